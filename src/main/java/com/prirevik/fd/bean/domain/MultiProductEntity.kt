/*
 * Open subclass of BaseHomeConfig that adds a mutable goodsType integer starting at 0.
 */
package com.prirevik.fd.bean.domain

import com.prirevik.fd.bean.BaseHomeConfig

open class MultiProductEntity : BaseHomeConfig() {

    var goodsType = 0

}
