package com.prirevik.fd.base.quickpullload

/**下拉刷新/上拉加载 action 接口
 */
interface QuickPLActionInterface<T> {

    /**下拉刷新
     */
    fun pull(event: T, b : (() -> Unit)?)

    /**上拉加载
     */
    fun load(event: T, after: String)

}
