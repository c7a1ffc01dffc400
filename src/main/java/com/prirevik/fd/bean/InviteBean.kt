/*
 * Invite settings; Gson reads the JSON key "code" into inviteCode.
 */
package com.prirevik.fd.bean

import com.google.gson.annotations.SerializedName

data class InviteBean(
    @SerializedName("code")
    var inviteCode: String?,
    val friendPay_notice: Boolean?,
    val facebook_is_show: String?
)
