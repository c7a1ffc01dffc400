package com.prirevik.fd.router

import android.content.Context
import android.net.Uri
import com.prirevik.fd.route.RouteManager
import com.prirevik.fd.utils.ActivityUtil

/**
 * Opens an app link of the form "group/page?key=value" through the app's router: the path becomes
 * the route "/group/page" and each query parameter goes along as a string extra. A few links name
 * pages that have no route of the router; those open their screen the way the app opens it.
 */
object Router {

    private val pages: Map<String, (Context) -> Unit> = mapOf(
        // the address form, adding a shipping address; saved, it closes back to the caller
        "/me/addaddress" to { c -> ActivityUtil.toAddressAddAty(c, null, false) }
    )

    @JvmStatic
    fun go(context: Context?, link: String?) {
        if (context == null || link.isNullOrBlank()) return
        val uri = Uri.parse(if (link.startsWith("/")) link else "/$link")
        val path = uri.path
        if (path.isNullOrEmpty() || path == "/") return
        pages[path]?.let { it(context); return }
        val postcard = RouteManager.getRoute().build(path)
        for (name in uri.queryParameterNames) {
            postcard.withString(name, uri.getQueryParameter(name))
        }
        postcard.navigation(context)
    }
}
