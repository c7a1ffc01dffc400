/*
 * Holds one product; every field is nullable and prices stay strings.
 */
package com.prirevik.fd.bean

data class Product(val img_url: String?, val img_type: Boolean?, val name: String?, val market_price: String?, val shop_price: String?, val virtual_goods_id: Int?)
