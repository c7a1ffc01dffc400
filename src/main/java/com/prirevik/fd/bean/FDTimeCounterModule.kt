/*
 * Counts down a span of seconds measured from when the instance is created, not from startTime,
 * and publishes what is left as four zero-padded observable strings for data binding. A caller
 * invokes onTikTok, or onTikTokWithSecond with an explicit span, on each tick. Both format through
 * second2Time, and once nothing remains they reset every field to "00" and call the finish
 * callback. isCurrentExpiredTime applies the same expiry test without touching the fields.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableField

class FDTimeCounterModule {

    /**
     * 开始计时的时间戳。
     */
    var startTime :Long = 0
    /**
     * 结束计时的时间戳。
     */
    var endTime : Long = 0

    /**
     *  创建计时的时间。
     */
    private var createTime :Long = System.currentTimeMillis() / 1000


    /**
     * Whole days left; shows "..." instead once the count passes 99.
     */
    val timeDay : ObservableField<String> = ObservableField("00")

    val timeHours : ObservableField<String> = ObservableField("00")

    val timeMinute :ObservableField<String> = ObservableField("00")

    val timeSecond :ObservableField<String> = ObservableField("00")

    /**
     * 根据开始计时的时间戳和结束计时的时间戳计算出剩余的秒数。
     */
    private fun getCorrectRemainTimestamp() : Long {
        // Seconds since construction, compared against endTime minus startTime, so that difference
        // must be in seconds; e.g. span 3600 with 600 elapsed leaves 3000.
        val fec = System.currentTimeMillis() / 1000 - createTime
        val total = endTime - startTime
        if (fec >= total) {
            return 0
        }
        return total - fec
    }

    fun onTikTok(finishFunc : () -> Unit) {
        val remain = getCorrectRemainTimestamp()
        if (remain <= 0) {
            timeDay.set("00")
            timeHours.set("00")
            timeMinute.set("00")
            timeSecond.set("00")
            finishFunc()
            return
        }
        // Example: 3000 seconds left sets "00", "00", "50", "00".
        second2Time(remain) { timeDay, timeHours, timeMinute, timeSecond ->
            if (timeDay.toInt() <= 99) {
                this.timeDay.set(timeDay)
            } else {
                this.timeDay.set("...")
            }
            this.timeHours.set(timeHours)
            this.timeMinute.set(timeMinute)
            this.timeSecond.set(timeSecond)
        }
    }

    fun onTikTokWithSecond(second : Long,finishFunc: () -> Unit) {
        // Same flow as onTikTok, but the span is the argument, so endTime and startTime play no
        // part.
        val fec = System.currentTimeMillis() / 1000 - createTime
        val remain = if (fec >= second) {
            0L
        } else {
            second - fec
        }
        if (remain <= 0) {
            timeDay.set("00")
            timeHours.set("00")
            timeMinute.set("00")
            timeSecond.set("00")
            finishFunc()
            return
        }
        second2Time(remain) { timeDay, timeHours, timeMinute, timeSecond ->
            if (timeDay.toInt() <= 99) {
                this.timeDay.set(timeDay)
            } else {
                this.timeDay.set("...")
            }
            this.timeHours.set(timeHours)
            this.timeMinute.set(timeMinute)
            this.timeSecond.set(timeSecond)
        }

    }

    fun isCurrentExpiredTime() :Boolean {
        // True exactly when getCorrectRemainTimestamp would return 0.
        return System.currentTimeMillis() / 1000 - createTime >= (endTime - startTime)
    }

    private fun second2Time(second : Long,func : (day : String,hour : String,minute : String,second : String) -> Unit) {
        // Example: 90061 splits into 1 day, then 3661 gives 1 hour, then 61 gives 1 minute and 1
        // second, passed as "01", "01", "01", "01"; values of 10 or more are not padded.
        val day = second / (60 * 60 * 24)
        val hour = second % (60 * 60 * 24) / (60 * 60)
        val min = second % (60 * 60 * 24) % (60 * 60) / 60
        val sec = second % (60 * 60 * 24) % (60 * 60) % 60
        func.invoke(
            if (day < 10) "0$day" else day.toString(),
            if (hour < 10) "0${hour}" else hour.toString(),
            if (min < 10) "0$min" else min.toString(),
            if (sec < 10) "0$sec" else sec.toString())
    }
}
