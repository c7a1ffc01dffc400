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
    override fun invoke() {
        wrapper.fileStatus = FileStatusFailed()
        pl.refreshPictureRow(pl.currentHandlePicturePos)
    }
}
