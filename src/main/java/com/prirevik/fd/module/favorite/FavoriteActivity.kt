/*
 * Hosts the wishlist screen and wires it into the pull-load base class. A FavoritePresenter and a
 * FavoriteModel are built that share one lazily created FavViewModel. The title bar switches
 * between a normal mode and a delete mode by toggling the cancel label, delete icon and cart
 * views, and it forwards the mode to the embedded WishlistFragment. Login and favourites-refresh
 * events call pull on the presenter. The public hooks hideOrShowDeleteBtn and updateTitle adjust
 * the delete icon and empty view from outside, and the screen and each visible title-bar button
 * are reported to TrackerUtils.
 */
package com.prirevik.fd.module.favorite

import android.view.View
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
import com.prirevik.fd.databinding.ActivityFavoriteBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.module.cart.CartEventUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import androidx.lifecycle.ViewModelProviders
import android.view.ViewGroup

public class FavoriteActivity : BaseQucikPullLoadAty<ActivityFavoriteBinding>() {
    /**
     * Assigned in initView; stays null before that, so the click handlers guard it with let.
     */
    private var wishListFragment: WishlistFragment? = null

    private val layoutId = R.layout.activity_favorite
    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Lazy, so buildModel and buildPullLoadPresenter receive the same FavViewModel instance and
     * see the same goods list.
     */
    private val mViewModel: FavViewModel by lazy {
        ViewModelProviders.of(this)[FavViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        //设置状态栏
        ImmersionBar.with(this).titleBar(mBinding?.titlebar?.uiSearchBar).statusBarDarkFont(true, 0.3f).init()
        // The layout must hold a WishlistFragment under this id; the non-null cast throws if it is
        // missing or of another type.
        wishListFragment = supportFragmentManager.findFragmentById(R.id.wishlist_fragment) as WishlistFragment
        mBinding?.titlebar?.uiSearchBar?.setTitle(CommonUtil.getText(R.string.app_acc_wishlist))
        // The back button records its click before finishing, so the track is sent while the
        // activity is still alive.
        mBinding?.titlebar?.uiSearchBar?.setMenuClickListener(View.OnClickListener {
            TrackerUtils.commonClick(
                AppCommon(uri(), screenReferrer, uri()),
                CommonClick("wishlist_back", "", "", "navigation", "navigation", "wishlist_back", "button", null, "1")
            )
            finish()
        })
        // The cart click records the cart channel event and a click track; nothing else runs here.
        mBinding?.titlebar?.uiSearchBar?.setCartAmount(View.OnClickListener {
            CartEventUtil.recordEvent_cart_channel_catelist_topnav()
            TrackerUtils.commonClick(
                AppCommon(uri(), screenReferrer, uri()),
                CommonClick("wishlist_cart", "", "", "navigation", "navigation", "wishlist_cart", "button", null, "1")
            )
        })
        mBinding?.titlebar?.ivChangeCell?.setImageResource(R.drawable.icon_wishlist_delete)
        // Entering delete mode is ignored while the fragment is requesting, so the title bar and
        // the fragment's mode cannot drift apart mid-request.
        mBinding?.titlebar?.ivChangeCell?.setOnClickListener(View.OnClickListener {
            wishListFragment?.let {
                if (!it.isRequesting) {
                    TrackerUtils.commonClick(
                        AppCommon(uri(), screenReferrer, uri()),
                        CommonClick("wishlist_delete", "", "", "navigation", "navigation", "wishlist_delete", "button", null, "1")
                    )
                    mBinding?.titlebar?.tvWishlistCancel?.visibility = View.VISIBLE
                    mBinding?.titlebar?.ivChangeCell?.visibility = View.GONE
                    mBinding?.titlebar?.uiSearchBarCartGoodsCount?.visibility = View.GONE
                    mBinding?.titlebar?.uiSearchBarCartImg?.visibility = View.GONE
                    it.deleteItemOrCancel(true)
                }
            }
        })
        // Cancel undoes exactly the four visibility changes made by the delete click, then tells
        // the fragment to leave delete mode.
        mBinding?.titlebar?.tvWishlistCancel?.setOnClickListener(View.OnClickListener {
            wishListFragment?.let {
                if (!it.isRequesting) {
                    mBinding?.titlebar?.tvWishlistCancel?.visibility = View.GONE
                    mBinding?.titlebar?.ivChangeCell?.visibility = View.VISIBLE
                    mBinding?.titlebar?.uiSearchBarCartGoodsCount?.visibility = View.VISIBLE
                    mBinding?.titlebar?.uiSearchBarCartImg?.visibility = View.VISIBLE
                    it.deleteItemOrCancel(false)
                }
            }
        })
        // The binding must already be set by super.initView; a null binding makes these casts
        // throw.
        mRootLayout = mBinding?.clContainer as ViewGroup
        mContainer = mBinding?.flContainer as ViewGroup

        //埋点
        TrackerUtils.screen(AppCommon(uri(), screenReferrer, uri()), Screen(uri(),uri()))
        // Only the back and cart impressions are sent here; the delete impression waits until
        // hideOrShowDeleteBtn first shows the icon.
        TrackerUtils.commonImpression(
            AppCommon(uri(), screenReferrer, uri()),
            "navigation",
            "navigation",
            listOf(CommonImpressionItem("wishlist_back", null, "1", "wishlist_back", "button"))
        )
        TrackerUtils.commonImpression(
            AppCommon(uri(), screenReferrer, uri()),
            "navigation",
            "navigation",
            listOf(CommonImpressionItem("wishlist_cart", null, "1", "wishlist_cart", "button"))
        )
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The cast holds because buildPullLoadPresenter below always returns a FavoritePresenter.
     */
    override fun buildModel(presenter: BasePullLoadPresenter<ActivityEvent>): BaseDecorator {
        return FavoriteModel(
            mContext,
            mBinding,
            presenter as FavoritePresenter,
            mViewModel!!
        )
    }

    /**
     * The presenter's init reads screenReferrer and uri only when this context is a
     * FavoriteActivity.
     */
    override fun buildPullLoadPresenter(): BasePullLoadPresenter<ActivityEvent> {
        return FavoritePresenter(
            mContext as LifecycleProvider<ActivityEvent>,
            mViewModel!!
        )
    }

    /**
     * Both events restart from the first page through pull; any other event type is ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.FdLoginIn -> {
                (mPresenter as PullLoadInterface).pull()
            }
            EventType.FavRefresh -> {
                (mPresenter as PullLoadInterface).pull()
            }
        }
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    /**
     * Set once and never reset, so the delete impression is sent at most once per activity
     * instance.
     */
    private var impressionDelete: Boolean = false
    /**
     * Showing the icon touches nothing else. Hiding it also leaves delete mode: the cart views
     * come back and cancel is hidden. For example, show=false while in delete mode leaves the
     * icon, cancel and fragment mode alone except for those views.
     */
    fun hideOrShowDeleteBtn(show: Boolean) {
        if (mBinding?.titlebar != null) {
            mBinding?.titlebar?.ivChangeCell?.visibility = if (show) View.VISIBLE else View.GONE
            if (show && !impressionDelete) {
                impressionDelete = true
                TrackerUtils.commonImpression(
                    AppCommon(uri(), screenReferrer, uri()),
                    "navigation",
                    "navigation",
                    listOf(CommonImpressionItem("wishlist_delete", null, "1", "wishlist_delete", "button"))
                )
            }
            if (!show) {
                mBinding?.titlebar?.uiSearchBarCartGoodsCount?.visibility = View.VISIBLE
                mBinding?.titlebar?.uiSearchBarCartImg?.visibility = View.VISIBLE
                mBinding?.titlebar?.tvWishlistCancel?.visibility = View.GONE
            }
        }
    }

    /**
     * The title is reset on every call. A null or empty count returns early. "3" hides the empty
     * view. "0" or a negative count hides the delete icon and shows the empty view. A non-numeric
     * value such as "abc" throws in toInt, and the catch treats it as zero.
     */
    fun updateTitle(collectedNum: String? = "") {
        hideProgress()
        try {
            mBinding?.titlebar?.uiSearchBar?.setTitle(CommonUtil.getText(R.string.app_acc_wishlist))
            if (collectedNum.isNullOrEmpty()) {
                return
            }
            if (collectedNum.toInt() > 0) {
                mBinding?.emptyFragment?.visibility = View.GONE
            } else {
                mBinding?.titlebar?.ivChangeCell?.visibility = View.GONE
                mBinding?.emptyFragment?.visibility = View.VISIBLE
            }
        } catch (exception: Exception) {
            mBinding?.titlebar?.ivChangeCell?.visibility = View.GONE
            mBinding?.emptyFragment?.visibility = View.VISIBLE
        }
    }

      /**
       * Used as both the page and the current uri in every AppCommon built above.
       */
      override fun uri(): String {
        return "favorites"
    }
}
