/*
 * Describes one home module as a list item: its labels, type, sort order, a mutable config and a
 * show flag.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class HomeFragmentData(
    val name: String?,
    val subName: String?,
    val identifier: String?,
    val type: Int,
    val sortNum: Int,
    val event: String?,
    var config: BaseHomeConfig?,
    var show: Boolean? = false,
    var vSubNames: List<String>?
) : BaseRecyclerViewModel(), Serializable {
    /**
     * For example, type 1500 returns 1001, while 1000 or 2000 are returned unchanged.
     */
    override fun getItemViewType(): Int {
        // 1001 -1999 都使用同一个view类型
        return if (type in 1001..1999) 1001 else type
    }
}
