/*
 * Binds the half-banner item layout. It finds the root RelativeLayout and four child views by id
 * through mapBindings, passes the children to the abstract parent, and keeps the root itself in
 * boundView0. The layout has no variables and no observed fields. Because of that, the only state
 * is mDirtyFlags, and invalidateAll, hasPendingBindings and executeBindings read and write it
 * under this object's lock.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

public class ItemHomeHalfBannerItemLayoutV4BindingImpl extends ItemHomeHalfBannerItemLayoutV4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 belongs to the root, so child slots
     * start at 1, and the size passed to mapBindings (5) is one more than the highest slot (4).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.half_banner_iv, 1);
        sViewsWithIds.put(R.id.ll_bottom_tips, 2);
        sViewsWithIds.put(R.id.ftv_doc_title, 3);
        sViewsWithIds.put(R.id.ftv_sub_title, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public ItemHomeHalfBannerItemLayoutV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[] in which each slot holds
        // the view registered for it. The private constructor then casts each slot to its expected
        // type, so a view whose class doesn't match throws ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeHalfBannerItemLayoutV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing in this layout is observed, so no registration
        // slots are reserved.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used. setRootTag then stores this
        // binding on the root so later bind calls find it.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. Any nonzero value counts as pending, and
                // executeBindings resets it to 0.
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
            // No variables exist here; any id is reported as set and the value is not stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a rebind only clears the flags, leaving
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
