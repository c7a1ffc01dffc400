/*
 * Sends one review for a single ordered goods: a star rating, text cut to 300 characters, and up
 * to five pictures. Each picture joins mPictures as soon as it is picked, appears at once in the
 * horizontal picture row, and starts uploading right away; a successful upload stores its file
 * info and a failed one marks it failed, and both redraw the row. submit checks the goods, the
 * rating and every picture's status in that order. It then sends the comment with the file ids,
 * sizes and types joined into strings, posts the refresh event and closes the screen.
 */
package com.prirevik.fd.kotlin.module.comment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.CommentParams
import com.prirevik.fd.bean.FileStatusFailed
import com.prirevik.fd.bean.FileStatusSuccess
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityCommentOrderBinding
import com.prirevik.fd.databinding.ItemCommentListImagesBinding
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.SystemCameraPhotoUtil
import java.io.File

/**
 * 单件商品评价 (KActivityUtils.toCommentOrder with a type other than 0). Extras: extra_bundle_0 type,
 * extra_bundle_1 the OrderGoods, extra_bundle_2 order sn, event, receiveflag. The layout binds
 * MyModuleAdapter as "adapter" for the size, comfort, quality and material labels. Pictures are
 * picked as on the list form (SystemCameraPhotoUtil), each uploaded (KNetPresenter.uploadsFile)
 * and sent with the comment.
 */
class CommentOrderActivity : BaseUI<ActivityCommentOrderBinding>() {

    /**
     * Null when the extra is missing; submit then returns without doing anything.
     */
    private val mOrderGoods by lazy { intent.getParcelableExtra<OrderGoods>("extra_bundle_1") }
    private val mOrderSn by lazy { intent.getStringExtra("extra_bundle_2") ?: "" }
    /**
     * Nullable; with no event, no save event is logged.
     */
    private val mEvent by lazy { intent.getStringExtra("event") }
    private val mNetPresenter by lazy { KNetPresenter(this) }
    /**
     * List order is both the display order and the order of the joined file fields sent on submit.
     */
    private val mPictures = mutableListOf<CommentFileInfoWrapper>()
    private val mPictureAdapter by lazy {
        QuickAdp<CommentFileInfoWrapper, ItemCommentListImagesBinding>(this, R.layout.item_comment_list_images, null) { item, pos, picture, _ ->
            item.ivImage.setImageURI(picture.picUri)
            // Clearing a picture only removes it from the list and redraws; any upload already
            // running for it still updates its status later.
            item.ivClear.setOnClickListener { mPictures.remove(picture); showPictures() }
            // Any status other than failed reads as uploading, and the status group is hidden only
            // once the upload has succeeded.
            item.tvStatusTips.text = CommonUtil.getText(
                if (picture.fileStatus is FileStatusFailed) R.string.order_image_upload_failed else R.string.order_image_uploading)
            item.groupImageStatus.visibility = if (picture.fileStatus is FileStatusSuccess) View.GONE else View.VISIBLE
        }
    }

    override fun getLayoutId() = R.layout.activity_comment_order

    override fun initView() {
        mBinding.titlebar.apply {
            setVariable(BR.click, TitleBarClick())
            title.text = CommonUtil.getText(R.string.app_comments_title)
        }
        mBinding.adapter = MyModuleAdapter()
        mBinding.commentEt.hint = CommonUtil.getText(R.string.app_comments_eidittip2)
        mBinding.submitBtn.setOnClickListener { submit() }
        mBinding.imgContainerRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.imgContainerRv.adapter = mPictureAdapter
        mBinding.addFileNoticeTv.setOnClickListener { SystemCameraPhotoUtil.instance.doAddPictureClick(this) }
    }

