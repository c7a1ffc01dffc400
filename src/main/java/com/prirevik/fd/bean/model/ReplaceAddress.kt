/*
 * Pairs a nullable zip_code with a nullable city_text; neither has a default.
 */
package com.prirevik.fd.bean.model

data class ReplaceAddress(val zip_code:String?,
                          val city_text:String?)
