/*
 * One installment option: count as Int, rate as Double, and money amounts kept as strings.
 */
package com.prirevik.fd.bean

import java.io.Serializable

data class InstallmentBean(
    val installments: Int?,//分期数
    val installment_rate: Double?,//分期利率
    val min_allowed_amount: String?,//最小允许付款金额
    val amount: String?,//每期分期付款
    val total_amount: String?//总分期付款金额
) : Serializable {
}
