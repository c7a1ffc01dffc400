/*
 * Drives a days/hours/minutes/seconds countdown for data binding by listening to the shared ticks
 * of TimerManager's timeLD. The emitted value is ignored: each tick recomputes the seconds left
 * from mCreateTime and the span endTime - startTime. While time remains, the seconds go to the
 * subclass's onChanged. At zero, the four fields go back to "00", the observer detaches, and the
 * listener is told. Call register with a lifecycle owner to start updates and unregister to stop
 * them; both use the same lazily built observer.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.countdown

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.prirevik.fd.manager.TimerManager

abstract class BaseCountDownVM(private val startTime: Long, private val endTime: Long) {
    private var mListener: OnCountDownListener? = null

    val timeDay = ObservableField("00")
    val timeHours = ObservableField("00")
    val timeMinute = ObservableField("00")
    val timeSecond = ObservableField("00")

    /**
     * Lazy so that observe and removeObserver get the same Observer instance; a new instance each
     * time could never be removed.
     */
    private val mCountDownObserver by lazy {
        Observer<Long>() {
            val remainTime = getCorrectRemainTimestamp()
            if (remainTime <= 0) {
                reset()
                // Detaching here stops later ticks from calling reset and onFinished again.
                unregister()
                mListener?.onFinished()
            } else
                onChanged(remainTime)
        }
    }

    interface OnCountDownListener {
        fun onFinished()
    }

    open fun reset() {
        timeDay.set("00")
        timeHours.set("00")
        timeMinute.set("00")
        timeSecond.set("00")
    }

    /**
     * Elapsed seconds since mCreateTime are subtracted from the span, floored at 0. For example,
     * with startTime 0, endTime 3600 and 100 seconds elapsed, the result is 3500; at 3600 or more
     * elapsed, the result is 0.
     */
    private fun getCorrectRemainTimestamp(): Long {
        val remainTime = System.currentTimeMillis() / 1000 - mCreateTime
        val totalTime = endTime - startTime
        return if (remainTime >= totalTime) 0 else totalTime - remainTime
    }

    /**
     * 秒数转换为 天、时、分、秒 的两位时间字符串
     */
    fun second2Time(second: Long, func: ((/*day*/String, /*hour*/String, /*minutes*/String, /*seconds*/String) -> Unit)) {
        // Example: 90061 seconds gives day 1, hour 1, minute 1 and second 1, passed on as "01",
        // "01", "01", "01". Values of 10 or more get no padding, so days can run past two digits.
        val day: Long = second / (24 * 60 * 60) //理论上 day 应该是一个很小的数字
        val hour: Long = (second % (24 * 60 * 60)) / (60 * 60)
        val minute = (second % (60 * 60)) / 60
        val remain = second % 60
        func.invoke(if (day < 10) "0$day" else "$day", if (hour < 10) "0$hour" else "$hour",
                if (minute < 10) "0$minute" else "$minute", if (remain < 10) "0$remain" else "$remain")
    }

    /**
     * Set at construction in epoch seconds; assigning a new value restarts the elapsed
     * measurement.
     */
    var mCreateTime = System.currentTimeMillis() / 1000L

    abstract fun onChanged(time: Long)

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun addOnCountDownListener(listener: OnCountDownListener) {
        this.mListener = listener
    }

    /**
     * 注册定时器
     */
    fun register(lifecycleOwner: LifecycleOwner) {
        // LiveData only delivers ticks while the owner is at least started, and removes the
        // observer when the owner is destroyed.
        TimerManager.get().timeLD.observe(lifecycleOwner, mCountDownObserver)
    }

    /**
     * 取消注册
     */
    fun unregister() {
        TimerManager.get().timeLD.removeObserver(mCountDownObserver)
    }
}
