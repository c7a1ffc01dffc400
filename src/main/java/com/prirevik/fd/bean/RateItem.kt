/*
 * Only second_list is reassignable; name, name_en and reason_list stay fixed after construction.
 */
package com.prirevik.fd.bean

class RateItem(
    val name: String,
    val name_en: String,
    val reason_list: List<Reason>,
    var second_list: List<Second>
)
