/*
 * Shows a new-arrival goods list. initView logs an analytics event and sets up the title bar from
 * the "title" extra. doTransaction then turns the intent extras into a six-item argument array and
 * adds a NEW_ARRIVAL list fragment to the container. requestFavIdListInfo keeps the fetched
 * favourites in mFavoritesIdList and passes each entry to UserInfoManager.
 */
package com.prirevik.fd.module.newarrival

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
 * 新品列表 (KActivityUtils.toGoodsFilterTabListAty with no activity name). Extras: title, order
 * (sort/filter param), event, and optionally route_sn. The list itself is a NEW_ARRIVAL
 * QuickPullLoadFrag whose NewArrivalPL reads the favourites and tracking values from here.
 */
class NewArrivalActivity : BaseUI<ActivityNewinBinding>() {

    /**
     * Stays null until requestFavIdListInfo gets a successful answer; a failed request leaves the
     * previous value in place.
     */
    var mFavoritesIdList: FavoritesIdList? = null

    override fun getLayoutId() = R.layout.activity_newin

    override fun initView() {
        AnalyticsAssistUtil.logNewArrivalProducts(intent.getStringExtra("event"))
        mBinding.titlebar?.apply {
            // INVISIBLE rather than GONE, so the cart icon keeps its space in the title bar
            // layout.
            cart.visibility = View.INVISIBLE
            cartCount.visibility = View.GONE
            setVariable(BR.click, TitleBarClick())
            title.text = KStringUtils.upFirstTextStr(intent.getStringExtra("title"))
        }
    }

    override fun doTransaction() {
        // NewArrivalPL args: route sn, filter, (unused), square flag, position, title.
        val args = arrayOf(
            intent.getStringExtra("route_sn") ?: "",
            intent.getStringExtra("order") ?: "",
            intent.getStringExtra("event") ?: "",
            false.toString(),
            "0",
            intent.getStringExtra("title") ?: ""
        )
        // commitAllowingStateLoss lets the add go through even after the state has been saved, at
        // the risk of the transaction not being restored.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, QuickPullLoadFrag.newInstanceForTrack(QuickPLType.NEW_ARRIVAL.ordinal,
                6, true, 3, "list", "list-category", args))
            .commitAllowingStateLoss()
    }

    /**
     * 拉取用户收藏列表，列表绑定时据此标记已收藏的商品
     */
    fun requestFavIdListInfo() {
        // The error callback ignores both of its arguments, so a failure shows nothing to the
        // user.
        KApi.instance.getNetPageService().getFavoriteIdArray()
            .runWithContext(this, { _, _ -> }, { result ->
                mFavoritesIdList = result
                // A null favoritesList skips the sync, but the result is still stored above.
                result.favoritesList?.forEach { UserInfoManager.get().syncUserFavGoods(it) }
            })
    }

    override fun getBackItemView(): View? {
        // Null when the layout has no title bar binding.
        return mBinding.titlebar?.goBack
    }
}
