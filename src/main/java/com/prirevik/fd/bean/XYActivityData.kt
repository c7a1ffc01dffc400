package com.prirevik.fd.bean

/**
 *  item.activeData: {
"isValid": true,
"activityId": 916,
"isComplete": true,
"discountGoodsNumber": 3,
//折扣额度,跳转链接
"discountCurrency": "$",
"discountAmount": "2",
"discountAmountNotSymbol": "2",
"remainderNum": 4,
"deadLine": "after10minutes",
"href": "..."
}
 *
 */


data class XYActivityData(
    val activityId:Int,
    val isValid:Boolean,
    val remainderNum:Int,
    val discountAmount:String?,
    val discountAmountNotSymbol:String?,
    val discountGoodsNumber:Int,
    val href:String?
)
