/*
 * Only on result 1, it tracks the turn-on confirm, marks the activity as needing a reload and
 * opens the system settings.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.utils.CommonUtil

internal class RemindSwitchDialogCallback(
    private val activity: MyRewardsActivity
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == 1) {
            RewardsTrackerManager.trackCheckInReminderDialogTurnOnConfirmClickEvent(activity.screenReferrer)
            activity.mIsNeedLoad = true
            CommonUtil.goToSystemSetting(activity)
        }
    }
}
