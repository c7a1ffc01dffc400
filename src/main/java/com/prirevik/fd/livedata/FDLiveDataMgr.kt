/*
 * Holds LiveData objects in a companion object, so every module observes the same instances. The
 * points-refresh LiveData posts one null value when first accessed, so its first observer is
 * notified.
 */
package com.prirevik.fd.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 统一管理各个业务模块间的livedata
 */
class FDLiveDataMgr {
    companion object {

        val pointsRefreshLiveData by lazy {
            return@lazy object : MutableLiveData<Void>() {
                init {
                    postValue(null)
                }
            }
        }

        val invalideTokenLiveData = SingleLiveEvent<Void>()

        // 详情页/搜索结果列表/首页在心愿单商品收藏其数据变化回调
        val favRefreshLiveData by lazy {
            return@lazy MutableLiveData<Map<String, Boolean>>()
        }
    }
}
