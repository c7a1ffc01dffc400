package com.prirevik.fd.vc

import android.text.TextUtils
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.SizeDetailModel
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.adapter.GoodsDetailSizeDetailAdapter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.AnimateDialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * This handles the add-to-cart dialog. mOpenType records which button opened it and decides the
 * button text and background: 4 is buy now, 1 is confirm, and anything else is add to cart.
 */
class CommonAdd2CartVCAdapter() : AnimateDialogFragment.IKeyboardCallback, View.OnTouchListener, View.OnClickListener {

    private var mOpenType = 0 //记录那个按钮打开的

    private var sizeDetailAdapter: GoodsDetailSizeDetailAdapter? = null

    private var mCurColorStyleId = 0
    private var mCurSizeStyleId = 0
    private var mProduct: Goods? = null
    private var defaultColorStyleId: Int? = null
    private var defaultSizeStyleId: Int? = null
    private var skuHelper: SkuHelper? = null

    private var defaultMarketPriceExchange: String? = null
    private var defaultOriginShopPriceExchange: String? = null
    private var defaultShopPriceExchange: String? = null

    private var isOnSale: Boolean = false

    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding

    private fun formateSkuStr() {
        // This does nothing when lowSkuAmount is missing or does not parse, so the previous tip
        // stays on screen.
        mProduct?.lowSkuAmount?.parse2Int()?.let {
            skuHelper?.initStockStrAndColor(
                if (mCurSizeStyleId == 0) "" else {
                    mCurSizeStyleId.toString()
                }, "", mCurColorStyleId.toString(), "", it, false) { colorId, content, isShowTips ->
                mBinding.tvSkuTips?.apply {
                    visibility = if (isShowTips) android.view.View.VISIBLE else android.view.View.GONE
                    setTextColor(CommonUtil.getColor(colorId))
                    text = content
                }
            }

        }
    }

    /**
     * 将商品信息数据还原成初始化的数据
     * 初始化数据是整个商品来说的，一些产品信息存储在商品上面，不是SKU上面
     * 因此，当SKU切换或者规格重新选择了组合之后，需要重置一些信息
     */
    private fun resumeDefaultPrice() {
        // Defaults are restored only when a default shop price was captured. With an empty one,
        // the product and labels stay as they are.
        if (!TextUtils.isEmpty(defaultShopPriceExchange)) {
            mProduct?.shop_price_exchange = defaultShopPriceExchange
            mProduct?.origin_shop_price_exchange = defaultOriginShopPriceExchange
            mProduct?.market_price_exchange = defaultMarketPriceExchange
            mProduct?.refreshStatus()
            mBinding.tvShopPrice.text = CommonUtil.formatDollarRule(mProduct?.shop_price_exchange)
            CommonUtil.setMarketPriceWithGoodsInfo(mBinding.tvMarketPrice, mProduct)
        }
    }

    /**
     * 刷新选中的组合的状态
     * 改值方法在选择的组合变化之后刷新改version的价格和折扣信息
     */
    private fun refreshSelectedPrice() {
        // If no SKU matches the current size and color, this returns early and the product keeps
        // the prices it had before.
        val selectedItemBean = skuHelper?.getSkuBeanBySizeAndColor(mCurSizeStyleId.toString(), mCurColorStyleId.toString()) ?: return
        mProduct?.shop_price_exchange = selectedItemBean.shop_price
        mProduct?.origin_shop_price_exchange = selectedItemBean.origin_shop_price
        mProduct?.market_price_exchange = selectedItemBean.market_price
        // This must run after the three prices are written, because the text set below is read
        // back from mProduct.
        mProduct?.refreshStatus() //刷新促销相应信息
        if (selectedItemBean.isClearanceSale() == true || selectedItemBean.isDullOfSale() == true) {
            mBinding.tvShopPrice.setTextColor(CommonUtil.getColor(R.color.color_red))
        } else {
            mBinding.tvShopPrice.setTextColor(CommonUtil.getColor(R.color.color_ff111111))
        }
        mBinding.tvShopPrice.text = CommonUtil.formatDollarRule(mProduct?.shop_price_exchange)
        CommonUtil.setMarketPriceWithGoodsInfo(mBinding.tvMarketPrice, mProduct)
    }

