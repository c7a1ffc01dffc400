/*
 * Fills the info row by writing the description's name plus a colon into tvName and its value into
 * tvValue. setModule stores the bean, ORs in dirty bit 0x1, notifies listeners and requests a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits and writes
 * text when either bit is set. The setters and the bind pass share mDirtyFlags, and every read or
 * write of it happens under synchronized(this).
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class ItemGoodsDetailModelInfoItemBindingImpl extends ItemGoodsDetailModelInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither lookup table is needed, because the three views are all located by their binding
        // index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGoodsDetailModelInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots to fill: slot 0 is the root LinearLayout, slot 1 is tvName
        // and slot 2 is tvValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGoodsDetailModelInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, because name and value are read through plain getters and
        // nothing here observes them.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find each view during mapping, leaving the tag slot
        // free.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Forces a first bind so both text views are written even if setModule is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so both texts are rewritten.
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
        // Any other variable id returns false so the caller knows this layout lacks it. A value of
        // the wrong type throws ClassCastException in the cast.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.ProductDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.prirevik.fd.bean.ProductDescription Module) {
        this.mModule = Module;
        synchronized(this) {
            // ORing keeps a pending full invalidation: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setModule that runs during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleValue = null;
        com.prirevik.fd.bean.ProductDescription module = mModule;
        java.lang.String moduleName = null;
        java.lang.String moduleNameJavaLangStringColon = null;

        // 0x3 covers both a new module (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When module is null, name and value stay null.
                if (module != null) {
                    // read module.value
                    moduleValue = module.getValue();
                    // read module.name
                    moduleName = module.getName();
                }


                // read (module.name) + (":")
                moduleNameJavaLangStringColon = (moduleName) + (":");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, moduleNameJavaLangStringColon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, moduleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
