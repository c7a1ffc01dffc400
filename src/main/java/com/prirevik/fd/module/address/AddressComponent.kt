/*
 * One part of a geocoded address: long and short names plus type tags.
 */
package com.prirevik.fd.module.address

data class AddressComponent(val long_name: String?, val short_name: String?, val types: List<String>?)
