package com.prirevik.fd.listener

import com.prirevik.common.util.NetworkUtils

/**
 * Receives the new network type.
 */
interface INetworkChangedListener {
    fun onNetworkChanged(networkType: NetworkUtils.NetworkType)
}
