package com.prirevik.fd.manager

import com.prirevik.fd.bean.Goods

class GoodsListForDetailManager private constructor() {
    companion object {
        val instance : GoodsListForDetailManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            GoodsListForDetailManager()
        }
    }

    /**
     * One shared, mutable list created on first access; callers fill and clear it themselves.
     */
    val goodsList by lazy {
        ArrayList<Goods>()
    }

}
