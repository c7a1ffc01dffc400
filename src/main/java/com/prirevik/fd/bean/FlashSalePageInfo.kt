/*
 * Holds a flash sale page's config, including paging, banner, sort and type options and tag
 * colors, plus a DataBean whose observable hour, minute and second strings count down.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableField

class FlashSalePageInfo : BaseHomeConfig() {
    var paging: Paging? = null

    var data: DataBean? = null
    val banner: CommonBannerData? = null
    val filter_sort = arrayListOf<FilterSortBean>()
    val typeList = arrayListOf<FilterSortBean>()
    val topProductType: FilterSortBean? = null

    val is_square: Boolean? = false

    var tagBackground: String? = null
    var tagTextColor: String? = null

    class DataBean : BaseRecyclerViewModel() {
        var sg: String? = null
        var start: Long = 0

        val timeH = ObservableField<String>("00")
        val timeM = ObservableField<String>("00")
        val timeS = ObservableField<String>("00")

        /**
         * Construction time in epoch seconds, so the countdown measures elapsed time from here and
         * not from start.
         */
        private var createTime = System.currentTimeMillis() / 1000
        var end: Long? = 0L

        /**
         * Takes end minus start, subtracts the seconds since construction and floors the result at
         * zero. For example, with start 1000 and end 4600, a read 600 s after construction gives
         * 3000. A null end falls back to the current time.
         */
        private val remainTime: Long
            get() {
                val nowTime = System.currentTimeMillis() / 1000
                val interval = nowTime - createTime
                val totalTime = (end ?: (System.currentTimeMillis() / 1000)) - start

                return if (interval >= totalTime) {
                    0
                } else {
                    totalTime - interval
                }
            }

        var now = 0

        var goodsList: List<Goods>? = null

        /**
         * Call this repeatedly to refresh timeH, timeM and timeS. f runs only on calls where the
         * remaining time is zero or less, after all three fields are reset to 00.
         */
        fun onTimeChanged(f: () -> Unit) {
            val remainTime = remainTime
            if (remainTime <= 0) {
                timeH.set("00")
                timeM.set("00")
                timeS.set("00")
                f()
                return
            }

            second2Time(remainTime) { time1, time2, time3 ->
                // hours above 99 are shown as an ellipsis
                timeH.set(
                    when {
                        time1.toInt() > 99 -> "..."
                        else -> time1
                    }
                )
                timeM.set(time2)
                timeS.set(time3)
            }
        }

        override fun getItemViewType() = 1060
    }
}
