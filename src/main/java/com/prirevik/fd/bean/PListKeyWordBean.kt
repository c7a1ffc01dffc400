/*
 * Carries an optional keyword list as one MultiProductEntity item.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.domain.MultiProductEntity

data class PListKeyWordBean(
    val keyWordList: List<KeyWordBean>? = null
) : MultiProductEntity()
