/*
 * Binds one StyleAttr's value into the single text view inside this row's root LinearLayout.
 * setModule stores the object, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, reads getValue (left null
 * when the module is null) and pushes it into elementItemTextview when either bit is set. No
 * observable fields are tracked and onFieldChange always returns false, so a change inside the
 * StyleAttr shows only after another setModule or invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class KItemAttrLayoutBindingImpl extends KItemAttrLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KItemAttrLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two slots, which the private constructor reads as index 0
        // for the root layout and index 1 for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KItemAttrLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves them untagged once
        // the binding holds direct references.
        this.elementItemTextview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the text is set to null until a module is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value is replaced by the
                // single full-refresh bit 0x2, which the 0x3 mask in executeBindings still
                // matches.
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
        // Only BR.module is accepted, and a value that is not a StyleAttr throws
        // ClassCastException here. Returning false tells the caller that the id belongs to no
        // variable of this layout.
        if (BR.module == variableId) {
            setModule((com.prirevik.fd.bean.StyleAttr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.prirevik.fd.bean.StyleAttr Module) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the same lock means a setModule that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.bean.StyleAttr module = mModule;
        java.lang.String moduleValue = null;

        // Mask 0x3 matches a module change (0x1) or a full refresh (0x2). For example, after
        // setModule(null) the flags are 0x1, moduleValue stays null, and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (module != null) {
                    // read module.value
                    moduleValue = module.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elementItemTextview, moduleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
