package com.prirevik.fd.bean

/**
 * All three fields are nullable and mutable.
 */
data class AppCommon constructor(var
                                 page_code: String?,var referrer: String?,var uri: String?)
