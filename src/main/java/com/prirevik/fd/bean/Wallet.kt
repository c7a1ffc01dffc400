package com.prirevik.fd.bean

import java.io.Serializable

/**
 * 我的钱包
 */
data class Wallet(
    val wallet_amount: String?,
    val wallet_amount_usd: Float?,
    val canWithdraw: Boolean?,
    val activityOpen: Boolean?,
    val tips: String?
) : Serializable
