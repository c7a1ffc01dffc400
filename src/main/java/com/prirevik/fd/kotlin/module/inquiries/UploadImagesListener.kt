/*
 * Binds one picture cell inside a ticket's picture strip: it sets the image, wires the clear
 * button, and shows a status tip while a picture is failed or uploading, hiding it once uploaded.
 * Clearing takes the picture out of the ticket's list, refreshes the strip's adapter and asks the
 * list to redraw the ticket row at parentPos, so both the strip and its row show the removal.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.FileStatusFailed
import com.prirevik.fd.bean.FileStatusSuccess
import com.prirevik.fd.bean.FileStatusUploading
import com.prirevik.fd.bean.Ticket
import com.prirevik.fd.databinding.ItemCommentListImagesBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.utils.CommonUtil

/**
 * Binds one picture of a ticket reply: the picture, its upload state, and the clear button that
 * takes it out of the ticket's list and redraws the ticket row (parentPos).
 */
class UploadImagesListener(
    private val ticket: Ticket,
    private val imageRecyclerView: RecyclerView,
    private val pl: InquiriesV2PL<*>,
    private val parentPos: Int
) : Function4<ItemCommentListImagesBinding, Int, CommentFileInfoWrapper?, Boolean, Unit> {

    override fun invoke(item: ItemCommentListImagesBinding, pos: Int, infoWrapper: CommentFileInfoWrapper?, isSelect: Boolean) {
        // A null wrapper leaves the cell as it was last bound.
        if (infoWrapper == null) return
        item.ivImage.setImageURI(infoWrapper.picUri)
        item.ivClear.setOnClickListener {
            // The wrapper captured at bind time is removed, not whatever sits at pos when tapped,
            // so a later shift in the list does not change which picture goes.
            ticket.commentImageInfoList.remove(infoWrapper)
            imageRecyclerView.adapter?.notifyDataSetChanged()
            pl.refreshPictureRow(parentPos)
        }
        // A status that matches none of these branches leaves the tip group's visibility
        // unchanged.
        when (infoWrapper.fileStatus) {
            is FileStatusFailed -> {
                item.tvStatusTips.text = CommonUtil.getText(R.string.order_image_upload_failed)
                item.groupImageStatus.setVisibilityOnce(View.VISIBLE)
            }
            is FileStatusUploading -> {
                item.tvStatusTips.text = CommonUtil.getText(R.string.order_image_uploading)
                item.groupImageStatus.setVisibilityOnce(View.VISIBLE)
            }
            is FileStatusSuccess -> {
                item.groupImageStatus.setVisibilityOnce(View.GONE)
            }
        }
    }
}
