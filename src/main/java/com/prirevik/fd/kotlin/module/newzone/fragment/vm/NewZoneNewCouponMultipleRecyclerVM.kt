/*
 * Holds the bound coupon module and the login state read at bind time for the layout to show.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.NewZoneModel
import com.prirevik.fd.manager.UserInfoManager

class NewZoneNewCouponMultipleRecyclerVM : BaseRecyclerViewVM<NewZoneModel>() {

    var model: NewZoneModel? = null
    val isLogin = MutableLiveData<Boolean>()

    /**
     * Login state is read only on bind, so it does not change until the item is bound again.
     */
    override fun bind(data: NewZoneModel, position: Int) {
        model = data
        isLogin.value = UserInfoManager.get().isLoginIn()
    }
}
