/*
 * Groups a category name with price range, sort options and attribute filters, all nullable.
 */
package com.prirevik.fd.bean

class FilterBean {
    var catName: String? = null
    var filterPrice: FilterPriceBean? = null
    var filterSort: ArrayList<FilterSortBean>? = null
    var filterAttribute: ArrayList<FilterAttributeBean>? = null
}
