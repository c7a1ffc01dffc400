/*
 * Hosts a recently viewed goods list and an empty-state panel, and runs the title bar's back, cart
 * and delete/cancel controls. The FavoritePresenter and the ViewHistoryModel built for the base
 * pull-load class both get the same FavViewModel, so they share its state. Tapping delete hides
 * the cart controls, shows cancel and puts the list fragment into delete mode. Tapping cancel
 * reverses this. hideOrShowDeleteBtn and updateTitle are public hooks that change the delete icon
 * and the empty state from outside, and the controls also send tracking click and impression
 * events.
 */
package com.prirevik.fd.module.history

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.PullLoadInterface
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.quickpullload.BaseQucikPullLoadAty
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityViewGoodsHistoryBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.module.cart.CartEventUtil
import com.prirevik.fd.module.favorite.FavViewModel
import com.prirevik.fd.module.favorite.FavoritePresenter
import com.prirevik.fd.module.favorite.WishlistEmptyFragment
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import androidx.lifecycle.ViewModelProviders
import java.util.Collections
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers the activity with ARouter so it can be opened by this route path rather than by class.
 */
@Route(path = "/prirevik/view_recently")
class ViewGoodsHistoryActivity : BaseQucikPullLoadAty<ActivityViewGoodsHistoryBinding>() {
    private val layoutId = R.layout.activity_view_goods_history

