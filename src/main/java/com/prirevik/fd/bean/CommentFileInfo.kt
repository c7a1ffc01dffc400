/*
 * Immutable id, size and type strings that describe one comment file.
 */
package com.prirevik.fd.bean

data class CommentFileInfo(val fileListId : String, val fileListSize: String, val fileListType: String)
