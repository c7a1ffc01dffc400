/*
 * Wraps a single non-null Boolean named result.
 */
package com.prirevik.fd.bean.model

data class CpfCheckBean(val result:Boolean)
