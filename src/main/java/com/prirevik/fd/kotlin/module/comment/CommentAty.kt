/*
 * Lets the user grade and comment on each goods item of an order, attach up to two cropped photos
 * per item, and send all reviews in one request. Each goods entry of the Order extra becomes a
 * Module, which holds a grade, the comment text, two preview slots and three parallel ", "-joined
 * strings of upload ids, sizes and types. The adapter binds each Module to a rating bar and a text
 * box whose watcher writes back into it and enables Save only while every module has a non-empty
 * comment. Adding a photo runs through a permission request, a camera or gallery pick, a square
 * UCrop crop and an upload, and the result fills the first empty slot of mCurModule. Save turns
 * the modules into CommentParams, and a dialog afterwards decides whether to open the coupon
 * screen before finishing.
 */
package com.prirevik.fd.kotlin.module.comment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CommentParams
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.KCommentAtyLayoutBinding
import com.prirevik.fd.databinding.KCommentRecyclerItemLayoutBinding
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KPhotoUtils
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.widget.SimpleRatingBar
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Locale

/**
 * Implements PermissionManager.PermissionListener so the outcome of the photo permission request
 * comes back through onSucceed and onFailed.
 */
class CommentAty : BaseUI<KCommentAtyLayoutBinding>(), PermissionManager.PermissionListener {
    private val layoutId: Int = R.layout.k_comment_aty_layout

    /**
     * Read from the "order" extra in doTransaction; its goods list builds the rows, can_get_points
     * fills the tip text, and order_sn is sent on save.
     */
    lateinit var mOrder: Order
    lateinit var mNetPresenter: KNetPresenter
    /**
     * From the "receiveflag" extra, default false; when true, Back asks through a dialog instead
     * of finishing, and the post-save dialog gets a title and an extra button.
     */
    var mReceiveFlag = false
    /**
     * Optional suffix for analytics event names; while it is null no comment events are logged.
     */
    var mEvent: String? = null

    /**
     * The same list instance is handed to the adapter, so edits made through bound rows change the
     * entries that saveClick later reads.
     */
    var mModuleList: List<Module>? = null

