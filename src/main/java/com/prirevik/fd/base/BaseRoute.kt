/*
 * Forwards each route call, arguments unchanged, to the BaseRouteService implementation returned
 * by FloryRoute.create, so callers can use this one object instead of creating it themselves.
 */
package com.prirevik.fd.base

import android.os.Bundle
import com.prirevik.FloryRoute

/**
 * 狒狒之日的routes
 */
object BaseRoute : BaseRouteService {
    /**
     * Built once, when the object is first used.
     */
    private val delegate =
        FloryRoute.create(BaseRouteService::class.java)

    /**
     * The overrides take the interface's default paths, so a call such as BaseRoute.toOrderList()
     * with no argument still uses the declared route.
     */
    override fun toBuyerShowUploadActivity(path: String) {
        delegate.toBuyerShowUploadActivity(path)
    }

    override fun toFDWebViewActivity(path: String, url: String, title: String) {
        delegate.toFDWebViewActivity(path, url, title)
    }

    override fun toLogin2Activity(
        path: String,
        bundle: Bundle?,
        className: String
    ) {
        delegate.toLogin2Activity(path, bundle, className)
    }

    override fun toOrderList(path: String) {
        delegate.toOrderList(path)
    }

    override fun toRecentlyView(path: String) {
        delegate.toRecentlyView(path)
    }

    override fun toSupportActivity(path: String) {
        delegate.toSupportActivity(path)
    }

}
