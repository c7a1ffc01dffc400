/*
 * Immutable sort option with name, param and a non-null selected flag.
 */
package com.prirevik.fd.bean

data class FilterSort(val name: String, val param: String, val selected: Boolean)
