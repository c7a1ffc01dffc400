/*
 * Binds one home-page keyword section into an ItemHomeKeyWordsBinding row, acting only when the
 * row's config is a HomeKeyWords. It shows the first banner as an image or a colour block, sizes
 * it to the screen width, tracks impressions, and sends banner and keyword taps to the
 * NewZoneAndHomeClickEvent passed in. Keywords appear in a two-column grid. The grid's adapter,
 * layout manager and spacing decoration are created on the first bind of a row, and later binds
 * only push the new keyword list into that adapter.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.KeyWord
import com.prirevik.fd.databinding.ItemHomeKeyWordsBinding
import com.prirevik.fd.databinding.ItemKeyWordsDetailBinding
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.GridItemDecoration

/**
 * role : 关键词
 */
class HomeKeyWordsRecyclerVM(
    private val clickEvent: NewZoneAndHomeClickEvent,
    private val id: Int
) :
    BaseRecyclerViewVM<HomeFragmentData>() {
    // 关键词分2列展示
    private val keyWordsSpanCount = 2

    override fun bind(data: HomeFragmentData, position: Int) {
        val config = data.config
        var viewDataBinding = viewDataBinding as ItemHomeKeyWordsBinding
        // Captured by the banner click listener below. It stays null when there is no banner or
        // when the try block fails before assigning it, and the click then passes null.
        var extraData: CommonExtraData? = null
        when (config) {
            is HomeKeyWords -> {
                //设置顶部banner图
                if (config.banner.isNullOrEmpty()) {
                    //banner数据为空，不显示
                    viewDataBinding.clBannerContainer.visibility = View.GONE
                } else {
                    //只显示第一个banner,默认banner只显示右侧。然后占位图分为两种情况，url有值就加载占位图，否则取自背景色
                    viewDataBinding.clBannerContainer.visibility = View.VISIBLE
                    config.banner?.run {
                        if (isNotEmpty()) {
                            // The outer isNullOrEmpty check already ensures the list has an entry,
                            // and only index 0 is ever shown; later banners are ignored.
                            val item = this[0]
                            try {
                                // A null or empty url gives a colour block. The drawable is
                                // cleared so a recycled row does not keep an old image, and the
                                // background comes from bgColor with Color.GRAY given as the
                                // default.
                                if (item.url == null || "" == item.url) {
                                    viewDataBinding.ivRightBanner.setImageDrawable(null)
                                    viewDataBinding.ivRightBanner.setBackgroundColor(
                                        CommonUtil.parseColor(item.bgColor, Color.GRAY)
                                    )
                                } else {
                                    PictureUtil.loadImageNoRoundCorner(
                                        context,
                                        UrlUtil.refactorUrl(item.url),
                                        viewDataBinding.ivRightBanner
                                    )
                                }
                                // The arguments are positional, with null for fields a banner item
                                // does not carry. This object is what a banner tap hands to
                                // clickEvent.
                                extraData = CommonExtraData(
                                    item.active,
                                    null,
                                    item.event,
                                    null,
                                    null,
                                    null,
                                    item.href,
                                    item.id,
                                    item.title,
                                    item.type,
                                    item.url,
                                    item.route_sn,
                                    null,
                                    null,
                                    item.bgColor,
                                    item.docTitle,
                                    item.subtitle
                                )
                                HomeCommonHelper.getRealIdWithHref(extraData?.href ?: "", "")
                                // The impression is sent on every bind that has a banner, and a
                                // null event is sent as an empty string.
                                HomeTrackManager.trackKeyWordsBannerImpressionEvent(screenReferrer,
                                    uri,
                                    item.event ?: ""
                                )
                                viewDataBinding.tvMainTitle.text = item.docTitle ?: ""
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                //设置宽高比,减去左右padding
                config.size?.run {
                    val mainIv = viewDataBinding.ivRightBanner
                    // The target width is the screen width minus 15dp on each side. For example, a
                    // 1080px screen at density 3 gives 1080 - 2 * 45 = 990px. The ratio is passed
                    // as "width_height", so a size of 690 by 300 becomes "690_300".
                    mainIv.resize(
                        CommonUtil.getScreenWidth() - CommonUtil.dip2px(context, 15.toFloat()) * 2,
                        "${width}_${height}"
                    )
                    // This reads the banner's layoutParams after resize, so the title offset
                    // follows whatever height those params now hold.
                    val lpMainIv = mainIv.layoutParams
                    val lpMainTitle = viewDataBinding.tvMainTitle.layoutParams as ViewGroup.MarginLayoutParams
                    // The title sits 20% of the banner height from the top, truncated by toInt. A
                    // 430px banner gives an 86px margin.
                    lpMainTitle.topMargin = (lpMainIv.height * 0.2f).toInt()
                    // The params are assigned back so the view picks up the new margin.
                    viewDataBinding.tvMainTitle.layoutParams = lpMainTitle
                }
                //banner点击
                viewDataBinding.clBannerContainer.setOnClickListener {
                    // The lambda reads the captured extraData when the tap happens, so it sends
                    // the value set during this bind.
                    clickEvent.onKeyWordsBannerClick(extraData)
                }
                //关键词组曝光
                config.keyWordList?.run {
                    // Skipped for a null or empty list. Otherwise the span count of 2 goes with
                    // the list to the impression tracker.
                    if (isNotEmpty()) {
                        HomeTrackManager.trackKeyWordsWordsListImpressionEvent(
                            screenReferrer,
                            uri,
                            keyWordsSpanCount,
                            this
                        )
                    }
                }
                val rvKeyWords = viewDataBinding.rvKeyWordsContainer
                val existAdp = rvKeyWords.adapter
                // Rows are reused, so setup runs only while the RecyclerView has no adapter.
                // addItemDecoration adds to the existing decorations, so running it on every bind
                // would stack the 4dp spacing again each time.
                if (existAdp == null) {
                    val adp = QuickAdp<KeyWord?, ItemKeyWordsDetailBinding>(
                        context,
                        R.layout.item_key_words_detail,
                        config.keyWordList
                    ) { itemBinding: ItemKeyWordsDetailBinding, pos: Int, t: KeyWord?, editModel: Boolean ->
                        itemBinding.run {
                            // A null keyword leaves that item's views exactly as they were.
                            t?.run {
                                tvKeyWordsTitle.text = this.text
                                //先判断图片，再判断颜色
                                val keyWordImg = this.img
                                val keyWordColor = this.color
                                // An image takes priority over a colour. With a non-empty img, the
                                // image is shown and the title background is made transparent.
                                // Otherwise the image is hidden and the title background is parsed
                                // from color, with white as the default.
                                if (keyWordImg.isNullOrEmpty().not()) {
                                    ivKeyWordsBg.visibility = View.VISIBLE
                                    tvKeyWordsTitle.setBackgroundColor(Color.TRANSPARENT)
                                    PictureUtil.loadImageNoRoundCorner(
                                        context, UrlUtil.refactorUrl(
                                            this.img
                                        ), ivKeyWordsBg
                                    )
                                } else {
                                    ivKeyWordsBg.visibility = View.GONE
                                    tvKeyWordsTitle.setBackgroundColor(keyWordColor.parseColorStr(Color.WHITE))
                                }
                                // Each tap builds a fresh CommonExtraData of type "original". The
                                // labelled this@HomeKeyWordsRecyclerVM picks this view model's
                                // constructor id rather than a same-named member of the KeyWord or
                                // binding receivers. route_sn and origialPage both come from
                                // converting the keyword's url.
                                root.setOnClickListener {
                                    val href = this.url
                                    val page = CommonUtil.href2OrigialPage(href)
                                    clickEvent.onKeyWordsWordsClick(
                                        CommonExtraData(
                                            active = false,
                                            event = "",
                                            href = href,
                                            id = this@HomeKeyWordsRecyclerVM.id,
                                            title = this.text,
                                            type = "original",
                                            url = "",
                                            route_sn = page.routeSn,
                                            origialPage = page
                                        ), pos
                                    )
                                }
                            }
                        }
                    }
                    rvKeyWords.layoutManager =
                        GridLayoutManager(rvKeyWords.context, keyWordsSpanCount)
                    rvKeyWords.adapter = adp
                    rvKeyWords.addItemDecoration(
                        GridItemDecoration(
                            rvKeyWords.context,
                            CommonUtil.dip2px(rvKeyWords.context, 4F),
                            CommonUtil.dip2px(rvKeyWords.context, 4F)
                        )
                    )
                } else {
                    // On rebinds, a null list keeps the adapter's current items. The safe cast
                    // means nothing happens if the existing adapter is not a QuickAdp, and the
                    // layout manager and decoration are left as first set.
                    if (config.keyWordList != null) {
                        (existAdp as? QuickAdp<KeyWord?, *>)?.updateData(config.keyWordList)
                    }
                }
            }
        }
    }

}
