/*
 * Binds the views of the shipping tips dialog and holds no data. mapBindings fills 21 slots from
 * the root: slot 0 is the root itself and slots 1 to 20 are the views listed by id. The
 * constructor passes them to the parent in its parameter order and then calls invalidateAll.
 * invalidateAll sets bit 0x1 in mDirtyFlags under the lock and requests a rebind. executeBindings
 * only clears the flags, because no view has an expression to apply.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class DialogShippingTipsBindingImpl extends DialogShippingTipsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot per id, from 1 to 20. For example, R.id.barrier_tips is slot 11, which becomes the
     * first view handed to the parent constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_shipping_tips_title, 1);
        sViewsWithIds.put(R.id.cl_tips_container1, 2);
        sViewsWithIds.put(R.id.iv_icon1, 3);
        sViewsWithIds.put(R.id.tv_tips1, 4);
        sViewsWithIds.put(R.id.cl_tips_container2, 5);
        sViewsWithIds.put(R.id.iv_icon2, 6);
        sViewsWithIds.put(R.id.tv_tips2, 7);
        sViewsWithIds.put(R.id.cl_tips_container3, 8);
        sViewsWithIds.put(R.id.iv_icon3, 9);
        sViewsWithIds.put(R.id.tv_tips3, 10);
        sViewsWithIds.put(R.id.barrier_tips, 11);
        sViewsWithIds.put(R.id.iv_circle1, 12);
        sViewsWithIds.put(R.id.v_line1, 13);
        sViewsWithIds.put(R.id.iv_circle2, 14);
        sViewsWithIds.put(R.id.v_line2, 15);
        sViewsWithIds.put(R.id.iv_circle3, 16);
        sViewsWithIds.put(R.id.tv_processing_time, 17);
        sViewsWithIds.put(R.id.tv_shipping_time, 18);
        sViewsWithIds.put(R.id.iv_tips_triangle, 19);
        sViewsWithIds.put(R.id.tv_confirm_btn, 20);
    }
    /**
     * The root ConstraintLayout is held privately because the parent exposes no field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at first. The constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = -1L;

    public DialogShippingTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root at index 0 plus the 20 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogShippingTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.prirevik.fd.widget.RtlImageView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // The root sits at slot 0 because it has no id entry and is mapped by its binding tag. The
        // tag is cleared here once it has been found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that binding the same root again returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Still schedules a pass even though executeBindings only resets the flags here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags, under the same lock as invalidateAll, which leaves
        // hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
