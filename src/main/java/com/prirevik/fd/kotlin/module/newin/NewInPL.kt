/*
 * Drives the paged new-in product list inside a QuickPullLoadFrag. It calls getNewArrivalPlistV2
 * with the route and activity type from the constructor args and the current category and sort
 * choices. Each response is turned into grid items of view type 1095. When the host fragment sits
 * in a CategorySortCommonFragment, the list shares that parent's CategorySortCommonViewModel:
 * selections made there refresh the list, and responses fill in the view model's filter and
 * category data. A network error shows a no-network layout whose retry click runs pull again.
 */
package com.prirevik.fd.kotlin.module.newin

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.NewArrivalPInfoV2
import com.prirevik.fd.bean.convert2wrapper
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.domain.MultiProductEntity
import com.prirevik.fd.databinding.ItemNewarrivalGridLayoutBinding
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonFragment
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonViewModel
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent

class NewInPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String)
    : QuickPLAction<T>(notify, context) {

    /**
     * args is read by position (0 activityType, 1 routeSn, 2 event, 3 title, 4 type, 5 href), so
     * fewer than six strings fail at construction.
     */
    private val routeSn: String = args[1]
    private val activityType: String = args[0]
    var event: String? = args[2]
    var title: String? = args[3]
    var type: String? = args[4]
    var href: String? = args[5]
    //是否是鞋类专题
    private var mFilterTypeIsShoes = false

    /**
     * View type 1095 maps to the grid item layout and matches the type passed to convertFromDomain
     * in load and pull.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
            1095 to R.layout.item_newarrival_grid_layout
    )

    /**
     * Goods handed to the click listener as the surrounding list when a product is opened.
     */
    private var mGoodsList = arrayListOf<Goods>()
    /**
     * category and sort hold the params of the last selections and are sent as category and
     * filter, with an empty string used while they are null.
     */
    var category: String? = null
    var sort: String? = null

    /**
     * Created on first access and only when mContext is a Fragment whose parent is a
     * CategorySortCommonFragment; otherwise it is null and every viewModel?. call below does
     * nothing. It is scoped to the parent fragment, and the two observers store each selected
     * param and then call autoRefresh.
     */
    private val viewModel: CategorySortCommonViewModel? by lazy {
        (mContext as? Fragment)?.run {
            if (this.parentFragment is CategorySortCommonFragment) {
                this.parentFragment?.run {
                    ViewModelProviders.of(this)[CategorySortCommonViewModel::class.java].apply {
                        onCategoryItemSelectLD.observe(mContext as Fragment, Observer {
                            it?.bean?.let {
                                category = it.param
                                if (mContext is QuickPullLoadFrag) {
                                    (mContext as QuickPullLoadFrag).autoRefresh()
                                }
                            }
                        })

                        onSortItemSelectLD.observe(mContext as Fragment, Observer {
                            it?.bean?.let {
                                sort = it.param
                                if (mContext is QuickPullLoadFrag) {
                                    (mContext as QuickPullLoadFrag).autoRefresh()
                                }
                            }
                        })
                    }
                }
            } else {
                null
            }
        }
    }

    init {
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                AnalyticsAssistUtil.logEvent("products_channel_new")
                super.goodsClick(context, view, goods, null, mGoodsList, false)
            }
        }
    }

    /**
     * load sends the paging cursor after to fetch the next page, while pull sends an empty cursor
     * to start again from the first page.
     */
    override fun load(event: T, after: String) {
        runWithContext(KApi.getInstance().netPageService.getNewArrivalPlistV2(route_sn = routeSn, activityType = activityType, after = after,
                category = category ?: "", filter = sort ?: ""),
                event, true) { data: NewArrivalPInfoV2 ->
            data.convertFromDomain(1095) { getPaging(it) }
        }
    }

    /**
     * A pull scrolls the list to the top, converts the data and only then runs the optional
     * callback b.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        runWithContext(KApi.getInstance().netPageService.getNewArrivalPlistV2(route_sn = routeSn, activityType = activityType, after = "",
                category = category ?: "", filter = sort ?: ""),
                event, false) { data: NewArrivalPInfoV2 ->
            stick2Top()
            data.convertFromDomain(1095) { getPaging(it) }
                .also { b?.invoke() }
        }
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        if (binding is ItemNewarrivalGridLayoutBinding) {
            // Items are resized with the flag set when mFilterTypeIsShoes is true or routeSn
            // equals either listed value.
            resizeBean(binding, (data as MultiTypeRecyclerItemData).mData, mFilterTypeIsShoes || routeSn == "9893" || routeSn == "9846")
        }
    }


    override fun convertCommonData(data: Any) {
        super.convertCommonData(data)
        // The filter is set only while the view model's filter is still null, and goods are
        // collected in the same branch; only entries with goodsType 1 that are Goods are kept.
        // With no view model the condition is always true, so goods are added from every response.
        if (viewModel?.filter == null && data is NewArrivalPInfoV2) {
            viewModel?.filter = data.filter?.convert2wrapper()
            mGoodsList.addAll(data.productsList?.data?.mapNotNull { md ->
                if (md.goodsType == 1) {
                    md as? Goods
                } else {
                    null
                }
            } ?: arrayListOf())
        }

        // Categories are posted only while the view model's category data is null or empty; once
        // it has entries this returns early.
        if (viewModel?.categoryDatas?.value != null && viewModel?.categoryDatas?.value?.isEmpty() != true) {
            return
        }

        if (data is NewArrivalPInfoV2) {
            viewModel?.run {
                data.category?.convert2wrapper()?.run { categoryDatas?.postValue(this) }
            }
        }
    }


    override fun globalScroll(dy: Int) {

    }

    /**
     * Besides scrolling to position 0, expands the app bar when the host activity is a NewInAty.
     */
    override fun stick2Top() {
        L.v(" flahs sale stick2top")
        (mContext as? QuickPullLoadFrag)?.run {
            this.mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
            (activity as? NewInAty)?.run {
                mBinding.appbar.setExpanded(true)
            }
        }
    }

    /**
     * The empty or error view goes into the parent fragment's ll_container; it is null when there
     * is no such parent or its view is not created.
     */
    override fun getEmptyTarget(): View? {
        if (mContext is QuickPullLoadFrag
            && (mContext as QuickPullLoadFrag).parentFragment is CategorySortCommonFragment) {

            ((mContext as QuickPullLoadFrag)
                .parentFragment as CategorySortCommonFragment)
                .view
                ?.run {
                    return findViewById<View>(R.id.ll_container)
                }
        }
        return null
    }

    override fun handleNetError() {
        // On retry, shows progress and pulls from the start, then dismisses the no-network layout
        // from the pull callback.
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                if (mContext is QuickPullLoadFrag) {
                    val emptyForProgress = lifecycle2Context(mContext)
                    emptyForProgress?.let { showProgress(it) }
                    pull(FragmentEvent.DESTROY as T) {
                        NODataUtil.dismiss(getEmptyTarget())
                    }
                }
            }
        })
    }
}
