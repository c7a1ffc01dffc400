/*
 * Fetches the Firebase instance ID asynchronously and, when that task completes, successfully or
 * not, calls onComplete on mAbTestCompleteListener if it is non-null.
 */
package com.prirevik.fd.utils

import com.google.firebase.iid.FirebaseInstanceId

object FirebaseUtils {

    private val mAbTestCompleteListener: ABTestCompleteListener? = null

    interface ABTestCompleteListener {
        fun onComplete()
    }

    fun loadABTestCompleteConfig() {
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        firebaseInstanceId.instanceId.addOnCompleteListener {
            mAbTestCompleteListener?.onComplete()
        }
    }
}
