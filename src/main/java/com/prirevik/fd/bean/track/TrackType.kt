/*
 * Base event kinds; builders store the lowercased name, so GOODS becomes "goods".
 */
package com.prirevik.fd.bean.track

enum class TrackType {
    GOODS, NORMAL
}
