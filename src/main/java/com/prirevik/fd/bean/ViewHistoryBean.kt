/*
 * Holds one page of viewed goods; is_end defaults to false when omitted.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

data class ViewHistoryBean(
    val goodsList: ArrayList<Goods>?,
    val impressions: Impression?,
    val page: Int?,
    val is_end: Boolean = false
) :
    BaseHomeConfig() {
}
