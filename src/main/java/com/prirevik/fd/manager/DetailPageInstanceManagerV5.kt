/*
 * Caps the open GoodsDetailActivityV5 screens through one shared instance. Each added screen joins
 * an ordered list, and when a fourth arrives the oldest one is finished and dropped. Screens that
 * close on their own should be removed, or they keep counting toward the limit.
 */
package com.prirevik.fd.manager

import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5

class DetailPageInstanceManagerV5 private constructor() {

    companion object {
        const val MAX_INSTANCE_COUNT = 3
        val instance : DetailPageInstanceManagerV5 by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            DetailPageInstanceManagerV5()
        }
    }

    private val instanceList = mutableListOf<GoodsDetailActivityV5>()

    fun addGoodsDetailActivity(activity: GoodsDetailActivityV5){
        instanceList.add(activity)
        if (instanceList.size > MAX_INSTANCE_COUNT){
            val first = instanceList[0]
            if (!first.isFinishing){
                first.finish()
            }
            instanceList.remove(first)
        }
    }

    fun removeGoodsDetailActivity(activity: GoodsDetailActivityV5){
        instanceList.remove(activity)
    }
}
