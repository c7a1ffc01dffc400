/*
 * Holds a bic and name pair, both defaulting to empty strings.
 */
package com.prirevik.fd.bean

data class BicData(val bic: String = "", val name: String = "")
