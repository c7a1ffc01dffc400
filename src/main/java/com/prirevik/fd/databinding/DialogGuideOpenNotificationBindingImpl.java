/*
 * Connects the dialog_guide_open_notification views to DialogGuideOpenNotificationBinding. The
 * constructor has mapBindings fill a 17-slot array, passes sixteen typed views to the superclass,
 * keeps the root privately, clears its tag and invalidates. executeBindings has nothing to apply
 * and only resets mDirtyFlags, so the dirty-flag cycle runs but leaves every view as inflated.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class DialogGuideOpenNotificationBindingImpl extends DialogGuideOpenNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All sixteen named views are found by ID in slots 1 to 16; only slot 0, the root, is
        // found through its tag.
        sViewsWithIds.put(R.id.dialog_container, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.describe_tv, 3);
        sViewsWithIds.put(R.id.center_img, 4);
        sViewsWithIds.put(R.id.guide_order_space, 5);
        sViewsWithIds.put(R.id.icon_order_iv, 6);
        sViewsWithIds.put(R.id.guide_ticket_space, 7);
        sViewsWithIds.put(R.id.icon_ticket_iv, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.guide_coupon_space, 10);
        sViewsWithIds.put(R.id.icon_coupon_iv, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.guide_new_space, 13);
        sViewsWithIds.put(R.id.icon_new_iv, 14);
        sViewsWithIds.put(R.id.confirm_btn, 15);
        sViewsWithIds.put(R.id.btn_close, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGuideOpenNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogGuideOpenNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by name, not by position. For example, guideOrderSpace
        // is slot 5 while guideCouponSpace, passed before it, is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // The root is not one of the superclass fields, so it is held here and its binding tag
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x1; the lock matches the one in
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags so hasPendingBindings turns false; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
