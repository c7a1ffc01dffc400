/*
 * Renders one home-feed row holding a titled grid of featured goods, and reports its impressions
 * and clicks. bind fills the header and then works only when the row's config is a
 * TopPicksModuleData. In that case it runs bindData, stores the row in currentData, fires section
 * impressions, and either builds the nested grid adapter once or hands an existing adapter a new
 * goods list. The item binder reads currentData when each item binds, so items use the latest
 * row's event rather than the one captured when the adapter was built.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemHomeTopPicksBinding
import com.prirevik.fd.databinding.ItemTopPicksGoodsV1Binding
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.v2.TopPickItemDecoration
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

import org.jetbrains.anko.setMargin

/**
 * mMiddleGoodsTargetWidth becomes the image height, in pixels, of shoe items. topPicksSpanCount
 * sets both the grid column count and its decoration. picksChange receives the clicked view and
 * the row data.
 */
class HomeTopPicksRecyclerVM(
    private val clickEvent: NewZoneAndHomeClickEvent,
    private val viewItemShowUtils: RecyclerViewItemShowUtils,
    private val mMiddleGoodsTargetWidth: Int,
    private val topPicksSpanCount: Int,
    private val bindData: (data: HomeFragmentData) -> Unit = {},
    private val picksChange: (view: View, data: HomeFragmentData) -> Unit
) : BaseRecyclerViewVM<HomeFragmentData>() {

    // Stays null until a bind sees a TopPicksModuleData config. Until then the item binder falls
    // back to the data it captured.
    private var currentData: HomeFragmentData? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        val viewDataBinding = viewDataBinding as ItemHomeTopPicksBinding
        viewDataBinding.vm = this
        // Read before anything changes. A null adapter means this nested list has never been set
        // up.
        val adapter = viewDataBinding.topPicksContentRv.adapter
        viewDataBinding.topPicksTitleTv.text = data.name
        viewDataBinding.tvTopPicksSubtitle.text = data.subName
        viewDataBinding.tvTopPicksSubtitle.visible(!data.subName.isNullOrEmpty())
        val topPicksData = data.config
        if (topPicksData is TopPicksModuleData) {
            bindData(data)
            currentData = data
            // Both impressions fire on every qualifying bind, including binds that return early
            // below.
            HomeTrackManager.trackTopPickImpressionEvent(screenReferrer, uri)
            HomeTrackManager.trackTopPickViewAllImpressionEvent(screenReferrer, uri)
            // Skip rebinding when this config instance is already bound
            if (viewDataBinding.topPicksContentRv.tag === topPicksData) {
                return
            }
            // The tag is compared by identity, so a new config object with equal content still
            // goes through a full rebind.
            viewDataBinding.topPicksContentRv.tag = topPicksData

            if (!TextUtils.isEmpty(topPicksData.bgImage)) {
                PictureUtil.loadBackgroundImmediate(
                    context,
                    topPicksData.bgImage,
                    viewDataBinding.rootLayout
                )
            } else {
                // Resource 0 clears any image background left from an earlier config on a recycled
                // view.
                viewDataBinding.rootLayout.setBackgroundResource(0)
            }
            if (adapter == null) {
                // The adapter starts with the first config's goods_list. Later configs reach it
                // only through the update branch below.
                val quickAdp = QuickAdp<Goods, ItemTopPicksGoodsV1Binding>(
                    context, R.layout.item_top_picks_goods_v1, topPicksData.goods_list,
                    clickEvent as BaseAdapter.ClickListener
                ) { dataBinding, position, module, firstBind ->
                    if (module == null) return@QuickAdp
                    module.refreshStatus()
                    dataBinding.module = module
                    dataBinding.position = position
                    dataBinding.clickArea = 0
                    // Example: the adapter was built while binding row A, and the view is later
                    // rebound with row B. The lambda's captured data is still A, but currentData
                    // is B, so B's event is used.
                    val boundEvent = (currentData ?: data).event
                    dataBinding.event = boundEvent

                    // A null or empty colour falls back to white, so a recycled item does not keep
                    // the previous item's colour.
                    if (!module.cat_color.isNullOrEmpty()) {
                        dataBinding.categoryName.setBackgroundColor(Color.parseColor(module.cat_color))
                    } else {
                        dataBinding.categoryName.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }

                    if (!module.tagColor.isNullOrEmpty()) {
                        dataBinding.tagContainer.setBackgroundColor(Color.parseColor(module.tagColor))
                    } else {
                        dataBinding.tagContainer.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }
                    // Registered on every item bind, with the item's own position.
                    viewItemShowUtils.addTrackGoodsViewImpression(
                        RecyclerViewItemShowUtils.ImpressionViewBean(dataBinding.root,
                            module,
                            screenReferrer,
                            uri,
                            "homepage",
                            "top_picks",
                            position,
                            1.0f
                        )
                    )
                    HomeTrackManager.trackEnterCategoryTrackImpressionEvent(screenReferrer,
                        uri,
                        boundEvent
                    )
                    // If the image does not use RelativeLayout params, the height and overlay
                    // adjustments are skipped for this item.
                    val layoutParams =
                        dataBinding.goodsImg.layoutParams as? RelativeLayout.LayoutParams
                            ?: return@QuickAdp
                    if (module.isShoe) {
                        // Comparing the height first means the params are reassigned only when the
                        // height actually changes. Shoe items get the target height plus a 0.5dp
                        // margin.
                        if (layoutParams.height != mMiddleGoodsTargetWidth) {
                            layoutParams.height = mMiddleGoodsTargetWidth
                            layoutParams.setMargin(CommonUtil.dip2px(context, 0.5f))
                            dataBinding.goodsImg.layoutParams = layoutParams
                        }
                        // Set for shoes and cleared otherwise, because recycled views move between
                        // shoe and non-shoe items.
                        dataBinding.containerView.setImageResource(R.drawable.item_shoes_bg)
                    } else {
                        // Non-shoe items use a 150dp image height with no margin.
                        val dip2px = CommonUtil.dip2px(context, 150f)
                        if (layoutParams.height != dip2px) {
                            layoutParams.height = dip2px
                            layoutParams.setMargin(CommonUtil.dip2px(context, 0f))
                            dataBinding.goodsImg.layoutParams = layoutParams
                        }
                        dataBinding.containerView.setImageResource(0)
                    }
                }
                viewDataBinding.topPicksContentRv.apply {
                    setHasFixedSize(true)
                    layoutManager = GridLayoutManager(context, topPicksSpanCount)
                    // The decoration is added only when the adapter is created. Adding it on every
                    // bind would stack the spacing.
                    addItemDecoration(TopPickItemDecoration(topPicksSpanCount, context))
                    this.adapter = quickAdp
                }

            } else if (adapter is QuickAdp<*, *> && topPicksData.goods_list != null) {
                val goodsList: List<Goods> = topPicksData.goods_list
                @Suppress("UNCHECKED_CAST")
                adapter as QuickAdp<Goods, *>
                // The list is replaced only when the new goods differ from the current data,
                // in content or in order.
                if (adapter.mDataList != goodsList) {
                    adapter.updateData(goodsList)
                    // Runs only after a real list change, so impressions are recounted for the new
                    // items.
                    viewItemShowUtils.track()
                }
            }
            // This listener is only reset on binds that get past the identity check. After an
            // early return it still holds the data from the bind that set the tag.
            viewDataBinding.topPicksChangeIv.setOnClickListener {
                picksChange(it, data)
            }
        }
    }


    // Depends on no row data. It tracks the click, then opens the full list screen.
    fun viewAllClick() {
        HomeTrackManager.trackTopPickViewAllClickEvent(screenReferrer, uri)
        KActivityUtils.toTopPickListActivity(context)
    }

}
