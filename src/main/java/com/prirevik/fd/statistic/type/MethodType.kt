package com.prirevik.fd.statistic.type

/**
 * CLICK and IMPRESSION sit beside newer NEW_CLICK and NEW_IMPRESSION variants, so new methods
 * should name the variant they report through.
 */
enum class MethodType {
    CLICK, //点击事件
    IMPRESSION, //曝光事件
    NEW_CLICK, //新版点击事件
    NEW_IMPRESSION, //新版曝光事件
    DATA,
    SCREEN //页面曝光
}
