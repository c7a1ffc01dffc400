/*
 * Declares an empty sealed class for comment picture file statuses.
 */
package com.prirevik.fd.bean

sealed class CommentPictureFileStatus
