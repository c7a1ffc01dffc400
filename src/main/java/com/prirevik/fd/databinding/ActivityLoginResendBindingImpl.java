/*
 * Concrete binding for activity_login_resend. mapBindings fills a 7-slot array from the id table,
 * and the private constructor passes slots 1 to 6 to the parent fields and keeps slot 0 as the
 * root LinearLayout. There are no variables or observed fields, so dirty tracking only records
 * whether one rebind pass is still due.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ActivityLoginResendBindingImpl extends ActivityLoginResendBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds;

	static {
		// Slots 1 to 6 here plus the root in slot 0 make up the size 7 passed to mapBindings.
		// Adding a view id means adding an entry and raising that count.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.backgroud, 1);
		sViewsWithIds.put(R.id.img_login_banner_home, 2);
		sViewsWithIds.put(R.id.forgot1, 3);
		sViewsWithIds.put(R.id.forgot2, 4);
		sViewsWithIds.put(R.id.sendbtn, 5);
		sViewsWithIds.put(R.id.resendbtn, 6);
	}

	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityLoginResendBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ActivityLoginResendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// resendbtn is read from slot 6 and sendbtn from slot 5, matching the table above. Both
		// are Buttons, so swapping the two slots would still compile.
		super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[1],
				(com.prirevik.fd.widget.FDFontTextView) bindings[3],
				(com.prirevik.fd.widget.FDFontTextView) bindings[4], (android.widget.ImageView) bindings[2],
				(android.widget.Button) bindings[6], (android.widget.Button) bindings[5]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// The root's layout tag is cleared and this binding is stored on the root, so the view can
		// be mapped back to this instance.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any variable id and stores nothing, because the layout declares no variables.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// No view is written here. The pass only clears the dirty mark set by invalidateAll.
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
