/*
 * Holds a theme message's author and content as nullable strings; Gson reads url from the JSON key
 * "video".
 */
package com.prirevik.fd.bean

import com.google.gson.annotations.SerializedName

data class ThemeMsgBean(
        var isVideo: String?,
        @SerializedName("video") var url: String?,
        var avatar: String?,
        var nick: String?,
        var subject: String?,
        var view: String?)
