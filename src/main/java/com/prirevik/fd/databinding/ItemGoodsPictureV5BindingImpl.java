/*
 * Holds 23 id-mapped views of one layout and accepts three variables: timer, goods and clickEvent.
 * The public constructor collects the tree into a 24-slot array, and the private one hands 23 of
 * those slots to the base constructor and marks the binding dirty. setVariable routes each
 * variable id to its setter, which stores the value in a field. A dirty-bit field, read and
 * written under the instance lock, is shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemGoodsPictureV5BindingImpl extends ItemGoodsPictureV5Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 23 in the order listed; slot 0 is the root, giving the size 24
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.cl_vp_content, 2);
        sViewsWithIds.put(R.id.coupon_content, 3);
        sViewsWithIds.put(R.id.coupon_layout, 4);
        sViewsWithIds.put(R.id.coupon_price, 5);
        sViewsWithIds.put(R.id.coupon_price_title, 6);
        sViewsWithIds.put(R.id.coupon_right_arrow, 7);
        sViewsWithIds.put(R.id.coupon_sub_content, 8);
        sViewsWithIds.put(R.id.flash_sale, 9);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 10);
        sViewsWithIds.put(R.id.ll_selected_pic, 11);
        sViewsWithIds.put(R.id.ll_timer_container, 12);
        sViewsWithIds.put(R.id.riv_imgs, 13);
        sViewsWithIds.put(R.id.riv_right, 14);
        sViewsWithIds.put(R.id.riv_video, 15);
        sViewsWithIds.put(R.id.sold_progress, 16);
        sViewsWithIds.put(R.id.tv_current_and_max, 17);
        sViewsWithIds.put(R.id.tv_new_register_expires_hours, 18);
        sViewsWithIds.put(R.id.tv_new_register_expires_minute, 19);
        sViewsWithIds.put(R.id.tv_new_register_expires_second, 20);
        sViewsWithIds.put(R.id.tv_toast, 21);
        sViewsWithIds.put(R.id.vp_content, 22);
        sViewsWithIds.put(R.id.img_primary_placeholder, 23);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemGoodsPictureV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPictureV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 23 is
        // passed tenth, between slots 9 and 10, so adding a view means matching both its slot
        // number and its position in this list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.RtlImageView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.prirevik.fd.widget.RtlImageView) bindings[13]
            , (com.prirevik.fd.widget.RtlImageView) bindings[14]
            , (com.prirevik.fd.widget.RtlImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[17]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[19]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[20]
            , (com.prirevik.fd.kotlin.module.goodsdetail.v3.TipsTextSwitcher) bindings[21]
            , (com.prirevik.fd.widget.RtlViewPager) bindings[22]
            );
        // The root is the only collected view not passed to the base class; its plain tag is
        // cleared before setRootTag attaches this binding.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, labelled null; flags 0 to 2 belong to timer, goods and
                // clickEvent.
                mDirtyFlags = 0x8L;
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
        // Starts true and drops to false only for an id outside the three handled, so a caller can
        // tell whether this binding took the variable.
        boolean variableSet = true;
        if (BR.timer == variableId) {
            // The cast is unchecked: a value of the wrong type for timer, goods or clickEvent
            // throws ClassCastException.
            setTimer((com.prirevik.fd.bean.TimerModule) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.prirevik.fd.bean.Goods) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; mDirtyFlags and requestRebind are left untouched, and setGoods
     * and setClickEvent behave the same way.
     */
    public void setTimer(@Nullable com.prirevik.fd.bean.TimerModule Timer) {
        this.mTimer = Timer;
    }

    public void setGoods(@Nullable com.prirevik.fd.bean.Goods Goods) {
        this.mGoods = Goods;
    }

    public void setClickEvent(@Nullable com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsClickEventV5 ClickEvent) {
        this.mClickEvent = ClickEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were given to the base class, so no id matches and the change is
        // reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset share one lock, so a bit set concurrently is either taken here or
            // left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timer
        flag 1 (0x2L): goods
        flag 2 (0x4L): clickEvent
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
