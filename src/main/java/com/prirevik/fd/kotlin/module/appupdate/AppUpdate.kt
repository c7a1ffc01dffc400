/*
 * Fetches the store page for this app's package and searches the returned HTML for a version
 * number, logging what it finds. The request runs on the IO scheduler and delivers on the main
 * thread. The subscription is dropped when the given activity is destroyed.
 */
package com.prirevik.fd.kotlin.module.appupdate

import com.prirevik.common.util.L
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import java.util.regex.Pattern

class AppUpdate(var context: RxAppCompatActivity) {

    var currentVersion : String ?= null
    var oldVersion : String ?= null

    fun checkUpdate() {
        L.v(" checkUpdate start")
        val appUrl = "https://play.google.com/store/apps/details?id=" + FDApplication.getInstance().packageName
        KApi.getInstance().netPageService.getAppVersion(appUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : MyObserver<ResponseBody>() {
                    override fun onError1(code: Int, msg: String) {
                        L.v(" checkUpdate error code: $code msg: $msg")
                    }

                    override fun onNext1(res: ResponseBody) {
                        // string() reads the whole body into memory, and the body can only be
                        // consumed once.
                        val response = res.string()
                        L.v(" checkUpdate $response")
                        // Matches the quoted word Current, then any run of non-word characters,
                        // then captures digits and dots. For example, the text "Current" : "1.4.2"
                        // gives group 1 = 1.4.2.
                        val pattern = Pattern.compile("\"Current\"\\W*([\\d.]+)")
                        val macher = pattern.matcher(response)
                        // find stops at the first match, and with no match nothing is logged.
                        if (macher.find()) {
                            L.v(" checkUpdate :ver.: ${macher.group(1)}")
                        }
                    }
                })
    }
}
