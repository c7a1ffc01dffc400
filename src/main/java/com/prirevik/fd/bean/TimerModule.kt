/*
 * Holds hour, minute and second text in observable fields for data binding and updates them from a
 * remaining-seconds count through onTimeChanged.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableField

class TimerModule {
    val timeH1 = ObservableField("0")
    val timeM1 = ObservableField("0")
    val timeS1 = ObservableField("0")

    fun onTimeChanged(second: Long? = 0,f: (() -> Unit)? = null, ) {
        second?.let {
            // At zero or below, all three fields show "00" and the optional callback runs; a null
            // second changes nothing.
            if( second <= 0) {
                timeH1.set("00")
                timeM1.set("00")
                timeS1.set("00")

                f?.invoke()
            }else {
                // Only the remainder within one day is passed on, so whole days are dropped: 90061
                // seconds becomes 3661.
                second2Time(second % (24 * 60 * 60)) { hour, minu, sec ->
                    timeH1.set(hour)
                    timeM1.set(minu)
                    timeS1.set(sec)
                }
            }

        }
    }
}
