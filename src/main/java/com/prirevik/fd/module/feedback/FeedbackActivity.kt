/*
 * Runs the feedback screen: it observes FeedbackVM events to add a picture, show the submit
 * result, hide the keyboard and open FAQ or live-chat pages. Adding a picture runs permission
 * request, then a camera-or-gallery chooser, then onActivityResult, which sends the image through
 * a UCrop square crop. The cropped file comes back through onActivityResult again and is handed to
 * vm.handlerCropImage. mCameraFile is shared between takeP, phonePhoto and the camera branch of
 * onActivityResult, and mPermissionManager between addPictureClick and onRequestPermissionsResult.
 */
package com.prirevik.fd.module.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.FQAsPage
import com.prirevik.fd.bean.FeedbackModel
import com.prirevik.fd.bean.HelpCenterPage
import com.prirevik.fd.databinding.ActivityFeedBackLayoutBinding
import com.prirevik.fd.kotlin.module.faqs.FAQActivity
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.module.feedback.vm.FeedbackVM
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KPhotoUtils
import com.prirevik.fd.utils.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.yalantis.ucrop.UCrop
import java.io.File
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/prirevik/feedback")
class FeedbackActivity : BaseMvvmActivity<ActivityFeedBackLayoutBinding, FeedbackVM>() {

    companion object {
        /**
         * Request codes 100, 101 and 102 keep the permission, camera and gallery results apart in
         * the callbacks.
         */
        private const val PERMISSION_REQUEST_CODE = 100
        private const val CAMERA_REQUEST_CODE = PERMISSION_REQUEST_CODE + 1
        private const val GALLERY_REQUEST_CODE = PERMISSION_REQUEST_CODE + 2
    }

