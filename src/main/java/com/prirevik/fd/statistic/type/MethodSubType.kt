package com.prirevik.fd.statistic.type

/**
 * <p>辅助类型</p>
 */
enum class MethodSubType {
    /**
     * COMMON is never used by any method here; the services use only GOODS and NORMAL.
     */
    COMMON,
    GOODS, //商品相关事件
    NORMAL, //普通界面查看
}
