/*
 * Shows a product-list filter panel: it reads route, filter, sort and list arguments from its
 * Bundle, passes them to a shared FilterVM, and draws the attribute list the view model publishes
 * as a vertical list of price-range and option-chip sections. A decorator on one multi-type
 * adapter sends each row to bindingPrice, which converts between dollar values and the selected
 * currency for the slider, or to bindingType, which fills a wrapping chip grid and sends chip taps
 * through loadItems back to the view model. Expanded or collapsed state is kept in mExtendsMap, so
 * it lasts when rows are rebound after the view model republishes. Close, reset, apply, expand and
 * chip actions also report click and impression events through TrackerUtils when the host context
 * is a BaseUI.
 */
package com.prirevik.fd.module.filter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FilterAttributeBean
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.databinding.FragmentFilterBinding
import com.prirevik.fd.databinding.ItemFilterItemLayoutBinding
import com.prirevik.fd.databinding.ItemFilterPricerangeBinding
import com.prirevik.fd.databinding.ItemFilterTypeBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.PriceRangeView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.math.roundToInt
import kotlin.text.toFloatOrNull

class FilterFragment : BaseFragment<FragmentFilterBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_filter
    /**
     * The list adapter inflates rows from this map, keyed by the view type stored in each
     * MultiTypeRecyclerItemData; only the price-range and chip types are placed in the list.
     */
    private val mLayoutMap = mapOf(
        VIEW_TYPE_PRICE_RANGE to R.layout.item_filter_pricerange,
    VIEW_TYPE_TYPE to R.layout.item_filter_type
    )
    /**
     * Keyed by attr_name; true means the section is expanded. Price, Style, Filter Shown Color and
     * sortby are set to true each time the attribute list arrives. Names that were never set read
     * as false, so those sections start collapsed.
     */
    private val mExtendsMap = HashMap<String, Boolean>()
    /**
     * Receives three attribute names each time doTransaction runs.
     */
    private val mNoExtendsItem = ArrayList<String>()
    private var mFilterFragCallBack: FilterFragCallBack? = null
    /**
     * Resolved lazily so parentFragment and activity are attached when it is first read. Inside a
     * UDDialogFragment, the dialog's own parent (or the activity) owns the FilterVM, so the panel
     * shares state with the screen that opened the dialog rather than with the dialog. activity!!
     * throws if it is read while detached.
     */
    private val mViewModel by lazy {
        if (parentFragment is UDDialogFragment) {
            val parent = parentFragment?.parentFragment
            if (parent != null) {
                ViewModelProviders.of(parent).get(FilterVM::class.java)
            } else {
                ViewModelProviders.of(activity!!).get(FilterVM::class.java)
            }
        } else {
            if (parentFragment != null) {
                ViewModelProviders.of(parentFragment!!).get(FilterVM::class.java)
            } else {
                ViewModelProviders.of(activity!!).get(FilterVM::class.java)
            }
        }
    }

    /**
     * Set in onTouchEventUp and cleared by the next bindingPrice call, which then returns early.
     * This keeps the rebind caused by the user's own drag from resetting the slider.
     */
    private var changeByPrice: Boolean = false//判断价格改变是否是用户点击引起的
    /**
     * Only the five-argument instantiate stores "type_list_uri"; otherwise this is null, and the
     * tracking paths built as "$listUri/filter" read "null/filter".
     */
    private var listUri: String? = ""

    /**
     * Called on apply before the view model handles the apply.
     */
    interface FilterFragCallBack {
        fun onClickApply()
    }

    companion object {
        /**
         * View-type ids used as keys in mLayoutMap and in the list items.
         */
        private const val VIEW_TYPE_PRICE_RANGE = 66
        private const val VIEW_TYPE_COLOR = 67
        private const val VIEW_TYPE_TYPE = 69

        /**
         * Sort beans are turned into a JSON string so they fit in the Bundle; doTransaction passes
         * that string to FilterVM.init unchanged.
         */
        fun instantiate(
            routeSn: String?,
            filter: String?,
            filterParams: String?,
            listUri: String?,
            sortbeans: ArrayList<FilterSortBean>?
        ): FilterFragment {
            return FilterFragment().apply {
                this.arguments = Bundle().apply {
                    this.putString("extra_bundle_0", routeSn)
                    this.putString("extra_bundle_1", filter)
                    this.putString("extra_bundle_2", JSONUtils.object2JSON(sortbeans))
                    this.putString("type_list_uri", listUri)
                    this.putString("filter_params", filterParams)
                }
            }
        }

        /**
         * Same as the other factory, except no list URI is stored, so listUri ends up null.
         */
        fun instantiate(
            routeSn: String?,
            filter: String?,
            filterParams: String?,
            sortbeans: ArrayList<FilterSortBean>?
        ): FilterFragment {
            return FilterFragment().apply {
                this.arguments = Bundle().apply {
                    this.putString("extra_bundle_0", routeSn)
                    this.putString("extra_bundle_1", filter)
                    this.putString("extra_bundle_2", JSONUtils.object2JSON(sortbeans))
                    this.putString("filter_params", filterParams)
                }
            }
        }
    }

    /**
     * Optional: if it is never set, apply still runs the view model steps because the call is
     * null-safe.
     */
    fun setFilterFragCallBack(filterFragCallBack: FilterFragCallBack) {
        this@FilterFragment.mFilterFragCallBack = filterFragCallBack
    }

    /**
     * listUri must be read before impressionUI, because the impression paths include it. The view
     * model is initialised and its observers registered before loadFilterByParams asks for data.
     */
    override fun doTransaction() {
        listUri = arguments?.getString("type_list_uri")
        impressionUI()
        mBinding.tvTitle.setTypeface("font/gothicb.ttf")
        // The view model params are reset and the panel dismissed only when it sits in a
        // UDDialogFragment; otherwise close only reports the click.
        mBinding.ivClose.setOnClickListener {
            if (parentFragment is UDDialogFragment){
                mViewModel.resetAllParams()
                (parentFragment as UDDialogFragment).dismissAllowingStateLoss()
            }
            if(mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                    CommonClick("filter_close","",null,"$listUri/filter",
                        "filter","filter","button",null,"1"))
            }
        }
        mNoExtendsItem.apply {
            add("price")
            add("Filter Shown Color")
            add("Available Size")
        }
        // The progress shown here is hidden by the filter-params observer when the view model
        // publishes again.
        mBinding.ivRefresh.setOnClickListener {
            activity?.showProgress()
            mViewModel.onResetClick()
            if(mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                    CommonClick("filter_clear","",null,"$listUri/filter",
                    "filter","filter","button",null,"2"))
            }
        }

        // Order: the callback runs first, then onApplyClick, and only after that resetAllParams
        // and dismiss when inside a dialog.
        mBinding.btnApply.setOnClickListener {
            mFilterFragCallBack?.onClickApply()
            mViewModel.onApplyClick()
            if (parentFragment is UDDialogFragment){
                mViewModel.resetAllParams()
                (parentFragment as UDDialogFragment).dismissAllowingStateLoss()
            }
            if(mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                    CommonClick("filter_apply","",null,"$listUri/filter",
                        "filter","filter","button",null,"1"))
            }
        }
        // A tap on the root area outside the panel acts like the close button.
        mBinding.clRoot.setOnClickListener {
            if (parentFragment is UDDialogFragment) {
                mViewModel.resetAllParams()
                (parentFragment as UDDialogFragment).dismissAllowingStateLoss()
            }
            if(mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                    CommonClick("filter_close","",null,"$listUri/filter",
                    "filter","filter","button",null,"1"))
            }
        }
        //防止点击空白处dismiss
        mBinding.clRoot.setOnTouchListener { v, event ->
            false
        }
        // Returning true swallows touches on the panel body, so they never reach clRoot's click
        // listener. clRoot's own touch listener returns false, so taps outside the body still
        // reach its click listener.
        mBinding.clContainer.setOnTouchListener { v, event ->
            true
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)
        // init gets the JSON sort string from "extra_bundle_2" and the raw filter strings.
        mViewModel.needRefresh=false
        mViewModel.init(arguments?.getString("extra_bundle_0"),arguments?.getString("extra_bundle_1"),
            arguments?.getString("filter_params"),arguments?.getString("extra_bundle_2"))
        // Each delivery hides any progress started by reset, price or chip actions. The adapter is
        // created lazily on the first delivery.
        mViewModel.getFilterParams().observe(this, Observer {
            activity?.hideProgress()
            if (mBinding.recyclerView.adapter==null){
                bindAdapter()
            }
            if (it != null) {
                val items = ArrayList<MultiTypeRecyclerItemData>()
                for (item: FilterAttributeBean in it) {
                    // A blank name or an empty attrList skips the entry. A null attrList is kept,
                    // because null isEmpty() == true is false.
                    if (TextUtils.isEmpty(item.attr_name) || item.attrList?.isEmpty() == true) {
                        continue
                    }
                    // Only "price" becomes a slider row; every other kept attribute becomes a chip
                    // row. The named sections are forced open on every delivery.
                    if (item.attr_name == "price") {
                        if (item.attr_name == "price") {
                            mExtendsMap["price"] = true
                        }
                        items.add(MultiTypeRecyclerItemData(VIEW_TYPE_PRICE_RANGE, item))
                    } else {
                        if (item.attr_name == "Style"){
                            mExtendsMap["Style"]=true
                        }
                        if (item.attr_name=="Filter Shown Color"){
                            mExtendsMap["Filter Shown Color"]=true
                        }
                        if (item.attr_name=="sortby"){
                            mExtendsMap["sortby"]=true
                        }
                        items.add(MultiTypeRecyclerItemData(VIEW_TYPE_TYPE, item))
                    }
                }
                (mBinding.recyclerView.adapter as BaseMultiTypeAdp).addAll(items)
            }
        })

        mViewModel.loadFilterByParams()
        // Zero or negative counts are shown as "0".
        mViewModel.getProductCount().observe(this, Observer {
            if (it > 0) {
                mBinding.tvProductCount.text = "$it"
            } else {
                mBinding.tvProductCount.text = "0"
            }
        })
    }

    /**
     * Reports impressions for the close, clear and apply buttons with positions "1", "2" and "3".
     * The click events send "1" for close and apply and "2" for clear.
     */
    private fun impressionUI() {
        if(mContext is BaseUI<*>){
            //关闭、click、impression
            TrackerUtils.commonImpression(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri())
                ,"$listUri/filter","filter", listOf(CommonImpressionItem("filter","","1","filter_close","button",null)))
            //重置、click、impression
            TrackerUtils.commonImpression(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri())
                ,"$listUri/filter","filter",listOf(CommonImpressionItem("filter","","2","filter_clear","button",null)))
            //应用、click、impression
            TrackerUtils.commonImpression(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri())
                ,"$listUri/filter","filter",listOf(CommonImpressionItem("filter","","3","filter_apply","button",null)))
        }
    }

    /**
     * The decorator picks the binder by matching both the row binding class and the data type, so
     * a row whose data is not a FilterAttributeBean is left unbound.
     */
    private fun bindAdapter() {
        val adp = BaseMultiTypeAdp(mContext, mLayoutMap, null)
        adp.mDecorator = { holder, position, _, data ->
            if (holder is BindingViewHolder<*>) {
                if (holder.binding is ItemFilterTypeBinding && data.mData is FilterAttributeBean) {
                    bindingType(holder.binding, position, data.mData as FilterAttributeBean)
                } else if (holder.binding is ItemFilterPricerangeBinding && data.mData is FilterAttributeBean) {
                    bindingPrice(holder.binding, position, data.mData as FilterAttributeBean)
                }
            }
        }
        mBinding.recyclerView.adapter = adp
    }

    /**
     * Values are found by attr_name, not by position, but the list must have at least six entries
     * or the row is left unbound.
     */
    private fun bindingPrice(binding: ItemFilterPricerangeBinding, position: Int, attributes: FilterAttributeBean) {
        if (changeByPrice) {
            changeByPrice = false
            return
        }
        if (attributes.attrList == null || attributes.attrList!!.size < 6) return
        // Starting at 0f means a missing entry stays 0f, while an unparsable one becomes null.
        var maxCurrency: Float? = 0f
        var minCurrency: Float? = 0f
        var currentMaxValue: Float? = 0f
        var currentMinValue: Float? = 0f
        var currentMaxCurrencyValue: Float? = 0f
        var currentMinCurrencyValue: Float? = 0f
        attributes.attrList!!.forEach {
            if (it.attr_name == "pmax_select_currency")
                maxCurrency = it.param?.toFloatOrNull()
            else if (it.attr_name == "pmin_select_currency")
                minCurrency = it.param?.toFloatOrNull()
            else if (it.attr_name == "pmax_dollar")
                currentMaxValue = it.param?.toFloatOrNull()
            else if (it.attr_name == "pmin_dollar")
                currentMinValue = it.param?.toFloatOrNull()
            else if (it.attr_name == "pmax_current_currency") //currently maxValue price
                currentMaxCurrencyValue = it.param?.toFloatOrNull()
            else if (it.attr_name == "pmin_current_currency") //currently minValue price
                currentMinCurrencyValue = it.param?.toFloatOrNull()
        }
        // Stops on any unparsable value, and on a zero current maximum in dollars or in currency,
        // because either would make the rate below meaningless or divide by zero.
        if (maxCurrency == null || minCurrency == null || currentMaxValue == null || currentMaxValue == 0f
            || currentMaxCurrencyValue == 0f ||
            currentMinValue == null || currentMaxCurrencyValue == null || currentMinCurrencyValue == null
        )
            return
        // Currency units per dollar. Example: pmax_dollar 200 and pmax_current_currency 1400 give
        // 7, so a selected range of 70..700 is sent as 10..100.
        val eachCurrency = currentMaxCurrencyValue!! / currentMaxValue!!
        mViewModel.addPriceParams((minCurrency!! / eachCurrency).roundToInt(), (maxCurrency!! / eachCurrency).roundToInt())
        // The slider's bounds are the current currency min and max; its thumbs start at the
        // selected min and max.
        binding.vPrice.setRange(currentMinCurrencyValue!!.roundToInt(), currentMaxCurrencyValue!!.roundToInt(), minCurrency!!.roundToInt(), maxCurrency!!.roundToInt())
        binding.tvMin.text = CommonUtil.formatDollarRule(minCurrency!!.roundToInt().toString())
        binding.tvMax.text = CommonUtil.formatDollarRule(maxCurrency!!.roundToInt().toString())
        binding.tvContent.text = StringBuilder().apply {
            append(binding.tvMin.text ?: "").append("~").append(binding.tvMax.text ?: "")
        }
        // The listener writes showMin into attrList[5] and showMax into attrList[4], so those
        // positions must hold the min and max selection entries.
        binding.vPrice.setOnPriceValueChangeListener(object : PriceRangeView.OnPriceValueChangeListener {
            override fun onValueChange(showMin: Int, showMax: Int) {//当前的最大值，最小值
                attributes.attrList?.get(5)?.param = "$showMin"
                attributes.attrList?.get(4)?.param = "$showMax"
                binding.tvMin.text = CommonUtil.formatDollarRule("$showMin")
                binding.tvMax.text = CommonUtil.formatDollarRule("$showMax")
                binding.tvContent.text = StringBuilder().apply {
                append(binding.tvMin.text ?: "").append("~").append(binding.tvMax.text ?: "")
            }
            // Every move sends dollar values to the view model; the request itself waits for
            // onTouchEventUp.
            mViewModel.addPriceParams((showMin / eachCurrency).roundToInt(), (showMax / eachCurrency).roundToInt())
            }

            // changeByPrice is set before onPriceChange, so the rebind from the republished data
            // skips this row once.
            override fun onTouchEventUp() {
                changeByPrice = true
                activity?.showProgress()
                mViewModel.onPriceChange()
            }
        })
        // Expansion is read from mExtendsMap so a rebound row keeps its state.
        val priceExtend=mExtendsMap[attributes.attr_name]?:false
        if (priceExtend) {
            binding.llPrice.visibility = View.VISIBLE
            binding.vPrice.visibility=View.VISIBLE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
        } else {
            binding.vPrice.visibility=View.GONE
            binding.llPrice.visibility = View.GONE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
        }
        // Flipping the stored flag, not just the views, lets the state outlast recycling and
        // republishing.
        binding.ivExtend.setOnClickListener {
            val isExtend=mExtendsMap[attributes.attr_name]?:false
            mExtendsMap[attributes.attr_name?:""] = !isExtend
            if (!isExtend) {
                binding.llPrice.visibility = View.VISIBLE
                binding.vPrice.visibility=View.VISIBLE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
            } else {
                binding.vPrice.visibility=View.GONE
                binding.llPrice.visibility = View.GONE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
            }
        }
    }

    /**
     * The chip adapter is created once per row view and reused through updateData when the row is
     * rebound. The chip lambda reads the current attribute from recyclerView.tag, which is set
     * further down in this method, instead of capturing the first one.
     */
    private fun bindingType(binding: ItemFilterTypeBinding, position: Int, attributes: FilterAttributeBean) {
        // A null attrList does not return here; it falls through with an empty chip list.
        if (attributes.attrList?.isEmpty() == true)
            return
        if (binding.recyclerView.adapter == null) {
            val manager = FlexboxLayoutManager(activity)
            manager.flexDirection = FlexDirection.ROW
            manager.flexWrap = FlexWrap.WRAP
            manager.alignItems = AlignItems.STRETCH
            binding.recyclerView.layoutManager = manager
            binding.recyclerView.adapter = QuickAdp<FilterAttributeBean.AttrListBean, ItemFilterItemLayoutBinding>(
                mContext, R.layout.item_filter_item_layout, attributes.attrList,
                null
            ) { viewBinding, index, item, ifSelect ->
                val origin = binding.recyclerView.tag as FilterAttributeBean
                // Runs for each chip bind, so the visuals always follow item.selected after a data
                // update.
                viewBinding.tvName.text = item?.name
                viewBinding.tvName.setBackgroundResource(if (CommonUtil.isRtl(context)) R.drawable.selector_item_filter_item_rtl_bg
                else R.drawable.selector_item_filter_item_bg)
                // Only an explicit true counts as selected; null is unselected.
                val isSelect = item?.selected != null && item.selected == true
                viewBinding.tvName.isSelected = isSelect
                viewBinding.ivSelect.visibility = if (isSelect) View.VISIBLE else View.GONE
                // Flips the chip's look at once, before the view model answers.
                val listener = View.OnClickListener {
                    viewBinding.ivSelect.visibility =
                            if (viewBinding.tvName.isSelected) View.GONE else View.VISIBLE
                    viewBinding.tvName.isSelected = !viewBinding.tvName.isSelected
                    val attrList = origin.attrList
                    // Sort is single-choice: every option is cleared, then the tapped one is
                    // toggled. Because it was just cleared, the toggle always sets it true, so
                    // tapping the current sort keeps it selected.
                    if (TextUtils.equals(origin.attr_name, "sortby")) {
                        if(mContext is BaseUI<*>){
                            TrackerUtils.commonClick(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                                CommonClick("filter_sort_by","",null,"$listUri/filter",
                                    "filter",item?.attr_name,"button",null,"${index+1}"))
                        }
                        for (it in attrList!!)
                            it.selected = false
                        if (item != null)
                            item.selected = !(item.selected == true)
                        origin.attrList = attrList
                        // The sort param is set before loadItems so the request uses the new
                        // order.
                        mViewModel.setSortParam(item?.param)
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                        loadItems(origin.attr_name, item?.param, null)
                    } else {
                        if (TextUtils.equals(origin.attr_name, "Available Size")){
                            if(mContext is BaseUI<*>){
                                TrackerUtils.commonClick(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                                    CommonClick("filter_size","",null,"$listUri/filter",
                                        "filter",item?.attr_name,"button",null,"${index+1}"))
                            }
                        }else if(TextUtils.equals(origin.attr_name, "Filter Shown Color")){
                            if(mContext is BaseUI<*>){
                                TrackerUtils.commonClick(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                                    CommonClick("filter_color","",null,"$listUri/filter",
                                        "filter",item?.attr_name,"button",null,"${index+1}"))
                            }
                        }else{
                            // Attributes without a fixed block name are reported as "filter_" plus
                            // the attribute name.
                            if (mContext is BaseUI<*>){
                                TrackerUtils.commonClick(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                                    CommonClick("filter_${origin.attr_name}","",null,"$listUri/filter",
                                        "filter",item?.attr_name,"button",null,"${index+1}"))
                            }
                        }
                        loadItems(origin.attr_name, item?.param, null)
                    }
                }
                viewBinding.tvName.setOnClickListener(listener)
            }
        } else
            (binding.recyclerView.adapter as QuickAdp<FilterAttributeBean.AttrListBean, ItemFilterItemLayoutBinding>).updateData(
                attributes.attrList ?: arrayListOf<FilterAttributeBean.AttrListBean>()
            )

        // Impressions are sent on every bind, so a row scrolled back into view reports again.
        when (attributes.attr_name){
            "Available Size" -> if (mContext is BaseUI<*>){
                val impressionItem = getImpressionItemsBeanAttribute(attributes,"filter_size")
                TrackerUtils.commonImpression(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri())
                    ,"$listUri/filter","filter", impressionItem)
            }
            "Filter Shown Color" -> if(mContext is BaseUI<*>){
                val impressionItem = getImpressionItemsBeanAttribute(attributes,"filter_color")
                TrackerUtils.commonImpression(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri())
                    ,"$listUri/filter","filter", impressionItem)
            }
            "sortby" -> if(mContext is BaseUI<*>) {
                val impressionItem = getImpressionItemsBeanAttribute(attributes,"filter_sort_by")
                TrackerUtils.commonImpression(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri())
                    ,"$listUri/filter","filter", impressionItem)
            }
            else -> {
                // Generic attributes also report the section header itself, at its 1-based row
                // position.
                if (mContext is BaseUI<*>){
                    TrackerUtils.commonImpression(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri())
                        ,"$listUri/filter","filter", listOf(CommonImpressionItem(attributes.attr_name,"","${position+1}","filter_attribute","button",null)))
                    val impressionItem = getImpressionItemsBeanAttribute(attributes,"filter_${attributes.attr_name}")
                    TrackerUtils.commonImpression(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri())
                        ,"$listUri/filter","filter", impressionItem)
                }
            }
        }

        binding.ivExtend.visibility=View.VISIBLE
        binding.tvContent.visibility=View.VISIBLE
        binding.tvSelectCount.visibility=View.GONE
        // Summary: one selected option shows its name; more than one shows only the count (S and M
        // give "2"); none leaves an invisible but space-keeping blank.
        val flag=mExtendsMap[attributes.attr_name]?:false
        val selectPos=ArrayList<String>()
        attributes.attrList?.forEach { if (it.selected==true) selectPos.add(it.name?:"") }
        if(selectPos.size==1){
            binding.tvContent.text= selectPos[0]
            binding.tvContent.visibility=View.VISIBLE
            binding.tvSelectCount.visibility=View.GONE
        }else if (selectPos.size>1){
            binding.tvSelectCount.text="${selectPos.size}"
            binding.tvContent.visibility=View.INVISIBLE
            binding.tvSelectCount.visibility=View.VISIBLE
        }else{
            binding.tvContent.text=""
            binding.tvContent.visibility=View.INVISIBLE
            binding.tvSelectCount.visibility=View.GONE
        }
        if (flag) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
        }
        // Chip listeners read this tag, so it must point at the attribute now bound to this row.
        binding.recyclerView.tag = attributes
        // Toggles the stored expansion, shows or hides the chip grid, and reports the click with
        // the row's 1-based position.
        binding.ivExtend.setOnClickListener {
            val isExtend=mExtendsMap[attributes.attr_name]?:false
            mExtendsMap[attributes.attr_name?:""] = !isExtend
            if (!isExtend) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
            }
            if (mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list",(mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()),
                    CommonClick("filter_attribute","",null,"$listUri/filter",
                        "filter",attributes.attr_name,"button",null,"${position+1}"))
            }
        }

        // The sortby section uses a localized title; the others show the attribute's own name.
        if (TextUtils.equals("sortby",attributes.attr_name)){
            binding.tvName.text= CommonUtil.getText(R.string.app_filter_sort_by)
        }else{
            binding.tvName.text=attributes.name
        }
    }

    /**
     * Builds one impression per option, with 1-based positions, under the given block name.
     */
    private fun getImpressionItemsBeanAttribute(attributes: FilterAttributeBean,block:String): ArrayList<CommonImpressionItem> {
        val items = ArrayList<CommonImpressionItem>()
        attributes.attrList?.forEachIndexed { i, attrListBean ->
            items.add(CommonImpressionItem(attrListBean.attr_name,null,"${i+1}",block,"button",null))
        }
        return items
    }

    /**
     * The progress shown here is hidden by the filter-params observer when the view model
     * publishes again. The color name is passed through unchanged; both callers in this class pass
     * null.
     */
    fun loadItems(attributeName: String?, attributeValue: String?, color_attributeName: String?) {
        activity?.showProgress()
        mViewModel.onItemClick(attributeName, attributeValue, color_attributeName)
    }

}
