/*
 * Loads one flash-sale category's goods, 20 per page, for a pull-to-load list. pull resets to page
 * 1 and replaces mGoodsList, while load asks for the next page and appends to it. Each loaded page
 * is reported as impressions and turned into goods items of type 1155, plus a paging item of type
 * 1000. The click listener tracks a goods click with the referrer and uri read from the hosting
 * activity, then hands the click and all of mGoodsList to the base handling.
 */
package com.prirevik.fd.module.flashsale

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.databinding.ItemFlashSaleV3ListGoodsBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * 限时特卖 v3 的分类商品列表，由 FlashSaleV3Activity 每个分类页创建。
 * Args, in order: category name, category type, virtual goods id to put first, page position.
 */
class FlashSaleV3PL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?)
    : QuickPLAction<T>(notify, context) {

    /**
     * getOrNull plus the elvis turns missing or null args into empty strings instead of throwing.
     */
    private val mTitle = args.getOrNull(0) ?: ""
    private val mType = args.getOrNull(1) ?: ""
    private val mVGoodsId = args.getOrNull(2) ?: ""

    /**
     * The server pages by number; the cursor of a loaded page only says that another one exists.
     */
    private var mPageNo = 1
    /**
     * Holds every goods loaded since the last pull and is passed to super.goodsClick.
     */
    private val mGoodsList = ArrayList<Goods>()
    private val page_code = "sale"
    private var referrer = ""
    private var uri = ""

    /**
     * 1155 is the only layout mapped here. It is the type that both pull and load give goods
     * items.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
        1155 to R.layout.item_flash_sale_v3_list_goods
    )

    init {
        ((mContext as? Fragment)?.activity as? FlashSaleV3Activity)?.let {
            referrer = it.screenReferrer
            uri = it.uri()
        }
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                TrackerUtils.goodsClick(AppCommon(page_code, referrer, uri), GoodsClick(
                    goods.analysisExt.get("list_uri").toString(),
                    goods.analysisExt.get("list_type").toString(),
                    goods.virtual_goods_id.toString(),
                    goods.goods_thumb ?: "",
                    goods.analysisExt.page_position.toString(),
                    goods.analysisExt.absolute_position.toString(),
                    goods.analysisExt.page_size,
                    goods.analysisExt.page_no,
                    goods.analysisExt.element_id ?: "",
                    goods.analysisExt.element_url ?: ""))
                super.goodsClick(context, view, goods, null, mGoodsList, false)
            }
        }
    }

    override fun pull(event: T, b: (() -> Unit)?) {
        // The page resets before the request. After a failed pull mPageNo is still 1, so the next
        // load asks for page 2.
        mPageNo = 1
        KApi.instance.netPageService
            .getFlashSaleV3List(filter = "", type = mType, page = mPageNo, limit = 20, virtual_goods_id = mVGoodsId)
            .runWithContext(event, false) {
                // The list is cleared only inside the answer, so old goods stay until new ones
                // arrive.
                mGoodsList.clear()
                mGoodsList.addAll(it.goodsList)
                trackGoodsImpression(it.goodsList, "list-category", mTitle, mType, page_code, referrer, uri, mPageNo)
                val bo = it.convert2Domain(1155) { paging -> MultiTypeRecyclerItemData(1000, paging) }
                // b runs after the list and impressions are rebuilt, before the items are
                // returned.
                b?.invoke()
                bo
            }
    }

    /**
     * The card's binding fills the picture, name and market price; the shop price and the share
     * sold are set here, as the hot-selling cards above the list set theirs.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        // super binds first, and the lines below then override the price and progress views.
        super.convertRecyclerItemData(binding, pos, viewType, data)
        val goods = (data as MultiTypeRecyclerItemData).mData
        if (viewType == 1155 && binding is ItemFlashSaleV3ListGoodsBinding && goods is Goods) {
            //如果是特价，就用红色，反之用黑色
            if (goods.isClearanceSale || goods.isDullOfSale) {
                binding.tvShopPrice.setTextColor(CommonUtil.getColor(R.color.color_red))
            } else {
                binding.tvShopPrice.setTextColor(CommonUtil.getColor(R.color.color_ff111111))
            }
            binding.tvShopPrice.text = CommonUtil.formatDollarRule(goods.shop_price_exchange.toString())
            // progress is a 0..1 fraction, e.g. 0.37 becomes 37 on the bar.
            binding.viewSoldProgress.progress = (goods.progress * 100).toInt()
            binding.tvSoldPercentProgress.text = String.format(CommonUtil.getText(R.string.flash_sale_list_hot_selling_sold_progress),
                    goods.percentProgress ?: "")
        }
    }

    override fun load(event: T, after: String) {
        // The page number is computed locally and committed only on success. After a pull
        // mPageNo=1, so load asks for 2 and sets mPageNo=2 when it arrives. A failed load leaves
        // 1, so the next load asks for 2 again.
        val page = mPageNo + 1
        KApi.instance.netPageService
            .getFlashSaleV3List(filter = "", type = mType, page = page, limit = 20, virtual_goods_id = mVGoodsId)
            .runWithContext(event, true) {
                mPageNo = page
                mGoodsList.addAll(it.goodsList)
                // Uses the already-updated mPageNo, so the impressions carry the page that was
                // just loaded.
                trackGoodsImpression(it.goodsList, "list-category", mTitle, mType, page_code, referrer, uri, mPageNo)
                it.convert2Domain(1155) { paging -> MultiTypeRecyclerItemData(1000, paging) }
            }
    }
}
