/*
 * A Goods item for clearance lists whose view type is its goodsType, with an optional fillLine
 * flag.
 */
package com.prirevik.fd.bean

data class ClearanceGoodsModel(
        var fillLine: Boolean? = null) : Goods() {

    override fun getItemViewType(): Int {
        return this.goodsType
    }
}
