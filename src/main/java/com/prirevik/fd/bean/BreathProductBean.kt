/*
 * Holds one nullable breath value for a product, starting as true.
 */
package com.prirevik.fd.bean

class BreathProductBean {
    var breath: Boolean? = true
}