    /**
     * Created on first access, which happens in doTransaction when it is handed to the VM.
     */
    private val mNetPresenter by lazy {
        KNetPresenter(this)
    }
    /**
     * Built on the first add-picture click on API 23 and above, then reused; stays null below
     * that, so permission results are then ignored.
     */
    private var mPermissionManager: PermissionManager? = null
    /**
     * Camera output target; once set it is reused for every later capture and is the crop input in
     * onActivityResult.
     */
    private var mCameraFile: File? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back_layout
    }

    override fun getVM(): FeedbackVM {
        return ViewModelProviders.of(this).get(FeedbackVM::class.java)
    }

    override fun doTransaction() {
        initTitleLayout()
        vm.netPresenter = mNetPresenter
    }

    private fun initTitleLayout() {
        ImmersionBar.with(this)
            .titleBar(vb.titleBar.uiSearchBar)
            .statusBarDarkFont(true)
            .init()
        vb.titleBar.uiSearchBar.title = CommonUtil.getText(R.string.app_feedback)
        // The title bar's menu button acts as back.
        vb.titleBar.uiSearchBar.setMenuClickListener { onBackPressed() }
    }

    override fun getResponseStatusTargetLayout(): View {
        return vb.containerLayout
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The spread copies the Array<out String> into a plain Array<String>; every request code
        // is forwarded and the listener filters it.
        mPermissionManager?.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }
    override fun addObserve() {
        super.addObserve()
        vm.addImageClickObserve.observe(this, Observer {
            addPictureClick()
        })
        vm.showSubmitSuccessDialog.observe(this, Observer {
            showSubmitSuccessDialog(it)
        })
        vm.hideSoftInput.observe(this, Observer {
            // Focus is cleared first so the description field does not keep the cursor after the
            // keyboard closes.
            vb.descriptionContent.clearFocus()
            hideSoftInput()
        })
        vm.goToPage.observe(this, Observer {
            // Page types other than these two are ignored.
            when (it) {
                is FQAsPage -> {
                    FAQActivity.launchActivity(this)
                }
                is HelpCenterPage -> {
                    KActivityUtils.toThirdSdkLiveChatActivity(this)
                }
            }
        })
    }

    /**
     * Three outcomes: a popup with a non-empty title shows the points dialog and the screen closes
     * only on confirm; a popup with an empty or null title, or no popup at all, shows the success
     * toast and closes at once. Example: getPoint 5 with a title gives a dialog reading "5 " plus
     * the points label.
     */
    private fun showSubmitSuccessDialog(feedbackModel: FeedbackModel?) {
        if (feedbackModel?.pointsTaskPopup != null) {
            val successPopup = feedbackModel.pointsTaskPopup
            if (!successPopup?.title.isNullOrEmpty()) {
                val feedbackSubmitSuccessDialog = DialogFactory.createLuckyDrawPointOrCouponDialog(LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
                    successPopup?.title, successPopup?.content ?: "",
                    "${feedbackModel.getPoint} ${CommonUtil.getText(R.string.app_activity_lucky_draw_points)}",
                    CommonUtil.getText(R.string.app_common_get_it_strong), "", R.drawable.lucky_draw_points_dialog,
                    object : BaseDialogVM.DialogCallback {
                        override fun onConfirm(type: Int) {
                            // The VM's requesting flag is reset before the screen closes.
                            vm.requesting = false
                            finish()
                        }

                        // Dismissing without confirming leaves the screen open.
                        override fun onDismiss(type: Int) {
                        }
                    })
                // The impression is tracked only when the dialog is actually shown.
                if (!isFinishing) {
                    feedbackSubmitSuccessDialog.show(supportFragmentManager, "FeedbackSubmitSuccessDialog")
                    vm.trackerSubmitSuccessDialogImpression()
                }
            } else {
                CommonUtil.ToastS(resources.getString(R.string.app_comment_sumitsuccess))
                finish()
            }
        } else {
            CommonUtil.ToastS(resources.getString(R.string.app_comment_sumitsuccess))
            finish()
        }
    }

    private fun addPictureClick() {
        // From API 23 camera and storage permissions must be granted at runtime; below that the
        // chooser opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionManager == null) mPermissionManager =
                PermissionManager(this, object : PermissionManager.PermissionListener {
                    override fun onFailed(requestCode: Int) {
                        CommonUtil.ToastS("permission not support")
                    }

                    override fun onSucceed(requestCode: Int) {
                        // Only the code this manager was built with opens the chooser.
                        if (requestCode == PERMISSION_REQUEST_CODE) {
                            handlePhotoChoose()
                        }
                    }
                }, PERMISSION_REQUEST_CODE, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            // Each click asks again; the result arrives through the listener above via
            // onRequestPermissionsResult.
            mPermissionManager?.requestPermission()
        } else {
            handlePhotoChoose()
        }
    }

    private fun handlePhotoChoose() {
        DialogFactory.showTakePhotPw(this, object : DialogFactory.TakePhotoInterface {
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

    private fun takeP() {
        // The same file is reused, so a new capture writes over the previous one.
        if (mCameraFile == null) {
            mCameraFile = KPhotoUtils.getAppRootPictureFile()
        }
        KPhotoUtils.takePhoto(this, mCameraFile!!, CAMERA_REQUEST_CODE)
    }

    private fun phonePhoto() {
        if (mCameraFile == null) {
            mCameraFile = KPhotoUtils.getAppRootPictureFile()
        }
        // API 19 and above use the document picker limited to openable items; older versions use
        // GET_CONTENT.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply { addCategory(Intent.CATEGORY_OPENABLE) }
        } else {
            Intent(Intent.ACTION_GET_CONTENT)
        }
        intent.type = "image/*"
        val list: List<ResolveInfo>? =
            packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // The retry toast shows only when the query returned an empty list; a null list (no
        // package manager) still starts the picker.
        if (list != null && list.isEmpty()) {
            CommonUtil.ToastS(resources.getString(R.string.home_refresh_retry))
        } else {
            startActivityForResult(intent, GALLERY_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera branch needs RESULT_OK; the gallery branch does not check resultCode and
        // relies on a missing data URI instead.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (mCameraFile != null) {
                // A separate file is the crop output; if none is available the method returns
                // without cropping.
                val file: File = KPhotoUtils.getAppRootPictureFile() ?: return
                val options = UCrop.Options()
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                // The captured file is turned into a URI through KPhotoUtils so UCrop can read it.
                val requestUri = KPhotoUtils.getUriForFile(this, mCameraFile!!)
                options.setToolbarTitle(getString(R.string.app_cart_edit))
                // Crops at 1:1 and caps both sides at the screen width, e.g. 1080 px wide gives at
                // most 1080x1080 JPEG; the result returns here with UCrop.REQUEST_CROP.
                UCrop.of(requestUri, Uri.fromFile(file))
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenWidth(this))
                    .withOptions(options)
                    .start(this)
            }
        } else if (requestCode == GALLERY_REQUEST_CODE) {
            // A null data URI covers a cancelled pick and shows the failure toast.
            val requestUri = data?.data
            if (requestUri != null) {
                val file: File = KPhotoUtils.getAppRootPictureFile() ?: return
                val options = UCrop.Options()
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                options.setToolbarTitle(getString(R.string.app_cart_edit))
                UCrop.of(requestUri, Uri.fromFile(file))
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenWidth(this))
                    .withOptions(options)
                    .start(this)
            } else {
                CommonUtil.ToastS(resources.getString(R.string.app_camera_photo_result_failed_tips))
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // result of the UCrop crop screen
            if (data != null) {
                // The cropped image's URI; null output or an empty path means nothing is passed
                // on.
                val resultUri: Uri? = UCrop.getOutput(data)
                if (resultUri != null) {
                    val path = resultUri.path
                    if (!TextUtils.isEmpty(path)) {
                        // The VM gets both the file and its URI.
                        vm.handlerCropImage(File(path), resultUri)
                    }
                }
            }
        }
    }

    private fun hideSoftInput() {
        // Closes the keyboard that belongs to the description field.
        KeyboardUtils.hideSoftInput(vb.descriptionContent)
    }
}
