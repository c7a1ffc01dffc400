/*
 * Equality check between a recommend-card adapter entry and the fragment's recommend module list,
 * comparing goods identity, thumbnail and prices.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.ItemCartRecommendWishListBinding

/**
 * Compares the adapter item at dataIndex with the recommend module item at recommendIndex.
 */
internal class CartInitViewRecommendItemsSame(
    private val adapter: QuickAdp<Goods, ItemCartRecommendWishListBinding>,
    private val fragment: CartFragment
) :
    (Int, Int) -> Boolean {
    override fun invoke(dataIndex: Int, recommendIndex: Int): Boolean {
        // Returns true only when virtual_goods_id, goods_thumb, shop_price_exchange and
        // market_price_exchange all match by ==, so the same id with a changed shop_price_exchange
        // gives false. Both indices must lie within their lists, or the indexing throws.
        return adapter.mDataList[dataIndex].virtual_goods_id == fragment.mRecommendModuleGoodsList[recommendIndex].virtual_goods_id &&
                adapter.mDataList[dataIndex].goods_thumb == fragment.mRecommendModuleGoodsList[recommendIndex].goods_thumb &&
                adapter.mDataList[dataIndex].shop_price_exchange == fragment.mRecommendModuleGoodsList[recommendIndex].shop_price_exchange &&
                adapter.mDataList[dataIndex].market_price_exchange == fragment.mRecommendModuleGoodsList[recommendIndex].market_price_exchange &&
                adapter.mDataList[dataIndex].market_price_exchange == fragment.mRecommendModuleGoodsList[recommendIndex].market_price_exchange
    }
}
