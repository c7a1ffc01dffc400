/*
 * One invited user row, holding four non-null string fields.
 */
package com.prirevik.fd.bean

data class InviteUserBean(
    val user_name: String,
    val created: String,
    val consumed: String,
    val img_url: String
)
