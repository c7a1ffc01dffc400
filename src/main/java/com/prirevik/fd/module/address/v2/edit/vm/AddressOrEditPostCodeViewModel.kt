/*
 * Backs one postcode-result row. bind stores the row's ZipAddress, and itemClick hands it to the
 * constructor callback, doing nothing if no row has been bound yet.
 */
package com.prirevik.fd.module.address.v2.edit.vm

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.ZipAddress

class AddressOrEditPostCodeViewModel(private val callback : (ZipAddress) -> Unit) : BaseRecyclerViewVM<ZipAddress>(){

    var model: ZipAddress ?= null

    override fun bind(data: ZipAddress, position: Int) {
        this.model = data
    }

    fun itemClick(){
        model?.let {
            callback.invoke(it)
        }
    }

}
