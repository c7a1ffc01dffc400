/*
 * Minimal ViewModel base carrying an optional Bundle and a lifecycle-event subject. onCleared
 * emits ON_DESTROY before the superclass cleanup, so streams built with bindUntilEvent can react
 * to it.
 */
package com.prirevik.fd.base.vm

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel

import com.prirevik.fd.base.RxLifecycle
import com.prirevik.fd.base.RxLifecycleTransformer

import io.reactivex.subjects.BehaviorSubject

/**
 * bundle is open, so a subclass may override where it comes from.
 */
open class BaseVM(open val bundle: Bundle? = null) : ViewModel() {

    protected val subject = BehaviorSubject.create<Lifecycle.Event>()

    protected fun <T> bindUntilEvent(event: Lifecycle.Event): RxLifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(subject, event)
    }

    override fun onCleared() {
        subject.onNext(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }
}
