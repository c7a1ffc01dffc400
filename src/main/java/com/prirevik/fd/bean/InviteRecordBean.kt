/*
 * Invite records split into invited, consumed and unconsumed users, plus a total and a name.
 */
package com.prirevik.fd.bean

data class InviteRecordBean(
    val inviteUser: List<InviteUserBean>? = null,
    val consumedUser: List<InviteUserBean>? = null,
    val unConsumedUser: List<InviteUserBean>? = null,
    val total: Int,
    val inviteUserName: String
)
