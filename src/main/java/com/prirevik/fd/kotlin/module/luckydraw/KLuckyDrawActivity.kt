/*
 * Runs the lucky draw screen. It binds ActivityLuckyDrawBinding to a LuckyDrawVM and starts the
 * view model's animations once. It then reacts to LiveData events the view model posts: login
 * required, my rewards, prize and lack-of-points dialogs, add-to-cart and the top banner. Back
 * taps go through exit dialogs shown at most once per day, chosen by whether a free chance
 * remains, with their last-shown times kept in SPUtils. A refresh flag, set by several events, is
 * consumed in onResume so data reloads after the user comes back from another screen.
 */
package com.prirevik.fd.kotlin.module.luckydraw

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.ActivityLuckyDrawBinding
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawExitDialogVM
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawVM
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/prirevik/luckydraw")
class KLuckyDrawActivity : BaseMvvmActivity<ActivityLuckyDrawBinding, LuckyDrawVM>() {
    /**
     * Set by autoRefresh events and by leaving for the rewards page from the lack-of-points
     * dialog. It is read and cleared only in onResume, so each arming causes exactly one loadData
     * call.
     */
    private var mShouldRefresh = false

    override fun getLayoutId(): Int {
        return R.layout.activity_lucky_draw;
    }

    override fun getVM(): LuckyDrawVM {
        return ViewModelProviders.of(this).get(LuckyDrawVM::class.java)
    }

    override fun getResponseStatusTargetLayout(): View {
        return vb.containerLayout
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so returning again without a new event does not
        // reload a second time.
        if (mShouldRefresh) {
            mShouldRefresh = false
            vm.loadData()
        }
    }

    override fun doTransaction() {
        initTitleLayout()
        // The background animation gets the drawable through an as? cast, so a drawable that is
        // not an AnimationDrawable is passed as null.
        vm.createObtainAwardAnimation(vb.obtainAwardLayout)
        vm.startLuckyDrawBgAnimation(vb.luckyBgImage.drawable as? AnimationDrawable)
    }

