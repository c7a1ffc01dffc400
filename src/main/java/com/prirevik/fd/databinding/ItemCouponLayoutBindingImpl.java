/*
 * Wraps a coupon item layout. Twelve views with ids are resolved into the slots of one array and
 * cast to their widget types, such as constraint containers, image views, text views and a
 * constraint group, before being handed to the parent class. Slot 0 holds the root, which is kept
 * privately and re-tagged so the binding can be found from it. Nothing is bound from data; the
 * dirty flag only records that a rebind pass is pending, raised by invalidateAll and cleared by
 * executeBindings.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemCouponLayoutBindingImpl extends ItemCouponLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array index its view lands in, and the cast order in the private
        // constructor follows these numbers, 1 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_coupon_left_container, 1);
        sViewsWithIds.put(R.id.cl_coupon_right_container, 2);
        sViewsWithIds.put(R.id.coupon_expires_content, 3);
        sViewsWithIds.put(R.id.coupon_expires_flag, 4);
        sViewsWithIds.put(R.id.coupon_expires_group, 5);
        sViewsWithIds.put(R.id.iv_coupon_left_bg, 6);
        sViewsWithIds.put(R.id.iv_coupon_right_bg, 7);
        sViewsWithIds.put(R.id.tv_coupon_limit, 8);
        sViewsWithIds.put(R.id.tv_coupon_time, 9);
        sViewsWithIds.put(R.id.tv_coupon_type, 10);
        sViewsWithIds.put(R.id.tv_coupon_value, 11);
        sViewsWithIds.put(R.id.v_coupon_type_flag, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at index 0 plus the 12 mapped ids from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.prirevik.fd.widget.textview.RotateTextView) bindings[3]
            , (com.prirevik.fd.widget.RtlImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.prirevik.fd.widget.RtlImageView) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under the instance lock, and requestRebind runs only after the lock
        // is released.
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a concurrent invalidateAll either
            // lands before the copy or leaves a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
