package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CheckoutTips
import com.prirevik.fd.bean.DescriptionAndModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailBarrage
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.bean.GoodsDetailPageInfo
import com.prirevik.fd.bean.GoodsModel
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.bean.ReviewList
import com.prirevik.fd.bean.ShippingInfo
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ActivityGoodsDetailV5Binding
import com.prirevik.fd.databinding.ItemGoodsColorsV5Binding
import com.prirevik.fd.databinding.ItemGoodsDetailComment0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailCouponModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescription0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescription210820LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailInterestPointsModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailModelModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutOfStockBinding
import com.prirevik.fd.databinding.ItemGoodsDetailOutfitLayoutV4Binding
import com.prirevik.fd.databinding.ItemGoodsDetailYouMayAlsoLike0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsPictureV5Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfo0308Binding
import com.prirevik.fd.databinding.ItemGoodsPriceNameInfoBinding
import com.prirevik.fd.databinding.ItemGoodsReviewV4Binding
import com.prirevik.fd.databinding.ItemHomeBannerV4Binding
import com.prirevik.fd.databinding.ItemHomeBestSellingV4Binding
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.kotlin.module.comment.CommentGalleryAty
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.vm.GoodsDetailCommentItemVM
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.TrackerUtils

class GoodsDetailModelV5 : BaseDecorator() {
    private lateinit var mContext:BaseUI<*>
    private lateinit var mBinding: ActivityGoodsDetailV5Binding
    private lateinit var mPresenter: GoodsDetailPresenterV5

    private var mTargetPriceNameInfoBinding:ItemGoodsPriceNameInfoBinding? = null
    internal var mTargetColorsBinding:ItemGoodsColorsV5Binding? = null
    private var mItemSizeLayoutBinding:ItemSizeLayoutV5Binding? = null
    private var mReviewBinding:ItemGoodsReviewV4Binding? = null
    private var mTargetPriceNameInfoBinding0308:ItemGoodsPriceNameInfo0308Binding? = null
    private var mTargetPictureParentBinding:ItemGoodsPictureV5Binding? = null
    internal var mProduct:Goods? = null
    private var mBarrages:ArrayList<GoodsDetailBarrage>? = null
    private var mCartTips: CheckoutTips? = null
    private var mCheckoutTips: CheckoutTips? = null
    private var isShoe:Boolean = false
    private var mGoodsList:ArrayList<Goods>? = null
    private var mSelectSizeStyleId = 0
    private var needShowGuideAnim = false
    private var skuHelper:SkuHelper? = null

    /**
     * Merges server page info into the product. Only GoodsDetailPageInfo carrying a product is
     * handled; anything else is ignored.
     */
    override fun convertCommonData(data: Any) {
        if (data is GoodsDetailPageInfo) {
            data.product?.run {
                this@GoodsDetailModelV5.isShoe = this.isShoe()
                // Only colors flagged isShow are kept; a missing color_style leaves goods_colors
                // null.
                goods_colors = data.color_style?.attrList?.filter { it.isShow == true }?.let { ArrayList(it) }
                GoodsDetailGoodsListImageHelperV5.initCurrentGoodsStyle(this)
                isLoadFromServer = true
                // On first load the product becomes the single-item list. Later loads replace the
                // matching entry's info instead of adding a new one.
                val goodsList = mGoodsList
                if (goodsList != null) {
                    GoodsDetailGoodsListImageHelperV5.replaceGoodsInfo(goodsList, this)
                } else {
                    mGoodsList = arrayListOf(this)
                }
                refreshStatus(this)
                // Style data counts as present only when both color and size attribute lists are
                // non-empty.
                kIsGoodsStyleHasData.set(data.color_style?.attrList?.isNotEmpty() == true && data.size_style?.attrList?.isNotEmpty() == true)

                // A missing or non-positive default color falls back to the first listed color's
                // style_id. If the list is empty, the value stays as it was.
                if(defaultColorId == null || defaultColorId!! <= 0){
                    data.color_style?.attrList?.run {
                        if(isNotEmpty()){
                            defaultColorId = this[0].style_id
                        }
                    }
                }

                mBinding.module = this
                mBarrages = data.barrage
                mCartTips = data.cartTip
                mCheckoutTips = data.checkoutTip
                // The add-to-cart button is reset to unselected on every data load.
                mBinding.addToCartBtn.isSelected = false
                updateGoodsInfo(this)
                // Cart tips show only while the local impression flag allows it for this virtual
                // goods id. The callback clears the flag, so the tips are not shown again for that
                // item.
                if (LocalImpressionHelper.getInstance().canShow(virtual_goods_id,LocalImpressionHelper.getInstance().TYPE_SHOW_CART_TIPS)) {
                    GoodsDetailCurrentCheckoutHelperV5.showCartTips(mBinding,mCartTips) { LocalImpressionHelper.getInstance().hideFlag(virtual_goods_id,LocalImpressionHelper.getInstance().TYPE_SHOW_CART_TIPS)}
                }

                // Barrage/info tips loop only when the guide animation is not pending, so the two
                // do not overlap.
                if (!needShowGuideAnim){
                    GoodsDetailGoodsListImageHelperV5.loopShowGoodsInfoTips(mTargetPictureParentBinding,mProduct,mBarrages)
                }
                TrackerUtils.logGoodsDetailEvent(
                    JSONUtils.object2JSON(arrayListOf(TrackerUtils.getFacebookTrackContentId(goods_id.toString())))
                    ,CurrencyManager.get().selectedCurrencyValue?:"USD",shop_price_exchange?.parse2Float(0f)?.toDouble()?:0.0)

                // Any group size in the size list marks the product as having large sizes. A false
                // value is never set here, so a flag set earlier stays true.
                data.size_style?.attrList?.forEach {
                    if(it.isGroupSize) setExistLargeSize(true)
                }

            }
        }
    }

