/*
 * Data class of four nullable fields, including an image list, each defaulting to null.
 */
package com.prirevik.fd.bean.distb

data class ShareCode(val groupName:String?=null,
                     val origin:String?=null,
                     val virtual_goods_id:String?=null,
                     val imgList:List<String>?=null)
