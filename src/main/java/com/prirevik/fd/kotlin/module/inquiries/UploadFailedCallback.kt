package com.prirevik.fd.kotlin.module.inquiries

import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.FileStatusFailed

/**
 * A ticket picture failed to upload: it is marked failed (which blocks the reply until retried or
 * confirmed) and its row is redrawn.
 */
internal class UploadFailedCallback(
    private val wrapper: CommentFileInfoWrapper,
    private val pl: InquiriesV2PL<*>
) : Function0<Unit> {
    // The row the picture was added to, not the one current when the upload ends.
    private val pos = pl.currentHandlePicturePos
    override fun invoke() {
        wrapper.fileStatus = FileStatusFailed()
        pl.refreshPictureRow(pos)
    }
}
