/*
 * Drives the search entry screen: a search box, a list of recently searched keywords stored
 * through LocalImpressionHelper, and a list of popular tags. doTransaction wires the listeners and
 * sends button impressions on a disk-IO thread. It then calls readCacheData, which renders the
 * cached tag JSON and calls request from both its success and its error callback. request fetches
 * tags from the server and rewrites the cache and the list only when the result differs from the
 * cache. The mLocalRefresh flag links searches to onResume: each path that opens the results
 * screen sets it, so the recent list is rebuilt when the user comes back.
 */
package com.prirevik.fd.kotlin.module.search

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.app.FrameMetricsAggregator
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.SearchTagsData
import com.prirevik.fd.bean.Tag
import com.prirevik.fd.databinding.KSearchTagsAtyLayoutBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.AdapterHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.SchemeManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KFileUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.firebase.perf.internal.AppStateMonitor
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.Collections

/**
 * 搜索词页
 */
class SearchTagsAty : BaseUI<KSearchTagsAtyLayoutBinding>() {
    override fun getLayoutId(): Int = R.layout.k_search_tags_aty_layout
    /**
     * Assigned only in Module.tagClick, from the tapped tag's name and value, just before the
     * results screen opens.
     */
    var mQuery: String? = null
    var mValue: String? = null
    /** 本地参照数据对象：GSON序列化之后的 */
    internal var mCacheSearchTagsData: SearchTagsData? = null
    /**
     * Created once by initRecycler on the first non-empty tag list. Later lists go through
     * replaceAll, so the flow layout keeps this same adapter and its click listener.
     */
    private var mHotKeysAdapter: Adapter<Tag>? = null

    override fun applyScreenAdapter() = true

    override fun uri(): String {
        return "search"
    }

    override fun doTransaction() {
        ImmersionBar.with(this)
            .titleBar(mBinding.placeHolder)
            .statusBarDarkFont(true, 0.3f)
            .init()

        // Only the label is hidden here. readCacheData and request still run, so cached tags can
        // still appear when offline.
        if (!CommonUtil.isNetworkAvailable()){
            //无网络则不显示热门搜索词推荐
            mBinding.tagText.visibility = View.GONE
        }

        mBinding.icetSearch.setOwnEditable(true)

        // A click event with position "1" is sent every time the box gains focus, not just the
        // first time.
        mBinding.icetSearch.setOnFocusChangeListener { v, hasFocus  ->
            if (hasFocus){
                TrackerUtils.commonClick(
                        AppCommon("search", screenReferrer, uri()),
                        CommonClick(
                                "search_input",
                                "",
                                "",
                                "search",
                                "search",
                                "",
                                "button",
                                "", "1")
                )
            }
        }

        // Blank or whitespace-only input is ignored. Otherwise the keyword goes into history
        // before navigation, and mLocalRefresh makes onResume rebuild the recent list on return.
        mBinding.icetSearch.setOnSearchActionClickListener {
            val hint = mBinding.icetSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(hint)) {
                LocalImpressionHelper.instance.addSearchKey(hint)
                mLocalRefresh = true
                KActivityUtils.toSearchAty(mContext as Activity, hint, hint, "0")
                mBinding.icetSearch.clearFocus()
            }
        }

        mBinding.clearImg.setOnClickListener { mBinding.icetSearch.setText("") }
        // Sends the same "search_back" event as onBackPressed. It then finishes through the
        // overridden finish, which turns off the exit animation.
        mBinding.cancelText.setOnClickListener {
            L.d("LogEvent", "search_back")
            AnalyticsAssistUtil.logEvent("search_back")
            TrackerUtils.commonClick(
                AppCommon("search", screenReferrer, uri()),
                CommonClick(
                    "cancel",
                    "",
                    "",
                    "search",
                    "search",
                    "",
                    "button",
                    "", "2")
            )
            finish()
        }
        mBinding.ivDeleteKeys.setOnClickListener {
            TrackerUtils.commonClick(
                AppCommon("search", screenReferrer, uri()),
                CommonClick(
                    "clear_history",
                    "",
                    "",
                    "search",
                    "search",
                    "",
                    "button",
                    "", "1")
            )

            // After all keys are deleted, refreshLocalKeyUI finds an empty list and hides
            // llLocalKeys without sending any impressions.
            LocalImpressionHelper.instance.deleteAllKeys()
            refreshLocalKeyUI()
        }

