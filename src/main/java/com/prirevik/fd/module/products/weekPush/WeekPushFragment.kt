/*
 * Shows a scrollable list of recommended Goods for one week identifier, read from the fragment
 * arguments. doTransaction runs the whole setup in order: it requests the category data from
 * WeekPushViewModel, registers the observer, styles and wires the underlined "view more" link,
 * installs the adapter and logs an impression event. When categoryLiveData emits, the observer
 * hides or shows the link and passes personalRecommendList to the adapter. getInstance is the way
 * to build the fragment with the argument that doTransaction expects.
 */
package com.prirevik.fd.module.products.weekPush

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.FragmentWeekPushBinding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils

class WeekPushFragment : BaseFragment<FragmentWeekPushBinding>() {
    private val mWeekPushViewModel by lazy { ViewModelProviders.of(this).get(WeekPushViewModel::class.java) }

    private var weekNum: String? = null
    override fun getLayoutResId() = R.layout.fragment_week_push

    override fun doTransaction() {
        arguments?.let {
            // The key must match the one written in getInstance, otherwise weekNum stays null.
            weekNum = it.getString("extra_bundle_0")
        }
        // Without an argument, an empty string is sent instead of null.
        mWeekPushViewModel.getCategory(weekNum ?: "")
        addObserver()
        mBinding.weekPushActivityViewMore.text = "${CommonUtil.getText(R.string.app_common_view_more)} >>"
        // OR-ing keeps the existing paint flags and adds only the underline.
        mBinding.weekPushActivityViewMore.paintFlags = mBinding.weekPushActivityViewMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.weekPushActivityViewMore.setOnClickListener {
            // weekNum is passed as is, so it may be null here.
            KActivityUtils.toCommonProductsFromWeekPush(mContext, "new Recommendation",
                    "newRecommend", "personalRecommend", weekNum)
        }

        initPersonalRecAdapterNew()
        weekPushPersonalImpression()
    }

    private var recAdapterNew: BaseRecyclerViewAdapter<Goods>? = null
    /**
     * A lambda property rather than a function; its body touches mBinding only when invoked from
     * doTransaction, not when the fragment is constructed.
     */
    private var initPersonalRecAdapterNew: () -> Unit = {
        val vhMap = sparseOf(
            0 to RecyclerViewVHMapModel(
                R.layout.item_personal_recommendation
            ) { WeekPushFragmentVM() }
        )
        recAdapterNew = object : BaseRecyclerViewAdapter<Goods>(vhMap) {}
        mBinding.weekPushFragmentList.adapter = recAdapterNew
        mBinding.weekPushFragmentList.addItemDecoration(mWeekPushViewModel.itemDecoration)
    }

    private fun addObserver() {
        mWeekPushViewModel.categoryLiveData.observe(this) {
            it?.let {
                // A null or empty list hides the link; any item makes it visible.
                mBinding.weekPushActivityViewMore.visibility = if (it.personalRecommendList.isNullOrEmpty()) View.GONE else View.VISIBLE
                // recAdapterNew stays null until initPersonalRecAdapterNew has run, and the safe
                // call skips the data before then.
                recAdapterNew?.addData(it.personalRecommendList)
            }
        }
    }


    //埋点：新品个性推荐曝光
    private fun weekPushPersonalImpression() =
            StatisticServices.instance.weekPushStaticsService.personalImpressionEvent("newarrivals_personal", "newArrivals")

    companion object {
        // Stores routerSn under "extra_bundle_0", which is the key doTransaction reads back as
        // weekNum.
        fun getInstance(routerSn: String) = WeekPushFragment().apply {
            val bundle = Bundle().apply {
                putString("extra_bundle_0", routerSn)
            }
            arguments = bundle
        }
    }
}
