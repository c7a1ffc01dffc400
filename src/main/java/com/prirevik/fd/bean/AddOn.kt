/*
 * Mutable holder created empty: every list and object field starts null, is_square starts false.
 */
package com.prirevik.fd.bean

class AddOn {
    var category: List<FilterSortBean>? = null
    var priceFilter: List<FilterSortBean>? = null
    var filter: FilterBean? = null
    var productsList: ProductsListBean? = null
    var banner_advert: List<MiddleData>? = null
    var is_square = false

}
