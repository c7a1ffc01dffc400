/*
 * Mutable holder for product entities and paging; total starts at 0 until it is assigned.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.domain.MultiProductEntity

class ProductsListBean {

    var data : List<MultiProductEntity>? = null
    var total: Int = 0
    var paging: Paging?=null

}
