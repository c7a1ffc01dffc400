/*
 * Concrete binding for checkout_goods_recycleritem_layout. Its public constructor runs mapBindings
 * with a 13-slot array and the sViewsWithIds map. The private constructor casts each slot to its
 * widget type, passes the slots to the parent, keeps slot 0 as the ConstraintLayout root, tags the
 * root and invalidates. No variable or expression is applied, so executeBindings only clears the
 * dirty flag that invalidateAll set.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class CheckoutGoodsRecycleritemLayoutBindingImpl extends CheckoutGoodsRecycleritemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // goods_img_bg takes slot 1 and becomes goodsImgBg, and goods_img takes slot 2 and becomes
        // goodsImg. Slots run 1 to 12 with no gaps, leaving 0 for the root.
        sViewsWithIds.put(R.id.goods_img_bg, 1);
        sViewsWithIds.put(R.id.goods_img, 2);
        sViewsWithIds.put(R.id.iv_ad_brand_mark, 3);
        sViewsWithIds.put(R.id.goods_name, 4);
        sViewsWithIds.put(R.id.goods_color_and_size, 5);
        sViewsWithIds.put(R.id.goods_free_gift_tips, 6);
        sViewsWithIds.put(R.id.goods_shop_price, 7);
        sViewsWithIds.put(R.id.goods_market_price, 8);
        sViewsWithIds.put(R.id.goods_count, 9);
        sViewsWithIds.put(R.id.barrier_button_top, 10);
        sViewsWithIds.put(R.id.btn_item_reorder, 11);
        sViewsWithIds.put(R.id.comment_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 13 covers slots 0 to 12; a new id at slot 13 would need this raised to 14.
     */
    public CheckoutGoodsRecycleritemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CheckoutGoodsRecycleritemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 10, the Barrier, because barrierButtonTop leads the parent's
        // parameter list. The rest follow that list, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared before setRootTag records this
        // binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the one bit in use and requests a rebind. The lock is shared with hasPendingBindings
     * and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending until the next executeBindings; the all-ones start value also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true whatever the id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields were registered, since the local field count is 0, so no change is
     * reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views change; clearing the flags is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
