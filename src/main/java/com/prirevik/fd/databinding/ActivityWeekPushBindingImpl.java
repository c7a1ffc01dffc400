/*
 * Concrete binding for activity_week_push. mapBindings fills a 9-slot array: slot 0 is the root
 * LinearLayout, used directly as weekPushActivityContainer, slot 1 is the included title bar's
 * binding, and slots 2 to 8 hold the id-mapped views. setVm only stores the view model, and
 * executeBindings clears mDirtyFlags and runs the title bar's bindings without reading mVm.
 * mDirtyFlags holds bit 0x1 for title bar changes and bit 0x4 for invalidateAll.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityWeekPushBindingImpl extends ActivityWeekPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 9 covers the root, one include and seven ids; the same 9 is passed to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {1},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.week_push_activity_layout, 2);
        sViewsWithIds.put(R.id.week_push_activity_banner, 3);
        sViewsWithIds.put(R.id.week_push_activity_data_tab, 4);
        // Example: week_push_rec_view_pager maps to slot 5, which the constructor casts to
        // GoodsDescViewPager for weekPushRecViewPager.
        sViewsWithIds.put(R.id.week_push_rec_view_pager, 5);
        sViewsWithIds.put(R.id.week_push_activity_text_new_rec, 6);
        sViewsWithIds.put(R.id.week_push_tab_container, 7);
        sViewsWithIds.put(R.id.week_push_activity_new_recommendation_view_pager, 8);
    }

    public ActivityWeekPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWeekPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.prirevik.fd.widget.banner.Banner) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.prirevik.fd.widget.FDFilterTopTabLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.prirevik.fd.widget.RtlViewPager) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[1]
            , (com.prirevik.fd.widget.GoodsDescViewPager) bindings[5]
            , (com.prirevik.fd.widget.FDFilterTopTabLayout) bindings[7]
            );
        // The root has no separate field here, so its tag is cleared through
        // weekPushActivityContainer, which holds slot 0.
        this.weekPushActivityContainer.setTag(null);
        setContainedBinding(this.weekPushActivityTitleBar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        weekPushActivityTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weekPushActivityTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is recognised; any other id returns false so the caller knows this binding
        // has no such variable.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.products.weekPush.WeekPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.products.weekPush.WeekPushViewModel Vm) {
        // Stores the model only: no flag is set and no rebind is requested, so a new model does
        // not change any view through this binding.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        weekPushActivityTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeekPushActivityTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeekPushActivityTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding WeekPushActivityTitleBar, int fieldId) {
        // Any whole-object change in the title bar marks bit 0x1; other field ids are ignored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(weekPushActivityTitleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weekPushActivityTitleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
