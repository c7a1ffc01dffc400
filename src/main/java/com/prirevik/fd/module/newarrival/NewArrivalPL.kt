/*
 * Runs a paged product list for one route, using the QuickPLAction pull and load hooks. pull
 * resets the page counter, fetches the first page, rebuilds mGoodsList and shows or hides the
 * filter view. load adds later pages after a cursor. Both report impressions and turn the response
 * into rows of view type 1160 (square) or 1155. A new result from FilterVM replaces mOrderParams
 * and runs pull again. Each bound row gets its favorite flag from the host NewArrivalActivity's
 * favorites list.
 */
package com.prirevik.fd.module.newarrival

import android.app.Activity
import android.content.Context
import android.text.TextUtils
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

class NewArrivalPL <T> : QuickPLAction<T> {
     /**
      * Reads args by position: 0 is the route sn, 1 the filter, 3 the square flag, 4 the position
      * and 5 the title, so at least six entries must be passed. Index 2 is not read.
      */
     constructor(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?) : super(notify, context) {
        mRouSn = args[0]
        mFilter = args[1]
        mTitle = args[5] ?: ""
        // Only a case-insensitive "true" gives true. A null or any other text gives a list layout
        // (1155).
        mIsSquare =  args[3]?.toBoolean() ?: false
        // A missing or non-numeric position becomes 0.
        mPosition = args[4]?.toIntOrNull() ?: 0

         // Default sort key, used until FilterVM emits a filter result.
         mOrderParams = "new-arrival"

        // The observer is only registered when the host is a LifecycleOwner and mViewModel is not
        // null.
        if (mContext is LifecycleOwner) {
            mViewModel?.getFilterResult()?.observe(mContext as LifecycleOwner, Observer {
                mOrderParams = it
                // An empty result means no filter is active, and the filter view loses its
                // selected state.
                mIsFilter = !TextUtils.isEmpty(mOrderParams)
                getFilterView()?.isSelected = mIsFilter
                // The host type chooses the lifecycle event passed to pull. For any other host the
                // new order is stored but no reload happens.
                if (mContext is RxFragmentActivity)
                {
                    pull(ActivityEvent.DESTROY as T) {}
                }
                else if (mContext is RxFragment)
                {
                    pull(FragmentEvent.DESTROY as T) {}
                }
            })
        }

        // referrer and uri stay "" unless the host fragment sits in CommonProductsActivity.
        if (mContext is QuickPullLoadFrag &&
            (mContext as Fragment).activity is CommonProductsActivity) {
            referrer = ((mContext as Fragment).activity as CommonProductsActivity).screenReferrer
            uri = ((mContext as Fragment).activity as CommonProductsActivity).uri
        }

        // For example, title "Dresses" and route sn "12" give "Dresses/r12".
        mElementUrl = "$mTitle/r$mRouSn"

        mClickListener = object : BaseAdapter.ClickListener() {
            override fun goodsClick(context: Context, view: View?, goods: Goods) {
                TrackerUtils.goodsClick(AppCommon(page_code, referrer, uri), GoodsClick(
                    goods.analysisExt.get("list_uri").toString(),
                    goods.analysisExt.get("list_type").toString(),
                    goods.virtual_goods_id.toString(), goods.goods_thumb ?: "", goods.analysisExt.page_position.toString(),
                        goods.analysisExt.absolute_position.toString(), goods.analysisExt.page_size,
                        goods.analysisExt.page_no, goods.analysisExt.element_id ?: "", goods.analysisExt.element_url ?: "",
                        goods.picture_group, goods.picture_batch))

                // Passes the accumulated mGoodsList, so the click handler sees every page loaded
                // so far.
                super.goodsClick(context, view, goods, null, mGoodsList, mIsSquare)
            }
        }
    }

    /**
     * Holds only items with goodsType 1 that are Goods. pull clears it and load appends to it.
     */
    private var mGoodsList = ArrayList<Goods>()
     /**
      * Page number sent with impressions. Each pull or load that returns data bumps it by one.
      */
     private var pageNo = 1
    private val mRouSn: String?
    private val mFilter: String?

    private var mOrderParams:String
    private var mIsSquare:Boolean
    private var mIsFilter:Boolean = false
    private val mPosition:Int
    private val mTitle: String
    private var mSortBeans: ArrayList<FilterSortBean>? = null
    private var mElementUrl: String
    // view type -> item layout
     override var mLayoutMap = mapOf(Pair(1010, R.layout.item_recycler_banner_advert_layout),
        Pair(1155, R.layout.item_common_products_layout),
        Pair(1160, R.layout.item_common_products_shoes_layout))

