/*
 * Lets the user pick a square image either from the camera or from a document or gallery picker,
 * crops it with UCrop and hands the cropped Uri back to the caller. doAddPictureClick first checks
 * the camera and storage permissions, then shows a take-or-choose dialog. The camera writes into
 * tempCameraFile, and a picked image comes back as a content Uri. The host activity must forward
 * its onActivityResult and permission-result calls to this object. The camera and gallery results
 * each start a 1:1 JPEG crop of at most 640×640, and the crop's own result is what reaches
 * handleResultPic. The single shared instance keeps the temp file and the dialog flag between
 * those calls.
 */
package com.prirevik.fd.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.prirevik.fd.R
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * class introduction: 相册选择头像类
 */
class SystemCameraPhotoUtil {
    /**
     * Camera output target, assigned once for this instance. Because instance is a singleton,
     * every capture writes through the same File object, and the TAKE_PHOTO result reads the photo
     * back from this field rather than from the returned Intent.
     */
    private var tempCameraFile: File = KPhotoUtils.getAppRootPictureFile()!!
    //代表的Dialog是否showed，防止点击多次弹出多个dialog
    private var isDialogShowed = false

    companion object {
        //相册选择requestCode
        const val CHOOSE_PHOTO_REQUEST_CODE = 102
        //拍摄照片requestCode
        const val TAKE_PHOTO_REQUEST_CODE = 101
        //权限提示request code
        const val PERMISSION_REQUEST_CODE = 100

        /**
         * Built lazily once under a lock, so every caller shares tempCameraFile and isDialogShowed
         * across the permission, camera and crop round trips.
         */
        val instance: SystemCameraPhotoUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SystemCameraPhotoUtil()
        }
    }

    /**
     * When a permission is missing, the request is sent and the dialog waits for
     * onRequestPermissionResult to report a grant; otherwise the dialog opens at once.
     */
    fun doAddPictureClick(activity: Activity){
        if (checkPermission(activity)) {
            handleAddPicture(activity)
        }
    }

    /**
     * This method runs twice per pick. Camera and gallery results start a UCrop activity, and that
     * activity's result returns here under UCrop.REQUEST_CROP. handleResultPic is only invoked on
     * that second pass.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, handleResultPic: (Uri.() -> Unit)? = null) {
        // A cancelled or failed result for any request code is dropped silently; a cancelled crop
        // therefore never reaches handleResultPic.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
        //拍摄照片回调
            TAKE_PHOTO_REQUEST_CODE -> {
                if (null != tempCameraFile) {
                    // The crop writes into a separate picture file, so the camera temp file stays
                    // the crop source.
                    val file = KPhotoUtils.getAppRootPictureFile()
                    // The camera saved its output through the Uri passed in EXTRA_OUTPUT, so the
                    // result Intent's data is not used; the crop source is that same Uri rebuilt
                    // from tempCameraFile.
                    UCrop.of(KPhotoUtils.getUriForFile(activity, tempCameraFile), Uri.fromFile(file))
                            .withAspectRatio(1f, 1f)//设置裁剪框的宽高比例
                            .withMaxResultSize(640, 640)//设置裁剪后的图片的最大允许宽高(裁剪框不能比这个大)
                            .withOptions(UCrop.Options().apply {
                                this.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                                setToolbarTitle(CommonUtil.getText(R.string.app_cart_edit))
                                // Maximum JPEG quality is used. setMaxBitmapSize limits the
                                // decoded source bitmap to 640 so that large photos are
                                // downsampled before cropping.
                                setCompressionQuality(100)
                                setMaxBitmapSize(640)
                            })
                            .start(activity)
                }
            }
        //相册选择回调
            CHOOSE_PHOTO_REQUEST_CODE -> {
                // The picker returns the selection in the Intent's data. A null Intent or a null
                // Uri shows a failure toast instead of cropping.
                val uri = data?.data
                if (null != uri) {
                    UCrop.of(uri, Uri.fromFile(KPhotoUtils.getAppRootPictureFile()))
                            .withAspectRatio(1f, 1f)//设置裁剪框的宽高比例
                            .withMaxResultSize(640, 640)//设置裁剪后的图片的最大允许宽高(裁剪框不能比这个大)
                            .withOptions(UCrop.Options().apply {
                                this.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                                setToolbarTitle(CommonUtil.getText(R.string.app_cart_edit))
                                setCompressionQuality(100)
                                setMaxBitmapSize(640)
                            })
                            .start(activity)
                } else {
                    CommonUtil.ToastS(R.string.app_camera_photo_result_failed_tips)
                }
            }
        //ucrop 回调
            UCrop.REQUEST_CROP -> {
                // UCrop.getOutput reads the crop's output Uri from the result Intent; when the
                // Intent is null, nothing is reported.
                if (data != null) handleResultPic?.invoke(UCrop.getOutput(data))
            }
        }
    }

    fun onRequestPermissionResult(activity: Activity, requestCode: Int, permission: Array<out String>, grantResults: IntArray) {
        // Proceeds only when no entry in grantResults is denied; an empty array also passes this
        // check. Any denial shows the retry toast whatever the requestCode is.
        if (grantResults.filter { it != PackageManager.PERMISSION_GRANTED }.isEmpty()) {
            if (requestCode == PERMISSION_REQUEST_CODE) {
                handleAddPicture(activity)
            }
        } else {
            CommonUtil.ToastS(R.string.home_refresh_retry)
        }
    }

    /**
     * isDialogShowed stops repeated taps from stacking dialogs. Each of the three dialog callbacks
     * clears it, so the dialog must report one of them before another tap can open it again.
     */
    private fun handleAddPicture(activity: Activity) {
        if (isDialogShowed) {
            return
        }
        isDialogShowed = true
        DialogFactory.showTakePhotPw(activity, object : DialogFactory.TakePhotoInterface {
            override fun takePhoto() {
                isDialogShowed = false
                takeCameraPhoto(activity)
            }

            override fun choosePhoto() {
                isDialogShowed = false
                chooseGalleryPhoto(activity)
            }

            override fun cancle() {
                isDialogShowed = false
            }

        })
    }

    /**
     * Returns true below Android M or when all three permissions are already held. Otherwise it
     * requests only the missing ones and returns false, leaving the next step to
     * onRequestPermissionResult; for example, with only CAMERA held, the two storage permissions
     * are requested.
     */
    private fun checkPermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = ArrayList<String>()
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA)
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (permissions.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity,
                        permissions.toTypedArray(),
                        PERMISSION_REQUEST_CODE)
                return false
            }
        }
        return true
    }

    private fun takeCameraPhoto(activity: Activity) {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            //将拍摄的照片保存到指定Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, KPhotoUtils.getUriForFile(activity, tempCameraFile))
            //添加读（R）授权。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // If no camera app handles the intent or the launch throws, the exception is caught
            // and a retry toast is shown.
            activity.startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
            CommonUtil.ToastS(R.string.home_refresh_retry)
        }
    }

    private fun chooseGalleryPhoto(activity: Activity) {
        // From KitKat on, ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers only content that can
        // be opened as a stream; older versions use ACTION_GET_CONTENT.
        val intent: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
            }
        } else {
            Intent(Intent.ACTION_GET_CONTENT)
        }

        intent?.apply {
            type = "image/*"
            // When no activity resolves the intent, a toast is shown and the method returns before
            // startActivityForResult, so no ActivityNotFoundException is raised.
            if (activity.packageManager != null
                    && activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size == 0) {
                CommonUtil.ToastS(R.string.home_refresh_retry)
                return
            }
            activity.startActivityForResult(intent, CHOOSE_PHOTO_REQUEST_CODE)
        }
    }

}
