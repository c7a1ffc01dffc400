package com.prirevik.fd.bean

import androidx.databinding.ObservableBoolean

/**
 * One row of the category side list: its type, the category it opens and whether it is selected.
 */
class CategorySoft(val type: Int, val categoryV2: CategoryV2?) {

    val select = ObservableBoolean(false)

    companion object {
        const val TYPE_PROMOTION = 0
        const val TYPE_CATEGORY = 1
    }
}
