/*
 * Holds guess products, rule text, remaining tries and a mutable current position.
 */
package com.prirevik.fd.bean

//竞猜第一个底部
data class GuessPriceModel(
    val productsList: List<GuessPriceTopModel>?,
    val rule: String?,
    var leftTimes: Int = 0,//”剩余次数“
    var currentPosition: Int = 0//当前位置,如果复原的时候是第一次进的话，则是默认是0，不然就是point.时机判断在initData。
) : BaseRecyclerViewModel() {
    /**
     * Returns view type 1, the same value GuessPriceTopModel returns.
     */
    override fun getItemViewType(): Int = 1
}
