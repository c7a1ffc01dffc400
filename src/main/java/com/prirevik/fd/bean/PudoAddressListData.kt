/*
 * Pairs a post code with its PUDO shop list; either may be null.
 */
package com.prirevik.fd.bean

data class PudoAddressListData(val postCode: String?,val pudoShopInfoList: List<PudoShopInfo>?)
