/*
 * Fills the countdown fields by splitting the remaining seconds into two-digit parts, capping the
 * day display.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.countdown

class NewZoneCountDownVM(startTime: Long, endTime: Long) : BaseCountDownVM(startTime, endTime) {

    override fun onChanged(time: Long) {
        second2Time(time) { day, hour, minute, second ->
            timeDay.set((if (day.isNotEmpty() && day.toInt() > 99) null else day) ?: "...")
            timeHours.set(hour)
            timeMinute.set(minute)
            timeSecond.set(second)
        }
    }
}
