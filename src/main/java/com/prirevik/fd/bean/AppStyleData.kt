/*
 * Holds one AppStyle under app_style, which may be null.
 */
package com.prirevik.fd.bean

data class AppStyleData constructor(val app_style:AppStyle?)
