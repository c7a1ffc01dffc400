/*
 * Shows the tracking status text of an OrderPackageTrackContent in the tips view. setVm raises bit
 * 0x1 and requests a rebind. executeBindings copies and clears the dirty flags under the instance
 * lock, reads vm.model.statusContent when 0x1 or 0x2 is set, and writes it through
 * TextViewBindingAdapter. The constructor maps three view slots and calls invalidateAll, so the
 * first pass runs even before a vm is given.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

public class ItemOrderDetailTrackContentStatusLayoutBindingImpl extends ItemOrderDetailTrackContentStatusLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // iv_shipping_icon has no binding expression, so it is found by id and put at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_shipping_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public ItemOrderDetailTrackContentStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root ConstraintLayout, slot 1 is the tips text, and slot 2 is
        // the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailTrackContentStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tvOrderShippingStatusTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value is replaced with 0x2, which passes the 0x3 check in
                // executeBindings.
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
        // Only BR.vm is handled; other ids return false so the caller can tell nothing was set.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.order.vm.OrderDetailPackageStatusContentRVVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.order.vm.OrderDetailPackageStatusContentRVVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is raised after the vm is stored, so the scheduled rebind reads the new vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen together under the lock, so a setVm made during binding still
            // marks the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmModelStatusContent = null;
        com.prirevik.fd.module.order.model.OrderPackageTrackContent vmModel = null;
        com.prirevik.fd.module.order.vm.OrderDetailPackageStatusContentRVVM vm = mVm;

        // A null vm or model leaves statusContent null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }


                if (vmModel != null) {
                    // read vm.model.statusContent
                    vmModelStatusContent = vmModel.getStatusContent();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null vm or model, setText receives null and the tips view shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderShippingStatusTips, vmModelStatusContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
