/*
 * Binds one address option row of a verification dialog to an AddressVerifyContentVM. It fills the
 * name, phone, street, country and region texts from the view model's data bean. Each field is
 * coloured color_222222 when it equals the same field of that bean's old address and color_ce2021
 * when it differs. The title comes from whether position is 1, and optional is marked selected
 * from selectPosition versus position. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock and
 * recomputes only the groups they touch. Clicks return through _internalCallbackOnClick, which
 * forwards them to the view model.
 */
package com.prirevik.fd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.BR;
import com.prirevik.fd.R;

/**
 * Implementing Listener lets the two shared OnClickListener objects call back into
 * _internalCallbackOnClick with their own source id.
 */
public class ItemDialogAddressVerifyOptionLayoutBindingImpl extends ItemDialogAddressVerifyOptionLayoutBinding implements com.prirevik.fd.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no extra id-mapped views are passed to mapBindings, so the views
     * come only from the bound indexes 0 to 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views at binding indexes 0 and 2 are kept privately here because they are not among the
     * seven views handed to the superclass constructor; mboundView2 receives the edit click.
     */
    @NonNull
    private final com.prirevik.fd.widget.FDImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback6 carries source id 1, is set on mboundView2 and ends in vm.onEdit(); this one
     * carries id 2, is set on optional and ends in vm.onSelect().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemDialogAddressVerifyOptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of bound views, and every index from 0 to 8 is cast and used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDialogAddressVerifyOptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots: slot 0 for vm.selectPosition and slot 1
        // for vm.position, both registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.prirevik.fd.widget.FDFontTextView) bindings[6]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[7]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[4]
            , (com.prirevik.fd.widget.FDImageView) bindings[3]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[8]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[5]
            , (com.prirevik.fd.widget.FDFontTextView) bindings[1]
            );
        // The tags used to find the views are cleared once the views are mapped; setRootTag then
        // links the root view to this binding.
        this.address.setTag(null);
        this.country.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prirevik.fd.widget.FDImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.optional.setTag(null);
        this.phone.setTag(null);
        this.street.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.prirevik.fd.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.prirevik.fd.generated.callback.OnClickListener(this, 2);
        // The first pass then runs with 0x8, which overlaps every mask tested in executeBindings,
        // so texts, colours, title, selection and listeners are all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits with 0x8; because 0x8 falls
                // inside 0xf, 0xe, 0xc and 0x8, nothing is skipped on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work before the first pass
            // even without a call to invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false. A value of the wrong type
        // fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies inside 0xf, 0xe and 0xc, so a new vm redoes texts, colours, title and
     * selection, but not the listeners, which need 0x8.
     */
    public void setVm(@Nullable com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is selectPosition
        // and 1 is position.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectPosition, int fieldId) {
        // Only a whole-object change (BR._all) is taken; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies only inside 0xf, so a selectPosition change refreshes just the
                    // selected state of optional.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies inside 0xf and 0xe but not 0xc, so a position change redoes the
                    // title and selection but leaves texts and colours alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectPosition = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPosition = null;
        java.lang.Integer vmSelectPositionValue = null;
        java.lang.Integer vmPositionValue = null;
        boolean vmPositionValueInt1 = false;
        java.lang.String vmPositionTitle = null;
        boolean vmSelectPositionValueVmPositionValue = false;
        com.prirevik.fd.bean.model.AddAddrBean vmData = null;
        com.prirevik.fd.bean.model.AddAddrBean vmDataOldAddress = null;
        java.lang.String vmDataFirstName = null;
        java.lang.String vmDataLastName = null;
        java.lang.String vmDataTel = null;
        java.lang.String vmDataCountryText = null;
        java.lang.String vmDataProvinceText = null;
        java.lang.String vmDataCityText = null;
        java.lang.String vmDataZipCode = null;
        java.lang.String vmDataAddress = null;
        java.lang.String vmDataOldAddressFirstName = null;
        java.lang.String vmDataOldAddressLastName = null;
        java.lang.String vmDataOldAddressTel = null;
        java.lang.String vmDataOldAddressCountryText = null;
        java.lang.String vmDataOldAddressProvinceText = null;
        java.lang.String vmDataOldAddressCityText = null;
        java.lang.String vmDataOldAddressZipCode = null;
        java.lang.String vmDataOldAddressAddress = null;
        boolean vmDataOldAddressFirstNameEquals = false;
        boolean vmDataOldAddressLastNameEquals = false;
        boolean vmDataOldAddressTelEquals = false;
        boolean vmDataOldAddressCountryTextEquals = false;
        boolean vmDataOldAddressProvinceTextEquals = false;
        boolean vmDataOldAddressCityTextEquals = false;
        boolean vmDataOldAddressZipCodeEquals = false;
        boolean vmDataOldAddressAddressEquals = false;
        boolean vmDataNameEquals = false;
        boolean vmDataProvinceCityEquals = false;
        boolean vmDataRegionEquals = false;
        java.lang.String vmDataFullName = null;
        java.lang.String vmDataRegion = null;
        int phoneTextColor = 0;
        int streetTextColor = 0;
        int countryTextColor = 0;
        int nameTextColor = 0;
        int addressTextColor = 0;

        // The LiveData objects are fetched and registered again on each pass, so observation
        // follows whichever vm is current.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.selectPosition
                    vmSelectPosition = vm.getSelectPosition();
                    // read vm.position
                    vmPosition = vm.getPosition();
                }
                updateLiveDataRegistration(0, vmSelectPosition);
                updateLiveDataRegistration(1, vmPosition);


                if (vmSelectPosition != null) {
                    // read vm.selectPosition.getValue()
                    vmSelectPositionValue = vmSelectPosition.getValue();
                }
                if (vmPosition != null) {
                    // read vm.position.getValue()
                    vmPositionValue = vmPosition.getValue();
                }


                // safeUnbox turns a null position into 0, so a missing value counts as not 1. For
                // example, position 1 gives app_address_original_address, while 0 or null gives
                // app_address_suggested_address.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read vm.position.getValue() == 1
                        vmPositionValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(vmPositionValue)) == (1);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmPositionValueInt1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read vm.position.getValue() == 1 ? @string/app_address_original_address : @string/app_address_suggested_address
                        vmPositionTitle = ((vmPositionValueInt1) ? (title.getResources().getString(R.string.app_address_original_address)) : (title.getResources().getString(R.string.app_address_suggested_address)));
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read vm.selectPosition.getValue() == vm.position.getValue()
                vmSelectPositionValueVmPositionValue = (vmSelectPositionValue) == (vmPositionValue);
        }
        // Data is only read on vm or invalidate bits (0xc) and is never registered for
        // observation, so edits to the bean show only after setVm or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                if(vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                }


                // With null data, every string stays null and every equality stays false, so all
                // five colours become color_ce2021.
                if (vmData != null) {
                    vmDataCountryText = vmData.getCountry_text();
                    vmDataTel = vmData.getTel();
                    vmDataLastName = vmData.getLast_name();
                    vmDataZipCode = vmData.getZip_code();
                    vmDataCityText = vmData.getCity_text();
                    vmDataAddress = vmData.getAddress();
                    vmDataFirstName = vmData.getFirst_name();
                    vmDataProvinceText = vmData.getProvince_text();
                    vmDataOldAddress = vmData.getOldAddress();
                }
                // Only tel, province, address, first name and country of the old address are read
                // here; last name, city and zip are read further down, and only when the part
                // before them already matched.
                if (vmDataOldAddress != null) {
                    vmDataOldAddressTel = vmDataOldAddress.getTel();
                    vmDataOldAddressProvinceText = vmDataOldAddress.getProvince_text();
                    vmDataOldAddressAddress = vmDataOldAddress.getAddress();
                    vmDataOldAddressFirstName = vmDataOldAddress.getFirst_name();
                    vmDataOldAddressCountryText = vmDataOldAddress.getCountry_text();
                }


                // read ((vm.data.first_name) + (" ")) + (vm.data.last_name)
                vmDataFullName = ((vmDataFirstName) + (" ")) + (vmDataLastName);
                // read ((((vm.data.province_text) + (",")) + (vm.data.city_text)) + (",")) + (vm.data.zip_code)
                vmDataRegion = ((((vmDataProvinceText) + (",")) + (vmDataCityText)) + (",")) + (vmDataZipCode);

                // equals is called on the old value, so a null old tel counts as different even
                // when the new tel is also null.
                if (vmDataOldAddressTel != null) {
                    vmDataOldAddressTelEquals = vmDataOldAddressTel.equals(vmDataTel);
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(vmDataOldAddressTelEquals) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if (vmDataOldAddressProvinceText != null) {
                    vmDataOldAddressProvinceTextEquals = vmDataOldAddressProvinceText.equals(vmDataProvinceText);
                }
                // Bit 0x20, set when the provinces match, gates the city comparison further down.
                if((dirtyFlags & 0xcL) != 0) {
                    if(vmDataOldAddressProvinceTextEquals) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (vmDataOldAddressAddress != null) {
                    vmDataOldAddressAddressEquals = vmDataOldAddressAddress.equals(vmDataAddress);
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(vmDataOldAddressAddressEquals) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if (vmDataOldAddressFirstName != null) {
                    vmDataOldAddressFirstNameEquals = vmDataOldAddressFirstName.equals(vmDataFirstName);
                }
                // Bit 0x20000, set when the first names match, gates the last-name comparison
                // further down.
                if((dirtyFlags & 0xcL) != 0) {
                    if(vmDataOldAddressFirstNameEquals) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if (vmDataOldAddressCountryText != null) {
                    vmDataOldAddressCountryTextEquals = vmDataOldAddressCountryText.equals(vmDataCountryText);
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(vmDataOldAddressCountryTextEquals) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // Phone, street and country depend on a single field each, so their colours are
                // fixed here; the name and address colours wait for the later checks.
                phoneTextColor = ((vmDataOldAddressTelEquals) ? (getColorFromResource(this.phone, R.color.color_222222)) : (getColorFromResource(this.phone, R.color.color_ce2021)));
                streetTextColor = ((vmDataOldAddressAddressEquals) ? (getColorFromResource(this.street, R.color.color_222222)) : (getColorFromResource(this.street, R.color.color_ce2021)));
                countryTextColor = ((vmDataOldAddressCountryTextEquals) ? (getColorFromResource(this.country, R.color.color_222222)) : (getColorFromResource(this.country, R.color.color_ce2021)));
        }
        // The last name is compared only when the first names matched. Otherwise
        // vmDataOldAddressLastNameEquals stays false, which cannot change the combined name result
        // anyway.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (vmDataOldAddress != null) {
                    vmDataOldAddressLastName = vmDataOldAddress.getLast_name();
                }
                if (vmDataOldAddressLastName != null) {
                    vmDataOldAddressLastNameEquals = vmDataOldAddressLastName.equals(vmDataLastName);
                }
        }
        // The city is compared only when the provinces matched; otherwise the city result stays
        // false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (vmDataOldAddress != null) {
                    vmDataOldAddressCityText = vmDataOldAddress.getCity_text();
                }
                if (vmDataOldAddressCityText != null) {
                    vmDataOldAddressCityTextEquals = vmDataOldAddressCityText.equals(vmDataCityText);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // first name and last name both unchanged
                vmDataNameEquals = ((vmDataOldAddressFirstNameEquals) ? (vmDataOldAddressLastNameEquals) : (false));
                // province and city both unchanged
                vmDataProvinceCityEquals = ((vmDataOldAddressProvinceTextEquals) ? (vmDataOldAddressCityTextEquals) : (false));
            // Bit 0x2000, set when province and city both match, gates the zip comparison below.
            if((dirtyFlags & 0xcL) != 0) {
                if(vmDataProvinceCityEquals) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(vmDataNameEquals) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                nameTextColor = ((vmDataNameEquals) ? (getColorFromResource(this.name, R.color.color_222222)) : (getColorFromResource(this.name, R.color.color_ce2021)));
        }
        // The zip code is read and compared only when province and city already matched; otherwise
        // the zip result stays false.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vmDataOldAddress != null) {
                    vmDataOldAddressZipCode = vmDataOldAddress.getZip_code();
                }
                if (vmDataOldAddressZipCode != null) {
                    vmDataOldAddressZipCodeEquals = vmDataOldAddressZipCode.equals(vmDataZipCode);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // province, city and zip code all unchanged
                vmDataRegionEquals = ((vmDataProvinceCityEquals) ? (vmDataOldAddressZipCodeEquals) : (false));
            if((dirtyFlags & 0xcL) != 0) {
                if(vmDataRegionEquals) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // The address view shows the region string, so its colour follows the combined
                // province, city and zip result rather than the street field.
                addressTextColor = ((vmDataRegionEquals) ? (getColorFromResource(this.address, R.color.color_222222)) : (getColorFromResource(this.address, R.color.color_ce2021)));
        }
        // Selection is reapplied for any of the four bits, because it depends on both LiveData
        // values and on the vm.
        if ((dirtyFlags & 0xfL) != 0) {

            com.prirevik.fd.utils.BindingAdpUtils.isSelected(this.optional, vmSelectPositionValueVmPositionValue);
        }
        // Texts and colours are written together, only for vm or invalidate bits, so a text never
        // appears with a colour from an earlier bean.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, vmDataRegion);
            this.address.setTextColor(addressTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, vmDataCountryText);
            this.country.setTextColor(countryTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmDataFullName);
            this.name.setTextColor(nameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmDataTel);
            this.phone.setTextColor(phoneTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, vmDataAddress);
            this.street.setTextColor(streetTextColor);
        }
        // Listeners are attached only for 0x8, that is on the first pass or after invalidateAll,
        // because they call through whatever mVm is current at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
            this.optional.setOnClickListener(mCallback5);
        }
        // The title is written for position, vm or invalidate bits; 0xe leaves out selectPosition,
        // which does not affect it.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmPositionTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 comes from mboundView2 and 2
        // from optional. A null vm turns either click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onEdit()

                    vm.onEdit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.prirevik.fd.module.address.v2.edit.vm.AddressVerifyContentVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onSelect()

                    vm.onSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectPosition
        flag 1 (0x2L): vm.position
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): old province_text != province_text
        flag 5 (0x20L): old province_text == province_text
        flag 6 (0x40L): vm.position != 1
        flag 7 (0x80L): vm.position == 1
        flag 8 (0x100L): name changed
        flag 9 (0x200L): name unchanged
        flag 10 (0x400L): old country_text != country_text
        flag 11 (0x800L): old country_text == country_text
        flag 12 (0x1000L): province or city changed
        flag 13 (0x2000L): province and city unchanged
        flag 14 (0x4000L): old tel != tel
        flag 15 (0x8000L): old tel == tel
        flag 16 (0x10000L): old first_name != first_name
        flag 17 (0x20000L): old first_name == first_name
        flag 18 (0x40000L): province, city or zip code changed
        flag 19 (0x80000L): province, city and zip code unchanged
        flag 20 (0x100000L): old address != address
        flag 21 (0x200000L): old address == address
    flag mapping end*/
}
