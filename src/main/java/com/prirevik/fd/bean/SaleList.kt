/*
 * Holds a sale list page and drives a countdown shown as six single-digit observable fields for
 * hours, minutes and seconds. onTimeChanged takes the remaining seconds of the first data entry
 * and has second2Time split them into hour, minute and second strings. It then writes each
 * character into its field, and once no time remains it zeroes every field and calls the callback.
 * onTimeChangedtest does the same from the time counter, which drops by one per call.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableField

class SaleList {
    var data: List<SaleListData>? = null
        get() = field
        private set
    var paging: Paging? = null
        get() = field
        private set

    var background_color: String? = null
    /**
     * Each digit field starts at "0", so bindings show zeros until the first tick.
     */
    val timeH1 = ObservableField<String>("0")
    val timeH2 = ObservableField<String>("0")
    val timeM1 = ObservableField<String>("0")
    val timeM2 = ObservableField<String>("0")
    val timeS1 = ObservableField<String>("0")
    val timeS2 = ObservableField<String>("0")
    //test
    var time = 15

    fun onTimeChanged(f: () -> Unit) {
        // Null or empty data leaves the fields as they are and never calls f.
        if (data.isNullOrEmpty().not()) {
            val surplusTime = data!![0].getRemainTime()
            if(surplusTime<=0) {
                //过期
                timeH1.set("0")
                timeH2.set("0")
                timeM1.set("0")
                timeM2.set("0")
                timeS1.set("0")
                timeS2.set("0")
                // f runs on every call after expiry, not just the first.
                f.invoke()
            }else{
            //可用时间
                second2Time(surplusTime) { h, m, s ->
                    val hArray = h.toCharArray()
                    val mArray = m.toCharArray()
                    val sArray = s.toCharArray()
                    var h1 = hArray[0].toString()
                    var h2 = hArray[1].toString()
                    // Over 99 hours only two slots fit: h "123" shows "..." then "3".
                    if (h.toInt() > 99) {
                        h1 = "..."
                        h2 = hArray[hArray.size - 1].toString()
                    }
                    timeH1.set(h1)
                    timeH2.set(h2)
                    timeM1.set(mArray[0].toString())
                    timeM2.set(mArray[1].toString())
                    timeS1.set(sArray[0].toString())
                    timeS2.set(sArray[1].toString())
                }
            }
        }
    }
    fun onTimeChangedtest(f: () -> Unit) {
        data?.let {
            if(it.isNullOrEmpty().not()){
                val end = it[0].end
               if(end==null){
                   return
               }else{
                   // Post-decrement uses the old value: with time 15 the first call shows 15
                   // seconds and leaves 14.
                   val surplusTime: Long = (time--).toLong()

                   if(surplusTime<=0) {
                       //过期
                       timeH1.set("0")
                       timeH2.set("0")
                       timeM1.set("0")
                       timeM2.set("0")
                       timeS1.set("0")
                       timeS2.set("0")
                       f.invoke()
                   }else{
                       //可用时间
                       second2Time(surplusTime) { h, m, s ->
                           val hArray = h.toCharArray()
                           val mArray = m.toCharArray()
                           val sArray = s.toCharArray()
                           var h1 = hArray[0].toString()
                           var h2 = hArray[1].toString()
                           timeH1.set(h1)
                           timeH2.set(h2)
                           timeM1.set(mArray[0].toString())
                           timeM2.set(mArray[1].toString())
                           timeS1.set(sArray[0].toString())
                           timeS2.set(sArray[1].toString())
                       }
                   }
               }
            }
        }

    }
}
