/*
 * Pairs a request-state code with an optional message and an optional payload.
 */
package com.prirevik.fd.bean

data class BusinessStatus(
    var code:Int,
    var msg:String?=null,
    var data:Any?=null
){
    /**
     * These are the expected values for code, but nothing in this class enforces them.
     */
    companion object {
        const val BUSINESSS_STATUS_LOADING = 65//正在加载中
        const val BUSINESSS_STATUS_LOADED = 66//已经请求成功
        const val BUSINESSS_STATUS_ERROR = 67//请求失败
        const val BUSINESSS_STATUS_EMPTY = 68//请求结果为空
    }
}
