/*
 * Lists the click and view-history callbacks that a new-zone or home screen handler must
 * implement. Many parameters are nullable, so implementations must cope with missing goods, views
 * or positions.
 */
package com.prirevik.fd.kotlin.module.newzone.event

import android.content.Context
import android.view.View
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.Goods

interface NewZoneAndHomeContract {
    fun onSecondaryNavigationClick(data: CommonExtraData?, position: Int?)
    fun onFlashSaleClick(goods: Goods?, view: View?, position: Int?)
    /**
     * clickArea tells which part of the goods cell was tapped, passed alongside a non-null
     * position.
     */
    fun middleGoodsClick(context: Context, view: View?, goods: Goods?, position: Int, clickArea: Int)
    fun onKeyWordsBannerClick(data: CommonExtraData?)
    fun onKeyWordsWordsClick(data: CommonExtraData?, position: Int)
    fun topPicksGoodsClick(context: Context, view: View?, goods: Goods?, position: Int, clickArea: Int)
    fun topPicksCategoryClick(context: Context, route_sn: String?, event: String?)
    fun viewHistory(context: Context)
    /**
     * viewHistory and hideViewHistory take no click data and only show or hide the history.
     */
    fun hideViewHistory()
    fun goodsClick(context: Context, view: View?, goods: Goods, position: Int)
    fun onViewHistoryClick(goods: Goods?, view: View?, position: Int?)
    /**
     * The position defaults to 0 when a caller omits it, and overriding functions inherit that
     * default.
     */
    fun onOneWithThreeClick(context: Context, goods: Goods?, position: Int? = 0)
}
