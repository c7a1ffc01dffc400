package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CheckoutTips
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitItemV5Binding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.binding.factory.GoodsDetailYouMayAlsoLikeBindingFactory
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.kotlin.module.home.v2.OutfitItemDecoration
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.utils.TrackerUtils
import java.util.ArrayList
import kotlin.math.abs

class GoodsDetailModelV5 private constructor() : BaseDecorator() {

    lateinit var mContext: BaseUI<*>
    var mSelectSizeStyleId: Int = 0
    private lateinit var mBinding: ActivityGoodsDetailV5Binding
    private lateinit var mPresenter: GoodsDetailPresenterV5
    internal var mProduct: Goods? = null

    private var skuHelper: SkuHelper? = null
    var isShoe = false
    private val mStyleMap = SparseIntArray()
    private var mCheckoutTips: CheckoutTips? = null
    private var mHeadHeight = 0f
    private var mTitleHeight = 0f
    private var navShowTag = false
    var mClickEvent: GoodsClickEventV5? = null
    var mGoodsDetailCurrentImageHelperV5: GoodsDetailCurrentImageHelperV5? = null
    private fun convertOutfitData(binding: ItemGoodsDetailOutfitLayoutV4Binding, baseData: Any?) {
        if (baseData !is List<*>) return

        //防止复用
        if (binding.root.getTag(R.id.view_bind_data_tag) == mProduct) return
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)

