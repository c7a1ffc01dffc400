/*
 * An empty sealed root; any subclasses must share its package and module.
 */
package com.prirevik.fd.bean

sealed class PagePaths {}