    /**
     * Lazy, so the ViewModel is tied to the host's scope on first use. Null when the host is
     * neither a Fragment nor a FragmentActivity.
     */
    private val mViewModel: FilterVM? by lazy {
        when {
            mContext is Fragment -> ViewModelProviders.of(mContext as Fragment).get(FilterVM::class.java)
            mContext is FragmentActivity -> ViewModelProviders.of(mContext as FragmentActivity).get(FilterVM::class.java)
            else -> null
        }
    }

    private val page_code = "list"
    private var referrer = ""
    private var uri = ""

    /**
     * The refresh path. It runs on first load, on a new filter result and on a network retry.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        pageNo = 1

        // mRouSn!! throws if the route sn was passed as null.
        KApi.instance.getNetPageService()
            .getNewArrivalPlist(LanguageManager.get().selectedLanguageValueForWeb, mRouSn!!, null, mOrderParams, "1")
            .runWithContext(event, false) {
                // Scrolls back and clears the old goods only inside the response handler, so the
                // old list stays until new data arrives.
                scrollToTop()

                if (mGoodsList.isNotEmpty()) {
                    mGoodsList.clear()
                }

                if (it.productsList != null && it.productsList!!.data != null) {
                    // pageNo++ passes the current value and then increments it. The first pull
                    // reports page 1, and the next load reports page 2.
                    trackGoodsImpression(it.productsList!!.data!!.filter { itThis -> itThis.goodsType == 1 && itThis is Goods }.mapTo(ArrayList()) { ite-> ite as Goods }, "list-category", mTitle, mRouSn, page_code, referrer, uri, pageNo++)
                    mGoodsList.addAll(it.productsList!!.data!!.filter { itThis -> itThis.goodsType == 1 && itThis is Goods }.mapTo(ArrayList()) { ite-> ite as Goods })
                }

                mSortBeans = it.filter?.filterSort
                // The filter view is hidden when the response has no sort options, and the
                // impression below is sent only when it is shown.
                getFilterView()?.visibility = if ((mSortBeans?.size ?: 0) > 0) View.VISIBLE else View.GONE
                if ((mSortBeans?.size ?: 0) > 0) {
                    val paramss = CommonImpressionItem("$mTitle/r$mRouSn", null, "1", "filter", "button", "")
                    TrackerUtils.commonImpression(AppCommon("list", referrer, uri), "$mElementUrl/suspension", "suspension", paramss)
                }

                // Only pull passes a paging callback, which hands the paging data to getPaging.
                val result = it.convertFromDomain(if (mIsSquare) 1160 else 1155) { paging ->
                    getPaging(paging)
                }
                // The caller's callback runs after mGoodsList is rebuilt and before the rows are
                // returned.
                b?.invoke()
                result
            }

        // Asks the host activity to refresh its favorites id list, which convertRecyclerItemData
        // reads when it binds rows.
        if (mContext is QuickPullLoadFrag && (mContext as QuickPullLoadFrag).activity is NewArrivalActivity) {
            ((mContext as QuickPullLoadFrag).activity as NewArrivalActivity).requestFavIdListInfo()
        }
    }

    /**
     * Fetches the page after the given cursor. It keeps pageNo running and does not scroll or
     * clear the list.
     */
    override fun load(event: T, after: String ) {
        KApi.instance.getNetPageService()
            .getProductsListBeanWithFilter(LanguageManager.get().selectedLanguageValueForWeb, mRouSn!!, after, mOrderParams, 0, "1")
            .runWithContext(event, true) {
                if (it.productsList != null && it.productsList!!.data != null) {
                    trackGoodsImpression(it.productsList!!.data!!.filter { itThis -> itThis.goodsType == 1 && itThis is Goods }.mapTo(ArrayList()) { ite-> ite as Goods }, "list-category", mTitle, mRouSn, page_code, referrer, uri, pageNo++)
                    mGoodsList.addAll(it.productsList!!.data!!.filter { itThis -> itThis.goodsType == 1 && itThis is Goods }.mapTo(ArrayList()) { ite-> ite as Goods })
                }

                it.convertFromDomain(if (mIsSquare) 1160 else 1155)
            }
    }

