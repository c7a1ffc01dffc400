package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.DescriptionAndModel
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.bean.ShippingInfo
import com.prirevik.fd.bean.SkuBean
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryModuleLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescription0308LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescription210820LayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailDescriptionModuleLayoutBinding
import com.prirevik.fd.databinding.ItemOrderListTabLayoutBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.kotlin.module.goodsdetail.v5.fragment.GoodsDetailDescriptionFragment
import com.prirevik.fd.kotlin.module.goodsdetail.v5.fragment.GoodsDetailModelStatusFragment
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.tabs.TabLayout
import java.util.Collections

class GoodsDetailModelV5 : BaseDecorator() {

    companion object

    var mProduct: Goods? = null
    lateinit var mContext: BaseUI<*>
        private set

    private fun convertDescription(
        binding: ItemGoodsDetailDescriptionModuleLayoutBinding?,
        baseData: DescriptionAndModel? = null
    ) {
        // Skips rebinding when the view already shows mProduct, and hides nothing when there is
        // neither a description nor a model, so the group keeps its previous visibility.
        if (binding == null || binding.root.getTag(R.id.view_bind_data_tag) == mProduct || baseData == null
            || baseData.description == null && baseData.goodsModel == null
        ) {
            return
        }
        binding.descriptionGroup.setVisibilityOnce(View.VISIBLE)
        // Set only after the null checks pass, so a view that was skipped for missing data is
        // bound again on the next call.
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)
        TrackerUtils.commonImpression(
            AppCommon(
                "product",
                (mContext as GoodsDetailActivityV5).screenReferrer,
                (mContext as GoodsDetailActivityV5).uri()
            ), "goods_description", "goods_description",
            Collections.singletonList(
                CommonImpressionItem(
                    null,
                    null,
                    "1",
                    "description",
                    "button", null
                )
            )
        )
        if (!baseData.description.isNullOrEmpty()) {
            // Only the first description entry is previewed inline; the full list opens in the
            // dialog on click.
            binding.tvDescriptionFirstItemValue.setText(baseData.description?.get(0)?.value ?: "")
        }
        binding.root.setOnClickListener {
            baseData.description?.let { description ->
                if (!mContext.isFinishing) {
                    DialogFactory.createGoodsDetailDescriptionDialog(description)
                        .show(mContext.supportFragmentManager, "description dialog")
                }
            }
        }
    }

    private fun convertDescription0308(
        binding: ItemGoodsDetailDescription0308LayoutBinding,
        baseData: DescriptionAndModel
    ) {
        // The tag holds the product last bound to this view; an equal tag means this product is
        // already shown and rebinding would add another impression and reset the list.
        if (binding.root.getTag(R.id.view_bind_data_tag) == mProduct || baseData.description == null && baseData.goodsModel == null
        ) {
            return
        }
        binding.descriptionGroup.setVisibilityOnce(View.VISIBLE)
        binding.descriptionTitle.setVisibility(View.VISIBLE)
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)
        baseData.description?.let { source ->
            // Collapsed list shows at most three entries
            val maxSize = 3
            val sourceSize = source.size

            val data: MutableList<ProductDescription> =
                (if (sourceSize <= maxSize) source else source.subList(0, maxSize)).toMutableList()
            val adapter =
                QuickAdp<ProductDescription>(
                    mContext,
                    R.layout.item_goods_detail_description,
                    data
                ) { root, item, position, itemCount ->
                    root.requestLayout()
                    root.findViewById<TextView>(R.id.name)?.text = item.name
                    root.findViewById<TextView>(R.id.value)?.text = item.value
                    root.findViewById<View>(R.id.vline)?.setVisibility(
                        if (position == itemCount - 1) View.GONE else View.VISIBLE
                    )
                }
            binding.recyclerView.setAdapter(adapter)
            // With three or fewer entries there is nothing to expand, so the toggle is hidden and
            // no listener is set.
            if (sourceSize <= maxSize) {
                binding.close.setVisibilityOnce(View.GONE)
            } else {
                binding.close.setVisibilityOnce(View.VISIBLE)
                binding.close.setOnClickListener {
                    // The adapter holds at most maxSize items while collapsed, so a count at or
                    // below maxSize means the list is collapsed and this click expands it.
                    val isMore = adapter.itemCount <= maxSize
                    binding.close.setText(
                        if (isMore) {
                            CommonUtil.getText(R.string.app_goods_detail_close)
                        } else {
                            CommonUtil.getText(R.string.app_detail_more)
                        }
                    )
                    CommonUtil.addDrawableToTextView(
                        mContext,
                        binding.close,
                        if (isMore) {
                            R.drawable.arrow_up
                        } else {
                            R.drawable.arrow_down
                        }, if (CommonUtil.isRtl(mContext)) {
                            1
                        } else {
                            3
                        }
                    )
                    if (isMore) {
                        adapter.updateData(source)
                        StatisticServices.getInstance().getGoodsDetailStatisticService().trackClick("more")
                    } else {
                        adapter.updateData(data)
                        StatisticServices.getInstance().getGoodsDetailStatisticService().trackClick("close")
                    }
                }
            }
        }
    }

    private fun convertDescriptionWithTab(
        binding: ItemGoodsDetailDescription210820LayoutBinding,
        baseData: DescriptionAndModel
    ) {

        // The list is shared across binds; clearing first keeps it at exactly two fragments, model
        // status then description, in the order tabPageTitleList expects.
        if (pageFragmentsList.isNotEmpty()) {
            pageFragmentsList.clear()
        }

        val statusFragment: GoodsDetailModelStatusFragment =
            GoodsDetailModelStatusFragment.getInstance(baseData.goodsModel)
        val descriptionFragment: GoodsDetailDescriptionFragment =
            GoodsDetailDescriptionFragment.getInstance(baseData.description as ArrayList<ProductDescription>?)
        pageFragmentsList.add(statusFragment)
        pageFragmentsList.add(descriptionFragment)

        var adp = VpFragStateAdp(mContext.supportFragmentManager, pageFragmentsList, tabPageTitleList)
        binding.viewpager.setAdapter(adp)
        binding.viewpager.setCurrentItem(0)
        // setupWithViewPager recreates the tabs from the adapter, so custom views must be attached
        // after this call, as the loop below does.
        binding.tabContainer.setupWithViewPager(binding.viewpager)

        // A new listener is added on every call without removing earlier ones, so repeated binds
        // stack listeners on the same TabLayout.
        binding.tabContainer.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    customView?.apply {
                        when (val bind = tag) {
                            is ItemOrderListTabLayoutBinding -> {
                                bind.apply {
                                    // Both selected and unselected states use the regular font;
                                    // the bold look comes from isFakeBoldText, while only the
                                    // initial selected tab gets the semi-bold font.
                                    tvTitle.typeface = ResourcesCompat.getFont(
                                        mContext, R.font.montserrat_regular
                                    )
                                    vIndicate.visibility = View.VISIBLE
                                    tvTitle.paint.isFakeBoldText = true
                                }
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    customView?.apply {
                        when (val bind = tag) {
                            is ItemOrderListTabLayoutBinding -> {
                                bind.apply {
                                    tvTitle.typeface = ResourcesCompat.getFont(
                                        mContext, R.font.montserrat_regular
                                    )
                                    vIndicate.visibility = View.GONE
                                    tvTitle.paint.isFakeBoldText = false
                                }
                            }
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.tabContainer.apply {
            if (tabCount > 0) {
                for (i: Int in 0 until tabCount) {
                    getTabAt(i)?.let {
                        DataBindingUtil.inflate<ItemOrderListTabLayoutBinding>(
                            mContext.layoutInflater,
                            R.layout.item_order_list_tab_layout, null, false
                        ).apply {
                            // Tab i indexes tabPageTitleList directly, so that list must have at
                            // least as many entries as the adapter has pages.
                            tvTitle.text = tabPageTitleList[i]
                            tvTitle.typeface =
                                if (it.isSelected) ResourcesCompat.getFont(
                                    mContext, R.font.montserrat_semi_bold
                                ) else ResourcesCompat.getFont(mContext, R.font.montserrat_regular)
                            tvTitle.setSelected(it.isSelected)
                            vIndicate.visibility = if (it.isSelected) View.VISIBLE else View.GONE
                            tvTitle.paint.isFakeBoldText = it.isSelected
                            // The custom view covers the tab, so it handles clicks itself and
                            // switches the pager to its own index.
                            root.setOnClickListener {
                                binding.viewpager.setCurrentItem(i)
                            }
                            it.customView = root
                            it.customView?.let { customView ->
                                (customView.parent as View).setPadding(0, 0, 0, 0)
                                // The binding is kept as the tag so the selection listener can
                                // restyle this tab later.
                                customView.tag = this
                            }
                        }
                    }
                }
            }
        }
    }

    private fun convertShippingInformation(
        binding: ItemGoodsDetailDeliveryModuleLayoutBinding?,
        baseData: ArrayList<ShippingInfo>
    ) {
        // Same rebind guard as the description views; the tag is set before the shipping list is
        // read, so an empty list still marks the view as bound.
        if (binding == null || binding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
            return
        }
        binding.deliveryGroup.setVisibilityOnce(View.VISIBLE)
        binding.root.setTag(R.id.view_bind_data_tag, mProduct)
        binding.tvCurrentCountry.setText(CountryManager.get().selectedCountryName?:"")
        var shippingTimeItem: ShippingInfo? = null
        // Only the first item named "shippingTime" is used; if none exists the dialog gets an
        // empty time list, an empty destination and totalActive true.
        for (item in baseData) {
            if ("shippingTime" == item.name) {
                shippingTimeItem = item
                break
            }
        }

        binding.root.setOnClickListener {
            // The SKU is looked up at click time so the dialog reflects the size and color
            // selected when tapped, not when bound; with no match, shipping is shown as false.
            val skuBean: SkuBean? =
                skuHelper?.getSkuBeanBySizeAndColor(mSelectSizeStyleId.toString(),
                    currentStyleId.toString())
            showShippingTipsDlg(
                shippingTimeItem?.time ?: arrayListOf(),
                shippingTimeItem?.to ?: "",
                shippingTimeItem?.totalActive ?: true,
                skuBean?.showShipping ?: false
            )
        }
    }

}
