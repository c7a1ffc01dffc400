/*
 * Runs the category list screen's sort and filter controls, search-bar focus and cart badge as a
 * decorator on the list. convertCommonData keeps the sort options from the first response that has
 * them, and the filter definition from PlistPageBean responses. The inner click listener opens
 * popups built from that data. A choice is written into Filter, which rebuilds mFilter; the
 * presenter then pulls the list again and hides the progress indicator in its callback. Scroll
 * tracking clears search focus once the list moves more than 100 from where focus last changed.
 */
package com.prirevik.fd.kotlin.module.categorycommon

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.ObservableBoolean
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ActivityPlist
import com.prirevik.fd.bean.DiscountData
import com.prirevik.fd.bean.FilterBean
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.PlistPageBean
import com.prirevik.fd.bean.SearchPlist
import com.prirevik.fd.bean.WeekhotData
import com.prirevik.fd.bean.convert2wrapper
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityCategorycommonLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.setDrawable
import com.prirevik.fd.extensions.showAsDropDownAdaptation
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory

class KCategoryCommonModel(var mContext: BaseUI<*>,
                           var mBinding: ActivityCategorycommonLayoutBinding,
                           var mPresenter: KCategoryCommonPresenter,
                           var mRouteSn: String,
                           var filter: String?,
                           var mEventName: String) : BaseDecorator() {

    /**
     * Latest dy passed to globalScroll.
     */
    var mCurDp: Int = 0
    /**
     * Snapshot of mCurDp taken whenever the search bar's focus changes, so globalScroll can
     * measure movement since then.
     */
    var mCurFocusDp: Int = 0

    /**
     * Built on the first onFilterClick that has a filter definition, then reused, so its state
     * carries over between openings.
     */
    var mFilterPw: PopupWindow? = null
    /**
     * Stays null until convertCommonData finds sort options; after that, later pages never replace
     * it.
     */
    var mSortFilter: List<FilterSortBeanWrapper>? = null
    var mFilterBean: FilterBean? = null
    var mFilterParams = Filter()

    /**
     * Bound to the layout in init; true while the last filter popup result was non-empty.
     */
    var hasFilterParams = ObservableBoolean()
    // This screen's own sort and filter, so another category screen opened on top keeps its own;
    // CategoryCommonPL and FilterVC read them from the screen's model.
    var mFilter: String? = null
    var mOrderParams: String? = null

    init {
        mClickListener = CategoryCommonClick()
        // The list opens with no sort chosen.
        mOrderParams = null
        // Going through the Filter setter also sets mFilter, so the filter passed in reaches the
        // first request.
        mFilterParams.filter = filter
        hasFilterParams.set(false)
        mBinding.hasFilterParams = hasFilterParams
        // The !! throws if the binding has no title bar or search bar.
        var uisearchbar = mBinding.titlebar?.uiSearchBar!!
        // Gaining and losing focus both take the snapshot.
        uisearchbar.setFocusChangeListener { _ ->
            mCurFocusDp = mCurDp
        }
    }

    /**
     * onSortClick uses this as a threshold: with an advert, a list holding just 1 item still
     * counts as empty.
     */
    override fun showEmptyWhenItemCount() =
            if (mPresenter.mProxy?.mAct is CategoryCommonPL<*>) {
                if (((mPresenter.mProxy?.mAct) as CategoryCommonPL<*>).hasAdvert) 1 else 0
            } else {
                0
            }




    override fun getUiClickListener(): BaseAdapter.ClickListener = CategoryCommonClick()
    override fun globalScroll(dy: Int) {
        mCurDp = dy
        // Example: with focus taken at 40, scrolling to 150 gives 110 and clears focus, while 130
        // gives 90 and keeps it.
        if (Math.abs(mCurFocusDp - dy) > 100) {
            var uisearchbar = mBinding.titlebar?.uiSearchBar!!
            uisearchbar.clearSearchFocus()
        }
    }

    override fun convertCommonData(data: Any) {
        // mFilterBean is also set only while this is null.
        if (mSortFilter == null) {
            var filterSort = when (data) {
                is ActivityPlist -> {
                    data.filter_sort
                }
                is SearchPlist -> {
                    data.filter_sort
                }
                is WeekhotData -> {
                    data.filter_sort
                }
                is DiscountData -> {
                    data.filter_sort
                }
                is PlistPageBean -> {
                    mFilterBean = data.filter
                    data.filter?.filterSort
                }
                else -> null
            }
            // If the response carries no sort list, mSortFilter stays null and the next response
            // is tried.
            mSortFilter = filterSort?.convert2wrapper()

        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.cartGoodsCountRefresh -> {
                var uisearchbar = mBinding.titlebar?.uiSearchBar!!
                // A missing or non-numeric count returns early and leaves the badge unchanged.
                uisearchbar.setCartAmount(event.data?.toIntOrNull() ?: return)
            }
        }
    }

    override fun stick2Top() {
        mBinding.appbar.setExpanded(true)
    }

    inner class CategoryCommonClick : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View?, good: Goods) {
            super.goodsClick(context, view, good)
            AnalyticsAssistUtil.logCategoryGeneralPdt(mEventName)
            AnalyticsAssistUtil.logEvent("products_channel_general")
        }

        /**
         * pos must index mSortFilter; the label and icon change only once the pull callback runs.
         */
        fun onSortItemClick(type: String, pos: Int) {
            (mContext as Context).showProgress()
            mFilterParams.order = type
            mOrderParams = type
            (mContext as KCategoryCommonAty).mQucikPullLoadManager.mRecyclerView.scrollToPosition(0)
            mPresenter.pull {
                (mContext as Context).hideProgress()
                mBinding.sortText.text = mSortFilter!![pos].bean?.name ?: ""
                mBinding.sortText.setDrawable(mSortFilter!![pos])
            }

            // The analytics event depends on the option's param, not on type; any other param logs
            // nothing.
            when (mSortFilter?.get(pos)?.bean?.param ?: "") {
                "recommend" -> {
                    L.d("LogEvent", "genera_sorts_recommended_click")
                    AnalyticsAssistUtil.logEvent("genera_sorts_recommended_click")
                }
                "orderby3" ->  {
                    L.d("LogEvent", "general_sorts_price_ltoh_click")
                    AnalyticsAssistUtil.logEvent("general_sorts_price_ltoh_click")
                }
                "orderby4" -> {
                    L.d("LogEvent", "general_sorts_price_htol_click")
                    AnalyticsAssistUtil.logEvent("general_sorts_price_htol_click")
                }
                "new-arrival" -> {
                    L.d("LogEvent", "general_sorts_newarrival_click")
                    AnalyticsAssistUtil.logEvent("general_sorts_newarrival_click")
                }
            }
        }

        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            // An option without a param passes "". buildPrams then treats the order as present:
            // with a filter set, filter.contains("") is true, so only the filter is sent.
            onSortItemClick((data as FilterSortBeanWrapper).bean?.param ?: "", pos)
        }

        fun onSortClick(v: View) {

            // Example: with an advert the threshold is 1, so a single-item list does not open the
            // sort popup.
            if (mPresenter.mDatas.size <= showEmptyWhenItemCount())
                return
            // True only for a non-empty list; a null list gives false.
            if (mSortFilter?.any { true } == true) {
                val pw: PopupWindow = DialogFactory.createSortPw((mContext as Context), mSortFilter!!, this, false)
                if (!mContext.isFinishing)
                    pw.showAsDropDownAdaptation(v)
                mBinding.triangleImg.setImageResource(R.drawable.polygon_after_click)
                // Puts the arrow back when the popup closes by any means.
                pw.setOnDismissListener {
                    mBinding.triangleImg.setImageResource(R.drawable.polygon_begfor_click)
                }
            }
            // Logged for every tap that gets past the empty check, even when there are no options.
            AnalyticsAssistUtil.logEvent("general_sort_click")
        }

        fun onFilterClick() {
            L.v("onFilterClick ")
            // Until a PlistPageBean response supplies mFilterBean, no popup exists and the tap is
            // only logged.
            if (mFilterPw == null && mFilterBean != null) {
                mFilterPw = DialogFactory.createFilterPw((mContext) as Context, mFilterBean!!, mRouteSn, fun(param: String?) {
                    L.v("onFilterClick $param")
                    // A null or empty param clears the indicator.
                    hasFilterParams.set(!TextUtils.isEmpty(param))
                    // The setter rebuilds mFilter and keeps the current order.
                    mFilterParams.filter = param
                    (mContext as Context).showProgress()
                    (mContext as KCategoryCommonAty).mQucikPullLoadManager.mRecyclerView.scrollToPosition(0)
                    mPresenter.pull {
                        (mContext as Context).hideProgress()
                    }

                })
            }
            if (!mContext.isFinishing)
                // Shown centred over the screen's root view.
                mFilterPw?.showAtLocation(mBinding.rootCategory, Gravity.CENTER, 0, 0)
            AnalyticsAssistUtil.logFilterBtnClick(mEventName)
        }
    }


    /**
     * Holds the chosen sort order and filter; each setter rebuilds the model's mFilter, so
     * requests always see the latest combination.
     */
    inner class Filter {
        var order: String? = null
            set(value) {
                field = value
                mFilter = buildPrams()
            }
        var filter: String? = null
            set(value) {
                field = value
                mFilter = buildPrams()
            }

        // Joins the sort order and the filter into one request parameter
        private fun buildPrams(): String? {
            // Examples: order "orderby3" with filter null gives "orderby3". With filter "a/b" it
            // gives "orderby3/a/b". If the filter already contains "orderby3", the filter alone is
            // returned.
            if (order == null)
                return filter
            else if (filter == null) {
                return order
            } else if (!filter!!.contains(order!!)) {
                return "$order/$filter"
            }
            return filter
        }
    }


}