        //显示outfit
        if (baseData.isNotEmpty()) {
            val recyclerView = binding.recyclerView
            val lm = LinearLayoutManager(mContext as Context)
            lm.orientation = RecyclerView.HORIZONTAL
            recyclerView.layoutManager = lm

            // Only one decoration is kept. The old one is removed so its item count matches the
            // new list and rebinding does not add spacing twice.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            recyclerView.addItemDecoration(OutfitItemDecoration(mContext as Context, (baseData as List<Goods>).size))

            val adapter = recyclerView.adapter
            if (adapter == null) {
                recyclerView.adapter =  QuickAdp<Nothing, Any>(
                    mContext as Context, R.layout.item_goods_detail_outfit_item_v5, baseData as List<Nothing>?,
                    mClickEvent as BaseAdapter.ClickListener<*>?
                ) { itemBinding: ItemGoodsDetailOutfitItemV5Binding, index: Int, m: Any?, b: Boolean ->
                    if (m !is Goods) return@QuickAdp
                    val itemData: Goods = m
                    refreshStatus(itemData)
                    itemBinding.setModule(itemData)
                    if (!itemData.isShoe()) {
                        itemBinding.containerView.setBackgroundColor(Color.TRANSPARENT)
                        itemBinding.containerView.setBackgroundResource(0)
                    } else {
                        itemBinding.containerView.setBackgroundResource(R.drawable.item_shoes_bg)
                    }
                    // track item impression
                    if (mContext is GoodsDetailActivityV5) {
                        viewItemShowUtils.addTrackGoodsViewImpression(
                            RecyclerViewItemShowUtils.ImpressionViewBean(
                                itemBinding.root,
                                itemData,
                                mContext.screenReferrer,
                                mContext.uri(),
                                "product",
                                "complete_your_outfit",
                                index,
                                1.0f
                            )
                        )
                    }

                    itemBinding.goodsImg.layoutParams.also { it ->
                        if (it is ConstraintLayout.LayoutParams) {
                            val originStr = it.dimensionRatio
                            if (itemData.isShoe()) {
                                // Shoes use a square image and other goods use 1:1.39. The ratio
                                // is written only on change, so a recycled item does not request a
                                // redundant layout.
                                if (originStr != "h, 1:1") {
                                    it.dimensionRatio = "h, 1:1"
                                }
                            } else if (originStr != "h, 1:1.39") {
                                it.dimensionRatio = "h, 1:1.39"
                            }
                        }
                    }
                }
            } else {
                // The existing adapter is updated only when every element is a Goods. A mixed list
                // leaves the old data in place.
                val isAllGoods = (baseData as List<*>).all { it is Goods }
                val data = if (isAllGoods) baseData else null
                data?.let {
                    if (adapter is QuickAdp<*>) {
                        adapter.updateData(data as List<Nothing>)
                    }
                }
            }


            // Each bind that gets past the tag check adds another listener. Any scroll re-runs
            // impression tracking for items that became visible.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    viewItemShowUtils.track()
                }
            })
        }
    }

    private fun convertBestSelling(binding: ViewDataBinding?, baseData: Goods?) {
        if (binding == null) return

        val tag = binding.root.getTag(R.id.view_bind_data_tag)

        // The best-selling block is rebound only when the product differs from the one it was last
        // bound for. The goods are also stored under the impression tag for tracking.
        if (tag != mProduct) {
            binding.root.setTag(R.id.view_bind_data_tag, mProduct)
            binding.root.setTag(R.id.tag_impression_goods, baseData)

            ItemBestSelling.bindingToHomeBestSelling(
                GoodsDetailYouMayAlsoLikeBindingFactory(binding),
                baseData,
                mMiddleGoodsTargetWidth,
                null,
                mPresenter.mDatas.size,
                mClickEvent!! as BaseAdapter.ClickListener<*>,
                mProduct?.isShoe()
            )
        }
    }

    override fun scroll(dy: Int) {
        // The title bar height is read lazily on the first scroll, because it is 0 before layout.
        // The fade range is the header height minus this value.
        if (mTitleHeight == 0f) {
            mTitleHeight = this.mBinding.titleBarLayout.height.toFloat()
        }
        titleAlphaChange(dy, mHeadHeight - mTitleHeight)
        (mContext as GoodsDetailActivityV5).setTopVision(dy == 0)

        // Video is paused once the scroll passes half the header height and resumed only on a
        // return to the top. isPauseByScroll keeps the two calls paired, so a pause from elsewhere
        // is not undone by scrolling.
        if (dy > mHeadHeight / 2 && !isPauseByScroll) {
            isPauseByScroll = true
            pauseVideo()
        }
        if (dy == 0 && isPauseByScroll) {
            isPauseByScroll = false
            resumeVideo()
        }

    }

    override fun stick2Top() {
        (mContext as GoodsDetailActivityV5).stick2Top()
    }

    private var isPauseByScroll = false

    private fun titleAlphaChange(scrollDy: Int, alphaRange: Float) {
        if (abs(scrollDy.toFloat()) < abs(alphaRange)) {
            // At the very top (dy 0) the bar is fully hidden unless it is already shown. The first
            // pass inside the range sets navShowTag, so a later return to 0 takes the proportional
            // branch, which also yields 0.
            if (!navShowTag && scrollDy == 0) {
                // mutate() keeps the alpha change on this background's own drawable state instead
                // of a constant state shared with other views using the same drawable.
                this.mBinding.titleBarLayout.background?.mutate()?.alpha = 0
                this.mBinding.topImg.alpha = 0f
                this.mBinding.anchorDetails.root.alpha = 0f
                this.mBinding.anchorReview.root.alpha = 0f
                this.mBinding.anchorMore.root.alpha = 0f
                this.mBinding.navigatorLine.alpha = 0f
                mBinding.tvToastLayout.visibility = View.GONE
            } else {
                // Opacity grows linearly with scroll across the range; e.g. range 400, dy 100
                // gives 255 - 300*255/400 = 63.75. Clamped at 0 so a negative value never reaches
                // Drawable.alpha.
                var alpha = (255f - (abs(alphaRange) - abs(scrollDy.toFloat())) * 255f / abs(alphaRange))
                if (alpha < 0) {
                    alpha = 0f
                }
                this.mBinding.titleBarLayout.background?.mutate()?.alpha = alpha.toInt()
                this.mBinding.topImg.alpha = alpha / 255f
                this.mBinding.anchorDetails.root.alpha = alpha / 255f
                this.mBinding.anchorReview.root.alpha = alpha / 255f
                this.mBinding.anchorMore.root.alpha = alpha / 255f
                this.mBinding.navigatorLine.alpha = alpha / 255f
                // The toast layout stays hidden until the scroll passes 111dp, converted to pixels
                // for the current density.
                mBinding.tvToastLayout.visibility = if (scrollDy < CommonUtil.dip2px(mContext as Context, 111f)) View.GONE else View.VISIBLE
            }
            navShowTag = true
        } else {
            // Past the range the full-opacity state is applied once, on the transition. navShowTag
            // guards this so each further scroll event does not repeat the view updates.
            if (navShowTag) {
                navShowTag = false
                this.mBinding.titleBarLayout.background?.mutate()?.alpha = 255
                this.mBinding.topImg.alpha = 1f
                this.mBinding.anchorDetails.root.alpha = 1f
                this.mBinding.anchorReview.root.alpha = 1f
                this.mBinding.anchorMore.root.alpha = 1f
                this.mBinding.navigatorLine.alpha = 1f
                mBinding.tvToastLayout.visibility = View.VISIBLE
            }
        }
        this.mBinding.titleBarLayout.background?.alpha
    }

    fun changeAddCartBtnStatus(isCheckOut: Boolean) {
        // The style id comes from the map keyed by virtual_goods_id. A missing product uses -1,
        // and SparseIntArray yields 0 for absent keys, so the id becomes "0".
        val currentStyleId: String = mStyleMap[mProduct?.virtual_goods_id ?: -1].toString()
        // With a size chosen, availability is checked for that exact SKU and defaults to
        // unavailable when there is no helper. Without a size, it checks across all sizes and
        // defaults to available.
        val isOnSale: Boolean = if (mSelectSizeStyleId != 0) {
            skuHelper?.getSkuIsOnSaleNew(mSelectSizeStyleId.toString(), currentStyleId)?:false
        } else {
            // 没有选择尺寸， 判断该商品所有尺寸库存为0 才置为售罄
            skuHelper?.allSizeIsOnSale(currentStyleId)?:true
        }
        // Checkout is enabled only when both the SKU check and the presenter's product-level check
        // pass.
        val canCheckOut: Boolean = isOnSale && (mPresenter?.isOnSale() ?: true)
        if (isCheckOut) {
            // Checkout state lives in the button's selected flag. Re-entering checkout is a no-op,
            // so tips and impression tracking fire once per switch.
            if (isCheckout()) {
                return
            }
            setCheckout(true)
            // The checkout tip is shown only while the per-product flag allows it. Closing the tip
            // clears the flag so it is not shown again for that product.
            if (LocalImpressionHelper.getInstance().canShow(
                    mProduct?.virtual_goods_id ?: -1,
                    LocalImpressionHelper.getInstance().TYPE_SHOW_CHECKOUT_TIPS
                )
            ) {
                GoodsDetailCurrentCheckoutHelperV5.showCheckoutTips(
                    mBinding,
                    mCheckoutTips
                ) {
                    LocalImpressionHelper.getInstance().hideFlag(
                        mProduct?.virtual_goods_id ?: -1,
                        LocalImpressionHelper.getInstance().TYPE_SHOW_CHECKOUT_TIPS
                    )
                }
            }
            GoodsDetailCurrentCheckoutHelperV5.showCheckoutBtn(mBinding, true, canCheckOut)
            if (mContext is GoodsDetailActivityV5) {
                TrackerUtils.commonImpression(AppCommon("product", (mContext as GoodsDetailActivityV5).screenReferrer,(mContext as GoodsDetailActivityV5).uri()), "detail_checkout", "detail_checkout", listOf(CommonImpressionItem(null, null, "1", "checkout", "button", null)))
            }
        } else {
            // The tips are dismissed only when leaving the checkout state, before the flag is
            // reset.
            if (isCheckout()) {
                GoodsDetailCurrentCheckoutHelperV5.dissmissTips(mBinding)
            }
            GoodsDetailCurrentCheckoutHelperV5.showCheckoutBtn(mBinding, false, canCheckOut)
            setCheckout(false)
        }
    }

    fun getCurrentProduct(): Goods? {
        return mProduct
    }

    fun getCurrentSkuSizeList(): ArrayList<StyleAttr> {
        val arrayList: ArrayList<StyleAttr> = ArrayList<StyleAttr>()
        // Sizes are filtered to those with SKU info for the current style. An unmapped product
        // gives style 0.
        val currentStyleId: Int = mStyleMap[mProduct?.virtual_goods_id ?: -1]
        for (info in mPresenter.sizeList) {
            if (skuHelper?.hasSkuInfo(info.style_id.toString(), currentStyleId.toString()) == true) {
                arrayList.add(info)
            }
        }
        return arrayList
    }

    fun isCheckout(): Boolean {
        return mBinding.addToCartBtn.isSelected
    }

    private fun setCheckout(isCheckout: Boolean) {
        mBinding.addToCartBtn.isSelected = isCheckout
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        mClickEvent?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun getCurrentStyleId(): Int {
        // Returns 0 both when there is no product and when its id has no mapped style.
        return mStyleMap[mProduct?.virtual_goods_id ?: return 0, 0]
    }

    fun pauseVideo() {
        // Pausing and resuming go through only when the product has a non-empty video. This
        // class's simple name identifies the caller to the image helper.
        if (mProduct?.video != null && !TextUtils.isEmpty(mProduct?.video)) {
            mGoodsDetailCurrentImageHelperV5?.pauseVideo(GoodsDetailModelV5::class.java.simpleName)
        }
    }

    fun resumeVideo() {
        if (mProduct?.video != null && !TextUtils.isEmpty(mProduct?.video)) {
            mGoodsDetailCurrentImageHelperV5?.resumeVideo(GoodsDetailModelV5::class.java.simpleName)
        }
    }

    companion object {
    }
}
