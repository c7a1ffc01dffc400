/*
 * Concrete binding for activity_login_forgot_password that finds the layout's views and has no
 * variables or observed fields to update. The static table gives each view with an id a slot in
 * the array that mapBindings fills. The private constructor casts those slots into the parent's
 * fields and keeps slot 0, the root LinearLayout, for itself. The constructor ends by marking the
 * binding dirty and requesting a rebind. executeBindings only clears that mark, so
 * hasPendingBindings returns false once one pass has run.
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

public class ActivityLoginForgotPasswordBindingImpl extends ActivityLoginForgotPasswordBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds;

	static {
		// Slot numbers start at 1 because slot 0 is the root. The 13 entries here plus the root
		// make the 14 slots requested in the public constructor, so adding a view with an id needs
		// both a new entry and a larger count.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.img_login_banner_home, 1);
		sViewsWithIds.put(R.id.img_close, 2);
		sViewsWithIds.put(R.id.email_parent, 3);
		sViewsWithIds.put(R.id.forgot_pss, 4);
		sViewsWithIds.put(R.id.forgot_pss_page1, 5);
		sViewsWithIds.put(R.id.line1, 6);
		sViewsWithIds.put(R.id.email_img, 7);
		sViewsWithIds.put(R.id.img_clear_input_account, 8);
		sViewsWithIds.put(R.id.edit_account, 9);
		sViewsWithIds.put(R.id.sendbtn, 10);
		sViewsWithIds.put(R.id.toast_sign, 11);
		sViewsWithIds.put(R.id.text_toast, 12);
		sViewsWithIds.put(R.id.email_list, 13);
	}

	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityLoginForgotPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private ActivityLoginForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The arguments follow the parent constructor's order, not the slot order: slot 9
		// (edit_account) comes first and slot 13 (email_list) third. The 0 means no observable
		// fields are tracked, which matches onFieldChange always returning false.
		super(bindingComponent, root, 0, (android.widget.EditText) bindings[9],
				(android.widget.ImageView) bindings[7], (com.prirevik.fd.widget.HorizontalListView) bindings[13],
				(android.widget.RelativeLayout) bindings[3], (com.prirevik.fd.widget.FDFontTextView) bindings[4],
				(com.prirevik.fd.widget.FDFontTextView) bindings[5], (android.widget.ImageView) bindings[8],
				(android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1],
				(android.view.View) bindings[6], (android.widget.Button) bindings[10],
				(com.prirevik.fd.widget.FDFontTextView) bindings[12], (android.widget.FrameLayout) bindings[11]
		);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's layout tag and records this binding on the root, so the view can later
		// be mapped back to this instance.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0 is the only flag this class sets, so any nonzero value means a rebind is due.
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
		// The layout declares no variables, so every id is reported as accepted and nothing is
		// stored.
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
			mDirtyFlags = 0;
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
