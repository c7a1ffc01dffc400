/*
 * Holds one activity entry with its title, links, icon, tracking fields and an active flag.
 */
package com.prirevik.fd.bean.distb

/**
 * Only id is non-null; active defaults to false.
 */
data class ActivityEntrance(
        val title: String?,
        var url: String?,
        /**
         * 是否是有效活动
         */
        var active: Boolean = false,
        val type: String?,
        //图标网址
        val href: String?,
        //埋点事件
        val event: String?,
        //样式标志
        val route_sn: String?,
        val id: String,
        //分享出去的连接
        val h5_url: String?,
        //埋点ID
        val distinct_id:String?)
