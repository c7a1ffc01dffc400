/*
 * Binds the home screen's recently viewed card: a horizontal list of goods followed by one
 * trailing "view more" cell. bind copies data.config into the config field, sizes the card by
 * data.show, and only when the config is a ViewHistoryListModel wires the title and close clicks
 * and fills the list. The RecyclerView tag holds the last config object, so binding the same
 * object again skips the rebuild. The first bind with goods builds the adapter, spacing, scroll
 * listener and layout manager; later binds with a new config clear and refill that adapter. Goods
 * cells report impressions to the shared viewItemShowUtils, and scrolling calls its track().
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.BaseRoute
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseHomeConfig
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.ViewHistoryListModel
import com.prirevik.fd.databinding.ItemHomeViewHistoryBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.home.adapter.HomeViewHistoryRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.vm.flashsale.HomeFlashSaleViewModeVM
import com.prirevik.fd.kotlin.module.home.vm.vhistory.HomeViewHistoryGoodsVM
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.RecyclerViewItemShowUtils

open class HomeViewHistoryRecyclerVM (
        val clickEvent: NewZoneAndHomeClickEvent, private val viewItemShowUtils: RecyclerViewItemShowUtils) : BaseRecyclerViewVM<HomeFragmentData>() {

    var config: BaseHomeConfig? = null
    /**
     * Keys are item view types: 1 builds a goods cell, 2 builds the trailing "view more" cell,
     * matching the types set in bind.
     */
    private val vhMapModel: SparseArray<RecyclerViewVHMapModel<out BaseRecyclerViewModel>> =
        sparseOf(
                1 to RecyclerViewVHMapModel(
                        com.prirevik.fd.R.layout.item_home_view_history_horizontal_item,
                        {
                            // The lambda reads the config field when it is called, not when the
                            // map is built, so it sees the config from the latest bind.
                            HomeViewHistoryGoodsVM(clickEvent, { config as? FlashSalePageInfo }) { view, goods, pos ->
                                addGoodsTrackImpression(view, goods, pos)
                            }
                        }
                ),
                2 to RecyclerViewVHMapModel(
                        com.prirevik.fd.R.layout.item_home_view_more_layout,

                        {
                            HomeFlashSaleViewModeVM { goods, view, i ->
                                clickEvent.onViewHistoryClick(goods, view, i)

                            }
                        }
                )
        )

    override fun bind(data: HomeFragmentData, position: Int) {
        config = data.config
        val viewDataBinding = this.viewDataBinding as ItemHomeViewHistoryBinding
        // A height of 0 hides the card but keeps its slot in the parent list; a null show counts
        // as hidden.
        viewDataBinding.rootViewHistory.layoutParams.height = if (data.show == true) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        // Copying the mutable property into a local lets the is-check below smart-cast it.
        val config = config
        if (config is ViewHistoryListModel) {
            // This impression fires on every bind, before the tag check that can return early.
            HomeTrackManager.trackRecentlyViewedCloseImpressionEvent(screenReferrer, uri)
            viewDataBinding.flashSaleTitleTv.setOnClickListener {
                BaseRoute.toRecentlyView()
            }
            viewDataBinding.timerContainer.setOnClickListener {
                clickEvent.hideViewHistory()
            }
            // Identity, not equality: a new config object with the same goods still clears and
            // refills the list.
            if (viewDataBinding.recyclerView.tag === config) {
                return
            }
            viewDataBinding.recyclerView.tag = config
            var adp = viewDataBinding.recyclerView.adapter
            // swallow clicks on the card root
            viewDataBinding.root.setOnClickListener { }
            // With an empty goods list the tag is already set but the adapter keeps whatever it
            // held before.
            if (!config.goodsList.isEmpty()) {
                if (adp == null) {
                    adp=(HomeViewHistoryRecyclerAdapter(vhMapModel).apply {
                        val listData = config.goodsList
                        listData.forEach {
                            it.itemVieType = 1
                        }
                        this.addData(listData)
                        // trailing "view more" item
                        this.addData(object : BaseRecyclerViewModel() {
                            override fun getItemViewType(): Int {
                                return 2
                            }
                        })
                    })
                    val manager = LinearLayoutManager(context)
                    manager.orientation=LinearLayoutManager.HORIZONTAL


                    // Spacing for 3 goods plus "view more" (4 items) in left-to-right layout: item
                    // 0 gets 15dp left, items 1 and 2 get 7dp left, item 3 gets 7dp left and 15dp
                    // right. In right-to-left layout, item 0 gets 7dp left and 15dp right, and
                    // item 3 gets 15dp left. adp.itemCount is read on each call, so refills move
                    // the end spacing. This decoration is added only in this branch, so later
                    // binds do not stack it.
                    viewDataBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            outRect.left = CommonUtil.dip2px(context, 7f)
                            outRect.right = 0
                            if (parent.getChildAdapterPosition(view) == 0) {
                                if (CommonUtil.isRtl(context)) {
                                    outRect.right = CommonUtil.dip2px(context, 15f)
                                } else {
                                    outRect.left = CommonUtil.dip2px(context, 15f)
                                }
                            }
                            if (parent.getChildAdapterPosition(view) == adp.itemCount - 1) {
                                if (CommonUtil.isRtl(context)) {
                                    outRect.left = CommonUtil.dip2px(context, 15f)
                                } else {
                                    outRect.right = CommonUtil.dip2px(context, 15f)
                                }
                            }
                        }
                    })
                    viewDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Runs on every scroll callback, so impressions of newly visible goods
                            // are checked while the list moves.
                            viewItemShowUtils.track()
                        }
                    })
                    viewDataBinding.recyclerView.layoutManager=manager
                    viewDataBinding.recyclerView.adapter = adp
                    viewDataBinding.recyclerView.setHasFixedSize(true)
                }else if (adp is HomeViewHistoryRecyclerAdapter) {
                    val list=config.goodsList
                    // Clearing first keeps goods and the "view more" cell from being added twice
                    // on refill.
                    adp.clear()
                    list.forEach {
                        it.itemVieType = 1
                    }
                    adp.addData(list)
                    adp.addData(object : BaseRecyclerViewModel() {
                        override fun getItemViewType(): Int {
                            return 2
                        }
                    })
                }
            }
        }
    }

    /**
     * Each goods impression is sent with the fixed page and section names and the values from the
     * current bind.
     */
    open fun addGoodsTrackImpression(root: View, bean: Goods?, pos: Int) {
        viewItemShowUtils.addTrackGoodsViewImpression(RecyclerViewItemShowUtils.ImpressionViewBean(
                root, bean, screenReferrer, uri, "homepage",
                "recently_viewed", pos, 1f))
    }
}
