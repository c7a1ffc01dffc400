package com.prirevik.fd.bean

//爆款
data class HomeBestSelling(
    val goods: BestSelling,
    val category: BestSellingCategoryList,
) : BaseHomeConfig()
