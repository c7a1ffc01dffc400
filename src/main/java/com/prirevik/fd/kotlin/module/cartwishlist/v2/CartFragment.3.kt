package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.graphics.Paint
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CartShippingCouponData
import com.prirevik.fd.bean.CouponInfoModel
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.databinding.FragmentCartBinding
import com.prirevik.fd.databinding.ItemCartFreeGiftTitleBinding
import com.prirevik.fd.databinding.ItemCartGoodsV2Binding
import com.prirevik.fd.databinding.ItemCartTopActivityTipsBinding
import com.prirevik.fd.databinding.ItemCartTopTitleTipsBinding
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.NODataUtil
import java.math.BigDecimal

final class CartFragment : BaseFragment<FragmentCartBinding>() {
    //logicInfo
    private val mCartGoodsInfoList = ArrayList<KCartGoodsInfo>()  //物品列表
    private var mAdapter: BaseMultiTypeAdp? = null            //ui适配器
    private lateinit var mTopItemData: MultiTypeRecyclerItemData
    private var mHotClearanceOutOfStockTips: String? = null  //缺货提示
    private var mFreeShippingBasePrice = 100.0
    private var mFreeShippingExtraPrice = 65.11
    private var mCartCount: Int = 0
    private var mCartShippingCouponData: CartShippingCouponData? = null
    private var mCouponInfoModel: CouponInfoModel? = null //优惠券的信息
    private var mClickEventHelper: CartClickEventHelper? = null

    /**
     * A null response shows the network error layout with a forced retry; non-null data always
     * rebuilds the whole list from scratch, starting with the top activity row (type 80).
     */
    private fun updateCartGoodsInfo(cartGoodsData: CartGoodsData?) {
        cartGoodsData?.let {
            mHotClearanceOutOfStockTips = cartGoodsData.hotClearanceOutOfStockTips
            mFreeShippingBasePrice = cartGoodsData.freeShippingBasePrice
            mFreeShippingExtraPrice = cartGoodsData.freeShippingExtraPrice
            mCouponInfoModel = cartGoodsData.couponInfo

            mBinding.sscPlaceholderContainer.hide()
            mBinding.tvBtnCheckout.isVisible = true
            NODataUtil.dismiss(mBinding.flEmptyFragmentContainer)
            if (mCartGoodsInfoList.isNotEmpty()) {
                // The flat goods list is rebuilt on every update, so stale entries from the
                // previous response must be dropped before initCartGoodsList appends to it.
                mCartGoodsInfoList.clear()
            }
            val itemDataList = ArrayList<MultiTypeRecyclerItemData>()
            //80: 顶部活动信息
            itemDataList.add(MultiTypeRecyclerItemData(80, Any()))

            // Gift goods are listed only when normal goods exist; an empty goods list shows the
            // empty cart even if gifts are present.
            if (!cartGoodsData.goodsList.isNullOrEmpty()) {
                //有商品
                showNormalCartView()
                initCartGoodsList(cartGoodsData.goodsList, itemDataList)
                //专享商品
                if (cartGoodsData.hasGiftSection == true) {
                    // A gift section flagged present but with a null list still adds the gift
                    // title row, followed by no goods rows.
                    initCartGoodsList(cartGoodsData.giftList ?: arrayListOf(), itemDataList, true)
                }
                updateAllCartGoodsData(itemDataList)
            } else {
                //无商品，加载无数据界面
                showEmptyCartView()
                cartEmptyShowTip()
            }

            val cartNum = cartGoodsData.goodsCount
            // The shared bag badge count is invalidated only when the server's goods count differs
            // from the cached value, so an unchanged count triggers no reload.
            if (cartNum != BagManager.get().loadBagCount().value) {
                BagManager.get().invalidate()
            }
            mCartCount = cartGoodsData.goodsCount
            updateCartTitleCount()
            refreshSummary()

            mBinding.tvTotalPrice.text = CommonUtil.getCurrencyValueWithDollar(cartGoodsData.goodsAmountSelected ?: "0")
            // Compares the selected total with the selected market total as BigDecimal, after
            // getSafetyPrice, to avoid float rounding; the struck-through market price shows only
            // when the selected price is strictly lower, e.g. 59.90 against 79.90, and equal
            // totals hide it.
            if (BigDecimal(CommonUtil.getSafetyPrice(cartGoodsData.goodsAmountSelected)).compareTo(BigDecimal(CommonUtil.getSafetyPrice(cartGoodsData.goodsMarketAmountSelected))) == -1) {
                mBinding.tvTotalMarketPrice.isVisible = true
                mBinding.tvTotalMarketPrice.text = CommonUtil.getCurrencyValueWithDollar(cartGoodsData.goodsMarketAmountSelected ?: "0")
                // Assigning flags replaces every existing paint flag with strike-through only.
                mBinding.tvTotalMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                mBinding.tvTotalMarketPrice.isVisible = false
            }
        } ?: run {
            NODataUtil.show(
                mBinding.flEmptyFragmentContainer,
                R.layout.activity_neterror_layout,
                object : ClickEvent {
                    override fun onNetClick() {
                        requestData(isForce = true)
                    }
                },
            )
        }
    }

