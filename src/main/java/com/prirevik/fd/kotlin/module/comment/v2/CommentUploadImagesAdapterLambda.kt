/*
 * Binds one uploaded-image cell of a goods row. It shows the picture and shows an uploading or
 * failed status over it, or hides the status on success. It also wires the clear button to drop
 * that image from wrapper.commentImageInfoList and rebind the parent row at parentPos.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.bean.FileStatusFailed
import com.prirevik.fd.bean.FileStatusSuccess
import com.prirevik.fd.bean.FileStatusUploading
import com.prirevik.fd.databinding.ItemCommentListImagesBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.utils.CommonUtil

//订单相关
internal class CommentUploadImagesAdapterLambda(
    private val wrapper: CommentOrderGoodsWrapper,
    private val activity: CommentOrderListActivity,
    private val parentPos: Int,
) :
    Function4<ItemCommentListImagesBinding, Int, CommentFileInfoWrapper?, Boolean, Unit> {
    override fun invoke(
        item: ItemCommentListImagesBinding,
        pos: Int,
        infoWrapper: CommentFileInfoWrapper?,
        isList: Boolean,
    ) {
        // A null entry leaves the cell's image, click handler and status untouched.
        if (infoWrapper == null) return
        item.ivImage.setImageURI(infoWrapper.picUri)
        item.ivClear.setOnClickListener {
            // Removes the entry this cell was bound to, then rebinds the parent row so
            // the positions are rebuilt.
            if (!wrapper.commentImageInfoList.remove(infoWrapper)) return@setOnClickListener
            // Removing the last image also clears the row's error-tip flag.
            if (wrapper.commentImageInfoList.isEmpty()) {
                wrapper.showErrorTipsCheck = false
            }
            activity.orderGoodsAdapter?.notifyItemChanged(parentPos)
        }

        // For any other status type, the status views keep whatever state they had.
        when (val fileStatus = infoWrapper.fileStatus) {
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