    private fun initTitleLayout() {
        ImmersionBar.with(this).titleBar(vb.clTitlebar).init()
        ImmersionBar.setTitleBar(this, vb.vTitleBarBg)
        // Only the vertical scroll position is used; it drives the title bar fade.
        vb.containerLayout.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            titleBarAlphaChange(scrollY)
        })
        // Taps are ignored while a draw is playing. Otherwise the free-chance dialog is chosen if
        // it has not been shown today and a chance remains. Next comes the no-chance dialog, if it
        // has not been shown today and no chance remains. Failing both, the activity goes back. If
        // the matching dialog was already shown today, isToday is true and the tap simply goes
        // back.
        vb.ivGoBack.setOnClickListener {
            if (!vm.isPlaying()) {
                val haveFreeChanceVal = SPUtils.getLong("lucky_draw_exit_have_free_chance_dialog")
                if (!DateUtils.isToday(haveFreeChanceVal) && vm.haveFreeChance()) {
                    showExitHaveFreeChanceDialog()
                    return@setOnClickListener
                }

                val noFreeChanceVal = SPUtils.getLong("lucky_draw_exit_no_free_chance_dialog")
                if (!DateUtils.isToday(noFreeChanceVal) && !vm.haveFreeChance()) {
                    showExitNoFreeChangeDialog()
                    return@setOnClickListener
                }
                onBackPressed()
            }
        }
        // Opens the rules dialog unless a draw is playing. When tips has no value, the dialog gets
        // an empty string.
        vb.ivQuestionMark.setOnClickListener {
            if (!vm.isPlaying()) {
                vm.rulesTrackerClick()
                val ruleDlg =
                    DialogFactory.createRuleDlg(this, 4, false, vm.tips.value ?: "") {
                        //do nothing
                    }
                ruleDlg.show(supportFragmentManager, "LuckyDrawActivity")
            }
        }
    }


    /**
     * Below the range, the background alpha is scrollY / range and the icons and title stay white.
     * At or past the range it is fully opaque with black icons. For example, with a range of 315
     * px (105 dp on a 3x screen), scrollY 63 gives alpha 0.2. The title is hidden only at scrollY
     * exactly 0.
     */
    private fun titleBarAlphaChange(scrollY: Int) {
        vb.tvTitle.visible(scrollY != 0)
        if (scrollY < titleAlphaScrollRange) {
            vb.ivGoBack.setImageResource(R.drawable.new_back_white)
            vb.ivQuestionMark.setImageResource(R.drawable.icon_question_mark_white)
            val alpha = scrollY.toFloat() / titleAlphaScrollRange.toFloat()
            vb.vTitleBarBg.alpha = alpha
            vb.tvTitle.setTextColor(Color.WHITE)
        } else {
            vb.ivGoBack.setImageResource(R.drawable.new_back_black)
            vb.ivQuestionMark.setImageResource(R.drawable.rule_icon)
            vb.vTitleBarBg.alpha = 1f
            vb.tvTitle.setTextColor(Color.BLACK)
        }
    }


    /**
     * Lazy because the dp-to-px conversion needs this activity as context; it is computed on first
     * scroll or banner update.
     */
    private val titleAlphaScrollRange: Float by lazy {
        CommonUtil.dip2px(this, 105F).toFloat()
    }

    /**
     * Offers a draw instead of leaving while a free chance remains. The callbacks decide whether
     * the page is kept or closed.
     */
    private fun showExitHaveFreeChanceDialog() {
        val exitDialog =
            DialogFactory.createLuckyDrawExitHaveFreeChanceDialog(
                vm.topImgUrl,
                object : BaseDialogVM.DialogCallback {
                    override fun onDismiss(type: Int) {
                        // Only the not-now dismissal leaves the page; other dismissals keep the
                        // user here.
                        if (type == LuckyDrawExitDialogVM.NOT_NOW_DISMISS) {
                            onBackPressed()
                        }
                    }

                    override fun onConfirm(type: Int) {
                        // CONFIRM_DISMISS means the user chose to play from the exit dialog; the
                        // page stays open and a draw starts instead of leaving.
                        if (type == LuckyDrawExitDialogVM.CONFIRM_DISMISS) {
                            vm.play()
                            vm.tryYourLuckTrackClick()
                        }
                    }
                })
        // The shown-today timestamp is written only when the dialog is actually shown. A tap made
        // while finishing therefore does not use up today's showing.
        if (!isFinishing) {
            SPUtils.putLong(
                "lucky_draw_exit_have_free_chance_dialog",
                System.currentTimeMillis()
            )
            exitDialog.show(supportFragmentManager, "LuckyDrawExitDialog")
            vm.haveFreeChanceExitDialogTrackImpression()
        }

    }

    /**
     * Confirming this dialog leaves the page; dismissing it keeps the user here. It is stamped
     * once per day in the same way as the free-chance dialog.
     */
    private fun showExitNoFreeChangeDialog() {
        val exitDialog =
            DialogFactory.createLuckyDrawExitNoFreeChanceDialog(
                object : BaseDialogVM.DialogCallback {
                    override fun onConfirm(type: Int) {
                        onBackPressed()
                    }

                    override fun onDismiss(type: Int) {

                    }

                })
        if (!isFinishing) {
            SPUtils.putLong(
                "lucky_draw_exit_no_free_chance_dialog",
                System.currentTimeMillis()
            )
            exitDialog.show(supportFragmentManager, "LuckyDrawExitNoFreeChanceDialog")
            vm.noFreeChanceExitDialogTrackImpression()
        }
    }

    override fun addObserve() {
        super.addObserve()

        // The event only arms the flag; the reload waits until the next onResume.
        vm.autoRefresh.observe(this) {
            mShouldRefresh = true
        }

        // After a successful login the page scrolls to the top and requests the draw with autoPlay
        // = true. A failed login leaves the page as it was.
        vm.toLogin.observe(this) {
            KActivityUtils.toFdLoginActivity(this) { success, _ ->
                if (success) {
                    vb.containerLayout.scrollTo(0, 0)
                    vm.getLuckyDraw(autoPlay = true)
                }
            }
        }

        vm.toMyRewards.observe(this) {
            KActivityUtils.toLuckyMyRewardsActivity(this)
        }

        // The event value is a string key; any key other than the three handled here is ignored.
        vm.showDialog.observe(this) {
            when (it) {
                "dialog_lack_points" -> {
                    vm.pointsLackTrackImpression()
                    val playLackPointsDialog =
                        DialogFactory.createLuckyDrawLackPointDialog(this) { type ->
                            if (type == 1) {
                                mShouldRefresh = true
                                vm.pointsLackTrackClick()
                                KActivityUtils.toRewardsActivity(this)
                            }
                        }
                    playLackPointsDialog.show(supportFragmentManager, "LuckyDrawLackPointDialog")
                }
                "dialog_success_points" -> {
                    // The dialog is skipped when getPlaySuccessPrize returns null. Confirming
                    // starts another draw straight from the dialog.
                    vm.getPlaySuccessPrize()?.let { prize ->
                        val dialog = DialogFactory.createLuckyDrawPointOrCouponDialog(
                            LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
                            CommonUtil.getText(R.string.app_congratulations),
                            CommonUtil.getText(R.string.app_activity_applied_tip),
                            prize.docTranslate,
                            CommonUtil.getText(R.string.app_activity_free_play),
                            "",
                            R.drawable.lucky_draw_points_dialog,
                            object : BaseDialogVM.DialogCallback {
                                override fun onConfirm(type: Int) {
                                    vm.play()
                                    vm.playAgainTrackClick()
                                }

                                override fun onDismiss(type: Int) {
                                }
                            })
                        dialog.show(supportFragmentManager, "LuckyDrawSuccessPointDialog")
                        vm.playSuccessTrackImpression()
                    }
                }
                "dialog_success_coupon" -> {
                    // Same flow as the points result, differing only in the dialog type and image.
                    vm.getPlaySuccessPrize()?.let { prize ->
                        val dialog =
                            DialogFactory.createLuckyDrawPointOrCouponDialog(
                                LuckyDrawPointOrCouponDialogVM.TYPE_COUPON,
                                CommonUtil.getText(R.string.app_congratulations),
                                CommonUtil.getText(R.string.app_activity_applied_tip),
                                prize.docTranslate,
                                CommonUtil.getText(R.string.app_activity_free_play), "",
                                R.drawable.lucky_draw_coupon_dialog,
                                object : BaseDialogVM.DialogCallback {
                                    override fun onConfirm(type: Int) {
                                        vm.play()
                                        vm.playAgainTrackClick()
                                    }

                                    override fun onDismiss(type: Int) {

                                    }
                                })
                        dialog.show(supportFragmentManager, "LuckyDrawSuccessCouponDialog")
                        vm.playSuccessTrackImpression()
                    }
                }
            }
        }

        // The dialog is shown only while the activity is alive and the same dialog instance is not
        // already added. A null uri() is passed as an empty string.
        vm.addToCart.observe(this) {
            val dialog = DialogFactory.createAdd2CartDialogAdapter(
                this,
                it.virtual_goods_id,
                vm.isUserEmptyAddress,
                vm.getPoint,
                "",
                screenReferrer,
                uri() ?: ""
            ) {
                //do nothing
            }
            if (!isNullOrFinishing(this) && !dialog.isAdded) {
                dialog.show(supportFragmentManager, "add2cart")
            }
        }

        vm.topBanner.observe(this) {
            // The scroll reset and the reveal of the content are delayed by 100 ms. The title bar
            // is set right away from the current scrollY, and the scroll listener updates it again
            // once the delayed scrollTo moves the view.
            vb.containerLayout.postDelayed({
                vb.containerLayout.scrollTo(0, 0)
                vb.containerLayout.visible(true)
            }, 100)
            titleBarAlphaChange(vb.containerLayout.scrollY)

            // The image loads only with a non-empty url and a positive width. It is resized by
            // height / width, so a 750 x 450 banner gives a ratio of 0.6.
            if (!TextUtils.isEmpty(it?.url) && (it?.imageWidth ?: 0) > 0) {
                PictureUtil.loadImageNoRoundCorner(this, it?.url, vb.ivTopBg)
                it?.imageHeight?.let { height ->
                    val ratio = height.toFloat() / (it.imageWidth ?: 1).toFloat()
                    vb.ivTopBg.resize(ratio)
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen through an implicit Intent action string rather than the class. A null
         * context starts nothing.
         */
        fun launchActivity(context: Context?) {
            val intent = Intent("com.tendaisy.td.k.activity.luckydraw")
            context?.startActivity(intent)
        }
    }
}
