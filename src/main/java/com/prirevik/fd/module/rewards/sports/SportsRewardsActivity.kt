/*
 * Drives a sports rewards screen that turns today's Google Fit step count into points. On start it
 * asks the view model for page info and subscribes to Google Fitness. A subscription, permission
 * or activity result that reports 1 makes it read today's steps, which feed
 * refreshExchangePointsNum to set the progress bar and the exchangeable points. Button and switch
 * taps arrive as view model events observed in initView, pass login and permission checks, may
 * show a confirmation dialog, and then call back into the view model. Most user actions and shown
 * buttons also send tracking clicks or impressions under the shared mAppCommon.
 */
package com.prirevik.fd.module.rewards.sports

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.databinding.ActivitySportsRewardsBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.GoogleFitnessUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.TrackerUtils
import com.gyf.immersionbar.ImmersionBar
import java.util.Collections

class SportsRewardsActivity : BaseUI<ActivitySportsRewardsBinding>() {

    /**
     * Created lazily, so the first access (in initView's observers) binds the view model to this
     * activity.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(SportsRewardsViewModel::class.java)
    }
    /**
     * Passed to the subscriptions in doTransaction and onOpenClick and to both forwarded results.
     * Only a result of 1 triggers a step count read; any other value leaves the shown steps as
     * they are.
     */
    private val getGoogleFitnessStepCountCallbackFunc : (Int) -> Unit = {
        if (it == 1) {
            getGoogleFitStepCount()
        }
    }

    /**
     * Common tracking context sent with every click and impression on this screen; built on first
     * use from screenReferrer and uri().
     */
    private val mAppCommon by lazy { AppCommon("sportsWelfare", screenReferrer, uri()) }

    override fun getLayoutId() = R.layout.activity_sports_rewards

    override fun applyScreenAdapter(): Boolean {
        return true
    }

    /**
     * Re-evaluates the reminder switch on return, e.g. from system settings, because the
     * notification setting may have changed. With no page info loaded yet, the switch is set off.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.sportSwitchCheckedObs
            .set(CommonUtil.checkNotificationEnable(this)
                    && (mViewModel.sportsRewardsPageInfoLD.value?.stepSwitchStatus ?: false))
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(mBinding.titlebar.uiSearchBar)
            .init()

        //设置头部文字
        mBinding.titlebar.run {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_sports_rewards))
            uiSearchBar.setMenuClickListener {
                onBackPressed()
            }
        }

        // The arrow points the other way in right-to-left layouts.
        mBinding.tvArrow.text = if (CommonUtil.isRtl(applicationContext))
            "< " else " >"

        // The subscribe and exchange events both guard on the same view vButtonBg, so a quick
        // second tap on either one is dropped.
        mViewModel.subscribeGoogleFitClickEvent.observe(this) {
            if (!avoidDouleClick(mBinding.vButtonBg))
                return@observe

            onOpenClick()
        }
        mViewModel.exchangeButtonClickEvent.observe(this) {
            if (!avoidDouleClick(mBinding.vButtonBg))
                return@observe

            onExchangeClick()
        }
        // The switch tap has no double-tap guard and goes straight to changeSwitchStatus.
        mViewModel.switchRemindClickEvent.observe(this) {
            changeSwitchStatus()
        }
        // When logged out, the login page opens instead. The records page is not shown even after
        // a successful login, because no callback is passed.
        mViewModel.recordClickEvent.observe(this) {
            if (!checkLoginStatus())
                return@observe

            ActivityUtil.toNewAty(mContext, PointsRecordsActivity::class.java)
        }
        // A null value means loading failed: the error layout covers the scroll view and its retry
        // reloads the page info.
        mViewModel.sportsRewardsPageInfoLD.observe(this) { sportsPageInfo ->
            if (sportsPageInfo == null) {
                NODataUtil.show(mBinding.nestedSv, R.layout.activity_neterror_layout, object : ClickEvent() {
                    override fun onNetClick() {
                        mViewModel.loadSportsRewardInfo()
                    }
                })
            } else {
                NODataUtil.dismiss(mBinding.nestedSv)
                // Once data exists, the binding gets the view model and the switch reflects both
                // the server flag and the system notification setting. The bar and points are then
                // recomputed from the current step count.
                mBinding.vm = mViewModel
                mViewModel.sportSwitchCheckedObs
                    .set(CommonUtil.checkNotificationEnable(this)
                            && sportsPageInfo.stepSwitchStatus)
                trackRemindSwitchImpression()
                refreshExchangePointsNum()
            }
        }
        // Result of changeRemindSportsSwitchStatus. The progress shown before the request is
        // hidden whether it succeeded or not. On success, the toast and new value follow the
        // switch state read now: checked gives the stop message and an unchecked switch. Unchecked
        // gives the success message and a checked switch, but only if notifications are enabled.
        mViewModel.changeRemindSportsSwitchEvent.observe(this) {
            hideProgress()
            if (it) {
                val checked = mBinding.switchSportsNotify.isChecked
                CommonUtil.ToastS(CommonUtil.getText(if (checked) R.string.myrewards_alert_stop_notification_stop else R.string.app_remind_successfully_tips))

                mViewModel.sportSwitchCheckedObs.set(CommonUtil.checkNotificationEnable(this) && !checked)
            }
        }
    }

    /**
     * The step count arrives later through the callback. Until then, refreshExchangePointsNum may
     * run with no steps, which count as 0, and it runs again once they arrive.
     */
    override fun doTransaction() {
        mViewModel.loadSportsRewardInfo()

        GoogleFitnessUtils.instance.subscribeGoogleFitness(this, getGoogleFitnessStepCountCallbackFunc)
        trackGoBackImpression()
    }

