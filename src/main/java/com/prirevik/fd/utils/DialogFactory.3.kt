package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.DialogGoodsDetailReturnBinding
import com.prirevik.fd.databinding.DialogGoodsDetailSizeChooseBinding
import com.prirevik.fd.databinding.DialogGuideOpenNotificationBinding
import com.prirevik.fd.databinding.ItemGoodsDetailCouponItemBinding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailModelV5
import com.prirevik.fd.module.coupon.ItemUnifiedCouponController
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import org.jetbrains.anko.layoutInflater
import java.util.ArrayList

// Builds the return, open-notification, coupon and size-choice dialogs and wires their click handlers.
class DialogFactory{

    fun createDetailReturnDlg(context: Context, dismissFunction: ((Boolean) -> Unit)?): AnimateDialogFragment {
        val binding = DataBindingUtil.inflate<DialogGoodsDetailReturnBinding>(context.layoutInflater, R.layout.dialog_goods_detail_return, null, false)

        val view = binding.root

        val dialogFragment = AnimateDialogFragment.newInstance(view).apply {
            setWindowAnimations(R.style.pw_bottom_in_out_style)
        }
        // The callback runs before dismissal; close and outside taps report false, only
        // add-to-cart reports true.
        binding.closeImg.setOnClickListener {
            dismissFunction?.invoke(false)
            // dismissAllowingStateLoss avoids an exception when the tap lands after the host has
            // saved its state.
            dialogFragment.dismissAllowingStateLoss()
        }

        binding.outsideView.setOnClickListener {
            dismissFunction?.invoke(false)
            dialogFragment.dismissAllowingStateLoss()
        }

        binding.add2cartAddBtn.setOnClickListener {
            dismissFunction?.invoke(true)
            dialogFragment.dismissAllowingStateLoss()
        }

        return dialogFragment
    }

    fun createGuideOpenNotificationDlg(
        context: Context,
        dismissF: ((Boolean) -> Unit)?
    ): FDDialogFragment  {
        val binding = DataBindingUtil.inflate<DialogGuideOpenNotificationBinding>(context.layoutInflater, R.layout.dialog_guide_open_notification, null, false)

        val view = binding.root

        val dialogFragment = FDDialogFragment.newInstance(view)

        // Confirm reports true and close reports false, each before dismissal.
        binding.confirmBtn.setOnClickListener {
            dismissF?.invoke(true)
            dialogFragment.dismissAllowingStateLoss()
        }

        binding.btnClose.setOnClickListener {
            dismissF?.invoke(false)
            dialogFragment.dismissAllowingStateLoss()
        }
        return dialogFragment
    }

    fun createGoodsDetailPointsDlg(context: BaseUI<*>, userCouponWrapperList: List<UserCouponWrapper>, isCheckout: Boolean, shopPrice: String, addToChart: ((View, ItemGoodsDetailCouponItemBinding) -> Unit)?): AnimateDialogFragment {


        val binding = DataBindingUtil.inflate<ItemGoodsDetailCouponItemBinding>(context.layoutInflater, R.layout.item_goods_detail_coupon_item, null, false)
        val view = binding.root

        val dialogFragment = AnimateDialogFragment.newInstance(view)

        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        binding.lvCoupons.layoutManager = LinearLayoutManager(context)

        binding.lvCoupons.addItemDecoration(CouponItemDecoration(context))
        // item view type -> layout
        binding.lvCoupons.adapter = BaseMultiTypeAdp(context, mapOf(
                2 to R.layout.item_xy_content_dialog_layout,
                1 to ItemUnifiedCouponController.itemCouponLayoutId
        )).apply {
            mDecorator = CouponDecorator(context)
            // Each wrapper's itemViewType must be one of the keys above to have a layout.
            addAll(userCouponWrapperList.map { MultiTypeRecyclerItemData(it.itemViewType, it)})
        }

        binding.addToCartBtn.visible(true)

        // addToChart receives the tapped view and the dialog binding before the dialog closes.
        // This path logs the same "close_coupon" event as the two close paths.
        binding.addToCartBtn.setOnClickListener {
            addToChart?.invoke(it, binding)
            dialogFragment.dismissAllowingStateLoss()
            StatisticServices.instance.goodsDetailStatisticService.trackClick("close_coupon")

        }

        binding.outsideView.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
            StatisticServices.instance.goodsDetailStatisticService.trackClick("close_coupon")
        }

