package com.prirevik.fd.bean

//活动入口
data class HomeActivityEntrance(
    val activityList: List<CommonExtraData>//”图片”
) : BaseHomeConfig()
