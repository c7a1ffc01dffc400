/*
 * Holds mutable product fields; id and name are non-null, and variant, coupon and position default
 * to null while the other nullable fields must be passed.
 */
package com.prirevik.fd.bean

data class ProductFieldObject(var id:String,
                              var name:String,
                              var brand:String?,
                              var category:String?,
                              var variant:String? = null,
                              var price:Float?,
                              var quantity:Int?,
                              var coupon:String? = null,
                              var position:Int? = null,
                              var currency:String?)
