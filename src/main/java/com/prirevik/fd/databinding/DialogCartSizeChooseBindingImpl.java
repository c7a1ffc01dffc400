/*
 * Concrete binding for the cart size dialog. A single mapBindings pass fills a six-slot array:
 * slot 0 holds the root and slots 1 to 5 come from the id table. The constructor then casts each
 * slot to the parent's field type. The root ConstraintLayout is kept privately as mboundView0, and
 * binding work is limited to setting and clearing a dirty flag.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class DialogCartSizeChooseBindingImpl extends DialogCartSizeChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indices, not view ids. For instance, size_choose_wl maps to 3,
        // and the constructor casts bindings[3] to WheelView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outside_view, 1);
        sViewsWithIds.put(R.id.function_layout, 2);
        sViewsWithIds.put(R.id.size_choose_wl, 3);
        sViewsWithIds.put(R.id.size_title_tv, 4);
        sViewsWithIds.put(R.id.add_to_cart_btn, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCartSizeChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCartSizeChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (com.fd.timerpick.lib.WheelView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            );
        // The root is held only here because the parent declares no field for it; its plain tag is
        // cleared once mapBindings has used it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // Reports pending work whenever any dirty bit is set. That is true from construction
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no expression is evaluated and no view is changed.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
