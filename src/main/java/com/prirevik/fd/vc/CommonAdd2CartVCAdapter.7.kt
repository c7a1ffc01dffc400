package com.prirevik.fd.vc

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.FreeShippingBaseInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailMiniInfo
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.AnimateDialogFragment

class CommonAdd2CartVCAdapter :
    AnimateDialogFragment.IKeyboardCallback, View.OnTouchListener, View.OnClickListener {

    private var mPlaceholderImg = 0
    private val placeholderModel: CommonPlaceholderModel =
        CommonPlaceholderModel()
    private var mCurSizeStyleId = 0
    private var mCurColorStyleId = 0
    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding
    private var freeShippingBaseInfo: FreeShippingBaseInfo? = null
    private var mProduct: Goods? = null
    private var mOpenType = 0
    private var isOnSale = false
    private val colorStyleFirstPosition: HashMap<String, Int> =
        HashMap<String, Int>()

    fun initContent(goodsDetailMiniInfo: GoodsDetailMiniInfo?) {
        placeholderModel.releaseBreathing()
        // The adapter is reused across products, so color positions from the previous product must
        // be dropped before loading the new one.
        if (colorStyleFirstPosition.isNotEmpty()) colorStyleFirstPosition.clear()

        mProduct = goodsDetailMiniInfo?.product
        freeShippingBaseInfo = goodsDetailMiniInfo?.freeShippingBaseInfo
        // A null info or null flag means no default SKU selection.
        selectSkuByDefault = goodsDetailMiniInfo?.selectSkuByDefault == true

        // Keeps the product's initial exchange prices in this adapter before any SKU is chosen.
        mProduct?.apply {
            defaultMarketPriceExchange = market_price_exchange
            defaultOriginShopPriceExchange = origin_shop_price_exchange
            defaultShopPriceExchange = shop_price_exchange
        }

        // 商品上架情况
        mProduct?.apply { refreshStatus(this) }
        // 无尺码情况
        mProduct?.apply {
            // Style data exists only if at least one color is shown and the size list is
            // non-empty. Missing lists count as no data.
            kIsGoodsStyleHasData?.set(goodsDetailMiniInfo?.color_style?.attrList?.any { it.isShow } == true && goodsDetailMiniInfo?.size_style?.attrList?.isNotEmpty() == true)
        }

        // Counts as on sale only when kNotOnSale is explicitly false, style data exists and the
        // item is not an expired surprise gift. A null product or null flags give false.
        isOnSale = (mProduct?.run {
            (kNotOnSale?.get() == false
                    && kIsGoodsStyleHasData?.get() == true
                    && !(is_surprise_gift && is_surprise_gift_expired)
                    )
        } == true)


        when (mOpenType) {
            2, 4 -> mBinding.groupDetailEntrance.visibility = View.GONE
        }

        // Built after isOnSale is settled, so the helper gets the final sale state.
        skuHelper = SkuHelper(goodsDetailMiniInfo?.product?.skuInfo, isOnSale)

        goodsDetailMiniInfo?.apply {
            color_style?.attrList?.let { list ->
                initColorContainer(list.filter { it.isShow }, product?.isShoe == true)
            }

            size_style?.attrList?.let { list ->
                initSizeContainer(list.filter { !it.isGroupSize }, product?.isShoe == true)
            }

            product?.let {
                mBinding.goodsName.text = it.name.orEmpty()

                // The lookup runs after the containers are built and uses the current size and
                // color ids as strings. Both ids start at 0.
                val skuItem = skuHelper?.getSkuBeanBySizeAndColor(
                    mCurSizeStyleId.toString(), mCurColorStyleId.toString()
                )
                // With no matching SKU, the product's own shop price is shown instead.
                if (skuItem != null) {
                    // 有默认sku
                    mBinding.tvShopPrice.text = CommonUtil.formatDollarRule(skuItem.shop_price)
                } else {
                    // 默认sku为null
                    mBinding.tvShopPrice.text =
                        CommonUtil.formatDollarRule(it.shop_price_exchange)
                }
                CommonUtil.setMarketPriceWithGoodsInfo(mBinding.tvMarketPrice, it)
            }
            mPlaceholderImg = if (product?.isShoe == true) R.drawable.goods_defalut_translucent_square_placeholder_bg
            else R.drawable.goods_defalut_translucent_placeholder_bg
        }

        // This decides the final visibility. Only types other than 1, 2 and 4 show the detail
        // entrance.
        when (mOpenType) {
            1, 2, 4 -> mBinding.groupDetailEntrance.visibility = View.GONE
            else -> mBinding.groupDetailEntrance.visibility = View.VISIBLE
        }

        // With no free shipping info, the shipping text keeps its previous visibility.
        freeShippingBaseInfo?.let {
            if (it.countryFreeShipping) {
                mBinding.shippingFeeInfo.setVisibilityOnce(View.VISIBLE)
                mBinding.shippingFeeInfo.text = String.format(
                    CommonUtil.getText(R.string.cart_module_free_shipping_over),
                    CommonUtil.formatDollarRule(freeShippingBaseInfo?.basePrice)
                )
            } else {
                mBinding.shippingFeeInfo.setVisibilityOnce(View.GONE)
            }
        }

        // Runs last so the bottom button reflects the sale state and SKU set above.
        refreshBottomAdd2Cart()

    }

    private var skuHelper: SkuHelper? = null

    private var defaultMarketPriceExchange: String? = null
    private var defaultShopPriceExchange: String? = null
    private var defaultOriginShopPriceExchange: String? = null
    private var selectSkuByDefault = false
}
