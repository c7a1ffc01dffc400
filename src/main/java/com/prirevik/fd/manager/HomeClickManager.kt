/*
 * Holds a click type and click event as nullable strings, null until set, on one shared instance.
 */
package com.prirevik.fd.manager

class HomeClickManager private constructor() {
    companion object {
        val instance : HomeClickManager by lazy {
            HomeClickManager()
        }
    }

    var clickType : String? = null
    var clickEvent : String? = null

}
