/*
 * Filter attribute group whose attrList options repeat name, param and attr_name and add a
 * colorCode and a selected flag that defaults to false.
 */
package com.prirevik.fd.bean

class FilterAttributeBean {
    var name: String? = null
    var param: String? = null
    var attr_name: String? = null
    var attrList: ArrayList<AttrListBean>? = null

    class AttrListBean {
        var name: String? = null
        var param: String? = null
        var attr_name: String? = null
        var colorCode: String? = null
        var selected: Boolean? = false
    }
}
