/*
 * Binds one ordered-goods row on the order detail screen. It fills in the name, color and size,
 * prices in the order's currency, quantity, gift label and image, and it sets up three click
 * actions. The comment button depends on the order status in the shared OrderDetailViewModel and
 * on the row's comment_type. Clicking it copies the row into an OrderGoods and opens the comment
 * screen. The reorder button calls the requestReorderGoods callback, and tapping the row opens
 * goods detail unless the item is a gift.
 */
package com.prirevik.fd.module.order.vm

import android.graphics.Paint
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.databinding.CheckoutGoodsRecycleritemLayoutBinding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.module.order.orderdetail.OrderDetailTrackManager
import com.prirevik.fd.module.order.orderdetail.OrderDetailViewModel
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil

/**
 * vm supplies the order status, item count and currency code, and orderSn is called only when the
 * comment button is clicked.
 */
class OrderDetailGoodsRVVM(val vm: OrderDetailViewModel, val orderSn: ()->String, val requestReorderGoods: (recId: String, position: Int) -> Unit) : BaseRecyclerViewVM<OrderGoodsInfo>() {
    override fun bind(data: OrderGoodsInfo, position: Int) {
        val bind = viewDataBinding as CheckoutGoodsRecycleritemLayoutBinding
        // The impression event is sent on every bind, so a row that is rebound after scrolling is
        // tracked again.
        OrderDetailTrackManager.trackOrderGoodsButtonImpressionEvent(screenReferrer, data)

        // 订单状态为 6 时，才会出现评论按钮
        if (vm.orderDetailBeanLD.value?.order_status_id == 6) {
            // comment_type is compared as a string: "2" hides the button, "1" shows the upload
            // label, and any other value, including null, shows the comment label.
            if ("2" == data.comment_type) { // 已评论
                bind.commentBtn.setVisibilityOnce(View.GONE)
            } else if("1" == data.comment_type){ // 可上传图片
                bind.commentBtn.setVisibilityOnce(View.VISIBLE)
                bind.commentBtn.text = CommonUtil.getText(R.string.app_order_upload_image)
            } else { // 可评论
                bind.commentBtn.setVisibilityOnce(View.VISIBLE)
                bind.commentBtn.text = CommonUtil.getText(R.string.app_comment_entrance)
            }
        } else {
            // This branch is also taken when no order detail is loaded yet, because the null-safe
            // comparison with 6 is then false.
            bind.commentBtn.setVisibilityOnce(View.GONE)
        }

        // Both branches set visibility, so a recycled row never keeps the previous item's mark.
        if(isADAppStation() && data.isEditorial){
            bind.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        }else{
            bind.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }

        bind.commentBtn.setOnClickListener {
            // The flag is worked out again at click time from comment_type: "1" gives 1 and
            // anything else gives 0. It is passed to the comment screen as its mode.
            val commentFlag = if ("1" == data.comment_type) { // 可上传图片
                1
            } else {
                0 // 可评论
            }

            if (commentFlag == 1) {
                OrderDetailTrackManager.trackToCommentClickEvent(screenReferrer)
            } else {
                OrderDetailTrackManager.trackToUploadImageClickEvent(screenReferrer)
            }
            // The row is copied into an OrderGoods field by field. goods_id becomes 0 when
            // parse2Int cannot parse it, rec_id is turned into a string, and the fifteenth
            // argument is fixed to false.
            val orderGoods = OrderGoods(
                data.virtual_goods_id,
                data.goods_id.parse2Int(0),
                data.goods_name,
                data.market_price,
                data.market_price_usd,
                data.shop_price,
                data.shop_price_usd,
                data.goods_number,
                data.color_name,
                data.color_value,
                data.size_name,
                data.size_value,
                data.goods_thumb,
                data.isIs_gift,
                false,
                data.isIs_surprise_gift,
                data.isIs_surprise_gift_expired,
                "${data.rec_id}",
                data.comment_type,
                data.isShoe,
                data.isCanReorder,
                data.isEditorial
            )
            // The order number is read from orderSn now, along with the source "list" and false.
            KActivityUtils.toCommentOrder(
                context,
                commentFlag,
                orderSn(),
                orderGoods,
                "list",
                false
            )
        }
        bind.btnItemReorder.visible(data.isCanReorder)
        bind.btnItemReorder.setOnClickListener {
            // The click passes -1 instead of the adapter position, together with rec_id as a
            // string.
            requestReorderGoods("${data.rec_id}", -1)
        }
        bind.root.setOnClickListener {
            if (!data.isIs_gift) { // 赠品不能点击
                // The total sent is the size of the current order's goods list, or 0 when any step
                // of that path is null.
                OrderDetailTrackManager.trackOrderGoodsClickEvent(
                    screenReferrer,
                    data,
                    position.toString(),
                    vm.orderDetailBeanLD.value?.order_info?.orderGoodsList?.size ?: 0
                )
                KActivityUtils.toGoodsDetailAty(
                    context,
                    data.virtual_goods_id,
                    data.goods_thumb,
                    data.isShoe,
                    bind.goodsImg
                )
            }
        }

        bind.goodsName.text = data.goods_name

        // The line shows only when both values are non-empty, e.g. "Color: Red / Size: M"; if
        // either one is missing, the whole line is hidden.
        if (!data.color_value.isNullOrEmpty() && !data.size_value.isNullOrEmpty()) { // color and size
            bind.goodsColorAndSize.setVisibilityOnce(View.VISIBLE)
            bind.goodsColorAndSize.text =
                "${data.color_name}: ${data.color_value} / ${data.size_name}: ${data.size_value}"
        } else {
            bind.goodsColorAndSize.setVisibilityOnce(View.GONE)
        }
        // The currency code is null when no order detail is loaded, and it is passed unchanged to
        // both price formats.
        val currencyCode = vm.orderDetailBeanLD.value?.order_info?.currency_code
        bind.goodsShopPrice.text = CommonUtil.formatDollarRule(data.shop_price,currencyCode)
        CommonUtil.setMarketPriceWithGoodsInfo(bind.goodsMarketPrice,data)
        // This text is set after setMarketPriceWithGoodsInfo, so the formatted value is the one
        // left on screen.
        bind.goodsMarketPrice.text = CommonUtil.formatDollarRule(data.market_price,currencyCode)
        bind.goodsMarketPrice.paint.flags = bind.goodsMarketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG // 中划线
        // A null goods_number shows just "x", and a value of 3 shows "x3".
        bind.goodsCount.text = "x${data.goods_number ?: ""}"

        // An item flagged as both a gift and a surprise gift shows the free-gift label, because
        // that case is checked first.
        when {
            data.isIs_gift -> { // 赠品
                bind.goodsFreeGiftTips.setVisibilityOnce(View.VISIBLE)
                bind.goodsFreeGiftTips.text = CommonUtil.getText(R.string.app_free_gift)
            }
            data.isIs_surprise_gift -> { // 惊喜赠品
                bind.goodsFreeGiftTips.setVisibilityOnce(View.VISIBLE)
                // 判断是否过期
                bind.goodsFreeGiftTips.text = if (data.isIs_surprise_gift_expired) {
                    CommonUtil.getText(R.string.app_expired)
                } else {
                    CommonUtil.getText(R.string.app_surprisegift_title)
                }
            }
            else -> bind.goodsFreeGiftTips.setVisibilityOnce(View.GONE)
        }

        if (data.isShoe) { // 鞋
            bind.goodsImgBg.setBackgroundResource(R.drawable.item_shoes_bg)
        } else {
            // Resource 0 clears the background, so a recycled row does not keep the shoe
            // background.
            bind.goodsImgBg.setBackgroundResource(0)
        }
        PictureUtil.loadImageFitCenter(context, data.goods_thumb, R.drawable.flash_sale_default, bind.goodsImg)
    }
}
