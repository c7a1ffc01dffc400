/*
 * Binds the banner-advert row by finding its two views once at construction. No variables or
 * observables are held. invalidateAll and executeBindings only set and clear a single bit, so
 * hasPendingBindings is true just until the first binding pass.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirevik.fd.R;

public class ItemRecyclerBannerAdvertLayoutBindingImpl extends ItemRecyclerBannerAdvertLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the text switcher is looked up by id, into slot 1. Slot 0 is the root, which the
        // constructor casts to RelativeLayout as rootContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.advertTextView, 1);
    }
    private long mDirtyFlags = -1L;

    public ItemRecyclerBannerAdvertLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 covers slot 0 (the root) and slot 1 (the text switcher).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerBannerAdvertLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.KTextSwitcherView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rootContainer is the root view, so clearing its tag and then calling setRootTag(root)
        // ties the binding to that same view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone bit exists only so that hasPendingBindings reports pending work before
                // the first pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the entire pass; no view receives a value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
