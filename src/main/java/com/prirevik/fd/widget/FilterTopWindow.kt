/*
 * Runs two drop-down panels anchored under a top filter bar: a single-choice sort list, and a
 * multi-choice attribute grid with reset, apply and a live product count. Both RecyclerView
 * adapters are built over the same tempAttrList, which showWindow and refreshUI empty and refill
 * from a FilterAttributeBean. An attr_name of "sortby" routes the data to the sort panel and
 * anything else to the grid panel. Item clicks reach TopFilterVM through loadItems, which shows
 * progress first. sortType remembers which panel was filled last, so closeWindow dismisses that
 * one.
 */
package com.prirevik.fd.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.FilterAttributeBean
import com.prirevik.fd.databinding.ItemFilterItemLayoutBinding
import com.prirevik.fd.databinding.ItemFilterSortItemLayoutBinding
import com.prirevik.fd.extensions.getActivity
import com.prirevik.fd.extensions.isNotFinishing
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.module.filter.TopFilterVM
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.WrapContentLinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import org.jetbrains.anko.backgroundResource

/**
 * Both windows are built during construction, so context must already be usable for inflation and
 * must also be a LifecycleOwner for the product-count observer set up in initColorStyleWindow.
 */
class FilterTopWindow(
    val context: Context, val filterTopFilterVM: TopFilterVM,
    val listUri: String?, var topView: View, var sortDismiss: ITopFilterPopupDismiss?, var colorDismiss: ITopFilterPopupDismiss?
) {
    private var mSortPopupWindow: TopFilterPopupWindow? = null
    private var rvContent: RecyclerView? = null
    private var tvName: TextView? = null
    private var mColorStylePopupWindow: TopFilterPopupWindow? = null
    private var clColorContent: View? = null
    private var rvSort: RecyclerView? = null
    /**
     * Bean currently shown; the click handlers read its attr_name and attrList at click time, not
     * at bind time.
     */
    var tempAttributes: FilterAttributeBean? = null
    /**
     * Shared by both adapters; it holds the same AttrListBean objects as tempAttributes.attrList,
     * so selection flags written through one are seen through the other.
     */
    var tempAttrList = arrayListOf<FilterAttributeBean.AttrListBean?>()
    /**
     * Starts true, so a closeWindow before any showWindow targets the sort window.
     */
    private var sortType = true
    private var viewColorOut:View? = null
    private var viewSortOut:View? = null

    /**
     * Runs after the property initializers above, so tempAttrList already exists when the adapters
     * capture it.
     */
    init {
        init()
    }

    private fun isNotFinishing(context: Context?): Boolean = context.isNotFinishing()

    private fun init() {
        initOrderWindow()
        initColorStyleWindow()
    }


    /**
     * Builds the sort popup around an inflated layout; the outside view closes it, and sortDismiss
     * is handed to the popup.
     */
    private fun initOrderWindow() {
        @SuppressLint("InflateParams") val contentView =
            LayoutInflater.from(context).inflate(R.layout.pw_filter_top_order_layout, null, false)
        mSortPopupWindow = object : TopFilterPopupWindow(context) {
            override fun generateCustomView(): View {
                return contentView
            }
        }
        rvSort = contentView.findViewById(R.id.recycler_view)
        viewSortOut = contentView.findViewById(R.id.viewOut)
        viewSortOut?.setOnClickListener {
            closeWindow()
        }
        mSortPopupWindow?.mOutView = viewSortOut
        mSortPopupWindow?.mContentView = rvSort
        mSortPopupWindow?.setITopFilterPopupDismiss(sortDismiss)

        rvSort?.let { recyclerView ->
            recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
            // The adapter is given the shared tempAttrList and rebinds from each bean's selected
            // flag.
            recyclerView.adapter = QuickAdp(
                context, R.layout.item_filter_sort_item_layout,
                tempAttrList, isSingleSelect = true
            ) { childBinding: ItemFilterSortItemLayoutBinding, i: Int, bean: FilterAttributeBean.AttrListBean?, _: Boolean ->
                childBinding.apply {
                    tvName.text = bean?.name
                    setVariable(BR.bean, bean)
                    // The highlight comes from the model, so after notifyDataSetChanged only the
                    // bean marked selected appears chosen.
                    tvName.isSelected = bean?.selected ?: false
                    root.setOnClickListener {
                        val temp = tvName.isSelected
                        tvName.isSelected = !tvName.isSelected
                        // list!! assumes attrList is non-null, which holds whenever the adapter
                        // got data through showWindow or refreshUI.
                        val list = tempAttributes?.attrList
                        if (TextUtils.equals(tempAttributes?.attr_name, "sortby")) {
                            if (context is BaseUI<*>) {
                                TrackerUtils.commonClick(
                                    AppCommon("list", context.screenReferrer, context.uri()),
                                    CommonClick("filter_sort_by", "", null, "$listUri/filter",
                                        "filter", bean?.attr_name, "button", null, (i + 1).toString()
                                    )
                                )
                            }

                            // single choice: clear all, then toggle the clicked one
                            list!!.forEach { item -> item.selected = false }
                            bean?.selected = !(bean?.selected ?: false)
                            tempAttributes?.attrList = list
                            // The sort param is stored on the view model before the reload request
                            // so that request can use it.
                            filterTopFilterVM.setSortParam(bean?.param)
                            recyclerView.adapter?.notifyDataSetChanged()
                            loadItems(tempAttributes?.attr_name, bean?.param, null)
                        }
                        // Every click on this panel closes it, whether or not the sortby branch
                        // ran.
                        closeWindow()
                    }
                }
            }
        }
    }

    /**
     * Builds the attribute grid popup: clContent is the animated content, viewOut closes it, and
     * the header, count, reset and apply views come from the same layout.
     */
    private fun initColorStyleWindow() {
        @SuppressLint("InflateParams") val contentView =
            LayoutInflater.from(context).inflate(R.layout.pw_filter_top_color_style_layout, null, false)

        mColorStylePopupWindow = object : TopFilterPopupWindow(context) {
            override fun generateCustomView(): View {
                return contentView
            }
        }
        rvContent = contentView.findViewById(R.id.rvContent)
        clColorContent = contentView.findViewById(R.id.clContent)
        tvName = contentView.findViewById(R.id.tvName)
        val tvProductCount = contentView.findViewById<TextView>(R.id.tvProductCount)
        viewColorOut = contentView.findViewById(R.id.viewOut)
        viewColorOut?.setOnClickListener {
            closeWindow()
        }
        mColorStylePopupWindow?.mOutView = viewColorOut
        mColorStylePopupWindow?.mContentView = clColorContent
        mColorStylePopupWindow?.setITopFilterPopupDismiss(colorDismiss)
        // Chips flow left to right and wrap onto new rows; STRETCH makes chips in one row share
        // the row height.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.STRETCH

        rvContent?.let { recyclerView ->
            recyclerView.layoutManager = flexboxLayoutManager
            recyclerView.adapter = QuickAdp(
                context, R.layout.item_filter_item_layout,
                tempAttrList, isSingleSelect = false
            ) { childBinding: ItemFilterItemLayoutBinding, i: Int, bean: FilterAttributeBean.AttrListBean?, _: Boolean ->
                childBinding.apply {
                    tvName.text = bean?.name
                    tvName.backgroundResource =
                        when {
                            // The RTL drawable is chosen per bind, so it follows the current
                            // layout direction.
                            CommonUtil.isRtl(context) -> R.drawable.selector_item_filter_item_rtl_bg
                            else -> R.drawable.selector_item_filter_item_bg
                        }
                    val sel = bean?.selected ?: false
                    tvName.isSelected = sel
                    ivSelect.visibility = if (sel) View.VISIBLE else View.GONE
                    // Only the view state is flipped here; bean.selected is left unchanged, so a
                    // rebind before new data arrives shows the old state again.
                    tvName.setOnClickListener {
                        val isSelect = !tvName.isSelected
                        ivSelect.visibility = if (isSelect) View.VISIBLE else View.GONE
                        tvName.isSelected = !tvName.isSelected
                        // The tracking event name depends on the attribute: "Available Size" gives
                        // filter_size, "Filter Shown Color" gives filter_color, and any other name
                        // is appended, for example "Material" gives filter_Material.
                        if (TextUtils.equals(tempAttributes?.attr_name, "Available Size")) {
                            if (context is BaseUI<*>) {
                                TrackerUtils.commonClick(
                                    AppCommon("list", context.screenReferrer, context.uri()),
                                    CommonClick("filter_size", "", null, "$listUri/filter",
                                        "filter", bean?.attr_name, "button", null, (i + 1).toString()
                                    )
                                )
                            }
                        } else if (TextUtils.equals(tempAttributes?.attr_name, "Filter Shown Color")) {
                            if (context is BaseUI<*>) {
                                TrackerUtils.commonClick(
                                    AppCommon("list", context.screenReferrer, context.uri()),
                                    CommonClick("filter_color", "", null, "$listUri/filter",
                                        "filter", bean?.attr_name, "button", null, (i + 1).toString()
                                    )
                                )
                            }
                        } else {
                            if (context is BaseUI<*>) {
                                TrackerUtils.commonClick(
                                    AppCommon("list", context.screenReferrer, context.uri()),
                                    CommonClick("filter_" + tempAttributes?.attr_name, "", null, "$listUri/filter",
                                        "filter", bean?.attr_name, "button", null, (i + 1).toString()
                                    )
                                )
                            }
                        }

                        // Each chip tap is sent to the view model at once, so filtering is applied
                        // one click at a time rather than batched until Apply.
                        loadItems(tempAttributes?.attr_name, bean?.param, null)
                    }
                }
            }
        }

        val ivRefresh = contentView.findViewById<ImageView>(R.id.ivRefresh)
        val btApply = contentView.findViewById<TextView>(R.id.btApply)
        // Reset shows progress and passes the whole current bean to the view model; the grid is
        // not changed here directly.
        ivRefresh?.setOnClickListener {
            context.showProgress()
            filterTopFilterVM.onResetClick(tempAttributes)
            if (context is BaseUI<*>) {
                TrackerUtils.commonClick(
                    AppCommon("list", context.screenReferrer, context.uri()),
                    CommonClick("filter_clear", "", null, "$listUri/filter",
                        "filter", "filter", "button", null, (2).toString()
                    )
                )
            }
        }
        // Apply only closes the window and tracks the tap, because every selection was already
        // sent on click.
        btApply?.setOnClickListener {
            closeWindow()
            if (context is BaseUI<*>) {
                TrackerUtils.commonClick(
                    AppCommon("list", context.screenReferrer, context.uri()),
                    CommonClick("filter_apply", "", null, "$listUri/filter",
                        "filter", "filter", "button", null, (1).toString()
                    )
                )
            }
        }
        // The cast fails with ClassCastException if context is not a LifecycleOwner; the observer
        // lives as long as that owner.
        filterTopFilterVM.getProductCount().observe(context as LifecycleOwner, {
            // Zero and negative counts both show "0"; for example, -1 is displayed as 0.
            if (it > 0) {
                tvProductCount?.text = "$it"
            } else {
                tvProductCount?.text = "0"
            }
        })
    }

    /**
     * Dismisses only the window picked by sortType, which is whichever panel showWindow or
     * refreshUI last filled.
     */
    fun closeWindow() {
        getPopWindow()?.let {
            it.dismiss()
        }
    }

    /**
     * Shows the progress UI before handing the click to the view model; the shown callers always
     * pass a null id.
     */
    private fun loadItems(attr_name: String?, param: String?, id: String?) {
        context.showProgress()
        filterTopFilterVM.onItemClick(attr_name, param, id)
    }

    /**
     * Both windows are dismissed at once and their content is hidden before one is reopened, so
     * switching between sort and attribute tabs never leaves two panels open.
     */
    fun showWindow(filterAttributeBean: FilterAttributeBean?) {
        tempAttributes = filterAttributeBean
        tempAttrList.clear()
        mSortPopupWindow?.disMissNow()
        mColorStylePopupWindow?.disMissNow()
        clColorContent?.visibility = View.INVISIBLE
        rvSort?.visibility = View.INVISIBLE

        // With a null bean or null attrList, the shared list stays empty, both windows stay
        // closed, and sortType keeps its old value.
        tempAttributes.let {
            it?.attrList?.let { attrList ->
                tempAttrList.addAll(attrList)
                if (tempAttributes?.attr_name == "sortby") {
                    sortType = true
                    (rvSort?.adapter as QuickAdp<FilterAttributeBean.AttrListBean?, *>?)?.updateData(attrList)
                    rvSort?.adapter?.notifyDataSetChanged()
                    if (mSortPopupWindow?.isShowing == false) {
                        // Guards against showing a popup while the host activity is finishing.
                        if (isNotFinishing(context.getActivity())) {
                            mSortPopupWindow?.showDropDown(topView)
                        }
                    }
                } else {
                    sortType = false
                    (rvContent?.adapter as QuickAdp<FilterAttributeBean.AttrListBean?, *>?)?.updateData(attrList)
                    rvContent?.adapter?.notifyDataSetChanged()
                    // The grid header takes the bean's name, not its attr_name.
                    tvName?.text = tempAttributes?.name
                    if (mColorStylePopupWindow?.isShowing == false) {
                        if (isNotFinishing(context.getActivity())) {
                            mColorStylePopupWindow?.showDropDown(topView)
                        }
                    }
                }
            }
        }
    }


    /**
     * Same refill and routing as showWindow, but without dismissing or showing anything, so an
     * open panel updates in place after the view model returns new data.
     */
    fun refreshUI(filterAttributeBean: FilterAttributeBean?) {
        tempAttributes = filterAttributeBean
        tempAttrList.clear()

        tempAttributes?.let {
            it.attrList?.let { attrList ->
                tempAttrList.addAll(attrList)
                if (tempAttributes?.attr_name == "sortby") {
                    sortType = true
                    (rvSort?.adapter as QuickAdp<FilterAttributeBean.AttrListBean?, *>?)?.updateData(attrList)
                    rvSort?.adapter?.notifyDataSetChanged()
                } else {
                    sortType = false
                    (rvContent?.adapter as QuickAdp<FilterAttributeBean.AttrListBean?, *>?)?.updateData(attrList)
                    rvContent?.adapter?.notifyDataSetChanged()
                    // it is the non-null tempAttributes captured by let, so this matches
                    // showWindow's tvName update.
                    tvName?.text = it.name
                }
            }
        }
    }


    /**
     * Returns the sort window when sortType is true and the attribute window otherwise; the result
     * can be null only if a window was never built.
     */
    private fun getPopWindow(): TopFilterPopupWindow? {
        return if (sortType) {
            mSortPopupWindow
        } else {
            mColorStylePopupWindow
        }
    }
}
