/*
 * Runs two one-shot timers for a coupon activity. After a given delay, the trigger timer stores a
 * trigger flag in SPUtils and posts a show event on EventBus. Sixty seconds after it starts, the
 * limit timer stores a close flag and posts a close event. The timers live in the companion
 * object, so every instance shares them.
 */
package com.prirevik.fd.manager

import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.utils.SPUtils

import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

import org.greenrobot.eventbus.EventBus

class CouponActivityManager {


    companion object {
        // 记录触发优惠券活动时间
        const val TYPE_TRIGGER_TIME_RECORD = 1
        // 显示优惠券活动剩余限时
        const val TYPE_SHOW_LIMIT_TIME_RECORD = 2
        // 所有定时任务结束
        const val TYPE_TIMER_CANCEL = 3
        // 触发后限时一分钟时间
        private const val LIMIT_TIME = 60

        /**
         * These fields stay non-null after a timer fires, so a repeat request of the same type is
         * ignored until TYPE_TIMER_CANCEL clears them.
         */
        private var mTriggerTimer: Timer? = null
        private var mLimitTimer: Timer? = null

        private class CouponTimerTask(private val type: Int) : TimerTask() {
            /**
             * Runs on the Timer's own background thread, so the SPUtils write and the EventBus
             * post happen there.
             */
            override fun run() {
                when (type) {
                    TYPE_TRIGGER_TIME_RECORD -> {
                        SPUtils.putBoolean("key_coupon_activity_trigger_time", true)
                        EventBus.getDefault().post(MessageEvent(EventType.glanceShowCouponActivity, "", ""))
                    }
                    TYPE_SHOW_LIMIT_TIME_RECORD -> {
                        SPUtils.putBoolean("key_coupon_activity_close", true)
                        EventBus.getDefault().post(MessageEvent(EventType.glanceCloseCouponActivity, "", ""))
                    }
                    else -> {

                    }
                }

            }
        }

        val instance by lazy { CouponActivityManager() }
    }

    fun handleTask(type: Int, triggerTime: Int = 0) {
        when (type) {
            TYPE_TRIGGER_TIME_RECORD -> {
                if (mTriggerTimer == null) {
                    val timer = Timer()
                    mTriggerTimer = timer
                    // triggerTime is in seconds, so 5 gives 5000 ms and the default 0 fires at
                    // once. Cancelling after the run ends the Timer thread.
                    timer.schedule(triggerTime * 1000L) { CouponTimerTask(type).run(); timer.cancel() }
                }
            }

            TYPE_SHOW_LIMIT_TIME_RECORD -> {
                if (mLimitTimer == null) {
                    val timer = Timer()
                    mLimitTimer = timer
                    // The limit is fixed at 60 × 1000 = 60000 ms.
                    timer.schedule(LIMIT_TIME * 1000L) { CouponTimerTask(type).run(); timer.cancel() }
                }
            }

            // Clears both fields so that later requests can schedule new timers.
            TYPE_TIMER_CANCEL -> {
                mTriggerTimer?.cancel()
                mTriggerTimer = null
                mLimitTimer?.cancel()
                mLimitTimer = null
            }

            else -> {

            }
        }
    }
}
