package com.prirevik.fd.module.address.v2.edit

import com.prirevik.fd.bean.ZipAddress
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding

internal class ZipCodeSelectedAction(private val activity: AddressAddOrEditActivity) : (ZipAddress) -> Unit {
    override fun invoke(zipAddress: ZipAddress) {
        (activity.mBinding as ActivityAddressAddOrEditBinding).postCodeEditLayout.setText("")
        // The false flag is passed to both setters; its meaning lies in the adapter.
        activity.mDataModuleAdapter.setProvinceName(zipAddress.province_text, false)
        activity.mDataModuleAdapter.setCityName(zipAddress.city_text, false)
        // The zip goes into the GB field or the NL field only; for other countries the zip code is
        // dropped and only region and district are filled.
        if (activity.mDataModuleAdapter.isGBCountry.get()) {
            (activity.mBinding as ActivityAddressAddOrEditBinding).etGbZip.setText(zipAddress.zip_code)
        } else if (activity.mDataModuleAdapter.isNLCountry.get()) {
            (activity.mBinding as ActivityAddressAddOrEditBinding).tilZipNlLayout.editText?.setText(zipAddress.zip_code)
        }

        (activity.mBinding as ActivityAddressAddOrEditBinding).etAddressLine1.setText(zipAddress.district_text)
    }
}
