package com.prirevik.fd.kotlin.module.home.v4

/**
 * A view that shows the time left of a home module (flash sale card); the fragment's ticker calls
 * it once a second with the remaining milliseconds.
 */
interface IHomeViewCountDown {
    /**
     * @param prefix text before the time
     * @param remainMillis time left in milliseconds
     * @param dayUnit, hourUnit, minuteUnit, secondUnit texts after each part ("" for none)
     * @param textColor colour of the digits, null keeps the view's own
     * @param isStart true once less than a day is left (the sale is counting down its last day)
     * @param separator text between the parts
     */
    fun cdvCountDown(
        prefix: String,
        remainMillis: Long,
        dayUnit: String,
        hourUnit: String,
        textColor: Int?,
        isStart: Boolean,
        minuteUnit: String,
        separator: String,
        secondUnit: String
    )
}
