/*
 * Maps the order-list layout's root, included title bar and three id-located views into a
 * five-slot array. It keeps a two-bit dirty mask whose only job is to forward invalidation and
 * execution to the title bar binding. No variables are bound, so executeBindings just clears the
 * mask and runs the included binding.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 receives the title bar include under the root (slot 0); slots 2 to 4 come from
        // the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_simple_title_bar"},
            new int[] {1},
            new int[] {com.prirevik.fd.R.layout.include_simple_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_container, 2);
        sViewsWithIds.put(R.id.align_line, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4 filled from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single tracked object, the title bar binding at
        // field id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (IncludeSimpleTitleBarBinding) bindings[1]
            , (com.prirevik.fd.widget.FDFilterTopTabLayout) bindings[2]
            , (com.prirevik.fd.widget.RtlViewPager) bindings[4]
            );
        // Registers the included title bar as a child binding before the constructor's
        // invalidateAll reaches it.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag from the flag mapping; its value only makes
                // hasPendingBindings true, because executeBindings clears every bit without
                // inspecting it.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated separately, since this binding holds no values of its own
        // to recompute.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((IncludeSimpleTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for whole-object changes of the title bar, which leads to a pass that
     * just re-executes the included binding.
     */
    private boolean onChangeIncludeTitleBar(IncludeSimpleTitleBarBinding IncludeTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout depends on dirty bits, so they are cleared outright and the work
        // is delegated to the title bar.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
