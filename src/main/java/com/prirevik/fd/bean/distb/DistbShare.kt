/*
 * Holds an optional share URL, null by default.
 */
package com.prirevik.fd.bean.distb

data class DistbShare(val shareUrl: String? = null)
