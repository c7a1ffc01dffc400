/*
 * Finds each view of the coupon item once, passes them to the parent constructor, and keeps a
 * dirty-flag word that records whether a rebind is pending. The layout has no variables or
 * expressions, so a rebind only clears that word. mDirtyFlags starts as all ones from its
 * initialiser, becomes 0x1 in the constructor's call to invalidateAll, and drops to 0 when
 * executeBindings runs. The writes in invalidateAll and executeBindings and the read in
 * hasPendingBindings all hold the instance lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemCheckoutCouponBindingImpl extends ItemCheckoutCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is read below
        // as the root ConstraintLayout, so the ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_coupon_left_bg, 1);
        sViewsWithIds.put(R.id.cl_coupon_left_container, 2);
        sViewsWithIds.put(R.id.tv_coupon_value, 3);
        sViewsWithIds.put(R.id.tv_coupon_limit, 4);
        sViewsWithIds.put(R.id.iv_coupon_right_bg, 5);
        sViewsWithIds.put(R.id.cl_coupon_right_container, 6);
        sViewsWithIds.put(R.id.tv_coupon_discount_title, 7);
        sViewsWithIds.put(R.id.tv_coupon_time, 8);
        sViewsWithIds.put(R.id.v_coupon_type_flag, 9);
        sViewsWithIds.put(R.id.tv_coupon_type, 10);
        sViewsWithIds.put(R.id.tv_disable_tips, 11);
        sViewsWithIds.put(R.id.iv_selected_flag, 12);
        sViewsWithIds.put(R.id.tv_coupon_used_type, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCheckoutCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: clCouponLeftContainer
        // comes first but is read from slot 2 because cl_coupon_left_container was mapped to 2.
        // The leading 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (com.prirevik.fd.widget.RtlImageView) bindings[5]
            , (com.prirevik.fd.widget.RtlImageView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[13]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass, so hasPendingBindings returns true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets; it stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // requestRebind leaves it to the base class to schedule executeBindings rather than
        // binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
