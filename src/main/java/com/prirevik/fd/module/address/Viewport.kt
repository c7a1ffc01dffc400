/*
 * Box around a geocode result, given by two opposite corners.
 */
package com.prirevik.fd.module.address

data class Viewport(val northeast: Northeast?, val southwest: Southwest?)
