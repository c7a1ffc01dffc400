/*
 * Failed CommentPictureFileStatus carrying status, code and msg; status and code default to -1.
 */
package com.prirevik.fd.bean

data class FileStatusFailed(
        val status: Int = -1,
        val code: Int = -1,
        val msg: String = ""
) : CommentPictureFileStatus()