    /**
     * The adapter receives a copy of the list, so later changes to mPictures only appear after the
     * next call here.
     */
    private fun showPictures() {
        mPictureAdapter.updateData(mPictures.toList())
        // The add button hides at five pictures, for example after a fifth picture is picked.
        mBinding.addFileNoticeTv.visibility = if (mPictures.size < MAX_PICTURES) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SystemCameraPhotoUtil.instance.onActivityResult(this, requestCode, resultCode, data) pic@{
            val picture = CommentFileInfoWrapper().apply { picUri = this@pic }
            // The picture is listed and shown before its upload starts, so its status can be seen
            // right away.
            mPictures.add(picture)
            showPictures()
            // With no file path, the picture stays listed but no upload is started for it.
            val path = path ?: return@pic
            mNetPresenter.uploadsFile(File(path), 0, { _, _ ->
                picture.fileStatus = FileStatusFailed()
                showPictures()
            }) { info, _ ->
                picture.info = info
                picture.fileStatus = FileStatusSuccess()
                showPictures()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on so the camera or gallery request can continue after the
        // user grants access.
        SystemCameraPhotoUtil.instance.onRequestPermissionResult(this, requestCode, permissions, grantResults)
    }

    override fun doTransaction() {
    }

    private fun submit() {
        val goods = mOrderGoods ?: return
        // The rating is truncated, so 0.5 stars becomes 0 and is refused, while 3.5 stars is sent
        // as 3.
        val rating = mBinding.ratingbar.rating.toInt()
        if (rating <= 0) { CommonUtil.ToastS(CommonUtil.getText(R.string.order_comment_rating_error_tips)); return }
        // The first picture that has not succeeded blocks the submit, and its toast names either
        // the failed or the uploading state.
        mPictures.firstOrNull { it.fileStatus !is FileStatusSuccess }?.let {
            CommonUtil.ToastS(CommonUtil.getText(
                if (it.fileStatus is FileStatusFailed) R.string.order_image_upload_failed else R.string.order_image_uploading))
            return
        }
        // Comments are cut to 300 characters, as on the other comment screens.
        val text = mBinding.commentEt.text?.toString()?.take(300)
        mEvent?.let { AnalyticsAssistUtil.logEvent("comment_save_$it") }
        // The uploaded pictures go as the first-commit single comment screen (CommentAty) joins them.
        val files = mPictures.mapNotNull { it.info }
        // With no pictures, all three file fields are null; ids 11 and 12, for example, are sent
        // as "11, 12".
        fun joined(part: (com.prirevik.fd.bean.CommentFileInfo) -> String) = if (files.isEmpty()) null else files.joinToString(", ", transform = part)
        mNetPresenter.comment(mOrderSn, listOf(CommentParams(goods.virtual_goods_id, rating, text,
                joined { it.fileListId }, joined { it.fileListSize }, joined { it.fileListType }))) {
            // The item's comment_type now: "2" once it has pictures, "1" without (OrderGoodsDetailItemsActivity).
            notifyEvent(EventType.orderCommentRefresh, if (files.isEmpty()) "1" else "2", "")
            CommonUtil.ToastS(CommonUtil.getText(R.string.app_comments_successtip1))
            finish()
        }
    }

    override fun getBackItemView(): View? = mBinding.titlebar.menu

    companion object {
        /** As many pictures as the list form takes. */
        private const val MAX_PICTURES = 5
    }

    /**
     * Each choose method marks only the label at the given index as selected; an index outside the
     * list leaves none selected.
     */
    inner class MyModuleAdapter {

        /**
         * Null views are skipped, which covers labels found by id that are missing from the
         * layout.
         */
        private fun select(views: List<TextView?>, index: Int) {
            views.forEachIndexed { i, v -> v?.isSelected = i == index }
        }

        /**
         * Index 0 is small, 1 is true to size and 2 is large.
         */
        fun chooseSizeLabel(index: Int) =
            select(listOf(mBinding.sizeSmallTv, mBinding.sizeTrueTv, mBinding.sizeLargeTv), index)

        /**
         * These labels are looked up by id rather than through the binding.
         */
        fun chooseComfortLabel(index: Int) =
            select(listOf(findViewById(R.id.tv_comment_utf), findViewById(R.id.tv_comment_cft)), index)

        fun chooseQualityl(index: Int) =
            select(listOf(findViewById(R.id.tv_comment_por), findViewById(R.id.tv_comment_pft)), index)

        /**
         * Index 0 is stiff, 1 is comfortable and 2 is soft.
         */
        fun chooseMaterialLabel(index: Int) =
            select(listOf(mBinding.materialStiffTv, mBinding.materialComfortableTv, mBinding.materialSoftTv), index)
    }
}
