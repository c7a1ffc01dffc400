/*
 * Startup kinds; StartupMonitor reports the lowercased name as the type code.
 */
package com.vv.perflib

enum class StartupType {
    INIT,
    COLD,
    HOT
}
