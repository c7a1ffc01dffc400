/*
 * Sizes the line view of a package line item from the height in the vm's OrderPackageLine. setVm
 * raises bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the
 * instance lock, reads the height when 0x1 or 0x2 is set, and passes it to
 * BindingAdpUtils.setLayoutParams. The constructor maps two view slots and calls invalidateAll so
 * the first pass runs even before any vm is set.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ItemOrderDetailPackageLineLayoutBindingImpl extends ItemOrderDetailPackageLineLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is reached by id alone, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public ItemOrderDetailPackageLineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailPackageLineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.line.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value is replaced with 0x2. A full invalidate and a vm
                // change both pass the single 0x3 check, so they do the same work.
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
        // Only BR.vm is accepted, and other ids return false. An object of another type fails at
        // the cast.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.order.vm.OrderDetailPackageLineRVVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirevik.fd.module.order.vm.OrderDetailPackageLineRVVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm is assigned before the flag is raised, so the scheduled pass sees it.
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
            // Clearing the flags under the lock keeps a setVm made during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        int vmModelHeight = 0;
        com.prirevik.fd.module.order.model.OrderPackageLine vmModel = null;
        com.prirevik.fd.module.order.vm.OrderDetailPackageLineRVVM vm = mVm;

        // With a null vm or model, the height stays 0, and that 0 is still sent to the line.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }


                if (vmModel != null) {
                    // read vm.model.height
                    vmModelHeight = vmModel.getHeight();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The first size argument is passed as null and the height as vmModelHeight. For
            // example, a model height of 12 sends 12, and no model sends 0.
            com.prirevik.fd.utils.BindingAdpUtils.setLayoutParams(this.line, (java.lang.Integer) null, vmModelHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
