/*
 * Holds a category's title, routeSn and title_en. Equality compares all three fields, and hashCode
 * returns 0 for every instance.
 */
package com.prirevik.fd.kotlin.module.home.model

/**
 * 首页我的分类解析模型
 */
data class HomeCategoryModel(val title: String?, val routeSn: String?, val title_en: String?) {

    override fun equals(other: Any?): Boolean {
        return other is HomeCategoryModel && title == other.title && routeSn == other.routeSn && title_en == other.title_en
    }

    override fun hashCode() = 0
}
