/*
 * Runs one activity's network calls: fetching user info, compressing and uploading pictures, and
 * saving order comments. Each upload has two stages. Compression runs on an io thread inside a
 * one-item Observable. The main-thread observer then passes the compressed file or files to a
 * private method that builds multipart parts and calls the service. Every request chain is bound
 * to the activity's DESTROY event, and a failed comment save offers a dialog that can rerun
 * comment with the same arguments.
 */
package com.prirevik.fd.base.net

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.Constant
import com.prirevik.fd.bean.CommentFileInfo
import com.prirevik.fd.bean.CommentParams
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.extensions.OnResultListener
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KPhotoUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * The activity is used for lifecycle binding, progress display, dialogs and strings, so it must be
 * an RxAppCompatActivity that provides bindUntilEvent.
 */
class KNetPresenter(val mContext: RxAppCompatActivity) {
    fun getUserInfo(result: OnResultListener<UserDataBean>) {
        // The outcome goes to result through runWithContext, bound to the activity until DESTROY.
        KApi.instance.netPageService.getUserInfo()
            .runWithContext(mContext, ActivityEvent.DESTROY, result, false)
    }

    fun uploadsFile(
        file: File,
        tag: Int,
        error: (Int, String) -> Unit = { _, _ -> },
        f: (data: CommentFileInfo, file: File) -> Unit
    ) {
        mContext.showProgress()
        // just("") exists only to emit once, so the compression in map runs a single time on the
        // io scheduler; the string itself is ignored.
        Observable.just("")
            .subscribeOn(Schedulers.io()).map {
                L.v("uploadsFile ${Thread.currentThread().name}")
                // The same tag is used for compression and later sent as the tag form field; an
                // exception thrown here reaches onError1 through MyObserver.onError.
                KPhotoUtils.compressImg(file, tag)
            }
            .observeOn(AndroidSchedulers.mainThread()).compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : MyObserver<File>() {
                    // Compression failure hides the progress shown above and reports to error,
                    // which defaults to doing nothing.
                    override fun onError1(code: Int, msg: String) {
                        mContext.hideProgress()
                        error(code, msg)
                    }

                    override fun onNext1(value: File) {
                        // Progress stays visible here and uploads takes over hiding it; f later
                        // receives the compressed file, not the file passed in.
                        uploads(value, tag, f, error)
                    }

                }
            )
    }

    fun uploadsFileList(
        fileList: List<File>,
        error: (Int, String) -> Unit = { _, _ -> },
        f: (data: CommentFileInfo) -> Unit
    ) {
        mContext.showProgress()
        Observable.just("")
            .subscribeOn(Schedulers.io()).map {
                val list = mutableListOf<File>()
                fileList.forEach {
                    // Every file is compressed with tag 0, matching the tag field uploadFileList
                    // sends; if one compression throws, the whole list fails and nothing is
                    // uploaded.
                    list.add(KPhotoUtils.compressImg(it, 0))
                }
                list
            }
            .observeOn(AndroidSchedulers.mainThread()).compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : MyObserver<List<File>>() {
                    override fun onError1(code: Int, msg: String) {
                        mContext.hideProgress()
                        error(code, msg)
                    }

                    override fun onNext1(value: List<File>) {
                        uploadFileList(value, f, error)
                    }

                }
            )
    }


    private fun uploads(
        file: File,
        tag: Int,
        f: (data: CommentFileInfo, file: File) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // If the compressed file is gone, no request is made and neither f nor error is called.
        if (file.exists()) {
            mContext.showProgress()
            // The text after the last dot becomes the media subtype, e.g. photo.jpg gives
            // image/jpg; a name without a dot uses the whole name.
            val type = file.name.substringAfterLast(".")
            val body: RequestBody = RequestBody.create(MediaType.parse("image/$type"), file);
            val filePart: MultipartBody.Part =
                MultipartBody.Part.createFormData("fileList[0]", file.name, body)
            val tagPart = MultipartBody.Part.createFormData("tag", "$tag")
            KApi.instance.netPageService.uploads(
                Constant.Host.UPLOAD_URL,
                filePart,
                tagPart
            ).runWithContext(
                mContext,
                ActivityEvent.DESTROY,
                { code, msg ->
                    CommonUtil.ToastS(CommonUtil.getText(R.string.app_comment_picturetip2))
                    // The picture tip toast above is shown for any failure, whatever the code;
                    // progress is then hidden and the caller's error runs.
                    mContext.hideProgress()
                    error(code, msg)
                }, {
                    // f gets the server's file info together with the file that was actually sent.
                    f(it, file)
                    mContext.hideProgress()
                }
            )
        }
    }

    private fun uploadFileList(
        fileList: List<File>,
        f: (data: CommentFileInfo) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // An empty list sends no request and calls no callback.
        if (!fileList.isNullOrEmpty()) {
            var fileMap = HashMap<String, RequestBody>(fileList.size)
            fileList.forEachWithIndex { index, file ->
                if (file.exists()) {
                    // The key places a filename clause after the part name so the part header also
                    // names the file. Indexes come from the input list, so skipped files leave
                    // gaps, e.g. only files 0 and 2 existing give fileList[0] and fileList[2].
                    fileMap["fileList[$index]\"; filename=\"${file.name}"] = RequestBody.create(
                        MediaType.parse("image/${file.name.substringAfterLast(".")}"),
                        file
                    )
                }
            }
            // The list upload always sends tag 0.
            val tagPart = MultipartBody.Part.createFormData("tag", "0")
            // On success f is passed straight to runWithContext as the result callback.
            KApi.instance.netPageService.uploadList(
                Constant.Host.UPLOAD_URL,
                fileMap,
                tagPart
            ).runWithContext(
                mContext,
                ActivityEvent.DESTROY,
                { code, msg ->
                    if (CommonUtil.isNetworkAvailable()) {
                        // When a connection is available the generic picture tip is shown;
                        // otherwise the msg from the failure is shown.
                        CommonUtil.ToastS(CommonUtil.getText(R.string.app_comment_picturetip2))
                    } else {
                        CommonUtil.ToastS(msg)
                    }
                    mContext.hideProgress()
                    error(code, msg)
                },
                f
            )
        }
    }

    fun comment(
        orderSn: String,
        params: List<CommentParams>,
        f: () -> Unit
    ) {
        mContext.showProgress()
        // Despite its name, this holds flat form fields keyed data[index][field], e.g. a second
        // item with grade 5 adds data[1][grade]=5. virtual_goods_id is always sent, and null
        // optional fields are left out.
        val fileList = mutableMapOf<String, String>()
        params.forEachIndexed { index, commentParams ->
            fileList["data[$index][virtual_goods_id]"] = commentParams.virtual_goods_id.toString()
            commentParams.grade?.let {
                fileList["data[$index][grade]"] = it.toString()
            }
            commentParams.comment?.let {
                fileList["data[$index][comment]"] = it
            }
            commentParams.fileListId?.let {
                fileList["data[$index][fileListId]"] = it
            }
            commentParams.fileListSize?.let {
                fileList["data[$index][fileListSize]"] = it
            }
            commentParams.fileListType?.let {
                fileList["data[$index][fileListType]"] = it
            }
            L.v("comment  $index ")
        }
        KApi.instance.netPageService.commentSave(
            orderSn = orderSn,
            type = "",
            data = fileList
        ).runWithContext(
            mContext,
            ActivityEvent.DESTROY,
            {code, msg ->
                mContext.hideProgress()
                // A finishing activity gets no retry dialog; progress has already been hidden.
                if (mContext.isFinishing){
                    return@runWithContext
                }

                // If the dialog callback reports true, the whole save runs again with the same
                // arguments, rebuilding the fields and showing progress again.
                val fragment = DialogFactory.createDialogStyleABCD(
                    mContext,
                    null,
                    content = mContext.getString(R.string.app_reviews_upload_picture_tip),
                    left = mContext.getString(R.string.app_cancel),
                    right = mContext.getString(R.string.app_sure),
                ){
                    if (it){
                        comment(orderSn=orderSn, params =  params, f = f )
                    }
                }
                // The check is repeated just before show, because the dialog is built after the
                // first check.
                if (!mContext.isFinishing) {
                    fragment.show(mContext.supportFragmentManager, "")
                }
            },
            {
                // A response whose result is false does not call f; progress is hidden either way.
                if (it.result) {
                    f()
                }
                L.v("comment sucess $it")
                mContext.hideProgress()
            }
        )
    }
}
