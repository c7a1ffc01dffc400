/*
 * Adapts RxJava's Observer to simpler callbacks. Values and completion are forwarded to onNext1
 * and onComplete1, and every error becomes code -1 plus a message through onError1.
 */
package com.prirevik.fd.base.net

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class MyObserver<T : Any> : Observer<T> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: T) {
        onNext1(t)
    }


    override fun onError(e: Throwable) {
        // Gateway errors, already toasted by NetworkException, get an empty message followed by
        // onNetError; all other errors get the retry text.
        if (NetworkException.handleException(e)) {
            onError1(-1, "")
            onNetError()
        } else {
            val msg: String = CommonUtil.getText(R.string.home_refresh_retry)
            onError1(-1, msg)
            e.printStackTrace()

        }
    }

    override fun onComplete() {
        onComplete1()
    }

    abstract fun onError1(code: Int, msg: String)

    protected open fun onNetError() {}

    protected open fun onComplete1() {}

    abstract fun onNext1(baseResponse: T)
}
