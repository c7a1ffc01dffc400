package com.prirevik.fd.module.address.v2.edit

import com.prirevik.fd.bean.ZipAddress

internal class ZipCodeSelectedAction(private val activity: AddressAddOrEditActivity) : (ZipAddress) -> Unit {
    override fun invoke(zipAddress: ZipAddress) {
        activity.mBinding.postCodeEditLayout.setText("")
        activity.mDataModuleAdapter.setProvinceName(zipAddress.province_text, false)
        activity.mDataModuleAdapter.setCityName(zipAddress.city_text, false)
        // GB wins if both flags are set; other countries get no zip field written.
        if (activity.mDataModuleAdapter.isGBCountry.get()) {
            activity.mBinding.etGbZip.setText(zipAddress.zip_code)
        } else if (activity.mDataModuleAdapter.isNLCountry.get()) {
            activity.mBinding.tilZipNlLayout.editText?.setText(zipAddress.zip_code)
        }

        activity.mBinding.etAddressLine1.setText(zipAddress.district_text)
    }
}
