/*
 * Holds one key and value string pair as a BaseRecyclerViewModel subtype.
 */
package com.prirevik.fd.bean

data class Pic(val picKey:String,val picValue:String):BaseRecyclerViewModel()
