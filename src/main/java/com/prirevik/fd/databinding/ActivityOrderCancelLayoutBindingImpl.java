/*
 * Drives the order-cancel screen from an OrderCancelVM. Each pass can read the model's adapter
 * into the recycler view, attach a shared click listener to the text view in slot 2, and then run
 * the included title bar's bindings. Three dirty bits steer the pass: 0x1 for the title bar, 0x2
 * for the model and 0x4 for everything else. The adapter is read whenever 0x2 or 0x4 is set. The
 * click handler reads mVm at tap time rather than a value captured during binding.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Sets the model's adapter on the reason list and sends a tap on the submit button to
 * vm.submitClick().
 */
public class ActivityOrderCancelLayoutBindingImpl extends ActivityOrderCancelLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the root in slot 0 and its binding goes to slot 3.
        // container_layout is found by id in slot 4, while the recycler view (slot 1) and the text
        // view (slot 2) are found through their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar"},
            new int[] {3},
            new int[] {R.layout.include_native_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView2;
    /**
     * One listener instance, id 1, created once in the constructor and attached to mboundView2
     * only on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityOrderCancelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCancelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding tags used to find the views during mapping.
        this.recyclerView.setTag(null);
        // Links the title bar's binding to this one so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the pass masks with 0x6, so a full invalidate also rereads
                // the adapter.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated as well, so the next pass refreshes it too.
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
        // Pending work in the title bar counts even when this binding's flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelVM) variable);
        }
        else {
            // Any id other than BR.vm is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the model bit, so the next pass resets the adapter but leaves the click
            // listener as it is.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its vm property changed, then schedules a pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarBinding TitleBar, int fieldId) {
        // Only a BR._all change on the title bar sets 0x1; other field ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock so a setVm made during the pass sets a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.order.cancel.adapter.OrderCancelAdapter vmAdapter = null;
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelVM vm = mVm;

        // Example: after setVm the flags are 0x2, and 0x2 & 0x6 = 0x2, so the adapter is read. The
        // adapter is not watched, so a new adapter inside the same model shows only after setVm or
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                // With vm null, vmAdapter stays null and the recycler view is given a null
                // adapter.
                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full pass (0x4), which occurs after construction or invalidateAll.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerView.setAdapter(vmAdapter);
        }
        // The title bar's bindings run last, after this binding's own views are updated.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local so the null check and the call use the same model.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // With no model set, the tap does nothing.
            vm.submitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
