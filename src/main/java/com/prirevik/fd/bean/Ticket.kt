/*
 * Holds one ticket record: the server fields are nullable and read-only, while the trailing var
 * fields with defaults can be changed in place after construction.
 */
package com.prirevik.fd.bean

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the mutable
 * ones, so changing a var changes equality.
 */
data class Ticket (
        val id: String?,
        val ticket_id: String?,
        val created_time: String?,
        val user_name: String?,
        val message: List<Message>?,
        val email: String?,
        val phone: String? = null,
        val subject: String? = null,
        val order_sn: String? = null,
        val goods_ids: String? = null,
        val cancel_reason: String? = null,
        val display_id: String? = null,
        val is_read: Boolean = true,
        var isScaleVisible: Boolean = true,
        var commentImageInfoList: MutableList<CommentFileInfoWrapper> = ArrayList(),
        var showErrorTipsCheck: Boolean = false,
        var userOpen: Boolean = false,
        var content : String? = null
    )
