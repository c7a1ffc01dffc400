/*
 * Home config module data, all nullable: background image, after, goods list, titles.
 */
package com.prirevik.fd.bean

data class TopPicksModuleData(
        val bgImage: String?,
        val after: String?,
        val goods_list: List<Goods>?,
        val title: List<String>?
) : BaseHomeConfig()