        // The positions "1" and "2" match the positions sent by the focus click and the cancel
        // click.
        DispatcherManager.get().executeOnDiskIO {
            val item1 = CommonImpressionItem(
                    "",
                    "",
                    "1",
                    "search_input",
                    "button",
                    "")
            val item2 = CommonImpressionItem(
                    "",
                    "",
                    "2",
                    "cancel",
                    "button",
                    "")
            TrackerUtils.commonImpression(
                AppCommon("search", screenReferrer, uri()),
                "search",
                "search",
                arrayListOf(item1,item2)
            )
        }

        // Runs last, after every listener is attached. initRecycler may open the keyboard on the
        // search box when there is nothing to show.
        readCacheData()
    }

    /**
     * On retry, the lambda passed to request runs only in the success callback. A failed retry
     * therefore leaves the error view on screen.
     */
    fun error() {
        showNetError {
            request {
                hideNetError()
            }
        }
    }

    // 读取缓存数据via gson
    private fun readCacheData() {
        // The "search_tag_cache" key read here is the same key that request writes, so each
        // successful fetch becomes the next launch's initial list.
        KFileUtils.asynReadCache("search_tag_cache", object : MyObserver<String>() {
                    override fun onNext1(paramT: String) {
                        L.v("asynReadCache " + paramT)
                        try {
                            // If parsing throws, mCacheSearchTagsData keeps its previous value
                            // (null on a first run) and the list is not built; finally still
                            // triggers the request. If Gson returns null, initRecycler(null) hides
                            // the hot-key block.
                            mCacheSearchTagsData = KApi.getGson().fromJson<SearchTagsData>(paramT, SearchTagsData::class.java)
                            initRecycler(mCacheSearchTagsData?.tags)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // 请求后台
                            request()
                        }
                    }

                    override fun onError1(code: Int, msg: String) {
                        // 请求后台
                        request()
                    }
                })
    }

    // 请求服务器数据
    fun request(f: (() -> Unit)? = null) {
        // 请求后台
        KApi.instance
            .netPageService.getSearchV2Tags()
            .runWithContext(this, ActivityEvent.DESTROY, { _, _ -> }, sucess = { it ->
                f?.invoke()
                if (mCacheSearchTagsData == null || mCacheSearchTagsData != it) {
                    // Reached only when there is no cached copy or the server copy differs by
                    // equals. An identical response neither rewrites the file nor rebuilds the
                    // list. f is invoked before this check, on every successful response. The
                    // error lambda is empty, so a failed request leaves the current UI unchanged.
                    val json = JSONUtils.object2JSON(it)
                    KFileUtils.aysnWriteCache(json, "search_tag_cache")
                    //刷新UI
                    initRecycler(it.tags)
                }
            })
    }

    /**
     * mLocalRefresh starts as true, so the first onResume builds the recent list. After that, only
     * a search made from this screen triggers a rebuild.
     */
    override fun onResume() {
        super.onResume()
        // 刷新本地本地
        if (mLocalRefresh) {
            mLocalRefresh = false
            refreshLocalKeyUI()
        }
    }

    private var localKeysAdapter: Adapter<String>? = null
    private fun refreshLocalKeyUI() {
        // 最新本地记忆的关键词
        val localKeys = LocalImpressionHelper.instance.getAllSearchKeys()
        // Returning here skips both the impressions and the adapter setup. An empty history
        // therefore sends no recent_searches or clear_history impressions.
        if (localKeys.isEmpty()) {
            mBinding.llLocalKeys.visibility = View.GONE
            return
        } else {
            mBinding.llLocalKeys.visibility = View.VISIBLE
        }
        // Positions are 1-based. For example, three stored keys give positions "1", "2" and "3",
        // followed by a separate single clear_history impression at position "1".
        DispatcherManager.get().executeOnDiskIO {
            val itemList = ArrayList<CommonImpressionItem>(localKeys.size)
            localKeys.forEachWithIndex { index, s ->
                itemList.add(CommonImpressionItem(
                        s,
                        "",
                        "${index + 1}",
                        "recent_searches",
                        "button",
                        ""
                    ))
            }
            TrackerUtils.commonImpression(
                 AppCommon("searchResult", screenReferrer, uri()),
                "search",
                "search",
                itemList
            )

            TrackerUtils.commonImpression(
                AppCommon("searchResult", screenReferrer, uri()),
                "search",
                "search",
                Collections.singletonList(
                    CommonImpressionItem(
                        "",
                        "",
                        "1",
                        "clear_history",
                        "button",
                        ""))
            )
        }

        // The adapter, spacing, click listener and measure callback are set up only on the first
        // non-empty call. Later calls just replace the adapter's data.
        if (localKeysAdapter == null) {
            localKeysAdapter = object : Adapter<String>(this, localKeys, intArrayOf(R.layout.k_search_tags_recycleritem_layout)) {
                override fun convert(helper: AdapterHelper?, item: String?) {
                    helper?.setText(R.id.ftv_key, item ?: "")
                }
            }
            mBinding.flLocalLayout?.setmLineSpacing(CommonUtil.dip2px(this, 15f))
            // The recent list is limited to three rows. This limit is what the measure callback
            // below reacts to.
            mBinding.flLocalLayout?.setMaxLine(3)
            mBinding.flLocalLayout?.setmTagSpacing(CommonUtil.dip2px(this, 15f))
            mBinding.flLocalLayout?.setAdapter(localKeysAdapter)
            mBinding.flLocalLayout?.setItemClickListener {
                TrackerUtils.commonClick(
                 AppCommon("search", screenReferrer, uri()),
                 CommonClick(
                     "recent_searches",
                     "",
                     "",
                     "search",
                     "search",
                     localKeys[it],
                     "button",
                     "", "${it + 1}")
                )
                // The tapped keyword is re-added to history after the results screen is launched.
                // The mLocalRefresh flag then reorders the list when this screen resumes.
                KActivityUtils.toSearchAty(mContext as Activity, localKeys[it], localKeys[it], "0");
                LocalImpressionHelper.instance.addSearchKey(localKeys[it])
                mLocalRefresh = true
            }
            // The callback gets the number of keys that fit in the three rows. For example, with
            // 10 keys stored and 7 fitting, removeAllFromPosition(7) is called. With 7 stored,
            // nothing is called.
            mBinding.flLocalLayout?.setMeasureMaxCountCallback {
                // 删除掉超出的范围的关键词
                if (localKeys.size > it) {
                    LocalImpressionHelper.instance.removeAllFromPosition(it)
                }
            }
        } else {
            localKeysAdapter?.replaceAll(localKeys)
        }
    }

    /**
     * Declared after its first use, in the search action listener, but initialised to true when
     * the activity is constructed.
     */
    private var mLocalRefresh = true
    /**
     * Acts only on ACTION_DOWN. The event is still dispatched normally afterwards, and
     * onTouchEvent is asked only when no child consumed it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //Click事件处理（屏蔽ET以外区域）
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            //隐藏键盘
            val v = this.currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                v?.windowToken?.let {
                    hideKeybord(it)
                    mBinding.icetSearch.clearFocus()

                    //让根布局获取焦点
                    mBinding.root.isClickable = true
                    mBinding.root.isFocusable = true
                    mBinding.root.isFocusableInTouchMode = true
                    mBinding.root.requestFocusFromTouch()
                }
            }
        }
        return super.dispatchTouchEvent(ev) || onTouchEvent(ev)
    }

    // 是否拦截点击事件
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Returns false when nothing has focus or the focused view is not an EditText, so the
        // keyboard is hidden only when an EditText has focus.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The comparison is strict, so a touch exactly on an edge counts as outside. For
            // example, a view at left 40 with width 600 spans 40 to 640, and a touch at x = 40
            // hides the keyboard.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    internal fun initRecycler(tags: List<Tag>?) {
        // With no popular tags, the keyboard opens only if the stored history is empty too, so an
        // empty screen leads straight to typing.
        if (tags.isNullOrEmpty()) {
            mBinding.llHotKeys.visibility = View.GONE
            if (LocalImpressionHelper.instance.getAllSearchKeys().isEmpty()) {
                showKeybord(mBinding.icetSearch)
            }
            return
        } else {
            mBinding.llHotKeys.visibility = View.VISIBLE
        }
        // Spacing is reapplied on every call, including calls that only replace the data.
        mBinding.flLayout?.setmLineSpacing(CommonUtil.dip2px(this, 15f))
        mBinding.flLayout?.setmTagSpacing(CommonUtil.dip2px(this, 15f))
        // Impressions and the click listener are set only on first build. Later calls only
        // replaceAll, and the listener reads the tags the adapter holds at the tap.
        if (mHotKeysAdapter == null) {
            // Impressions carry each tag's lang_code with 1-based positions. They are built off
            // the main thread from the first list received.
            DispatcherManager.get().executeOnDiskIO {
                val itemList = ArrayList<CommonImpressionItem>(tags.size)
                tags.forEachWithIndex { index, tag ->
                    itemList.add(CommonImpressionItem(
                            tag.lang_code,
                            "",
                            "${index + 1}",
                            "popular_searches",
                            "button",
                            ""))
                }

                TrackerUtils.commonImpression(
                        AppCommon("searchResult", screenReferrer, uri()),
                        "search",
                        "search",
                        itemList
                )
            }
            this.mHotKeysAdapter = object : Adapter<Tag>(this, tags, intArrayOf(R.layout.k_search_tags_recycleritem_layout)) {
                override fun convert(helper: AdapterHelper?, item: Tag?) {
                    // The history item layout is reused here. ftv_key is hidden, ftv_key2 shows
                    // lang_pack, and the iv_huo icon is shown only when is_show_icon equals 1.
                    helper?.setText(R.id.ftv_key2, item?.lang_pack)
                    helper?.setVisible(R.id.ftv_key, false)
                    helper?.setVisible(R.id.ftv_key2, true)
                    helper?.setVisible(R.id.iv_huo, item?.is_show_icon == 1)
                }
            }
            mBinding.flLayout.setAdapter(mHotKeysAdapter)
            mBinding.flLayout.setItemClickListener {
                // The non-null assertion holds because the adapter is assigned before this
                // listener is registered.
                val tags = mHotKeysAdapter!!.data
                TrackerUtils.commonClick(
                    AppCommon("search", screenReferrer, uri()),
                    CommonClick(
                        "popular_searches",
                        "",
                        "",
                        "search",
                        "search",
                        tags[it].lang_code ?: "",
                        "button",
                        "",
                        "${it + 1}"
                    )
                )
                // 跳转原生页或WebView
                try {
                    // Any exception from the index lookup, the cast or the routing is caught and
                    // ignored. The click event has already been sent by then.
                    val jump_url = tags[it].jump_url
                    RouteManager.parseHref(mContext as Context, getHrefIfIsListResult(jump_url, tags[it].lang_pack))
                } catch (e: Exception) {

                }
            }

        } else {
            mHotKeysAdapter?.replaceAll(tags)
        }
    }

    // list页的都转成listResult，和search保持一致
    private fun getHrefIfIsListResult(href: String, title: String): String {
        // A MiddleData of type "original" is built from the href, and the route path is read only
        // if data2CommonData still reports "original". For the six listed list-page paths, the
        // title is appended. For example, href H with title Shoes becomes "H&title=Shoes". Any
        // other path, or a missing path, returns the href unchanged.
        val data = MiddleData(null, "", false, "original", href, null, "", -1)
        val type = data.data2CommonData().type
        if (type == "original") {
            val ori = SchemeManager.convertOrigin2Path(data.href)
            val type = ori[Constant.Key.ROUTE_PATH]
            type?.let {
                when(it) {
                    "/prirevik/oneToThree",
                    "/prirevik/category",
                    "/prirevik/superSavings",
                    "/prirevik/newArrivals",
                    "/prirevik/topSellers",
                    "/prirevik/customAct" -> {
                        return "${href}&title=${title}"
                    }
                    else -> {

                    }
                }
            }
        }
        return href
    }

    /**
     * Logs the same event as the cancel text. The default back handling then ends the activity
     * through the overridden finish.
     */
    override fun onBackPressed() {
        L.d("LogEvent","search_back")
        AnalyticsAssistUtil.logEvent("search_back")
        super.onBackPressed()
    }

    /**
     * Wraps one Tag. tagClick passes "1" as the last argument to toSearchAty, while the other
     * search paths here pass "0". It also finishes this screen, whereas the other paths leave it
     * on the back stack.
     */
    inner class Module(val mTag: Tag) {
        // tag点击
        fun tagClick() {
            L.v(" tagclick: " + mTag.name)
            mQuery = mTag.name
            mValue = mTag.value
            KActivityUtils.toSearchAty(mContext as Activity, mQuery, mTag.value, "1");
            L.d("LogEvent","search_hot")
            AnalyticsAssistUtil.logEvent("search_hot")
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both the enter and exit animations removes the closing transition for
        // every exit path.
        overridePendingTransition(0,0)
    }

    /**
     * 修改 Firebase 性能监控中的帧统计数据
     */
    override fun onStop() {
        // Reads the private mFrameMetricsAggregator field of AppStateMonitor through reflection.
        // If the first metrics array exists, it appends key 1 with a value equal to that array's
        // current size. Any reflection, cast or null failure is caught and printed, and
        // super.onStop still runs afterwards.
        try {
            val cls = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val field = cls.getDeclaredField("mFrameMetricsAggregator")
            field.isAccessible = true
            val field1 =field.get(AppStateMonitor.getInstance())
            val fame = field1 as FrameMetricsAggregator
            val metrics = fame.metrics
            if (metrics != null && metrics.isNotEmpty()
                && metrics[0] != null) {
                val builder = metrics[0]
                builder.append(1, builder.size())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }
}
