/*
 * Runs the order-items section of the checkout screen: it shows the row with an item count and, on
 * tap, opens a bottom dialog that lists every entry of the view model's mOrderGoodsInfoList.
 * initGoodsAdapter must run first, because it makes the section visible and sets the click
 * listener that leads to showOrderItemDetailDlg. That method builds a new dialog through
 * createOrderItemDlg on each tap. Each list row is filled by convertOrderItemsData plus the
 * stock-tip and divider logic in the adapter callback. Impression and click events go to
 * CheckoutTrackManager along the way.
 */
package com.prirevik.fd.module.checkout.v2

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.databinding.DialogCheckoutOrderItemBinding
import com.prirevik.fd.databinding.ItemCheckoutOrderItemsTileBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.AnimateDialogFragment

class CheckoutOrderItemHelper(
    activity: CheckoutActivity,
    binding: ActivityCheckoutBinding,
    viewModel: CheckoutViewModel
) {

    private val mContext: CheckoutActivity = activity
    private val mBinding: ActivityCheckoutBinding = binding
    private val mCheckoutVM: CheckoutViewModel = viewModel

    private var oldGoodsImgNormalHeight: Int
    /**
     * Pixel height used for the goods image of non-shoe items in convertOrderItemsData.
     */
    private var newGoodsImgNormalHeight: Int

    /**
     * Holds the most recently created dialog; each tap replaces it.
     */
    private var orderItemsDetailFragment: AnimateDialogFragment? = null

    init {
        oldGoodsImgNormalHeight = CommonUtil.dip2px(activity, 84f)
        newGoodsImgNormalHeight = CommonUtil.dip2px(mContext, 86f)
    }

    fun initGoodsAdapter() {
        // The visibility is read first, so the view is only set when it actually changes.
        if (mBinding.clOrderItemsLayout.visibility != View.VISIBLE) {
            mBinding.clOrderItemsLayout.visibility = View.VISIBLE
        }

        val screenName = mContext.screenReferrer

        CheckoutTrackManager.trackOrderItemsImpressionEvent(screenName)

        val quantity = mCheckoutVM.totalGoodsNums
        // Only counts above 1 use the plural label; for example, 3 shows "3 " plus the items text,
        // while 1 and 0 both use the singular summary-item text.
        mBinding.tvItemsNum.text = if (quantity > 1) {
            "$quantity ${CommonUtil.getText(R.string.app_common_items)}"
        } else {
            "$quantity ${CommonUtil.getText(R.string.app_checkout_summary_item)}"
        }

        // Calling initGoodsAdapter again replaces this listener rather than adding a second one.
        mBinding.clOrderItemsLayout.setOnClickListener {
            showOrderItemDetailDlg()
        }

    }


    private fun showOrderItemDetailDlg() {
        val screenName = mContext.screenReferrer
        CheckoutTrackManager.trackOrderItemsClickEvent(screenName)

        // A fresh dialog is built on every tap, so its rows reflect the current view model list.
        orderItemsDetailFragment = createOrderItemDlg()

        orderItemsDetailFragment?.let {
            // The dialog is not shown while the activity is finishing or if this fragment is
            // already added.
            if (!mContext.isFinishing && !it.isAdded) {
                orderItemsDetailFragment?.show(mContext.supportFragmentManager, "order items")
            }
        }
    }

    private fun createOrderItemDlg(): AnimateDialogFragment {
        // Inflated with no parent; the dialog fragment takes the root view as its content.
        val binding = DataBindingUtil.inflate<DialogCheckoutOrderItemBinding>(
            mContext.layoutInflater,
            R.layout.dialog_checkout_order_item, null, false
        )

        val itemsDlg = AnimateDialogFragment.newInstance(binding.root)
        itemsDlg.setWindowAnimations(R.style.pw_bottom_in_out_style)

        binding.ivClose.setOnClickListener {
            itemsDlg.dismissAllowingStateLoss()
        }

        binding.outsideView.setOnClickListener {
            itemsDlg.dismissAllowingStateLoss()
        }

        if (binding.rvOrderItemsContainer.adapter == null) {
            // The adapter reads straight from the view model's list, and the convert callback
            // below fills one row per OrderGoodsInfo.
            val itemsAdp = QuickAdp<OrderGoodsInfo, ItemCheckoutOrderItemsTileBinding>(
                mContext,
                R.layout.item_checkout_order_items_tile,
                mCheckoutVM.mOrderGoodsInfoList,
                convert = { itemBinding: ItemCheckoutOrderItemsTileBinding, index: Int, bean: OrderGoodsInfo, reuse: Boolean ->
                    bean?.let {
                        convertOrderItemsData(itemBinding, it)

                        // The stock tip needs both lowSkuAmount and skuAmount to be non-empty; if
                        // either is empty, the tip is hidden.
                        if (TextUtils.isEmpty(bean.lowSkuAmount)) {
                            itemBinding.tvStockTips.visibility = View.GONE
                        } else {
                            val lowSkuAmount = bean.lowSkuAmount?.parse2Int(0)

                            if (TextUtils.isEmpty(bean.skuAmount)) {
                                itemBinding.tvStockTips.visibility = View.GONE
                            } else {
                                bean.skuAmount?.parse2Int(0)?.let { skuAmount ->
                                    var tip = ""
                                    var colorRes = R.color.color_theme


                                    itemBinding.tvStockTips.visibility = View.VISIBLE

                                    // Example with lowSkuAmount "5": a skuAmount of 0 shows the
                                    // low-stock text, 3 shows the only-left text with 3, and 50
                                    // shows the left text in color_111111. A value of 150 hides
                                    // the tip. The 20 fallback applies only when the parsed
                                    // threshold is null.
                                    when {
                                        skuAmount <= 0 -> {
                                            tip = CommonUtil.getString(R.string.app_detail_low_stock)
                                            colorRes = R.color.color_theme
                                        }
                                        skuAmount > 0 && skuAmount <= (lowSkuAmount ?: 20) -> {
                                            tip = String.format(
                                                CommonUtil.getString(R.string.app_detail_only_left),
                                                skuAmount.toString()
                                            )
                                            colorRes = R.color.color_theme
                                        }
                                        skuAmount > (lowSkuAmount ?: 20) && skuAmount <= 100 -> {
                                            tip = String.format(
                                                CommonUtil.getString(R.string.app_detail_left),
                                                skuAmount.toString()
                                            )
                                            colorRes = R.color.color_111111
                                        }
                                        else -> itemBinding.tvStockTips.visibility = View.GONE
                                    }

                                    // This runs for every branch, including the hidden one, which
                                    // ends up with an empty tip and the theme color.
                                    itemBinding.tvStockTips.run {
                                        setTextColor(CommonUtil.getColor(colorRes))
                                        text = tip
                                    }
                                }
                            }
                        }

                        // The divider is hidden only on the last row. Both branches set visibility
                        // explicitly because row views are reused between positions.
                        if (index == mCheckoutVM.mOrderGoodsInfoList.lastIndex) {
                            if (itemBinding.vBottom.visibility != View.GONE) {
                                itemBinding.vBottom.visibility = View.GONE
                            }
                        } else if (itemBinding.vBottom.visibility != View.VISIBLE) {
                            itemBinding.vBottom.visibility = View.VISIBLE
                        }
                    }
                })

            with(binding.rvOrderItemsContainer) {
                layoutManager = LinearLayoutManager(mContext)
                adapter = itemsAdp
                // The item views do not change the RecyclerView's own size, so it can skip
                // re-measuring itself when items change.
                setHasFixedSize(true)
            }
        } else {
            val itemsAdp = binding.rvOrderItemsContainer.adapter as? QuickAdp<OrderGoodsInfo, *>
            itemsAdp?.updateData(mCheckoutVM.mOrderGoodsInfoList)
        }

        return itemsDlg
    }

    private fun convertOrderItemsData(
        itemBinding: ItemCheckoutOrderItemsTileBinding,
        bean: OrderGoodsInfo
    ) {
        // Shoes keep a square image on a dedicated background
        val layoutParams = itemBinding.ivGoodsImg.layoutParams
        // Shoes get a square image by copying the width param into the height, plus a dedicated
        // background. Other items get the fixed height and no background, since resource 0 clears
        // it.
        if (bean.isShoe) {
            layoutParams.height = layoutParams.width
            itemBinding.vBg.setBackgroundResource(R.drawable.item_shoes_bg_adapter)
        } else {
            layoutParams.height = newGoodsImgNormalHeight
            itemBinding.vBg.setBackgroundResource(0)
        }
        // Assigning the params back applies the changed height to the view.
        itemBinding.ivGoodsImg.layoutParams = layoutParams

        // INVISIBLE keeps the row's space when the color or size value is missing.
        val noGoodsStyle = TextUtils.isEmpty(bean.size_value) || TextUtils.isEmpty(bean.color_value)
        itemBinding.tvGoodsStyleInfo.setVisibilityOnce(if (noGoodsStyle) View.INVISIBLE else View.VISIBLE)

        PictureUtil.loadImageNoRoundCorner(mContext, bean.goods_thumb, itemBinding.ivGoodsImg)
        itemBinding.tvGoodsName.text = bean.goods_name ?: ""

        itemBinding.tvGoodsStyleInfo.text = "${bean.color_value} / ${bean.size_value}"
        itemBinding.tvQtyValue.text = "x${bean.goods_number ?: ""}"

        // A non-null editCheckoutOrderSn selects edit mode. There, both prices are formatted in
        // editCheckoutCurrency, and the market price visibility comes from
        // getMarketPriceVisibility, or GONE for XY items.
        if (mContext.editCheckoutOrderSn != null) {
            itemBinding.shopPrice.text = CommonUtil.formatDollarRule(
                bean.shop_price.toString(),
                mContext.editCheckoutCurrency
            ).toString()
            itemBinding.marketPrice.text = CommonUtil.formatDollarRule(
                bean.market_price.toString(),
                mContext.editCheckoutCurrency
            ).toString()
            itemBinding.marketPrice.visibility = if (bean.isXY) {
                View.GONE
            } else {
                CommonUtil.getMarketPriceVisibility(bean)
            }
            // OR-ing keeps the existing paint flags and adds the strike-through.
            itemBinding.marketPrice.paint.flags = itemBinding.marketPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Outside edit mode, the shop price uses the default formatting, and
            // setMarketPriceWithGoodsInfo handles the market price view for non-XY items.
            itemBinding.shopPrice.text = CommonUtil.formatDollarRule(bean.shop_price.toString())
            if (bean.isXY) {
                itemBinding.marketPrice.visibility = View.GONE
            } else {
                CommonUtil.setMarketPriceWithGoodsInfo(itemBinding.marketPrice, bean)
            }
        }

        // XY items show the promotion group. The text uses the singular string only when
        // discountGoodsNumber is 1, and formats the discount amount first and the count second.
        if (bean.isXY) {
            itemBinding.groupGoodsXyActivityFlag.setVisibilityOnce(View.VISIBLE)
            itemBinding.tvXyActivityDetailTips.text = String.format(
                CommonUtil.getText(
                    if (bean.xyItemInfo.discountGoodsNumber == 1) R.string.common_module_item
                    else R.string.common_module_items
                ),
                CommonUtil.formatDollarRule(
                    bean.xyItemInfo.discountAmountNotSymbol,
                    mContext.editCheckoutCurrency
                ),
                bean.xyItemInfo.discountGoodsNumber
            )
        } else {
            itemBinding.groupGoodsXyActivityFlag.setVisibilityOnce(View.GONE)
        }

    }

}
