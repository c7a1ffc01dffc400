/*
 * Wraps a ProductsListBean, which stays null until it is assigned.
 */
package com.prirevik.fd.bean

class ProductsListData {

    var productsList : ProductsListBean?=null
}
