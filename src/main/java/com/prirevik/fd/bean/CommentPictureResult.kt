/*
 * Wraps a nullable couponCode tied to a comment picture result.
 */
package com.prirevik.fd.bean

class CommentPictureResult(
        val couponCode: String?,
)