    /**
     * super runs first, so the back click is tracked after the activity has begun to finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        TrackerUtils.commonClick(mAppCommon, CommonClick(
            "sports_rewards_back", "", "",
            "sports_rewards_navigation", "sports_rewards_navigation",
            "sports_rewards_back", "button", "", ""))
    }

    /**
     * 检测是否登陆, 未登陆弹出登陆页, 请求登陆
     * @param successCallback 登陆成功回调
     */
    private fun checkLoginStatus(successCallback: (() -> Unit)? = null): Boolean {
        // Returns false at once when logged out, opening the login page with request code 4098.
        // successCallback runs later, and only if login succeeds, so callers must stop on false
        // and rely on the callback to go on.
        if (!UserInfoManager.get().isLoginIn()) {
            KActivityUtils.toFdLoginActivity(
                this,
                4098, "", false, false, null, true, false,
                loginCallback = object : Login2Activity.OnLoginCallback {
                    override fun onLogin(success: Boolean, loginMetaData: Bundle) {
                        if (success) {
                            successCallback?.invoke()
                        }
                    }
                })
            return false
        }
        return true
    }

    private fun changeSwitchStatus() {
        // The checked state is taken as the current one, and any request sent asks for its
        // opposite.
        val checked = mBinding.switchSportsNotify.isChecked
        TrackerUtils.commonClick(mAppCommon, CommonClick(
            "sports_rewards_remind_me", "", if (checked) "ON" else "OFF",
            "sports_rewards_remind", "sports_rewards_remind",
            "sports_rewards_remind_me", "button", "", ""
        ))

        // A successful login reloads page info rather than resuming this toggle, so the user has
        // to tap again.
        if (!checkLoginStatus { mViewModel.loadSportsRewardInfo() })
            return

        // With system notifications off, no request is sent. Dialog type 3 opens system settings
        // when it reports 1, and onResume then refreshes the switch.
        if (!CommonUtil.checkNotificationEnable(this)) {
            if (!isFinishing) {
                trackRemindGo2SettingImpression()
                val dlg =
                    DialogFactory.createExchangeDlg(
                        // 3: notification settings prompt
                        this, "", "", 3, commentSuccess = {
                            if (it == 1) {
                                TrackerUtils.commonClick(mAppCommon, CommonClick(
                                    "sports_rewards_remind_setting", "", if (checked) "ON" else "OFF",
                                    "sports_rewards_remind", "sports_rewards_remind",
                                    "sports_rewards_remind_setting", "button", "", ""
                                ))
                                CommonUtil.goToSystemSetting(this)
                            }
                        }
                    ) {}
                dlg?.show(supportFragmentManager, "go to setting")
            }
        } else {
            // Turning off needs confirmation through dialog type 6, where a result of 0 confirms;
            // turning on is sent straight away. Both paths show progress, which the
            // changeRemindSportsSwitchEvent observer hides.
            if (checked) {
                if (!isFinishing) {
                    trackCloseRemindButtonImpression()
                    val dlg =
                        DialogFactory.createExchangeDlg(
                            // 6: stop reminder confirmation
                            this, "", "", 6, commentSuccess = {
                                if (it == 0) {
                                    TrackerUtils.commonClick(mAppCommon, CommonClick(
                                        "sports_rewards_stop_remind", "", if (checked) "ON" else "OFF",
                                        "sports_rewards_remind", "sports_rewards_remind",
                                        "sports_rewards_stop_remind", "button", "", ""
                                    ))
                                    showProgress()
                                    mViewModel.changeRemindSportsSwitchStatus(!checked)
                                }
                            }
                        ) {}
                    dlg?.show(supportFragmentManager, "remind cancel")
                }
            } else {
                showProgress()
                mViewModel.changeRemindSportsSwitchStatus(!checked)
            }
        }

    }

