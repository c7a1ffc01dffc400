/*
 * Groups the nullable processing and shipping days with nullable surpriseDes text.
 */
package com.prirevik.fd.bean

data class DeliveryBean(
        var processDay: DayBean?,
        var shippingDay: DayBean?,
        var surpriseDes:String?)
