/*
 * Handles the rate-app dialog result. A result of -1 sends the rate-app request, 0 does nothing,
 * and any other value opens the feedback dialog and tracks its impression.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.SPUtils

internal class RateAppDlgCallback(
    private val proxy: MyRewardsActivity.ClickProxy,
    private val activity: MyRewardsActivity,
    private val event: String
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        // This flag is set before the result is checked, so it is true for every outcome,
        // including 0.
        proxy.isGo2GooglePlay = true
        when (result) {
            -1 -> {
                // When the response arrives, it is stored on the proxy, the page reloads, the
                // proxy's dialog is shown and the rate_app flag is saved as true.
                activity.mViewModel.requestRateApp {
                    proxy.mRateAppRewardsBaseResponse = it
                    activity.loadPageInfo()
                    proxy.showDialog()
                    SPUtils.putBoolean("rate_app", true)
                }
            }
            0 -> {
            }
            else -> {
                val dialog =
                    DialogFactory.createRateFeedbackDialog(
                        activity,
                        commentSuccess = {
                            activity.toFeedbackClick(event)
                        })
                dialog.show(activity.supportFragmentManager, "RateFeedbackDialog")
                activity.feedbackTrackerImpression()
            }
        }
    }
}
