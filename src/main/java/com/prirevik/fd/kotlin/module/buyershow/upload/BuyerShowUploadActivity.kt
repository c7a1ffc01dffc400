/*
 * Runs the buyer-show upload form, with state in two places: the activity's own fields (photo
 * list, chosen order, next history page) and LiveData on BuyerShowUploadVM. Views are bound in
 * initView and used by onInit, so initView must run first. The nickname watcher and refreshPhotos
 * feed isNicknameNotEmpty and isPhotoNotEmpty, and the activity only observes canSubmit to enable
 * the submit button. Photos come back through onActivityResult into addPhoto, which starts each
 * upload and redraws on its result; order pages are requested whenever updateHistoryData changes
 * and delivered to orderHistoryData or loadMoreHistoryData.
 */
package com.prirevik.fd.kotlin.module.buyershow.upload

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentFileInfoWrapper
import com.prirevik.fd.bean.FileStatusFailed
import com.prirevik.fd.bean.FileStatusSuccess
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ItemCommentListImagesBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.SystemCameraPhotoUtil
import com.prirevik.fd.widget.TextWatcherAdapter
import com.trello.rxlifecycle2.android.ActivityEvent
import java.io.File
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 上传买家秀 (KActivityUtils.toBuyerShowUpload, route /prirevik/uploadStyle; extra_bundle_0 the
 * user's UserInfoBean). The user gives a nickname, picks one of their orders (OrderHistoryFragment),
 * adds up to five photos, which upload at once, and a description; submit needs a nickname and at
 * least one uploaded photo (BuyerShowUploadVM.canSubmit) and opens UploadSuccessActivity.
 */
@Route(path = "/prirevik/uploadStyle")
class BuyerShowUploadActivity : BaseActivity() {

    /**
     * Assigned in onInit; the observers and refreshPhotos all use it.
     */
    private lateinit var mVM: BuyerShowUploadVM
    /**
     * Built on the first upload, not when the activity is created.
     */
    private val mUploadPresenter by lazy { KNetPresenter(this) }

    private lateinit var mNicknameEt: EditText
    private lateinit var mOrderTv: TextView
    private lateinit var mPhotosRv: RecyclerView
    private lateinit var mAddPhotoIv: ImageView
    private lateinit var mDescriptionEt: EditText
    private lateinit var mSubmitTv: TextView

    /**
     * Same order as the photo strip; each wrapper is updated in place when its upload ends, and
     * the list holds at most MAX_PHOTOS.
     */
    private val mPhotos = ArrayList<CommentFileInfoWrapper>()
    private var mPhotoAdapter: QuickAdp<CommentFileInfoWrapper, ItemCommentListImagesBinding>? = null
    /**
     * Null until an order is picked, in which case submit sends an empty order_sn.
     */
    private var mOrderSn: String? = null
    /**
     * Page to request next: 1 after a refresh, then the server's after value from the last
     * successful page.
     */
    private var mHistoryAfter = 1

    override fun getLayoutId(): Int = R.layout.activity_buyer_show_upload

    override fun uri(): String = "uploadStyle"

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.title)?.apply {
            visibility = View.VISIBLE
            text = getString(R.string.app_gallery_uploadTitle)
        }
        findViewById<View>(R.id.icet_search)?.visibility = View.GONE
        // The menu view serves as the back button here.
        findViewById<View>(R.id.menu)?.setOnClickListener { finish() }

        mNicknameEt = findViewById(R.id.et_upload_nickname)
        mOrderTv = findViewById(R.id.tv_upload_order)
        mPhotosRv = findViewById(R.id.rv_upload_photos)
        mAddPhotoIv = findViewById(R.id.iv_upload_add_photo)
        mDescriptionEt = findViewById(R.id.et_upload_description)
        mSubmitTv = findViewById(R.id.tv_upload_submit)

        mNicknameEt.hint = getString(R.string.app_inquiries_nickname)
        mOrderTv.text = getString(R.string.app_acc_orderdetail_number)
        mDescriptionEt.hint = getString(R.string.app_comments_eidittip1)
        mSubmitTv.text = getString(R.string.app_acc_needhelp_submit)
    }

    override fun onInit() {
        mVM = ViewModelProviders.of(this).get(BuyerShowUploadVM::class.java)

        mNicknameEt.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // Blank text counts as empty: "   " sets false.
                mVM.isNicknameNotEmpty.value = !s?.toString().isNullOrBlank()
            }
        })
        // The watcher is added before this setText, so a prefilled nickname already marks the
        // field non-empty.
        intent?.getParcelableExtra<UserDataBean.UserInfoBean>("extra_bundle_0")?.user_name?.let {
            mNicknameEt.setText(it)
        }

        mPhotoAdapter = QuickAdp<CommentFileInfoWrapper, ItemCommentListImagesBinding>(
            this, R.layout.item_comment_list_images, mPhotos
        ) { item, pos, photo, _ ->
            item.ivImage.setImageURI(photo.picUri)
            // The index is looked up at click time because removals shift positions; a photo no
            // longer in the list gives -1, which removePhoto ignores.
            item.ivClear.setOnClickListener { removePhoto(mPhotos.indexOf(photo)) }
            if (photo.fileStatus is FileStatusSuccess) {
                item.groupImageStatus.setVisibilityOnce(View.GONE)
            } else {
                // A photo that has neither uploaded nor failed shows the uploading text.
                item.tvStatusTips.text = CommonUtil.getText(
                    if (photo.fileStatus is FileStatusFailed) R.string.order_image_upload_failed else R.string.order_image_uploading)
                item.groupImageStatus.setVisibilityOnce(View.VISIBLE)
            }
        }
        mPhotosRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mPhotosRv.adapter = mPhotoAdapter

        mAddPhotoIv.setOnClickListener { SystemCameraPhotoUtil.instance.doAddPictureClick(this) }
        mOrderTv.setOnClickListener {
            OrderHistoryFragment.newInstance().show(supportFragmentManager, "order_history")
            // Setting true makes the observer below load the first page; false or null would load
            // the next one.
            mVM.updateHistoryData.value = true
        }
        mSubmitTv.setOnClickListener { submit() }

        // A null value disables submit as well.
        mVM.canSubmit.observe(this, Observer { mSubmitTv.isEnabled = it == true })
        mVM.selectedOrderData.observe(this, Observer { orderSn ->
            mOrderSn = orderSn
            mOrderTv.text = "${getString(R.string.app_acc_orderdetail_number)}: $orderSn"
        })
        mVM.updateHistoryData.observe(this, Observer { isRefresh -> loadOrderHistory(isRefresh == true) })
    }

    /** One page of the user's orders for the picker: the first page on refresh, else the next. */
    private fun loadOrderHistory(isRefresh: Boolean) {
        if (isRefresh) mHistoryAfter = 1
        // E.g. a refresh requests page 1; if the reply's after is 2, the next load-more requests
        // page 2.
        KApi.instance.netPageService.getOrderList(type = 0, page = mHistoryAfter)
            .runWithContext(this, ActivityEvent.DESTROY, { _, msg ->
                CommonUtil.ToastS(msg)
                if (isRefresh) {
                    // On failure the matching LiveData is set to null rather than left unchanged.
                    mVM.orderHistoryData.value = null
                } else {
                    mVM.loadMoreHistoryData.value = null
                }
            }, { data ->
                mHistoryAfter = data.after
                if (isRefresh) {
                    mVM.orderHistoryData.value = data
                } else {
                    mVM.loadMoreHistoryData.value = data
                }
            })
    }

    private fun addPhoto(uri: Uri?) {
        // A Uri without a path, or a sixth photo, is ignored without notice.
        val path = uri?.path ?: return
        if (mPhotos.size >= MAX_PHOTOS) return
        val photo = CommentFileInfoWrapper().apply { picUri = uri }
        // Added and drawn before the upload starts so the tile shows its uploading state at once;
        // the callbacks change this same wrapper, so a photo removed in the meantime is updated
        // off-list and simply not shown.
        mPhotos.add(photo)
        refreshPhotos()
        mUploadPresenter.uploadsFile(File(path), 0, { _, _ ->
            photo.fileStatus = FileStatusFailed()
            refreshPhotos()
        }) { info: CommentFileInfo, _ ->
            photo.info = info
            photo.fileStatus = FileStatusSuccess()
            refreshPhotos()
        }
    }

    private fun removePhoto(pos: Int) {
        if (pos in mPhotos.indices) {
            mPhotos.removeAt(pos)
            refreshPhotos()
        }
    }

    private fun refreshPhotos() {
        mPhotoAdapter?.updateData(mPhotos)
        // The add button disappears once five photos are in the list, whatever their status.
        mAddPhotoIv.visibility = if (mPhotos.size < MAX_PHOTOS) View.VISIBLE else View.GONE
        // Only finished uploads count, so pending or failed photos alone leave isPhotoNotEmpty
        // false.
        mVM.isPhotoNotEmpty.value = mPhotos.any { it.fileStatus is FileStatusSuccess }
    }

    private fun submit() {
        // Rechecks the same LiveData that enables the button.
        if (mVM.canSubmit.value != true) return
        // Only uploaded photos are sent, as parallel comma-joined id, size and type lists.
        val uploaded = mPhotos.mapNotNull { it.info }
        val data = HashMap<String, String>()
        data["nickname"] = mNicknameEt.text.toString().trim()
        data["order_sn"] = mOrderSn ?: ""
        data["content"] = mDescriptionEt.text.toString()
        // info is set only on success, so failed photos drop out; two uploaded files with ids 11
        // and 12 give "11,12", with sizes and types in the same order.
        data["file_list_id"] = uploaded.joinToString(",") { it.fileListId }
        data["file_list_size"] = uploaded.joinToString(",") { it.fileListSize }
        data["file_list_type"] = uploaded.joinToString(",") { it.fileListType }
        // Both callbacks dismiss the dialog before reporting the result.
        showProgressDialog()
        KApi.instance.netPageService.uploadBuerShow(data = data)
            .runWithContext(this, ActivityEvent.DESTROY, { _, msg ->
                dismissProgressDialog()
                CommonUtil.ToastS(msg)
            }, { result ->
                dismissProgressDialog()
                KActivityUtils.toBuyerShowUploadSuccess(this, result)
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The labeled lambda's receiver is the picked image's Uri; this@pic names it instead of
        // the activity.
        SystemCameraPhotoUtil.instance.onActivityResult(this, requestCode, resultCode, data) pic@{
            addPhoto(this@pic)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // SystemCameraPhotoUtil gets the permission answers as well.
        SystemCameraPhotoUtil.instance.onRequestPermissionResult(this, requestCode, permissions, grantResults)
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            // "Upload more" on the success screen: start a new show with a clear form.
            EventType.uploadSuccessUploadMore -> {
                // Clearing mPhotos through refreshPhotos also shows the add button and marks no
                // photo as uploaded; the nickname stays, and the VM's selectedOrderData is not
                // reset.
                mPhotos.clear()
                refreshPhotos()
                mDescriptionEt.setText("")
                mOrderSn = null
                mOrderTv.text = getString(R.string.app_acc_orderdetail_number)
            }
            EventType.uploadSuccessShowFinish -> finish()
            else -> {
            }
        }
    }

    override fun onViewClick(view: View) {
    }

    companion object {
        private const val MAX_PHOTOS = 5
    }
}
