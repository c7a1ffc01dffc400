package com.prirevik.fd.bean

//限时特卖： .data
data class SaleListData(
        val start: Long,
        val end: Long,
        val goodsList: List<Goods>,
        val sg: String,
        val now: Long
) : TrackItem() {
    private var createTime:Long = 0
    constructor():this(0,0,ArrayList(),"",0){
        // Only the no-argument constructor records createTime; the primary constructor leaves it
        // 0.
        createTime=System.currentTimeMillis()/1000
    }

    /**
     * Duration is end minus the later of start and now, and elapsed time counts from when this
     * object was built, not from start or now. E.g. start 100, end 160, now 100, built 20 s ago
     * gives 40, never below 0.
     */
    fun getRemainTime(): Long {
        //当前时间
        var nowTime = System.currentTimeMillis()/1000
        //创建时间
        var createTime = createTime
        var subtract = nowTime - createTime
        var r = end - maxOf(start, now)
        return if (subtract >= r) {
            0
        } else {
            r - subtract
        }
    }
}
