/*
 * Photo helpers that pick target files, launch the camera and crop activities, shrink bitmaps to
 * JPEG and save them to files or to the MediaStore gallery. Target files are timestamped JPEGs or
 * a per-user avatar under Constant.Path.IMAGE_PATH, or files in the app's external Pictures
 * directory. Files handed to other apps go through getUriForFile, which gives a FileProvider
 * content URI on Android N and later and a plain file URI before that; setIntentDataAndType adds
 * the matching read/write grants. compressImg and saveBitmap2File share one quality-stepping loop,
 * and both can write the avatar file that setUserNativeAvatar loads.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.Constant
import com.prirevik.fd.manager.UserInfoManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object KPhotoUtils {

    /**
     * 获取图片文件，目录不存在时创建
     */
    fun getFile(): File {
        // The name is the current time in milliseconds, so two calls in the same millisecond
        // return the same path.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val path = Constant.Path.IMAGE_PATH
        val dir = File(path)
        L.v("KPhotoUtils getFile1 " + dir.absolutePath + "  --- " + dir.exists())
        if (!dir.exists()) {
            dir.mkdirs()
            L.v("KPhotoUtils getFile2 " + dir.absolutePath + "  --- " + dir.exists())
        }
        return File(path, fileName)
    }

    /**
     * 获取应用的私有图片目录 File
     */
    fun getAppRootPictureFile(fileName: String? = System.currentTimeMillis().toString() + ".jpg"): File? {
        // Yields null when getExternalFilesDir has no directory to give, when fileName is null or
        // empty, or when any exception is thrown; the return inside let leaves the whole function.
        try {
            Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.absolutePath
                ?.let { path ->
                    File(path).apply {
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                    if (!fileName.isNullOrEmpty()) {
                        return File(path, fileName)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun takePhoto(activity: Activity, cameraFile: File, requestCode: Int) {
        startActionCapture(activity, cameraFile, requestCode)
    }

    /**
     * 压缩图片
     * @param file
     * @param tag 1修改头像
     */
    fun compressImg(
        file: File,
        tag: Int
    ): File {
        // The input stream is never closed here. A file that cannot be decoded is returned as it
        // is, as on a write failure below.
        val bitmap = BitmapFactory.decodeStream(FileInputStream(file)) ?: return file
        var result = file
        // tag 1 overwrites the current user's avatar file; any other value writes a new
        // timestamped file.
        val targetFile = if (tag == 1) getUserNativeAvatarFile() else getFile()
        var baos = ByteArrayOutputStream()
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // Quality drops by 10 until the size in whole KB (integer division) is at most 500. For
        // example, 800 KB at 100, 620 at 90 and 480 at 80 stops at quality 80, and 512,999 bytes
        // still counts as 500 and passes.
        while (baos.toByteArray().size / 1024 > 500) {
            baos.reset()//重置baos
            options -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)//将压缩后的图片保存到baos中
        }
        // res is true only after the bytes reach targetFile; an IOException leaves result
        // unchanged, so the original file is returned.
        val res = try {
            FileOutputStream(targetFile).use { fos ->
                fos.write(baos.toByteArray())
                fos.flush()//将baos中的图片数据保存到文件中
            }
            result = targetFile
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
        // The decoded bitmap is only needed for encoding, so it is recycled once the bytes are in
        // baos.
        recycleBitmap(bitmap)
        return if (res) result else file
    }

    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        // Null entries and already recycled bitmaps are skipped, so repeated calls on the same
        // bitmap do nothing more.
        bitmaps.forEach { it?.takeIf { !it.isRecycled }?.recycle() }
    }

    /**
     * Drawable转Bitmap
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // Drawables with no intrinsic size report -1, and Bitmap.createBitmap rejects non-positive
        // dimensions, so the drawable needs a real intrinsic width and height.
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        // Anything not fully opaque keeps an alpha channel with ARGB_8888; opaque drawables use
        // RGB_565, which has no alpha and takes two bytes per pixel instead of four.
        val config = when (drawable.opacity != PixelFormat.OPAQUE) {
            true -> Bitmap.Config.ARGB_8888
            else -> Bitmap.Config.RGB_565
        }
        val bitmap = Bitmap.createBitmap(w, h, config)
        val canvas = Canvas(bitmap)
        // The bounds must match the bitmap so the drawable paints the whole canvas.
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }


    /**
     *  fitBitmap 处理后可能不等于 target,需要处理 赋值 使用
     *  var target = fitBitmap(target, newWidth)
     */
    fun fitBitmap(target: Bitmap?, newWidth: Int): Bitmap {
        val w = target!!.width
        val h = target.height
        val matrix = Matrix();
        // One factor for both axes keeps the aspect ratio: a 1000x800 bitmap with newWidth 500
        // gives p = 0.5 and a 500x400 result.
        val p = newWidth / w.toFloat()
        matrix.postScale(p, p);
        val resizedBitmap = Bitmap
            .createBitmap(target, 0, 0, w, h, matrix, true);
        // createBitmap can hand back the source itself, for example at scale 1, so target is
        // recycled only when a different bitmap came back.
        if (target != resizedBitmap && !target.isRecycled) {
            target.recycle()
        }
        return resizedBitmap
    }


    fun startActionCapture(activity: Activity?, file: File, requestCode: Int) {
        if (activity == null) {
            return
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri = getUriForFile(activity, file)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    fun startCropActivity(activity: Activity?, file: File?, outputX: Int, outputY: Int, uriSave: Uri?, requestCode: Int) {
        if (activity == null) {
            return
        }
        // Asks the crop activity for a 1:1 frame of outputX by outputY pixels, with JPEG written
        // to uriSave; return-data false asks for the result in that URI rather than as a bitmap
        // extra.
        val intent = Intent("com.android.camera.action.CROP")
        // writeAble true adds the write grant on N and later; a null file makes getUriForFile
        // throw NullPointerException there.
        setIntentDataAndType(activity, intent, "image/*", file, true)
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)// 设置裁剪框比例
        intent.putExtra("aspectY", 1)

        intent.putExtra("outputX", outputX)                 // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputY", outputY)

        intent.putExtra("scale", true);
        intent.putExtra("circleCrop", false)

        intent.putExtra("output", uriSave);
        intent.putExtra("return-data", false)

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true) // 关闭人脸识别

        activity.startActivityForResult(intent, requestCode)
    }


    /**
     * On N and later the data is a FileProvider content URI with a read grant, plus a write grant
     * when writeAble is true; below N it is a plain file URI with no grant flags.
     */
    fun setIntentDataAndType(
        context: Context?,
        intent: Intent,
        type: String,
        file: File?,
        writeAble: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(getUriForFile(context, file), type)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), type)
        }
    }

    private fun setIntentDataAndType(
        context: Context?,
        intent: Intent,
        type: String,
        file: Uri?,
        writeAble: Boolean
    ) {
        // Unlike the File overload, the URI is used as given in both branches; only the grant
        // flags differ by version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(file, type)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        } else {
            intent.setDataAndType(file, type)
        }
    }

    fun getUriForFile(context: Context?, file: File?): Uri {
        if (context == null || file == null) {
            throw NullPointerException()
        }
        // The package name is passed as the FileProvider authority; FileProvider.getUriForFile
        // throws IllegalArgumentException when no provider with that authority covers the file's
        // directory.
        return when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            true -> FileProvider.getUriForFile(
                context.applicationContext,
                context.packageName,
                file
            )
            else -> Uri.fromFile(file)
        }
    }

    fun getUserNativeAvatarFile(): File {
        // The name is the user id followed by userAvatar.jpg, so user 42 gives 42userAvatar.jpg.
        // Only the directory is created, not the file, and apply { return this } returns from the
        // function.
        File(
            Constant.Path.IMAGE_PATH,
            (UserInfoManager.get().userId.toString() + "userAvatar.jpg")
        ).apply {
            if (!exists()) {
                File(Constant.Path.IMAGE_PATH).mkdirs()
            }
        }.apply { return this }
    }

    fun setUserNativeAvatar(context: Context?, imageView: ImageView) {
        context?.let {
            PictureUtil.loadCircleImageFromFile(context, getUserNativeAvatarFile(), imageView)
        }
    }

    /**
     * save bitmap file
     */
    fun saveBitmap2File(context: Context?, bitmap: Bitmap?) {
        // Uses the same 500 KB quality loop as compressImg, but the result always goes to the
        // avatar file; any exception is printed and swallowed, so callers get no failure signal.
        if (context != null && bitmap != null) {
            try {
                val baos = ByteArrayOutputStream()
                var options = 100
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                while (baos.toByteArray().size / 1024 > 500) {
                    baos.reset()//重置baos
                    options -= 10
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)//将压缩后的图片保存到baos中
                }
                val file = getUserNativeAvatarFile()
                if (!file.exists()) {
                    file.parentFile.mkdirs()
                    file.createNewFile()
                }
                FileOutputStream(file).use { fos ->
                    fos.write(baos.toByteArray())
                    fos.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getTempAvatarPath() = "temp.jpg"

    /**
     * 保存图片到相册文件夹
     */
    fun saveBitmap2Gallery(context: Context, bitmap: Bitmap?): Boolean {
        bitmap ?: return false
        var outputStream: OutputStream? = null
        try {
            val fileName = "${System.currentTimeMillis()}.jpg"
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // From Android Q the row gets a relative Pictures path and MediaStore chooses the
                // location; earlier versions need the absolute path in DATA.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                } else {
                    put(
                        MediaStore.MediaColumns.DATA,
                        Environment.getExternalStorageDirectory().path.toString() + "/" + Environment.DIRECTORY_PICTURES + "/" + fileName
                    )
                }
            }
            val contentResolver = context.contentResolver

            // A null row or stream returns false; a return inside try still runs finally, which
            // closes any opened stream.
            val insertUri =
                contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                ) ?: return false
            outputStream = contentResolver.openOutputStream(insertUri)
            if (outputStream == null) {
                return false
            }
            // Writes at full quality with no size loop, unlike the file savers.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            outputStream?.close()
        }
        return false
    }

}
