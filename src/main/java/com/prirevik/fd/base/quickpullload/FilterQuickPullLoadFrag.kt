/*
 * Adds a top filter bar to the pull-to-load list when the fragment arguments mark it as a common
 * list. doTransaction reads the arguments, seeds TopFilterVM and calls initFilter, which observes
 * the VM's filter attributes, sorts them into four slots (sortby, color, Style, Available Size)
 * and counts the selected items. The bar is shown only for a certain mix of slots, and refreshUI
 * then styles the tab labels and wires the tab clicks to showPopWindow. showPopWindow toggles one
 * shared FilterTopWindow, and changeArrow, driven by mSelectedShow and mWindowShow, keeps each
 * tab's arrow and label in step with whether its popup is open and whether it has a selection.
 */
package com.prirevik.fd.base.quickpullload

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.bean.FilterAttributeBean
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.module.filter.TopFilterVM
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FilterTopWindow
import com.prirevik.fd.widget.ITopFilterPopupDismiss
import com.prirevik.fd.widget.OnInterceptTouchEvent

class FilterQuickPullLoadFrag : QuickPullLoadFrag() {


    /**
     * Scoped to this fragment and created on first use; the same instance is passed to
     * FilterTopWindow, so the popup and the bar share one filter state.
     */
    private val mTopFilterVM by lazy {
        ViewModelProviders.of(this).get(TopFilterVM::class.java)
    }
    /**
     * 已加载的筛选条件 (sortby / Filter Shown Color / Style / Available Size)
     */
    private val mContentMap = HashMap<String, Boolean>()

    /**
     * Slots are filled by attr_name in initFilter; all four are reset to null before each emission
     * is read, and a slot with no matching attribute stays null.
     */
    private var sortFilterAttributeBean: FilterAttributeBean? = null
    private var styleFilterAttributeBean: FilterAttributeBean? = null
    private var sizeFilterAttributeBean: FilterAttributeBean? = null
    private var colorFilterAttributeBean: FilterAttributeBean? = null
    /**
     * Number of selected items across every attribute except sortby, rebuilt from zero on each
     * emission and shown in tvSelectCount.
     */
    private var mSelectCount: Int = 0

    /**
     * Receives the popup's show and dismiss notices and whether touch interception should be on;
     * calls are skipped while it is unset.
     */
    private var mOnInterceptTouchEvent: OnInterceptTouchEvent? = null
    /**
     * Built in doTransaction and handed to FilterTopWindow only when that window is first created,
     * so a later change would not reach an existing window.
     */
    private var mListUri: String? = ""

    fun setOnInterceptTouchEvent(listener: OnInterceptTouchEvent) {
        mOnInterceptTouchEvent = listener
    }

    override fun doTransaction() {
        super.doTransaction()
        var type: QuickPLType = QuickPLType.NONE
        var data: Array<String>? = null
        // An index past the enum's end leaves type NONE and data null, so no filter is set up;
        // Bundle.getInt gives 0 when the key is absent, which picks the first constant.
        val intType = arguments!!.getInt("type")
        if (intType < QuickPLType.values().size) {
            type = QuickPLType.values()[intType]
            data = arguments!!.getStringArray("data")
        }

        mPageCode = arguments!!.getString("pageCode")

        listType = arguments!!.getString("listType")

        // Setup needs both a known type and the data array; when commonList is true, data[6] is
        // read, so the array must then hold at least seven entries.
        if (type == QuickPLType.NONE || data == null) {
            //do nothing
        } else {
            // Only a common list whose data[6] equals "1" gets the top filter; data[0] and data[1]
            // seed the VM, and its other two init arguments are null.
            if (arguments?.getBoolean("commonList") == true && "1" == data[6]) {

                mTopFilterVM?.init(data!![0], null, data!![1], null)
                // Example: data[2] "/cat" and data[0] "42" give "/cat/r42".
                mListUri = (data!![2] ?: "") + "/r" + data!![0]
                initFilter()

            } else {
                // Any other listing keeps the bar hidden.
                mBinding.viewTopFilter.visibility = View.GONE
            }
        }

    }

