/*
 * Only on result 0, it tracks the turn-off confirm, shows progress and asks the view model to set
 * the reminder status to the inverse of isChecked.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.extensions.showProgress

internal class RemindTurnOffDialogCallback(
    private val activity: MyRewardsActivity,
    private val isChecked: Boolean
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == 0) {
            RewardsTrackerManager.trackCheckInReminderDialogTurnOffConfirmClickEvent(activity.screenReferrer)
            activity.showProgress()
            activity.mViewModel.changeRemindCheckInStatus(
                !isChecked
            )
        }
    }
}
