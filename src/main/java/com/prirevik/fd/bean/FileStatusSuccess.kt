/*
 * Success variant of CommentPictureFileStatus, whose status defaults to 1.
 */
package com.prirevik.fd.bean

data class FileStatusSuccess(val status: Int = 1) : CommentPictureFileStatus()