    //初始化UI
    private fun initCartGoodsList(cartGoodsInfoList: List<KCartGoodsInfo>, cartList: ArrayList<MultiTypeRecyclerItemData>, isGiftArea: Boolean = false) {
        // The normal section starts with mTopItemData, so it must be initialised before any
        // update; the gift section starts with a type 6 title row instead.
        if (!isGiftArea) {
            cartList.add(mTopItemData)
        } else {
            //6: 赠品标题
            cartList.add(MultiTypeRecyclerItemData(6, Any()))
        }
        for (cartGoodsinfo in cartGoodsInfoList) {
            // Local selection is reset from the server flag on each rebuild, so only a value of 1
            // counts as selected.
            cartGoodsinfo.isSelected = cartGoodsinfo.isSelectOnService == 1
            if (isGiftArea) {
                cartGoodsinfo.isGift = true
            }
            //1155: 购物车商品
            val data = MultiTypeRecyclerItemData(1155, cartGoodsinfo)
            cartList.add(data)
            mCartGoodsInfoList.add(cartGoodsinfo)
        }
        // The click helper gets the same list instance that holds both normal and gift goods, in
        // display order.
        mClickEventHelper?.setCartGoodsInfoList(mCartGoodsInfoList)
    }

    private fun updateAllCartGoodsData(list: ArrayList<MultiTypeRecyclerItemData>) {
        mAdapter?.addAll(list)
    }

    //显示空购物车界面
    private fun showEmptyCartView() {
        mBinding.groupNormalContainer.isVisible = false
        mBinding.rvNormalCartContainer.isVisible = false
        mBinding.llEmptyCartHeader.root.isVisible = true
        trackEventUseScreenReferrer { }
    }

    //显示有商品的购物车界面
    private fun showNormalCartView() {
        mBinding.groupNormalContainer.isVisible = true
        mBinding.rvNormalCartContainer.isVisible = true
        mBinding.llEmptyCartHeader.root.isVisible = false
        trackEventUseScreenReferrer { }
    }
    private fun convertRecyclerItemView(binding: ViewDataBinding, position: Int, viewType: Int, data: Any?) {
        if (data is MultiTypeRecyclerItemData) {
            val modeData = data.mData
            // View types must match those used when building the list: 80 top activity, 1060 top
            // controller, 1155 goods, 6 gift title; other types bind nothing.
            when (viewType) {
                //赠品标题
                6 -> if (binding is ItemCartFreeGiftTitleBinding) {
                    binding.root.setOnClickListener {
                        context?.let { KActivityUtils.toFreeGuessActivity(it) }
                    }
                }
                //购物车商品
                1155 -> if (binding is ItemCartGoodsV2Binding && modeData is KCartGoodsInfo) {
                    convertCartGoodsInfo(binding, modeData, position)
                }
                //顶部控制栏
                1060 -> if (binding is ItemCartTopTitleTipsBinding) {
                    convertGoodsTopController(binding)
                }
                //顶部活动信息
                80 -> if (binding is ItemCartTopActivityTipsBinding) {
                    convertCartTopActivityInfo(binding)
                }
                else -> {
                }
            }
        }
    }
    private fun cartEmptyShowTip() {
        // Tracking is skipped when no shipping coupon extra data has been set.
        if (mCartShippingCouponData?.cartExtraData == null) {
            return
        }
        trackEventUseScreenReferrer { }
    }
}
