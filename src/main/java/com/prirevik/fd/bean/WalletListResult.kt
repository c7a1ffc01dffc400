package com.prirevik.fd.bean

import java.util.ArrayList

/**
 * 钱包奖励列表
 */
data class WalletListResult(
    val totalCount: Int?,
    val walletList: ArrayList<WalletListResultItem>?
)
