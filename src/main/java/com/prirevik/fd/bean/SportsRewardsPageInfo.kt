/*
 * Read-only page data for points and step exchange, with the rate and limits as nullable strings
 * and the counts as plain integers.
 */
package com.prirevik.fd.bean

data class SportsRewardsPageInfo(
    val exchangeStatus: Boolean,
    val pointsAvailable: Int,
    val pointsExchangeRate: String?,
    val pointsExchangeRecord: Int,
    val stepExchangeRecord: Int,
    val stepMaxLimit: String?,
    val stepSwitchStatus: Boolean,
    val stepMiddleLimit: String?
)
