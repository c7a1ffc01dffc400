/*
 * Home page payload: banners, middle sections and best-selling are required, while the sale and
 * design lists may be null.
 */
package com.prirevik.fd.bean

data class ConfigurableHomePageInfo(
    val banner_home_swipe: List<MiddleData>,
    val middle: List<Middle>,
    val sale_list: SaleList?,
    val best_selling: BestSelling,
    val design_for_you_list: DesignForYouBean?
)
