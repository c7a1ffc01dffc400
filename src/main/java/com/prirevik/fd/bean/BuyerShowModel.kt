package com.prirevik.fd.bean

/**
 * @property isShoe Boolean? 是否是shoe栏目的商品
 * @property goodsList List<Goods>? 商品
 */
data class BuyerShowModel(
    val showImage: String?,
    val displayOrder: Int,
    val goodsList: List<Goods>?,
    val isShoe: Boolean?,
    val size: BannerSize?
) : BaseHomeConfig() {
    /**
     * Always returns 1, so every BuyerShowModel shares one adapter view type.
     */
    override fun getItemViewType(): Int {
        return 1
    }
}
