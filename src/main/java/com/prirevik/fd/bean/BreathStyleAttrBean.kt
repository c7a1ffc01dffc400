/*
 * Holds one nullable breath value for style attributes, starting as true.
 */
package com.prirevik.fd.bean

class BreathStyleAttrBean {
    var breath: Boolean? = true
}
