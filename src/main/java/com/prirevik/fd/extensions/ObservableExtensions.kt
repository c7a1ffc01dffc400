/*
 * Extension functions that subscribe to Observables of BaseResponse, move results to the main
 * thread and stop delivery at a lifecycle point, either a LifecycleProvider event or a
 * caller-supplied transformer. Most variants subscribe with a MyObserver whose onNext1 checks the
 * response code. Code 0 is success and passes the data on. Any other code goes through
 * handleResponseCode, then possibly a toast, then the error callback. onError1 passes the code and
 * message straight to the error callback. handleResponseCode is the shared step that handles the
 * two token codes for a logged-in user, and a true result suppresses the toast; zipWithContext
 * pairs two requests and rxCompose only adds threading and lifecycle binding.
 */
package com.prirevik.fd.extensions

import android.content.Context
import com.prirevik.common.util.L
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.ErrorUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxAppCompatDialogFragment
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * The upstream work runs on the io scheduler, results arrive on the main thread, and the stream
 * ends when the provider reaches event. A code-0 response must carry non-null data, and any other
 * code must carry a non-null msg, because both are read with !!.
 */
inline fun <T, K> Observable<BaseResponse<K>>.runWithContext(
        context: LifecycleProvider<T>,
        event: T, result: OnResultListener<K>
) {
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(context.bindUntilEvent(event))
            .subscribe(object : MyObserver<BaseResponse<K>>() {
                override fun onNext1(paramT: BaseResponse<K>) {
                    L.v("")
                    if (paramT.code == 0) {
                        result.sucess(paramT.data!!)
                    } else {
                        // handleResponseCode runs first and decides the toast. For example, code
                        // 10015 while logged in starts token handling and shows no toast. Code 500
                        // returns false, so msg is toasted. Either way result.e still receives the
                        // code and msg.
                        if (!handleResponseCode(paramT.code)) {
                            CommonUtil.ToastS(paramT.msg!!)
                        }
                        result.e(paramT.code, paramT.msg!!)
                    }
                }

                override fun onError1(code: Int, msg: String) {
                    result.e(code, msg)
                }
            })
}

/**
 * The left side of the && runs handleResponseCode before showToast is checked, so token handling
 * still happens when showToast is false. Only the toast depends on the flag.
 */
fun <T, K> Observable<BaseResponse<K>>.runWithContext(
        context: LifecycleProvider<T>,
        event: T, result: OnResultListener<K>, showToast: Boolean
) {
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(context.bindUntilEvent(event))
            .subscribe(object : MyObserver<BaseResponse<K>>() {
                override fun onNext1(paramT: BaseResponse<K>) {
                    L.v("")
                    if (paramT.code == 0) {
                        result.sucess(paramT.data!!)
                    } else {
                        if (!handleResponseCode(paramT.code) && showToast) {
                            CommonUtil.ToastS(paramT.msg!!)
                        }
                        result.e(paramT.code, paramT.msg!!)
                    }
                }

                override fun onError1(code: Int, msg: String) {
                    result.e(code, msg)
                }
            })
}

/**
 * There is no subscribeOn here, so the source runs on whatever thread it or its subscriber already
 * uses. A code-0 response with null data calls neither callback.
 */
fun <T, K> Observable<BaseResponse<K>>.runWithContext(
        context: LifecycleProvider<T>,
        event: T, error: (Int, String) -> Unit, sucess: (K) -> Unit
) {
    this.observeOn(AndroidSchedulers.mainThread())
            .compose(context.bindUntilEvent(event))
            .subscribe(object : MyObserver<BaseResponse<K>>() {
                override fun onNext1(paramT: BaseResponse<K>) {
                    if (paramT.code == 0) {
                        if (paramT.data != null) {
                            sucess.invoke(paramT.data!!)
                        }
                    } else {
                        if (!handleResponseCode(paramT.code)) {
                            CommonUtil.ToastS(paramT.msg!!)
                        }

                        error.invoke(paramT.code, paramT.msg!!)
                    }
                }

                override fun onError1(code: Int, msg: String) {
                    error.invoke(code, msg)
                }
            })
}

/**
 * The caller's transformer is applied after observeOn, so it sees main-thread emissions. The
 * lambdas are noinline because the anonymous observer stores them. A code-0 response with null
 * data produces no callback.
 */
