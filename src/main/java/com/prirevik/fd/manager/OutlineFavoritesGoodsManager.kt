/*
 * Holds two in-memory lists behind one lazily created singleton: goods favourited offline, and
 * buyer-show posts liked on the landing page. Goods are kept newest first and unique by goods_id.
 * They can arrive as a Goods or as a CartGoodsInfo, which is first converted into a Goods. Buyer
 * shows are kept in insertion order and unique by gallery_id. Nothing here saves the lists, and
 * clear and clearOutlineLikeList empty them all at once.
 */
package com.prirevik.fd.manager

import android.text.TextUtils
import com.prirevik.fd.bean.BuyerShowBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.model.CartGoodsInfo
import kotlin.LazyThreadSafetyMode

/**
 * 线下点击收藏时，缓存的盒子里的Good
 */
class OutlineFavoritesGoodsManager private constructor() {

    private var favList = ArrayList<Goods>()
    /**
     * Returns the backing list itself, not a copy, so any change made through it is seen by every
     * later call.
     */
    fun getFavList(): ArrayList<Goods> {
        return favList
    }

    /**
     * 用户落地页面买家秀喜欢数据缓存
     */
    private var buyerShowLikeList = ArrayList<BuyerShowBean>()

    companion object {
        val OUTLINE_MAX_ENABLE_VALUE = 5
        // SYNCHRONIZED mode makes concurrent first accesses share a single created instance.
        val instance: OutlineFavoritesGoodsManager by lazy(
                mode = LazyThreadSafetyMode.SYNCHRONIZED)
        {
            OutlineFavoritesGoodsManager()
        }
    }

    /**
     * A bean whose gallery_id is already present is ignored. TextUtils.equals treats two null ids
     * as equal, so at most one null-id bean is added here.
     */
    fun addLikeBuyerShow(bean: BuyerShowBean?) {
        if (bean != null) {
            val size = buyerShowLikeList.size
            for (i in 0 until size) {
                if (TextUtils.equals(buyerShowLikeList[i].gallery_id, bean.gallery_id)) {
                    return
                }
            }

            buyerShowLikeList.add(bean)
        }
    }

    fun deleteLikeBuyerShow(bean: BuyerShowBean?) {

        if (bean != null) {
            val size = buyerShowLikeList.size
            for (i in 0 until size) {
                if (TextUtils.equals(buyerShowLikeList[i].gallery_id, bean.gallery_id)) {
                    // Returning right after removeAt stops the loop from indexing past the
                    // shrunken list, since its size was captured before removal. Only the first
                    // match is removed.
                    buyerShowLikeList.removeAt(i)
                    return
                }
            }

        }
    }

    fun clearOutlineLikeList() {
        buyerShowLikeList.clear()
    }

    fun getOutlineLikeListSize(): Int {
        return buyerShowLikeList.size
    }

    fun getOutlineLikeList(): List<BuyerShowBean> {
        return buyerShowLikeList
    }

    /**
     * Kotlin == compares ids null-safely, matching the same way as the TextUtils.equals check used
     * when adding.
     */
    fun isLikedBuyerShow(gallery_id: String?): Boolean {
        val size = buyerShowLikeList.size
        for (i in 0 until size) {
            if (buyerShowLikeList[i].gallery_id == gallery_id) {
                return true
            }
        }
        return false
    }

    /**
     * 添加 in goods type
     *
     * @param goods 单品
     */
    fun addFavGoods(goods: Goods?) {
        if (goods != null) {
            val size = favList.size
            for (i in 0 until size) {
                if (favList[i].goods_id == goods.goods_id) {
                    return
                }
            }

            // Inserting at index 0 keeps the list newest first. A goods_id that is already present
            // leaves the contents and order unchanged.
            favList.add(0, goods)
        }
    }

    /**
     * 添加 in cartGoodsInfo type
     *
     * @param cartGoodsInfo 单品
     */
    fun addFavGoods(cartGoodsInfo: CartGoodsInfo?) {
        if (cartGoodsInfo != null) {
            // Conversion comes before the duplicate check because only the converted Goods holds
            // goods_id as an Int.
            val goods = cartGoodsInfoConvert2FavBean(cartGoodsInfo)
            val size = favList.size
            for (i in 0 until size) {
                if (favList[i].goods_id == goods.goods_id) {
                    return
                }
            }

            favList.add(0, goods)
        }
    }

    /**
     * 删除 in goods type
     *
     * @param goods goods
     */
    fun delFavGoods(goods: Goods?) {
        if (goods != null) {
            val size = favList.size
            for (i in 0 until size) {
                if (favList[i].goods_id == goods.goods_id) {
                    favList.removeAt(i)
                    return
                }
            }

        }
    }


    /**
     * 删除 in cartGoodsInfo type
     *
     * @param cartGoodsInfo cartGoodsInfo
     */
    fun delFavGoods(cartGoodsInfo: CartGoodsInfo?) {
        if (cartGoodsInfo != null) {
            val goods = cartGoodsInfoConvert2FavBean(cartGoodsInfo)
            val size = favList.size
            for (i in 0 until size) {
                if (favList[i].goods_id == goods.goods_id) {
                    favList.removeAt(i)
                    return
                }
            }

        }
    }

    /**
     * Membership is tested by virtual_goods_id, whereas adding and deleting match on goods_id.
     */
    fun isFavoritesGoods(virtual_goods_id: Int): Boolean {
        val size = favList.size
        for (i in 0 until size) {
            if (favList[i].virtual_goods_id == virtual_goods_id) {
                return true
            }
        }
        return false
    }

    fun getOutlineFavoritesSize(): Int {
        return favList.size
    }

    fun clear() {
        favList.clear()
    }

    /**
     * cartGoodsInfo --> goods bean
     *
     * @param cartGoodsInfo 购物车单品
     * @return 收藏用的 goods
     */
    private fun cartGoodsInfoConvert2FavBean(cartGoodsInfo: CartGoodsInfo): Goods {
        val goods = Goods()
        // A goods_id that is not a decimal integer makes parseInt throw NumberFormatException,
        // which propagates to the addFavGoods or delFavGoods caller.
        goods.goods_id = Integer.parseInt(cartGoodsInfo.goods_id)
        goods.virtual_goods_id = cartGoodsInfo.virtual_goods_id
        goods.goods_thumb = cartGoodsInfo.goods_thumb
        goods.name = cartGoodsInfo.goods_name
        goods.off = cartGoodsInfo.off
        goods.market_price_exchange = cartGoodsInfo.market_price
        goods.shop_price_exchange = cartGoodsInfo.shop_price
        goods.isShoe = cartGoodsInfo.isShoe
        goods.isOnSale = cartGoodsInfo.is_on_sale
        // favorite_count is copied only when it holds a String. Any other value, such as a number,
        // becomes "0".
        goods.favorite_count = if (cartGoodsInfo.favorite_count is String)
            cartGoodsInfo.favorite_count as String
        else
            "0"
        goods.is_surprise_gift = cartGoodsInfo.isIs_surprise_gift
        goods.is_surprise_gift_expired = cartGoodsInfo.isIs_surprise_gift_expired
        return goods
    }
}
