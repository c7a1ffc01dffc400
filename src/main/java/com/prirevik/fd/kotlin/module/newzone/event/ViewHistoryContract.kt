/*
 * Callbacks for view-history rows: opening a viewed goods item or the close action, both with
 * non-null data and an optional position.
 */
package com.prirevik.fd.kotlin.module.newzone.event

import android.view.View
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.Goods

interface ViewHistoryContract {
    fun onViewHistoryClick(goods: Goods, view: View, position: Int?)
    fun onCloseClick(data: CommonExtraData, position: Int?)
}
