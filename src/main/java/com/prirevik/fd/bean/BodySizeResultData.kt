/*
 * Server reply telling whether saving a body size succeeded; null when absent.
 */
package com.prirevik.fd.bean

data class BodySizeResultData(val saveBodySize: Boolean?)
