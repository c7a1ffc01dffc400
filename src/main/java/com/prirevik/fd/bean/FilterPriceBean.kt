/*
 * Holds pmin and pmax values as nullable strings, each in current_currency, select_currency and
 * dollar forms.
 */
package com.prirevik.fd.bean

class FilterPriceBean {
    var pmin_current_currency: String? = null
    var pmin_select_currency: String? = null
    var pmin_dollar: String? = null
    var pmax_current_currency: String? = null
    var pmax_select_currency: String? = null
    var pmax_dollar: String? = null
}
