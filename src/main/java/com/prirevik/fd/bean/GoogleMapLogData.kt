/*
 * Log record of one address lookup, sent together with device and app context.
 */
package com.prirevik.fd.bean

import com.prirevik.common.util.DeviceUtils
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.utils.CommonUtil
import com.google.gson.annotations.SerializedName

class GoogleMapLogData {
    /**
     * These three defaults are computed each time an instance is created. They reflect the device,
     * app version and selected country at that moment.
     */
    var uuid: String = DeviceUtils.getAndroidID()
    var version: String = CommonUtil.getPackageVersionName()
    var country_code: String = CountryManager.get().selectedCountryCodeValue
    val project = "Prirevik"
    val platform = "android"
    var request_time = ""
    var response_time = ""
    var status = ""

    /**
     * The bracketed names become literal keys when Gson serializes this object, grouping the
     * lookup result under res_data.
     */
    @SerializedName("res_data[country_code]")
    var resCountryCode = ""

    @SerializedName("res_data[province_text]")
    var resProvinceText = ""

    @SerializedName("res_data[city_text]")
    var resCityText = ""

    @SerializedName("res_data[address_text]")
    var resAddressText = ""

    @SerializedName("res_data[address_zip]")
    var resAddressZip = ""
}
