/*
 * Applies a loaded province list to the address edit activity. An empty list shows province and
 * city as plain text and closes the selection dialog. Otherwise it finds the chosen province,
 * fills the province view and, unless the lookup came from auto search, refreshes or resets the
 * city. In both cases it then sets the change-email flag and pre-code and clears
 * isRequestProvince.
 */
package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.bean.model.RegionListBean

class RefreshProvinceAction(private val provinceText: String,
                                    private val activity: AddressAddOrEditActivity,
                                    private val cityText: String,
                                    private val provinceId: Int,
                                    private val fromAutoSearch: Boolean,
                                    private val cityId: Int) : (RegionListBean) -> Unit {
    override fun invoke(provinceRegion: RegionListBean) {
        if (provinceRegion.isEmpty) {
            var curProvince: String? = provinceText
            // A non-empty province name from mLocationRegion overrides provinceText.
            activity.mLocationRegion?.takeIf { !TextUtils.isEmpty(it.provinceName) }?.let { curProvince = it.provinceName }
            activity.updateProvinceView(null, 0, curProvince, false)
            activity.updateCityView(null, 0, cityText, false)
            activity.mAddressSelectDialog?.dismissAllowingStateLoss()
            activity.changeTitleStyle(true)
        } else {
            // provinceId <= 0 gives -1. Otherwise indexOf matches by equals against a probe bean
            // holding only provinceId, so no match gives -1 and a null region_list gives 0.
            val index = if (provinceId > 0) {
                provinceRegion.region_list?.indexOf(RegionBean().also { bean -> bean.region_id = provinceId }) ?: 0
            } else -1
            // Example: provinceId 0 gives index -1 and an empty name, which the next line may
            // replace with mLocationRegion's province name.
            var middle: String? = if (index == -1) "" else provinceRegion.getReginName(index)
            activity.mLocationRegion?.also { if (TextUtils.isEmpty(middle) && !TextUtils.isEmpty(it.provinceName)) middle = it.provinceName }

            activity.updateProvinceView(provinceRegion, index, middle, true)

            // Auto-search lookups leave the city view untouched.
            if (!fromAutoSearch) {
                // A negative cityId skips the city request and shows cityText as plain text.
                if (cityId >= 0) {
                    activity.requestToRefreshCity(provinceRegion.getReginIdByPos(index), cityId, cityText);
                } else {
                    activity.updateCityView(null, 0, cityText, false);
                }
            }

            // 美国新版地址：选完省份直接关闭选择弹框
            if (activity.mDataModuleAdapter.isUSCountry.get() && activity.mDataModuleAdapter.isUsAddressNew.get()) {
                activity.mAddressSelectDialog?.dismissAllowingStateLoss()
                activity.changeTitleStyle(true)
            } else {
                // Other cases keep the dialog open and hand it the region group and the
                // show-province flag.
                activity.mAddressSelectDialogVM?.changeProvinceGroup(provinceRegion.regionGroup, activity.mDataModuleAdapter.isShowProvince.get())
            }
        }
        // These three steps run for both the empty and the non-empty list, and isRequestProvince
        // is reset last.
        activity.mDataModuleAdapter.canChangeEmail.set(provinceRegion.isCanChangeEmail)
        activity.updatePreCodeView(provinceRegion.preCode)
        activity.isRequestProvince = false
    }
}
