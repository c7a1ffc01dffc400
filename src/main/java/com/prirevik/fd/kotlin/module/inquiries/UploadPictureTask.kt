package com.prirevik.fd.kotlin.module.inquiries

import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.utils.KPhotoUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun CoroutineScope.uploadPictureTask(
    picFile: File,
    onSuccess: (picFileId: CommentFileInfo) -> Unit,
    onFailed: () -> Unit
) {
    // Compression runs on the IO dispatcher so the disk work stays off the caller's thread.
    val file = withContext(Dispatchers.IO) { KPhotoUtils.compressImg(picFile, 0) }
    // The compressed result decides whether to upload and is the file sent in the part.
    if (file.exists()) {
        // The subtype is the text after the last dot of the file sent, so "shot.jpg" gives
        // "image/jpg"; a name with no dot uses the whole name.
        val extension =
            MediaType.parse("image/" + file.name.substringAfterLast("."))
        val fileBody = RequestBody.create(extension, file)
        // "fileList[0]" sends this single picture as the first element of a list field.
        val filePart = MultipartBody.Part.createFormData(
            "fileList[0]", file.name, fileBody)
        val tagPart = MultipartBody.Part.createFormData("tag", "0")
        request(this,
            {
                onSuccess(it.data)
            },
            {
                onFailed()
            },
            block = {
                KApi.getInstance().netPageService.uploadsCoroutine(
                    Constant.Host.UPLOAD_URL,
                    filePart, tagPart)
            })
    } else {
        onFailed()
    }
}
