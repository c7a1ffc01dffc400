/*
 * Holds two text values, account_register and shipping_24, passed around together.
 */
package com.prirevik.fd.bean

class BeanData (
  val account_register: String,
  val shipping_24: String
)
