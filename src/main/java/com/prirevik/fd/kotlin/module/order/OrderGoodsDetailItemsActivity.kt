/*
 * Shows the goods of one order as a vertical list and lets the user open a comment screen for each
 * item. The goods list, order number and order status come from the launching intent, and each
 * row's flag label, image background and comment button are set by the adapter's convert callback.
 * A comment click records the row's position before launching the comment screen. When an
 * orderCommentRefresh event arrives, that stored position picks the item whose comment_type is
 * replaced, and the list is rebound.
 */
package com.prirevik.fd.kotlin.module.order

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.databinding.ActivityOrderGoodsDetailItemsBinding
import com.prirevik.fd.databinding.ItemOrderGoodsDetailBinding
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import java.util.Locale

class OrderGoodsDetailItemsActivity : BaseUI<ActivityOrderGoodsDetailItemsBinding>() {

    /**
     * Read from the intent and changed in place by onMessageEventReceived, which then passes it
     * back to the adapter.
     */
    private var orderGoodsInfoList: List<OrderGoodsInfo>? = null
    private var mAdapter: QuickAdp<OrderGoodsInfo, ItemOrderGoodsDetailBinding>? = null
    private var mOrderSn: String? = null
    private var mOrderStatusId: Int? = null

    /**
     * -1 means no row has been chosen. It is set just before the comment screen opens and read
     * when the refresh event arrives.
     */
    private var mSelectedOrderGoodsInfoPos = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_order_goods_detail_items
    }

    override fun doTransaction() {

        mBinding.titlebar?.apply {
            menu.setOnClickListener {
                finish()
            }
            title.text = String.format(Locale.US, getString(R.string.app_checkout_summary_items), "")
            title.visibility = View.VISIBLE
            icetSearch.visibility = View.GONE
        }

        // With no intent, every field stays null, so no adapter is created and the list stays
        // empty.
        intent?.let {
            orderGoodsInfoList = it.getParcelableArrayListExtra("extra_bundle_0")
            mOrderSn = it.getStringExtra("extra_bundle_1")
            // Because of the -1 default, mOrderStatusId is never null once an intent exists, so
            // the status check below always runs. Only status 6 shows the comment button.
            mOrderStatusId = it.getIntExtra("extra_bundle_2", -1)
        }


        orderGoodsInfoList?.let {
            mAdapter = QuickAdp(
                this,
                R.layout.item_order_goods_detail,
                it,
                convert = { binding, pos, info, _ ->
                    info?.apply {
                        // A gift takes priority over a surprise gift. An expired surprise gift
                        // shows the expired label instead of the surprise title. An empty string
                        // hides the flag.
                        val flagStr = when {
                            isIs_gift -> getString(R.string.app_free_gift)
                            isIs_surprise_gift -> if (isIs_surprise_gift_expired) {
                                getString(R.string.app_expired)
                            } else {
                                getString(R.string.app_surprisegift_title)
                            }
                            else -> ""
                        }
                        // Rebinding runs this again on the same object, so the check keeps the
                        // prefix from growing to "xx". A null goods_number fails the check and
                        // becomes "x".
                        if (goods_number?.startsWith("x") != true) {
                            goods_number = "x" + (goods_number ?: "")
                        }

                        if (!TextUtils.isEmpty(flagStr)) {
                            binding.goodsFlag.text = flagStr
                            binding.goodsFlag.visibility = View.VISIBLE
                        } else {
                            binding.goodsFlag.visibility = View.GONE
                        }

                        // The background is cleared with 0 for non-shoe items because row views
                        // are reused, and a recycled row could still carry the shoe background.
                        if (info.isShoe) {
                            binding.goodsImg.setBackgroundResource(R.drawable.item_shoes_bg)
                        } else {
                            binding.goodsImg.setBackgroundResource(0)
                        }

                        PictureUtil.loadImageFitCenter(
                            this@OrderGoodsDetailItemsActivity,
                            goods_thumb,
                            R.drawable.flash_sale_default,
                            binding.goodsImg
                        )
                        mOrderStatusId?.apply {
                            if(this == 6){
                                binding.commentBtn.visibility = View.VISIBLE

                                // "2" shows a disabled done label, "1" an enabled upload-image
                                // label, and any other value, including null, an enabled comment
                                // entrance.
                                if(comment_type == "2"){
                                    binding.commentBtn.isEnabled = false
                                    binding.commentBtn.text = resources.getString(R.string.app_acc_orders_comment_done)
                                }else if(comment_type == "1"){
                                    binding.commentBtn.isEnabled = true
                                    binding.commentBtn.text = resources.getString(R.string.app_order_upload_image)
                                }else{
                                    binding.commentBtn.isEnabled = true
                                    binding.commentBtn.text = resources.getString(R.string.app_comment_entrance)
                                }
                            }else{
                                binding.commentBtn.visibility = View.GONE
                            }
                        }
                        binding.module = info

                        binding.goodsStyleTv.text = getString(R.string.app_color) + ": " + color_value + "; " +
                                getString(R.string.app_size) + ": " + size_value

                        // The listener is replaced on every bind, so it always captures this row's
                        // pos and info. Without mOrderSn the click does nothing and the position
                        // is not recorded.
                        binding.commentBtn.setOnClickListener {
                            mOrderSn?.let {
                                mSelectedOrderGoodsInfoPos = pos
                                // Passes mode 1 when comment_type is "1" and 0 otherwise. The
                                // goods_number passed already carries the "x" prefix added above,
                                // and rec_id is sent as text.
                                KActivityUtils.toCommentOrder(this@OrderGoodsDetailItemsActivity, if (info.comment_type == "1") 1 else 0, it, OrderGoods(
                                    virtual_goods_id,
                                    0,
                                    goods_name,
                                    market_price,
                                    market_price_usd,
                                    shop_price,
                                    shop_price_usd,
                                    goods_number,
                                    color_name,
                                    color_value,
                                    size_name,
                                    size_value,
                                    goods_thumb,
                                    isIs_gift,
                                    false,
                                    isIs_surprise_gift,
                                    isIs_surprise_gift_expired,
                                    "${rec_id}",
                                    comment_type,
                                    info.isShoe,
                                    info.isCanReorder,
                                    info.isEditorial
                                ), "list")
                            }
                        }
                    }
                }
            )
            mBinding.goodsDetailItemsRv.run {
                layoutManager = LinearLayoutManager(this@OrderGoodsDetailItemsActivity).apply {
                    orientation = RecyclerView.VERTICAL
                }
                adapter = mAdapter
            }
        }
    }

    /**
     * Only orderCommentRefresh is handled. Other event types are ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType){
            EventType.orderCommentRefresh -> {
                orderGoodsInfoList?.let {
                    // Stops a stale or unset position from indexing past the list, for example a
                    // click recorded before the list changed size.
                    if(mSelectedOrderGoodsInfoPos != -1 && mSelectedOrderGoodsInfoPos < it.size){
                        // The event's data becomes the item's new comment_type. For example, "2"
                        // turns that row's button into the disabled done label on the next bind.
                        it[mSelectedOrderGoodsInfoPos].comment_type = event.data
                        // Rebinding reruns convert on the same objects. The startsWith check keeps
                        // goods_number from gaining a second prefix.
                        mAdapter?.updateData(it)
                    }
                }
            }
        }
    }

}
