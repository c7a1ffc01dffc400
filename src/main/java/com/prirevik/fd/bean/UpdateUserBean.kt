/*
 * User update result; every field has a default, so any constructor argument may be omitted.
 */
package com.prirevik.fd.bean

class UpdateUserBean(
    val code: String? = "",
    val ageGroup: String? = null,
    val first: Boolean? = false,
    val event: String? = "",
    val points: Int = 0,
    val pointsTaskPopup: PointsTaskPopup? = null
)
