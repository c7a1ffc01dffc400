/*
 * Element kinds that builders store as lowercased element_type strings.
 */
package com.prirevik.fd.bean.track

enum class TrackElementType {
    BUTTON, BANNER, PICTURE, GOODS
}
