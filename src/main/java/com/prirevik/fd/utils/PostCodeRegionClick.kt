package com.prirevik.fd.utils

import android.widget.PopupWindow
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.ZipAddress
import com.prirevik.fd.module.address.v2.edit.vm.AddressOrEditPostCodeViewModel

/**
 * Makes the row view model of the post code popup; a picked row sets the region, then closes the
 * popup.
 */
internal class PostCodeRegionClick(private val setRegionValue : (ZipAddress) -> Unit,
                                   private val popupWindow : PopupWindow) :
        () -> BaseRecyclerViewVM<ZipAddress> {

  override fun invoke() : BaseRecyclerViewVM<ZipAddress> =
      AddressOrEditPostCodeViewModel(PostCodeSelectCallback(setRegionValue, popupWindow))
}
