package com.prirevik.fd.utils

import androidx.appcompat.app.AppCompatActivity
import com.prirevik.fd.bean.RegionGroup
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.databinding.DialogAddressInfoChooseBinding
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.widget.AnimateDialogFragment
import kotlin.jvm.internal.Ref

/**
 * Builds the address dialog's view model once the dialog fragment exists, binds it and opens the
 * page for type (0 country, 1 state, 2 city). The view model goes into vmRef and to createVM
 * before attach, so the caller can fill its arguments (the country bundle) first.
 */
class AddressSelectedDlgCallback(
    private val dlg: AnimateDialogFragment,
    private val dismissF: (() -> Unit)?,
    private val type: Int,
    private val vmRef: Ref.ObjectRef<AddressSelectDlgVM?>,
    private val trackerManager: AddressTrackerManager?,
    private val cityList: List<RegionGroup>?,
    private val provinceRegion: RegionBean?,
    private val cityRegion: RegionBean?,
    private val provinceList: List<RegionGroup>?,
    private val binding: DialogAddressInfoChooseBinding,
    private val createVM: (AddressSelectDlgVM) -> Unit,
    private val isShowProvince: Boolean,
    private val context: AppCompatActivity
) : AnimateDialogFragment.DialogCallback() {

    override fun onCreate() {
        // Built once per dialog; a recreated fragment keeps the model it already has.
        if (vmRef.element != null) return
        val vm = AddressSelectDlgVM(dlg.childFragmentManager, trackerManager, provinceList ?: emptyList(),
            cityList, provinceRegion, cityRegion)
        vmRef.element = vm
        createVM(vm)
        binding.vm = vm
        binding.lifecycleOwner = context
        binding.viewPager.adapter = vm.createAdapter()
        vm.attach(object : AddressSelectDlgVM.Contract {
            override fun onSelectChanged(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onHideKeyboard() {
                KeyboardUtils.hideSoftInput(binding.search)
            }
        }, isShowProvince)
        // The state page sits at size % 2 and the city page is last (see AddressSelectDlgVM).
        when (type) {
            DialogFactory.PROVINCE_SELECT_TYPE -> if (isShowProvince) binding.viewPager.currentItem = vm.mFragments.size % 2
            DialogFactory.CITY_SELECT_TYPE -> binding.viewPager.currentItem = vm.mFragments.size - 1
        }
    }
}
