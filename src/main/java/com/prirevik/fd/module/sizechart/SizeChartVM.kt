/*
 * Fetches a product's size chart, flattens it into typed recycler rows and publishes the outcome
 * as a BusinessStatus. It also carries one-shot close and add-to-cart events, which fragments
 * sharing this activity-scoped instance fire and observe.
 */
package com.prirevik.fd.module.sizechart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.SizeChart
import com.prirevik.fd.bean.SizeChartAttrItem
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.utils.CommonUtil

class SizeChartVM : BaseVM() {

    /**
     * 尺码
     */
    private val sizechartLD = MutableLiveData<BusinessStatus>()
    val sizecharts: LiveData<BusinessStatus>
        get() = sizechartLD
    fun loadSizeCharts(goodsId: Int) {

        // The request is bound until ON_DESTROY. On failure it toasts the message and posts status
        // 67 with null data; on success it posts status 66 with the converted rows.
        KApi.instance.netPageService.sizeCharts(goods_id = goodsId).runWithLifecycle(
                transformer = bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                error = { code, message ->
                    CommonUtil.ToastS(message)
                    sizechartLD.postValue(BusinessStatus(67, data = null))
                },
                success = { resultBean ->
                    val list = convert2Domain(resultBean)
                    sizechartLD.postValue(BusinessStatus(66,
                            data = list))
                }
        )
    }

    /**
     * Each size group that has values yields a header row (type 65) holding its name, one type 66
     * row per value and a type 67 spacer; for example, a group with three values gives five rows.
     * Groups with null or empty values, and a null size list, add nothing.
     */
    private fun convert2Domain(sizechart: SizeChart): ArrayList<MultiTypeRecyclerItemData> {
        val ret = ArrayList<MultiTypeRecyclerItemData>() // 最终结果
        val size_ls = sizechart.size
        if (null != size_ls) {
            for (size_item in size_ls) {
                val size_value_array = size_item.attr_value
                if (size_value_array?.isNotEmpty() == true) {
                    val size_product = size_item.attr_name ?: ""
                    // 标题
                    ret.add(MultiTypeRecyclerItemData(65, SizeChartAttrItem(size_product, "", "")))
                    // 尺码值
                    for (item in size_value_array) {
                        ret.add(MultiTypeRecyclerItemData(66, item))
                    }
                    // 间隔
                    ret.add(MultiTypeRecyclerItemData(67, Any()))
                }
            }
        }
        return ret
    }

    /**
     * Void events fired with call(); the group fragment's back button triggers closeClickEvent.
     */
    val closeClickEvent = SingleLiveEvent<Void>()

    val addCartClickEvent = SingleLiveEvent<Void>()

}
