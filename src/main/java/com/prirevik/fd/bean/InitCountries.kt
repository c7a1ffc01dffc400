/*
 * Groups the prior countries, an optional list of country groups and a default country.
 */
package com.prirevik.fd.bean

data class InitCountries(
        val priorCountries: GroupCountries,
        val allCountries: List<GroupCountries>?,
        val defaultCountry: DefaultCountry

)
