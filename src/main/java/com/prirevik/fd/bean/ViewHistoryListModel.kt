/*
 * Wraps a reassignable, non-null goods list as a BaseHomeConfig subtype.
 */
package com.prirevik.fd.bean

import java.util.ArrayList

data class ViewHistoryListModel(
    var goodsList: ArrayList<Goods>
) : BaseHomeConfig() {
}