    private fun onExchangeClick() {
        // The click is tracked before the login check, so taps while logged out are tracked too.
        TrackerUtils.commonClick(mAppCommon, CommonClick(
            "sports_rewards_exchange", "",
            (mViewModel.googleFitStepCountObs.get() ?: 0).toString(),
            "sports_rewards_exchange", "sports_rewards_exchange",
            "sports_rewards_exchange_" + mViewModel.canExchangePointsCountObs.get(),
            "button", "", ""
        ))

        if (!checkLoginStatus { mViewModel.loadSportsRewardInfo() })
            return

        if (!isFinishing) {
            // The impression and the dialog use the points count last computed by
            // refreshExchangePointsNum; null shows as 0.
            trackExchangeSureButtonImpression((mViewModel.canExchangePointsCountObs.get() ?: 0).toString())
            val dlg = DialogFactory.createSportsExchangeDlg(
                this, (mViewModel.canExchangePointsCountObs.get() ?: 0).toString(), confirmFunc = {
                    TrackerUtils.commonClick(mAppCommon, CommonClick(
                        "sports_rewards_exchange_sure", "",
                        (mViewModel.googleFitStepCountObs.get() ?: 0).toString(),
                        "sports_rewards_exchange", "sports_rewards_exchange",
                        "sports_rewards_exchange_sure_" + (mViewModel.canExchangePointsCountObs.get() ?: 0),
                        "button", "", ""
                    ))

                        mViewModel.googleFitStepCountObs.run {
                            // If the step count is still null, return@run skips the exchange, but
                            // the confirm click has already been tracked.
                            mViewModel.exchangeSportsSteps2Points(get() ?: return@run)
                        }
                }) {}
            dlg.show(supportFragmentManager, "exchange sports2points")
        }
    }

    private fun onOpenClick() {
        // Tracked on every tap, before the permission check.
        TrackerUtils.commonClick(mAppCommon, CommonClick(
            "sports_rewards_open", "", "",
            "sports_rewards_open", "sports_rewards_open",
            "sports_rewards_open", "button", "", ""
        ))

        // Without fitness permission, dialog type 5 opens system settings on a result of 1. With
        // permission, subscribing again lets the shared callback read the steps.
        if (!GoogleFitnessUtils.instance.checkFitnessPermissionStatusOnSdk29(this)) {
            if (!isFinishing) {
                trackPermissionGo2SettingImpression()
                val dlg =
                    DialogFactory.createExchangeDlg(
                        // 5: fitness permission settings prompt
                        this, "", "", 5, commentSuccess = {
                            if (it == 1) {
                                TrackerUtils.commonClick(mAppCommon, CommonClick(
                                    "sports_rewards_fit_setting", "", "",
                                    "sports_rewards_open", "sports_rewards_open",
                                    "sports_rewards_fit_setting", "button", "", ""
                                ))
                                CommonUtil.goToSystemSetting(this)
                            }
                        }
                    ) {}
                dlg?.show(supportFragmentManager, "permission go2setting")
            }
        } else {
            GoogleFitnessUtils.instance.subscribeGoogleFitness(this, getGoogleFitnessStepCountCallbackFunc)
        }
    }

