/*
 * Concrete binding for the clear-sale layout; it declares no variables and no expressions, so it
 * only gathers views. mapBindings fills seven slots: slot 0 is the root LinearLayout and
 * sViewsWithIds assigns slots 1 to 6 to the other views by id. Dirty flags follow the usual cycle,
 * with invalidateAll setting 0x1 and requesting a rebind and executeBindings simply clearing them.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public class ItemRewardClearSaleLayoutBindingImpl extends ItemRewardClearSaleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which array entry each constructor argument is cast from;
        // changing one requires the matching change in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ll_view_more, 2);
        sViewsWithIds.put(R.id.ftv_more_size, 3);
        sViewsWithIds.put(R.id.free_shipping_tips, 4);
        sViewsWithIds.put(R.id.rv_clear_sale_goods, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemRewardClearSaleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRewardClearSaleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: divider from slot 6,
        // tips 4, more-size 3, view-more 2, list 5, title 1.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (FDFontTextView) bindings[4]
            , (FDFontTextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (FDFontTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id reports true and nothing is stored.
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
        // There is nothing to apply; clearing the flags is what lets hasPendingBindings return
        // false after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
