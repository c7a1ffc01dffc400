package com.prirevik.fd.listener

import com.prirevik.common.util.NetworkUtils

/**
 * Receives the new network type, which may be null.
 */
interface INetworkChangedListener {
    fun onNetworkChanged(networkType: NetworkUtils.NetworkType?)
}
