/*
 * Binds a home banner carousel from a BannerModuleData config and reports impressions and clicks
 * through overridable tracking hooks. Each bind stores the item and its config in fields, and
 * carousel listeners that are attached only once read those fields when they fire. The carousel
 * view's tag holds the banner list shown last. When the new list differs, the view is resized from
 * the config's aspect ratio and given the new image URLs; loader and listeners are added only the
 * first time, while the tag is still null. Clicks take the route target from the tag list and the
 * tracking data from the stored config.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeBannerBinding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.banner.loader.ImageLoader

open class HomeBannerRecyclerVM: BaseRecyclerViewVM<HomeFragmentData>() {
    /**
     * Holds the latest banner config. The listeners registered on the carousel read it at event
     * time, so every bind overwrites it before they can fire again.
     */
    private var mBannerModuleData: BannerModuleData? = null
    /**
     * Read by the click listener to build tracking ids. It is set at the start of every bind,
     * before any listener can use it.
     */
    private lateinit var mData: HomeFragmentData

    override fun bind(data: HomeFragmentData, position: Int) {
        mData = data
        if (data.config is BannerModuleData) {
            mBannerModuleData = (data.config as BannerModuleData)
            val binding = viewDataBinding as ItemHomeBannerBinding
            mBannerModuleData?.let {
                val banner = it.banner
                if (!banner.isNullOrEmpty()){
                    val vpHomeBannerGuide = binding.vpHomeBannerGuide
                    val temp = vpHomeBannerGuide.tag
                    val bannerList = mBannerModuleData?.banner
                    bannerList?.apply {
                        // A single banner reports an impression on every bind, with an id suffix
                        // of identifier_1. Page impressions are sent from onPageSelected instead.
                        if (size==1) {
                            singleBannerTrackImpression(
                                HomeCommonHelper.getRealIdWithHref(bannerList[0].href ?: "", (data.identifier ?: "")+"_1"),
                                bannerList[0].url,
                                bannerList[0].event)
                        }

                    }

                    // The tag stores the list shown last, so rebinding with the same list skips
                    // all setup. Kotlin != calls equals, so a new list with equal elements also
                    // counts as unchanged.
                    if (temp != mBannerModuleData?.banner) {
                        // A null tag means the carousel was never set up. Image loader, page
                        // listener and click listener are attached only here, once per view.
                        if (temp==null) {
                            vpHomeBannerGuide.run {
                                setDelayTime(3000)
                                setImageLoader(object : ImageLoader() {
                                    override fun displayImage(context: Context, path: Any?, imageView: ImageView?) {
                                        imageView?.let {
                                            PictureUtil.loadImageNoRoundCorner(vpHomeBannerGuide.context,
                                                path?.toString() ?: "", it)
                                        }
                                    }

                                })

                                setOnPageChangeListener(object: ViewPager.OnPageChangeListener{
                                    override fun onPageScrollStateChanged(state: Int) {

                                    }

                                    override fun onPageScrolled(
                                        position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int
                                    ) {

                                    }

                                    override fun onPageSelected(position: Int) {
                                        mBannerModuleData?.let {
                                            it.banner?.let{
                                                // The bounds check ignores positions outside the
                                                // current list; for example, position 3 with a
                                                // 3-item list is dropped instead of throwing.
                                                if (it.isNotEmpty() && position >= 0 && position <= it.size - 1) {
                                                    HomeTrackManager.trackMainBannerImpressionEvent(screenReferrer,
                                                        uri, it[position].event ?: "")
                                                }
                                            }
                                        }
                                    }

                                })

                                setOnBannerListener { position ->
                                    mBannerModuleData?.apply {
                                        this.banner?.apply {
                                            // Tracking ids join the banner href with
                                            // identifier_(position+1), so a tap on position 0 of
                                            // item A uses the suffix A_1. A single banner logs the
                                            // activity-banner event and always uses element 0.
                                            // With several banners, the tapped element is used.
                                            if (position < this.size) {
                                                if (this.size == 1) {
                                                    AnalyticsAssistUtil.logEvent("click_hp_activitybanner_$position")
                                                    singleBannerTrackClick(
                                                        HomeCommonHelper.getRealIdWithHref(this[0].href ?: "", "${mData.identifier ?: ""}_${position+1}"),
                                                        this[0].event,
                                                    (position+1).toString())
                                                } else if (this.size > 1) {
                                                    AnalyticsAssistUtil.logEvent("click_hp_mainbanner_$position")
                                                    multipleBannerTrackClick(
                                                        HomeCommonHelper.getRealIdWithHref(this[position].href ?: "", "${mData.identifier ?: ""}_${position+1}"),
                                                        this[position].event,
                                                        (position+1).toString())
                                                }
                                            }
                                        }
                                    }
                                    // Routing reads the list from the view tag, not from the
                                    // config. It routes only when the position is in range and the
                                    // element is a CommonExtraData.
                                    val data = vpHomeBannerGuide.tag
                                    if (data is List<*>) {
                                        if (position < data.size && data[position] is CommonExtraData) {
                                            RouteManager.parseIntentHref(
                                                viewDataBinding.root.context,
                                                data[position] as CommonExtraData
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        mBannerModuleData?.let {
                            it.size?.let {
                                // Height over width gives the aspect rate used to resize the
                                // carousel; a 750 by 300 size gives 0.4.
                                val rate = (it.height.toFloat() / it.width.toFloat())
                                vpHomeBannerGuide.resize(rate)
                                // The indicator is hidden when screen width times the rate is at
                                // most 70dp. For example, a 1080px screen with rate 0.05 gives
                                // 54px, which is below 70dp at any density of 1 or more.
                                val res = (KUIUtils.getScreenW().toFloat() * rate) <= CommonUtil.dip2px(context, 70f)
                                if (res) {
                                    vpHomeBannerGuide.setIndicatorVisibility(View.GONE)
                                } else {
                                    // Otherwise the indicator is shown only for more than one
                                    // banner, and a null list counts as zero.
                                    vpHomeBannerGuide.setIndicatorVisibility(if ((mBannerModuleData?.banner?.size?:0)>1) View.VISIBLE else View.GONE)
                                }
                            }
                        }

                        // The tag is set after update, so the next bind compares against this
                        // list.
                        mBannerModuleData?.banner?.apply {
                            vpHomeBannerGuide.update(this.map { it.url })
                            vpHomeBannerGuide.tag = this
                        }
                    }
                }
            }

        }
    }
    open fun multipleBannerTrackImpression(extraDataList: List<CommonExtraData>, identifier: String?) {
    }

    /**
     * The default hooks send only the event content, with null turned into an empty string. The id
     * and url values are passed in for subclasses to use.
     */
    open fun singleBannerTrackImpression(id: String?, url: String?, content: String?) {
        HomeTrackManager.trackSingleBannerImpressionEvent(screenReferrer,
            uri, content ?: "")
    }

    open fun singleBannerTrackClick(id: String?, content: String?, position: String?) {
        HomeTrackManager.trackSingleBannerClickEvent(screenReferrer,
            uri, content ?: "")
    }

    /**
     * Of the default hooks, only the multi-banner click passes the 1-based position string to
     * tracking.
     */
    open fun multipleBannerTrackClick(id: String?, content: String?, position: String?) {
        HomeTrackManager.trackMainBannerClickEvent(screenReferrer,
            uri, content ?: "", position ?: "")
    }
}
