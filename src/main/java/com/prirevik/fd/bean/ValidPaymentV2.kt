package com.prirevik.fd.bean

/**
 * 支付方式
 */
data class ValidPaymentV2(val paymentContent: String,//描述
                          val acctName: String?,
                          val disabled: String?,
                          val isDefault: Boolean,//是否默认
                          val originValidShipments: List<ValidShipmentV2>?,//支持的物流方式
                          val paymentCode: String?,
                          val paymentDesc: String?,//描述
                          val paymentId: String?,//支付方式ID
                          val paymentName: String?,//名称
                          val reduce: String?,//减免
                          val reduceMsg: String?,
                          val reduce_exchange: String?,
                          val rewardMsg: String?,
                          val rewardPoints: String?,
                          val checkoutLangCode: String?,
                          val payBank: List<Pic> = arrayListOf()//银行信息
)
