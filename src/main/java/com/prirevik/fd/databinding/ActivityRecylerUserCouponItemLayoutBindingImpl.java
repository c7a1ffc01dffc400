/*
 * Concrete binding for the first coupon item layout that only finds its views and has nothing to
 * update. The constructor maps the hierarchy into ten slots, gives nine of them to the base class
 * and keeps the root RelativeLayout as slot 0. No variables are accepted and no observables are
 * watched, so a dirty bit set by invalidateAll is simply cleared by executeBindings.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ActivityRecylerUserCouponItemLayoutBindingImpl extends ActivityRecylerUserCouponItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 9, and the constructor reads each view from exactly these slots;
        // the root takes slot 0 without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_bg, 1);
        sViewsWithIds.put(R.id.up, 2);
        sViewsWithIds.put(R.id.coupon_code_tip_textview, 3);
        sViewsWithIds.put(R.id.off_flag, 4);
        sViewsWithIds.put(R.id.coupon_code_textview, 5);
        sViewsWithIds.put(R.id.discount_coupon_tv, 6);
        sViewsWithIds.put(R.id.coupon_code_time_textview, 7);
        sViewsWithIds.put(R.id.coupon_code_type_textview, 8);
        sViewsWithIds.put(R.id.type_tag_view, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRecylerUserCouponItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecylerUserCouponItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, followed by the nine views in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.RtlImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag on the root that mapBindings used to locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: it makes hasPendingBindings true until the next pass clears
                // it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no case exists and every report returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the flags; no view is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
