/*
 * Reads the fragment's first-layout flag and clears it, so it returns true only once after the
 * flag is set.
 */
package com.prirevik.fd.kotlin.module.home.v4

class FirstCompleteLayoutFlag(private val fragment: HomeSortFragmentV2) : () -> Boolean {
    override fun invoke(): Boolean {
        val firstCompleteLayout = fragment.mFirstCompleteLayout
        fragment.mFirstCompleteLayout = false
        return firstCompleteLayout
    }
}
