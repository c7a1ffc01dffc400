/*
 * Mutable holder whose four nullable properties stay null until they are assigned.
 */
package com.prirevik.fd.bean

class NewArrivalPInfo {
    var category: List<MiddleData>? = null
    var productsList: ProductsListBean? = null
    var filter: FilterBean? = null
    var banner_advert: ArrayList<MiddleData>? = null

}
