/*
 * Binds the cart recommendation screen, a root linear layout holding an included title bar, a tab
 * layout and a view pager, and keeps a view model variable that no binding reads. The static
 * tables tell mapBindings where each view lands in a four-slot array. The constructor passes those
 * slots to the parent and makes the title bar a child binding. From then on, invalidation, the
 * pending-work check, rebinds and the lifecycle owner all reach the title bar through this
 * binding.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityCartRecommendLayoutBindingImpl extends ActivityCartRecommendLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots; the include declared inside the view at slot 0 fills
        // slot 1 with the title bar layout's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {1},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        // Views with an id but no expression are mapped to their slots: the tab layout to 2 and
        // the view pager to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityCartRecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the total slot count, matching the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCartRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0, the title bar binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[1]
            , (com.prirevik.fd.widget.NoSlidingRtlViewPager) bindings[3]
            );
        // The root container was found through its layout tag during mapping; the tag is cleared
        // once the view is held.
        this.rootContainer.setTag(null);
        // Registers titleBar as a child, so its changes arrive through local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 covers bindings that depend on no variable; it replaces the all-ones
                // start value.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.cartwishlist.recommend.CartRecommendListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.cartwishlist.recommend.CartRecommendListVM Vm) {
        // Only stores the view model; no flag is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding TitleBar, int fieldId) {
        // Only a BR._all notice marks bit 0x1 and returns true; any other field id leaves the
        // flags unchanged.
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
        // Flags are cleared first, then the child binding runs its own pending work in the same
        // pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
