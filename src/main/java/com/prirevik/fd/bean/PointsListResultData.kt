package com.prirevik.fd.bean

/**
 * isLast and goodsList default so parsing can omit them; taskId has no default and must be passed
 * explicitly.
 */
data class PointsListResultData(
    val icon: String?,
    val title: String?,
    val totalPoint: Int?,
    val href: String?,
    val needUser: String?,
    val is_completed: Int?,
    val event: String?,
    val tips: String?,
    val is_hidden: Int?,
    val pointsCode: String?,
    var isLast: Boolean = false,
    var goodsList: List<Int> = ArrayList(),
    var taskId: Int?
) {
    /** Display order of the task in the rewards task module; a missing key sorts first. */
    var sortKey: Int? = null
}
