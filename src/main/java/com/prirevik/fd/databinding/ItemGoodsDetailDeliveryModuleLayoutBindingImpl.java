/*
 * Binds the root of item_goods_detail_delivery_module_layout and seven id-bearing views, including
 * two Views, a Group, a RelativeLayout, an RtlImageView and two FDFontTextViews, to the abstract
 * binding's fields. It also accepts one variable, breathModule, through setVariable or
 * setBreathModule. The dirty flags use two bits: 0x1L for breathModule and 0x2L for a full
 * invalidation. Construction ends in invalidateAll, and executeBindings takes and zeroes the flags
 * under the object's lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGoodsDetailDeliveryModuleLayoutBindingImpl extends ItemGoodsDetailDeliveryModuleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots 1 to 7 follow the order of the casts in the private constructor; reordering
        // one side alone would put a view into the wrong field or fail the cast.
        sViewsWithIds.put(R.id.bottom_line, 1);
        sViewsWithIds.put(R.id.breath_end, 2);
        sViewsWithIds.put(R.id.delivery_group, 3);
        sViewsWithIds.put(R.id.ll_breath, 4);
        sViewsWithIds.put(R.id.riv_right, 5);
        sViewsWithIds.put(R.id.tv_current_country, 6);
        sViewsWithIds.put(R.id.tv_delivery_title, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemGoodsDetailDeliveryModuleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailDeliveryModuleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.prirevik.fd.widget.RtlImageView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2L) is set, leaving the breathModule bit 0 clear; the value is
                // still nonzero, so hasPendingBindings reports true.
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
        // Only the BR.breathModule id is accepted; any other id returns false. A value that is not
        // a CommonPlaceholderModel throws ClassCastException at the cast.
        if (BR.breathModule == variableId) {
            setBreathModule((com.prirevik.fd.bean.CommonPlaceholderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBreathModule(@Nullable com.prirevik.fd.bean.CommonPlaceholderModel BreathModule) {
        // This setter only stores the reference; it sets no dirty bit and calls no requestRebind
        // itself.
        this.mBreathModule = BreathModule;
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
            // Taking and zeroing under one lock keeps this read consistent with invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): breathModule
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
