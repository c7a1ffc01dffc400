package com.prirevik.fd.bean

/**
 * 钱包日志
 */
data class WalletListResultItem(
    val record_time: String?,
    val specific_way: String?,
    val points_number: String?
)
