package com.prirevik.fd.bean

/**
 * Both color and img are nullable and can be reassigned after construction.
 */
data class NavigationBg(var color: String?, var img: String?) {

}
