/*
 * Holds the state behind a two-tab list of top-pick goods. A fetch posts each page result into
 * topPickGoodsListLD, or null on failure. Goods clicks are forwarded as one-shot events. A tab tap
 * resets curPage to 1, swaps the two tabs' selectedLD flags, sets allTabType (null for hot
 * selling, "topRated" for top rated) and raises loadingLD. Nothing here starts a fetch when the
 * tab changes.
 */
package com.prirevik.fd.module.toppick

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.TopPickGoodsList
import com.prirevik.fd.bean.TopPickTabBean
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.statistic.StatisticServices

import com.prirevik.fd.utils.CommonUtil

class TopPickGoodsViewModel : BaseVM() {
    val topPickGoodsListLD by lazy { MutableLiveData<TopPickGoodsList?>() }

    val addCartClick = SingleLiveEvent<Goods>()
    val goodsClickLD = SingleLiveEvent<Goods>()

    val loadingLD = SingleLiveEvent<Boolean>()

    /**
     * Index 0 is hot selling and starts selected, and index 1 is top rated; both tab handlers
     * depend on this order.
     */
    val topPickTabBeans: Array<TopPickTabBean> by lazy {
        val hotSellTab = TopPickTabBean(
            CommonUtil.getText(R.string.flash_sale_list_hot_selling)
        ).apply {
            this.selectedLD.value = true
        }
        val topRatedTab = TopPickTabBean(
            CommonUtil.getText(R.string.app_toppicks_top_rated)
        )
        return@lazy arrayOf(hotSellTab, topRatedTab)
    }

    var curPage = 1

    val allTabType by lazy { MutableLiveData<String?>() }

    /**
     * The request is bound to ON_DESTROY. Failure clears loadingLD and posts null, so observers
     * can tell a failed page from data; success posts the result and leaves loadingLD as it was.
     */
    fun getTopPickGoodsData(route_sn: String?, page: Int, type: String? = null) {
        KApi.getInstance().netPageService.getTopPickGoodsData(
            page = page,
            type = type,
            routeSn = route_sn
        ).runWithLifecycle(bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _,_->
            loadingLD.value = false
            topPickGoodsListLD.postValue(null)
        }, {
            topPickGoodsListLD.postValue(it)
        })
    }

    fun onAdd2CartClick(goods: Goods) {
        addCartClick.postValue(goods)
    }

    fun onGoodsClick(goods: Goods) {
        goodsClickLD.postValue(goods)
    }

    fun onHotSellingClick() {
        // The statistic is logged on every tap, even when the tab is already selected.
        StatisticServices.instance.topPickStatisticService.newClickEvent("hotselling")
        // an empty tab type stands for the hot selling tab
        if (!allTabType.value.isNullOrEmpty()) {
            curPage = 1
            topPickTabBeans[0].selectedLD.value = true
            topPickTabBeans[1].selectedLD.value = false
            allTabType.value = null
            loadingLD.value = true
        }
    }

    fun onTopRatedClick() {
        StatisticServices.instance.topPickStatisticService.newClickEvent("toprated")
        // For example, the first tap from null sets "topRated", and a second tap finds "topRated"
        // and only logs.
        if (allTabType.value != "topRated") {
            curPage = 1
            topPickTabBeans[0].selectedLD.value = false
            topPickTabBeans[1].selectedLD.value = true
            allTabType.value = "topRated"
            loadingLD.value = true
        }
    }

}
