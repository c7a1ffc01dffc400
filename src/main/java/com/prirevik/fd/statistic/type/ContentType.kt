package com.prirevik.fd.statistic.type

/**
 * <p>事件的内容可能取的值</p>
 */
enum class ContentType {
    ELEMENT_URL,         //cms banner点击上报以前系统使用当前url字段
    ELEMENT_ID,          //和banner-id等同
    LIST_URI,            //页面列表的uri
    LIST_TYPE,            //列表区域标识符。使用字符串，例如:"热门推荐"
    PICTURE,            //商品图片
    POSITION,            //商品排序（在列表中的位置）
    ID,                 //商品id
    PAGE_SIZE,          //页查询尺码
    PAGE_NO,            //分页查询页号
    PAGE_POSITION,    //所在页位置
    ABSOLUTE_POSITION,  //绝对位置排序
    PICTURE_GROUP,        //关联图片组id
    PICTURE_BATCH,        //关联图片id
    ELEMENT_NAME,        //cms编辑后台banner-name
    ELEMENT_CONTENT,    //cms编辑后台 banner-概述字段（识别具体的跳转目标）
    LIST_NAME,          //cms编辑后台 block-name
    ELEMENT_TYPE,           //cms编辑后台 banner-type  识别banner是商品、分类是
    NAME,         //商品名称
    TYPE,          //类型
    CONTENT,          //内容
    ELEMENT_POSITION,          //位置
    ELEMENT_BATCH,          //关联批次id
    ELEMENT_TAG,          //商品标签
}
