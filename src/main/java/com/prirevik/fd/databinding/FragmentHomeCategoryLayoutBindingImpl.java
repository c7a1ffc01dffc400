/*
 * Binds a home category view model to a load-more list. It gives the RecyclerView its adapter and
 * item decoration, sets up the refresh layout once, and keeps the layout's no-more-data state in
 * step with the view model's noMoreData LiveData. setVm and LiveData changes each set a bit in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings then applies only the
 * parts those bits cover. Load-more calls come back through _internalCallbackInvoke.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class FragmentHomeCategoryLayoutBindingImpl extends FragmentHomeCategoryLayoutBinding implements com.prirevik.fd.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 3);
        sViewsWithIds.put(R.id.image_view, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback7;
    /**
     * Bit 0x1 marks a noMoreData change, 0x2 a new view model and 0x4 a full rebind. The
     * constructor replaces the -1 start value with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeCategoryLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentHomeCategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.prirevik.fd.widget.FDSmartRefreshLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.prirevik.fd.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 falls inside every mask in
                // executeBindings, so each block still runs.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the adapter, the decoration and noMoreData, but
            // it does not repeat the 0x4 refresh-layout setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoMoreData((com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNoMoreData(com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean> VmNoMoreData, int fieldId) {
        // Only a whole-object change sets bit 0x1, which reruns just the no-more-data blocks.
        // Other field ids report no change.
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
        // Takes and clears the flags under the lock, so a change that arrives during binding sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmNoMoreDataGetValue = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration androidxRecyclerViewItemDecorationVmRecyclerViewItemDecoration = null;
        com.prirevik.fd.livedata.SingleLiveEvent<java.lang.Boolean> vmNoMoreData = null;
        com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryFragmentVM vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNoMoreDataGetValue = false;
        com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter<com.prirevik.fd.bean.BaseRecyclerViewModel> vmRecyclerViewAdapter = null;

        // Example: setVm on a new binding leaves 0x4|0x2 = 0x6, so every block runs. A later
        // noMoreData update sets only 0x1, so only this block and the final setNoMoreData run.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.noMoreData
                    vmNoMoreData = vm.getNoMoreData();
                }
            // Local field 0 matches case 0 in onFieldChange. Passing null when there is no view
            // model drops any earlier registration.
            updateLiveDataRegistration(0, vmNoMoreData);


                // A missing LiveData or a null value ends as false through safeUnbox, and
                // setNoMoreData receives that false.
                if (vmNoMoreData != null) {
                    // read vm.noMoreData.getValue()
                    vmNoMoreDataGetValue = vmNoMoreData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.noMoreData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmNoMoreDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNoMoreDataGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.itemDecoration()
                    androidxRecyclerViewItemDecorationVmRecyclerViewItemDecoration = vm.itemDecoration();
                    // read vm.getAdapter()
                    vmRecyclerViewAdapter = vm.getAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.addItemDecoration(this.recyclerView, androidxRecyclerViewItemDecorationVmRecyclerViewItemDecoration);
            this.recyclerView.setAdapter(vmRecyclerViewAdapter);
        }
        // The fixed refresh-layout settings and the mCallback7 listener depend on no view model
        // state, so they are applied only when bit 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.isEnableLoadMore(this.refreshLayout, true);
            com.prirevik.fd.utils.BindingAdpUtils.isEnableRefresh(this.refreshLayout, false);
            com.prirevik.fd.utils.BindingAdpUtils.setOnLoadMoreListener(this.refreshLayout, mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.prirevik.fd.utils.BindingAdpUtils.setNoMoreData(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmNoMoreDataGetValue);
        }
    }
    // Listener Callback
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // vm
        com.prirevik.fd.kotlin.module.home.vm.category.HomeCategoryFragmentVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // Reads mVm at call time, so the request goes to the current view model and is dropped
        // when none is set. sourceId is never read, and the method returns null.
        if (vmJavaLangObjectNull) {


            vm.loadMore();
        }
        return null;
    }
}
