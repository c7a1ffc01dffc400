/*
 * Writes one string into a field of an AppCommon bean held in the shared parameter map and returns
 * that bean. The AppCommonType given to the constructor chooses which field the string fills.
 */
package com.prirevik.fd.statistic.converter

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.statistic.type.AppCommonType

class AppCommonConverter(
    private val parameterMap: MutableMap<String, Any>,
    private val type: AppCommonType
): Converter<AppCommon, String> {
    override fun convert(value: String): AppCommon {
        // The shared bean is stored under the annotation's class name
        var appCommon = parameterMap[com.prirevik.fd.statistic.annomation.AppCommon::class.java.name] as? AppCommon
        // If the entry is missing or holds some other type, a new bean with empty fields is
        // stored. Converters that share this map then write into the same instance.
        if (appCommon == null) {
            appCommon = AppCommon("", "", "")
            parameterMap[com.prirevik.fd.statistic.annomation.AppCommon::class.java.name] = appCommon
        }
        when(type) {
            AppCommonType.PAGE_CODE -> {
                appCommon.page_code = value
            }
            AppCommonType.REFERRER -> {
                appCommon.referrer = value
            }
            AppCommonType.URI -> {
                appCommon.uri = value
            }
        }
        return appCommon
    }

}
