/*
 * Orders rewards points items by their is_completed value, for sorting lists of
 * PointsListResultData.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.fd.bean.PointsListResultData

class CompletedComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Both arguments are cast, so any element that is not a PointsListResultData throws
        // ClassCastException.
        val firstCompleted = (first as PointsListResultData).is_completed
        val secondCompleted = (second as PointsListResultData).is_completed
        return compareValues(firstCompleted, secondCompleted)
    }

}
