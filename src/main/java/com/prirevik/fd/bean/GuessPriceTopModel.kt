package com.prirevik.fd.bean

//顶部竞猜Item
data class GuessPriceTopModel(
    val left_shop_price: Int = 0,//"范围-1"
    val right_shop_price: Int = 0,//"范围+1"
    var choosePrice: Int = (right_shop_price + left_shop_price) / 2//”选中的价格“
) : Goods() {
    //商品类型
    override fun getItemViewType(): Int = 1
}
