/*
 * Serves as the pull-load presenter for the wishlist. It maps its two view types to layouts and
 * captures the screen referrer and uri from a hosting FavoriteActivity. It keeps a 1-based page
 * counter that pull resets. Two private helpers build tracking data from goods lists. One sends
 * add-to-cart and remove button impressions per goods, and the other stamps position data on each
 * goods before collecting product impressions.
 */
package com.prirevik.fd.module.favorite

import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class FavoritePresenter constructor(
    context: LifecycleProvider<ActivityEvent>,
    var mViewModel: FavViewModel
) :
    BasePullLoadPresenter<ActivityEvent>(context) {
    /**
     * Maps the favourites head and product item types to the layout used to draw each one.
     */
    override var mLayoutMap: Map<Int, Int>? =
        mapOf(
            Pair(VIEW_TYPE_FAVORITE_HEAD, R.layout.item_favorite_head_layout),
            Pair(VIEW_TYPE_PRODUCT, R.layout.item_common_products_layout)
        )

    /**
     * Used as the AppCommon page and as the prefix of the list id "favorites/<list_type>".
     */
    val page_code = "favorites"
    private var referrer = ""
    private var uri = ""

    /**
     * Outside a FavoriteActivity, referrer and uri stay empty strings in the tracking payloads.
     */
    init {
        if (context is FavoriteActivity) {
            referrer = context.screenReferrer
            uri = context.uri()
        }
    }

    /**
     * Numbering starts at 1; it feeds the absolute position formula in trackDelAndAddToCart.
     */
    private var pageNo = 1

    override fun pull(b: (() -> Unit)?) {
        this.pageNo = 1
    }

    override fun load(after: String, b: (() -> Unit)?) {
    }

    /**
     * The position assumes 10 goods per page: pageNo 2, index 0 gives (2-1)*10+0+1 = 11. A null
     * list still sends both impressions, with empty item lists.
     */
    private fun trackDelAndAddToCart(favoritesList: ArrayList<Goods>?) {
        val listW = ArrayList<CommonImpressionItem>()
        val listD = ArrayList<CommonImpressionItem>()
        favoritesList?.forEachWithIndex { index, goods ->
            val item = CommonImpressionItem(
                "wishlist_add_to_cart",
                "",
                ((pageNo - 1) * 10 + index + 1).toString(),
                "wishlist_add_to_cart",
                "button",
                ""
            )
            val item2 = CommonImpressionItem(
                "wishlist_remove",
                "",
                ((pageNo - 1) * 10 + index + 1).toString(),
                "wishlist_remove",
                "button",
                ""
            )
            listW.add(item)
            listD.add(item2)
        }
        TrackerUtils.commonImpression(
            AppCommon(page_code, referrer, uri),
            "wishlist_goods",
            "wishlist_goods",
            listW
        )
        TrackerUtils.commonImpression(
            AppCommon(page_code, referrer, uri),
            "wishlist_goods",
            "wishlist_goods",
            listD
        )
    }

    /**
     * convertTrackData must run before analysisExt is read, since the position fields come from
     * it. The pageNo parameter shadows the field, and positions are index+1, so the first goods is
     * 1.
     */
    private fun trackGoodsImpression(goodsList: List<Goods>, list_type: String, pageNo: Int) {
        val listGoods = ArrayList<GoodsImpressionItemProduct>()
        goodsList.forEachWithIndex { index, goods ->
            goods.convertTrackData(
                pageNo,
                index + 1,
                goodsList.size,
                "$page_code/$list_type",
                list_type
            )
            val product = GoodsImpressionItemProduct(
                goods.virtual_goods_id.toString(), goods.goods_thumb.toString(),
                goods.analysisExt.page_position.toString(),
                goods.analysisExt.absolute_position.toString()
            )
            listGoods.add(product)
        }
        GoodsImpressionItem("$page_code/$list_type", list_type, pageNo, goodsList.size, listGoods)
    }
}
