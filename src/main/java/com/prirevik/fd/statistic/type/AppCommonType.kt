package com.prirevik.fd.statistic.type

/**
 * <p>公共参数可能取的值</p>
 */
enum class AppCommonType {
    PAGE_CODE,   //  页面代码
    REFERRER,    //跳转来源页面
    URI          //页面uri。流向哪一个页面流向
}
