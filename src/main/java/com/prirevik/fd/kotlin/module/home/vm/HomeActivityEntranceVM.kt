/*
 * Binds a home-page item whose config holds a list of activity entries into a nested RecyclerView.
 * Each entry shows an image, a title and an optional tag, and a tap on it routes through
 * RouteManager. The nested adapter is created on the first bind and reused afterward, so later
 * binds only swap its data. Items whose config is not a HomeActivityEntrance leave the view
 * untouched.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.text.TextUtils
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeActivityEntrance
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.databinding.ItemHomeActivityEntraceLayoutBinding
import com.prirevik.fd.databinding.ViewAccountActiveEntranceItemBinding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.PictureUtil

class HomeActivityEntranceVM : BaseRecyclerViewVM<HomeFragmentData>() {

    override fun bind(data: HomeFragmentData, position: Int) {
        val binding = viewDataBinding as ItemHomeActivityEntraceLayoutBinding
        val config = data.config as? HomeActivityEntrance
        config?.let {
            val adapter = binding.recyclerView.adapter
            // A non-null adapter means this view was bound before, so the new list is fed into the
            // existing adapter instead of building a new one. If that adapter is not a QuickAdp,
            // the as? cast yields null and the list is not updated.
            if (adapter != null) {
                (adapter as? QuickAdp<CommonExtraData, *>)?.updateData(config.activityList)
            } else {
                binding.recyclerView.adapter = QuickAdp<CommonExtraData, ViewAccountActiveEntranceItemBinding>(context, R.layout.view_account_active_entrance_item, config.activityList, convert = { itemBinding, position, bean, isLayoutCompleted ->
                    bean?.let {
                        PictureUtil.loadImage(context, bean.url, itemBinding.ivActiveEntranceItem)
                        itemBinding.tvActiveEntranceItem.text = bean.title
                        itemBinding.llActiveEntrance.setOnClickListener { RouteManager.parseIntentHref(context, bean) }
                        // TextUtils.isEmpty treats null as empty. A missing or empty tag hides
                        // both the tag image and its text with GONE, so they take no space in the
                        // row.
                        if (!TextUtils.isEmpty(bean.tag)) {
                            itemBinding.ivActivityImage.visibility = View.VISIBLE
                            itemBinding.ivActivityText.visibility = View.VISIBLE
                            itemBinding.ivActivityText.text = bean.tag
                        } else {
                            itemBinding.ivActivityImage.visibility = View.GONE
                            itemBinding.ivActivityText.visibility = View.GONE
                        }
                    }
                })
                // Item change animations are turned off for the nested list.
                binding.recyclerView.itemAnimator = null
            }
        }
    }
}
