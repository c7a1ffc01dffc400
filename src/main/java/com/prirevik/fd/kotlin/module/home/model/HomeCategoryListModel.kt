/*
 * Holds a nullable list of categories. Two instances are equal only when both lists are non-null
 * and equal.
 */
package com.prirevik.fd.kotlin.module.home.model

/**
 * 首页我的分类集合解析模型
 */
data class HomeCategoryListModel(val categoryList: MutableList<HomeCategoryModel>?) {

    override fun equals(other: Any?): Boolean {
        return other is HomeCategoryListModel && categoryList?.equals(other.categoryList) == true
    }

    override fun hashCode() = 0
}
