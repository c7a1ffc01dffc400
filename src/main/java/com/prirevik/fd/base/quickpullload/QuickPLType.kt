package com.prirevik.fd.base.quickpullload

/**
 * QuickPLProxy reads values by name only, never ordinal, so adding or reordering entries does not
 * break it; only values with a branch there get an action.
 */
enum class QuickPLType {
    /**
     * Has no branch in QuickPLProxy, so it means no action.
     */
    NONE,
    //新品
    NEWARRIVAL_ORIGINAL,
    NEWARRIVAL_ACTIVITYPLIST,
    NEWARRIVAL_ACTIVITYNAME,
    //开售
    WEEKLYHOT_ORIGINAL,
    WEEKLYHOT_DISCOUNT,
    WEEKLYHOT_SEARCH,
    WEEKLYHOT_ACTIVITYPLIST,
    //经典品类
    CATEGORY_COMMON,
    //订单列表
    ORDER_LIST,
    //咨询
    INQUIRIES,
    //搜索
    SEARCH,
    //邀请好友
    INVITE_RECORDS,
    //优惠券
    MY_COUPON,
    //新品新增左滑模式
    NEWARRIVAL_NEWIN,
    //凑单
    ADDON,
    //折扣
    DISCOUNT,
    //社交关系
    RELATION_SHIP,
    //公共商品列表
    COMMON_PRODUCTS,
    /**
     * 公共商品列表带颜色，与 COMMON_PRODUCTS 使用同一个实现
     */
    COMMON_PRODUCTS_WITH_COLOR,
    //new arrival page
    NEW_ARRIVAL,
    //左滑新品
    NEW_IN,

    WEEK_HOT,
    //2.0折扣
    DISCOUNT_V2,
    //2.0特卖
    FLASH_SALE_V2,
    FLASH_SALE_V3,
    //2.0活动广场
    ACTIVITY_PLIST,
    ACTIVITY,
    SEARCH_V2,
    ACTIVITY_NAME,
    ACTIVITY_WEEKHOT,
    DISCOUNT_TYPE_V2,
    CART,
    WISH_LIST,
    //分销相关
    DISTRIBUTION_ORDER,
    DISTRIBUTION_EARN,
    DISTRIBUTION_FRIEND_LIST,
    DISTRIBUTION_BILL_DETAIL,

    ADDRESS_LIST,
}
