package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.convertTrackData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.FragmentCartBinding
import com.prirevik.fd.databinding.ItemCartGoodsV2Binding
import com.prirevik.fd.databinding.ItemCartRecommendWishListBinding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.FDAlertStyleDialog

class CartFragment : BaseFragment<FragmentCartBinding>() {
    private var mRecommendModuleAdapter: QuickAdp<Goods, ItemCartRecommendWishListBinding>? = null
    private val mClickEvent = object : BaseAdapter.ClickListener {}
    private val mRecommendModuleGoodsList = arrayListOf<Goods>()
    private val mNewRegisterTimeObserver = object : Observer<Boolean?> {
        private var timerModule: FDTimeCounterModule? = null

        override fun onChanged(isTimeUpdated: Boolean?) {
        }

        fun setTimerModule(timerModule: FDTimeCounterModule) {
            this.timerModule = timerModule
        }
    }
    private var mPageCode: String? = null
    private var isShowedMoreRecommendYMLData = false
    internal var mClickEventHelper: CartClickEventHelper? = null

    private fun updateNewRegisterCountDownText(timeModule: FDTimeCounterModule) {
        mNewRegisterTimeObserver.setTimerModule(timeModule)
        // Observing with this fragment as owner ties the observer to its lifecycle; calling again
        // with the same observer only swaps the timer module.
        TimerManager.get().timeLD.observe(this, mNewRegisterTimeObserver)
    }

    /**
     * Data is requested again before the timer observer is removed, so the timeout triggers one
     * refresh.
     */
    internal fun newRegisterTimeOut() {
        requestData(true)
        TimerManager.get().timeLD.removeObserver(mNewRegisterTimeObserver)
    }

