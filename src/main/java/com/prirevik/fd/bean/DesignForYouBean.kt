/*
 * Holds a nullable goods list and Middle data, plus a required after count and push_switch flag.
 */
package com.prirevik.fd.bean

data class DesignForYouBean(
        val goods_list: List<Goods>?,
        var after:Int,
        var push_switch:Boolean,
        var data: Middle?
)