    /**
     * After the base binding, sets each product row's favorite flag. This happens only when the
     * host fragment is inside NewArrivalActivity.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        if (mContext is QuickPullLoadFrag && (mContext as QuickPullLoadFrag).activity is NewArrivalActivity) {
            val mActivity = ((mContext as QuickPullLoadFrag).activity as? NewArrivalActivity)

            if (mActivity != null) {
                val goods = (data as MultiTypeRecyclerItemData).mData
                // The row's prices (kShopPrice ...) come from the product's status, as in the other lists.
                (goods as? Goods)?.refreshStatus()
                // Both row types use the same check. A binding of another class, or a missing
                // favorites list, leaves isFavObs unchanged.
                when (viewType) {
                    1155 -> {
                        if (binding is ItemCommonProductsLayoutBinding && goods is Goods) {
                            mActivity.mFavoritesIdList?.favoritesList?.let {
                                // Matches on the virtual goods id as a string, because
                                // favoritesList holds ids in that form.
                                goods.isFavObs.set(it.contains(goods.virtual_goods_id.toString()))
                            }
                        }
                    }
                    1160 -> {
                        if (binding is ItemCommonProductsShoesLayoutBinding && goods is Goods) {
                            mActivity.mFavoritesIdList?.favoritesList?.let {
                                goods.isFavObs.set(it.contains(goods.virtual_goods_id.toString()))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The retry button reruns pull with the event that fits the host, the same way a filter change
     * does.
     */
    override fun handleNetError() {
        NODataUtil.showNoNet(getEmptyTarget(), R.layout.activity_neterror_layout,
            object : ClickEvent() {
                override fun onNetClick() {
                    if (mContext is RxFragmentActivity) {
                        pull(ActivityEvent.DESTROY as T) {}
                    } else if (mContext is RxFragment) {
                        pull(FragmentEvent.DESTROY as T) {}
                    }
                }
            })
    }

    /**
     * The no-network view is placed on the fragment's swipe refresh layout. Other hosts fall back
     * to the base target.
     */
    override fun getEmptyTarget(): View? {
        when {
            mContext is QuickPullLoadFrag -> return (mContext as QuickPullLoadFrag).view?.findViewById(R.id.idSwipeRefreshLayout)
            else -> return super.getEmptyTarget()
        }
    }

    /**
     * The click is tracked only inside NewArrivalActivity. The position is sent counting from 1,
     * so mPosition 0 is sent as "1".
     */
    override fun onFilterClick() {
        if (mContext is QuickPullLoadFrag && (mContext as QuickPullLoadFrag).activity is NewArrivalActivity) {
            TrackerUtils.commonClick(
                AppCommon(page_code,((mContext as QuickPullLoadFrag).activity as NewArrivalActivity).screenReferrer,((mContext as QuickPullLoadFrag).activity as NewArrivalActivity).uri),
                CommonClick("filter", "", "", "$mElementUrl/suspension", "suspension",
                "$mTitle/r$mRouSn", "button", null, (mPosition + 1).toString()))
        }

        if (mContext is Activity)
        {
            // An existing "FILTER" dialog is shown again so its state is kept. Otherwise a new one
            // is built from the current mOrderParams and mSortBeans.
            val f = UDDialogFragment.findDialogByTag((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            if (f != null)
            {
                f.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            }
            else
            {
                UDDialogFragment.instantiate(FilterFragment.instantiate(null, null, mOrderParams, mSortBeans) as Fragment).apply {
                    this.setWindowAnimations(R.style.pw_bottom_in_out_style)
                }.show((mContext as FragmentActivity).supportFragmentManager, "FILTER")
            }
        }
        else if (mContext is Fragment)
        {
            // Same as the activity path, but it uses the fragment's child fragment manager.
            val f = UDDialogFragment.findDialogByTag((mContext as Fragment).childFragmentManager, "FILTER")
            if (f != null)
            {
                f.show((mContext as Fragment).childFragmentManager, "FILTER")
            }
            else
            {
                UDDialogFragment.instantiate(FilterFragment.instantiate(null, null, mOrderParams, mSortBeans) as Fragment).apply{
                    this.setWindowAnimations(R.style.pw_bottom_in_out_style)
                }.show((mContext as Fragment).childFragmentManager, "FILTER")
            }
        }
    }

    /**
     * Only a QuickPullLoadFrag host exposes the recycler view. For other hosts nothing scrolls.
     */
    private fun scrollToTop() {
        if (mContext is QuickPullLoadFrag) {
            var mQucikPullLoadManager = (mContext as QuickPullLoadFrag).mQucikPullLoadManager
            mQucikPullLoadManager?.mRecyclerView?.scrollToPosition(0)
        }
    }
}
