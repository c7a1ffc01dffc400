package com.prirevik.fd.bean.distb

/**
 * 佣金钱包
 */
data class DistbWalletBean(
    var walletAmount: String?,
    var canWithdraw: Boolean, // 佣金是否可提现
    var tip: String, // 提现页的文案说明
)
