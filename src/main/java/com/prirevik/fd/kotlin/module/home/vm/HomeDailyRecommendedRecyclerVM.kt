/*
 * Binds the daily recommended module. The title and the optional subtitle are always set. The
 * goods of a SaleListData config then fill a three-column grid. The grid adapter is built on the
 * first bind and reused after that. Later binds either hand it a new goods list or, when only the
 * click event changed, redraw the rows so they pick up the newest event.
 */
package com.prirevik.fd.kotlin.module.home.vm

import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemHomeDailyRecommendedBinding
import com.prirevik.fd.databinding.ItemTopPicksGoodsV1Binding
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

/**
 * Binds the daily recommended home module (config SaleListData): title, subtitle and a three
 * column grid of goods. Goods rows reuse the top-picks goods layout with click area 1, so taps are
 * logged as daily recommend clicks.
 */
class HomeDailyRecommendedRecyclerVM(
    private val clickEvent: NewZoneAndHomeClickEvent,
    private val viewItemShowUtils: RecyclerViewItemShowUtils
) : BaseRecyclerViewVM<HomeFragmentData>() {

    /**
     * Holds the latest bound module. The row callback reads it, so a reused adapter, whose lambda
     * was created during an earlier bind, still uses the current event.
     */
    private var currentData: HomeFragmentData? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        // Read before currentData is replaced, so a changed event can be detected below.
        val previousEvent = currentData?.event
        currentData = data
        val binding = viewDataBinding as ItemHomeDailyRecommendedBinding
        binding.dailyRecTitleTv.text = data.name
        binding.subtitle.text = data.subName
        binding.subtitle.visible(!data.subName.isNullOrEmpty())
        // A config of any other type leaves the header updated but the grid as it was.
        val config = data.config as? SaleListData ?: return
        val goodsList: List<Goods> = config.goodsList
        val adapter = binding.dailyRecContentRv.adapter
        if (adapter == null) {
            val quickAdp = QuickAdp<Goods, ItemTopPicksGoodsV1Binding>(
                context, R.layout.item_top_picks_goods_v1, goodsList,
                clickEvent as BaseAdapter.ClickListener
            ) { itemBinding, pos, goods, _ ->
                goods.refreshStatus()
                itemBinding.module = goods
                itemBinding.position = pos
                itemBinding.clickArea = 1
                itemBinding.event = (currentData ?: data).event
                viewItemShowUtils.addTrackGoodsViewImpression(
                    RecyclerViewItemShowUtils.ImpressionViewBean(
                        itemBinding.root, goods, screenReferrer, uri,
                        "homepage", "daily_recommanded", pos, 1.0f
                    )
                )
            }
            binding.dailyRecContentRv.apply {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(context, SPAN_COUNT)
                this.adapter = quickAdp
            }
        } else if (adapter is QuickAdp<*, *>) {
            @Suppress("UNCHECKED_CAST")
            adapter as QuickAdp<Goods, *>
            // A different goods list replaces the adapter data and re-runs impression tracking. An
            // equal list with a new event only redraws the rows.
            if (adapter.mDataList != goodsList) {
                adapter.updateData(goodsList)
                viewItemShowUtils.track()
            } else if (previousEvent != data.event) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
