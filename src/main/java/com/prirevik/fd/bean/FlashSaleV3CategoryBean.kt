/*
 * Holds a flash sale category's timing and produces countdown strings for display. Each call to
 * onTimeChanged reads remainTime and calls f only once that reaches zero. Otherwise it passes the
 * seconds to second2Time, whose callback stores the hour, minute and second strings. Example: with
 * a 3600 s sale and the bean created 600 s ago, 3000 seconds are passed on.
 */
package com.prirevik.fd.bean

data class FlashSaleV3CategoryBean(
        val banner: Banner,
        val endTime: Long,
        val startTime: Long,
        val topProductTypeLocation: Int,
        val typeList: ArrayList<Type>) {

    /**
     * Set once, in epoch seconds, when the bean is built; remainTime counts elapsed time from here
     * rather than from startTime.
     */
    var createTime = (System.currentTimeMillis() / 1000)

    // Seconds left of the sale duration, counted from when this bean was created
    private val remainTime: Long
        get() {
            val timeNow = System.currentTimeMillis() / 1000
            val startRemain = timeNow - createTime
            val duration = endTime - startTime
            if (startRemain >= duration) {
                return 0
            }
            return duration - startRemain
        }

    var timeH = "00"
    var timeM = "00"
    var timeS = "00"

    fun onTimeChanged(f: () -> Unit) {
        val time = remainTime
        if (time <= 0) {
            f.invoke()
            return
        }
        second2Time(time) { h, m, s ->
            timeH = if (h.toInt() > 99) "..." else h
            timeM = m
            timeS = s
        }
    }
}
