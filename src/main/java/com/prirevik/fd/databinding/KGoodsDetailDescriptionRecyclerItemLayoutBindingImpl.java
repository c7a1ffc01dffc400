/*
 * Fills a description list item: the description's name and value go into two text views. A setter
 * stores the description, raises a dirty bit and asks for a rebind. executeBindings then reads
 * both properties together and writes them out. Dirty flags are read and written under the
 * instance lock, so a change that arrives during a binding pass is kept for the next one.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class KGoodsDetailDescriptionRecyclerItemLayoutBindingImpl extends KGoodsDetailDescriptionRecyclerItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID table is needed, because the only views used are the root and the two bound texts,
        // and all three are found by binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public KGoodsDetailDescriptionRecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name text at 1 and the value text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private KGoodsDetailDescriptionRecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        // Clears the lookup tags on the three views once they are captured.
        this.desName.setTag(null);
        this.desValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass writes both texts even if no description is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.ProductDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the description, raises bit 0x1, notifies observers of this binding and schedules a
     * rebind.
     */
    public void setModule(@Nullable com.prirevik.fd.bean.ProductDescription Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically, so a setModule that runs during the pass
        // raises its bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.ProductDescription module = mModule;
        java.lang.String moduleValue = null;
        java.lang.String moduleName = null;

        // Example: if setModule(null) is the only change, dirtyFlags is 0x1, both strings stay
        // null, and both texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (module != null) {
                        // read module.value
                        moduleValue = module.getValue();
                        // read module.name
                        moduleName = module.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desName, moduleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desValue, moduleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
