/*
 * Binds a home-feed cell that shows a titled, horizontally scrolling strip of theme cards. Each
 * bind sets the title. When the theme list is non-empty, it also reports an impression and
 * installs a fresh horizontal LinearLayoutManager. The first bind for a view adds the edge-spacing
 * decoration and creates the adapter. Later binds reuse that adapter and replace its items, which
 * keeps the decoration from being added twice. A card click records an id, tracks the click, then
 * opens the inspiration detail screen or routes the card's url through RouteManager.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.ThemeItemBean
import com.prirevik.fd.databinding.ItemHomeIndexThemeBinding
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.kotlin.module.home.HomeCommonHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil

/**
 * 首页里面的Theme元素
 */
class HomeIndexThemeRecyclerVM : BaseRecyclerViewVM<HomeFragmentData>() {

    override fun bind(data: HomeFragmentData, position: Int) {

        val config = data.config

        val binding = viewDataBinding as ItemHomeIndexThemeBinding
        // The title is set before the config check, so it shows even when the config is another
        // type or the list is empty.
        binding.tvThemeTitle.text = data.name ?: ""

        if (config is IndexThemeBean) {
            // A null or empty list skips everything below, which leaves any previous layout
            // manager and cards in place.
            if (!config.themeList.isNullOrEmpty()) {
                // The impression is reported on every bind with a non-empty list, not just the
                // first.
                HomeTrackManager.trackThemeListImpressionEvent(screenReferrer, uri, config
                        .themeList)

                binding.indexThemeContentRv.layoutManager = LinearLayoutManager(context).apply {
                    setOrientation(LinearLayoutManager.HORIZONTAL)
                }

                val adp = binding.indexThemeContentRv.adapter
                // The decoration is added only alongside a new adapter. A later bind finds the
                // adapter set and only replaces items.
                if (adp == null) {
                    binding.indexThemeContentRv.addItemDecoration(object : RecyclerView
                    .ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                                    state: RecyclerView.State) {
                            // In LTR, the first card gets 15 dp on the left, middle cards get 10
                            // dp on the left, and the last card gets 10 dp left and 15 dp right.
                            // RTL mirrors these values. With one card, position 0 matches the
                            // first branch, so it gets no trailing 15 dp.
                            when (parent.getChildAdapterPosition(view)) {
                                0 -> if (CommonUtil.isRtl(context)) {
                                    outRect.left = 0
                                    outRect.right = CommonUtil.dip2px(context, 15f)
                                } else {
                                    outRect.left = CommonUtil.dip2px(context, 15f)
                                    outRect.right = 0
                                }

                                // The last-item match follows the current item count, so it
                                // stays right after replaceAll with a list of another size.
                                state.itemCount - 1 ->
                                    if (CommonUtil.isRtl(context)) {
                                        outRect.left = CommonUtil.dip2px(context, 15f)
                                        outRect.right = CommonUtil.dip2px(context, 10f)
                                    } else {
                                        outRect.left = CommonUtil.dip2px(context, 10f)
                                        outRect.right = CommonUtil.dip2px(context, 15f)
                                    }

                                else -> if (CommonUtil.isRtl(context)) {
                                    outRect.left = 0
                                    outRect.right = CommonUtil.dip2px(context, 10f)
                                } else {
                                    outRect.left = CommonUtil.dip2px(context, 10f)
                                    outRect.right = 0
                                }
                            }
                        }
                    })
                    binding.indexThemeContentRv.adapter = object : RecyclerAdapter<ThemeItemBean>
                        (context, config.themeList, arrayOf(R.layout
                            .item_index_theme_item).toIntArray()) {
                        // When either the helper or the item is null, the card is left unbound.
                        override fun convert(helper: RecyclerAdapterHelper?, item: ThemeItemBean?) {
                            if (helper != null && item != null) {
                                helper.setText(R.id.ftv_title, item.subject ?: "")
                                helper.setText(R.id.ftv_view_num, item.view ?: "")
                                // The video tag shows only when isVideo is exactly "1". The same
                                // test sets the video flag passed to the detail screen.
                                helper.setVisible(R.id.iv_video_tag, item.isVideo == "1")
                                PictureUtil.loadImageNoRoundCorner(context, item.img,
                                        helper.getView(R.id.iv_img) as ImageView)

                                helper.itemView.setOnClickListener {
                                    HomeCommonHelper.getRealIdWithHref(item.url ?: "",
                                            "")
                                    HomeTrackManager.trackThemeClickEvent(screenReferrer, uri,
                                            item.event ?: "")

                                    // Order of routes: a non-empty theme opens the detail screen.
                                    // Otherwise, a url lacking the substring "title" anywhere gets
                                    // "&title=" plus the item title appended, e.g. "a?id=3"
                                    // becomes "a?id=3&title=Spring". A url that already contains
                                    // it is routed unchanged, and a null url does nothing.
                                    if (!item.theme.isNullOrEmpty()) {
                                        KActivityUtils.toInspirationDetailActivity(context,
                                                item.url, item.isVideo == "1", item.theme)
                                    } else if (item.url?.contains("title") == false) {
                                        val link = item.url + "&title=" + item.title
                                        RouteManager.parseHref(context, link)
                                    } else if (item.url != null) {
                                        RouteManager.parseHref(context, item.url)
                                    }
                                }
                            }
                        }
                    }
                } else if (adp is RecyclerAdapter<*>) {
                    (adp as RecyclerAdapter<ThemeItemBean>).replaceAll(config.themeList)
                }
            }
        }
    }
}
