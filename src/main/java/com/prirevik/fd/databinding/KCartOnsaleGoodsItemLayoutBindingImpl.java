/*
 * Binds one cart row whose root LinearLayout holds an included add/remove layout, and keeps the
 * row and that nested layout in step. The constructor maps the inflated views into a slot array
 * and hands the row root and the nested binding to the superclass. It then links the nested
 * binding to this one and marks everything dirty. Invalidation, pending checks, lifecycle owner
 * and binding passes are each forwarded to the nested binding, so the row counts as settled only
 * once both flag words are clear. The module value is held for its getter.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class KCartOnsaleGoodsItemLayoutBindingImpl extends KCartOnsaleGoodsItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root, and the include inside it is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_goods_add_del_layout"},
            new int[] {1},
            new int[] {com.prirevik.fd.R.layout.include_goods_add_del_layout});
        sViewsWithIds = null;
    }
    public KCartOnsaleGoodsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a two-element array shaped by sIncludes;
        // no id table is needed, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KCartOnsaleGoodsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has no cases to route.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.databinding.IncludeGoodsAddDelLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Links deladd to this binding, so rebinds it requests are routed through this one.
        setContainedBinding(this.deladd);
        this.itemRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: only the catch-all flag 0x2 is left, which is enough
                // for the next pass to treat every expression as changed.
                mDirtyFlags = 0x2L;
        }
        deladd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction this is 0x2, so the row reports pending work until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deladd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.module belongs to this layout; any other id returns false so the caller can try
        // elsewhere.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.KCartGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.KCartGoodsInfo Module) {
        this.mModule = Module;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deladd.setLifecycleOwner(lifecycleOwner);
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
        // The flags are read and reset under the lock, so a flag set by another thread during the
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested layout's pending bindings within this same pass.
        executeBindingsOn(deladd);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
