/*
 * Concrete binding for layout_wishlist_empty_v5 that only locates views. The constructor fills an
 * eight-slot array, passes slots 1 to 7 to the superclass and keeps slot 0 as the root
 * LinearLayout. With no variables or expressions, the dirty-flag cycle only tracks whether a bind
 * is pending. invalidateAll sets bit 0x1, and executeBindings clears it without touching any view.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class LayoutWishlistEmptyV5BindingImpl extends LayoutWishlistEmptyV5Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every child view is found by id, and these slot numbers decide the constructor casts.
        // For example, ptr_frame goes to slot 1, which becomes ptrFrame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_frame, 1);
        sViewsWithIds.put(R.id.mRecyclerview, 2);
        sViewsWithIds.put(R.id.ll_remove, 3);
        sViewsWithIds.put(R.id.rl_all, 4);
        sViewsWithIds.put(R.id.iv_all_selected, 5);
        sViewsWithIds.put(R.id.ftv_all_selected, 6);
        sViewsWithIds.put(R.id.ftv_remove_all, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutWishlistEmptyV5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are needed: the root in slot 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutWishlistEmptyV5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all binding does here, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
