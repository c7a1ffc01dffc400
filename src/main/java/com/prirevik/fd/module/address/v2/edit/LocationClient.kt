/*
 * Gets one device location fix for the hosting activity and reports it through f, which receives
 * null whenever no fix can be had. loadLocation checks fine-location permission, prefers the
 * network provider over GPS, shows loading, registers locationListener and posts delayCallback on
 * the window's decor view as a timeout (5 s when automatic, 10 s otherwise). The first fix cancels
 * the timeout, and the timeout unregisters the listener. The host must forward permission results
 * to onRequestPermissionsResult, which retries or records the refusal. logGoogleMapData separately
 * uploads geocoding log fields and then clears the activity's pending log record.
 */
package com.prirevik.fd.module.address.v2.edit

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.prirevik.fd.R
import com.prirevik.fd.api.service.AnalystService
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.GoogleMapApiResponse
import com.prirevik.fd.bean.GoogleMapLogData
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.SPUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * onRequestPermissionsResult and the settings dialog cast activity to AddressAddOrEditActivity, so
 * those paths need that host.
 */
class LocationClient(val activity: Activity, val f: (Location?) -> Unit) {
    /**
     * Remembered so that a retry after a permission grant reuses the same mode and timeout length.
     */
    private var isAuto = false
    /**
     * True from registering the listener until the first fix or a failure; delayCallback reports
     * null only while it is set, so f is not called a second time after a real fix.
     */
    private var isLocating = false
    private var locationManager: LocationManager? = null
    /**
     * Assigned only when a fix arrives and never reset, so once any fix has been received, later
     * timeouts skip the failure toast.
     */
    private var mlocation: Location? = null
    /**
     * Timeout runnable posted by loadLocation, which unregisters the listener, reports null if
     * still locating, hides loading and toasts when no fix was ever received.
     */
    private val delayCallback = Runnable {
        if (locationManager != null) {
            removeLocationListener()
            if (isLocating) {
                f(null)
            }
        }
        if (activity is BaseUI<*>) {
            activity.dismissLoading()
        }

        if (mlocation == null) {
            CommonUtil.ToastL(R.string.app_addres_unuse_location)
        }
    }
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // The timeout is cancelled first so it cannot report null after this real fix.
            removeDelayCallback()
            mlocation = location
            isLocating = false
            // Only one fix is wanted, so updates stop right after the first delivery.
            locationManager?.removeUpdates(this)
            f(location)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

        }

        override fun onProviderEnabled(provider: String) {

        }

        override fun onProviderDisabled(provider: String) {

        }
    }

    /**
     * Assumes locationManager is set; delayCallback checks it before calling.
     */
    private fun removeLocationListener() {
        locationManager!!.removeUpdates(locationListener)
    }

    /**
     * Must use the same decor view that postDelayed used, or the pending runnable would not be
     * found.
     */
    private fun removeDelayCallback() {
        activity.window.decorView.removeCallbacks(delayCallback)
    }


    fun loadLocation(isAuto: Boolean) {
        this.isAuto = isAuto

        // On API 23 and later, when permission is missing, this requests it with code 65 and
        // returns without any callback; the flow resumes in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 65)
            if (activity is AddressAddOrEditActivity) {
                activity.impressionPermissionDlg()
            }
            return
        }

        // The first call fetches the system service. Later calls cancel the earlier listener and
        // timeout so only one request is pending at a time.
        if (locationManager == null) {
            locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        } else {
            locationManager?.removeUpdates(locationListener)
            removeDelayCallback()
        }

        try {
            // getProviders(true) returns only enabled providers. A null manager returns here
            // silently, with f never called.
            var listProvider = locationManager?.getProviders(true) ?: return

            val provider: String
            // Network is chosen over GPS when both are enabled. With neither, f gets null, and
            // only a user-started request shows the dialog pointing to system location settings.
            if (listProvider.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER
            } else if (listProvider.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER
            } else {
                f(null)
                if (isAuto) {
                    return
                }
                showLocationPermissionDialog(true)
                return
            }

            // The request time is stamped only once per log record; an already-set value is kept.
            if (activity is AddressAddOrEditActivity && activity.mCurrentGoogleMapLogData != null &&
                    (activity.mCurrentGoogleMapLogData?.request_time.isNullOrEmpty())) {
                activity.mCurrentGoogleMapLogData?.request_time = System.currentTimeMillis().toString()
            }

            if (activity is BaseUI<*>) {
                activity.showLoading()
            }
            // Minimum interval 1000 ms and minimum distance 1 m; the null looper delivers
            // callbacks on the calling thread's looper.
            locationManager?.requestLocationUpdates(provider, 1000, 1f, locationListener, null)
            isLocating = true
            if (isAuto) {
                activity.window.decorView.postDelayed(delayCallback, 5000)
            } else {
                activity.window.decorView.postDelayed(delayCallback, 10000)
            }
        } catch (e: Exception) {
            if (activity is BaseUI<*>) {
                activity.dismissLoading()
            }
            isLocating = false
            f(null)
            CommonUtil.ToastL(R.string.app_addres_unuse_location)
            if (activity is AddressAddOrEditActivity) {
                activity.impressionLocationError()
            }
        }
    }

    /**
     * Handles only request code 65 with exactly one result, matching the single permission asked
     * for in loadLocation.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 65 && grantResults.size == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用戶同意獲取位置信息
                // A grant restarts the lookup in the remembered mode and clears the stored
                // rejection flag.
                loadLocation(isAuto)
                (activity as AddressAddOrEditActivity).onPermissionGranted()

                SPUtils.putBoolean(REQUEST_LOCATION_REJECT, false)
            } else {
                // A denial reports null. Automatic runs store the rejection flag under
                // REQUEST_LOCATION_REJECT, while user-started runs show the dialog that leads to
                // the app details page.
                f(null)
                if (isAuto) {
                    SPUtils.putBoolean(REQUEST_LOCATION_REJECT, true)
                } else {
                    showLocationPermissionDialog(false)
                }

                (activity as AddressAddOrEditActivity).onPermissionDenied()
            }
        }
    }

    /**
     * isSystem picks the target: true opens the system location-source settings (no provider
     * enabled), false opens this app's details page (permission denied). Either opens only when
     * the dialog callback passes false.
     */
    private fun showLocationPermissionDialog(isSystem: Boolean) {
        val mDialog = DialogFactory.createCommonGreenDlg(
                activity,
                activity.getString(R.string.app_address_access_location),
                activity.getString(R.string.app_address_location_tip),
                activity.getString(R.string.app_address_setting_tip),
                activity.getString(R.string.app_cancel)
        ) {
            if (!it) {
                if (isSystem) {
                    // The settings screen is started only if some activity on the device handles
                    // that action.
                    if (CommonUtil.isActionSupport(activity, Settings.ACTION_LOCATION_SOURCE_SETTINGS)) {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        activity.startActivity(intent)
                    }
                } else {
                    KUIUtils.go2AppDetailSettings(activity)
                }
                (this.activity as AddressAddOrEditActivity).goSettingAnalys()
            }
        }
        // The dialog is not shown while the activity is finishing or when it is not a
        // FragmentActivity, and the impression is counted only when it is shown.
        if (!activity.isFinishing && activity is FragmentActivity) {
            mDialog.show(activity.supportFragmentManager, "notification settings")
            (this.activity as AddressAddOrEditActivity).impressionDialog()
        }
    }

    /**
     * Unregisters the listener if a manager was obtained; before that it does nothing. A posted
     * delayCallback is not removed here.
     */
    fun clearLocationListener() {
        if (locationListener != null) {
            locationManager?.removeUpdates(locationListener)
        }
    }

    /**
     * Runs only for AddressAddOrEditActivity hosts. Each response field is copied into data, with
     * "" standing in for a null response or field.
     */
    fun logGoogleMapData(data:GoogleMapLogData, resData: GoogleMapApiResponse?) {
        try {
            if (activity is AddressAddOrEditActivity) {
                data.resCountryCode = resData?.country_code?:""
                data.resProvinceText = resData?.province_text?:""
                data.resCityText = resData?.city_text?:""
                data.resAddressText = resData?.address_text?:""
                data.resAddressZip = resData?.address_zip?:""

                // The object is turned into JSON and then into a Map, so the request parameters
                // follow the log object's serialized field names.
                val params = JSONUtils.json2Map(JSONUtils.object2JSON(data))
                // The upload runs on the io scheduler, delivers on the main thread and is dropped
                // when the activity is destroyed.
                KApi.instance.service(AnalystService::class.java, "http://${Constant.Host.HOST_ANALYST}")
                        .recordGoogleMapLog(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(object : MyObserver<ResponseBody>() {
                            // Success and failure both clear the pending record, so the next
                            // lookup starts a fresh one and gets a new request_time.
                            override fun onNext1(baseResponse: ResponseBody) {
                                if (this@LocationClient.activity.mCurrentGoogleMapLogData != null) {
                                    this@LocationClient.activity.mCurrentGoogleMapLogData = null
                                }
                            }

                            override fun onError1(code: Int, msg: String) {
                                if (this@LocationClient.activity.mCurrentGoogleMapLogData != null) {
                                    this@LocationClient.activity.mCurrentGoogleMapLogData = null
                                }
                            }
                        })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        /**
         * SharedPreferences key holding whether an automatic request was denied; a later grant
         * sets it back to false.
         */
        val REQUEST_LOCATION_REJECT = "request_location_reject"
    }
}
