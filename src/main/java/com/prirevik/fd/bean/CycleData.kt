/*
 * Holds one cycle's length, time bounds and date text as strings, plus optional entries.
 */
package com.prirevik.fd.bean

data class CycleData(
        val cycleLength: String,
        val cycleArray: MutableList<CycleArray>?,
        val cycleStartTime: String,
        val cycleEndTime: String,
        val cycleDateString: String
)
