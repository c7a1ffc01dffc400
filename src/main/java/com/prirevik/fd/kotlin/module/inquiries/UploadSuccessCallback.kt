package com.prirevik.fd.kotlin.module.inquiries

import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.FileStatusSuccess

/**
 * A ticket picture was uploaded: the server's file ids are kept for the reply and its row is
 * redrawn.
 */
internal class UploadSuccessCallback(
    private val wrapper: CommentFileInfoWrapper,
    private val pl: InquiriesV2PL<*>
) : Function1<CommentFileInfo?, Unit> {
    // The row the picture was added to, not the one current when the upload ends.
    private val pos = pl.currentHandlePicturePos
    override fun invoke(info: CommentFileInfo?) {
        wrapper.info = info
        wrapper.fileStatus = FileStatusSuccess()
        pl.refreshPictureRow(pos)
    }
}
