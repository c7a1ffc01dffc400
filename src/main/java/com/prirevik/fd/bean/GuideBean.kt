package com.prirevik.fd.bean

/**
 * 引导界面
 */
data class GuideBean(
    //是否展示第一个页面
    var showGuide: Boolean = false,
    //引导的开始页面
    var guidePosition: Int = 0,
)
