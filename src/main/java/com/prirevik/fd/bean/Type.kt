/*
 * Pairs a name with a non-null parameter of any type.
 */
package com.prirevik.fd.bean

data class Type(val name: String, val param: Any)
