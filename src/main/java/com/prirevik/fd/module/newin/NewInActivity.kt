/*
 * Shows a goods list whose query values come partly from an "href" query string. doTransaction
 * parses href into key/value pairs, merges them with the intent extras into a seven-item argument
 * array, and adds a NEW_IN list fragment to the container. For route_sn and activityType an
 * explicit extra wins over the href value, while category and filter come only from href.
 * requestFavIdListInfo stores the favourites result and passes each entry to UserInfoManager.
 */
package com.prirevik.fd.module.newin

import android.view.View
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.FavoritesIdList
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityNewinBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KStringUtils

/**
 * 左滑新品列表 (KActivityUtils.toNewInActivity while the common-products test is on). Extras: href
 * (query string with category, filter, activityType ...), event, title, route_sn, activityType.
 * The list is a NEW_IN QuickPullLoadFrag whose NewInPL reads favourites and tracking values here.
 */
class NewInActivity : BaseUI<ActivityNewinBinding>() {

    /**
     * Stays null until requestFavIdListInfo gets a successful answer; a failed request leaves the
     * previous value in place.
     */
    var mFavoritesIdList: FavoritesIdList? = null

    override fun getLayoutId() = R.layout.activity_newin

    override fun initView() {
        // Logs a fixed event name; the "event" extra only goes into the list arguments.
        AnalyticsAssistUtil.logEvent("product_list_qty")
        mBinding.titlebar?.apply {
            cart.visibility = View.INVISIBLE
            cartCount.visibility = View.GONE
            setVariable(BR.click, TitleBarClick())
            title.text = KStringUtils.upFirstTextStr(intent.getStringExtra("title"))
        }
    }

    override fun doTransaction() {
        // An absent href gives an empty map, so every lookup falls back to an extra or to "".
        val map = parseHref()
        // NewInPL args: route sn, category, filter, event, activity type, title, position.
        val args = arrayOf(
            intent.getStringExtra("route_sn") ?: map["route_sn"] ?: "",
            map["category"] ?: "",
            map["filter"] ?: "",
            intent.getStringExtra("event") ?: "",
            intent.getStringExtra("activityType") ?: map["activityType"] ?: "",
            intent.getStringExtra("title") ?: "",
            "0"
        )
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, QuickPullLoadFrag.newInstanceForTrack(QuickPLType.NEW_IN.ordinal,
                6, true, 3, "list", "list-category", args))
            .commitAllowingStateLoss()
    }

    /**
     * "a=1&b=2" -> {a=1, b=2}; a pair without "=" is skipped.
     */
    private fun parseHref(): Map<String, String> {
        // Without this extra no map is built at all.
        val href = intent.getStringExtra("href") ?: return emptyMap()
        // substringAfter returns the whole string when there is no '?', so a bare "a=1" still
        // parses. Example: "list?category=12&filter=new&x" splits into three pieces; "x" is
        // dropped, giving {category=12, filter=new}. limit = 2 keeps later '=' signs in the value,
        // so "a=b=c" gives a to "b=c". A repeated key keeps its last value, and values are not
        // URL-decoded.
        return href.substringAfter('?').split("&")
            .mapNotNull { kv -> kv.split("=", limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] } }
            .toMap()
    }

    /**
     * 拉取用户收藏列表，列表绑定时据此标记已收藏的商品
     */
    fun requestFavIdListInfo() {
        KApi.instance.getNetPageService().getFavoriteIdArray()
            .runWithContext(this, { _, _ -> }, { result ->
                mFavoritesIdList = result
                result.favoritesList?.forEach { UserInfoManager.get().syncUserFavGoods(it) }
            })
    }

    override fun getBackItemView(): View? {
        // Null when the layout has no title bar binding.
        return mBinding.titlebar?.goBack
    }
}
