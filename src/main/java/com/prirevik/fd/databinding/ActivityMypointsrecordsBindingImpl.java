/*
 * Concrete binding for the points-record layout. It maps seven view slots, one of which is the
 * included title bar, and keeps that child binding in step with its own state. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are all forwarded to the title bar. A
 * whole-object change in the title bar marks this binding dirty. The view model is stored but no
 * view reads it, so a bind pass only clears the flags and runs the title bar's bindings.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;
import com.prirevik.fd.widget.FDFontTextView;
import com.prirevik.fd.widget.FDSmartRefreshLayout;

public class ActivityMypointsrecordsBindingImpl extends ActivityMypointsrecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. Index 0 is the root, which hosts the
        // include_native_title_bar_adapter include placed at slot 1, and slots 2 to 6 are views
        // reached by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {1},
            new int[] {R.layout.include_native_title_bar_adapter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_points, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMypointsrecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMypointsrecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the title bar is observed as local field 0, which is the
        // case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (FDSmartRefreshLayout) bindings[5]
            , (IncludeNativeTitleBarAdapterBinding) bindings[1]
            , (FDFontTextView) bindings[4]
            , (FDFontTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child, so its changes reach onFieldChange and it binds
        // along with this binding.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit, and bit 0x1 is set when the title bar changes.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so both bind together on the next pass.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the child still has unbound changes, even if this
        // binding's own flags are 0.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.points.PointsRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model. It sets no flag and requests no rebind.
     */
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.points.PointsRecordViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((IncludeNativeTitleBarAdapterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(IncludeNativeTitleBarAdapterBinding Titlebar, int fieldId) {
        // Reacts only to BR._all, a whole-object change. Any other field id returns false and
        // leaves the flags as they are.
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
            // Clears the flags without reading them, because no view here depends on any bit. The
            // child binding then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titlebar);
    }
}
