/*
 * Builds a goods id for a jump from mId, appending the m_jump parameter taken from href when one
 * is present.
 */
package com.prirevik.fd.kotlin.module.home

import android.text.TextUtils
import com.prirevik.fd.utils.UrlUtil

object HomeCommonHelper {

    /**
     * 根据url获取需要跳转的商品id
     */
    fun getRealIdWithHref(href: String, mId: String): String {
        val paramsMap = UrlUtil.href2Params(href)
        var realId = mId
        // Example: mId "A" with m_jump=B gives "A?m_jump=B", an empty mId gives "m_jump=B", and
        // without m_jump mId is returned unchanged.
        if (paramsMap["m_jump"] != null) {
            val jump = "m_jump=" + paramsMap["m_jump"]
            if (!TextUtils.isEmpty(realId)) {
                realId = "$realId?$jump"
            }else {
                realId = jump
            }
        }
        return realId
    }
}
