/*
 * Serializable issue category holding sub-issues and an observable selection flag.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableBoolean
import java.io.Serializable

class IssueData : Serializable {
    val title: String = ""
    val id: Int = -1
    var childList: List<IssueChildData>? = null
        private set

    /**
     * Bound views update when its value is set.
     */
    var isSelected = ObservableBoolean(false)
}
