/*
 * Drives a paged, pull-to-refresh product list for one route: it fetches pages from the activity
 * product-list endpoint, keeps the goods it receives, and maps each response to recycler rows of a
 * default or square item layout. The constructor unpacks its positional string arguments and
 * subscribes to a filter view model, whose emitted sort/filter string triggers a fresh pull. It
 * also installs a click listener that tracks a goods click before opening the goods. pull resets
 * paging and the kept goods, while load appends the next page from a cursor; both report
 * impressions with a running page number. Row binding marks favourites from the host activity's
 * list, and the filter button opens or reuses a dialog tagged FILTER.
 */
package com.prirevik.fd.module.activityplist

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.ActivityPlist
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemCommonProductsLayoutBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutBinding
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.module.filter.FilterFragment
import com.prirevik.fd.module.filter.FilterVM
import com.prirevik.fd.module.products.CommonProductsActivity
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/**
 * Expects at least seven positional args, in order: route array type, event, route sn, title,
 * filter, square flag and position. Fewer makes the init block throw when it indexes the array.
 */
class ActivityPlistPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?)
    : QuickPLAction<T>(notify, context) {

    /**
     * Sort/filter string last emitted by the filter view model; it is sent with every pull and
     * load, and empty means no filter is active.
     */
    private var mOrderByParams: String = ""

    private val mRouteArrayType: String

    private val mEvent: String?

    private val mRouteSn: String

    private val mTitle: String

    /**
     * Raw filter argument, kept unchanged so a new filter dialog can be built from it.
     */
    private val mFilter: String?

    private var mFilterBeans: ArrayList<FilterSortBean>? = null

    private var mFilterParams: String?

    private var mIsFilter = false

    /**
     * Selects the square item layout (view type 1160) over the default 1155; it starts from
     * args[5] and is overwritten by any pull response that carries is_square.
     */
    private var mIsSquare = false

    /**
     * Zero-based position from args[6]; onFilterClick reports it one-based as the trigger sequence
     * number.
     */
    private val mPosition: Int

    /**
     * Built in init as title + "/r" + route sn, so title Sale and sn 42 give Sale/r42; the
     * tracking calls append /button or /suspension to it.
     */
    private var mElementUrl = ""

    /**
     * Scoped to the host fragment or activity and null for any other context, in which case no
     * filter results are observed.
     */
    private val mViewModel by lazy {
        when (mContext) {
            is Fragment -> ViewModelProviders.of(mContext as Fragment).get(FilterVM::class.java)
            is FragmentActivity -> ViewModelProviders.of(mContext as FragmentActivity).get(FilterVM::class.java)
            else -> null
        }
    }

    private val page_code = "list"

    /**
     * Referrer and uri for tracking stay empty unless the host activity is a
     * CommonProductsActivity.
     */
    private var referrer = ""

    private var uri = ""

    init {
        mRouteArrayType = args[0] ?: ""
        mEvent = args[1]
        mRouteSn = args[2] ?: ""
        mTitle = args[3] ?: ""
        mFilter = args[4]
        // args[5] becomes true only for the text true in any letter case; args[6] falls back to 0
        // when it is missing or not a number.
        mIsSquare = args[5]?.toBoolean() ?: false
        mPosition = args[6]?.toIntOrNull() ?: 0
        // Requests send the raw filter argument as their filter parameter.
        mFilterParams = mFilter
        mElementUrl = "$mTitle/r$mRouteSn"
        if (mContext is LifecycleOwner) {
            mViewModel?.getFilterResult()?.observe(mContext as LifecycleOwner, Observer<String> {
                mOrderByParams = it
                // Any non-empty result counts as an active filter and marks the filter button
                // selected; an empty result clears that state.
                mIsFilter = mOrderByParams.isEmpty().not()
                getFilterView()?.isSelected = mIsFilter
                // Each new result reloads from page one, binding the request to the DESTROY event;
                // hosts that are neither RxFragmentActivity nor RxFragment get no reload.
                when (mContext) {
                    is RxFragmentActivity -> pull(ActivityEvent.DESTROY as T) {}
                    is RxFragment -> pull(FragmentEvent.DESTROY as T) {}
                }
            })
        }
        when (mContext) {
            is QuickPullLoadFrag -> {
                (mContext as QuickPullLoadFrag).activity?.let {
                    if (it is CommonProductsActivity) {
                        referrer = it.screenReferrer
                        uri = it.uri
                    }
                }
            }
        }
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                TrackerUtils.goodsClick(AppCommon(page_code, referrer, uri),
                        GoodsClick(goods.analysisExt["list_uri"].toString(),
                                goods.analysisExt["list_type"].toString(),
                                goods.virtual_goods_id.toString(),
                                goods.goods_thumb ?: "", goods.analysisExt.page_position.toString(), goods.analysisExt.absolute_position.toString(), goods.analysisExt.page_size, goods.analysisExt.page_no,
                                goods.analysisExt.element_id ?: "", goods.analysisExt.element_url ?: ""))
                // After tracking, defers to the base handler with the currently kept goods and the
                // square-layout flag.
                super.goodsClick(context, view, goods, null, mGoodsList,mIsSquare)
            }
        }
    }

    // view type -> item layout
    override var mLayoutMap: Map<Int, Int> = mapOf(
            1010 to R.layout.item_recycler_banner_advert_layout,
            1155 to R.layout.item_common_products_layout,
            1160 to R.layout.item_common_products_shoes_layout)

    /**
     * Page number reported with impressions: pull resets it to 1, and every response with a data
     * list increments it after use, so the first pull reports 1 and the following load reports 2.
     */
    private var pageNo = 1

    /**
     * Goods received since the last pull, in arrival order; handed to the click handler.
     */
    private val mGoodsList = ArrayList<Goods>()

    override fun pull(event: T, callback: (() -> Unit)?) {
        pageNo = 1
        KApi.instance.getNetPageService().getActivityPlist(LanguageManager.get().getSelectedLanguageValueForWeb(),mRouteSn, mFilterParams, mOrderByParams)
                .runWithContext(event, false) {
            stick2Top()
            if (mGoodsList.isNotEmpty()) {
                mGoodsList.clear()
            }
            // Keeps only Goods whose goodsType is 1, so the cast to Goods below cannot fail; when
            // the response has no data list, nothing is tracked or kept and pageNo does not
            // advance.
            it.products_list?.data?.filter { data ->
                data.goodsType == 1 && data is Goods
            }?.let { mList ->
                trackGoodsImpression(mList.filterIsInstance<Goods>(),"list-category",mTitle,mRouteSn,page_code,referrer,uri,pageNo++)
                mGoodsList.addAll(mList.map { goods ->
                    goods as Goods
                })
            }
            // Updating the flag before convertFromDomain lets this response's is_square choose the
            // view type; later loads reuse the value from the last pull.
            it.is_square?.let { issquare ->
                mIsSquare = issquare
            }
            it.convertFromDomain(if(mIsSquare) 1160 else 1155,
                    isPull = true, f = { paging ->
                getPaging(paging)
            }).also { _ ->

                mFilterBeans = it.filter_sort
                // The filter button is shown only when the response carries at least one
                // filter/sort entry.
                getFilterView()?.visibility = when ((mFilterBeans?.size ?: 0) > 0) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                // filter button impression tracking
               if((mFilterBeans?.size?:0)>0){
                   // The filter-button impression is sent on every pull that returns filter
                   // entries, not just the first one.
                   var item: CommonImpressionItem = CommonImpressionItem("",null,"1","filter","button", "")
                TrackerUtils.commonImpression(AppCommon(page_code, referrer, uri),
                       "$mElementUrl/button","suspension",item)
                }

                // The caller's callback runs only after the response is converted and the filter
                // button is updated.
                callback?.invoke()
            }
        }
        // This sits outside the response block, so favourite ids are requested on every pull
        // inside an ActivityPlistActivity, whatever the request returns.
        when(mContext){
            is QuickPullLoadFrag -> with(mContext as QuickPullLoadFrag){
                (activity as? ActivityPlistActivity)?.requestFavIdListInfo()
            }
        }
    }

    /**
     * Fetches the page after the given cursor with the same route, filter and sort; unlike pull,
     * it keeps the existing goods and appends to them.
     */
    override fun load(event: T, after: String) {
        KApi.instance.getNetPageService().getActivityPlist(LanguageManager.get().getSelectedLanguageValueForWeb(),mRouteSn, mFilterParams, mOrderByParams,
                after).runWithContext(event, true) {
            it.products_list?.data?.filter { data ->
                data.goodsType == 1 && data is Goods
            }?.let { mList ->
                trackGoodsImpression(mList.filterIsInstance<Goods>(),"list-category",mTitle,mRouteSn,page_code,referrer,uri,pageNo++)
                mGoodsList.addAll(mList.map { goods ->
                    goods as Goods
                })
            }
            it.convertFromDomain(if(mIsSquare) 1160 else 1155,
                    isPull = false, f = { paging ->
                getPaging(paging)
            })
        }
    }

    /**
     * Runs the base binding first, then refreshes the goods status and sets its favourite flag.
     * Favourites are applied only inside an ActivityPlistActivity whose favourites list is loaded.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        (mContext as? QuickPullLoadFrag)?.let {
            it.activity?.let {activity ->
                (activity as? ActivityPlistActivity)?.let { activity ->
                    val item = (data as MultiTypeRecyclerItemData).mData
                    // The row's prices (kShopPrice ...) come from the product's status, as in the other lists.
                    (item as? Goods)?.refreshStatus()
                    // Each view type only handles its matching binding class; a mismatch leaves
                    // the favourite flag untouched.
                    when (viewType) {
                        1155 -> {
                            when (binding) {
                                is ItemCommonProductsLayoutBinding -> {
                                    if (item is Goods) {
                                        // Ids are compared as strings, so virtual_goods_id is
                                        // converted before the lookup; with no favourites list,
                                        // the flag keeps its previous value.
                                        activity.mFavoritesIdList?.favoritesList?.let { favoritesList ->
                                            item.isFavObs.set(favoritesList.contains(item.virtual_goods_id.toString()))
                                        }
                                    }
                                }
                            }
                        }
                        1160 -> {
                            when (binding) {
                                is ItemCommonProductsShoesLayoutBinding -> {
                                    if (item is Goods) {
                                        activity.mFavoritesIdList?.favoritesList?.let { favoritesList ->
                                            item.isFavObs.set(favoritesList.contains(item.virtual_goods_id.toString()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Scrolls the fragment's recycler back to the first row; does nothing if the host is not a
     * QuickPullLoadFrag or its manager or RecyclerView is null.
     */
    private fun scrollToTop() {
        when(mContext){
            is QuickPullLoadFrag -> with(mContext as QuickPullLoadFrag) {
                mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
            }
        }
    }

    override fun handleNetError() {
        // Shows the no-network layout over the empty target; tapping it retries with a full pull
        // from page one.
        NODataUtil.showNoNet(getEmptyTarget(),R.layout.activity_neterror_layout,object : ClickEvent(){
            override fun onNetClick() {
                when(mContext){
                    is RxFragmentActivity -> pull(ActivityEvent.DESTROY as T) {}
                    is RxFragment -> pull(FragmentEvent.DESTROY as T) {}
                }
            }
        })
    }

    /**
     * Inside a QuickPullLoadFrag, the swipe-refresh layout is the empty/error target, which is
     * null until the fragment has a view; other hosts use the base target.
     */
    override fun getEmptyTarget(): View?{
        when(mContext){
            is QuickPullLoadFrag -> {
                return (mContext as QuickPullLoadFrag).view?.findViewById<View>(R.id.idSwipeRefreshLayout)
            }
        }
        return super.getEmptyTarget()
    }

    override fun onFilterClick() {
        (mContext as? QuickPullLoadFrag)?.let {
            (it.activity as? ActivityPlistActivity)?.apply {
                // Click tracking happens only inside an ActivityPlistActivity; position 0 is
                // reported as trigger sequence "1".
                TrackerUtils.commonClick(AppCommon("list", screenReferrer, uri),
                        CommonClick(element_type = "filter",event_type ="",
                        element_id = "",
                        element_url = "$mElementUrl/suspension",
                        element_name = "suspension",
                        goods_element_url = mTitle+"/r"+mRouteSn,
                        goods_element_name = "button",
                        goods_id =  null,
                        trigger_sequence_number = (mPosition+1).toString())
                )
            }
        }
        when (mContext) {
            is Activity -> {
                val fm = (mContext as FragmentActivity).supportFragmentManager
                // An existing dialog tagged FILTER is shown again, so its state survives between
                // clicks; a new one is created only when none is found.
                UDDialogFragment.findDialogByTag(fm, "FILTER")?.let {
                    it.show(fm, "FILTER")
                } ?: run {
                    // A new dialog is built from the current filter argument, filter params and
                    // the filter entries from the last pull.
                    UDDialogFragment.instantiate(FilterFragment.instantiate(null, mFilter, mFilterParams, mFilterBeans)).also {
                        it.setWindowAnimations(R.style.pw_bottom_in_out_style)
                        it.show(fm, "FILTER")
                    }
                }
            }
            is Fragment -> {
                // A fragment host uses its child fragment manager, so the FILTER tag is looked up
                // only among that fragment's children.
                val fm = (mContext as Fragment).childFragmentManager
                UDDialogFragment.findDialogByTag(fm, "FILTER")?.let {
                    it.show(fm, "FILTER")
                } ?: run {
                    UDDialogFragment.instantiate(FilterFragment.instantiate(null, mFilter, mFilterParams, mFilterBeans)).also {
                        it.setWindowAnimations(R.style.pw_bottom_in_out_style)
                        it.show(fm, "FILTER")
                    }
                }
            }
        }

    }
}