    /**
     * Keyed by row binding so that a rebind can remove the previous watcher first; otherwise a
     * recycled row would keep writing its text into the module it showed before.
     */
    private val mCommentWatchers = HashMap<KCommentRecyclerItemLayoutBinding, TextWatcher>()

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Must run before any row is bound: it creates the presenter, wires the title bar, reads the
     * extras and builds the modules and the adapter.
     */
    override fun doTransaction() {
        mNetPresenter = KNetPresenter(this)

        mReceiveFlag = intent.getBooleanExtra("receiveflag", false)

        val titleBarClick = TitleBarClick().apply {
            mFinishClick = {
                backClick()
            }
        }
        mBinding.titlebar?.let { titlebar ->
            titlebar.setVariable(BR.click, titleBarClick)
            // The style LiveData is observed with this activity as lifecycle owner, and its
            // navigation part is applied only when both the style and its navigation are non-null.
            AppStyleManager.get().loadAppStyle().observe(this@CommentAty) { title ->
                title?.let { style ->
                    style.navigation?.let {
                        titlebar.setTitlebar(it)
                    }
                }
            }

            titlebar.apply {
                rightContainer.visibility = View.GONE
                rightText.visibility = View.VISIBLE

                title.text = getString(R.string.app_comments_title)
                rightText.apply {
                    text = getString(R.string.app_save)
                    // Save starts disabled; only a comment watcher turns it on, once no module is
                    // left with an empty comment.
                    isEnabled = false
                    setOnClickListener {
                        saveClick()
                    }
                }

                // Receives the same mSaveEnable that each watcher sets together with
                // rightText.isEnabled.
                setRActive(mSaveEnable)
            }
        }


        // Precondition: the caller puts an Order under "order"; a missing extra or another type
        // throws here.
        mOrder = (intent.getParcelableExtra<Parcelable>("order"))!! as Order
        mEvent = intent?.getStringExtra("event")

        L.v("size: ${mOrder.orderGoodsList.size}  -${mOrder.orderGoodsList.toString()}")


        // Locale.US keeps the inserted points number formatted the same on every device locale.
        val tips =
                String.format(Locale.US,
                        mContext.getString(R.string.app_comments_pointstip),
                        mOrder.can_get_points)

        mBinding.canGetPointsText.text = tips


        // One Module per goods entry; a null thumbnail becomes an empty string, and the grade
        // starts at 5.
        val moduleList = mOrder.orderGoodsList.map {
            Module(it.goods_thumb ?: "", it.virtual_goods_id)
        }.also {
            mModuleList = it
        }


        // The bind callback receives the row binding as viewHolder and its Module as t, and starts
        // by detaching any watcher left from an earlier bind.
        val adp = QuickAdp<Module, KCommentRecyclerItemLayoutBinding>(
                mContext,
                R.layout.k_comment_recycler_item_layout,
                moduleList,
                CommentClickEvent()
        ) { viewHolder, i, t, b ->
            mCommentWatchers.remove(viewHolder)?.let { viewHolder.commentEdit.removeTextChangedListener(it) }
            viewHolder.setModule(t)

            // With a null module no rating listener or comment watcher is attached.
            t?.let { data ->
                viewHolder.ratingbar.apply {
                    // The stored grade is restored so that a recycled row shows this module's
                    // rating and not the previous one's.
                    rating = data.mGrade.toFloat()
                    setOnRatingChangedListener(object : SimpleRatingBar.OnRatingChangedListener {
                        override fun onRatingChange(oldRating: Float, newRating: Float) {
                            // toInt truncates, so a rating of 4.5 stores 4 and shows
                            // app_comment_good; a rating below 1 stores 0.
                            data.mGrade = newRating.toInt()
                            val templateResId = when (data.mGrade) {
                                1 -> R.string.app_comment_poor
                                2 -> R.string.app_comment_fair
                                3 -> R.string.app_comment_average
                                4 -> R.string.app_comment_good
                                5 -> R.string.app_comment_excellent
                                else -> -1
                            }

                            // Grades outside 1..5 map to -1 and leave the label text as it was.
                            if (templateResId != -1) {
                                viewHolder.ratingText.text = mContext.getString(templateResId)
                            }
                        }
                    })
                }

                val txt = String.format(Locale.US,
                        "%s(%s)",
                        mContext.getString(R.string.app_comments_eidittip1),
                        mContext.getString(R.string.app_comments_eidittip2))

                viewHolder.commentEdit.hint = mContext.getString(R.string.app_comments_eidittip2)
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }


                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // Recomputes Save across all modules on every edit. With three items of which
                    // two have comments and one is empty, first is the empty one and Save stays
                    // disabled.
                    override fun afterTextChanged(s: Editable?) {
                        // The edit text is read from the holder rather than from s. The watcher
                        // keeps the data captured at bind time and is removed when the holder is
                        // bound again.
                        data.mComments = viewHolder.commentEdit.text.toString()

                        // Whitespace-only text counts as a comment here; only null or "" blocks
                        // Save.
                        val first = mModuleList?.firstOrNull {
                            it.mComments.isNullOrEmpty()
                        }

                        mBinding.titlebar?.apply {
                            rightText?.let { it ->
                                it.isEnabled = first == null
                            }
                        }
                        mSaveEnable.set(first == null)
                    }

                }
                viewHolder.commentEdit.addTextChangedListener(watcher)
                // Recorded so that the next bind of this holder can remove it.
                mCommentWatchers[viewHolder] = watcher
            }
        }
        mBinding.recyclerView.apply {
            this.adapter = adp
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    /**
     * Handed to the adapter as the row click handler; its methods act on the tapped row's Module.
     */
    inner class CommentClickEvent : BaseAdapter.ClickListener() {
        /**
         * The target module is stored before the permission and picker flow, because the picked
         * image is later placed into mCurModule rather than into a module carried by the result.
         */
        fun addFilesClick(model: Module) {
            mCurModule = model
            requestPermission()
        }

        /**
         * Clears the tapped item's preview for slot 1 or 2 and removes its entry from mFileListId/Size/Type.
         */
        fun deleteImg(model: Module?, type: Int) {
            model?.apply {
                when (type) {
                    // Slot 1's upload entry always sits at index 0 of the joined strings, because
                    // uploads puts it in front of any slot-2 entry.
                    1 -> if (mImg1?.get() != null) {
                        mImg1?.set(null)
                        dropFileEntry(this, 0)
                    }
                    2 -> if (mImg2?.get() != null) {
                        // Slot 2's entry is at index 1 when slot 1 is filled, otherwise at 0. With
                        // both filled, "a, b" becomes "a"; with only slot 2, "b" becomes null.
                        dropFileEntry(this, if (mImg1?.get() != null) 1 else 0)
                        mImg2?.set(null)
                    }
                }
            }

        }

    }

    /**
     * Removes the same index from all three strings so that ids, sizes and types stay aligned
     * entry for entry.
     */
    private fun dropFileEntry(module: Module, index: Int) {
        module.apply {
            mFileListId = dropEntry(mFileListId, index)
            mFileListSize = dropEntry(mFileListSize, index)
            mFileListType = dropEntry(mFileListType, index)
        }
    }

    /**
     * Splits on ", ", drops the given index and joins again; an empty result becomes null, and
     * null stays null. "7, 9" with index 0 gives "9", and "9" with index 0 gives null.
     */
    private fun dropEntry(list: String?, index: Int): String? =
            list?.split(", ")?.filterIndexed { i, _ -> i != index }?.joinToString(", ")?.takeIf { it.isNotEmpty() }

    var mSaveEnable = ObservableBoolean()
    /**
     * Does nothing while mModuleList is null; otherwise every module is sent, whatever its comment
     * holds.
     */
    private fun saveClick() {
        if (mModuleList != null) {
            val commentParamsList = mModuleList!!.map {
                var comments = it.mComments
                // Comments longer than 300 characters are cut to their first 300; a 350-character
                // comment sends only 300.
                if (comments != null && comments.length > 300) {
                    comments = comments.substring(0, 300)
                }

                // The file strings are null for items without photos and ", "-joined when there
                // are two.
                CommentParams(it.mVirtual_goods_id, it.mGrade, comments, it.mFileListId, it.mFileListSize,
                        it.mFileListType)
            }

            mEvent?.let {
                AnalyticsAssistUtil.logEvent("comment_save_${it}")
            }

            // The lambda posts orderCommentRefresh and then builds the dialog from the success
            // strings.
            mNetPresenter.comment(mOrder.order_sn, commentParamsList) {
                notifyEvent(EventType.orderCommentRefresh, "", "")
                val title: String?
                val resent: String?
                if (mReceiveFlag) {
                    title = mContext.getString(R.string.app_acc_comment_back_tip)
                    resent = mContext.getString(R.string.app_signup_success_window_button1)
                } else {
                    title = null
                    resent = null
                }

                // In the dialog callback, a false flag opens the coupon screen before finishing,
                // and a true flag only finishes.
                val dlg = DialogFactory.createDialogStyleABCD(
                        mContext,
                        title,
                        mContext.getString(R.string.app_comments_successtip1),
                        resent,
                        mContext.getString(R.string.app_comments_successtip2),
                        !mReceiveFlag, null, null, null,
                        resources.getColor(R.color.color_666666),
                        null) { resend: Boolean ->
                    if (!resend) {
                        ActivityUtil.toCouponAty(this@CommentAty)
                    }
                    finish()
                }

                mEvent?.let {
                    AnalyticsAssistUtil.logEvent("comment_save_success_$it")
                }

                // Not shown if the activity is already finishing, for example when the user left
                // before the request returned.
                if (!mContext.isFinishing) {
                    dlg.show(supportFragmentManager, "")
                }
            }
        }
    }

    /**
     * Matched in onSucceed; other request codes passed there are ignored.
     */
    val PerssionRequestCode = 100
    private fun requestPermission() {
        // From API 23 permissions are granted at runtime, so one PermissionManager for camera and
        // storage is created lazily and reused; below that they are granted at install and the
        // chooser opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionManager == null) {
                mPermissionManager = PermissionManager(
                        this@CommentAty, this@CommentAty, PerssionRequestCode, arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
            }
            mPermissionManager?.requestPermission()
        } else {
            onSucceed(PerssionRequestCode)
        }
    }

    var mPermissionManager: PermissionManager? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Hands the system result to the manager; arrayOf(*permissions) copies the Array<out
        // String> into an Array<String>.
        mPermissionManager?.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onFailed(code: Int) {
        CommonUtil.ToastS("permission not support")
    }

    /**
     * Opens the take-photo or pick-photo chooser; cancelling it does nothing, so mCurModule keeps
     * its value until the next add tap.
     */
    override fun onSucceed(code: Int) {
        if (code == PerssionRequestCode) {
            mEvent?.let {
                AnalyticsAssistUtil.logEvent("comment_pic_submit_$it")
            }

            DialogFactory.showTakePhotPw(this@CommentAty, object : DialogFactory.TakePhotoInterface {
                override fun takePhoto() {
                    takeP()
                }

                override fun choosePhoto() {
                    phonePhoto()
                }

                override fun cancle() {
                }
            })
        }
    }


    /**
     * Every touch-down anywhere hides the soft keyboard before normal dispatch, so tapping outside
     * a text box closes it while the tap is still delivered.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            KeyboardManager.hideSoftInput(this@CommentAty, window.decorView)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * mImg1 and mImg2 hold the preview files; the three mFileList strings are parallel ", "-joined
     * lists, with slot 1's entry first when both slots are filled.
     */
    class Module(val mUrl: String, val mVirtual_goods_id: Int,
                 var mGrade: Int = 5,
                 var mComments: String? = null,
                 var mFileListId: String? = null,
                 var mFileListSize: String? = null,
                 var mFileListType: String? = null,
                 var mImg1: ObservableField<File>? = ObservableField(),
                 var mImg2: ObservableField<File>? = ObservableField())

    /**
     * These codes differ from the permission code 100 and from UCrop.REQUEST_CROP, which
     * onActivityResult tells apart.
     */
    val TakePhotoRequestCode = 200
    val PhonePhotoRequestCode = 300

    var mCurModule: Module? = null


    /**
     * Kept in a field because onActivityResult needs the file the camera wrote to in order to
     * start the crop.
     */
    var mCameraFile: File? = null
    private fun takeP() {
        mCameraFile = KPhotoUtils.getFile()
        KPhotoUtils.takePhoto(this, mCameraFile!!, TakePhotoRequestCode)
    }

    private fun phonePhoto() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, PhonePhotoRequestCode)
    }

    /**
     * Three chains end here: a camera result starts a crop of mCameraFile, a gallery result
     * resolves a file path and starts a crop, and a crop result resolves the output and fills a
     * slot.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == TakePhotoRequestCode && resultCode == Activity.RESULT_OK) {
            mCameraFile?.let { file ->
                val options = UCrop.Options()
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                options.setToolbarTitle(getString(R.string.app_cart_edit))

                // destination path
                val dir = File(file.parent, "temp.jpg")
                // A failed createNewFile, or one that throws, gives false and leads to the failure
                // toast instead of a crop.
                var bool = if (!dir.exists()) {
                    try {
                        dir.createNewFile()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                } else {
                    true
                }

                if (bool) {
                    val dest = Uri.fromFile(dir)

                    // The crop is fixed to a square no larger than the screen width on either
                    // side.
                    UCrop.of(KPhotoUtils.getUriForFile(this, file), dest)
                            .withAspectRatio(1f, 1f)
                            .withMaxResultSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenWidth(this))
                            .withOptions(options)
                            .start(this)
                } else {
                    CommonUtil.ToastS(resources.getString(R.string.app_camera_photo_result_failed_tips))
                }

            }
        } else if (requestCode == PhonePhotoRequestCode) {
            // The gallery branch does not check resultCode; when the result has no data or no Uri,
            // nothing happens.
            data?.data?.let {
                val proj = arrayOf(MediaStore.Images.Media.DATA)

                val cursor = contentResolver.query(it, proj, null, null, null)

                // A null cursor or one with no rows gives a null path, which shows the failure
                // toast.
                val path = cursor?.use { c ->
                    if (c.moveToFirst()) c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA)) else null
                }
                // An empty or null path shows the same failure toast as a failed destination file.
                if (TextUtils.isEmpty(path).not()) {
                    val file = File(path)
                    val options = UCrop.Options()
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                    options.setToolbarTitle(getString(R.string.app_cart_edit))

                    // destination path
                    val dir = File(file.parent, "temp.jpg")
                    var bool = if (!dir.exists()) {
                        try {
                            dir.createNewFile()
                        } catch (e: Exception) {
                            L.e("fasfasfsdf", "error: $e")
                            e.printStackTrace()
                            false
                        }
                    } else {
                        true
                    }

                    if (bool) {
                        val dest = Uri.fromFile(dir)

                        UCrop.of(KPhotoUtils.getUriForFile(this, file), dest)
                                .withAspectRatio(1f, 1f)
                                .withMaxResultSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenWidth(this))
                                .withOptions(options)
                                .start(this)
                    } else {
                        CommonUtil.ToastS(resources.getString(R.string.app_camera_photo_result_failed_tips))
                    }
                } else {
                    CommonUtil.ToastS(resources.getString(R.string.app_camera_photo_result_failed_tips))
                }
            }
        } else if (requestCode == 400) {

        } else if (requestCode == UCrop.REQUEST_CROP) {
            data?.let {
                UCrop.getOutput(it)?.let { uri ->
                    val proj = arrayOf(MediaStore.Images.Media.DATA)

                    // When the query returns a null cursor, the path is taken straight from the
                    // Uri instead.
                    val cursor = contentResolver.query(uri, proj, null, null, null)
                    cursor?.run {
                        moveToFirst()
                        val position = getColumnIndex(MediaStore.Images.Media.DATA)
                        val path = getString(position)
                        close()
                        L.v("CommentAty PhonePhotoRequestCode $path")
                        setModuleImageFile(File(path))
                    } ?: run {
                        setModuleImageFile(File(uri.path))
                    }
                }
            }
        }
    }

    /**
     * A file that does not exist is ignored. Otherwise slot 1 is filled first and then slot 2, and
     * with both filled or no mCurModule nothing happens.
     */
    private fun setModuleImageFile(imgFile: File) {
        if (imgFile.exists()) {
            mCurModule?.also { module ->
                if (module.mImg1?.get() == null) {
                    // 赋值
                    L.v("CommentAty onActivityResult mImg1 set ")
                    uploads(module, imgFile, false)
                } else if (module.mImg2?.get() == null) {
                    L.v("CommentAty onActivityResult mImg2 set")
                    uploads(module, imgFile, true)
                }
            }
        }
    }


    /**
     * The slot is filled only in the upload callback, so the preview appears after the upload
     * result arrives; uploadFile must not be null.
     */
    private fun uploads(module: Module, uploadFile: File?, imgFlag: Boolean) {
        mNetPresenter.uploadsFile(uploadFile!!, 0) { resultFile, file ->
            if (imgFlag) {
                module.apply {
                    // Slot 2's entry is appended after slot 1's, so "a" plus "b" gives "a, b".
                    mFileListId = "$mFileListId, ${resultFile.fileListId}"
                    mFileListSize = "$mFileListSize, ${resultFile.fileListSize}"
                    mFileListType = "$mFileListType, ${resultFile.fileListType}"
                    mImg2?.set(file)
                }
            } else {
                module.apply {
                    val hasImg2 = mImg2?.get() != null
                    // Slot 1's entry is put in front when slot 2 is present and stands alone
                    // otherwise. With "b" present, adding "a" gives "a, b", which keeps the index
                    // rule deleteImg relies on.
                    mFileListId = if (hasImg2) "${resultFile.fileListId}, $mFileListId" else resultFile.fileListId
                    mFileListSize = if (hasImg2) "${resultFile.fileListSize}, $mFileListSize" else resultFile.fileListSize
                    mFileListType = if (hasImg2) "${resultFile.fileListType}, $mFileListType" else resultFile.fileListType
                    mImg1?.set(file)
                }
            }
        }
    }

    /**
     * Without the receive flag Back simply finishes. With it, a dialog is shown, and any choice
     * finishes, logs comment_back when mEvent is set, and opens the coupon screen when the flag
     * passed back is false.
     */
    private fun backClick() {
        if (!mReceiveFlag) {
            finish()
        } else {
            val title = mContext.getString(R.string.app_acc_comment_back_tip)
            val resent = mContext.getString(R.string.app_signup_success_window_button1)
            val dlg = DialogFactory.createDialogStyleABCD(
                    mContext, null, title, resent,
                    mContext.getString(R.string.app_comments_successtip2), false,
                    null, null, null, mContext.resources.getColor(R.color.color_666666),
                    null) { resend ->
                finish()
                mEvent?.let {
                    AnalyticsAssistUtil.logEvent("comment_back_$it")
                }

                if (!resend) {
                    ActivityUtil.toCouponAty(this@CommentAty)
                }
            }
            if (!mContext.isFinishing) {
                dlg.show(mContext.supportFragmentManager, "")
            }
        }
    }

    /**
     * The system Back button goes through the same path as the title bar's finish button.
     */
    override fun onBackPressed() {
        backClick()
    }

}
