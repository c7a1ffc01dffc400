/*
 * Binds a cancelled-order summary row. It reads the order number, item count and refund amount
 * from the vm and its cancel contract into three text views. setVm sets the vm bit, announces the
 * change and asks for a rebind. executeBindings then takes and clears the flags under the lock,
 * and when the vm bit or the full-invalidation bit is set, it rewrites all three texts together.
 * The amount, order date and recycler views are only exposed through the superclass.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemOrderCancelOrderInfoLayoutBindingImpl extends ItemOrderCancelOrderInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound text get id slots, 4 to 6; the three text views that receive
        // data take slots 1 to 3.
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.order_date, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderCancelOrderInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderCancelOrderInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, so the slot indices are not
        // sequential.
        super(bindingComponent, root, 0
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound text views have their tags cleared, as the root does.
        this.orderCount.setTag(null);
        this.orderSn.setTag(null);
        this.refundAmount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it lies inside mask 0x3, so the first pass
                // writes all three texts.
                mDirtyFlags = 0x2L;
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
            setVm((com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelInfoRVVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelInfoRVVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks a new vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOrderSnStr = null;
        java.lang.String vmOrderItemsNum = null;
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelInfoRVVM vm = mVm;
        com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelContract vmOrderCancelContract = null;
        java.lang.String vmOrderCancelContractRefundAmount = null;

        // Mask 0x3 covers the vm bit and the full-invalidation bit, the only bits this class sets.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.orderSnStr
                    vmOrderSnStr = vm.getOrderSnStr();
                    // read vm.orderItemsNum
                    vmOrderItemsNum = vm.getOrderItemsNum();
                    // read vm.orderCancelContract
                    vmOrderCancelContract = vm.getOrderCancelContract();
                }


                // A null vm leaves the contract null too, so all three texts are cleared. With a
                // vm whose contract is null, the order number and count are shown and the refund
                // text is cleared.
                if (vmOrderCancelContract != null) {
                    // read vm.orderCancelContract.refundAmount
                    vmOrderCancelContractRefundAmount = vmOrderCancelContract.getRefundAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written even when only one value changed, since the single vm
            // bit cannot tell them apart.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCount, vmOrderItemsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderSn, vmOrderSnStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundAmount, vmOrderCancelContractRefundAmount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
