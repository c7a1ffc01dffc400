/*
 * Holds the views of a payment-success header layout. A static table maps 17 view ids to slots 1
 * to 17 of a bindings array. The public constructor has mapBindings fill an 18-slot array from the
 * root view, and the private constructor casts each slot to its view type and hands them to the
 * superclass. The class declares no variables, so setVariable and onFieldChange change nothing,
 * and executeBindings only clears the dirty flags, which are read and written while locked on the
 * instance.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityPayConfirmSucessHeadLayoutBindingImpl extends ActivityPayConfirmSucessHeadLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings gets null here.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and the slot must match the cast at
        // the same position in the private constructor; for example R.id.address goes to 1, so
        // bindings[1] is cast to FDFontTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.check_your_order_btn, 2);
        sViewsWithIds.put(R.id.cl_banner, 3);
        sViewsWithIds.put(R.id.consignee, 4);
        sViewsWithIds.put(R.id.double_point_flag_layout, 5);
        sViewsWithIds.put(R.id.flash_sale_text, 6);
        sViewsWithIds.put(R.id.flash_sale_title, 7);
        sViewsWithIds.put(R.id.get_points_tips_txt, 8);
        sViewsWithIds.put(R.id.iv_banner, 9);
        sViewsWithIds.put(R.id.order_number, 10);
        sViewsWithIds.put(R.id.phone_number, 11);
        sViewsWithIds.put(R.id.points, 12);
        sViewsWithIds.put(R.id.points_container, 13);
        sViewsWithIds.put(R.id.shop_btn, 14);
        sViewsWithIds.put(R.id.sucess_tip_text, 15);
        sViewsWithIds.put(R.id.total, 16);
        sViewsWithIds.put(R.id.v_line, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityPayConfirmSucessHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: slot 0 for the root plus one for each of the 17 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPayConfirmSucessHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which agrees with the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root view, whose tag is cleared and replaced by the binding's root tag.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings report true until executeBindings clears
                // it; requestRebind then schedules that pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, and the initial all-ones value makes this true
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though nothing is stored.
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
            // Reading and clearing happen under one lock, so an invalidateAll that runs
            // concurrently sets a fresh flag instead of having it wiped afterwards.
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
