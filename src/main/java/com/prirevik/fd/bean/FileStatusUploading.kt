/*
 * Uploading variant of CommentPictureFileStatus, whose status defaults to 0.
 */
package com.prirevik.fd.bean

data class FileStatusUploading(val status: Int = 0) : CommentPictureFileStatus()
