/*
 * Binds the views of the shipping dialog layout for code to use, and paints five of them with
 * drawables from BindingAdpUtils.makeGradientDrawable. Construction runs mapBindings over the root
 * to fill a 17-slot array. It then hands the named views to the parent constructor, clears their
 * lookup tags and marks the binding dirty. invalidateAll and executeBindings share mDirtyFlags
 * under this object's lock: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * takes and clears the flags before applying the drawables. No variables or observable fields are
 * bound, so only a call to invalidateAll causes the drawables to be applied again.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class DialogShippingLayoutBindingImpl extends DialogShippingLayoutBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id (slots 6 to 16). For
     * example, R.id.iv_close goes to slot 7, and bindings[7] is the second view passed to the
     * parent constructor. Slots 0 to 5 have no entry here and are filled by mapBindings from the
     * views' binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog_container, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.ll_shipping_items, 8);
        sViewsWithIds.put(R.id.iv_icon1, 9);
        sViewsWithIds.put(R.id.tv_tips1, 10);
        sViewsWithIds.put(R.id.iv_icon2, 11);
        sViewsWithIds.put(R.id.tv_tips2, 12);
        sViewsWithIds.put(R.id.iv_icon3, 13);
        sViewsWithIds.put(R.id.tv_tips3, 14);
        sViewsWithIds.put(R.id.tv_shipping_time, 15);
        sViewsWithIds.put(R.id.iv_tips_triangle, 16);
    }
    /**
     * Kept privately because executeBindings needs these two image views, but the parent exposes
     * no field for them.
     */
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    /**
     * Starts with all bits set, but the constructor ends by calling invalidateAll, which narrows
     * it to 0x1. Zero means there is nothing left to apply.
     */
    private  long mDirtyFlags = -1L;

    public DialogShippingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count, covering indices 0 to 16: six tagged views plus the eleven ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogShippingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. Here slot 4 becomes
        // ivCircle1, slot 1 becomes llShippingBottom and slot 0 becomes the root rlContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.prirevik.fd.widget.RtlImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to locate the six tagged views, so the
        // layout's tags do not remain on them.
        this.ivCircle1.setTag(null);
        this.llShippingBottom.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlContainer.setTag(null);
        this.tvProcessingTime.setTag(null);
        // Tags the root so that a later bind on the same root finds this binding instead of
        // mapping the views again.
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled executeBindings can reach
        // all five views it paints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to take and clear the flags, so a
        // request made during a pass is not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings; the drawables are applied then, not
        // during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared for this layout, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step. An invalidateAll that runs after
        // this sets the bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit in use, so this block runs on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // ivCircle1, mboundView2 and mboundView3 all receive this same call: integers 5 and 5
            // and the color color_d8d8d8 resolved through the view, with every other argument
            // null.
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.ivCircle1, (java.lang.Integer) null, 5, 5, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, getColorFromResource(this.ivCircle1, R.color.color_d8d8d8), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            // llShippingBottom gets 1, color_cccccc, 10f and 3f in those argument positions, and
            // null elsewhere.
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.llShippingBottom, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, 1, getColorFromResource(this.llShippingBottom, R.color.color_cccccc), 10f, 3f, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.mboundView2, (java.lang.Integer) null, 5, 5, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, getColorFromResource(this.mboundView2, R.color.color_d8d8d8), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.mboundView3, (java.lang.Integer) null, 5, 5, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, getColorFromResource(this.mboundView3, R.color.color_d8d8d8), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            // tvProcessingTime gets 2f in two float positions and the color
            // color_translucent_00aa5b_60, with all other arguments null.
            com.prirevik.fd.utils.BindingAdpUtils.makeGradientDrawable(this.tvProcessingTime, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, 2f, (java.lang.Float) null, 2f, (java.lang.Float) null, getColorFromResource(this.tvProcessingTime, R.color.color_translucent_00aa5b_60), (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
    }
}
