/*
 * Mirrors the events of the lifecycle it observes onto a separate LifecycleRegistry, moving that
 * registry only as far as the outer lifecycle's current state allows. On destroy it first clears
 * the given view model through reflection and then marks the registry DESTROYED. Every state
 * change goes through safeSetCurrentState, so a transition the registry rejects is silently
 * dropped.
 */
package com.prirevik.fd.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.prirevik.fd.base.vm.BaseRecyclerViewVM

import java.lang.reflect.Method

class VHLifecycleObserver(private val outerLifecycle: Lifecycle, private val lifecycle: LifecycleRegistry, private val vm: BaseRecyclerViewVM<*>?) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        // Moves to CREATED only when the outer lifecycle sits exactly at CREATED; if the outer
        // lifecycle has already moved further, this step is skipped.
        if (outerLifecycle.currentState == Lifecycle.State.CREATED) {
            safeSetCurrentState(lifecycle, Lifecycle.State.CREATED)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        if (outerLifecycle.currentState == Lifecycle.State.STARTED) {
            safeSetCurrentState(lifecycle, Lifecycle.State.STARTED)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        // Unlike the other events, resume is forwarded without checking the outer lifecycle's
        // state.
        safeSetCurrentState(lifecycle, Lifecycle.State.RESUMED)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        // Falls back to STARTED only while the outer lifecycle is still STARTED or RESUMED.
        if (outerLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            safeSetCurrentState(lifecycle, Lifecycle.State.STARTED)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        if (outerLifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            safeSetCurrentState(lifecycle, Lifecycle.State.CREATED)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        reflectCallClear()
        safeSetCurrentState(lifecycle, Lifecycle.State.DESTROYED)
    }

    private fun safeSetCurrentState(
        lifecycle: LifecycleRegistry,
        state: Lifecycle.State
    ) {
        // Any exception from the registry is swallowed, so a rejected transition leaves the
        // registry in its previous state.
        try {
            lifecycle.currentState = state
        } catch (e: Exception) {
        }
    }

    // ViewModel.clear() is not public, so it is invoked via reflection
    private fun reflectCallClear() {
        try {
            val declaredMethod: Method = ViewModel::class.java.getDeclaredMethod("clear")
            declaredMethod.isAccessible = true
            // A null vm makes invoke throw, and the catch below only prints that exception.
            declaredMethod.invoke(vm)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