    private fun updateRecommendModuleGoodsData(goods: List<Goods>?) {
        mBinding.recommendCategoryGroup.visible(false)
        mBinding.tvRecommendModuleTitle.text = CommonUtil.getText(R.string.detail_you_may_also_like)
        // Tracking data is set on every item, including those cut from a six-item view, so
        // positions run 1..goods.size over the full list, not the shown slice.
        goods?.withIndex()?.map {
            it.value.convertTrackData(
                1,
                it.index + 1,
                goods.size,
                "$mPageCode/you_may_also_like",
                "you_may_also_like",
                it.value.virtual_goods_id.toString(),
                ""
            )
        }
        // The backing list always holds every received item, even when only six are shown, so a
        // later expand can use it without a new fetch.
        if (mRecommendModuleGoodsList.isNotEmpty()) {
            mRecommendModuleGoodsList.clear()
        }
        // Null and empty are treated alike: the whole recommend block, title and view-more control
        // are hidden.
        if (goods.isNullOrEmpty()) {
            mBinding.rvNormalExtraModuleContainer.visibility = View.GONE
            mBinding.tvRecommendModuleTitle.visibility = View.GONE
            mBinding.groupViewMore.visibility = View.GONE
        } else {
            mRecommendModuleGoodsList.addAll(goods)
            var hideLoadMoreButton = false
            // More than six items shows only the first six plus a "view more" control, unless the
            // full list was already shown once; e.g. 9 items → 6 rows of a 3-column grid (2 rows)
            // until expanded.
            val goodsList = if (goods.size > 6) {
                if (!isShowedMoreRecommendYMLData) {
                    mBinding.groupViewMore.visibility = View.VISIBLE
                    hideLoadMoreButton = false
                    goods.take(6)
                } else {
                    mBinding.groupViewMore.visibility = View.GONE
                    hideLoadMoreButton = true
                    goods
                }
            } else {
                mBinding.groupViewMore.visibility = View.GONE
                hideLoadMoreButton = true
                goods
            }
            // The view-more event fires only when the control is shown, i.e. the list was cut to
            // six.
            if (!hideLoadMoreButton) {
                trackEventUseScreenReferrer {
                    CartTrackManager.trackViewMoreYMALClickEvent(it)
                }
            }
            trackRecommendAdd2CartImpression(goodsList)
            mBinding.rvNormalExtraModuleContainer.visibility = View.VISIBLE
            mBinding.tvRecommendModuleTitle.visibility = View.VISIBLE

            // The adapter and the RecyclerView setup are created once; later calls only pass the
            // new list to updateDataByCalculate, so the grid, listener and adapter are not
            // attached twice.
            if (mRecommendModuleAdapter == null) {
                mRecommendModuleAdapter = QuickAdp(
                    mContext,
                    R.layout.item_cart_recommend_wish_list,
                    goodsList,
                    mClickEvent
                ) { binding: ItemCartRecommendWishListBinding,
                    position: Int,
                    goodsInfo: Goods?,
                    payload: Boolean ->
                    goodsInfo?.let {
                        // Status is refreshed before the goods are bound so the binding sees
                        // current values.
                        goodsInfo.refreshStatus()
                        binding.goods = goodsInfo
                        // The ad mark shows only for editorial goods in the ad app station build;
                        // both branches set visibility because views are reused.
                        if (isADAppStation() && goodsInfo.isEditorial) {
                            binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
                        } else {
                            binding.ivAdBrandMark.setVisibilityOnce(View.GONE)
                        }
                        CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketPrice, goodsInfo)
                        PictureUtil.loadImageWithoutCircle(
                            mContext,
                            goodsInfo.goods_thumb,
                            0,
                            binding.goodsImg
                        )
                        // The listener is set on each bind so it refers to this row's goods and
                        // position, replacing any listener from a reused view.
                        binding.ivBtnAdd.setOnClickListener {
                            trackEventUseScreenReferrer {
                                CartTrackManager.trackYMALAddClickEvent(
                                    it,
                                    position
                                )
                            }
                            mClickEventHelper?.onRecommendModuleAdd2CartClick(goodsInfo)
                        }
                        binding.root.setTag(
                            R.id.tag_impression_goods,
                            goodsInfo
                        )
                        // The impression URI joins the page code with the goods' list_type; a
                        // missing key puts "null" into the string.
                        binding.root.setTag(
                            R.id.tag_impression_goods_type_uri,
                            "$mPageCode/${goodsInfo.analysisExt["list_type"]}"
                        )
                    }
                }
                mBinding.rvNormalExtraModuleContainer.apply {
                    layoutManager = GridLayoutManager(mContext, 3)
                    adapter = mRecommendModuleAdapter
                    // Item animations are off so rebinding on each update does not flicker the
                    // grid.
                    itemAnimator = null
                    isFocusable = false
                    isFocusableInTouchMode = false
                    // Nested scrolling is off so the grid scrolls with its parent instead of on
                    // its own.
                    isNestedScrollingEnabled = false
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {})
                }
            }
            mRecommendModuleAdapter?.updateDataByCalculate(goodsList) { _, _ ->
            }
        }
    }

    internal companion object {
        private fun convertCartGoodsInfoLambda48(fragment: CartFragment, view: View) {
            // The dialog is skipped when the host activity is finishing, since showing it then
            // would fail.
            if (!fragment.mContext.isFinishing) {
                val funPolicy = CommonUtil.getText(R.string.cart_factory_shipping_coupon)
                val shipLongTip = CommonUtil.getText(R.string.cart_factory_shipping_coupon_alert)
                // The policy text is put into the alert template, then colored within the message.
                val longTip = String.format(shipLongTip, funPolicy)
                FDAlertStyleDialog.Builder()
                    .setContentMessage(
                        CommonUtil.getCommonColorHtmlStr(
                            funPolicy,
                            longTip,
                            CommonUtil.getColor(R.color.color_00aa5b)
                        ), true
                    )
                    .setPositiveButton(CommonUtil.getText(R.string.app_ok), null)
                    .show(fragment.childFragmentManager, "delivery time long tips")
            }
        }

        private fun convertCartGoodsInfoLambda51(
            fragment: CartFragment,
            adapterPositionSup: Int,
            item: KCartGoodsInfo,
            adapterPosition: Int,
            it: View
        ) {
            fragment.checkItemStatus(
                ConvertCartGoodsInfo5(
                    adapterPositionSup,
                    item,
                    fragment,
                    adapterPosition
                )
            )
        }

        private fun convertCartGoodsInfoLambda52(
            fragment: CartFragment,
            item: KCartGoodsInfo,
            it: View
        ) {
            fragment.checkItemStatus(ConvertCartGoodsInfo6(fragment, item))
        }

        private fun convertCartGoodsInfoLambda53(
            fragment: CartFragment,
            item: KCartGoodsInfo,
            adapterPosition: Int,
            it: View
        ) {
            fragment.checkItemStatus(ConvertCartGoodsInfo7(fragment, item, adapterPosition))
        }

        private fun convertCartGoodsInfoLambda54(
            item: KCartGoodsInfo,
            fragment: CartFragment,
            adapterPosition: Int,
            it: View
        ) {
            // Items that cannot be selected ignore the tap and no status check runs.
            if (item.canSelect) {
                fragment.checkItemStatus(ConvertCartGoodsInfo8(fragment, item, adapterPosition))
            }
        }

        private fun convertCartGoodsInfoLambda55(
            fragment: CartFragment,
            item: KCartGoodsInfo,
            it: View
        ) {
            fragment.checkItemStatus(ConvertCartGoodsInfo9(fragment, item))
        }

        private fun convertCartGoodsInfoLambda56(
            fragment: CartFragment,
            item: KCartGoodsInfo,
            convertCartGoodsInfoTag: ItemCartGoodsV2Binding,
            it: View
        ) {
            fragment.checkItemStatus(
                ConvertCartGoodsInfo10(
                    fragment,
                    item,
                    convertCartGoodsInfoTag
                )
            )
        }

        private fun convertCartGoodsInfoLambda57(
            fragment: CartFragment,
            item: KCartGoodsInfo,
            adapterPosition: Int,
            it: View
        ) {
            fragment.mClickEventHelper?.onItemFunction(item, adapterPosition)
            // Here the function action runs before tracking, while the delete handler below tracks
            // first and then deletes.
            fragment.trackEventUseScreenReferrer(ConvertCartGoodsInfo11)
        }

        private fun convertCartGoodsInfoLambda58(
            fragment: CartFragment,
            item: KCartGoodsInfo,
            adapterPosition: Int, it: View
        ) {
            fragment.trackEventUseScreenReferrer(ConvertCartGoodsInfo12)
            fragment.mClickEventHelper?.onItemDelete(item, adapterPosition)
        }
    }
}