    /**
     * Created by showPopWindow on the first tab click and reused for every tab after that.
     */
    private var mFilterTopWindow: FilterTopWindow? = null
    /**
     * Registers an observer on the VM's filter attributes before asking it to load, so every later
     * emission, including those triggered by loadFilter, rebuilds the slots, the count and the
     * bar.
     */
    fun initFilter() {
        mTopFilterVM?.also { vm ->
            vm.getFilterParams_2().run {
                this.observe(this@FilterQuickPullLoadFrag, Observer<List<FilterAttributeBean>> { beans ->
                    run {
                        activity?.hideProgress()
                        // Everything derived from the previous emission is cleared first, so the
                        // slots and the count reflect only this list.
                        mSelectCount = 0
                        mContentMap.clear()
                        sortFilterAttributeBean = null
                        styleFilterAttributeBean = null
                        sizeFilterAttributeBean = null
                        colorFilterAttributeBean = null
                        if (beans != null) {
                            for (filterAttributeBean in beans) {
                                // Beans without a name are skipped, as are beans whose attrList is
                                // an empty list; a null attrList still passes, fills its slot and
                                // adds nothing to the count.
                                if (!filterAttributeBean.attr_name.isNullOrEmpty()) {
                                    // 属性列表为空集合时跳过
                                    if (filterAttributeBean.attrList == null || !filterAttributeBean.attrList!!.isEmpty()) {
                                        // Matching is by exact name; other names fill no slot but
                                        // their selected items are still counted. If two beans
                                        // share a name, the later one takes the slot while both
                                        // add to the count.
                                        if (filterAttributeBean.attr_name == "sortby") {
                                            mContentMap["sortby"] = true
                                            sortFilterAttributeBean = filterAttributeBean
                                        } else if (filterAttributeBean.attr_name == "Style") {
                                            mContentMap["Style"] = true
                                            styleFilterAttributeBean = filterAttributeBean
                                        } else if (filterAttributeBean.attr_name == "Available Size") {
                                            mContentMap["Available Size"] = true
                                            sizeFilterAttributeBean = filterAttributeBean
                                        } else if (filterAttributeBean.attr_name == "Filter Shown Color") {
                                            mContentMap["Filter Shown Color"] = true
                                            colorFilterAttributeBean = filterAttributeBean
                                        }
                                        getSelectCount(filterAttributeBean)

                                    }
                                }
                            }

                            /**
                             *  sortby 与 Filter Shown Color 都存在，且 Style 或 Available Size 存在时才显示顶部筛选
                             */
                            if ((mContentMap["sortby"] == true) && (mContentMap["Filter Shown Color"] == true) && ((mContentMap["Style"] == true) || (mContentMap["Available Size"] == true))) {
                                // Example: sortby, Filter Shown Color and Available Size present
                                // shows the bar; sortby and Style without a color attribute hides
                                // it.
                                mBinding.viewTopFilter.visibility = View.VISIBLE
                                // The separate ivFilter icon is hidden while the bar is up, and
                                // topFilterShow tells the VM the bar is in use.
                                ivFilter?.visibility = View.GONE
                                vm.topFilterShow = true
                                // refreshUI runs only on this path, so labels and click listeners
                                // are set only when the bar is visible.
                                refreshUI()
                            } else {

                                mBinding.viewTopFilter.visibility = View.GONE
                            }
                        } else {
                            // A null list hides the bar, like a list that fails the slot check.
                            mBinding.viewTopFilter.visibility = View.GONE
                        }
                    }
                })

                // The load is requested only after the observer is in place, so its result reaches
                // the handler above.
                vm.loadFilterByParams()
            }
        }
    }