        binding.ivClose.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
            StatisticServices.instance.goodsDetailStatisticService.trackClick("close_coupon")
        }

        // isCheckout switches both the label and the background selector of the same button.
        if (isCheckout) {
            binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc_checked)
            binding.addToCartBtn.text =CommonUtil.getText(R.string.app_checkout_title)
        } else {
            binding.addToCartBtn.setBackgroundResource(R.drawable.selector_color_black_cccccc)
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
        }

        return dialogFragment
    }

    fun createGoodsDetailSizeChooseDlgV5(context: Context, elasticity: String = "", position: Int?, isShore: Boolean?, sizeList: ArrayList<StyleAttr>, isSupriseGift: Boolean, isClearSale: Boolean, colorStyleId: Int, goodsDetailModelV5: GoodsDetailModelV5, sizeChartF: ((Int) -> Unit)?, dismissF: ((Int) -> Unit)?, sizeChoose: ((Int, Int, FDFontTextView, View) -> Unit)?): AnimateDialogFragment {
        val binding = DataBindingUtil.inflate<DialogGoodsDetailSizeChooseBinding>(context.layoutInflater, R.layout.dialog_goods_detail_size_choose, null, false)
        val view = binding.root
        val dialogFragment = AnimateDialogFragment.newInstance(view)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        // -1 means no size chosen. Add-to-cart refuses to close on -1, and an outside tap always
        // reports -1 to dismissF.
        var selectedPosition = -1


        if (sizeList.isNotEmpty()) {
            val sizeChartFilterList = ArrayList<SizeChartFilterEntity?>(sizeList.size)

            sizeList.forEach {
                sizeChartFilterList.add(
                    SizeChartUtils.getInstance().getSizeChartByCountryAndSize(
                        it.attr_value,
                        isShore ?: false
                    )
                )

            }
            val adapter: SizeChooseAdapter = object : SizeChooseAdapter(
                goodsDetailModelV5, sizeList, context, R.layout.size_chart_item_layout, isShore
            ) {

                override fun onItemClick(holder: ViewHolder, position: Int, size: StyleAttr) {
                    holder.itemView.rootView.setOnClickListener {
                        val productList = goodsDetailModelV5.productList

                        // A tap is ignored when no entry of productList passes canUpdateGoods for
                        // the current goods code and style ids. productList must be non-null here
                        // or the tap throws.
                        if (position >=0) {
                            if (productList!!.indexOfFirst { changgeProduct ->
                                    changgeProduct.canUpdateGoods(changgeProduct, goodsDetailModelV5.goodsCode, goodsDetailModelV5.mSelectSizeStyleId, goodsDetailModelV5.currentStyleId)
                                } < 0) {
                                return@setOnClickListener
                            }
                        }

                        // The listener is detached while sizeChartF runs, then replaced by the
                        // adapter's own onClick, so later taps on this item go through onClick
                        // rather than this block.
                        holder.itemView.rootView.setOnClickListener(null)

                        sizeChartF?.invoke(holder.getCurrentIndext())

                        holder.itemView.rootView.setOnClickListener(this)
                    }


                    holder.setText(R.id.size_chart_desc_tv, size.attr_value)
                    position?.let {
                        if (it == position) selectedPosition = it
                        holder.setSelected(selectedPosition == position)
                    }
                }

                // The tap that reaches onClick only installs a one-shot listener; refreshStatus
                // runs on the following tap, and that listener then puts onClick back. The view's
                // tag must be a StyleAttr or the cast throws, and currentProductList must be
                // non-null.
                override fun onClick(v: View) {
                    v.requestFocus()
                    val size = v.tag as StyleAttr
                    v.setOnClickListener {
                        refreshStatus(
                            v,
                            context,
                            currentProductList!!,
                            goodsDetailModelV5.goodsCode,
                            goodsDetailModelV5.imageColorList,
                            goodsDetailModelV5.shopId,
                            size
                        )
                        v.setOnClickListener(this)
                    }

                }
            }

            binding.flLayout.setAdapter(adapter)
            // Stock tips are computed from the selected and current style ids once the adapter is
            // attached.
            adapter.updateStockTips(
                goodsDetailModelV5.mSelectSizeStyleId,
                goodsDetailModelV5.currentStyleId
            )

        }
        binding.addToCartBtn.setOnClickListener {

            // The dialog stays open with a prompt until a size has been picked.
            if (selectedPosition == -1) {
                CommonUtil.ToastL(R.string.app_detail_cart_selectsize_tip)
            } else {
                dismissF?.invoke(selectedPosition)
                dialogFragment.dismissAllowingStateLoss()
            }
        }

        // Clear-sale items show "buy now" on the same button that otherwise adds to cart.
        if (isClearSale) {
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_buy_now)
        } else {
            binding.addToCartBtn.text = CommonUtil.getText(R.string.app_add_to_cart)
        }

        binding.outsideView.setOnClickListener {
            dismissF?.invoke(-1)
            dialogFragment.dismissAllowingStateLoss()
        }
        // The elasticity text and icon appear only for a non-empty value; the default "" keeps
        // them hidden.
        if (elasticity.isNotEmpty()) {
            binding.ftvElasticity.text = elasticity
            binding.ftvElasticity.visibility = View.VISIBLE
            binding.ivElasticity.visibility = View.VISIBLE
        }

        val currentProduct = goodsDetailModelV5.currentProduct

        // Runs before the price and points fields are read below.
        currentProduct?.run { refreshStatus() }

        // Both the normal and clear-sale price views are filled; which container is visible is
        // decided by isClearSale below.
        binding.shopPrice.text = if (currentProduct!=null && currentProduct.kShopPrice != null) currentProduct.kShopPrice.get() else null
        binding.clearsaleShopPrice.text = if (currentProduct!=null && currentProduct.kShopPrice != null) currentProduct.kShopPrice.get() else null

        val formatMarketPrice = currentProduct?.run {  this.market_price_exchange }?: ""

        if (TextUtils.isEmpty(formatMarketPrice)) {

            binding.marketPrice.visibility = View.GONE
            binding.clearsaleMarketPrice.visibility = View.GONE

        } else {

        currentProduct?.market_price_exchange?.let {

            // The market price is hidden when absent or not positive, e.g. "0" or "-1". Otherwise
            // it is formatted and struck through as the original price.
            if (it.parse2Float() <= 0) {
                binding.marketPrice.visibility = View.GONE
                binding.clearsaleMarketPrice.visibility = View.GONE
            } else {
                binding.marketPrice.text = CommonUtil.formatDollarRule(it)
                binding.clearsaleMarketPrice.text = CommonUtil.formatDollarRule(it)

                binding.marketPrice.visibility = CommonUtil.getMarketPriceVisibility(currentProduct)
                binding.clearsaleMarketPrice.visibility = CommonUtil.getMarketPriceVisibility(currentProduct)
                // INVISIBLE is turned into GONE so the hidden price takes no space.
                if (CommonUtil.getMarketPriceVisibility(currentProduct) == View.INVISIBLE) {
                    binding.marketPrice.visibility = View.GONE
                    binding.clearsaleMarketPrice.visibility = View.GONE
                }
                binding.marketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.clearsaleMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }

        }
        }



        if (isClearSale) {
            binding.llBottomLeftContainerClearsale.visibility = View.VISIBLE
            binding.ftvPoints.text = currentProduct?.defaultPoints ?: ""

            if (TextUtils.isEmpty(currentProduct?.defaultPoints ?: "")) {
                binding.llPoints.visibility = View.GONE
            } else {
                // The points row shows only when defaultPoints parses to a number above 0; empty,
                // zero or negative hides it.
                if (currentProduct?.defaultPoints?.parse2Int(0) ?: 0 > 0) {
                    binding.llPoints.visibility = View.VISIBLE
                } else {
                    binding.llPoints.visibility = View.GONE
                }
            }
        } else {
            binding.llBottomLeftContainer.visibility = View.VISIBLE
        }
        return dialogFragment
    }


}
