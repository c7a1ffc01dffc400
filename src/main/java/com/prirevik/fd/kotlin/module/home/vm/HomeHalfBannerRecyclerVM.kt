/*
 * Binds a home-feed cell that shows its banners as a two-column grid of half-width images. On the
 * first bind for a view, it builds a QuickAdp whose item callback sizes each image, loads it,
 * wires click routing and tracking, and shows an optional caption strip. It then installs a
 * two-span grid, sets the spacing decoration and reports one list impression. Later binds reuse
 * that adapter and only pass it the new banner list. currentData is refreshed on each bind, so the
 * callback, created once, reads the latest data and not the data of the first bind.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeHalfBannerBinding
import com.prirevik.fd.databinding.ItemHomeHalfBannerItemLayoutV4Binding
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.v2.HalfBannerItemDecoration
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

@Suppress("UNCHECKED_CAST")
open class HomeHalfBannerRecyclerVM(private val clickEvent: NewZoneAndHomeClickEvent,
                               private val middleGoodsMidSeparate : Int)
    : BaseRecyclerViewVM<HomeFragmentData>() {

    /**
     * Written at the start of every bind. The adapter callback was captured during the first bind,
     * so it reads this field to pick up the current size and identifier.
     */
    private var currentData: HomeFragmentData? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        currentData = data
        val config = data.config

        val binding = viewDataBinding as ItemHomeHalfBannerBinding

        if (config is BannerModuleData) {

            // The adapter already on the container decides the path. Null means this view has not
            // been set up yet, and any other value means only the data needs refreshing.
            var mHalfBannerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? =
                    binding.halfBannerContainer.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?

            if (mHalfBannerAdapter == null) {
                val quickAdp: QuickAdp<CommonExtraData, ItemHomeHalfBannerItemLayoutV4Binding> = QuickAdp(
                        context,
                        R.layout.item_home_half_banner_item_layout_v4,
                        config.banner,
                        clickEvent
                ) { binding, pos, item, _ ->
                            if (item != null) {
                                // The size comes from the module config, not from the item, so
                                // every banner in the grid gets the same aspect. The captured
                                // first-bind data is used only when currentData is null.
                                val mSize = ((currentData ?: data).config as? BannerModuleData)?.size
                                if (mSize != null) {

                                    // Width of one column is the screen width, minus 15 dp of
                                    // outer margin on each side, minus the middle gap, halved.
                                    // Example: screen 1080 px, 15 dp = 45 px at density 3, gap 30
                                    // px gives (1080 - 90 - 30) / 2 = 480 px.
                                    val itemW = (KUIUtils.getScreenW()
                                            - CommonUtil.dip2px(context,
                                            15f) * 2 - middleGoodsMidSeparate) / 2

                                    // The config size is passed as a "width_height" string, e.g.
                                    // "300_200", together with the computed width.
                                    binding.halfBannerIv.resize(itemW, "${mSize.width}_${mSize.height}")
                                }

                                PictureUtil.loadImageFitCenter(context, UrlUtil.refactorUrl(item.url),
                                        0, binding.halfBannerIv)

                                // The click routes with the item first, then records an id. That
                                // id is the module identifier plus the 1-based position:
                                // identifier "hb" at pos 0 gives "hb_1". Last, the click is
                                // tracked with the item's event.
                                binding.root.setOnClickListener {
                                    RouteManager.parseIntentHref(context, item)

                                    HomeCommonHelper.getRealIdWithHref(item.href ?: "",
                                            "${(currentData ?: data).identifier ?: ""}_${pos + 1}")

                                    HomeTrackManager.trackHalfBannerClickEvent(screenReferrer,
                                            uri, item.event ?: "")
                                }

                                // The caption strip appears only when both subtitle and docTitle
                                // are non-empty; otherwise it is hidden.
                                if (!TextUtils.isEmpty(item.subtitle)
                                    && !TextUtils.isEmpty(item.docTitle)) {
                                    binding.llBottomTips.visibility = View.VISIBLE
                                    // Color.parseColor throws on a malformed bgColor. The catch
                                    // swallows the error, and the titles below are then never set
                                    // for that item.
                                    try {
                                        if (TextUtils.isEmpty(item.bgColor)) {
                                            // An empty bgColor falls back to a white strip.
                                            binding.llBottomTips.setBackgroundColor(Color.WHITE)
                                        } else {
                                            binding.llBottomTips.setBackgroundColor(Color.parseColor(item.bgColor))
                                        }

                                        if (!TextUtils.isEmpty(item.docTitle)) {
                                            binding.ftvDocTitle.text = "${item.docTitle}"
                                            binding.ftvDocTitle.visibility = View.VISIBLE
                                        } else {
                                            binding.ftvDocTitle.visibility = View.GONE
                                        }
                                        if (!TextUtils.isEmpty(item.subtitle)) {
                                            binding.ftvSubTitle.text = "${item.subtitle}"
                                            binding.ftvSubTitle.visibility = View.VISIBLE
                                        } else {
                                            binding.ftvSubTitle.visibility = View.GONE
                                        }
                                    } catch (e: Exception) {

                                    }
                                } else {
                                    binding.llBottomTips.visibility = View.GONE
                                }
                            }
                }

                // Before adding its own decoration, this drops any decoration already at index 0,
                // so spacing does not stack on the container.
                binding.halfBannerContainer.apply {
                    layoutManager = GridLayoutManager(this.context, 2)
                    if (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    addItemDecoration(HalfBannerItemDecoration(2, context))
                    adapter = quickAdp
                }

                // 列表第一次展示
                HomeTrackManager.trackHalfBannerListImpressionEvent(screenReferrer, uri,
                        config.banner ?: arrayListOf())
            } else {
                // A null banner list leaves the old items on screen. Impressions are reported only
                // when the adapter is first created, not on these updates.
                if (mHalfBannerAdapter is QuickAdp<*, *>) {
                    val newList = config.banner
                    if (newList != null) {
                        var adp: QuickAdp<CommonExtraData, ItemHomeHalfBannerItemLayoutV4Binding>? = null
                        if (mHalfBannerAdapter is QuickAdp<*, *>) {
                            adp = mHalfBannerAdapter as QuickAdp<CommonExtraData, ItemHomeHalfBannerItemLayoutV4Binding>
                        }
                        adp?.updateData(newList)
                    }
                }
            }
        }
    }

    /**
     * This hook is empty by default and open for subclasses to override.
     */
    open fun trackClick(content: String?, elementId: String?, picture: String?, position: String?) {

    }

    /**
     * This hook is empty by default and open for subclasses to override.
     */
    open fun trackImpression(banners: List<CommonExtraData>?) {

    }
}
