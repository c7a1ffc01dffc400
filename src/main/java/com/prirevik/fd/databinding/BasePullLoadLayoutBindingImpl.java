/*
 * Concrete binding for base_pull_load_layout that finds the layout's views and hands them to the
 * abstract parent. The public constructor runs mapBindings over the root with an 18-slot array and
 * the sViewsWithIds map. The private constructor casts each slot to its widget type and passes it
 * up, keeping slot 0 as the ConstraintLayout root. Since no variable or expression is applied, the
 * dirty-flag cycle is short: invalidateAll sets mDirtyFlags, requestRebind schedules a pass, and
 * executeBindings only clears the flags.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.R;

public class BasePullLoadLayoutBindingImpl extends BasePullLoadLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, the view with id
        // homeroot goes to slot 17, which the private constructor casts to FrameLayout and passes
        // as homeroot. Slot 0 is absent from the map because the constructor reads the root from
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_layout, 1);
        sViewsWithIds.put(R.id.viewTopFilter, 2);
        sViewsWithIds.put(R.id.llFilter1, 3);
        sViewsWithIds.put(R.id.tvFilter1, 4);
        sViewsWithIds.put(R.id.ivFilter1, 5);
        sViewsWithIds.put(R.id.llFilter2, 6);
        sViewsWithIds.put(R.id.tvFilter2, 7);
        sViewsWithIds.put(R.id.ivFilter2, 8);
        sViewsWithIds.put(R.id.llFilter3, 9);
        sViewsWithIds.put(R.id.tvFilter3, 10);
        sViewsWithIds.put(R.id.ivFilter3, 11);
        sViewsWithIds.put(R.id.llFilter4, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.tvFilter, 14);
        sViewsWithIds.put(R.id.ivFilter, 15);
        sViewsWithIds.put(R.id.tvSelectCount, 16);
        sViewsWithIds.put(R.id.homeroot, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 18 is one more than the highest slot in sViewsWithIds (17), so slots 0 to 17 fit. Raising a
     * slot in the map without raising this count puts it outside the array.
     */
    public BasePullLoadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BasePullLoadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: homeroot comes
        // first from slot 17, then ivFilter from slot 15, then ivFilter1 from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (com.prirevik.fd.widget.FDImageView) bindings[15]
            , (com.prirevik.fd.widget.FDImageView) bindings[5]
            , (com.prirevik.fd.widget.FDImageView) bindings[8]
            , (com.prirevik.fd.widget.FDImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[14]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[10]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared, and setRootTag then records
        // this binding on root so the binding can later be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets just the one bit in use. The same lock guards every read and write of mDirtyFlags in
     * hasPendingBindings and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidation and the next executeBindings. Before the constructor's
     * invalidateAll runs, the field's all-ones start value also reads as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; every call returns true whatever the id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, since the parent was given a local field count of 0, so
     * there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views are updated; the pass only clears the flags so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
