/*
 * Publishes the device's network type as LiveData while it has active observers. On activation it
 * posts the current type from NetworkUtils, then listens for changes in one of three ways chosen
 * by API level: the default-network callback, a cellular/Wi-Fi network request, or the
 * connectivity broadcast. onInactive undoes whichever registration onActive made, so the two
 * branches must stay matched.
 */
package com.prirevik.fd.livedata

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Build.VERSION.SDK_INT

import androidx.lifecycle.LiveData

import com.prirevik.common.util.NetworkUtils
import com.prirevik.fd.utils.CommonUtil

/**
 * 用来监听手机的网络连接状态
 */

class NetworkChangeLiveData(val context: Context) : LiveData<NetworkUtils.NetworkType>() {
    /**
     * Holds the callback made most recently by getConnectionManagerCallback, which replaces it on
     * each call. onInactive reads it to unregister.
     */
    private var connMgrCallback: ConnectivityManager.NetworkCallback? = null

    private val connMgr by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager?
    }

    private val networkBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let {
                if (it == ConnectivityManager.CONNECTIVITY_ACTION) {
                    updateConnectionStatus()
                }
            }
        }
    }

    override fun onActive() {
        super.onActive()
        // 首次同步初始化网络连接状态
        updateConnectionStatus()
        // Android 7.0 and above follows the system default network. Android 5.0 to 6.x registers a
        // request for cellular and Wi-Fi transports. Older versions fall back to the
        // CONNECTIVITY_ACTION broadcast.
        if (SDK_INT >= Build.VERSION_CODES.N) {
            getConnectionManagerCallback()?.let {
                connMgr?.registerDefaultNetworkCallback(it)
            }
        } else if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            lollipopNetworkAvailableRequest()
        } else if (SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            context.registerReceiver(networkBroadcastReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    override fun onInactive() {
        super.onInactive()
        // Mirrors the API split in onActive. On 5.0 and above, nothing is unregistered unless a
        // callback was created.
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connMgrCallback?.let {
                connMgr?.unregisterNetworkCallback(it)
            }
        } else {
            context.unregisterReceiver(networkBroadcastReceiver)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun lollipopNetworkAvailableRequest() {
        val builder = NetworkRequest.Builder()
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        getConnectionManagerCallback()?.let {
            connMgr?.registerNetworkCallback(builder.build(), it)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getConnectionManagerCallback(): ConnectivityManager.NetworkCallback {
        connMgrCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Derives the type from the network that just became available rather than from
                // the global active network.
                postValue(CommonUtil.getNetworkTypeByInfo(connMgr?.getNetworkInfo(network)))
            }

            override fun onLost(network: Network) {
                // The lost network may not be the active one, so the type is re-read from
                // NetworkUtils instead of being assumed disconnected.
                updateConnectionStatus()
            }
        }
        return connMgrCallback as ConnectivityManager.NetworkCallback
    }

    private fun updateConnectionStatus() {
        val networkType = NetworkUtils.getNetworkType()
        // postValue is used because the connectivity callbacks and the receiver can run off the
        // main thread. LiveData delivers the value on the main thread.
        postValue(networkType)
    }
}
