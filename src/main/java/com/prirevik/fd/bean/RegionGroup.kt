/*
 * Labels a nullable list of RegionBean with a non-null title.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.RegionBean

data class RegionGroup (
    val title: String,
    val regions: List<RegionBean>?
    )
