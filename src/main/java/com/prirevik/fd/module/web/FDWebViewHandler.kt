/*
 * Maps the bridge names the page calls to handler objects held by FDWebViewVM, so that page
 * requests reach the view model.
 */
package com.prirevik.fd.module.web

import com.prirevik.fd.widget.web.FDWebContainer

/**
 * Handler的注册逻辑在此类统一处理
 */
class FDWebViewHandler(
    private val webContainer: FDWebContainer,
    url: String?,
    private val vm: FDWebViewVM
) : FDWebViewBaseHandler(webContainer, url) {

    /**
     * Each string is the name the page calls. Note that "presentLogin" maps to vm.appPresentLogin,
     * whose name differs from the bridge name.
     */
    override fun registerHandlers() = webContainer.run {
        registerHandler("webGoToApp", vm.webGoToApp)
        registerHandler("appUserInfo", vm.appUserInfo)
        registerHandler("appSnowplowCommonClick", vm.appSnowplowCommonClick)
        registerHandler("appSnowplowImpression", vm.appSnowplowImpression)
        registerHandler(
            "appSnowplowProductImpression",
            vm.appSnowplowProductImpression
        )
        registerHandler("appSnowplowProductClick", vm.appSnowplowProductClick)
        registerHandler("appPopLast", vm.appPopLast)
        registerHandler("presentLogin", vm.appPresentLogin)
    }
}