    private fun getGoogleFitStepCount() {
        // The count arrives in this callback, so the observable is set and the bar and points are
        // recomputed only then.
        GoogleFitnessUtils.instance.getTodayStepCount(this) {
            mViewModel.googleFitStepCountObs.set(it)
            refreshExchangePointsNum()
        }
    }

    /**
     * Depends on both the page info and the step count. With no page info, only the enable flag
     * and the impression are updated. A missing step count counts as 0.
     */
    private fun refreshExchangePointsNum() {
        // 刷新可兑换步数
        val isGoogleFitStepCounterEnable = GoogleFitnessUtils.instance.checkFitnessStatus(this)
        if (isGoogleFitStepCounterEnable) {
            trackExchangeButtonImpression((mViewModel.canExchangePointsCountObs.get() ?: 0).toString())
        } else {
            trackOpenButtonImpression()
        }
        mViewModel.isGoogleFitStepCounterEnableObs.set(isGoogleFitStepCounterEnable)
        mViewModel.sportsRewardsPageInfoLD.value?.let {
            val stepMiddleLimit = it.stepMiddleLimit

            // 步数限制转为中间值
            val middleLimit = stepMiddleLimit.parse2Float()?.takeIf { v -> v > 0 } ?: 50f
            mBinding.vSportsStepsContainer.max = 2 * middleLimit

            val todayStepCount = mViewModel.googleFitStepCountObs.get() ?: 0
            // While exchange is open, the bar follows today's steps, never below middleLimit / 20.
            // For a middle of 50, that is 2.5 even with 0 steps. Otherwise the bar shows
            // stepExchangeRecord.
            var progress = if (it.exchangeStatus)
                // keep at least a twentieth of the middle value visible
                todayStepCount.toFloat().coerceAtLeast(middleLimit / 20) else it.stepExchangeRecord.toFloat()
            // progress beyond the middle value is drawn at 4/9 of it
            if (progress > middleLimit) {
                // The part above the middle limit is drawn at 4/9 of its size, so the bar goes on
                // past the middle mark more slowly. With middleLimit 50 and a progress of 80,
                // progress becomes about 63.3.
                progress = middleLimit + 4 * (progress - middleLimit) / 9
            }
            // With this compression, the bar reaches its max of 2 * middleLimit at a raw progress
            // of 3.25 * middleLimit, e.g. 162.5 for a middle of 50. Above that, the value set is
            // larger than max.
            mBinding.vSportsStepsContainer.progress = progress

            // 实际最大可兑换
            val maxLimit = it.stepMaxLimit.parse2Int()?.takeIf { v -> v > 0 } ?: 100
            // Points are today's steps capped at maxLimit, divided by the exchange rate with
            // integer division. For example, 3500 steps, a limit of 3000 and a rate of 100 give 30
            // points, while 99 steps at rate 100 give 0.
            val canExchangePoints = minOf(todayStepCount, maxLimit)
            mViewModel.canExchangePointsCountObs.set(canExchangePoints / it.pointsExchangeRate.parse2Int(1))
        }
    }

    /**
     * Google Fitness results are forwarded with the shared callback, so a result the utility
     * reports as 1 leads to a step read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        GoogleFitnessUtils.instance.onActivityResult(this, requestCode, resultCode, data, getGoogleFitnessStepCountCallbackFunc)
    }

    /**
     * Permission results take the same route as activity results, through the shared callback.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        GoogleFitnessUtils.instance.onRequestPermissionsResult(this, requestCode, permissions, grantResults, getGoogleFitnessStepCountCallbackFunc)
    }

    /**
     * Each impression helper below sends one item under mAppCommon. They differ only in element
     * ids and, for some, an extra value.
     */
    private fun trackGoBackImpression() {
        TrackerUtils.commonImpression(mAppCommon, CommonImpression(
            bnId = "sports_rewards_navigation",
            eventPage = "sports_rewards_navigation",
            impressionItems = Collections.singletonList(CommonImpressionItem(
                "sports_rewards_back", "", "",
                "sports_rewards_back", "button"
            ))
        ))
    }

