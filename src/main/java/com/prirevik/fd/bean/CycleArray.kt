/*
 * Holds light and dark picture strings together with a points string.
 */
package com.prirevik.fd.bean

data class CycleArray(
        val light_picture: String,
        val dark_picture: String,
        val points: String
)
