/*
 * Keeps the clearance goods views in step with a ClearanceGoodsVM through a bit set of dirty
 * flags. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bit group is set. The model's error and noMoreData live data are observed as fields 1 and
 * 2, and the included title bar as field 0, so their changes come back through onFieldChange. The
 * refresh layout's load-more gesture calls back into this class, which forwards it to the model.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;

public class ActivityClearanceGoodsLayoutBindingImpl extends ActivityClearanceGoodsLayoutBinding implements com.prirevik.fd.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots; root slot 0 includes include_native_title_bar_adapter,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_native_title_bar_adapter"},
            new int[] {4},
            new int[] {com.prirevik.fd.R.layout.include_native_title_bar_adapter});
        // No view is found by id, so every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;

    public ActivityClearanceGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityClearanceGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: title bar (0), vm.error (1) and vm.noMoreData
        // (2); slot 3 is the list and slot 2 the refresh layout.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[2]
            , (com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker used for mapping once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirevik.fd.generated.callback.Function0(this, 1);
        // Replaces the all-ones initial flags with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, but each model mask (0x18, 0x1a, 0x1c) contains 0x10, so a
                // full invalidation rereads the model and also runs the fixed setup block.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included title bar counts as pending for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.goods.vm.ClearanceGoodsVM) variable);
        }
        else {
            // Unknown ids change nothing and report false, so a generic caller can tell the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.goods.vm.ClearanceGoodsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) lies inside masks 0x18, 0x1a and 0x1c, so a new model refreshes the
            // list wiring, the error view and the no-more-data state, but not the 0x10 setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding) object, fieldId);
            case 1 :
                return onChangeVmError((com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNoMoreData((com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.prirevik.fd.databinding.IncludeNativeTitleBarAdapterBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag; any other field id returns false and
        // leaves the binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoMoreData(com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean> VmNoMoreData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmErrorGetValue = null;
        boolean vmNoMoreDataGetValueUnboxed = false;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration vmItemDecoration = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener vmAddOnScrollListener = null;
        com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter<com.prirevik.fd.bean.ClearanceGoodsModel> vmAdapter = null;
        java.lang.Boolean vmNoMoreDataGetValue = null;
        com.prirevik.fd.module.goods.vm.ClearanceGoodsVM vm = mVm;
        com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean> vmNoMoreData = null;
        com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean> vmError = null;

        // 0x1e is every flag except the title bar's 0x1; a title-bar-only change skips all model
        // reads and only rebinds the included layout at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


            // With no model set these stay null, and the list then gets a null adapter.
            if (((dirtyFlags & 0x18L) != 0)) {
                    if (vm != null) {
                        // read vm.itemDecoration()
                        vmItemDecoration = vm.itemDecoration();
                        // read vm.addOnScrollListener()
                        vmAddOnScrollListener = vm.addOnScrollListener();
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                    }
                    // Runs even when vmError is null, which drops the observation of a previous
                    // model's live data.
                    updateLiveDataRegistration(1, vmError);
                    if (vmError != null) {
                        // read vm.error.getValue()
                        vmErrorGetValue = vmError.getValue();
                    }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (vm != null) {
                        // read vm.noMoreData
                        vmNoMoreData = vm.getNoMoreData();
                    }
                    updateLiveDataRegistration(2, vmNoMoreData);
                    if (vmNoMoreData != null) {
                        // read vm.noMoreData.getValue()
                        vmNoMoreDataGetValue = vmNoMoreData.getValue();
                    }
                    // A null value unboxes to false.
                    vmNoMoreDataGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmNoMoreDataGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: an error change alone leaves 0x2, which matches 0x1a but neither 0x18 nor
            // 0x1c, so only this call runs.
            com.prirevik.fd.utils.BindingAdpUtils.show(this.mboundView1, vmErrorGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.addOnScrollListener(this.recyclerView, vmAddOnScrollListener);
            com.prirevik.fd.utils.BindingAdpUtils.addItemDecoration(this.recyclerView, vmItemDecoration);
            this.recyclerView.setAdapter(vmAdapter);
        }
        // These settings do not depend on the model, so they run only after invalidateAll: load
        // more on, pull-to-refresh off, and mCallback1 as the load-more handler.
        if ((dirtyFlags & 0x10L) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setHasFixedSize(this.recyclerView, true);
            com.prirevik.fd.utils.BindingAdpUtils.isEnableLoadMore(this.refreshLayout, true);
            com.prirevik.fd.utils.BindingAdpUtils.isEnableRefresh(this.refreshLayout, false);
            com.prirevik.fd.utils.BindingAdpUtils.setOnLoadMoreListener(this.refreshLayout, (kotlin.jvm.functions.Function0)mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.setNoMoreData(this.refreshLayout, vmNoMoreDataGetValueUnboxed);
        }
        // Runs on every pass so the title bar applies its own pending bindings.
        executeBindingsOn(titleBar);
    }

    /**
     * Reached through the listener interface when load more fires; sourceId is not consulted, and
     * with no model set the gesture does nothing.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId  ) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.prirevik.fd.module.goods.vm.ClearanceGoodsVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.loadMore();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): vm.error
        flag 2 (0x4L): vm.noMoreData
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
