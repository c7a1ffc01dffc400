/*
 * Checks an activity's runtime permissions, asks the system only for those not yet held, and
 * reports one success or failure to a listener. requestPermission starts the flow. The activity's
 * result callback is then fed either by the system dialog or directly when nothing is missing.
 * onRequestPermissionsResult turns the result codes into one onSucceed or onFailed call carrying
 * the request code.
 */
package com.prirevik.fd.base.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.prirevik.common.util.L

class PermissionManager(val mContext: Activity, var mListener: PermissionListener, var mRequestCode: Int, var mPermissions: Array<String>) {

    fun requestPermission() {
        val deniedPermissions = getDeniedPermissions(mContext, mPermissions)
        // Only the missing permissions go to the system dialog, so that result covers this subset,
        // not all of mPermissions.
        if (deniedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(mContext, deniedPermissions, mRequestCode)
            L.v("PermissionManager requestPermissions " + deniedPermissions.size)
        } else {
            // When every permission is held, no dialog is shown: e.g. three permissions give three
            // PERMISSION_GRANTED codes, sent to the activity at once.
            val length = mPermissions.size
            val grantResults = IntArray(length)
            for (i in 0 until length) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED
            }
            mContext.onRequestPermissionsResult(mRequestCode, mPermissions, grantResults)
        }
    }

    fun getDeniedPermissions(activity: Activity, arrStr: Array<String>): Array<String> {
        val deniedPermissions = ArrayList<String>()
        // Below API 23 no check runs and the result is empty, so every permission counts as held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            for (permission in arrStr) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                    deniedPermissions.add(permission)
            }
        return deniedPermissions.toTypedArray()
    }

    /**
     * Any code other than PERMISSION_GRANTED means failure; an empty grantResults counts as
     * success. The list keeps codes, not names; only its emptiness matters.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val deniedPermissions = ArrayList<Int>()
        var i = 0
        val length = grantResults.size
        // The guard stops the do-while from reading index 0 of an empty array.
        if (length > 0) {
            do {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) deniedPermissions.add(grantResults[i])
                i++
            } while (i < length)
        }
        if (deniedPermissions.isEmpty())
            mListener.onSucceed(requestCode)
        else
            mListener.onFailed(requestCode)
    }

    interface PermissionListener {
        fun onSucceed(code: Int)
        fun onFailed(code: Int)
    }
}
