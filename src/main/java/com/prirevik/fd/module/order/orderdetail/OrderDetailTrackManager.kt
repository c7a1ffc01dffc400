/*
 * Builds analytics events for the order detail page and hands them to TrackerUtils or to the order
 * detail statistic service. Each method that takes a screen referrer wraps it, with the fixed page
 * code and uri, in a fresh AppCommon. It then pairs that with a screen, click, goods-click or
 * impression payload. Button clicks and impressions all pass through the private
 * trackCommonClickEvent and trackCommonImpressionEvent helpers. The object keeps no state between
 * calls, so its methods can be called in any order.
 */
package com.prirevik.fd.module.order.orderdetail

import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils

object OrderDetailTrackManager {

    /**
     * AppCommon carries the camel-case "orderDetail" value, while the click and impression
     * payloads below use "order_detail" for their page code and list config.
     */
    private const val uri = "orderDetail"
    private const val pageCode = "orderDetail"

    fun trackScreen(screenReferrer:String) {
        TrackerUtils.screen(
            AppCommon(page_code = pageCode, screen_referrer = screenReferrer, uri = uri),
            Screen(name = "orderDetail", page_code = pageCode)
        )
    }

    /**
     * Each button click method builds the same CommonClick and changes only its name. The second
     * positional argument is always an empty string.
     */
    fun trackToCommentClickEvent(screenReferrer:String) {
        trackCommonClickEvent(screenReferrer,CommonClick(name ="comment", "", a_page_code ="order_detail", click_page_code ="order_detail", type = "button" ))
    }

    fun trackToUploadImageClickEvent(screenReferrer:String) {
        trackCommonClickEvent(screenReferrer,CommonClick(name ="upload_images", "", a_page_code ="order_detail", click_page_code ="order_detail", type = "button" ))
    }

    fun trackUpdateEmailClickEvent(screenReferrer: String) {
        trackCommonClickEvent(screenReferrer,CommonClick(name ="update_email", "", a_page_code ="order_detail", click_page_code ="order_detail", type = "button" ))
    }

    fun trackDoPayClickEvent(screenReferrer: String) {
        trackCommonClickEvent(screenReferrer,CommonClick(name ="pay", "", a_page_code ="order_detail", click_page_code ="order_detail", type = "button" ))
    }

    /**
     * The caller's position is sent unchanged as absolute_position, while page_position is fixed
     * at "1" and size becomes page_size. The remaining positional arguments are fixed at 1 and
     * empty strings.
     */
    fun trackOrderGoodsClickEvent(screenReferrer: String, goods: OrderGoodsInfo, position: String, size: Int) {
        TrackerUtils.goodsClick(
            AppCommon(page_code = pageCode, screen_referrer = screenReferrer, uri = uri),
            GoodsClick(
                list_uri = "orderDetail/order_detail",
                list_type = "order_detail",
                id = goods.virtual_goods_id.toString(),
                picture = goods.goods_thumb,
                page_position = "1",
                absolute_position = position,
                page_size = size,
                1,
                "",
                "",
                "",
                ""
            )

        )
    }

    /**
     * A single item goes through the CommonImpressionItem overload of trackCommonImpressionEvent.
     */
    fun trackChagneEmailTipsImpressionEvent(screenReferrer: String) {
        trackCommonImpressionEvent(screenReferrer,"order_detail",CommonImpressionItem(name ="input_email" , type ="button"))
    }

    fun trackUnpaidStatusButtonImpressionEvent(screenReferrer: String) {
        trackCommonImpressionEvent(screenReferrer,"order_detail",CommonImpressionItem(name ="pay" , type ="button"))
    }

    /**
     * Both shipped-status buttons are reported together in one event through the list overload.
     */
    fun trackShippedStatusButtonImpressionEvent(screenReferrer: String) {
        trackCommonImpressionEvent(screenReferrer,"order_detail",
            arrayListOf<CommonImpressionItem>().apply {
                add(CommonImpressionItem(name ="receive_order" , type ="button"))
                add(CommonImpressionItem(name ="receive_order_tips" , type ="button"))
            }
        )
    }

    fun trackReorderButtonImpressionEvent(screenReferrer: String, content: String) {
        trackCommonImpressionEvent(screenReferrer,"order_detail",
            CommonImpressionItem(name ="reorder" , type ="button",content = content))
    }

