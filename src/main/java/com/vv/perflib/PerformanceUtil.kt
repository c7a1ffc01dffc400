/*
 * Holds the application and listener that the aspects and StartupMonitor read; until init runs,
 * listener calls are skipped.
 */
package com.vv.perflib

import android.app.Application

object PerformanceUtil {
    var application: Application? = null
    var listener: TrackListener? = null

    fun init(application: Application, listener: TrackListener) {
        this.application = application
        this.listener = listener
    }
}
