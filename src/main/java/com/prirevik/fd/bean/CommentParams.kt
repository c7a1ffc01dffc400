/*
 * Carries one comment submission: goods id, grade, text and image lists.
 */
package com.prirevik.fd.bean

class CommentParams(
        val virtual_goods_id: Int,
        val grade: Int?,
        val comment: String?,
        val fileListId: String?,
        val fileListSize: String?,
        val fileListType: String?
)
