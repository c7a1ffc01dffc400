/*
 * Mutable keyword record whose selected flag defaults to false.
 */
package com.prirevik.fd.bean

data class KeyWordBean(var name:String?,var param:String?,var id:String?,var triggerItem:String?,var position:String?,var selected:Boolean? = false)
