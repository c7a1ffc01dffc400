package com.prirevik.fd.bean

/**
 * @param selectTabIndex 指定显示哪个tab，为0不处理
 */
data class TypeList(
    val littleTypeList: ArrayList<LittleTypeListItem>?,
    val timeCategoryList: List<TimeCategoryList> = ArrayList(),
    val personalRecommendList: List<Goods> = ArrayList(),
    val littleTypeListSum: Int?,
    val littleTypeSwitch: Boolean?,
    val selectTabIndex: Int = 0,
    val onePlistName: String?,
    val topBanner: BannerModuleData?,
    val isXY: Boolean?,
    /** xy风格, 所有子标签都做成平铺式*/
    val isFlatTabStyle: Boolean = false,
)
