/*
 * Sets up a goods list screen from its intent. initView logs the event extra and fills the title
 * bar, with the cart and its count hidden. doTransaction packs the extras into an ordered string
 * array and adds a pull-to-load list fragment into fl_container. requestFavIdListInfo is public
 * and fetches the user's favourite ids on demand.
 */
package com.prirevik.fd.module.activityplist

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
 * 活动商品列表 (KActivityUtils.toActivityPlistActivity / toweeklyhotstyleListAty). Extras: title,
 * event, and either route_array_name or the parsed href entries (routeSn, filter, ...). The list is
 * an ACTIVITY_PLIST QuickPullLoadFrag whose ActivityPlistPL reads favourites and tracking here.
 */
class ActivityPlistActivity : BaseUI<ActivityNewinBinding>() {

    /**
     * Null until requestFavIdListInfo succeeds. Each success replaces it whole.
     */
    var mFavoritesIdList: FavoritesIdList? = null

    override fun getLayoutId() = R.layout.activity_newin

    override fun initView() {
        AnalyticsAssistUtil.logCategoryEventGeneral(intent.getStringExtra("event"))
        // titlebar is nullable on the binding, so the whole title setup is skipped when it is
        // absent.
        mBinding.titlebar?.apply {
            cart.visibility = View.INVISIBLE
            cartCount.visibility = View.GONE
            setVariable(BR.click, TitleBarClick())
            title.text = KStringUtils.upFirstTextStr(intent.getStringExtra("title"))
        }
    }

    override fun doTransaction() {
        // ActivityPlistPL args: route array name, event, route sn, title, filter, square flag,
        // position.
        val args = arrayOf(
            intent.getStringExtra("route_array_name") ?: "",
            intent.getStringExtra("event") ?: "",
            intent.getStringExtra("routeSn") ?: intent.getStringExtra("route_sn") ?: "",
            intent.getStringExtra("title") ?: "",
            intent.getStringExtra("filter") ?: "",
            false.toString(),
            "0"
        )
        // commitAllowingStateLoss does not throw if the state is already saved, but then the added
        // fragment can be lost when the activity is restored.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, QuickPullLoadFrag.newInstanceForTrack(QuickPLType.ACTIVITY_PLIST.ordinal,
                6, true, 3, "list", "list-category", args))
            .commitAllowingStateLoss()
    }

    /**
     * 拉取用户收藏列表，列表绑定时据此标记已收藏的商品
     */
    fun requestFavIdListInfo() {
        // The failure callback does nothing, so a failed request keeps the previous
        // mFavoritesIdList.
        KApi.instance.getNetPageService().getFavoriteIdArray()
            .runWithContext(this, { _, _ -> }, { result ->
                mFavoritesIdList = result
                // A null favoritesList skips the sync but still stores the result.
                result.favoritesList?.forEach { UserInfoManager.get().syncUserFavGoods(it) }
            })
    }

    /**
     * Returns null when the binding has no titlebar.
     */
    override fun getBackItemView(): View? {
        return mBinding.titlebar?.goBack
    }
}
