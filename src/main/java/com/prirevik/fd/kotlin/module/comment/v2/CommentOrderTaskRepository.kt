/*
 * Runs each server call of the order comment flow through the shared request helper on the given
 * scope, giving onSuccess only the response's data and onError the error unchanged. The class
 * keeps no state between calls. Each method first builds its arguments (multipart parts, a JSON
 * string or a parameter map) and then starts the request, so a caller can run several calls at
 * once.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import com.google.gson.Gson
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BodySizeResultData
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.bean.CommentResultData
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.UnCommentOrderGoods
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Server calls of the order comment list (CommentOrderViewModel): the goods still to review, the
 * picture upload and the submit of one page of reviews.
 */
class CommentOrderTaskRepository(private val scope: CoroutineScope) {

    fun getUnCommentOrderGoods(orderSn: String,
                               onError: (ResponseError) -> Unit,
                               onSuccess: (UnCommentOrderGoods) -> Unit) {
        // The orderSn goes to the server as given, and the result arrives only through one of the
        // two callbacks.
        request<UnCommentOrderGoods>(scope, onSuccess = { onSuccess(it.data) }, onError = { onError(it) }) {
            KApi.instance.netPageService.getOrderUnCommentGoodsInfo(orderSn = orderSn)
        }
    }

    /**
     * Same upload as the single comment screen (KNetPresenter.uploadsFile): one picture as
     * fileList[0] with tag 0.
     */
    fun uploadPicture(file: File,
                      onError: (ResponseError) -> Unit,
                      onSuccess: (CommentFileInfo) -> Unit) {
        // The media type comes from the text after the last dot: "shoe.jpg" gives "image/jpg", and
        // a name with no dot gives the whole name, so "shoe" gives "image/shoe".
        val body = RequestBody.create(MediaType.parse("image/" + file.name.substringAfterLast(".")), file)
        // The part keeps the file's own name as its filename, so the server sees the extension
        // used above.
        val filePart = MultipartBody.Part.createFormData("fileList[0]", file.name, body)
        val tagPart = MultipartBody.Part.createFormData("tag", "0")
        // The file part and the tag part go together to the upload host constant rather than to
        // the service's default base URL.
        request<CommentFileInfo>(scope, onSuccess = { onSuccess(it.data) }, onError = { onError(it) }) {
            KApi.instance.netPageService.uploadsCoroutine(Constant.Host.UPLOAD_URL, filePart, tagPart)
        }
    }

    /**
     * The reviewed goods go as one JSON array (CommentOrderGoodsWrapper without its transient UI
     * state).
     */
    fun submitOrderGoodsListComments(orderSn: String,
                                     logisticsRate: String,
                                     logisticsText: String,
                                     customerRate: String,
                                     customerText: String,
                                     list: List<CommentOrderGoodsWrapper>,
                                     onError: (ResponseError) -> Unit,
                                     onSuccess: (CommentResultData) -> Unit) {
        // Serialised before the request starts, so later edits to the list do not change what is
        // sent; an empty list goes as "[]".
        val commentList = Gson().toJson(list)
        request<CommentResultData>(scope, onSuccess = { onSuccess(it.data) }, onError = { onError(it) }) {
            KApi.instance.netPageService.submitOrderGoodsListComments(orderSn = orderSn,
                logisticsRate = logisticsRate, logisticsText = logisticsText,
                customerRate = customerRate, customerText = customerText, commentList = commentList)
        }
    }

    /**
     * Saves the reviewer's body measurements (keys bodySize[height] ...) with the share consent.
     */
    fun bodySize(map: Map<String, String>,
                 isAgreeShare: Int,
                 onError: (ResponseError) -> Unit,
                 onSuccess: (BodySizeResultData) -> Unit) {
        // The map is passed through unchanged, so its keys must already be in the bodySize[...]
        // form the server reads.
        request<BodySizeResultData>(scope, onSuccess = { onSuccess(it.data) }, onError = { onError(it) }) {
            KApi.instance.netPageService.bodySize(params = map, isAgreeShare = isAgreeShare)
        }
    }
}
