/*
 * Measures app startup as a small state machine. coldStart or hotStart sets the type and start
 * time, and coldTrack or hotTrack reports the elapsed time once and then clears the type. A cold
 * start adds the measured Application.onCreate span to the time counted from splashStart, if
 * splashStart was called.
 */
package com.vv.perflib

import android.app.Activity
import java.util.Locale

object StartupMonitor {
    private var type: StartupType? = null
    private var applicationOnCreateTime: Long? = null
    private var startTime: Long? = null

    fun coldStart() {
        type = StartupType.COLD
        startTime = System.currentTimeMillis()
    }

    fun hotStart() {
        // A type that is still pending, such as an unreported cold start, blocks a hot start.
        if (type != null) return
        type = StartupType.HOT
        startTime = System.currentTimeMillis()
    }

    fun applicationOnCreateEnd() {
        if (type != StartupType.COLD) return
        startTime?.also {
            applicationOnCreateTime = System.currentTimeMillis() - it
        }
    }

    fun splashStart() {
        if (type != StartupType.COLD) return
        startTime = System.currentTimeMillis()
    }

    fun coldTrack(activity: Activity?, pageCode: String?) {
        if (type != StartupType.COLD) return
        applicationOnCreateTime ?: return

        // On the first open of this activity, the type becomes INIT and is reported as "init".
        activity?.checkIsFirstOpen().takeIf {
            it == true
        }?.apply {
            type = StartupType.INIT
        }

        type ?: return
        startTime ?: return

        type?.apply {
            val typeCode = this.name.lowercase(Locale.ENGLISH)
            // Example: onCreate took 200 ms and 800 ms have passed since splashStart, giving
            // "1000".
            val during = (System.currentTimeMillis() - startTime!! + applicationOnCreateTime!!).toString()
            PerformanceUtil.listener?.startupTrack(pageCode, typeCode, during)
            type = null
        }
    }

    fun hotTrack(pageCode: String) {
        if (type != StartupType.HOT) return

        type ?: return
        startTime ?: return


        type?.apply {
            val typeCode = this.name.lowercase(Locale.ENGLISH)
            val during = (System.currentTimeMillis() - startTime!!).toString()
            PerformanceUtil.listener?.startupTrack(pageCode, typeCode, during)
            type = null
        }

    }

}
