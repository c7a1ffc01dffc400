/*
 * Three dirty bits drive the row: 0x1 when the watched selectCode LiveData reports a change, 0x2
 * when setVm is called, and 0x4 on a full invalidate. executeBindings sets the text on 0x6, the
 * selected state on any bit, and the click listener only on 0x4. Each pass re-registers the
 * LiveData observer on whatever selectCode the current vm's contract returns, so swapping vm moves
 * the observation to the new LiveData. onFieldChange turns a LiveData notification into bit 0x1
 * and returns true so the base class schedules a rebind.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Shows the reason's text, marks it selected while the page's selectCode is its code, and sends a
 * tap on it to vm.onClick().
 */
public class ItemOrderCancelReasonContentLayoutBindingImpl extends ItemOrderCancelReasonContentLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is looked up by id (slot 2). The root (slot 0) and the text view
        // (slot 1) come from their binding tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemOrderCancelReasonContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root LinearLayout, 1 FDFontTextView, 2 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderCancelReasonContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the selectCode LiveData used by
        // updateLiveDataRegistration(0, ...) and by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, but the 0x6 and 0x7 masks both include it, so a full
                // invalidate refreshes the text, the selection and the listener.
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
        // Any id other than BR.vm returns false and leaves mVm unchanged.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelReasonContentRVVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelReasonContentRVVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 refreshes the text and selection but not the listener. OR keeps any pending
            // 0x1 or 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever registered with the selectCode LiveData, which is why
                // this cast holds.
                return onChangeVmOrderCancelContractSelectCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderCancelContractSelectCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOrderCancelContractSelectCode, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other fieldId returns false, so
        // no rebind is scheduled.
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
            // The copy and clear happen together under the lock, so a notification arriving during
            // this pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelReasonContentRVVM vm = mVm;
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelContract vmOrderCancelContract = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOrderCancelContractSelectCode = null;
        java.lang.Integer vmOrderCancelContractSelectCodeGetValue = null;
        com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelReason vmModel = null;
        java.lang.String vmModelContent = null;
        boolean vmOrderCancelContractSelectCodeEqualsVmModelCode = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The text depends only on vm.model, so this block is skipped when only selectCode
            // changed (dirtyFlags 0x1).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.getModel();
                    }


                    if (vmModel != null) {
                        // read vm.model.content
                        vmModelContent = vmModel.getContent();
                    }
            }

                // vm.model is read again outside the 0x6 block because the selected state needs it
                // even on a 0x1-only pass.
                if (vm != null) {
                    // read vm.orderCancelContract
                    vmOrderCancelContract = vm.getOrderCancelContract();
                    // read vm.model
                    vmModel = vm.getModel();
                }


                if (vmOrderCancelContract != null) {
                    // read vm.orderCancelContract.selectCode
                    vmOrderCancelContractSelectCode = vmOrderCancelContract.getSelectCode();
                }
                // Called on every pass, even with null, so the observer always follows the current
                // LiveData. A null vm or contract drops the previous registration.
                updateLiveDataRegistration(0, vmOrderCancelContractSelectCode);


                // Without a LiveData the selection value stays null. The next comparison is true
                // only when model, value and code all match. For example, selectCode 5 and model
                // code 5 mark this row selected, while a null selection or a null model leaves it
                // unselected.
                if (vmOrderCancelContractSelectCode != null) {
                    // read vm.orderCancelContract.selectCode.getValue()
                    vmOrderCancelContractSelectCodeGetValue = vmOrderCancelContractSelectCode.getValue();
                }
                // read vm.orderCancelContract.selectCode.getValue() == vm.model.code
                vmOrderCancelContractSelectCodeEqualsVmModelCode = vmModel != null && vmOrderCancelContractSelectCodeGetValue != null && vmOrderCancelContractSelectCodeGetValue == vmModel.getCode();
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener depends on no variable, so it is attached only on a full invalidate.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Selected state depends on both vm (0x2) and selectCode (0x1), so any set bit
            // refreshes it.
            this.mboundView1.setSelected(vmOrderCancelContractSelectCodeEqualsVmModelCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null vm or model gives null content, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmModelContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelReasonContentRVVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reads mVm once so the null check and the onClick call see the same object. Taps with no
        // vm do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderCancelContract.selectCode
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
