/*
 * Wraps a nullable list of installment options, each an InstallmentBean.
 */
package com.prirevik.fd.bean

data class InstallmentInfo(
    val installment: List<InstallmentBean>?
)
