/*
 * Runs a 16-second countdown that ticks each second and writes the remaining browse seconds to the
 * activity's binding. When it ends, it hides the reward layout and asks the server for browse
 * points. The request carries the default time-zone id, the current Unix seconds, taskId as an
 * int, and an md5 of a fixed prefix plus that timestamp. On success, the points layout is shown
 * with the returned reward points.
 */
package com.prirevik.fd.module.products

import android.view.View

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.MyCountDownTimer
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal class RewardCountDownTimer(private val activity: CommonProductsActivity, taskId: Int) : MyCountDownTimer(TimeUnit.SECONDS.toMillis(16), TimeUnit.SECONDS.toMillis(1), taskId) {

    override fun onTick(millisUntilFinished: Long) {
        (millisUntilFinished / 1000).toInt().apply {
            // The shown value is capped at 15, so a first tick at about 16000 ms shows 15 rather
            // than 16.
            activity.mBinding.browseTime = when {
                this > 15 -> 15
                else -> this

            }
        }

    }

    override fun onFinish(msg: Int) {
        activity.mBinding.rewardLayout.visibility = View.GONE

        //倒计时结束，领取浏览积分
        val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

        // The request is tied to the activity lifecycle until DESTROY, and its error handler does
        // nothing.
        KApi.getInstance().netPageService.browseGetPoints(timezone = TimeZone.getDefault().id, timestamp = timestamp, tab = activity.taskId!!.toInt(), md5 = CommonUtil.md5("browseRewordPoints$timestamp"))
                .runWithContext(activity as LifecycleProvider<ActivityEvent>, ActivityEvent.DESTROY, { _, _ -> }, {
                    activity.mBinding.rewardsPointsLayout.visibility = View.VISIBLE
                    activity.mBinding.points = it.rewardPoints
                })
    }

}
