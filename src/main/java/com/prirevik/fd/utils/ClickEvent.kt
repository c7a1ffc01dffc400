/*
 * No-op click hooks for the no-data, network and empty states; override only the ones needed.
 */
package com.prirevik.fd.utils

open class  ClickEvent {
    open fun onNoDataClick(){

    }

    open fun onNetClick(){

    }

    open fun onEmptyClick(){

    }
}
