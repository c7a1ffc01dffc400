/*
 * Wraps a nullable list of per-user HomeNotificationModel records.
 */
package com.prirevik.fd.bean

data class HomeNotificationUserListModel(
    val list: List<HomeNotificationModel>?
)
