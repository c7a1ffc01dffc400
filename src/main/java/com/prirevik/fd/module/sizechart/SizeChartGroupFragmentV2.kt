/*
 * Hosts a product's size chart and measurement pages in one screen, with a title bar, a back
 * button and a cart entry. The factory stores a goods id and an sku type in the arguments. The sku
 * type decides the layout: either one child page is added and the tabs are hidden, or both
 * children sit behind a two-tab bar that shows one page and hides the other. The back button
 * reaches the host activity only through the activity-scoped SizeChartVM close event.
 */
package com.prirevik.fd.module.sizechart

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.FragmentUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.databinding.FragmentSizechartgroupV2Binding
import com.prirevik.fd.extensions.refreshCartCount
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

/**
 * 尺码表和量体部分的父容器Fragment
 */
class SizeChartGroupFragmentV2 : BaseFragment<FragmentSizechartgroupV2Binding>() {

    /**
     * tab名称集合
     */
    private val TITLES: Array<String> by lazy {
        // Reads string resources, so it must first be touched while attached. Index order matches
        // mFragments: 0 is the size chart and 1 is the measurement page.
        arrayOf(resources.getString(R.string.app_product_detail_size_chart),
                resources.getString(R.string.page_goods_measure))
    }

    /**
     * tab切换展示的Fragment集合
     */
    private val mFragments: List<Fragment> by lazy {

        // Both children read their value under the same key, extra_bundle_0. The size chart child
        // gets the goods id, or -1 if it is absent.
        val bundle0 = Bundle().apply {
            putInt("extra_bundle_0", arguments?.getInt("extra_bundle_0", -1) ?: -1)
        }

        val bundle1 = Bundle().apply {
            // getInt without a default returns 0 when the key is missing, so the measure page gets
            // -1 only when arguments itself is null.
            putInt("extra_bundle_0", arguments?.getInt("extra_bundle_1") ?: -1)
        }

        listOf(
                Fragment.instantiate(mContext, SizeChartFragment::class.java.name, bundle0),
                Fragment.instantiate(mContext, MeasureFragment::class.java.name, bundle1)
        )
    }

    companion object {
        /**
         * virtual_goods_id goes under extra_bundle_0 and sku_type under extra_bundle_1; mFragments
         * and doTransaction read those keys back.
         */
        fun instantiate(virtual_goods_id: Int, sku_type: Int): SizeChartGroupFragmentV2 {
            val fragment = SizeChartGroupFragmentV2()
            val args = Bundle()
            args.putInt("extra_bundle_0", virtual_goods_id)
            args.putInt("extra_bundle_1", sku_type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_sizechartgroup_v2

    override fun doTransaction() {
        ImmersionBar.with(this)
                .titleBar(mBinding.titleBarLayout)
                .statusBarDarkFont(true, 0.3f)
                .init()
        mBinding.goBackIv.setOnClickListener {
            activity!!.run {
                // Scoped to the activity, so this is the same SizeChartVM instance that the host
                // and sibling fragments observe; activity!! throws if the fragment is detached.
                with(ViewModelProviders.of(this).get(SizeChartVM::class.java)) {
                    closeClickEvent.call()
                }
            }
        }

        val cartCountTv = mBinding.cartCountTv
        cartCountTv.refreshCartCount()
        mBinding.cartBagLayout.setOnClickListener {
            ActivityUtil.toCartActivity(activity, "")
        }

        // Without arguments the method stops here, after the back and cart buttons are wired but
        // before any child page is added.
        val sku_type = arguments?.getInt("extra_bundle_1") ?: return
        // Shoes show only the measurement page and accessories only the size chart, each with the
        // tab bar hidden.
        if (CommonUtil.isShoesSizeChart(sku_type)) { // 鞋子
            mBinding.tlTab.visibility = View.GONE
            FragmentUtils.add(childFragmentManager, mFragments[1], R.id.fl_container)
        } else if (CommonUtil.isAccessoriesSizeChart(sku_type)) { // 配饰
            mBinding.tlTab.visibility = View.GONE
            FragmentUtils.add(childFragmentManager, mFragments[0], R.id.fl_container)
        } else { // 其他类型
            // 添加tab item
            TITLES.forEach { mBinding.tlTab.addTab(mBinding.tlTab.newTab().apply { text = it }) }
            // Adds both children at once, passing index 0 to match the first tab.
            FragmentUtils.add(childFragmentManager, mFragments, R.id.fl_container, 0)
            mBinding.tlTab?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Reselecting runs the same show/hide, so tapping the current tab keeps that
                    // page visible.
                    this@SizeChartGroupFragmentV2.onTabSelected(tab!!.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    this@SizeChartGroupFragmentV2.onTabSelected(tab!!.position)
                }
            })

            val context = context
            // 字体
            val typeface = Typeface.createFromAsset(context?.assets, context?.resources?.getString(R.string.text_font_gothicb))
            val enwrappedTabLayout = mBinding.tlTab
            // Styling relies on TabLayout's first child being a LinearLayout strip of tab views;
            // if the cast fails, the dividers and the font are skipped.
            val tabLayout = enwrappedTabLayout.getChildAt(0) as? LinearLayout
            if (tabLayout != null) {
                // SHOW_DIVIDER_MIDDLE draws the separator only between tabs, so two tabs get one
                // line.
                tabLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                tabLayout.dividerDrawable = ContextCompat.getDrawable(enwrappedTabLayout.context, R.drawable.shape_size_chart_middle_separate_line)
                tabLayout.dividerPadding = enwrappedTabLayout.context.resources.getDimension(R.dimen.px_23).toInt()

                // Each tab view is searched for AppCompatTextView children, which carry the label
                // text, and the asset font is applied to them.
                for (i in 0 until tabLayout.childCount) {
                    val enwrappedTabsParent = tabLayout.getChildAt(i) as ViewGroup?
                            ?: continue
                    for (j in 0 until enwrappedTabsParent.childCount) {
                        val tabView = enwrappedTabsParent.getChildAt(j)
                        if (tabView is AppCompatTextView) {
                            tabView.typeface = typeface
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择某个tab
     */
    private fun onTabSelected(position: Int) {
        // position indexes mFragments directly, so the tab order must stay aligned with TITLES and
        // with the fragment list.
        FragmentUtils.showHide(position, mFragments)
    }

}
