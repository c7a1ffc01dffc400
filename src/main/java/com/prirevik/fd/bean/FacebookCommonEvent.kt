package com.prirevik.fd.bean

/**
 * <p>Facebook Event Common resources</p>
 * @param contentId String product id.
 * @param contentType String The type of product. The default value is "product"
 */
data class FacebookCommonEvent(val contentId : String? = "",val contentType : String? = "product")
