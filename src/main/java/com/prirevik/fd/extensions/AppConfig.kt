package com.prirevik.fd.extensions

import com.prirevik.td.BuildConfig

/**
 * Build settings of the app shell. The station code is the last part of the application id
 * ("com.example.td" gives "td"); the isXxAppStation checks compare against it.
 */
object AppConfig {
    val build_station: String = BuildConfig.APPLICATION_ID.substringAfterLast('.')
}
