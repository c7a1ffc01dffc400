/*
 * Region, province and city ids and names plus allMatch, all nullable.
 */
package com.prirevik.fd.bean

data class RegionInfo(
    val regionId:Int?,
    val regionName:String?,
    val provinceId:Int?,
    val provinceName:String?,
    val cityId:Int?,
    val cityName:String?,
    val allMatch:Int?
)
