/*
 * Backs one address option row in the verify dialog. bind records the item and its adapter
 * position. onSelect copies that position into the dialog's shared selectPosition, and onEdit
 * passes it to verify.
 */
package com.prirevik.fd.module.address.v2.edit.vm

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.model.AddAddrBean

class AddressVerifyContentVM(val selectPosition : MutableLiveData<Int>, val verify : (Int) -> Unit) : BaseRecyclerViewVM<AddAddrBean>() {

    var data : AddAddrBean ?= null

    var position : MutableLiveData<Int> = MutableLiveData(0)

    override fun bind(data: AddAddrBean, position: Int) {
        this.data = data
        this.position.value = position
    }

    fun onEdit(){
        data?.let {
            // position starts at 0, so this fallback is not reached.
            verify.invoke(position.value?:1)
        }
    }

    fun onSelect(){
        selectPosition.value = position.value
    }

}
