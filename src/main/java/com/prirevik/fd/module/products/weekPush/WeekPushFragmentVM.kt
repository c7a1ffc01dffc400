/*
 * Binds one Goods to a personal recommendation row. It loads the thumbnail, shows a discount badge
 * only for large discounts, formats both prices and sets a click handler. The click handler logs
 * an event and then opens the goods detail screen.
 */
package com.prirevik.fd.module.products.weekPush

import android.graphics.Paint
import android.view.View
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemPersonalRecommendationBinding
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil

class WeekPushFragmentVM : BaseRecyclerViewVM<Goods>() {
    override fun bind(data: Goods, position: Int) {
        (viewDataBinding as ItemPersonalRecommendationBinding).run {
            PictureUtil.loadImageNoRoundCorner(context, data.goods_thumb, weekPushItemImage)
            // refreshStatus runs before kOff is read below.
            data.refreshStatus()

            // A null kOff counts as 0; the badge appears only above 30, so 35 shows "-35%" while
            // 30 hides it.
            if ((data.kOff.get() ?: 0) > 30) {
                weekPushItemSlantText.visibility = View.VISIBLE
                weekPushItemSlantText.text = "-${data.kOff.get()!!}%"
            } else {
                // Setting GONE explicitly keeps a badge from an earlier bind off a row that is
                // bound again.
                weekPushItemSlantText.visibility = View.GONE
            }
            weekPushItemShopPrice.text = CommonUtil.formatDollarRule(data.shop_price_exchange)
            weekPushItemMarketPrice.text = CommonUtil.formatDollarRule(data.market_price_exchange)
            // The strike-through sets the market price apart from the shop price shown above it.
            weekPushItemMarketPrice.paintFlags = weekPushItemMarketPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // The listener is replaced on every bind, so it always uses this call's data.
            weekPushPersonalRecLayout.setOnClickListener {
                weekPushPersonalClick()
                KActivityUtils.toGoodsDetailAty(context, data.virtual_goods_id, data.goods_thumb, data.isShoe, root)
            }
        }

    }

    private fun weekPushPersonalClick() = StatisticServices.instance.weekPushStaticsService.personalClickEvent("newArrivals", "newarrivals_personal")
}
