/*
 * Runs a paged, filterable product list for one route: pull fetches the first page with the
 * current filter and load fetches later pages from an after cursor. Both keep only goodsType 1
 * entries that are Goods, send impression tracking with a running page number and append them to
 * mGoodsList, which the click listener passes on. Results from the shared FilterVM replace
 * mFilterParams and start a new pull, and onFilterClick opens the filter dialog seeded with those
 * params and the filterSort options saved by the last pull. Rows use layout 1160 or 1155 by the
 * is_square flag, and when hosted in NewInActivity each row's favourite state comes from that
 * activity's id list.
 */
package com.prirevik.fd.module.newin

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
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.NewArrivalPInfoV2
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemCommonProductsLayoutBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutBinding
import com.prirevik.fd.module.filter.FilterFragment
import com.prirevik.fd.module.filter.FilterVM
import com.prirevik.fd.module.products.CommonProductsActivity
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.TrackerUtils
import com.mercadopago.util.TextUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

/**
 * args is positional: 0 route sn, 1 category, 2 filter, 3 event, 4 activity type, 5 title, 6 list
 * position; fewer than seven values makes the init block throw.
 */
class NewInPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?)
    : QuickPLAction<T>(notify, context) {
    private val mRouteSn: String
    private val mCategory: String?
    private val mFilter: String?
    private val mEvent: String?
    private val mActivityType: String?
    private val mTitle: String
    private val mPosition: Int
    private val mElementUrl: String
    /**
     * Starts as the filter passed in args and is replaced by each FilterVM result; every pull and
     * load sends it as the filter parameter.
     */
    private var mFilterParams: String? = null
    /**
     * True when the latest filter result is non-empty; it sets the filter view's selected state.
     */
    private var mIsFilter = false
    /**
     * Scoped to the host fragment or activity; for any other host it is null, so no filter results
     * are observed.
     */
    private val mViewModel by lazy {
        when (mContext) {
            is Fragment -> ViewModelProviders.of(mContext as Fragment).get(FilterVM::class.java)
            is FragmentActivity -> ViewModelProviders.of(mContext as FragmentActivity).get(FilterVM::class.java)
            else -> null
        }
    }
    private val page_code = "list"
    private var referrer = ""
    private var uri = ""
    /**
     * View type to layout: 1155 is the normal product row and 1160 the layout used when the
     * response says is_square.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
            1010 to R.layout.item_recycler_banner_advert_layout,
            1155 to R.layout.item_common_products_layout,
            1160 to R.layout.item_common_products_shoes_layout)

    /**
     * Set by each pull and reused by load, so later pages keep the row type of the first page.
     */
    private var mIsSquare = false
    /**
     * filterSort options from the last pull; they show or hide the filter view and seed a new
     * filter dialog.
     */
    private var mFilterBeans: ArrayList<FilterSortBean>? = null
    /**
     * pull resets it to 1 and each tracked page post-increments it, so the first page is tracked
     * as 1 and the next load as 2.
     */
    private var pageNo = 1

    init {
        mRouteSn = args[0] ?: ""
        mCategory = args[1]
        mFilter = args[2]
        mEvent = args[3]
        mActivityType = args[4]
        mTitle = args[5] ?: ""
        mPosition = args[6]?.toIntOrNull() ?: 0
        // For example title "Dresses" and route sn "12" give "Dresses/r12", used as the element
        // url in tracking.
        mElementUrl = "$mTitle/r$mRouteSn"
        mFilterParams = mFilter
        //监听筛选数据返回
        if (mContext is LifecycleOwner) {
            // Any result, empty or not, reloads from page 1 with the DESTROY event; only
            // RxFragmentActivity and RxFragment hosts reload.
            mViewModel?.getFilterResult()?.observe(mContext as LifecycleOwner, Observer {
                mFilterParams = it
                mIsFilter = !TextUtil.isEmpty(it)
                getFilterView()?.isSelected = mIsFilter

                when (mContext) {
                    is RxFragmentActivity -> pull(ActivityEvent.DESTROY as T, {})
                    is RxFragment -> pull(FragmentEvent.DESTROY as T, {})
                    else -> {
                    }
                }
            })
        }
        // referrer and uri are only known inside CommonProductsActivity; elsewhere tracking sends
        // empty strings.
        if (mContext is QuickPullLoadFrag && (mContext as Fragment).activity is CommonProductsActivity) {
            referrer = ((mContext as Fragment).activity as CommonProductsActivity).screenReferrer
            uri = ((mContext as Fragment).activity as CommonProductsActivity).uri
        }
        // Reads mGoodsList only when a click happens, after its initializer below has run.
        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                // Builds the click record from the goods' analysisExt values; missing thumb,
                // element id and element url become empty strings.
                val click = GoodsClick(goods.analysisExt.get("list_uri").toString(),
                        goods.analysisExt.get("list_type").toString(),
                        goods.virtual_goods_id.toString(),
                        goods.goods_thumb ?: "",
                        goods.analysisExt.page_position.toString(),
                        goods.analysisExt.absolute_position.toString(),
                        goods.analysisExt.page_size,
                        goods.analysisExt.page_no,
                        goods.analysisExt.element_id ?: "",
                        goods.analysisExt.element_url ?: "")
                TrackerUtils.goodsClick(AppCommon(page_code, referrer, uri), click)
                // Hands over the whole accumulated list and square flag so the base handling sees
                // every loaded item.
                super.goodsClick(context, view, goods, null, mGoodsList, mIsSquare)
            }
        }
    }


    private val mGoodsList = ArrayList<Goods>()
    /**
     * Refreshes from the first page; b runs after the response has been handled.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        pageNo = 1
        // An empty after asks for the first page.
        runWithContext(KApi.getInstance().netPageService.getNewArrivalPlistV2(route_sn = mRouteSn ?: "", activityType = mActivityType ?: "", after = "", category = mCategory ?: "", filter = mFilterParams ?: ""), event, false) {
            scrollToTop()
            mIsSquare = it.is_square
            // Cleared before adding so a refresh or new filter does not keep the old results.
            if (mGoodsList.isNotEmpty()) mGoodsList.clear()
            it.productsList?.data?.filter { entity -> entity.goodsType == 1 }
                    ?.toList()?.let { list ->
                        val goodsList: List<Goods> = list.filterIsInstance(Goods::class.java)
                        // Tracked with pageNo still 1, then pageNo becomes 2 for the next load.
                        trackGoodsImpression(goodsList, "list-category", mTitle, mRouteSn, page_code, referrer, uri, pageNo++)
                        mGoodsList.addAll(goodsList)
                    }
            // getPaging receives the response so the next load can get its after cursor.
            val bo = it.convertFromDomain(if (mIsSquare) 1160 else 1155, f = {
                getPaging(it)
            })
            b?.invoke()
            mFilterBeans = it.filter?.filterSort
            // The filter button is shown only when the response has at least one filterSort
            // option.
            getFilterView()?.visibility = if ((mFilterBeans?.size ?: 0) > 0) View.VISIBLE else View.GONE
            //Impression
            if ((it.filter?.filterSort?.size ?: 0) > 0) {
                TrackerUtils.commonImpression(AppCommon("list", referrer, uri), "$mElementUrl/button", "suspension", CommonImpressionItem("$mTitle/r$mRouteSn", null, "1", "filter", "button", ""))
            }
            bo
        }
        // Asks NewInActivity to refresh the favourite id list that convertRecyclerItemData reads.
        if ((mContext is QuickPullLoadFrag) && (mContext as QuickPullLoadFrag).activity is NewInActivity) {
            ((mContext as QuickPullLoadFrag).activity as NewInActivity).requestFavIdListInfo()
        }
    }

    private fun scrollToTop() {
        if (mContext is QuickPullLoadFrag) {
            (mContext as QuickPullLoadFrag).mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Appends a later page: mGoodsList is not cleared and pageNo is not reset, and true marks it
     * as a load-more request.
     */
    override fun load(event: T, after: String) {
        runWithContext(KApi.getInstance().netPageService.getNewArrivalPlistV2(route_sn = mRouteSn ?: "", activityType = mActivityType ?: "", after = after, category = mCategory ?: "", filter = mFilterParams ?: ""), event, true) {
            it.productsList?.data?.filter { entity -> entity.goodsType == 1 }
                    ?.toList()?.let { list ->
                        val goodsList: List<Goods> = list.filterIsInstance(Goods::class.java)
                        trackGoodsImpression(goodsList, "list-category", mTitle, mRouteSn, page_code, referrer, uri, pageNo++)
                        mGoodsList.addAll(goodsList)
                    }
            it.convertFromDomain(if (mIsSquare) 1160 else 1155, f = {
                getPaging(it)
            })
        }
    }

    /**
     * After the base binding, sets each Goods row's favourite flag from the host NewInActivity.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        if ((mContext is QuickPullLoadFrag) && (mContext as QuickPullLoadFrag).activity is NewInActivity) {
            val activity = ((mContext as QuickPullLoadFrag).activity as? NewInActivity)
            activity?.let {
                val item = (data as MultiTypeRecyclerItemData).mData
                // The row's prices (kShopPrice ...) come from the product's status, as in the other lists.
                (item as? Goods)?.refreshStatus()
                when (viewType) {
                    // The id is compared as a string, and when the activity has no favourites list
                    // yet the flag is left as it was.
                    1155 -> if (binding is ItemCommonProductsLayoutBinding && item is Goods) {
                        activity.mFavoritesIdList?.favoritesList?.let {
                            item.isFavObs.set(it.contains(item.virtual_goods_id.toString()))
                        }
                    }
                    1160 -> if (binding is ItemCommonProductsShoesLayoutBinding && item is Goods) {
                        activity.mFavoritesIdList?.favoritesList?.let {
                            item.isFavObs.set(it.contains(item.virtual_goods_id.toString()))
                        }
                    }
                }
            }
        }
    }

    override fun handleNetError() {
        // Shows the no-network layout over the empty target; its retry reruns pull, so the list
        // restarts from page 1.
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout, object : ClickEvent() {
            override fun onNetClick() {
                when (mContext) {
                    is RxFragmentActivity -> pull(ActivityEvent.DESTROY as T, {})
                    is RxFragment -> pull(FragmentEvent.DESTROY as T, {})
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Inside QuickPullLoadFrag the swipe refresh layout is the target; otherwise the base target.
     */
    override fun getEmptyTarget(): View? {
        if (mContext is QuickPullLoadFrag) {
            return (mContext as QuickPullLoadFrag).view?.findViewById(R.id.idSwipeRefreshLayout)
        }
        return super.getEmptyTarget()
    }

    override fun onFilterClick() {
        // The click is tracked only when hosted in NewInActivity, with element index mPosition
        // plus one.
        if (mContext is QuickPullLoadFrag && (mContext as QuickPullLoadFrag).activity is NewInActivity) {
            TrackerUtils.commonClick(AppCommon("list", (((mContext as QuickPullLoadFrag).activity as NewInActivity).screenReferrer), ((mContext as QuickPullLoadFrag).activity as NewInActivity).uri),
                    CommonClick("filter", "", "", "$mElementUrl/suspension", "suspension", "$mTitle/r$mRouteSn", "button", null, elementIndex = (mPosition + 1).toString()))
        }
        if (mContext is Activity) {
            // An existing FILTER dialog is shown again instead of building a new one.
            var dialogFragment = UDDialogFragment.findDialogByTag((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            if (dialogFragment != null) {
                dialogFragment.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            } else {
                // A new dialog gets the original filter, the current params and the saved
                // filterSort options.
                dialogFragment = UDDialogFragment.instantiate(FilterFragment.instantiate("", mFilter, mFilterParams, mFilterBeans))
                dialogFragment.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            }
        } else if (mContext is Fragment) {
            // A fragment host uses its child fragment manager under the same FILTER tag.
            var dialogFragment = UDDialogFragment.findDialogByTag((mContext as Fragment).childFragmentManager, "FILTER")
            if (dialogFragment != null) {
                dialogFragment.show((mContext as Fragment).childFragmentManager, "FILTER")
            } else {
                dialogFragment = UDDialogFragment.instantiate(FilterFragment.instantiate("", mFilter, mFilterParams, mFilterBeans))
                dialogFragment.show((mContext as Fragment).childFragmentManager, "FILTER")
            }
        }
    }
}
