/*
 * Binds one coupon row in the single-coupon layout. It keeps the row's model and publishes the
 * current login state for the layout. It also picks the left background drawable by layout
 * direction, so the artwork is mirrored in RTL.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.NewZoneModel
import com.prirevik.fd.databinding.ItemNewZoneNewCouponSingleLayoutBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil

class NewZoneNewCouponSingleRecyclerVM : BaseRecyclerViewVM<NewZoneModel>() {
     var model: NewZoneModel? = null
    val isLogin = MutableLiveData<Boolean>()

    override fun bind(data: NewZoneModel, position: Int) {
        model = data
        isLogin.value = UserInfoManager.get().isLoginIn()
        (viewDataBinding as? ItemNewZoneNewCouponSingleLayoutBinding)?.also {
            it.leftImage?.setImageResource(if (CommonUtil.isRtl(context)) R.drawable.new_coupon_single_item_left_rtl_bg else R.drawable.new_coupon_single_item_left_bg)
        }
    }
}
