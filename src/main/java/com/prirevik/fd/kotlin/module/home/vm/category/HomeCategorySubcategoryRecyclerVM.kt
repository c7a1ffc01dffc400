/*
 * Binds a row that holds a horizontal strip of subcategory tiles, taken from the row data's config
 * when it is a HomeSubcategory with children. The first bind builds an adapter and attaches it
 * with a horizontal layout manager. Later binds reuse that adapter and only swap its list. Each
 * tile click sends converted navigation data to the shared click handler and records a click. Each
 * bind that finds children records an impression.
 */
package com.prirevik.fd.kotlin.module.home.vm.category

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeSubcategory
import com.prirevik.fd.bean.HomeSubcategoryChildren
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.databinding.ItemHomeCategorySubcategoryLayoutBinding
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.framework.utils.GlideUtils
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.UrlUtil

class HomeCategorySubcategoryRecyclerVM(private val pageCode: String, private val clickEvent: NewZoneAndHomeClickEvent) : BaseRecyclerViewVM<HomeFragmentData>() {

    /**
     * Created on the first bind and kept for the life of this view model, so the recycler view is
     * set up only once.
     */
    private var mAdapter: RecyclerAdapter<HomeSubcategoryChildren>? = null

    /**
     * If config is not a HomeSubcategory, or its children are null, nothing is bound and no
     * impression is recorded.
     */
    override fun bind(data: HomeFragmentData, position: Int) {
        (data.config as? HomeSubcategory)?.children?.let { it ->
            val viewDataBinding = viewDataBinding as ItemHomeCategorySubcategoryLayoutBinding
            if (mAdapter == null) {
                mAdapter = object : RecyclerAdapter<HomeSubcategoryChildren>(context, it, R.layout.item_home_sub_category_layout) {
                    override fun convert(helper: RecyclerAdapterHelper?, item: HomeSubcategoryChildren?) {
                        // A null item or null fields become empty strings, so neither the title
                        // nor the click data carries null.
                        helper?.let { recyclerHelper ->
                            recyclerHelper.setText(R.id.ftv_title, item?.name?.trim() ?: "")
                            GlideUtils.loadImage(context, UrlUtil.refactorUrl(item?.picture), recyclerHelper.getView(R.id.riv_nav_img) as ImageView)
                            recyclerHelper.itemView.setOnClickListener {
                                // The position is read from the helper when the click happens, not
                                // when the tile is converted, so it reflects the tile's place at
                                // that moment.
                                clickEvent.onSecondaryNavigationClick(MiddleData(item?.name
                                        ?: "", item?.picture ?: "", false, "original", item?.href ?: "", "", item?.route_sn
                                        ?: "", 0).data2CommonData(), recyclerHelper.adapterPosition)
                                StatisticServices.instance.homeCategoryStatisticService.trackNormalClick(pageCode, "homepage_dress_category")
                            }
                        }
                    }
                }
                viewDataBinding.recyclerView.apply {
                    hasFixedSize()
                    layoutManager = LinearLayoutManager(this@HomeCategorySubcategoryRecyclerVM.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = mAdapter
                }
            } else {
                // The adapter and layout manager stay as they are; only the list contents are
                // replaced with the new children.
                mAdapter?.replaceAll(it)
            }
            // This is recorded on every bind that has children, including rebinds of the same row.
            StatisticServices.instance.homeCategoryStatisticService.trackNormalImpression(pageCode, "homepage_dress_category")
        }
    }
}
