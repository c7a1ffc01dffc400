package com.prirevik.fd.kotlin.module.goodsdetail.v5

/**
 * Page type of each goods detail tab page.
 */
internal object TabPageTypeListProvider : () ->ArrayList<Int> {
    /**
     * One entry per title, in title order; adding a tab means adding to both lists.
     */
    override fun invoke(): ArrayList<Int> = arrayListOf(0,0)
}