    /**
     * Binds one recycler row by viewType. Any exception thrown while binding is caught and
     * printed, so a failing row is left partly bound rather than crashing the list.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType:Int, data: Any) {
        try {
            if (data is MultiTypeRecyclerItemData<*>) {
                val mData = data.mData
                // When the page info asks for the breathing placeholder, every row that contains
                // ll_breath shows only the placeholder and returns before its viewType branch
                // runs. Rows without that view always go on to normal binding.
                binding.root.findViewById<View>(R.id.ll_breath)?.apply {
                    if (mPresenter.mGoodsDetailPageInfo?.isShowBreathing == true){
                        binding.setVariable(BR.breathModule, getPlaceholderModel())
                        visibility = View.VISIBLE
                        convertBreathView(binding)
                        return
                    }
                    visibility = View.GONE
                }
                when (viewType) {
                    0 -> {
                        if (binding is ItemGoodsPictureV5Binding && mData is Goods) {
                            mTargetPictureParentBinding = binding
                            resizeParentPictureContainer(binding)
                            convertPicture(binding,mData)
                        }
                    }
                    // Only the first price/name row is kept and bound. Later rebinds of this
                    // viewType are ignored while the stored binding is non-null, so the stored
                    // reference keeps pointing at the first bound row.
                    1 -> if(binding is ItemGoodsPriceNameInfoBinding &&
                        mData is Goods && mTargetPriceNameInfoBinding == null) {

                        mTargetPriceNameInfoBinding = binding
                        convertPriceNameInfo(binding,mData)

                    } else if(binding is ItemGoodsPriceNameInfo0308Binding &&
                        mData is Goods && mTargetPriceNameInfoBinding0308 == null){

                        mTargetPriceNameInfoBinding0308 = binding
                        convertPriceNameInfo0308(binding,mData)
                    }

                    // Colors are bound once per stored binding. A later rebind of the colors row
                    // is skipped while mTargetColorsBinding is set.
                    2 -> if(binding is ItemGoodsColorsV5Binding && mData is List<*> && mTargetColorsBinding == null ) {

                        mTargetColorsBinding = binding
                        var position = 0
                        mProduct?.run { position = getStylePosition(this,getDefaultStyleId(this)) }

                        //清仓或滞销时 默认选中最便宜的颜色
                        if(mPresenter.isClearanceSaleOrDullOfSale() && mPresenter.getSelectSkuByDefault()){
                            val styleId = skuHelper?.cheapestColorId()?.toInt()?:0
                            // cheapestColorId of 0, or no skuHelper, falls back to position 0.
                            // Position 0 is then replaced by currentStylePosition below, so 0
                            // means "no explicit choice" rather than the first color.
                            position = mProduct?.run { if(styleId !=0 ) getStylePosition(this, styleId) else 0 }?:0
                        }

                        // A computed position of 0 cannot select the first color directly; it
                        // always defers to the product's currentStylePosition (or 0 when there is
                        // no product).
                        convertColor(binding,mData,if (position == 0) mProduct?.currentStylePosition ?: 0 else position)
                    }

                   3 -> {
                       if(binding is ItemSizeLayoutV5Binding && mData is List<*>){
                           mItemSizeLayoutBinding = binding
                           convertSizeChart(binding,mData,mProduct?.isShoe()?:false)
                           if(mPresenter.isClearanceSaleOrDullOfSale() && mPresenter.getSelectSkuByDefault()){
                               // Unlike the colors row, the size row is rebound every time, so the
                               // cheapest size is reapplied on each bind while clearance or
                               // slow-sale default selection is on.
                               val mSelectSizeStyleId = skuHelper?.cheapestSizeId()?.toInt()
                               // The !! throws when skuHelper is null. The exception is swallowed
                               // by the surrounding catch, which leaves the size chart bound
                               // without a preselected size.
                               selectSizeChart(mSelectSizeStyleId!!)
                               // The cached size id goes to the class field, not the local of the
                               // same name. updateStockTips then uses it together with the current
                               // color style id.
                               this.mSelectSizeStyleId = mSelectSizeStyleId
                               updateStockTips(mSelectSizeStyleId,getCurrentStyleId())
                           }
                       }
                   }

                   4 -> {
                       if(binding is ItemGoodsDetailDescriptionModuleLayoutBinding &&
                           mData is DescriptionAndModel){

                           convertDescription(binding,mData)
                       }else if(binding is ItemGoodsDetailDescription0308LayoutBinding &&
                           mData is DescriptionAndModel){
                           convertDescription0308(binding,mData)
                       }
                   }
                   5 -> {
                       if(binding is ItemGoodsDetailDeliveryModuleLayoutBinding && mData is ArrayList<*>){
                           convertShippingInformation(binding,mData)
                       }else if(binding is ItemGoodsDetailDeliveryLayoutBinding && mData is ShippingInfo){
                           convertShippingInformation0308(binding,mData)
                       }
                   }
                   6 -> {
                       if (binding is ItemGoodsReviewV4Binding && mData is ReviewList) {
                           mReviewBinding = binding
                           mProduct?.run { convertReviews(binding,this) }
                       }

                   }
                   1210 -> if(binding is ItemHomeBestSellingV4Binding && mData is Goods ){
                       convertBestSelling(binding,mData)

                   } else if(binding is ItemGoodsDetailYouMayAlsoLike0308LayoutBinding && mData is Goods){
                       convertBestSelling(binding,mData)
                   }

                   7 -> {
                       if(binding is ItemGoodsDetailOutfitLayoutV4Binding){
                           convertOutfitData(binding,mData)
                       }
                   }
                    9 -> {
                        if(binding is ItemGoodsDetailOutOfStockBinding){
                            binding.outOfStockContinueShoppingTv.setOnClickListener {
                                // The continue-shopping redirect and its tracking run only when
                                // the presenter has no mClickNotInventoryItemVM. When one is set,
                                // the click does nothing here.
                                mPresenter.mClickNotInventoryItemVM ?: run {
                                    kotlin.run { SPSkipChannel.sp2Somewhere(GoodsDetailModelV5::class.simpleName
                                        ,getMContext(),"shopapp://sp-category") }
                                    StatisticServices.getInstance().goodsDetailStatisticService.trackClick("out_of_stock_continue_shopping")
                                } }
                        }
                    }
                   10 -> {
                       if (binding is ItemGoodsDetailCouponModuleLayoutBinding) {
                           convertPointAndExtra(binding, mData)
                       }
                   }
                    11 -> {
                        if (binding is ItemHomeBannerV4Binding && mData is BannerModuleData) {
                            convertDetailsBanner(binding,mData)
                        }
                    }
                    13 ->{
                        if(binding is ItemGoodsDetailModelModuleLayoutBinding && mData is GoodsModel){
                            convertModel(binding,mData)
                        }
                    }
                    14 ->{
                        if(binding is ItemGoodsDetailInterestPointsModuleLayoutBinding && mData is GoodsDetailInterestPointsData){
                            convertInterestPoints(binding,mData)
                        }
                    }
                    15 -> if(binding is ItemGoodsDetailComment0308LayoutBinding && mData is ReviewBean){
                        GoodsDetailCommentItemVM  { bundle, view ->
                            //点击评论图片 记为查看大图
                            StatisticServices.getInstance().goodsDetailStatisticService.trackClick("view_picture")
                            //点击评论大图跳转到评论图大图页面 转场动画
                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(getMContext() as Activity,
                                Pair.create<View, String>(view, getMContext().resources.getString(R.string.transition_name_photo)))
                            val intent = Intent(getMContext() as Context, CommentGalleryAty::class.java)

                            bundle.putString("screenReferrer", getMContext().uri())
                            // An empty string is passed when there is no product, so the gallery
                            // always receives the key.
                            bundle.putString("virtualGoodsId", mProduct?.virtual_goods_id?.toString() ?: "")
                            intent.putExtras(bundle)
                            ActivityCompat.startActivity(getMContext() as Context, intent, options.toBundle())
                        }.bind(mData,binding)
                        // The comment item VM binds LiveData-backed views, so the row needs the
                        // host as lifecycle owner. This cast requires the context to be a
                        // LifecycleOwner.
                        binding.lifecycleOwner = mContext as LifecycleOwner
                    }
                   16 -> {
                       if(binding is ItemGoodsDetailDescription210820LayoutBinding && mData is DescriptionAndModel){
                           convertDescriptionWithTab(binding, mData)
                       }
                   }
                }
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }

    }


}
