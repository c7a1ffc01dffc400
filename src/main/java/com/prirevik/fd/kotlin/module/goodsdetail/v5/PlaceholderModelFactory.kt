/*
 * Factory whose each call returns a fresh CommonPlaceholderModel built with its no-argument
 * constructor.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import com.prirevik.fd.bean.CommonPlaceholderModel

internal object PlaceholderModelFactory : () -> CommonPlaceholderModel {
    override operator fun invoke(): CommonPlaceholderModel = CommonPlaceholderModel()
}
