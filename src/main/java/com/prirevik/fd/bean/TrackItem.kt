/*
 * A Serializable product entity that also records its in-group position, which starts at 0.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.domain.MultiProductEntity
import java.io.Serializable

open class TrackItem : MultiProductEntity(), Serializable {
    var in_group_position = 0
}
