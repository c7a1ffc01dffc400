/*
 * Holds one shared ArrayList of Goods, created on first use. getGoodsList and the goodsList
 * property return the same object, so a change made through either is seen by every caller.
 */
package com.prirevik.fd.manager

import com.prirevik.fd.bean.Goods

class GoodsListForDetailManager private constructor() {
    companion object {
        @get:JvmName("instanceValue")
        val instance : GoodsListForDetailManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            GoodsListForDetailManager()
        }

        @JvmStatic
        fun getInstance(): GoodsListForDetailManager = instance
    }

    @get:JvmName("goodsListValue")
    val goodsList by lazy {
        ArrayList<Goods>()
    }

    fun getGoodsList(): ArrayList<Goods> = goodsList

}
