/*
 * Mutable holder whose nullable properties start as null and whose is_square starts as false until
 * assigned.
 */
package com.prirevik.fd.bean

class NewArrivalPInfoV2 {
    var category: ArrayList<FilterSortBean>? = null
    var productsList: ProductsListBean? = null
    var filter: FilterBean? = null
    var banner_advert: List<MiddleData>? = null
    var is_square = false ////全局默认状态，是否默认开启方图

}
