package com.prirevik.fd.bean

/**
 * 钱包记录
 */
data class WalletRecord(
    val walletAvailable: String?,
    val walletListResult: WalletListResult?
)