    /**
     * Re-initializes the VM with its current routeSn, filter and filterParams but "" as the fourth
     * argument, then reloads; the result flows through the observer added in initFilter, so
     * nothing visible changes unless initFilter has run.
     */
    fun loadFilter() {
        mTopFilterVM?.also {
            it.init(it.routeSn, it.filter, it.filterParams, "")
            it.loadFilterByParams()
        }
    }

    /**
     * Does nothing until showPopWindow has created the window.
     */
    fun closeWindow() {
        mFilterTopWindow?.closeWindow()
    }

    /**
     * Adds the number of items with selected == true to mSelectCount; sortby is left out and a
     * null attrList adds nothing. Example: color with two selected items and Style with one gives
     * 3.
     */
    private fun getSelectCount(filterAttributeBean: FilterAttributeBean) {
        if (filterAttributeBean.attr_name != "sortby") {
            filterAttributeBean.attrList?.run {
                for (item in this) {
                    if (item.selected == true) {
                        mSelectCount++
                    }
                }
            }
        }
    }

    /**
     * 刷新UI
     */
    fun refreshUI() {

        val tempSortFilterAttributeBean = sortFilterAttributeBean
        // Tab 2 is labelled only when a color slot exists; while a popup is open (mWindowShow) the
        // bold or grey style is left to changeArrow.
        val tempColorFilterAttributeBean = colorFilterAttributeBean
        if (tempColorFilterAttributeBean != null) {
            mBinding.tvFilter2.text = CommonUtil.getText(R.string.app_filter_color)
            // Bold black means the attribute has at least one selected item, per
            // findSelectAttribute; grey Arial means none.
            if (!mWindowShow) {
                if (findSelectAttribute(tempColorFilterAttributeBean) != null) {
                    mBinding.tvFilter2.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter2.setTextColor(CommonUtil.getColor(R.color.black))
                } else {
                    mBinding.tvFilter2.setTypeface(CommonUtil.getText(R.string.text_font_arial))
                    mBinding.tvFilter2.setTextColor(CommonUtil.getColor(R.color.color_999999))
                }
            }

        }
        // Tab 3 shows Style when present and falls back to Available Size otherwise; the bar is
        // visible only when at least one of the two exists.
        if (styleFilterAttributeBean != null) {
            mBinding.tvFilter3.text = CommonUtil.getText(R.string.app_style)
            if (!mWindowShow) {
                if (findSelectAttribute(styleFilterAttributeBean) != null) {
                    mBinding.tvFilter3.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.black))
                } else {
                    mBinding.tvFilter3.setTypeface(CommonUtil.getText(R.string.text_font_arial))
                    mBinding.tvFilter3.setTextColor(
                        CommonUtil.getColor(R.color.color_999999)
                    )
                }
            }

        } else {
            mBinding.tvFilter3.text = CommonUtil.getText(R.string.app_filter_size)
            if (!mWindowShow) {
                // When both Style and size are null, findSelectAttribute returns null here and the
                // grey style is used.
                if (findSelectAttribute(sizeFilterAttributeBean) != null) {
                    mBinding.tvFilter3.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.black))
                } else {
                    mBinding.tvFilter3.setTypeface(CommonUtil.getText(R.string.text_font_arial))
                    mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.color_999999))
                }
            }

        }
        // Tab 4 reflects mSelectCount: above zero it shows a badge with the number and a bold
        // label, at zero no badge and a grey label.
        val selectAttrList = mSelectCount
        if (selectAttrList > 0) {
            mBinding.tvSelectCount.visibility = View.VISIBLE
            mBinding.tvSelectCount.text = selectAttrList.toString()
            mBinding.tvFilter.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
            mBinding.tvFilter.setTextColor(CommonUtil.getColor(R.color.black))
        } else {
            mBinding.tvSelectCount.visibility = View.GONE
            mBinding.tvFilter.setTypeface(CommonUtil.getText(R.string.text_font_arial))
            mBinding.tvFilter.setTextColor(CommonUtil.getColor(R.color.color_999999))
        }
        // The lambdas read the slot fields when clicked, so they follow the slots of the latest
        // emission.
        mBinding.llFilter1.setOnClickListener {
            showPopWindow(sortFilterAttributeBean)
        }
        mBinding.llFilter2.setOnClickListener {
            showPopWindow(colorFilterAttributeBean)
        }
        // Tab 3 uses the same Style-then-size fallback as its label.
        mBinding.llFilter3.setOnClickListener {
            if (styleFilterAttributeBean != null) {
                showPopWindow(styleFilterAttributeBean)
            } else {
                showPopWindow(sizeFilterAttributeBean)
            }
        }
        // Tab 4 hands off to the VM's setFilterClick and closes any open popup.
        mBinding.llFilter4.setOnClickListener {
            mTopFilterVM?.setFilterClick()
            mFilterTopWindow?.closeWindow()
        }
        // mSelectedShow keeps the last opened section until a toggle-close clears it, so the
        // window is refreshed with that section's new bean; "" or null matches no branch.
        when (mSelectedShow) {
            "sortby" -> mFilterTopWindow?.refreshUI(sortFilterAttributeBean)
            "Style" -> mFilterTopWindow?.refreshUI(styleFilterAttributeBean)
            "Filter Shown Color" -> mFilterTopWindow?.refreshUI(colorFilterAttributeBean)
            "Available Size" -> mFilterTopWindow?.refreshUI(sizeFilterAttributeBean)
        }

    }

    /**
     * True while a tab's popup is open; set only through changeArrow.
     */
    private var mWindowShow = false
    /**
     * attr_name of the tab whose popup was last opened; set back to "" only when the open tab is
     * clicked again.
     */
    private var mSelectedShow: String? = ""
    /**
     * 筛选项展示
     */
    fun showPopWindow(filterAttributeBean: FilterAttributeBean?) {
        // The window is built once, with the current mListUri and two listeners that behave alike:
        // on show they notify the host and turn touch interception on; on dismiss they restore the
        // current tab's arrow and notify the host.
        if (mFilterTopWindow == null) {
            mFilterTopWindow = FilterTopWindow(mContext, mTopFilterVM, mListUri, mBinding.viewTopFilter, object : ITopFilterPopupDismiss {
                override fun popuWindowShow() {
                    mOnInterceptTouchEvent?.onWindowShow(true)
                    mOnInterceptTouchEvent?.onInterceptTouchEvent(true)
                }

                override fun popupWindowDismiss() {
                    changeArrow(false)
                    mOnInterceptTouchEvent?.onWindowShow(false)
                }

            }, object : ITopFilterPopupDismiss {
                override fun popuWindowShow() {
                    mOnInterceptTouchEvent?.onWindowShow(true)
                    mOnInterceptTouchEvent?.onInterceptTouchEvent(true)
                }

                override fun popupWindowDismiss() {
                    changeArrow(false)
                    mOnInterceptTouchEvent?.onWindowShow(false)
                }

            })
        }
        // Clicking the open tab again closes it. Example: Style open and Style clicked closes the
        // popup and clears mSelectedShow; Style open and color clicked takes the else branch.
        if (mSelectedShow == filterAttributeBean?.attr_name && mWindowShow) {
            changeArrow(false)
            mFilterTopWindow?.closeWindow()
            mSelectedShow = ""
        } else {
            // changeArrow(false) runs while mSelectedShow still names the previous tab, so that
            // tab's arrow and label are restored first; only then is the new tab recorded, shown
            // and set to the open state.
            mOnInterceptTouchEvent?.onInterceptTouchEvent(false)
            changeArrow(false)
            mSelectedShow = filterAttributeBean?.attr_name
            mFilterTopWindow?.showWindow(filterAttributeBean)
            changeArrow(true)
        }
    }

    /**
     * 修改选择项的箭头状态
     */
    fun changeArrow(show: Boolean) {
        // Records the open state and restyles only the tab named by mSelectedShow; Style and
        // Available Size both use ivFilter3 and tvFilter3. An empty or unknown name changes
        // mWindowShow only.
        mWindowShow = show
        when (mSelectedShow) {
            "sortby" -> {
                // Open: expanded arrow and bold black label whatever the selection.
                if (show) {
                    mBinding.ivFilter1.setImageResource(R.drawable.icon_filter_top_extend)
                    mBinding.tvFilter1.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter1.setTextColor(CommonUtil.getColor(R.color.black))
                } else {
                    // Closed: collapsed arrow, and the label is bold black only if the attribute
                    // still has a selected item.
                    mBinding.ivFilter1.setImageResource(R.drawable.icon_filter_top_noextend)

                    // Tab 1's label style is set only here, never in refreshUI.
                    if (findSelectAttribute(sortFilterAttributeBean) != null) {
                        mBinding.tvFilter1.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                        mBinding.tvFilter1.setTextColor(CommonUtil.getColor(R.color.black))
                    } else {
                        mBinding.tvFilter1.setTypeface(CommonUtil.getText(R.string.text_font_arial))
                        mBinding.tvFilter1.setTextColor(CommonUtil.getColor(R.color.color_999999))
                    }
                }


            }
            "Style" -> {
                if (show) {
                    mBinding.ivFilter3.setImageResource(R.drawable.icon_filter_top_extend)
                    mBinding.tvFilter3.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.black))
                } else {
                    // Same closed-state rule as sortby, applied to the Style bean.
                    mBinding.ivFilter3.setImageResource(R.drawable.icon_filter_top_noextend)
                    if (findSelectAttribute(styleFilterAttributeBean) != null) {
                        mBinding.tvFilter3.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                        mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.black))
                    } else {
                        mBinding.tvFilter3.setTypeface(CommonUtil.getText(R.string.text_font_arial))
                        mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.color_999999))
                    }
                }

            }
            "Filter Shown Color" -> {
                if (show) {
                    mBinding.ivFilter2.setImageResource(R.drawable.icon_filter_top_extend)
                    mBinding.tvFilter2.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter2.setTextColor(CommonUtil.getColor(R.color.black))
                } else {
                    mBinding.ivFilter2.setImageResource(R.drawable.icon_filter_top_noextend)
                    if (findSelectAttribute(colorFilterAttributeBean) != null) {
                        mBinding.tvFilter2.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                        mBinding.tvFilter2.setTextColor(CommonUtil.getColor(R.color.black))
                    } else {
                        mBinding.tvFilter2.setTypeface(CommonUtil.getText(R.string.text_font_arial))
                        mBinding.tvFilter2.setTextColor(CommonUtil.getColor(R.color.color_999999))
                    }
                }

            }
            "Available Size" -> {
                if (show) {
                    mBinding.ivFilter3.setImageResource(R.drawable.icon_filter_top_extend)
                    mBinding.tvFilter3.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                    mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.black))
                } else {
                    // Shares tab 3's views with Style, since only one of the two fills that tab.
                    mBinding.ivFilter3.setImageResource(R.drawable.icon_filter_top_noextend)
                    if (findSelectAttribute(sizeFilterAttributeBean) != null) {
                        mBinding.tvFilter3.setTypeface(CommonUtil.getText(R.string.text_font_arialbd))
                        mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.black))
                    } else {
                        mBinding.tvFilter3.setTypeface(CommonUtil.getText(R.string.text_font_arial))
                        mBinding.tvFilter3.setTextColor(CommonUtil.getColor(R.color.color_999999))
                    }
                }

            }
        }
    }

    /**
     * 根据attribute查找被选择的Attribute,如果没有返回null
     */
    fun findSelectAttribute(softFilterAttributeBean: FilterAttributeBean?): FilterAttributeBean.AttrListBean? {
        // Returns the first item with selected == true; a null bean, a null attrList or no
        // selected item gives null.
        softFilterAttributeBean?.run {
            if (this.attrList != null) {
                for (atttr in this.attrList!!) {
                    if (atttr.selected == true) {
                        return atttr
                    }
                }
            }
        }
        return null
    }
}