    /**
     * The item list depends on the goods. A reorder item with content "received" is added only
     * when isCanReorder is true. A comment_type of "0" adds comment, "1" adds upload_images, and
     * any other value, including null, adds neither. For example, a reorderable goods with
     * comment_type "1" yields [reorder, upload_images]. If no condition holds, an empty list is
     * still sent.
     */
    fun trackOrderGoodsButtonImpressionEvent(screenReferrer: String, orderGoodsInfo: OrderGoodsInfo) {
        val list = mutableListOf<CommonImpressionItem>().apply {
            if (orderGoodsInfo.isCanReorder) {
                add(CommonImpressionItem(name ="reorder" , type ="button", content = "received"))
            }
            when {
                "0" == orderGoodsInfo.comment_type -> {
                    add(CommonImpressionItem(name = "comment", type = "button"))
                }
                "1" == orderGoodsInfo.comment_type -> {
                    add(CommonImpressionItem(name = "upload_images", type = "button"))
                }
            }
        }
        trackCommonImpressionEvent(screenReferrer,"order_detail",list)
    }

    fun trackQuestionMarkClickEvent(screenReferrer: String) {
        trackCommonClickEvent(screenReferrer,CommonClick(name ="receive_order_tips", "", a_page_code ="order_detail", click_page_code ="order_detail", type = "button" ))
    }

    fun trackReciveGoodsClickEvent(screenReferrer: String) {
        trackCommonClickEvent(screenReferrer,CommonClick(name ="receive_order", "", a_page_code ="order_detail", click_page_code ="order_detail", type = "button" ))
    }

    /**
     * Unlike the other clicks, this one passes the caller's content, so the reorder click carries
     * the same content string as its impression.
     */
    fun trackDoReorderGoodsClickEvent(screenReferrer: String, content: String) {
        trackCommonClickEvent(screenReferrer,CommonClick(name ="reorder", "", content = content, a_page_code ="order_detail", click_page_code ="order_detail", type = "button"))
    }

    /**
     * A null list sends nothing, while an empty list still calls goodsImpression with no items.
     * Each goods becomes its own GoodsImpressionItem holding one product. With three goods, the
     * products get absolute positions "1", "2" and "3", and every page_size is 3.
     */
    fun trackOrderGoodsListImpressionEvent(screenReferrer: String, orderGoodsList: List<OrderGoodsInfo>?) {
        orderGoodsList?.let {
            TrackerUtils.goodsImpression(
                AppCommon(page_code = pageCode, screen_referrer = screenReferrer, uri = uri),
                it.mapIndexed { index, goods ->
                    GoodsImpressionItem(
                        list_uri = "orderDetail/order_detail",
                        list_type = "order_detail",
                        page_no =1,
                        page_size = it.count(),
                        product_list = arrayListOf(GoodsImpressionItemProduct(
                            id = goods.virtual_goods_id.toString(),
                            picture = goods.goods_thumb,
                            "1",
                            absolute_position = (index + 1).toString(),
                            page_no = 1,
                            page_size = it.count(),
                            "",
                            ""
                        ))
                    )
                }
            )
        }
    }

    private fun trackCommonClickEvent(screenReferrer: String,click: CommonClick) {
        TrackerUtils.commonClick(
            AppCommon(page_code = pageCode, screen_referrer = screenReferrer, uri = uri),
            click
        )
    }

    /**
     * listConfig is passed twice, filling both of commonImpression's string parameters with the
     * same value.
     */
    private fun trackCommonImpressionEvent(screenReferrer: String,listConfig: String, impressionItem: CommonImpressionItem) {
        TrackerUtils.commonImpression(
            AppCommon(page_code = pageCode, screen_referrer = screenReferrer, uri = uri), listConfig, listConfig, impressionItem
        )
    }

    /**
     * This is the list form of the helper above, used when one event reports several buttons.
     */
    private fun trackCommonImpressionEvent(screenReferrer: String,listConfig: String, impressionList: List<CommonImpressionItem>) {
        TrackerUtils.commonImpression(
            AppCommon(page_code = pageCode, screen_referrer = screenReferrer, uri = uri), listConfig, listConfig, impressionList
        )
    }

    /**
     * This skips TrackerUtils and AppCommon entirely and forwards only the element name to
     * orderDetailStatisticService on the StatisticServices instance.
     */
    fun trackClick(elementName: String) {
        StatisticServices.instance.orderDetailStatisticService.trackClick(elementName)
    }

    /**
     * Like trackClick, this sends no screen referrer or page code; only the element name reaches
     * the statistic service.
     */
    fun trackImpression(elementName: String) {
        StatisticServices.instance.orderDetailStatisticService.trackImpression(elementName)
    }
}
