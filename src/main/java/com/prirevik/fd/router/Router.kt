package com.prirevik.fd.router

import android.content.Context
import android.net.Uri
import com.prirevik.fd.route.RouteManager

/**
 * Opens an app link of the form "group/page?key=value" through the app's router: the path becomes
 * the route "/group/page" and each query parameter goes along as a string extra.
 */
object Router {

    @JvmStatic
    fun go(context: Context?, link: String?) {
        if (context == null || link.isNullOrBlank()) return
        val uri = Uri.parse(if (link.startsWith("/")) link else "/$link")
        val path = uri.path
        if (path.isNullOrEmpty() || path == "/") return
        val postcard = RouteManager.getRoute().build(path)
        for (name in uri.queryParameterNames) {
            postcard.withString(name, uri.getQueryParameter(name))
        }
        postcard.navigation(context)
    }
}
