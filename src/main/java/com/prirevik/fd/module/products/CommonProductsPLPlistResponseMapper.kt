/*
 * Chooses the paging cursor that follows a loaded product page, or null to stop.
 */
package com.prirevik.fd.module.products

import com.prirevik.fd.bean.Cursors
import com.prirevik.fd.bean.Paging
import com.prirevik.fd.bean.PlistPageBean

internal class CommonProductsPLPlistResponseMapper(
    private val pageBean: PlistPageBean, private val pl: CommonProductsPL<*>
) : (Paging?, ArrayList<*>) -> Paging? {
    override fun invoke(paging: Paging?, list: ArrayList<*>): Paging? {
        var pg = paging
        // When there is no after-cursor or the page is empty, a filtered list with fewer than 50
        // items switches to "you may like" with cursor "-1".
        if (paging?.cursors?.after == null || (pageBean.productsList?.data?.size ?: 0) == 0) {
            // too few results while filtering: switch to the "you may like" page
            if (pl.mNotify.getAllDatas().size < 50 && pl.mIsFilter) {
                pl.run {
                    mIsNeedMayLike = true
                    mIsNeedAddMayLikeHead = true
                    pg = Paging(Cursors("-1"))
                }
                return pg
            }
        }
        // Otherwise an empty page ends paging, and a non-empty page keeps the incoming paging,
        // even when its after-cursor is null.
        return if ((pageBean.productsList?.data?.size ?: 0) == 0) {
            null
        } else pg
    }
}
