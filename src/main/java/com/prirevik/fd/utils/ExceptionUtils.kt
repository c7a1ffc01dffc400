/*
 * Reports errors to a remote collector as bracketed form parameters. The Throwable path unwraps
 * RxJava wrapper exceptions, skips network errors and throttles uploads with a shared counter and
 * last-upload time. The String path sends a crash text and deletes the cached crash file once the
 * server answers.
 */
package com.prirevik.fd.utils

import android.os.Build
import android.os.DeadObjectException
import android.util.Log
import com.prirevik.common.util.AppUtils
import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.FileUtils
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.KNetPageService
import com.prirevik.fd.base.net.MyObserver
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.ResponseBody
import retrofit2.HttpException

object ExceptionUtils {
    fun handleException(throwable: Throwable) {
        var handleThrowable = throwable
        // The wrapper hides the real type and stack, so the cause is reported instead, though the
        // message is still taken from the outer throwable.
        if (throwable is UndeliverableException
                || throwable is OnErrorNotImplementedException
        ) {
            if (throwable.cause != null){
                handleThrowable = throwable.cause!!
            }
        }
        val params = mutableMapOf<String, String>()
        params["data[type"] = handleThrowable.javaClass.simpleName
        throwable.message?.let {
            params["data[message]"] = it
        }
        params["data[stack]"] = Log.getStackTraceString(handleThrowable)
        params["data[project]"] = "FD"
        // Fallback used only when the version lookup throws DeadObjectException.
        var versionName = "5.3.0"
        try {
            versionName = AppUtils.getAppVersionName()
        } catch (deadObjectException: DeadObjectException) {
        }
        params["data[version]"] = versionName
        params["data[device]"] = Build.MODEL
        params["data[system]"] = DeviceUtils.getSDKVersionName()
        params["data[type]"] = handleThrowable.javaClass.simpleName
        val nowTime = System.currentTimeMillis()
        // Example: a report 11 minutes after the last upload resets the count to 0, and the 21st
        // non-network report inside the window is only logged. Network errors short-circuit before
        // incrementAndGet, so they never use up the 20 slots.
        val periodTime = nowTime - lastUploadTime
        if (periodTime >= 10 * 60 * 1000L) {
            uploadCount.set(0)
        }
        // Network errors are never uploaded. Other errors are uploaded only while the counter
        // stays at 20 or below; the counter restarts once ten minutes have passed since the last upload.
        if (handleThrowable is HttpException || handleThrowable is UnknownHostException || handleThrowable is SocketException || handleThrowable is SocketTimeoutException
                || uploadCount.incrementAndGet() > 20) {
            // 短时间内发生的相同数量超过对同一类型错误上传超过20次，则不予继续上传
            L.e("HttpException", handleThrowable)
        } else {
            lastUploadTime = nowTime
            // Subscribing with no error handler leaves upload failures to RxJava's global error
            // handler.
            KApi.getInstance().service(KNetPageService::class.java, "http://collector.example/").collectException(params)
                ?.subscribe()
        }
    }

    /**
     * Sends a crash text with the fixed type "crash". There is no throttling or network filter
     * here, and the version lookup is not guarded.
     */
    fun handleException(content: String) {
        val params = mutableMapOf<String, String>()
        params["data[type]"] = "crash"
        params["data[message]"] = "content"
        params["data[stack]"] = content
        params["data[project]"] = "FD"
        params["data[version]"] = AppUtils.getAppVersionName()
        params["data[device]"] = Build.MODEL
        params["data[system]"] = DeviceUtils.getSDKVersionName()
        // map turns the nullable body into the non-null ResponseBody the observer expects, and a
        // null body throws inside the stream.
        KApi.getInstance().service(KNetPageService::class.java, "http://collector.example/").collectException(params)?.map { it!! }
            ?.subscribe(object : MyObserver<ResponseBody>() {
                override fun onNext1(baseResponse: ResponseBody) {
                    // The cached crash file is deleted only after a successful response, so a
                    // failed send leaves it in place.
                    FileUtils.deleteFile(Utils.getApp().cacheDir.toString() + File.separator + "crash" + File.separator + "crash")
                }

                override fun onError1(code: Int, msg: String) {
                }
            })
    }

    /**
     * Counts uploads in the current ten-minute window; being atomic, concurrent reports each get a
     * distinct count.
     */
    private val uploadCount: AtomicInteger = AtomicInteger()
    /**
     * Set when the object is first accessed, so the first window runs from that moment.
     */
    private var lastUploadTime = System.currentTimeMillis()
}
