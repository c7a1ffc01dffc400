package com.prirevik.fd.bean

/**
 * Only id and name are non-null; every field is var, so an instance can change after it is built.
 */
data class ProductFieldObject(var id:String,
                              var name:String,
                              var brand:String?,
                              var category:String?,
                              var variant:String?,
                              var price:Float?,
                              var quantity:Int?,
                              var coupon:String?,
                              var position:Int?,
                              var currency:String?)
