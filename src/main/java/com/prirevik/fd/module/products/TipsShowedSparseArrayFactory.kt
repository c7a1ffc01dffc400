/*
 * Each call returns a new, empty sparse boolean array.
 */
package com.prirevik.fd.module.products

import android.util.SparseBooleanArray

internal object TipsShowedSparseArrayFactory : (() -> SparseBooleanArray) {
    override fun invoke(): SparseBooleanArray {
        return SparseBooleanArray()
    }
}
