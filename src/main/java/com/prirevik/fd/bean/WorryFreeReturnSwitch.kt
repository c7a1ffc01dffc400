/*
 * Immutable data holder carrying one integer field, returnActive, with generated equality and
 * copy.
 */
package com.prirevik.fd.bean

data class WorryFreeReturnSwitch(val returnActive:Int)
