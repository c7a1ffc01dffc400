/*
 * Binds the rewards-list layout. It locates a container, a list, a refresh layout and a title
 * text, and it holds an included adapter-style title bar as a child binding. Besides the child,
 * the binding accepts one variable, a view model set through setVariable or setVm. Flags use bit
 * 0x1 for title-bar changes, 0x2 for the view model and 0x4 for a full invalidation.
 * executeBindings clears them and then runs the title bar's pending work.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ActivityLuckyMyRewardsLayoutBindingImpl extends ActivityLuckyMyRewardsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are used, and slot 4 holds the included title bar inside the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {4},
            new int[] {R.layout.include_native_title_bar_adapter});
        // Id-to-slot table; for example R.id.refresh_layout goes to slot 3 and is cast to
        // FDSmartRefreshLayout, and R.id.tvTitle goes to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Maps the root into a six-element array that the private constructor unpacks by position.
     */
    public ActivityLuckyMyRewardsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLuckyMyRewardsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of watched local fields, which is the title bar alone, and then
        // the five found views in parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[3]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar as a child so its notices arrive at onFieldChange with local id 0.
        setContainedBinding(this.titlebar);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, so the all-ones initial value and any earlier bits are
     * dropped. It also invalidates the title bar and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any own bit is set or the child title bar still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Recognises only BR.vm: for that id it casts and stores the value and returns true, and for
     * every other id it returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the view model in mVm, a field of the parent binding class; this method leaves the
     * flags unchanged.
     */
    public void setVm(@Nullable com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM Vm) {
        this.mVm = Vm;
    }

    /**
     * Forwards the owner so the child title bar shares this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notice sets bit 0x1 and returns true; any narrower field id is ignored.
     */
    private boolean onChangeTitlebar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding Titlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and resets the flags inside the lock so that bits set during the pass survive for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child title bar's bindings in the same pass.
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
