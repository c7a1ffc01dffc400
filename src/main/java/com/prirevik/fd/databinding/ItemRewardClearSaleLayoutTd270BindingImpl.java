/*
 * Concrete binding for the td270 clear-sale layout with no variables or expressions. mapBindings
 * fills four slots, slot 0 being the root ConstraintLayout and slots 1 to 3 the views listed in
 * sViewsWithIds. invalidateAll sets flag 0x1 and requests a rebind, and executeBindings only
 * clears the flags, so hasPendingBindings turns false after each pass.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;

public class ItemRewardClearSaleLayoutTd270BindingImpl extends ItemRewardClearSaleLayoutTd270Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor: divider 1, title
        // 2, tips 3.
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.free_shipping_tips, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemRewardClearSaleLayoutTd270BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRewardClearSaleLayoutTd270BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes divider, tips, title, so the slots are read in the order 1, 3, 2.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (FDFontTextView) bindings[3]
            , (FDFontTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after it is collected; setRootTag then links the root to this
        // binding.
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
        // No variable ids exist for this layout, so any id returns true without effect.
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
        // No expressions to evaluate; resetting the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
