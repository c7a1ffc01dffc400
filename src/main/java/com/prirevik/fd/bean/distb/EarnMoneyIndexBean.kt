/*
 * Holds earn-money home page data: today's orders and income, user profile, friend count, level,
 * entries and recommended goods.
 */
package com.prirevik.fd.bean.distb

import com.prirevik.fd.bean.Goods

/**
 * 获取赚钱首页数据
 */
class EarnMoneyIndexBean {
    val todayOrders = "0" // 今日订单
    val todayIncome = "0.00" // 今日收益
    /**
     * Profile fields and friendsNum can only be assigned inside this class.
     */
    var userName: String? = null
        private set
    var userAvatar: String? = null
        private set
    var inviteCode: String? = null
        private set
    var friendsNum: Int = 0 // 我的朋友数
        private set
    var partnerLevel = 1 // 分销等级
    var activityEntrance: List<ActivityEntrance>? = null // 活动入口
    var materialCategory: List<ActivityEntrance>? = null // 分享素材分类
    var recommendList: List<Goods>? = null // 推荐商品
}
