/*
 * Wraps a nullable FilterBean as a single filter page payload.
 */
package com.prirevik.fd.bean

data class FilterPageBean(
        val filter: FilterBean?
)
