/*
 * Shows per-category push notification switches, keeps them in step with a server, and expands or
 * collapses an explanatory notice under each category. doTransaction sets up the title bar, the
 * status bar and the prompt for system notification settings, and marks every notice collapsed;
 * onResume then calls checkSystemStatus, which either loads the server's switch states through
 * requestData or forces all switches off. Each switch's tag holds the last known server value, and
 * onSwitchChanged sends an update through updateSwitchStatus only when that tag is set and differs
 * from the new state. EventManger is assigned to the binding's event variable so the layout can
 * route taps and switch changes to it.
 */
package com.prirevik.fd.kotlin.module.notificationsettings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityNotificationSettingsBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class NotificationSettingsActivity : BaseUI<ActivityNotificationSettingsBinding>() {

    /**
     * Assigned in doTransaction and read in checkSystemStatus from onResume, so doTransaction must
     * run first or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mEventManger: EventManger
    private val layoutId: Int = R.layout.activity_notification_settings

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Builds the title bar, whose click object and menu both close the screen, then sets up the
     * status bar, the system-settings prompt and the initial collapsed state.
     */
    override fun doTransaction() {
        val click = TitleBarClick()
        click.mFinishClick = { finish() }
        mEventManger = EventManger()
        mBinding.event = mEventManger

        val titleBar = mBinding.titlebar
        titleBar?.run {
            setVariable(BR.click, click)
            title.visibility = View.VISIBLE
            title.text = getString(R.string.app_notification_settings)
            icetSearch.visibility = View.GONE
            menu.setOnClickListener { finish() }
        }

        // ImmersionBar fits the status bar to the title bar view and asks for dark status-bar
        // icons, passing 0.3 as the alpha argument.
        ImmersionBar.with(this)
            .titleBar(mBinding.titlebar.uiSearchBar)
            .statusBarDarkFont(true, .3f).init()

        mBinding.systemNotifyManagerLayout.setOnClickListener { CommonUtil.goToSystemSetting(this) }

        // Each layout's tag tracks whether its notice is expanded
        mBinding.orderInfoLayout.tag = false
        // These must be false rather than left null, because onClick expands a section only when
        // its tag == false.
        mBinding.promotionsAndSalesLayout.tag = false
        mBinding.msgReminderLayout.tag = false
        mBinding.checkInLayout.tag = false
        mBinding.ticketLayout.tag = false
        mBinding.sportsLayout.tag = false

        // Prompt visibility and the analytics event are decided once here; onResume updates only
        // the observable flag and the switches.
        if (CommonUtil.checkNotificationEnable(this)) {
            AnalyticsAssistUtil.logEvent("notif_open_on")
            mBinding.systemNotifyManagerLayout.visibility = View.GONE
        } else {
            AnalyticsAssistUtil.logEvent("notif_open_off")
            mBinding.systemNotifyManagerLayout.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        checkSystemStatus()
    }

    /**
     * When OS notifications are off, the switches are shown unchecked but their tags are left
     * alone, and onSwitchChanged's own permission check stops those changes from reaching the
     * server.
     */
    private fun checkSystemStatus() {
        val enable = CommonUtil.checkNotificationEnable(this)
        if (enable) {
            mEventManger.isSystemNotifyEnable.set(true)
            requestData()
        } else {
            mEventManger.isSystemNotifyEnable.set(false)
            mBinding.orderInfoSwitch.isChecked = false
            mBinding.promotionsAndSalesSwitch.isChecked = false
            mBinding.msgReminderSwitch.isChecked = false
            mBinding.checkInSwitch.isChecked = false
            mBinding.ticketSwitch.isChecked = false
            mBinding.sportsSwitch.isChecked = false
        }
    }

    /**
     * Shows progress, then fetches switch states; both the error and success callbacks hide the
     * progress, and ActivityEvent.DESTROY is the lifecycle event passed to runWithContext.
     */
    private fun requestData() {
        showProgress()
        KApi.instance.netPageService.run {
            getSwitchStatus().runWithContext(
                this@NotificationSettingsActivity,
                ActivityEvent.DESTROY, { _, msg ->
                hideProgress()
                CommonUtil.ToastS(msg)
            }, {
                hideProgress()
                it.pushList?.run {
                    // A null or empty list leaves every switch and tag as they were, so switches
                    // never loaded keep a null tag and user toggles on them are not sent.
                    if (isNullOrEmpty()) return@runWithContext
                    forEach { push ->
                        when (push.id) {
                            1 -> {
                                mBinding.orderInfoSwitch.isChecked = push.value
                                mBinding.orderInfoSwitch.tag = push.value
                            }
                            2 -> {
                                mBinding.promotionsAndSalesSwitch.isChecked = push.value
                                mBinding.promotionsAndSalesSwitch.tag = push.value
                            }
                            3 -> {
                                mBinding.msgReminderSwitch.isChecked = push.value
                                mBinding.msgReminderSwitch.tag = push.value
                            }
                            4 -> {
                                mBinding.checkInSwitch.isChecked = push.value
                                mBinding.checkInSwitch.tag = push.value
                            }
                            5 -> {
                                mBinding.ticketSwitch.isChecked = push.value
                                mBinding.ticketSwitch.tag = push.value
                            }
                            8 -> {
                                mBinding.sportsSwitch.isChecked = push.value
                                mBinding.sportsSwitch.tag = push.value
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Without a network it only shows a toast and returns; otherwise it sends "open" or "close"
     * with the category id as type, and on success merely hides the progress, so the switch keeps
     * whatever the user set.
     */
    private fun updateSwitchStatus(checked: Boolean, pushId: String) {
        if (!CommonUtil.isNetworkAvailable(this)) {
            CommonUtil.ToastS(R.string.home_no_internet)
            return
        }
        showProgress()
        KApi.instance.netPageService.run {
            setSwitchStatus(status = if (checked) "open" else "close", type = pushId).runWithContext(
                this@NotificationSettingsActivity, ActivityEvent.DESTROY,
                { _, msg ->
                    hideProgress()
                    CommonUtil.ToastS(msg)
                }, { hideProgress() })
        }
    }

    companion object {
        /**
         * Starts the screen with an explicit intent carrying no extras; startActivity is skipped
         * when context is null.
         */
        fun launchActivity(context: Context?) {
            val intent = Intent(context, NotificationSettingsActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Inner class so it can reach mBinding and the activity's private methods.
     */
    inner class EventManger {
        /**
         * Set on every onResume from the OS notification permission check.
         */
        var isSystemNotifyEnable: ObservableField<Boolean> = ObservableField()

        /**
         * Works as an accordion: each of the six blocks expands its section only if it was tapped
         * and collapsed, and collapses it in every other case. Tapping ticket while order is open
         * runs order's else branch and closes it, then opens ticket; tapping an open section
         * closes it.
         */
        fun onClick(v: View) {
            if (v == mBinding.orderInfoLayout && mBinding.orderInfoLayout.tag == false) {
                mBinding.orderInfoArrow.setImageResource(R.drawable.wind)
                mBinding.orderInfoNotice.visibility = View.VISIBLE
                mBinding.orderInfoLayout.tag = true
            } else {
                mBinding.orderInfoArrow.setImageResource(R.drawable.unwind)
                mBinding.orderInfoNotice.visibility = View.GONE
                mBinding.orderInfoLayout.tag = false
            }
            if (v == mBinding.promotionsAndSalesLayout && mBinding.promotionsAndSalesLayout.tag == false) {
                mBinding.promotionsAndSalesArrow.setImageResource(R.drawable.wind)
                mBinding.promotionsAndSalesNotice.visibility = View.VISIBLE
                mBinding.promotionsAndSalesLayout.tag = true
            } else {
                mBinding.promotionsAndSalesArrow.setImageResource(R.drawable.unwind)
                mBinding.promotionsAndSalesNotice.visibility = View.GONE
                mBinding.promotionsAndSalesLayout.tag = false
            }
            if (v == mBinding.msgReminderLayout && mBinding.msgReminderLayout.tag == false) {
                mBinding.msgReminderArrow.setImageResource(R.drawable.wind)
                mBinding.msgReminderNotice.visibility = View.VISIBLE
                mBinding.msgReminderLayout.tag = true
            } else {
                mBinding.msgReminderArrow.setImageResource(R.drawable.unwind)
                mBinding.msgReminderNotice.visibility = View.GONE
                mBinding.msgReminderLayout.tag = false
            }
            if (v == mBinding.checkInLayout && mBinding.checkInLayout.tag == false) {
                mBinding.checkInArrow.setImageResource(R.drawable.wind)
                mBinding.checkInNotice.visibility = View.VISIBLE
                mBinding.checkInLayout.tag = true
            } else {
                mBinding.checkInArrow.setImageResource(R.drawable.unwind)
                mBinding.checkInNotice.visibility = View.GONE
                mBinding.checkInLayout.tag = false
            }
            if (v == mBinding.ticketLayout && mBinding.ticketLayout.tag == false) {
                mBinding.ticketArrow.setImageResource(R.drawable.wind)
                mBinding.ticketNotice.visibility = View.VISIBLE
                mBinding.ticketLayout.tag = true
            } else {
                mBinding.ticketArrow.setImageResource(R.drawable.unwind)
                mBinding.ticketNotice.visibility = View.GONE
                mBinding.ticketLayout.tag = false
            }
            if (v == mBinding.sportsLayout && mBinding.sportsLayout.tag == false) {
                mBinding.sportsArrow.setImageResource(R.drawable.wind)
                mBinding.sportsNotice.visibility = View.VISIBLE
                mBinding.sportsLayout.tag = true
            } else {
                mBinding.sportsArrow.setImageResource(R.drawable.unwind)
                mBinding.sportsNotice.visibility = View.GONE
                mBinding.sportsLayout.tag = false
            }
        }

        /**
         * Maps the switch's view id to the server category id and an analytics suffix; an unknown
         * id yields empty strings for both.
         */
        fun onSwitchChanged(v: View, checked: Boolean) {
            var eventSymbol = ""
            val pushId = when (v.id) {
                R.id.order_info_switch -> {
                    eventSymbol = "order"
                    "1"
                }
                R.id.promotions_and_sales_switch -> {
                    eventSymbol = "sale"
                    "2"
                }
                R.id.msg_reminder_switch -> {
                    eventSymbol = "news"
                    "3"
                }
                R.id.check_in_switch -> {
                    eventSymbol = "checkin"
                    "4"
                }
                R.id.ticket_switch -> {
                    eventSymbol = "tickets"
                    "5"
                }
                R.id.sports_switch -> {
                    eventSymbol = "sports"
                    "8"
                }
                else -> ""
            }
            // Logs only when a switch is turned on, for example "checkin_on_sale" for the
            // promotions switch.
            if (checked) {
                AnalyticsAssistUtil.logEvent("checkin_on_$eventSymbol")
            }
            // A null tag means the server state has not been loaded yet, and an equal tag means
            // nothing changed, so neither sends a request. With tag false and checked true, the
            // request is sent with "open".
            if (CommonUtil.checkNotificationEnable(this@NotificationSettingsActivity)
                && v.tag != null
                && v.tag != checked) {
                updateSwitchStatus(checked, pushId)
                // The tag is updated right after the call returns, before any server response
                // arrives.
                v.tag = checked
            }
        }
    }
}
