/*
 * Binds one Goods into an ItemWeekPushGoodsBinding card. It loads the thumbnail, calls
 * refreshStatus on the goods, fills the discount label and both prices, and wires the click. All
 * of this runs again on every bind, so a recycled card never keeps the values or listener of the
 * goods it showed before.
 */
package com.prirevik.fd.module.products.weekPush

import android.graphics.Paint
import android.view.View
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemWeekPushGoodsBinding
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil

/**
 * One goods card of the week push "new recommendation" pages: picture, discount label (shown
 * above 30%), shop price and struck-through market price. A tap on the card reports the goods
 * click and opens the goods detail.
 */
class WeekPushGoodsFragmentRecVM : BaseRecyclerViewVM<Goods>() {
    override fun bind(data: Goods, position: Int) {
        (viewDataBinding as ItemWeekPushGoodsBinding).run {
            PictureUtil.loadImageNoRoundCorner(context, data.goods_thumb, weekPushItemImage)
            // Called before kOff is read below, so the label sees the state that refreshStatus
            // leaves.
            data.refreshStatus()

            // A null kOff counts as 0. The test is strictly above 30, so 30 hides the label while
            // 31 shows "-31%".
            if ((data.kOff.get() ?: 0) > 30) {
                tvDiscountLabel.visibility = View.VISIBLE
                tvDiscountLabel.text = "-${data.kOff.get()}%"
            } else {
                tvDiscountLabel.visibility = View.GONE
            }
            weekPushItemShopPrice.text = CommonUtil.formatDollarRule(data.shop_price_exchange)
            weekPushItemMarketPrice.text = CommonUtil.formatDollarRule(data.market_price_exchange)
            // OR-ing keeps the view's other paint flags, and setting the flag again on a recycled
            // view has no further effect.
            weekPushItemMarketPrice.paintFlags = weekPushItemMarketPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // The listener is replaced on each bind, so a tap opens the goods the card now shows.
            weekPushItemLayout.setOnClickListener {
                weekPushNewRecClick()
                KActivityUtils.toGoodsDetailAty(context, data.virtual_goods_id, data.goods_thumb, data.isShoe, root)
            }
        }
    }

    /**
     * Reports fixed page and section names, whichever goods was tapped.
     */
    private fun weekPushNewRecClick() = StatisticServices.instance.weekPushStaticsService.personalClickEvent("newArrivals", "newarrivals_newrecommendation")
}
