/*
 * Resolves the nine views of item_week_push_goods into the parent's fields. The first time
 * bindings run, it applies one fixed drawable sizing to the label. A long of dirty bits, read and
 * cleared under the instance lock, records whether that work is still pending. The layout has no
 * variables and no observed fields, so only invalidateAll ever sets the bit.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class ItemWeekPushGoodsBindingImpl extends ItemWeekPushGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are absent, so mapBindings
        // finds the root and the label through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.week_push_item_image_layout, 2);
        sViewsWithIds.put(R.id.week_push_item_image, 3);
        sViewsWithIds.put(R.id.week_push_item_shop_price, 4);
        sViewsWithIds.put(R.id.week_push_item_image_cart, 5);
        sViewsWithIds.put(R.id.week_push_item_market_price, 6);
        sViewsWithIds.put(R.id.week_push_item_color_list, 7);
        sViewsWithIds.put(R.id.week_push_item_image_more, 8);
    }

    public ItemWeekPushGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of nine gives one slot for each index from 0 to 8 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWeekPushGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.prirevik.fd.widget.RtlImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        // These two views were found by their binding tags, so clearing the tags removes those
        // markers once lookup is done.
        this.tvDiscountLabel.setTag(null);
        this.weekPushItemLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests a rebind, so the drawable sizing runs at the next
        // pending-binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variable id without storing anything, because the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. An invalidateAll that arrives after
        // this point then schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Both sizes are 10.0f. The call runs only when bit 0 was set, so later passes do
                // nothing until invalidateAll sets the bit again.
                com.prirevik.fd.utils.BindingAdpUtils.setDrawableStartSize(this.tvDiscountLabel, 10.0f, 10.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
