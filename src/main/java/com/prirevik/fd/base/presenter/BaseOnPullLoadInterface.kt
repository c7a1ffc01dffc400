/*
 * Callbacks a pull-to-load list receives: common data, one typed item changed or removed, a loaded
 * page with a more flag, and errors.
 */
package com.prirevik.fd.base.presenter

interface BaseOnPullLoadInterface {

    fun notifyCommonDataChanged(data: Any)
    fun removeItemDataChanged(viewType: Int)
    fun notifyItemDataChanged(data: MultiTypeRecyclerItemData)
    fun notifyRecyclerDataChanged(datas: List<MultiTypeRecyclerItemData>, isMore: Boolean)//网络请求下来数据
    fun error(code: Int, msg: String)
}
