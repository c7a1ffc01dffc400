/*
 * Binds a home-feed module made of an auto-scrolling banner above a horizontal pager of goods
 * shown three per page. bind goes on only when the item's config is a BannerModuleData that has
 * both banners and products, and it fills the banner first and the goods pager second. Each widget
 * keeps state on its own view. The banner keeps its current list in its tag, and the goods pager
 * keeps one adapter that is reused, so listeners, layout manager, snapping and decoration are set
 * up only on the first bind of each view. Clicks go to the router or the injected click event, and
 * goods impressions are reported to the shared tracker as the pager scrolls.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeOneWithThreeBinding
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.v2.OneThreeGoodsItemDecoration
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils
import com.prirevik.fd.widget.banner.loader.ImageLoader
import org.jetbrains.anko.textColor

/**
 * middleGoodsTargetWidth decides the image height of shoe goods, and viewItemShowUtils collects
 * the goods views registered for impressions during binding.
 */
class HomeOneWithThreeRecyclerVM(val clickEvent: NewZoneAndHomeClickEvent,
                                 private val viewItemShowUtils: RecyclerViewItemShowUtils,
                                 private val middleGoodsTargetWidth:Int):BaseRecyclerViewVM<HomeFragmentData>() {

    /**
     * Identifier of the module bound last. The banner click listener reads it when a click
     * happens, not when the listener is installed.
     */
    private var bannerIdentifier = ""

    override fun bind(t: HomeFragmentData, position: Int) {
        val customData = t.config
        val binding = viewDataBinding as ItemHomeOneWithThreeBinding
        if(customData is BannerModuleData){
            // A module missing either part is skipped entirely, and the views keep whatever they
            // showed before.
            if(customData.banner.isNullOrEmpty() || customData.productsList.isNullOrEmpty()){
                return
            }
            // A null identifier is passed on as an empty string.
            convertOneThreeBanner(binding, customData, t.identifier ?: "")
            convertOneThreeGoods(customData, binding, t.identifier ?: "")
        }
    }

    private fun convertOneThreeBanner(oneThreeBinding: ItemHomeOneWithThreeBinding,
                                      baseData: BannerModuleData,
                                      identifier:String = "") {
        //首页三拼一轮播图
        bannerIdentifier = identifier
        with(oneThreeBinding.vpHomeBannerGuide){
            // The tag holds the list shown last. When the new list is equal to it, the update,
            // resizing and impression tracking below are not repeated.
            if (tag != baseData.banner) {
                // A null tag means this banner view was never bound, so delay, image loader and
                // click listener are installed only once, here.
                if (tag == null) {
                    setDelayTime(3000)
                    setImageLoader(object : ImageLoader() {
                        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                            imageView?.run {
                                // Images load without rounded corners, and a null path is turned
                                // into an empty string.
                                PictureUtil.loadImageNoRoundCorner(this@with.context, path?.toString()
                                        ?: "", this)
                            }
                        }
                    })
                    setOnBannerListener {
                        // The list is read from the tag at click time, so a click refers to the
                        // banners bound last. The index is bounds-checked before use.
                        val banners = tag
                        if (banners is List<*>) {
                            if (it < banners.size) {
                                val dish = banners[it]
                                if (dish is CommonExtraData) {
                                    RouteManager.parseIntentHref(this@HomeOneWithThreeRecyclerVM.context, dish)
                                    //bi-埋点
                                    val selectedBanner = dish
                                    selectedBanner?.run {
                                        // The id joins the module identifier with the 1-based
                                        // banner index, e.g. the third banner of module home gives
                                        // home_3.
                                        HomeCommonHelper.getRealIdWithHref(href ?: "", "${bannerIdentifier}_${(it + 1)}")
                                        HomeTrackManager.trackOnePlusThreeBannerClickEvent(screenReferrer, uri, event ?: "")
                                    }

                                }
                            }
                        }
                    }
                }
                // The ratio comes from the module size. If size is null, height and indicator stay
                // as they were.
                baseData.size?.run {
                    //height / width
                    val scaleRatio = height.toFloat() / width.toFloat()
                    //actualHeights
                    val finalHeights = (KUIUtils.screenW - (CommonUtil.dip2px(this@HomeOneWithThreeRecyclerVM.context,15f) * 2)) * scaleRatio
                    layoutParams.height = finalHeights.toInt()
                    // The indicator shows only when the banner is taller than 69dp and has more
                    // than one image. A single image or a short strip hides it.
                    if(finalHeights > CommonUtil.dip2px(this@HomeOneWithThreeRecyclerVM.context,69f)){
                        val list = baseData.banner
                        setIndicatorVisibility(if ((list?.size ?: 0) > 1) View.VISIBLE else View.GONE)
                    }else{
                        setIndicatorVisibility(View.GONE)
                    }
                }
                baseData.banner?.run {
                    // Only image urls go to the widget. The full list is kept in the tag for
                    // clicks and for the next equality check.
                    update(map { it.url })
                    tag = this
                    HomeTrackManager.trackOnePlusThreeBannerListImpressionEvent(screenReferrer, uri, this)
                }
            }
        }
    }

    private fun convertOneThreeGoods(baseData: BannerModuleData, oneThreeBinding:ItemHomeOneWithThreeBinding, identifier:String = ""){
        //首页三拼一商品
        with(oneThreeBinding.vpHomeCvGoods){
            baseData.productsList?.run {
                // Each page needs exactly three goods. A list whose size is not a multiple of
                // three returns early and leaves the previous pages in place.
                if(isEmpty() || size%3 != 0){return}
                // E.g. 9 goods give 3 pages: indices 0-2, 3-5 and 6-8.
                val pageSize = size/3
                val pages:ArrayList<List<Goods>> = ArrayList<List<Goods>>(3).apply {
                    for(i in 0 until pageSize){
                        add(
                            ArrayList<Goods>().apply {
                                var finalIndex = i*3 + 3
                                if(finalIndex > this@run.size){
                                    finalIndex = this@run.size - 1
                                }
                                if(i*3 <= finalIndex)
                                    // subList is a view of the product list, and addAll copies
                                    // those items into the page's own list.
                                    addAll(this@run.subList(i*3, finalIndex))
                            }
                        )
                    }
                }
                // Reusing the adapter means the listeners, snap helper and decoration below are
                // added only once per view. A rebind only hands the new pages over.
                if (adapter != null) {
                    (adapter as? RecyclerAdapter<List<Goods>>)?.run {
                        replaceAll(pages)
                    }
                } else {
                    adapter = object : RecyclerAdapter<List<Goods>>(this@HomeOneWithThreeRecyclerVM.context,
                        pages, R.layout.fragment_one_three_v4
                    ) {
                        // Each page fills three fixed slots from item[0], item[1] and item[2]. The
                        // position passed on is page index times three plus slot, e.g. the third
                        // slot of page 2 gives 8.
                        override fun convert(helper: RecyclerAdapterHelper?, item: List<Goods>?) {
                            if (helper == null || item == null) return
                            helper.getView<View>(R.id.ll_goods_1).run {
                                val viewBg1 = helper.getView(R.id.view_bg_1) as ImageView
                                val goods1Img = helper.getView(R.id.goodsImg_1) as ImageView
                                val shopPrice1 = helper.getView(R.id.shopPrice_1) as TextView
                                val marketPrice1 = helper.getView(R.id.marketPrice_1) as TextView
                                initItemPositionView(this, viewBg1, goods1Img, shopPrice1, marketPrice1, item[0], helper.adapterPosition * 3)
                            }
                            helper.getView<View>(R.id.ll_goods_2).run {
                                val viewBg2 = helper.getView(R.id.view_bg_2) as ImageView
                                val goods2Img = helper.getView(R.id.goodsImg_2) as ImageView
                                val shopPrice2 = helper.getView(R.id.shopPrice_2) as TextView
                                val marketPrice2 = helper.getView(R.id.marketPrice_2) as TextView
                                initItemPositionView(this, viewBg2, goods2Img, shopPrice2, marketPrice2, item[1], helper.adapterPosition * 3 + 1)
                            }
                            helper.getView<View>(R.id.ll_goods_3).run {
                                val viewBg3 = helper.getView(R.id.view_bg_3) as ImageView
                                val goods3Img = helper.getView(R.id.goodsImg_3) as ImageView
                                val shopPrice3 = helper.getView(R.id.shopPrice_3) as TextView
                                val marketPrice3 = helper.getView(R.id.marketPrice_3) as TextView
                                initItemPositionView(this, viewBg3, goods3Img, shopPrice3, marketPrice3, item[2], helper.adapterPosition * 3 + 2)
                            }
                        }

                        // Sizes the image for shoe or normal goods, sets thumbnail and price,
                        // wires the click, and registers the slot for impression tracking.
                        private fun initItemPositionView(view:View, viewBg:ImageView, goodsImg:ImageView, tvShopPrice: TextView, tvMarketPrice: TextView, goods:Goods, positon:Int){
                            (goodsImg.layoutParams as? RelativeLayout.LayoutParams)?.run {
                                val oldHeight = this.height
                                if(goods.isShoe) {
                                    if(oldHeight != middleGoodsTargetWidth) {
                                        // Shoe images get the target width minus two thirds of
                                        // 12dp, e.g. 36px at density 3 gives 24, so a target of
                                        // 300 becomes 276.
                                        this.height = middleGoodsTargetWidth - CommonUtil.dip2px(context, 12f)*2/3
                                        goodsImg.layoutParams = this

                                    }
                                    viewBg.setBackgroundResource(R.drawable.item_shoes_bg)
                                }else{
                                    // Non-shoe images get a fixed 133dp height. layoutParams are
                                    // reassigned only when the height differs, which is what makes
                                    // the image lay out again.
                                    val normalSize = CommonUtil.dip2px(context, 133f)
                                    if(oldHeight != normalSize) {
                                        this.height = normalSize
                                        goodsImg.layoutParams = this
                                    }
                                    // Resource 0 clears the shoe background, which a recycled view
                                    // may still carry from an earlier shoe item.
                                    viewBg.setBackgroundResource(0)
                                }
                            }
                            PictureUtil.loadRtlImageNoCircle(context, goods.goods_thumb, goodsImg)
                            tvShopPrice.text = CommonUtil.formatDollarRule(goods.shop_price_exchange)
                            // clearance or dull-of-sale goods show the price in red
                            if(goods.isClearanceSale || goods.isDullOfSale){
                                tvShopPrice.textColor = CommonUtil.getColor(R.color.color_red)
                            }else{
                                tvShopPrice.textColor = CommonUtil.getColor(R.color.color_ff111111)
                            }
                            view.setOnClickListener {
                                // The position reported is the overall index computed in convert,
                                // not the page position.
                                clickEvent.onOneWithThreeClick(context, goods, positon)
                            }
                            // The goods object is stored on the slot view under this tag id, so it
                            // can be read back from the view later.
                            view.setTag(R.id.tag_impression_goods, goods)
                            // Registered with fixed page and module names and the overall
                            // position, so the tracker can report this slot when it checks
                            // visibility.
                            viewItemShowUtils.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(view, goods,
                                screenReferrer, uri, "homepage", "oneplusthree_banner", positon, 1f))
                        }
                    }
                    // The pages scroll horizontally, and the snap helper below stops scrolling on
                    // whole pages.
                    layoutManager = LinearLayoutManager(this@HomeOneWithThreeRecyclerVM.context, LinearLayoutManager.HORIZONTAL, false)
                    addItemDecoration(OneThreeGoodsItemDecoration(3,this@HomeOneWithThreeRecyclerVM.context))
                    PagerSnapHelper().run {
                        // This clears any fling listener already on the RecyclerView first,
                        // because attachToRecyclerView throws IllegalStateException when one is
                        // already set.
                        onFlingListener = null
                        attachToRecyclerView(this@with)
                    }
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Both callbacks call track, so the tracker is polled while scrolling
                            // and whenever the scroll state changes.
                            viewItemShowUtils.track()
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            viewItemShowUtils.track()
                        }
                    })
                }
            }
        }
    }
}
