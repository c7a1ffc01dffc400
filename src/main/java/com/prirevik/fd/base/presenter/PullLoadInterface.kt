package com.prirevik.fd.base.presenter

/**
 * Paged loading contract: pull restarts from the first page, load fetches the next.
 */
interface PullLoadInterface {

    /**
     * 获取是否还有更多数据
     */
    fun hasMoreData(): Boolean

    /**
     * 加载更多数据
     */
    fun load()

    /**
     * 加载第一页
     * @param extraAction 额外动作
     */
    fun pull(extraAction: (() -> Unit)? = null)
}
