/*
 * Concrete binding for the item_wishlist_goods row, with no variables and no observables. Its only
 * work is writing fixed caption text into the quantity and size title views. The constructor maps
 * the layout into 25 view slots and passes them to the parent, and invalidateAll marks a full
 * rebind. executeBindings consumes that flag once, so the captions are written on the first pass
 * and again only after another full invalidation.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public class ItemWishlistGoodsBindingImpl extends ItemWishlistGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 24 are found by view id. Slots 0, 1 and 2 (the root, tvSizeTitle and
        // tvQtyTitle) are found through layout tags instead.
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
        sViewsWithIds.put(R.id.cl_size_container, 13);
        sViewsWithIds.put(R.id.tv_size_value, 14);
        sViewsWithIds.put(R.id.cl_qty_container, 15);
        sViewsWithIds.put(R.id.tv_qty_value, 16);
        sViewsWithIds.put(R.id.iv_qty_change_btn, 17);
        sViewsWithIds.put(R.id.vipLayout, 18);
        sViewsWithIds.put(R.id.shop_price, 19);
        sViewsWithIds.put(R.id.market_price, 20);
        sViewsWithIds.put(R.id.cl_delete_parent_container, 21);
        sViewsWithIds.put(R.id.cl_delete_container, 22);
        sViewsWithIds.put(R.id.iv_delete, 23);
        sViewsWithIds.put(R.id.tv_delete, 24);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemWishlistGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover the root, the two captioned title views and the 22 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemWishlistGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, so onFieldChange has nothing
        // to react to and returns false. Arguments follow the parent constructor's order, not slot
        // order: tvQtyTitle takes slot 2 and tvSizeTitle takes slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (FDFontTextView) bindings[12]
            , (ImageView) bindings[23]
            , (ImageView) bindings[17]
            , (ImageView) bindings[5]
            , (FDFontTextView) bindings[20]
            , (FDFontTextView) bindings[19]
            , (FDFontTextView) bindings[24]
            , (FDFontTextView) bindings[11]
            , (FDFontTextView) bindings[2]
            , (FDFontTextView) bindings[16]
            , (FDFontTextView) bindings[6]
            , (FDFontTextView) bindings[1]
            , (FDFontTextView) bindings[14]
            , (FDFontTextView) bindings[10]
            , (View) bindings[8]
            , (LinearLayout) bindings[18]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags on the two title views once they are mapped.
        this.tvQtyTitle.setTag(null);
        this.tvSizeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // No variable ids are handled: the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a second executeBindings with no new
            // invalidation writes nothing.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each caption is its resource string followed by a colon; for example, a quantity
            // string "Qty" becomes "Qty:".
            TextViewBindingAdapter.setText(this.tvQtyTitle, this.tvQtyTitle.getResources().getString(R.string.app_common_qty) + (":"));
            TextViewBindingAdapter.setText(this.tvSizeTitle, this.tvSizeTitle.getResources().getString(R.string.app_size) + (":"));
        }
    }
    // dirty flag: 0x1L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
