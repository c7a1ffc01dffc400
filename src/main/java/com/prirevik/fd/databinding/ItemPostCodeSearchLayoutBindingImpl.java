/*
 * Binds an AddressOrEditPostCodeViewModel to a clickable row that shows one line of address text.
 * setVm stores the model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both schedule
 * executeBindings. That pass reads vm.model once, builds the text from the zip code, province,
 * city and district, and attaches the click listener only when bit 0x2 is present. Clicks on the
 * root go through mCallback1 to _internalCallbackOnClick, which calls vm.itemClick(). mDirtyFlags
 * is shared between the setters and the binding pass, so each access holds the instance lock.
 */
package com.prirevik.fd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevik.fd.BR;
import com.prirevik.fd.module.address.v2.edit.vm.AddressOrEditPostCodeViewModel;

public class ItemPostCodeSearchLayoutBindingImpl extends ItemPostCodeSearchLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings finds only the views that carry binding tags: the
        // root at index 0 and the text view at index 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.prirevik.fd.widget.FDFontTextView mboundView1;
    /**
     * Built once in the constructor, so setting a new vm keeps the same listener; the click path
     * reads mVm at click time instead.
     */
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemPostCodeSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size for the root and the single text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPostCodeSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prirevik.fd.widget.FDFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The listener is built with this binding and source id 1, and is created before
        // invalidateAll so that the first pass has a listener to attach.
        mCallback1 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; it is the only bit that attaches the click
                // listener.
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
        // Any other id is left alone and reported as not set, so callers can tell that the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((AddressOrEditPostCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AddressOrEditPostCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 means vm changed; executeBindings picks it up through the 0x3 mask and
            // rebuilds the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setVm that lands during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode = null;
        java.lang.String vmModelZipCode = null;
        java.lang.String vmModelCityText = null;
        com.prirevik.fd.module.address.v2.edit.vm.AddressOrEditPostCodeViewModel vm = mVm;
        java.lang.String vmModelDistrictText = null;
        com.prirevik.fd.bean.ZipAddress vmModel = null;
        java.lang.String vmModelProvinceText = null;

        // Either bit means the text must be rebuilt. A null vm or model leaves every part null,
        // and Java string concatenation then writes the word null in place of each part.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read vm.model
                    vmModel = ((vm != null) ? vm.getModel() : null);


                    if (vmModel != null) {
                        // read vm.model.zipCode
                        vmModelZipCode = vmModel.getZip_code();
                        // read vm.model.cityText
                        vmModelCityText = vmModel.getCity_text();
                        // read vm.model.districtText
                        vmModelDistrictText = vmModel.getDistrict_text();
                        // read vm.model.provinceText
                        vmModelProvinceText = vmModel.getProvince_text();
                    }


                    // zip code, province, city and district joined for display
                    androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode = vmModelZipCode + " ";


                    // Worked example: zip 100000, province P, city C and district D give 100000 P
                    // here, 100000 PC after the city, then 100000 PC D; province and city are
                    // joined directly.
                    androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode = androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode + vmModelProvinceText;


                    androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode = "" + androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode;


                    androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode = androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode + vmModelCityText;


                    androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode = androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode + " ";


                    androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode = androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode + vmModelDistrictText;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback object never changes, so it is attached only on a full refresh and not
            // on every vm change.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmModelZipCode);
        }
    }
    /**
     * Implements the callback listener interface. sourceId is ignored because this binding creates
     * only one click callback, and a click does nothing while vm is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.prirevik.fd.module.address.v2.edit.vm.AddressOrEditPostCodeViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.itemClick();
        }
    }

    /**
     * No observable fields are registered, because the local field count is 0, so a field change
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