inline fun <K> Observable<BaseResponse<K>>.runWithLifecycle(
        transformer: ObservableTransformer<BaseResponse<K>, BaseResponse<K>>,
        noinline error: (Int, String) -> Unit, noinline success: (K) -> Unit
) {
    this.observeOn(AndroidSchedulers.mainThread())
            .compose(transformer)
            .subscribe(object : MyObserver<BaseResponse<K>>() {
                override fun onNext1(paramT: BaseResponse<K>) {
                    if (paramT.code == 0) {
                        paramT.data?.let {
                            success(it)
                        }
                    } else {
                        if (!handleResponseCode(paramT.code)) {
                            CommonUtil.ToastS(paramT.msg!!)
                        }

                        error(paramT.code, paramT.msg!!)
                    }
                }

                override fun onError1(code: Int, msg: String) {
                    error(code, msg)
                }
            })
}

/**
 * When vm is non-null, it gets a status before any callback runs. SuccessResponseStatus is sent on
 * code 0, and NetworkErrorResponseStatus with the message on a non-zero code or a stream error.
 * error defaults to a no-op. success accepts K? but is only called with non-null data.
 */
inline fun <K> Observable<BaseResponse<K>>.runVmWithLifecycle(
        transformer: ObservableTransformer<BaseResponse<K>, BaseResponse<K>>,
        vm: BaseMvvmVm? = null,
        noinline error: (Int, String) -> Unit = { _, _ -> },
        noinline success: (K?) -> Unit
) {
    this.observeOn(AndroidSchedulers.mainThread())
            .compose(transformer)
            .subscribe(object : MyObserver<BaseResponse<K>>() {
                override fun onNext1(baseResponse: BaseResponse<K>) {
                    if (baseResponse.code == 0) {
                        vm?.handlerResponseStatus(SuccessResponseStatus())
                        baseResponse.data?.let {
                            success(it)
                        }
                    } else {
                        vm?.handlerResponseStatus(NetworkErrorResponseStatus(baseResponse.msg))
                        if (!handleResponseCode(baseResponse.code)) {
                            CommonUtil.ToastS(baseResponse.msg!!)
                        }
                        error(baseResponse.code, baseResponse.msg!!)
                    }
                }

                override fun onError1(code: Int, msg: String) {
                    vm?.handlerResponseStatus(NetworkErrorResponseStatus(msg))
                    error(code, msg)
                }
            })
}

/**
 * handleResponseCode is still called for its token side effect, but its result is ignored, so no
 * code ever shows a toast.
 */
inline fun <K> Observable<BaseResponse<K>>.runWithLifecycleWithoutToast(
        transformer: ObservableTransformer<BaseResponse<K>, BaseResponse<K>>,
        noinline error: (Int, String) -> Unit, noinline success: (K) -> Unit
) {
    this.observeOn(AndroidSchedulers.mainThread())
            .compose(transformer)
            .subscribe(object : MyObserver<BaseResponse<K>>() {
                override fun onNext1(paramT: BaseResponse<K>) {
                    if (paramT.code == 0) {
                        paramT.data?.let {
                            success(it)
                        }
                    } else {
                        handleResponseCode(paramT.code)
                        error(paramT.code, paramT.msg!!)
                    }
                }

                override fun onError1(code: Int, msg: String) {
                    error(code, msg)
                }
            })
}

/**
 * This variant has the same flow as the listener version, but reports through a MyHandler. It has
 * the same non-null requirements on data and msg.
 */
inline fun <T, K> Observable<BaseResponse<K>>.runWithContext(
        context: LifecycleProvider<T>,
        event: T, handler: MyHandler<K>
) {
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(context.bindUntilEvent(event))
            .subscribe(object : MyObserver<BaseResponse<K>>() {
                override fun onNext1(paramT: BaseResponse<K>) {
                    L.v("")
                    if (paramT.code == 0) {
                        handler.sucess(paramT.data!!)
                    } else {
                        if (!handleResponseCode(paramT.code)) {
                            CommonUtil.ToastS(paramT.msg!!)
                        }
                        handler.error(paramT.code, paramT.msg!!)
                    }
                }

                override fun onError1(code: Int, msg: String) {
                    handler.error(code, msg)
                }
            })
}

/**
 * Only two lifecycle types are recognised, and each is bound to its DESTROY event. For a context
 * matching neither check, the observable is never subscribed and no callback fires.
 */
