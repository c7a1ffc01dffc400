/*
 * Hosts a search results screen that puts a pull-to-load results fragment under a title bar with a
 * search field and a cart icon. The query arrives in the launching intent and can be changed from
 * the field; a changed query updates mQuery and refreshes the fragment. Scroll offsets passed to
 * globalScroll are compared with the offset saved when the field gained focus, so scrolling far
 * enough dismisses the keyboard. Screen views, clicks and impressions are reported under the page
 * name "searchResult".
 */
package com.prirevik.fd.kotlin.module.search

import android.view.View
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.Observer
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.databinding.KSearchAtyLayoutBinding
import com.prirevik.fd.extensions.addFrag
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/prirevik/search")
class SearchAty : BaseUI<KSearchAtyLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.k_search_aty_layout

    /**
     * Current search term; a missing "keyword" extra leaves it empty, and it changes only when a
     * different non-empty term is submitted.
     */
    var mQuery: String = ""
    var mValue: String = ""

    private var mQuickPullLoadFrag: BaseFragment<*>? = null

    /**
     * Latest offset from globalScroll; mCurFocusDp holds the offset captured when the field was
     * focused or clicked.
     */
    var mCurDp: Int = 0
    var mCurFocusDp: Int = 0

    override fun doTransaction() {
        (intent?.getStringExtra("keyword") ?: "").let {
            mQuery = it
        }
        (intent?.getStringExtra("value") ?: "").let {
            mValue = it
        }

       trackScreen()

        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.3f)
            .titleBar(mBinding.searchTitleBar.root)
            .init()

        mBinding.searchTitleBar.apply {
            ivBack.visibility = View.VISIBLE
            ivBack.setOnClickListener {
                TrackerUtils.commonClick(AppCommon("searchResult", screenReferrer, uri()),
                    CommonClick("result_back", "", "", "search_result", "search_result", "", "button", "", "1"))
                finish()
            }
            etSearchContent.setText(mQuery)
            etSearchContent.setOwnEditable(true)
            etSearchContent.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    mCurFocusDp = mCurDp
                }
            }
            etSearchContent.setOnClickListener {
                // A click on an already focused field causes no focus change, so the offset is
                // also captured here.
                mCurFocusDp = mCurDp
            }
            etSearchContent.setOnSearchActionClickListener {
                val keyword = etSearchContent.text?.toString()?.trim()
                // Blank or whitespace-only input is ignored entirely: no refresh, no tracking and
                // the keyboard stays open.
                if (!keyword.isNullOrEmpty()){
                    // The fragment is refreshed and the term stored only when it differs from the
                    // current query; resubmitting the same term still re-tracks the screen and
                    // closes the keyboard.
                    if(mQuery != keyword){
                        mQuery = keyword
                        (mQuickPullLoadFrag as? QuickPullLoadFrag)?.apply {
                            refresh()
                        }
                        LocalImpressionHelper.instance.addSearchKey(keyword)
                    }
                    trackScreen()
                    KeyboardManager.hideSoftInput(mContext, etSearchContent)
                    etSearchContent.clearFocus()
                }
            }
            // This listener replaces the one set above on the same view, so it also records the
            // scroll position at focus time.
            etSearchContent.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                    mCurFocusDp = mCurDp
                    TrackerUtils.commonClick(AppCommon("searchResult", screenReferrer, uri()),
                        CommonClick("result_input", "", "", "search_result", "search_result", "", "button", "", "1"))
                }
            }
            //购物车
            mBinding.searchTitleBar.groupCartBagAndCount.visibility = View.VISIBLE
            mBinding.searchTitleBar.ivCartBag.setOnClickListener {
                ActivityUtil.toCartActivity(this@SearchAty,"")
                KeyboardManager.showSoftInput(mContext, etSearchContent)
            }

            // Reported once at setup, with the back button at position 1 and the input at position
            // 2.
            TrackerUtils.commonImpression(AppCommon("searchResult", screenReferrer, uri()), "search_result", "search_result", arrayListOf(
                CommonImpressionItem("", "", "1", "result_back", "button", ""),
                CommonImpressionItem("", "", "2", "result_input", "button", "")))

        }

        // A null count is treated as 0 and a negative count leaves the text unchanged; for example
        // 150 shows "99+" and 7 shows "7".
        BagManager.get().loadBagCount().observe(this@SearchAty, Observer { if ((it ?: 0) >= 0) mBinding.searchTitleBar.tvCartGoodsCount.text = if ((it ?: 0) > 99) "99+" else "${it ?: 0}" })
        // A null style is skipped, and only a non-null navigation section is bound to the layout.
        AppStyleManager.get().loadAppStyle().observe(this, Observer { it ?: return@Observer; it.navigation?.let { navigation -> mBinding.module = navigation } })

        // The reference is kept so a submitted search can refresh this fragment, while the
        // "search_result" tag lets the network retry find it through the fragment manager.
        mQuickPullLoadFrag = QuickPullLoadFrag.newInstance(QuickPLType.SEARCH_V2.ordinal, true)
        mQuickPullLoadFrag?.let { fragment ->
            supportFragmentManager.addFrag {
                add(R.id.rootContainer, fragment, "search_result")
            }
        }
        //校验网络状况
        if(!CommonUtil.isNetworkAvailable()){
            showNetError {
                // The error view stays and nothing reloads until the retry sees a working network.
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    (supportFragmentManager.findFragmentByTag("search_result") as? QuickPullLoadFrag)?.refresh()
                }
            }
        }
    }

    override fun getPageCode(): String? {
        return super.getPageCode()
    }

    fun globalScroll(dy: Int){
        mCurDp = dy
        // With focus taken at offset 50, scrolling to 160 gives a distance of 110, which is over
        // 100, so focus is cleared and the keyboard hidden; a move to 140 does nothing.
        if (abs(mCurFocusDp - mCurDp) > 100){
            mBinding.searchTitleBar.apply {
                etSearchContent?.apply {
                    clearFocus()
                    KeyboardManager.hideSoftInput(mContext, etSearchContent)
                }
            }
        }
    }

    override fun onStop() {
        try {
            // Reads the private aggregator held by the performance monitor through reflection. If
            // its first metrics array exists, it appends key 1 with that array's current size.
            val fma = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val frameMetricsAggregatorField = fma.getDeclaredField("mFrameMetricsAggregator")
            frameMetricsAggregatorField.isAccessible = true
            val aggregator: FrameMetricsAggregator = frameMetricsAggregatorField.get(AppStateMonitor.getInstance()) as FrameMetricsAggregator
            aggregator.metrics?.apply {
                if (this.isNotEmpty()) {
                    if (this[0] != null) {
                        this[0]?.apply {
                            append(1, size())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A missing class, a missing field or a failed cast is only printed, so super.onStop
            // still runs.
            e.printStackTrace()
        }
        super.onStop()
    }

    private val PAGE_NAME = "searchResult"

    override fun uri(): String {
        return PAGE_NAME
    }

    fun trackScreen() {
        // A query of "shoes" is reported as "searchResult/q=shoes", and an empty query as
        // "searchResult/q=".
        StatisticServices.instance.searchResultStatisticsService.trackScreen(PAGE_NAME, "$PAGE_NAME/q=" + mQuery)
    }

    override fun applyScreenAdapter(): Boolean = true
}
