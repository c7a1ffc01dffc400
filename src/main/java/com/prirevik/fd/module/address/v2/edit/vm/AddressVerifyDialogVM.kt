/*
 * Drives the address verification dialog. setup fills the adapter with a header row, the original
 * address and then the candidate addresses. Rows choose their layout and row model by view type: 1
 * for the header, 2 for options. Option rows share selectPosition, so tapping one changes the
 * dialog's choice, which onSave confirms. Editing a row calls verify with its position and then
 * closes the dialog.
 */
package com.prirevik.fd.module.address.v2.edit.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.databinding.DialogAddressVerifyLayoutBinding
import com.prirevik.fd.extensions.sparseOf

class AddressVerifyDialogVM(
    val data: AddressResultBean,
    val verify: (Int) -> Unit,
    lifecycle: Lifecycle
) : BaseDialogVM<DialogAddressVerifyLayoutBinding>() {

    /**
     * Starts at 2, which under setup's order is the first candidate: 0 is the header and 1 is the
     * original address.
     */
    val selectPosition: MutableLiveData<Int> = MutableLiveData(2)

    val adapter = object :
        BaseRecyclerViewAdapter<BaseRecyclerViewModel>(
            null, sparseOf(
                1 to RecyclerViewVHMapModel(R.layout.item_dialog_address_verify_top_layout, ::AddressVerifyTopVM),
                2 to RecyclerViewVHMapModel(
                    R.layout.item_dialog_address_verify_option_layout,
                    {
                        AddressVerifyContentVM(selectPosition){
                            verify(it)
                            closeClick()
                        }
                    })
            ), "", "", false, lifecycle) {}

    override fun setup() {
        ArrayList<BaseRecyclerViewModel>().apply {
            this.add(object : BaseRecyclerViewModel() {
                override fun getItemViewType(): Int {
                    return 1
                }
            })
            this.add(data.oldAddress)
            this.addAll(data.candidateAddress)
            adapter.addData(this)
        }
    }

    fun outerContainerClick() {

    }

    fun onSave() {
        // Falls back to 1, the original address row, if the value is unset.
        confirm(selectPosition.value ?: 1)
    }

    fun closeClick() {
        dismiss(1)
    }
}
