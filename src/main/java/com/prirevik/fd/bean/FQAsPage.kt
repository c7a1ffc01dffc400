/*
 * Page-path entry carrying one optional untyped payload.
 */
package com.prirevik.fd.bean

data class FQAsPage(
    val any : Any? = null
) : PagePaths(){

}
