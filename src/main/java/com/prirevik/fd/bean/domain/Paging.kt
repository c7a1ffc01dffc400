/*
 * Holds nullable previous and next strings, both null unless supplied.
 */
package com.prirevik.fd.bean.domain

data class Paging(val previous:String?=null,
                  val next:String?=null)
