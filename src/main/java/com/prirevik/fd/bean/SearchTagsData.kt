/*
 * Wraps a list of Tag values, comparing two instances element by element.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.extensions.forEachWithIndex

data class SearchTagsData(
    val tags: List<Tag>
) {
    override fun equals(other: Any?): Boolean {
        return if (other is SearchTagsData) {
            // Lists of different sizes are unequal; otherwise each index is compared with Tag
            // equality, and the loop does not stop after a mismatch.
            var isEqual = tags.size == other.tags.size
            if (isEqual) {
                tags.forEachWithIndex { index, tag ->
                    if (tag != other.tags[index]) isEqual = false
                }
            }
            isEqual
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Equal instances always get the same hash, because every instance returns this constant.
        return 0
    }
}
