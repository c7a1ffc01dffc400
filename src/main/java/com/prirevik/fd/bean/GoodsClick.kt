package com.prirevik.fd.bean

//点击商品埋点数据
data class GoodsClick(
        //列表类型
        var list_uri: String,
        //列表types
        var list_type: String? = null,
        //商品ID
        var id: String,
        //商品图片类型：shop主图、shop详情
        var picture: String? = null,
        //element坐标
        var page_position: String? = null,
        //absolute坐标
        var absolute_position: String?=null,
        //单页数量
        var page_size: Int? = null,
        //当前页
        var page_no: Int? = null,
        //点击区域
        var element_id: String? = null,
        //目标跳转地址
        var element_url: String? = null,
        //列表分组类型
        var picture_group: String? = null,
        //列表分组名
        var picture_batch: String? = null
)
