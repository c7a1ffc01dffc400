/*
 * Hosts one NewZoneFragment under an immersive title bar and decides whether leaving the page
 * first shows an exit coupon dialog. The back menu checks the view model's coupons and a
 * per-login-state "shown today" timestamp before either showing the dialog or calling
 * onBackPressed. The dialog's result goes to home, back navigation or login, and a successful
 * login refreshes the view model. Through NewZoneAndHomeStickContract, other code registers the
 * sort RecyclerView and reports whether the best-selling list is stuck at the top.
 * dispatchTouchEvent reads both to hand a downward drag to that list.
 */
package com.prirevik.fd.kotlin.module.newzone

import android.os.Bundle
import android.text.format.DateUtils
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.ActivityNewZoneLayoutBinding
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponDialogVM
import com.prirevik.fd.kotlin.module.newzone.fragment.NewZoneFragment
import com.prirevik.fd.kotlin.module.newzone.vm.NewZoneVM
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.SPUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/prirevik/newcomer")
class NewZoneActivity: BaseMvvmActivity<ActivityNewZoneLayoutBinding, NewZoneVM>(), NewZoneAndHomeStickContract {

    companion object {
        const val EXTRA_TITLE = "title"
    }

    private var mTitle = ""
    private var mHomeSortRecyclerView: RecyclerView? = null
    /**
     * Set through the contract; only while true can a downward vertical drag be forwarded to the
     * sort list.
     */
    private var isBestSellingToTop: Boolean = false
    /**
     * downX and downY hold the position of the last ACTION_DOWN and are the origin for move
     * deltas.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Lets at most one move per gesture be forwarded: cleared when a move is handed over, set
     * again on ACTION_UP.
     */
    var mNeedTransformerToChild = true

    override fun getMHomeSortRecyclerView(): RecyclerView? = mHomeSortRecyclerView

    override fun setMHomeSortRecyclerView(mHomeSortRecyclerView: RecyclerView?) {
        this.mHomeSortRecyclerView = mHomeSortRecyclerView
    }

    override fun isBestSellingToTop(): Boolean = isBestSellingToTop

    override fun setBestSellingToTop(isBestSellingToTop: Boolean) {
        this.isBestSellingToTop = isBestSellingToTop
    }

    override fun getLayoutId() = R.layout.activity_new_zone_layout

    override fun getVM(): NewZoneVM = ViewModelProviders.of(this).get(NewZoneVM::class.java)

    override fun getExtra() {
        // Falls back to the default title when the intent or the extra is absent.
        mTitle = intent?.getStringExtra(EXTRA_TITLE) ?: "Welcome to Tendaisy"
    }