inline fun <K> Observable<BaseResponse<K>>.runWithContext(
        context: Context, noinline error: (Int, String) -> Unit, noinline sucess: (K) -> Unit) {
    if (context is RxAppCompatActivity) {
        this.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(object : MyObserver<BaseResponse<K>>() {
                    override fun onNext1(paramT: BaseResponse<K>) {
                        L.v("")
                        if (paramT.code == 0) {
                            sucess(paramT.data!!)
                        } else {
                            if (!handleResponseCode(paramT.code)) {
                                CommonUtil.ToastS(paramT.msg!!)
                            }
                            error(paramT.code, paramT.msg!!)
                        }
                    }

                    override fun onError1(code: Int, msg: String) {
                        error(code, msg)
                    }
                })
    } else if (context is RxFragment) {
        this.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(object : MyObserver<BaseResponse<K>>() {
                    override fun onNext1(paramT: BaseResponse<K>) {
                        L.v("")
                        if (paramT.code == 0) {
                            sucess(paramT.data!!)
                        } else {
                            if (!handleResponseCode(paramT.code)) {
                                CommonUtil.ToastS(paramT.msg!!)
                            }
                            error(paramT.code, paramT.msg!!)
                        }
                    }

                    override fun onError1(code: Int, msg: String) {
                        error(code, msg)
                    }
                })
    }
}

/**
 * The receiver activity supplies the DESTROY binding for both requests. Each source is subscribed
 * on io, logs its thread in a pass-through map, and is observed on the main thread before zipping.
 */
