/*
 * Holds three nullable strings defaulting to "0" for orders and "0.00" for the two amounts.
 */
package com.prirevik.fd.bean.distb

data class TodayIncome(val todayOrders:String?="0",
                       val todayIncome:String?="0.00",
                       val todaySales:String?="0.00")
