/*
 * Loads points-exchange data through the repository, flattens it into typed rows for a multi-type
 * adapter and reports an impression event for available coupons. Call attach first: it stores the
 * referrer and uri, which the success callback reads, then starts the load and installs the row
 * binder. Loading and error state are exposed as single-shot events. Coupon clicks come back
 * through the proxy interface and are re-emitted as exchangeDialog events.
 */
package com.prirevik.fd.kotlin.module.points.exchange

import androidx.lifecycle.viewModelScope
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.CouponExchangeItemTitleModel
import com.prirevik.fd.bean.PointsExchangeCoupon
import com.prirevik.fd.kotlin.module.points.repository.CouponExchangeRepository
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.module.rewards.ItemExchangeCouponInfoProxy
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils

class CouponExchangeVM(val adapter: BaseMultiTypeAdp) : BaseVM(),
    ItemExchangeCouponInfoProxy {
    var loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var error: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var exchangeDialog: SingleLiveEvent<PointsExchangeCoupon> = SingleLiveEvent()
    private val mRepository by lazy { CouponExchangeRepository(viewModelScope) }
    /**
     * These lateinit fields are set only in attach; a successful load with available coupons reads
     * them, and throws if attach was never called.
     */
    private lateinit var mScreenReferrer: String
    private lateinit var mUri: String
    fun attach(screenReferrer: String, uri: String) {
        mScreenReferrer = screenReferrer
        mUri = uri
        getPointsExchange()
        // Binds each BindingViewHolder to its row payload and to this VM as both proxy and vm; any
        // other holder type is left unbound.
        adapter.mDecorator = { holder, _, _, data ->
            if (holder is BindingViewHolder<*>) {
                holder.binding.setVariable(BR.data, data.mData)
                holder.binding.setVariable(BR.proxy, this@CouponExchangeVM)
                holder.binding.setVariable(BR.vm, this@CouponExchangeVM)
            }
            Unit
        }
    }

    /**
     * Sets loading before the request; the error path clears loading and raises error, and the
     * success path clears both.
     */
    fun getPointsExchange() {
        loading.value = true
        mRepository.getPointsExchange(onError = {
            loading.value = false
            error.value = true
        }) {
            loading.value = false
            error.value = false
            val dataList = ArrayList<MultiTypeRecyclerItemData>()
            // Row types: 1 is the header holding the whole response, 2 is a section title and 3 is
            // a coupon.
            dataList.add(MultiTypeRecyclerItemData(1, it))
            if (!it.available_coupons.isNullOrEmpty()) {
                val impressionList: MutableList<CommonImpressionItem> = mutableListOf()
                var title: String = CommonUtil.getText(R.string.coupon_exchange_available)
                var itemData = CouponExchangeItemTitleModel(title)
                dataList.add(MultiTypeRecyclerItemData(2, itemData))
                it.available_coupons?.forEach { coupon ->
                    coupon.isAvailable = true
                    dataList.add(MultiTypeRecyclerItemData(3, coupon))
                    impressionList.add(
                        CommonImpressionItem(
                            coupon.change_id.toString(),
                            "",
                            "",
                            "exchange_coupon",
                            "button",
                            ""
                        )
                    )
                }
                // Impressions are only reported for available coupons, with one item per coupon
                // change_id.
                TrackerUtils.commonImpression(
                    AppCommon("pointsexchange", mScreenReferrer, mUri),
                    CommonImpression("exchange_coupon", "exchange_coupon", impressionList)
                )
            }
            if (!it.unavailable_coupons.isNullOrEmpty()) {
                var title: String = CommonUtil.getText(R.string.coupon_exchange_unavailable)
                // The flag is true only when rows exist beyond the header. For example, header
                // plus title plus two coupons gives size 4, so true. With no available section the
                // size is 1, so false.
                val itemData = CouponExchangeItemTitleModel(title, dataList.size > 1)
                dataList.add(MultiTypeRecyclerItemData(2, itemData))
                it.unavailable_coupons?.forEach { coupon ->
                    coupon.isAvailable = false
                    dataList.add(MultiTypeRecyclerItemData(3, coupon))
                }
            }
            adapter.addAll(dataList)
        }
    }

    fun exchangeClick(data: PointsExchangeCoupon) {
        exchangeDialog.value = data
    }

    /**
     * The "value" type is formatted as a dollar amount. Any other type is treated as a fraction:
     * "0.25" becomes 25 and then "25% " plus the off text. A null value gives "0% ", and a
     * non-numeric value throws.
     */
    fun getCouponValue(data: PointsExchangeCoupon): String {
        return if (data.coupon_config_coupon_type == "value") {
            CommonUtil.formatDollarRule(data.coupon_config_value)
        } else {
            ((data.coupon_config_value?.toFloat() ?: 0f) * 100).toInt()
                .toString() + "% " + CommonUtil.getText(R.string.app_off)
        }
    }

    /**
     * A null coupon is ignored.
     */
    override fun onGetCouponExchangeClick(data: PointsExchangeCoupon?) {
        data?.let { exchangeClick(it) }
    }
}
