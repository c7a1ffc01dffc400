/*
 * Two nullable string lists plus nullable image and lang_txt strings.
 */
package com.prirevik.fd.bean

data class ShareConfigItems(
        val one :ArrayList<String>?,
        val two :ArrayList<String>?,
        val img :String?,
        val lang_txt:String?)
