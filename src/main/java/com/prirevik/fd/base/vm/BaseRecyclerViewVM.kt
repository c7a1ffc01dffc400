/*
 * Base for per-row view models. The holder fills the lateinit fields before bind is called, and
 * the class offers the same ON_DESTROY-driven Rx binding as the screen models, plus a hook that
 * gives a Glide preload size provider its view.
 */
package com.prirevik.fd.base.vm

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.prirevik.fd.base.RxLifecycle
import com.prirevik.fd.base.RxLifecycleTransformer

import io.reactivex.subjects.BehaviorSubject

abstract class BaseRecyclerViewVM<M> : ViewModel() {

    /**
     * Reading any of these before the holder has wired them throws.
     */
    lateinit var screenReferrer: String
    lateinit var uri: String
    lateinit var innerLifecycleOwner: LifecycleOwner
    lateinit var viewDataBinding: ViewDataBinding
    lateinit var context: Context
    var preLoadSizeProvider: ViewPreloadSizeProvider<*>? = null
    protected val subject = BehaviorSubject.create<Lifecycle.Event>()

    protected fun <T> bindUntilEvent(event: Lifecycle.Event): RxLifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(subject, event)
    }

    override fun onCleared() {
        subject.onNext(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }

    abstract fun bind(data: M, position: Int)

    /**
     * Does nothing while preLoadSizeProvider is null. Because the holder calls this during
     * construction, the provider must be set before the holder is created.
     */
    fun preLoadBindView(view: View) {
        preLoadSizeProvider?.let {
            it.setView(view)
        }
    }
}
