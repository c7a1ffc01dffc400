/*
 * Mutable integer show and nullable showType, added on top of TrackItem.
 */
package com.prirevik.fd.bean

data class SizeChartData(
        var show:Int,
        var showType:String?):TrackItem()
