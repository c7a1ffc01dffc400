/*
 * Finds the views of the order goods item, passes them to the parent constructor, and fills the
 * two title views from string resources when the bindings run. A single dirty bit, 0x1, marks that
 * the titles need setting: the constructor's invalidateAll sets it and schedules a pass, and
 * executeBindings takes a snapshot of the flags and clears them under the instance lock, then
 * works only from the snapshot. The titles depend only on resources, so each pass writes the same
 * text again.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemCheckoutOrderGoodsBindingImpl extends ItemCheckoutOrderGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 10 come from ids; slots 1 and 2, read below as tvSizeTitle and
        // tvQtyTitle, are not in this table and are filled by mapBindings from the layout's own
        // tags for those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.iv_goods_img, 4);
        sViewsWithIds.put(R.id.tv_goods_name, 5);
        sViewsWithIds.put(R.id.tv_size_value, 6);
        sViewsWithIds.put(R.id.v_size_qty_line, 7);
        sViewsWithIds.put(R.id.tv_qty_value, 8);
        sViewsWithIds.put(R.id.shop_price, 9);
        sViewsWithIds.put(R.id.market_price, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCheckoutOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in 0, the two title views in 1 and 2, and the eight ids in 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example marketPrice is second but
        // comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[9]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title views' tags are cleared, as the root's is, once mapBindings has placed them.
        this.tvQtyTitle.setTag(null);
        this.tvSizeTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first pass writes both titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means the titles have not been written since the last invalidate.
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
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock lets a concurrent invalidateAll set the bit
            // again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qtyText = null;
        java.lang.String qtyTitleText = null;
        java.lang.String sizeTitleText = null;

        // True on the first pass and after each invalidateAll, the only place the bit is set.
        if ((dirtyFlags & 0x1L) != 0) {

                // titles are the resource strings followed by a colon
                qtyText = tvQtyTitle.getResources().getString(R.string.app_common_qty);
                // For example, if R.string.app_common_qty resolves to "Qty", the title becomes
                // "Qty:"; qtyText is kept only as this intermediate.
                qtyTitleText = (qtyText) + (":");
                sizeTitleText = tvSizeTitle.getResources().getString(R.string.app_size);
                // sizeTitleText is reused to hold the suffixed value.
                sizeTitleText = (sizeTitleText) + (":");
        }
        // Same condition as above, so the title values are set in the step above before these
        // calls use them.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQtyTitle, qtyTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSizeTitle, sizeTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
