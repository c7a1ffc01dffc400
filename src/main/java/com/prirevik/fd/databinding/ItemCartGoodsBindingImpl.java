/*
 * Maps the cart goods row into 27 slots, passes 26 of them to the parent constructor and keeps the
 * root container itself. The only expressions set the size and quantity title texts from string
 * resources with a trailing colon, and executeBindings applies them. One dirty bit, written under
 * synchronized(this), ties invalidateAll, hasPendingBindings and executeBindings together. With no
 * variables or observed fields, invalidateAll is the only shown path that sets it after
 * construction.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemCartGoodsBindingImpl extends ItemCartGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table for slots 3 through 26. Slots 0 to 2 (the root, the size title and the
        // quantity title) are absent, because they are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_function_parent_container, 3);
        sViewsWithIds.put(R.id.cl_function_container, 4);
        sViewsWithIds.put(R.id.iv_save, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.goods_info_container, 7);
        sViewsWithIds.put(R.id.v_bg, 8);
        sViewsWithIds.put(R.id.goods_img, 9);
        sViewsWithIds.put(R.id.tv_special_goods_flag, 10);
        sViewsWithIds.put(R.id.tv_flashsale, 11);
        sViewsWithIds.put(R.id.goods_name, 12);
        sViewsWithIds.put(R.id.v_size_qty_line, 13);
        sViewsWithIds.put(R.id.cl_size_container, 14);
        sViewsWithIds.put(R.id.tv_size_value, 15);
        sViewsWithIds.put(R.id.iv_size_change_btn, 16);
        sViewsWithIds.put(R.id.cl_qty_container, 17);
        sViewsWithIds.put(R.id.tv_qty_value, 18);
        sViewsWithIds.put(R.id.iv_qty_change_btn, 19);
        sViewsWithIds.put(R.id.vipLayout, 20);
        sViewsWithIds.put(R.id.shop_price, 21);
        sViewsWithIds.put(R.id.market_price, 22);
        sViewsWithIds.put(R.id.cl_delete_parent_container, 23);
        sViewsWithIds.put(R.id.cl_delete_container, 24);
        sViewsWithIds.put(R.id.iv_delete, 25);
        sViewsWithIds.put(R.id.tv_delete, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCartGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indexes 0 through 26, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemCartGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example,
        // clDeleteContainer comes first and is slot 24, the index given to cl_delete_container in
        // the table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[22]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[21]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[26]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[11]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[18]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[15]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and both title views had tags used during mapping, and all are reset to null;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.tvQtyTitle.setTag(null);
        this.tvSizeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it overwrites the initial all-ones value.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the constructor passes a count of 0, so a change notice
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so an invalidateAll during the pass leaves a fresh
            // bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each title is the resource string plus a colon: if app_common_qty resolved to "Qty",
            // the view would show "Qty:". Resources come from the view itself, so the text follows
            // its current configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQtyTitle, this.tvQtyTitle.getResources().getString(R.string.app_common_qty) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSizeTitle, this.tvSizeTitle.getResources().getString(R.string.app_size) + ":");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
