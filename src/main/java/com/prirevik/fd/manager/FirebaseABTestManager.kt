/*
 * Wraps Firebase Remote Config for A/B tests behind one shared instance. Construction applies
 * default settings and the defaults from the XML resource. fetchRemoteParams then fetches and
 * activates on success. In both outcomes it copies three string parameters into a local map, which
 * the flag getters read; until that copy runs they see null.
 */
package com.prirevik.fd.manager

import com.prirevik.fd.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class FirebaseABTestManager {

    companion object {
        private const val TAG = "FirebaseABTestManager"
        @get:JvmName("instanceValue")
        val instance: FirebaseABTestManager by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FirebaseABTestManager()
        }

        @JvmStatic
        fun getInstance(): FirebaseABTestManager = instance
    }

    private val firebaseRemoteConfig : FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Only fillRemoteParamsMap fills this map, so any key it does not copy reads as null.
     */
    private val firebaseRemoteParamsMap = HashMap<String, String>()

    // Always reports true regardless of the remote value
    var isCommonProducts : Boolean = true
        private set
        get() {
            val value = firebaseRemoteParamsMap["app_common_products_test"]
            field = true
            return field
        }

    // Stores the remote choice but always reports true
    var isPaymentWeb : Boolean = true
        private set
        get() {
            val value = firebaseRemoteParamsMap["app_h5_payment"]
            // The backing field becomes true for "1" or for "a" in either case, since "A"
            // lowercases to "a". Null or any other string gives false.
            field = if (value == "1"){
                true
            }else{
                when(value?.toLowerCase()){
                    "a" -> true
                    else -> false
                }
            }
            return true
        }

    init {
        val builder = FirebaseRemoteConfigSettings.Builder()
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(builder)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_remote_config_defaults)
    }

    fun fetchRemoteParams(){
        //12小时缓存
        firebaseRemoteConfig.fetch(43200).addOnCompleteListener {
            if (it.isSuccessful) {
                // Parameters are copied only after activation completes, so the map holds the
                // freshly fetched values rather than the previously active ones.
                firebaseRemoteConfig.activate().addOnCompleteListener { fillRemoteParamsMap() }
            } else {
                // On failure the map still receives the currently active or default values.
                fillRemoteParamsMap()
            }
        }
    }

    private fun fillRemoteParamsMap() {
        firebaseRemoteParamsMap["app_detail_test"] = firebaseRemoteConfig.getString("app_detail_test")
        firebaseRemoteParamsMap["app_payment_keyboard_test"] = firebaseRemoteConfig.getString("app_payment_keyboard_test")
        firebaseRemoteParamsMap["app_h5_payment"] = firebaseRemoteConfig.getString("app_h5_payment")
    }

}
