/*
 * Holds one mutable goods list shared by favourites presenter and model.
 */
package com.prirevik.fd.module.favorite

import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.Goods

class FavViewModel: BaseVM() {
    //商品列表
    val mGoodsList: ArrayList<Goods> = ArrayList()
}