    // 是否有skuid存在  -- 用于区分是否可以加入购物车，购物车逻辑，库存配置对商品加入购物车等变量在这决定
    private fun refreshBottomAdd2Cart() {
        val isColorHidePic = skuHelper?.allSizeIsOnSale(mCurColorStyleId.toString()) ?: false
        // The button is disabled as sold out unless the dialog was opened with type 1 or every
        // size of the current color is on sale. Type 1 skips the stock check here.
        if (!(mOpenType == 1 || isColorHidePic)) {
            mBinding.tvBtnCheckout.isEnabled = false
            mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_common_sold_out)
        } else {
            isOnSale = mProduct?.kNotOnSale?.get()?.not() == true
                    && mProduct?.kIsGoodsStyleHasData?.get() == true
                    && !(mProduct?.is_surprise_gift() == true && (mProduct?.is_surprise_gift_expired() == true))

            mBinding.tvBtnCheckout.isEnabled = isOnSale
            mBinding.tvBtnCheckout.text = if (isOnSale) {
                when (mOpenType) {
                    4 -> {
                        mBinding.tvBtnCheckout.background = CommonUtil.getDrawable(R.drawable.rounder_corner_solid_00aa5b_3dp_bg)
                        CommonUtil.getText(R.string.app_buy_now)
                    }
                    1 -> {
                        // Type 1 keeps whatever background the button already has. Only types 4
                        // and the default branch replace it.
                        CommonUtil.getText(R.string.app_product_detail_confirm)
                    }
                    else -> {
                        mBinding.tvBtnCheckout.background = CommonUtil.getDrawable(R.drawable.selector_color_black_cccccc)
                        CommonUtil.getText(R.string.app_add_to_cart)
                    }
                }
            } else {
                CommonUtil.getText(R.string.app_common_sold_out)
            }
        }

        // This runs after the text and enabled state above are set, so in type 1 with both default
        // ids present, the call below has the last word on the button.
        if (mOpenType == 1 && defaultColorStyleId != null && defaultSizeStyleId != null) {
            val isCheckout = skuHelper?.getSkuIsOnSaleNew(mCurSizeStyleId.toString(), mCurColorStyleId.toString()) ?: false
            if (!isCheckout) {
                // The sold-out event is posted every time this runs for an unavailable SKU, not
                // only when availability changes.
                EventBus.getDefault().post(MessageEvent<String>(EventType.someGoodsSoldOutEvent, mProduct?.virtual_goods_id.toString(), ""))
            }
            changeAdd2CartBtnStatus(isCheckout = false, isCurrentSkuOnSale = isCheckout)

        }
    }


    /**
     * 尺寸说明
     * 仅一个尺码,将尺码说明文字直接显示
     * 尺码>1,以列表展示尺码说明
     */
    private fun setupSizeDetail(item: StyleAttr?, sizeDetail: List<SizeDetailModel>?) {
        // The adapter is created and attached once, then reused for each later call.
        if (sizeDetailAdapter == null) {
            sizeDetailAdapter = GoodsDetailSizeDetailAdapter(sparseOf(1 to RecyclerViewVHMapModel(R.layout.item_goods_detail_size_chart_layout, { SetupSizeDetailVH() })))
            mBinding.sizeDetailRv.adapter = sizeDetailAdapter
        }
        val listDetail = mutableListOf<SizeDetailModel>()
        sizeDetail?.let { listDetail.addAll(it) }
        // The old rows are cleared first so repeated calls do not stack size entries.
        sizeDetailAdapter?.clear()
        mBinding.viewLine.visibility = View.GONE
        if (listDetail.size > 1) {
            // Only the last entry is flagged, so its row can be drawn as the end of the list.
            listDetail[listDetail.size - 1].isEnd = true
            mBinding.sizeDetailTv.visibility = View.GONE
            mBinding.sizeDetailRv.visibility = View.VISIBLE
            // This is posted so the scroll check runs after the list is laid out with the new
            // data. The hint shows only if the list can scroll either way.
            mBinding.sizeDetailRv.post {
                mBinding.scrollFlag.visibility = if (mBinding.sizeDetailRv.canScrollHorizontally(1) || mBinding.sizeDetailRv.canScrollHorizontally(-1)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            sizeDetailAdapter?.addData(listDetail)
            mBinding.sizeDetailRv.scrollToPosition(0)
        } else {
            mBinding.sizeDetailRv.visibility = View.GONE
            mBinding.scrollFlag.visibility = View.GONE
            // A single entry is shown inline as "name value". For example, "Bust 90cm".
            if (listDetail.size == 1) {
                mBinding.sizeDetailTv.visibility = View.VISIBLE
                mBinding.sizeDetailTv.text = listDetail[0].name + " " + listDetail[0].value
            } else {
                mBinding.sizeDetailTv.visibility = View.GONE
                // With no size detail, both views are hidden and only the divider line is shown.
                mBinding.viewLine.visibility = View.VISIBLE
            }
        }
    }

}
