/*
 * Holds three read-only strings, month, accIncome and accSales, each with a fixed preset value.
 */
package com.prirevik.fd.bean.distb

class PathMonth {

    val month = "2019/04"


    val accIncome = "0.00"


    val accSales = "0.00"
}
