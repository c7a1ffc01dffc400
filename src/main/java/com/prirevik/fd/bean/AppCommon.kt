package com.prirevik.fd.bean

/**
 * All three fields are nullable and mutable.
 */
data class AppCommon constructor(var
                                 page_code: String?,var referrer: String?,var uri: String?)
{
    /** Extra page fields some trackers attach; sent along with the three common ones. */
    var screenSubUri: Any? = null
    var screen_content: Any? = null
    var pageName: Any? = null
    var referrer_page_code: Any? = null
    var referrer_section_code: Any? = null
    var pageSource: Any? = null
    var origin: Any? = null
    var endpoint: Any? = null

    /**
     * The named form the trackers use: pageCode, screenReferrer/screen_referrer and
     * screenUri/screenUrl are other names of page_code, referrer and uri; the rest are extras.
     */
    constructor(
        page_code: String? = null,
        referrer: String? = null,
        uri: String? = null,
        pageCode: String? = null,
        screenReferrer: String? = null,
        screen_referrer: String? = null,
        screenUri: String? = null,
        screenUrl: String? = null,
        screenSubUri: Any? = null,
        screen_content: Any? = null,
        pageName: Any? = null,
        referrer_page_code: Any? = null,
        referrer_section_code: Any? = null,
        pageSource: Any? = null,
        origin: Any? = null,
        endpoint: Any? = null
    ) : this(
        page_code ?: pageCode,
        referrer ?: screenReferrer ?: screen_referrer,
        uri ?: screenUri ?: screenUrl
    ) {
        this.screenSubUri = screenSubUri
        this.screen_content = screen_content
        this.pageName = pageName
        this.referrer_page_code = referrer_page_code
        this.referrer_section_code = referrer_section_code
        this.pageSource = pageSource
        this.origin = origin
        this.endpoint = endpoint
    }
}
