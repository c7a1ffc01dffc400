/*
 * Callbacks through which the aspects and StartupMonitor deliver measurements; durations are
 * milliseconds passed as strings, and the overloads separate activity pages from fragment pages.
 */
package com.vv.perflib

import android.app.Activity
import androidx.fragment.app.Fragment

interface TrackListener {
    fun pageTrack(activity: Activity?, type: String, during: String, page: String)
    fun pageTrack(fragment: Fragment?, type: String, during: String, page: String)
    fun startupTrack(pageCode: String?, type: String, during: String)
    fun operateTrack(activity: Activity?, type: String, during: String, widget: String, page: String)
    fun operateTrack(fragment: Fragment, type: String, during: String, widget: String, page: String)
}
