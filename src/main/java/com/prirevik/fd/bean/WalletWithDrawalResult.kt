package com.prirevik.fd.bean

/**
 * 余额提现结果
 */

/**
 * {"availableAmount":"128.93"}
 */
data class WalletWithDrawalResult(val availableAmount:String?)