    /**
     * Carries the switch state as ON or OFF; sent each time non-null page info arrives.
     */
    private fun trackRemindSwitchImpression() {
        val checked = mBinding.switchSportsNotify.isChecked
        TrackerUtils.commonImpression(mAppCommon, CommonImpression(
            bnId = "sports_rewards_remind",
            eventPage = "sports_rewards_remind",
            impressionItems = Collections.singletonList(CommonImpressionItem(
                "sports_rewards_remind_me", "", "",
                "sports_rewards_remind_me", "button",
                if (checked) "ON" else "OFF"
            ))
        ))
    }

    /**
     * Sent just before the stop-reminder confirmation dialog is shown.
     */
    private fun trackCloseRemindButtonImpression() {
        TrackerUtils.commonImpression(mAppCommon, CommonImpression(
            bnId = "sports_rewards_remind",
            eventPage = "sports_rewards_remind",
            impressionItems = Collections.singletonList(CommonImpressionItem(
                "sports_rewards_stop_remind", "", "",
                "sports_rewards_stop_remind", "button"
            ))
        ))
    }

    /**
     * Sent just before the notification settings dialog is shown.
     */
    private fun trackRemindGo2SettingImpression() {
        TrackerUtils.commonImpression(mAppCommon, CommonImpression(
            bnId = "sports_rewards_remind",
            eventPage = "sports_rewards_remind",
            impressionItems = Collections.singletonList(CommonImpressionItem(
                "sports_rewards_remind_setting", "", "",
                "sports_rewards_remind_setting", "button"
            ))
        ))
    }

    /**
     * Sent when refreshExchangePointsNum finds Google Fit step counting not enabled.
     */
    private fun trackOpenButtonImpression() {
        TrackerUtils.commonImpression(mAppCommon, CommonImpression(
            bnId = "sports_rewards_open",
            eventPage = "sports_rewards_open",
            impressionItems = Collections.singletonList(CommonImpressionItem(
                "sports_rewards_open", "", "",
                "sports_rewards_open", "button"
            ))
        ))
    }

    /**
     * Sent just before the fitness permission settings dialog is shown.
     */
    private fun trackPermissionGo2SettingImpression() {
        TrackerUtils.commonImpression(mAppCommon, CommonImpression(
            bnId = "sports_rewards_open",
            eventPage = "sports_rewards_open",
            impressionItems = Collections.singletonList(CommonImpressionItem(
                "sports_rewards_fit_setting", "", "",
                "sports_rewards_fit_setting", "button"
            ))
        ))
    }

    /**
     * The element id embeds the points count, e.g. sports_rewards_exchange_30 for 30 points.
     */
    private fun trackExchangeButtonImpression(canExchangePoints: String) {
        TrackerUtils.commonImpression(mAppCommon, CommonImpression(
            bnId = "sports_rewards_exchange",
            eventPage = "sports_rewards_exchange",
            impressionItems = Collections.singletonList(CommonImpressionItem(
                "sports_rewards_exchange_$canExchangePoints", "", "",
                "sports_rewards_exchange", "button"
            ))
        ))
    }

    /**
     * Sent when the exchange confirmation dialog opens, with the same count the dialog shows.
     */
    private fun trackExchangeSureButtonImpression(canExchangePoints: String) {
        TrackerUtils.commonImpression(mAppCommon, CommonImpression(
            bnId = "sports_rewards_exchange",
            eventPage = "sports_rewards_exchange",
            impressionItems = Collections.singletonList(CommonImpressionItem(
                "sports_rewards_exchange_sure_$canExchangePoints", "", "",
                "sports_rewards_exchange_sure", "button"
            ))
        ))
    }
}
