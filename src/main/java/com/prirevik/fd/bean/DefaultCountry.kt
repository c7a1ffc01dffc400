/*
 * Pairs a title with an optional CountryBean, which stays null unless supplied.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.CountryBean

data class DefaultCountry(
        val title: String,
        val countries: CountryBean? = null
)
