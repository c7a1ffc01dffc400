/*
 * Pairs the realSize and size strings with a selected flag that can be changed.
 */
package com.prirevik.fd.bean.model

class SizeList(val realSize: String, val size: String, var selected: Boolean)