inline fun <K, R> RxAppCompatActivity.zipWithContext(
        observable1: Observable<BaseResponse<K>>,
        observable2: Observable<BaseResponse<R>>,
        noinline error: (Int, String) -> Unit, noinline sucess: (ZipData<K, R>) -> Unit
) {
    val observable: Observable<BaseResponse<K>> = observable1.compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .map {
                L.v("zipWithContext observable1 run onthread: " + Thread.currentThread().name)
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
    val observable3: Observable<BaseResponse<R>> = observable2.compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .map {
                L.v("zipWithContext observable2 run onthread: " + Thread.currentThread().name)
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
    // zip pairs the first item of each source, so it emits once both have answered. Because both
    // inputs are observed on the main thread, the zip function receives them there. The outer
    // subscribeOn(newThread) does not override the io scheduler already set closer to each source.
    Observable.zip(observable, observable3,
            object : BiFunction<BaseResponse<K>, BaseResponse<R>, ZipData<K, R>> {
                override fun apply(t1: BaseResponse<K>, t2: BaseResponse<R>): ZipData<K, R> {
                    L.v("zipWithContext zip run onthread: " + Thread.currentThread().name)
                    // A full ZipData is built only when both codes are 0 and both data are
                    // non-null. For example, codes 0 and 10015 produce an empty ZipData() passed
                    // to sucess rather than error. No toast or handleResponseCode runs here, so
                    // the caller must check for empty data.
                    return if (t1.code == 0 && t2.code == 0 && t1.data != null && t2.data != null) {
                        ZipData(t1.data!!, t2.data!!)
                    } else {
                        ZipData()
                    }
                }
            })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<ZipData<K, R>>() {
                override fun onError1(code: Int, msg: String) {
                    L.v("zipWithContext MyObserver onError1 run onthread: " + Thread.currentThread().name)
                    error(code, msg)
                }

                override fun onNext1(paramT: ZipData<K, R>) {
                    L.v("zipWithContext MyObserver onNext1: ${paramT} run onthread: " + Thread.currentThread().name)
                    sucess(paramT)
                }
            })
}

/**
 * This delegates subscription to runWithContext1 with the raw response and checks the code here.
 * sucess receives no data, so a code-0 response with null data still counts as success. Non-zero
 * codes trigger token handling but never a toast.
 */
inline fun <K, T> Observable<BaseResponse<K>>.runWithContextCode(
        context: LifecycleProvider<T>,
        event: T,
        noinline error: (Int, String) -> Unit,
        noinline sucess: () -> Unit
) {
    this.runWithContext1(context, event, { code, msg -> error(code, msg) }) { response: BaseResponse<K> ->
        if (response.code == 0) {
            sucess()
        } else {
            handleResponseCode(response.code)
            error(response.code, response.msg!!)
        }
    }
}

/**
 * This behaves like runWithContextCode, except the whole code-0 response is handed to sucess, so
 * the caller can read msg or nullable data itself.
 */
inline fun <K, T> Observable<BaseResponse<K>>.runWithContextCode1(
        context: LifecycleProvider<T>,
        event: T,
        noinline error: (Int, String) -> Unit,
        noinline sucess: (BaseResponse<K>) -> Unit
) {
    this.runWithContext1(context, event, { code, msg -> error(code, msg) }) { response: BaseResponse<K> ->
        if (response.code == 0) {
            sucess(response)
        } else {
            handleResponseCode(response.code)
            error(response.code, response.msg!!)
        }
    }
}

/**
 * This is the base for the two code-checking variants. It applies io/main threading and the
 * lifecycle binding but never inspects the item. The K : Any bound keeps the emitted type
 * non-null.
 */
inline fun <T, K : Any> Observable<K>.runWithContext1(
        context: LifecycleProvider<T>,
        event: T,
        noinline error: (Int, String) -> Unit, noinline sucess: (K) -> Unit
) {
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(context.bindUntilEvent(event))
            .subscribe(object : MyObserver<K>() {
                override fun onNext1(paramT: K) {
                    L.v("")
                    sucess(paramT)
                }

                override fun onError1(code: Int, msg: String) {
                    error(code, msg)
                }
            })
}

/**
 * This version drives a pull-to-refresh view. Only code-0 responses reach sucess, and they must
 * carry non-null data. Non-zero codes and stream errors produce no callback, and
 * handleResponseCode is never called.
 */
inline fun <K, T> Observable<BaseResponse<K>>.runWithContext(
        context: LifecycleProvider<T>, refresh: SmartRefreshLayout,
        event: T, notShowErrorMsg: Boolean = false, errorMsg: String? = null, noinline sucess: (K) -> Unit
) {
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(context.bindUntilEvent(event))
            .subscribe(object : MyObserver<BaseResponse<K>>() {
                override fun onNext1(paramT: BaseResponse<K>) {
                    // Both refresh and load-more are finished on every response, with delay 0.
                    // Whichever action started the request, its indicator stops.
                    refresh.finishRefresh(0)
                    refresh.finishLoadMore(0)
                    L.v("")
                    if (paramT.code == 0) {
                        sucess(paramT.data!!)
                    } else {
                        // The toast shows the caller's errorMsg, not the server's msg. It is
                        // skipped when notShowErrorMsg is true or errorMsg is null.
                        if (!notShowErrorMsg) errorMsg?.let { CommonUtil.ToastS(it) }
                    }
                }

                override fun onError1(code: Int, msg: String) {
                    // A stream error only stops the indicators and shows no message.
                    refresh.finishRefresh(0)
                    refresh.finishLoadMore(0)
                }
            })
}

/**
 * The function returns true only when the user is logged in and the code is one of the two token
 * codes, after starting ErrorUtils.handleInvalideToken. For example, code 10080 with no logged-in
 * user returns false, so callers go on to toast msg.
 */
fun handleResponseCode(code: Int): Boolean {
    var reqeustFailed = false
    // 10015 and 10080 mean the login token is no longer valid
    if (UserInfoManager.get().isLoginIn &&
            (code == 10015
                    || code == 10080)
    ) {
        reqeustFailed = true
        ErrorUtils.handleInvalideToken()
    }
    return reqeustFailed
}

/**
 * A null response returns false without touching the login state.
 */
inline fun handleResponse(response: BaseResponse<*>?): Boolean {
    return if (response != null) {
        handleResponseCode(response.code)
    } else false
}

/**
 * io/main threading is applied to every context. The DESTROY binding is added only for the three
 * recognised component types. Any other value, including null, gets threading alone, so the
 * subscription is not tied to a lifecycle.
 */
fun <T> Observable<T>.rxCompose(context: Any?) : Observable<T> {
    var observable = this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    observable = when (context) {
        is RxAppCompatActivity -> {
            observable.compose(context.bindUntilEvent(ActivityEvent.DESTROY))
        }
        is RxFragment -> {
            observable.compose(context.bindUntilEvent(FragmentEvent.DESTROY))
        }
        is RxAppCompatDialogFragment -> {
            observable.compose(context.bindUntilEvent(FragmentEvent.DESTROY))
        }
        else -> {
            observable
        }
    }

    return observable
}
