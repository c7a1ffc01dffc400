/*
 * Wires the empty-cart start-shopping button to a click-event object. The image and notice views
 * are found by id, while the button and the ConstraintLayout root come from layout tags. A single
 * click wrapper with source id 1 is created and then attached when executeBindings first runs with
 * the 0x2 bit set by invalidateAll. When the button is tapped, the callback reads the current
 * click object and calls onNoDataClick on it if it is not null.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class LayoutCartEmptyBindingImpl extends LayoutCartEmptyBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the image to slot 2 and the notice to slot 3; slot 1, the button, and slot 0, the
        // root, are found through their layout tags.
        sViewsWithIds.put(R.id.iv_empty_flag, 2);
        sViewsWithIds.put(R.id.tv_empty_notice, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    public LayoutCartEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: the root, the button and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCartEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the button had their tags cleared, since the image and notice were
        // found by id and carry no binding tag.
        this.tvBtnStartShopping.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        // The callback already exists when this schedules the first executeBindings, which
        // attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit that executeBindings checks before attaching the button
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.prirevik.fd.utils.ClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.prirevik.fd.utils.ClickEvent Click) {
        // Marks bit 0x1 under the lock so a concurrent executeBindings cannot clear it unseen.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Requests a rebind even though executeBindings reacts only to 0x2; the new object is used
        // because the callback reads mClick on each tap.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.utils.ClickEvent click = mClick;
        // After setClick alone the flags are 0x1, so this block is skipped; the listener is
        // attached only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvBtnStartShopping.setOnClickListener(mCallback151);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.prirevik.fd.utils.ClickEvent click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // The source id is not checked, because the button's wrapper is the only one; with a null
        // click object the tap is ignored.
        if (clickJavaLangObjectNull) {


            click.onNoDataClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
