/*
 * Holds am and pm shop-hour strings for a weekday, with all four fields nullable.
 */
package com.prirevik.fd.bean

data class PudoShopTime(val am_shop_hour: String?, val pm_shop_hour: String?, val shop_hour_weekday: String?,val weekdayLang: String?)
