/*
 * Keeps the text of a LinearLayout's child text view equal to the Spannable in
 * AddressVerifyTopVM.tips. setVm and changes to tips only set dirty bits and request a rebind.
 * executeBindings then reads vm.tips again, registers that LiveData in slot 0 and sets the text.
 * Every pass does the same work, because the only mask tested, 0x7, covers all three bits.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;

public class ItemDialogAddressVerifyTopLayoutBindingImpl extends ItemDialogAddressVerifyTopLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;

    public ItemDialogAddressVerifyTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of bound views: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDialogAddressVerifyTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, slot 0, used for vm.tips.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next pass reads tips and sets the text.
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
            setVm((com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyTopVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyTopVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x2 makes the next pass fetch tips from the new vm and move the observation
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, and it is registered for vm.tips in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTips((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTips(androidx.lifecycle.MutableLiveData<android.text.Spannable> VmTips, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; returning true lets the base class
        // schedule a rebind.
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
        // Bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spannable vmTipsValue = null;
        com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyTopVM vm = mVm;
        androidx.lifecycle.MutableLiveData<android.text.Spannable> vmTips = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null vm or a null tips leaves vmTipsValue null, and that null is what setText
                // receives.
                if (vm != null) {
                    // read vm.tips
                    vmTips = vm.getTips();
                }
                // Registering on each pass keeps observation on the tips LiveData of the current
                // vm.
                updateLiveDataRegistration(0, vmTips);


                if (vmTips != null) {
                    // read vm.tips.getValue()
                    vmTipsValue = vmTips.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTipsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tips
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
