/*
 * A selectable entry with names and a ReasonX list; only checked is mutable.
 */
package com.prirevik.fd.bean

class Second(
    var checked:Boolean,
    val id: Int,
    val name: String,
    val name_en: String,
    val reason_list: List<ReasonX>
) {

}
