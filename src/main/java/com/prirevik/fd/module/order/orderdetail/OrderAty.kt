package com.prirevik.fd.module.order.orderdetail

import android.view.View
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.databinding.AcitvityOrderLayoutBinding
import com.prirevik.fd.utils.CommonUtil

/**
 * 订单详情（旧版）. Extra: order_sn. Loads the order through OrderPresenter and shows its number
 * and summary once the server answers; OrderDetailActivity is the current detail screen.
 */
class OrderAty : BaseUI<AcitvityOrderLayoutBinding>(), OrderContract.View {

    private val mOrderSn by lazy { intent.getStringExtra("order_sn") ?: "" }
    private val mPresenter = OrderPresenter()

    override fun getLayoutId() = R.layout.acitvity_order_layout

    override fun initView() {
        mBinding.setVariable(BR.module, ModuleAdapter())
        mBinding.tvOrderNumber.text = mOrderSn
        mBinding.orderInfoParent.visibility = View.GONE
        mPresenter.takeView(this)
    }

    override fun doTransaction() {
        mPresenter.getOrderDetailInfo(mOrderSn)
    }

    override fun onRefreshOrderInfo(bean: OrderDetailBean?) {
        if (bean == null) return
        mBinding.orderInfoParent.visibility = View.VISIBLE
    }

    override fun showInfoError(errorCode: Int, errorInfo: String?) {
        CommonUtil.ToastS(errorInfo ?: "")
    }

    override fun onDestroy() {
        mPresenter.dropView()
        super.onDestroy()
    }

    /**
     * Bound to the layout as "module"; the layout itself calls nothing on it.
     */
    inner class ModuleAdapter {
        val orderSn: String get() = mOrderSn
    }
}
