/*
 * Screen-level AndroidViewModel base that holds loading and response status as single events,
 * keeps a lifecycle-event subject for tying Rx streams to the model, offers retry hooks that
 * reload, and filters out repeated clicks.
 */
package com.prirevik.fd.base.vm

import android.app.Application
import android.os.SystemClock
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle

import com.prirevik.fd.base.RxLifecycle
import com.prirevik.fd.base.RxLifecycleTransformer
import com.prirevik.fd.bean.ResponseStatus
import com.prirevik.fd.livedata.SingleLiveEvent

import io.reactivex.subjects.BehaviorSubject

abstract class BaseMvvmVm(application: Application) : AndroidViewModel(application) {

    var loading = SingleLiveEvent<Boolean>()
    var screenReference: String = ""
    var uri: String = ""
    var responseStatus = SingleLiveEvent<ResponseStatus>()
    /**
     * This class emits only ON_DESTROY into it, from onCleared. Streams built with bindUntilEvent
     * listen to this subject.
     */
    protected val subject = BehaviorSubject.create<Lifecycle.Event>()

    protected fun <T> bindUntilEvent(event: Lifecycle.Event): RxLifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(subject, event)
    }

    abstract fun setup(lifecycle: Lifecycle)

    abstract fun loadData()

    /**
     * The network-error and empty-state retries both just run loadData again.
     */
    open fun onNetworkErrorClick() {
        loadData()
    }

    open fun onEmptyClick() {
        loadData()
    }

    private var lastAcceptedClickTime = 0L

    /**
     * Click guard for view models: true when the click may proceed, false for a repeat within
     * 500 ms of the last accepted one.
     */
    open fun avoidDoubleClick(view: View?): Boolean {
        // Example: a click at 1000 ms is accepted, one at 1400 ms is rejected because 400 < 500,
        // and one at 1600 ms is accepted because the rejected click did not move the timestamp.
        // The view argument is ignored, so one window covers all views.
        val now = SystemClock.elapsedRealtime()
        if (now - lastAcceptedClickTime < 500) return false
        lastAcceptedClickTime = now
        return true
    }

    override fun onCleared() {
        subject.onNext(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }

    /**
     * Every response ends loading before its status is published, whatever that status is.
     */
    fun handlerResponseStatus(status: ResponseStatus) {
        loading.value = false
        responseStatus.value = status
    }

}