    override fun doTransaction() {
        initTitleLayout()
        // After recreation the fragment manager restores the existing fragment, so a second one is
        // added only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.fragment_layout) == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_layout, NewZoneFragment.getInstance(), "NewZoneFragment")
                .commitAllowingStateLoss()
        }
    }

    private fun initTitleLayout() {
        val activity = this@NewZoneActivity
        vb?.titleBar?.apply {
            ImmersionBar
                .with(this@NewZoneActivity)
                .titleBar(uiSearchBar)
                .statusBarDarkFont(true)
                .init()
            findViewById<View>(R.id.align_line).visibility = View.GONE
            uiSearchBar.title = mTitle
            uiSearchBar.setMenuClickListener {
                // Each login state has its own timestamp key, so the dialog shows at most once per
                // day per state, and a user who logs in later that day can see it once more.
                val coupons = vm.couponModel?.couponList
                if (!coupons.isNullOrEmpty()) {
                    val time = SPUtils.getLong("new_zone_exit_coupon_no_login_dialog")
                    if (!DateUtils.isToday(time) && !UserInfoManager.get().isLoginIn()) {
                        showExitCouponDialog()
                        return@setMenuClickListener
                    }

                    val time2 = SPUtils.getLong("new_zone_exit_coupon_is_login_dialog")
                    if (!DateUtils.isToday(time2) && UserInfoManager.get().isLoginIn()) {
                        showExitCouponDialog()
                        return@setMenuClickListener
                    }
                }

                // Reached when there are no coupons or today's dialog for the current login state
                // has already been shown.
                onBackPressed()
            }
            uiSearchBar.setRightImageResourceId(R.drawable.rule_icon, true) {
                activity.vm.rulesTrackerClick()
                // The rule text comes from vm.tips, and an empty string is used while it has no
                // value.
                DialogFactory.createRuleDlg(
                    activity,
                    4,
                    false,
                    activity.vm.tips.value ?: ""
                ) {

                }.show(activity.supportFragmentManager, "GuessPriceDialog")
            }
        }
    }

    private fun showExitCouponDialog() {
        val couponModel = vm.couponModel
        val dialog = DialogFactory.createNewZoneExitCouponDialog(couponModel?.couponList, object : BaseDialogVM.DialogCallback {
            override fun onDismiss(type: Int) {
                when (type) {
                    NewZoneExitCouponDialogVM.SHOP_NOW_DISMISS -> {
                        vm.exitCouponDialogTrackClick(false)
                        ActivityUtil.toHomeActivity(this@NewZoneActivity)
                    }

                    // Both of these dismiss types leave the page, and any type not listed here
                    // does nothing.
                    NewZoneExitCouponDialogVM.CLOSE_DISMISS_IS_LOGIN,
                    NewZoneExitCouponDialogVM.NOT_NOW_DISMISS -> {
                        onBackPressed()
                    }

                    // This is the only choice that opens login, and the page stays open.
                    NewZoneExitCouponDialogVM.GET_NOW_DISMISS -> {
                        vm.exitCouponDialogTrackClick(true)
                        toLoginActivity()
                    }
                }
            }

            override fun onConfirm(type: Int) {
            }
        })

        // The impression and timestamp are recorded only when the dialog is really shown, so a
        // finishing activity does not use up the day's showing.
        if (!isFinishing) {
            vm.exitCouponDialogTrackImpression(!UserInfoManager.get().isLoginIn())
            SPUtils.putLong(
                if (UserInfoManager.get().isLoginIn()) {
                    "new_zone_exit_coupon_is_login_dialog"
                } else {
                    "new_zone_exit_coupon_no_login_dialog"
                },
                System.currentTimeMillis()
            )
            dialog.show(supportFragmentManager, "NewZoneExitCouponDialog")
        }
    }

    private fun toLoginActivity() {
        KActivityUtils.toFdLoginActivity(activity = this,
            loginCallback = object : Login2Activity.OnLoginCallback{
            override fun onLogin(isSuccess: Boolean, data: Bundle) {
                if (isSuccess) {
                    // After a successful login the view model reloads, and a failed login leaves
                    // the page unchanged.
                    vm.refresh(true)
                }
            }
        })
    }

    override fun getResponseStatusTargetLayout(): View {
        // Response status views are attached to the fragment container.
        return vb.fragmentLayout
    }

    /**
     * 畅销列表吸顶时，把向下的竖直滑动转交给排序列表处理
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        if (action != MotionEvent.ACTION_DOWN) {
            when (action) {
                MotionEvent.ACTION_UP -> {
                    // ACTION_UP allows forwarding again for the next gesture.
                    mNeedTransformerToChild = true
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev!!.x - downX
                    val moveY = ev.y - downY
                    // Example: with the list stuck and forwarding allowed, a move of (5, 20) is
                    // forwarded, but (20, 5) or (0, -20) go through normal dispatch.
                    if (!isBestSellingToTop || !(abs(moveY) > abs(moveX) && mNeedTransformerToChild && moveY > 0)){
                        return super.dispatchTouchEvent(ev)
                    }
                    // The event is consumed even when no sort list is registered.
                    if (mHomeSortRecyclerView != null) {
                        mNeedTransformerToChild = false
                        mHomeSortRecyclerView?.run {
                            // The move is fed through the list's dispatch, intercept and touch
                            // methods so it handles the drag as its own.
                            requestDisallowInterceptTouchEvent(false)
                            dispatchTouchEvent(ev)
                            onInterceptTouchEvent(ev)
                            onTouchEvent(ev)
                        }
                    }
                    return true
                }
            }
        } else {
            // Records the origin that later ACTION_MOVE deltas are measured from.
            downX = ev!!.x
            downY = ev.y
        }

        return super.dispatchTouchEvent(ev)
    }
}
