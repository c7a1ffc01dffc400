package com.prirevik.fd.bean.distb

/**
 * 累计收入预览
 */
class AccIncome {
    /**
     * 累计收入
     */
    val accIncome: String = "0.00"

    /**
     * 累计销量
     */
    val accSales: String = "0.00"
}
