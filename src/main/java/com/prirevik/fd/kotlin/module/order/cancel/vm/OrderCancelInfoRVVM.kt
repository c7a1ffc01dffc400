/*
 * Binds the order summary item on the cancel-order screen: the order number, an item-count label
 * and a nested list of the order's goods. `bind` stores the item in `model`, which the two text
 * getters read afterwards, so they reflect whatever item was bound last. The nested adapter is
 * built on the first bind and only fed new goods on later binds. Each goods row relabels its
 * `goods_number` in place before binding, so the shown label comes from the mutated bean.
 */
package com.prirevik.fd.kotlin.module.order.cancel.vm

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.databinding.ItemOrderCancelOrderInfoLayoutBinding
import com.prirevik.fd.databinding.KCheckoutGoodsRecycleritemLayoutBinding
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelInfo
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil

class OrderCancelInfoRVVM constructor(val orderCancelContract: OrderCancelContract) :
        BaseRecyclerViewVM<OrderCancelInfo>() {

    /**
     * Null until the first `bind`; the getters then format a null order number or a zero count.
     */
    var model: OrderCancelInfo? = null

    override fun bind(data: OrderCancelInfo, position: Int) {
        data.orderInfo?.refresh()
        model = data
        data.orderInfo?.let {
            val binding: ItemOrderCancelOrderInfoLayoutBinding = viewDataBinding as ItemOrderCancelOrderInfoLayoutBinding
            convertSingleOrderGoodsView(binding.recyclerView, it)
        }
    }

    /**
     * Reads the last bound model; with no order the number part is formatted as "null".
     */
    val orderSnStr: String?
        get() = String.format("%s: %s",
                CommonUtil.getText(R.string.app_acc_orderdetail_number),
                model?.orderInfo?.order_sn)


    val orderItemsNum: String?
        get() {
            // Elvis binds tighter than `>`, so a null count becomes 0 before the compare. A count
            // of 3 uses the plural format; a count of 1 or null gives "1 " or "0 " plus the
            // singular text.
            if (model?.orderInfo?.order_goods_number ?: 0 > 1) {
                return String.format(
                        CommonUtil.getText(R.string.app_checkout_summary_items),
                        model?.orderInfo?.order_goods_number ?: "")
            } else {
                return (model?.orderInfo?.order_goods_number ?: 0).toString() + " " + CommonUtil.getText(R.string.app_checkout_summary_item)
            }
        }

    private fun convertSingleOrderGoodsView(orderGoodsRecyclerView: RecyclerView, order: Order) {
        // The adapter is created once per nested view and keeps its item lambda; rebinding a
        // recycled row only swaps the goods list.
        if (orderGoodsRecyclerView.adapter == null) {
            val adp: QuickAdp<OrderGoods, *> = QuickAdp(context,
                    R.layout.k_checkout_goods_recycleritem_layout, order.orderGoodsList
            ) { binding: KCheckoutGoodsRecycleritemLayoutBinding, _, bean: OrderGoods?, _ ->
                bean?.let {
                    convertCommonGoodsItemView(it, binding)
                }
            }
            orderGoodsRecyclerView.isFocusableInTouchMode = false
            orderGoodsRecyclerView.adapter = adp
        } else {
            // A safe cast, so an adapter of another type is left untouched.
            val adp = orderGoodsRecyclerView.adapter as? QuickAdp<OrderGoods, *>
            adp?.updateData(order.orderGoodsList)
        }
    }

    private fun convertCommonGoodsItemView(orderGoods: OrderGoods, binding: KCheckoutGoodsRecycleritemLayoutBinding) {
        // Gift labels replace the quantity text outright, and surprise gifts pick expired or
        // active text.
        if (orderGoods.is_gift) {
            orderGoods.goods_number = context.getString(R.string.app_free_gift)
        } else if (orderGoods.is_surprise_gift) {
            if (orderGoods.is_surprise_gift_expired) {
                orderGoods.goods_number = context.getString(R.string.app_expired)
            } else {
                orderGoods.goods_number = context.getString(R.string.app_surprisegift_title)
            }
        } else {
            // Prefixes plain quantities with "x": "2" becomes "x2", null becomes "x", and "x2"
            // stays as is. Because the bean is mutated, the `startsWith` check keeps a rebind from
            // producing "xx2".
            if (TextUtils.isEmpty(orderGoods.goods_number) || !orderGoods.goods_number!!.startsWith("x")) {
                orderGoods.goods_number = "x" + (orderGoods.goods_number ?: "")
            }
        }
        binding.module = orderGoods
        if (orderGoods.isShoe) {
            binding.goodsImgBg.setImageResource(R.drawable.item_shoes_bg)
        } else {
            // Clears the shoe background so a recycled row that showed a shoe does not keep it.
            binding.goodsImgBg.setImageResource(0)
        }
        PictureUtil.loadImageFitCenter(context, orderGoods.goods_thumb, R.drawable.flash_sale_default, binding.goodsImg as android.widget.ImageView)
    }

}
