/*
 * Home config block wrapping a possibly null list of best selling categories.
 */
package com.prirevik.fd.bean

data class BestSellingCategoryList(
        val categoryList:List<BestSellingCategory>?
) : BaseHomeConfig()