    /**
     * Created on first use and scoped to this activity, so the presenter and the model both get
     * this one instance.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(FavViewModel::class.java)
    }

    private var viewGoodsHistoryFragment: ViewGoodsHistoryFragment? = null

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
                .titleBar(mBinding.titlebar?.uiSearchBar)
                .statusBarDarkFont(true, 0.3f)
                .init()

        // A hard cast, so initView throws if the layout lacks this fragment. After this line the
        // field is only null before initView runs.
        viewGoodsHistoryFragment = supportFragmentManager.findFragmentById(R.id.wishlist_fragment) as ViewGoodsHistoryFragment

        mBinding.titlebar?.apply {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_account_recentiy_viewed))
            uiSearchBar.setMenuClickListener {
                TrackerUtils.commonClick(
                        AppCommon(uri = "recentlyViewed", referrer = screenReferrer, pageCode = uri()),
                        CommonClick("recently_viewed_back", "", "", "navigation", "navigation", "", "button", null, "")
                )
                finish() }
            uiSearchBar.setCartAmount {
                    CartEventUtil.recordEvent_cart_channel_catelist_topnav()
                    TrackerUtils.commonClick(
                            AppCommon(uri = "recentlyViewed", referrer = screenReferrer, pageCode = uri()),
                            CommonClick("recently_viewed_cart", "", "", "navigation", "navigation", "", "button", null, "")
                    )
                }
            ivChangeCell.apply {
                setImageResource(R.drawable.icon_wishlist_delete)
                setOnClickListener {
                    // Taps are ignored while the fragment is loading. The null-safe comparison
                    // also ignores them when the fragment is null, so the mode cannot switch
                    // during a request.
                    if (viewGoodsHistoryFragment != null && viewGoodsHistoryFragment?.isRequesting == false) {
                        TrackerUtils.commonClick(
                                AppCommon(uri = "recentlyViewed", referrer = screenReferrer, pageCode = uri()),
                                CommonClick("recently_viewed_delete", "", "", "navigation", "navigation", "", "button", null, "")
                        )
                        // Enters delete mode: cancel is shown, the delete icon and both cart views
                        // are hidden, and the fragment is told with true.
                        tvWishlistCancel.visibility = View.VISIBLE
                        ivChangeCell.visibility = View.GONE
                        uiSearchBarCartGoodsCount.visibility = View.GONE
                        uiSearchBarCartImg.visibility = View.GONE
                        viewGoodsHistoryFragment?.deleteItemOrCancel(true)
                    }
                }
            }
            tvWishlistCancel.setOnClickListener {
                // Uses the same loading guard as the delete icon, then restores the normal title
                // bar and passes false to leave delete mode.
                if (viewGoodsHistoryFragment != null && viewGoodsHistoryFragment?.isRequesting == false) {
                    tvWishlistCancel.visibility = View.GONE
                    ivChangeCell.visibility = View.VISIBLE
                    uiSearchBarCartGoodsCount.visibility = View.VISIBLE
                    uiSearchBarCartImg.visibility = View.VISIBLE
                    viewGoodsHistoryFragment?.deleteItemOrCancel(false)
                }
            }
        }
        // Fields of the base class, set here from the binding.
        mRootLayout = mBinding.clContainer as ViewGroup
        mContainer = mBinding.flContainer as ViewGroup
        // The screen event uses uri(), which is "recently_viewed", while the click and impression
        // events use "recentlyViewed" as their uri.
        TrackerUtils.screen(
                AppCommon(uri = uri(), referrer = screenReferrer, pageCode = uri()),
                Screen(screenName = uri(), screenGroup = uri())
        )

        TrackerUtils.commonImpression(
                AppCommon(uri = "recentlyViewed", referrer = screenReferrer, pageCode = uri()),
                list_uri = "navigation",
                list_name = "navigation",
                item_list = Collections.singletonList(CommonImpressionItem("", null, "", "recently_viewed_back", "button"))
        )
        TrackerUtils.commonImpression(
                AppCommon(uri = "recentlyViewed", referrer = screenReferrer, pageCode = uri()),
                list_uri = "navigation",
                list_name = "navigation",
                item_list = Collections.singletonList(CommonImpressionItem("", null, "", "recently_viewed_cart", "button"))
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Paging resets to the first page, given as the string "1", so a relaunch that reuses this
        // instance reloads the list from the start.
        viewGoodsHistoryFragment?.page = "1"
        viewGoodsHistoryFragment?.loadData()
    }

    override fun doTransaction() {
        super.doTransaction()
        // A safe cast: if the empty fragment is missing, configuring it is skipped and nothing
        // throws.
        val emptyFragment = supportFragmentManager.findFragmentById(R.id.view_history_empty_fragment) as? WishlistEmptyFragment
        emptyFragment?.setTopTipsAndIcon(CommonUtil.getText(R.string.app_cart_wish_recentiy_viewed_empty), R.mipmap.icon_view_history_empty, "recentlyViewed",
                "you_may_also_like", "recently_viewed_shopping", "", "recently_viewed",  "recently_viewed", "", "recently_viewed", "recently_viewed", "recently_viewed_shopping")
    }

    override fun buildModel(presenter: BasePullLoadPresenter<ActivityEvent>): BaseDecorator {
        // This cast holds because buildPullLoadPresenter below always returns a FavoritePresenter.
        return ViewHistoryModel(mContext, mBinding, presenter as FavoritePresenter, mViewModel)
    }

    override fun buildPullLoadPresenter(): BasePullLoadPresenter<ActivityEvent> {
        return FavoritePresenter(mContext as LifecycleProvider<ActivityEvent>, mViewModel)
    }

    override fun uri(): String = "recently_viewed"

    override fun onMessageEventReceived(event: MessageEvent) {
        // Both a login and a favourite refresh reload the list through pull(). All other event
        // types are ignored.
        when(event.eventType) {
            EventType.FdLoginIn -> {
                (mPresenter as PullLoadInterface).pull()
            }
            EventType.FavRefresh -> {
                (mPresenter as PullLoadInterface).pull()
            }
        }
    }

    // The delete button impression is reported only once per screen
    private var impressionDelete = false

    /**
     * With true, the delete icon is shown and the impression fires the first time only. With
     * false, the icon is hidden and the cart views come back while cancel is hidden, which resets
     * the title bar out of delete mode without notifying the fragment.
     */
    fun hideOrShowDeleteBtn(show: Boolean) {
        mBinding.titlebar?.apply {
            ivChangeCell.visibility = if (show) View.VISIBLE else View.GONE
            if (show && !impressionDelete) {
                impressionDelete = true
                TrackerUtils.commonImpression(
                    AppCommon(uri = uri(), referrer = screenReferrer, pageCode = uri()),
                    list_uri = "navigation",
                    list_name = "navigation",
                    item_list = Collections.singletonList(CommonImpressionItem("", null, "", "recently_viewed_delete", "button"))
                )
            }
            if (!show){
                mBinding.titlebar.uiSearchBarCartGoodsCount.visibility = View.VISIBLE
                mBinding.titlebar.uiSearchBarCartImg.visibility = View.VISIBLE
                mBinding.titlebar.tvWishlistCancel.visibility = View.GONE
            }
        }
    }

    /**
     * hideProgress runs before every path, so the progress indicator is dismissed even when the
     * count is unusable.
     */
    fun updateTitle(collectedNum: String? = "") {
        hideProgress(this)
        try {
            mBinding.titlebar?.apply {
                uiSearchBar?.setTitle(CommonUtil.getText(R.string.app_account_recentiy_viewed))
            }
            // For a null or empty count, only the title is refreshed and the empty state is left
            // as it is.
            if (collectedNum.isNullOrEmpty()) return
            // For example, "3" hides the empty panel. "0" hides the delete icon and shows the
            // panel.
            if (Integer.parseInt(collectedNum) > 0) {
                mBinding.emptyFragment.visibility = View.GONE
            } else {
                mBinding.titlebar.ivChangeCell.visibility = View.GONE
                mBinding.emptyFragment.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            mBinding.titlebar.ivChangeCell.visibility = View.GONE
            mBinding.emptyFragment.visibility = View.VISIBLE
        }
    }

    /**
     * Opts in to the base class's screen adaptation.
     */
    override fun applyScreenAdapter(): Boolean {
        return true
    }
}
