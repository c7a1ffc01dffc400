/*
 * A titled group of countries; the list defaults to null when omitted.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.CountryBean

data class GroupCountries(val title:String,val countries:List<CountryBean>?=null)
