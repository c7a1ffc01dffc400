/*
 * Shows a filter panel whose rows come from a FilterVM that this fragment shares with its parent
 * fragment, grandparent fragment or activity. doTransaction reads the arguments, wires the close,
 * reset, apply and outside-tap handlers, and calls init before loadFilterByParams. Each emission
 * of the filter list is turned into price-range or option rows in one multi-type adapter. Those
 * rows are drawn by bindingPrice or bindingType. Taps on options go to loadItems and slider moves
 * go to addPriceParams and onPriceChange, and the view model then emits a new list that rebuilds
 * the rows. mExtendsMap and changeByPrice hold the expand/collapse and slider state across those
 * rebinds.
 */
package com.prirevik.fd.module.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.prirevik.fd.databinding.FragmentFilterAdapterBinding
import com.prirevik.fd.databinding.ItemFilterItemLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemFilterPricerangeAdapterBinding
import com.prirevik.fd.databinding.ItemFilterTypeAdapterBinding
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

/**
 * Filter screen fragment. Optional owners can receive the apply tap through FilterFragCallBack.
 */
class FilterFragmentAdapter : BaseFragment<FragmentFilterAdapterBinding>() {
    /**
     * Picks the scope of the shared FilterVM. When hosted in a UDDialogFragment, it uses that
     * dialog's own parent fragment, or the activity if the dialog has no parent. Otherwise it uses
     * the direct parent fragment, or the activity. Screens in the same scope therefore read and
     * change the same filter state. Resolved lazily, so it must not be touched before the fragment
     * is attached, because activity!! would throw.
     */
    val mViewModel by lazy {
        if(parentFragment is UDDialogFragment){
            val pFragment = parentFragment as UDDialogFragment
            if(pFragment.parentFragment!=null){
                ViewModelProviders.of(parentFragment?.parentFragment!!).get(FilterVM::class.java)
            }else{
                ViewModelProviders.of(activity!!).get(FilterVM::class.java)
            }
        }else{
            if(parentFragment!=null){
                ViewModelProviders.of(parentFragment!!).get(FilterVM::class.java)
            }else{
                ViewModelProviders.of(activity!!).get(FilterVM::class.java)
            }
        }
    }

    /**
     * Maps each outer row view type to its item layout. Only the price-range and option types have
     * layouts here.
     */
    private val mLayoutMap: Map<Int, Int> = mapOf(VIEW_TYPE_PRICE_RANGE to R.layout.item_filter_pricerange_adapter, VIEW_TYPE_TYPE to R.layout.item_filter_type_adapter)

    companion object {
        // Arbitrary view-type keys used by MultiTypeRecyclerItemData and mLayoutMap. Their only
        // role is to be distinct from each other.
        private const val VIEW_TYPE_PRICE_RANGE = 0x42
        private const val VIEW_TYPE_TYPE = 0x45
        private const val VIEW_TYPE_COLOR = 0x43

        // Builds the fragment with its arguments. The sort beans are stored as a JSON string under
        // extra_bundle_2, and init receives that string unchanged. This overload leaves
        // type_list_uri unset, so listUri becomes null and the tracking paths read "null/filter".
        fun instantiate(routeSn: String?, filter: String?, filterParams: String?, sortbeans:ArrayList<FilterSortBean>?) = FilterFragmentAdapter().apply {
            this.arguments = Bundle().apply {
                putString("extra_bundle_0", routeSn)
                putString("extra_bundle_1", filter)
                putString("extra_bundle_2", JSONUtils.object2JSON(sortbeans))
                putString("filter_params", filterParams)
            }
        }
        // Same as the other overload, but also stores the list URI that the tracking calls prefix
        // onto "/filter".
        fun instantiate(routeSn: String?, filter: String?, filterParams: String?, listUri:String?, sortbeans:ArrayList<FilterSortBean>?) = FilterFragmentAdapter().apply {
            this.arguments = Bundle().apply {
                putString("extra_bundle_0", routeSn)
                putString("extra_bundle_1", filter)
                putString("extra_bundle_2", JSONUtils.object2JSON(sortbeans))
                putString("type_list_uri", listUri)
                putString("filter_params", filterParams)
            }
        }
    }

    /**
     * Expanded state per attribute name, kept in the fragment so that it survives adapter rebinds.
     * A missing key counts as collapsed. price, Style, Filter Shown Color and sortby start
     * expanded when they arrive.
     */
    private val mExtendsMap =  HashMap<String,Boolean>()
    private val mNoExtendsItem = ArrayList<String>()

    override fun getLayoutResId(): Int = R.layout.fragment_filter_adapter
    /**
     * Runs the setup in this order: arguments, impressions, click handlers, the list, then
     * view-model observers and the first load.
     */
    @SuppressLint("SetTextI18n")
    override fun doTransaction() {
        // Must be read before impressionUI, which puts listUri into every impression path.
        listUri = arguments?.getString("type_list_uri")
        impressionUI()
        setTypeface(mBinding.tvTitle, "font/gothicb.ttf")
        mBinding.ivClose.setOnClickListener {
            if(parentFragment is UDDialogFragment){
                // When shown inside the dialog, the shared parameters are reset before dismissal,
                // so closing the panel leaves no half-edited filters in the view model.
                mViewModel.resetAllParams()
                (parentFragment as UDDialogFragment).dismissAllowingStateLoss()
            }
           if(mContext is BaseUI<*>){
               TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), CommonClick("filter_close", "", null, "$listUri/filter", "filter", "filter", "button", null, "1"))
           }
        }
        mNoExtendsItem.add("price")
        mNoExtendsItem.add("Filter Shown Color")
        mNoExtendsItem.add("Available Size")
        // Shows progress, which the filter-list observer hides when the reset result is emitted.
        mBinding.ivRefresh.setOnClickListener {
            activity?.let {
                showProgress(it)
            }
            mViewModel.onResetClick()
            if(mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), CommonClick("filter_clear", "", null, "$listUri/filter", "filter", "filter", "button", null, "2"))
            }
        }
        // The callback fires before onApplyClick. When inside the dialog, the parameters are then
        // reset and the dialog closed after the apply.
        mBinding.btnApply.setOnClickListener {
            mFilterFragCallBack?.onClickApply()
            mViewModel.onApplyClick()

            if(parentFragment is UDDialogFragment){
                mViewModel.resetAllParams()
                (parentFragment as UDDialogFragment).dismissAllowingStateLoss()
            }

            if(mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), CommonClick("filter_apply", "", null, "$listUri/filter", "filter", "filter", "button", null, "1"))
            }
        }

        // A tap on the root acts like the close button, but it tracks only the click and does not
        // notify the callback.
        mBinding.clRoot.setOnClickListener {
            if(parentFragment is UDDialogFragment){
                mViewModel.resetAllParams()
                (parentFragment as UDDialogFragment).dismissAllowingStateLoss()
            }

            if(mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), CommonClick("filter_close", "", null, "$listUri/filter", "filter", "filter", "button", null, "1"))
            }
        }

        // The container swallows touches so only taps outside it reach the root and close the filter
        mBinding.clRoot.setOnTouchListener { _, _ -> false }
        mBinding.clContainer.setOnTouchListener { _, _ -> true }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        // Cleared before init, each time the view is set up.
        mViewModel.needRefresh  = false
        // Argument order is route, filter, filter params, then the sort-beans JSON. The filter
        // params sit under their own key and are not stored in positional order.
        mViewModel.init(arguments?.getString("extra_bundle_0"), arguments?.getString("extra_bundle_1"),arguments?.getString("filter_params"), arguments?.getString("extra_bundle_2"))
        // Each emission hides the progress shown by reset, item or price changes, then rebuilds
        // every outer row from the emitted attribute list.
        mViewModel.getFilterParams().observe(this, Observer { attrs->
            activity?.let {
                hideProgress(it)
            }
            // The outer adapter is created on the first emission only; later emissions replace its
            // rows (addAll clears them first).
            if (mBinding.recyclerView.adapter == null) {
                bindAdapter()
            }
            if(attrs!=null){
                val datas = ArrayList<MultiTypeRecyclerItemData>()
                for(item in attrs){
                    // Keeps attributes that have a name and whose attrList is null or non-empty.
                    // For example, {attr_name="Style", attrList=[]} is dropped, and
                    // {attr_name="Size", attrList=null} is kept.
                    if(!TextUtils.isEmpty(item.attr_name)&&!(item.attrList!=null&&item.attrList!!.isEmpty())){
                        if(item.attr_name == "price"){
                            if(item.attr_name == "price"){
                                // Re-sets the default expanded state on every emission, so a user
                                // collapse of price, Style, Filter Shown Color or sortby is undone
                                // after the next reload.
                                mExtendsMap["price"] = true
                            }
                            val data = MultiTypeRecyclerItemData(VIEW_TYPE_PRICE_RANGE, item)
                            datas.add(data)
                        }else{
                            if(item.attr_name == "Style"){
                                mExtendsMap["Style"] = true
                            }
                            if(item.attr_name == "Filter Shown Color"){
                                mExtendsMap["Filter Shown Color"] = true
                            }
                            if(item.attr_name == "sortby"){
                                mExtendsMap["sortby"] = true
                            }
                            val data = MultiTypeRecyclerItemData(VIEW_TYPE_TYPE, item)
                            datas.add(data)
                        }
                    }
                }
                (mBinding.recyclerView.adapter as BaseMultiTypeAdp).addAll(datas)
            }
        })
        // Registered after the list observer so that the first result of the load has an observer
        // to render it.
        mViewModel.loadFilterByParams()
        mViewModel.getProductCount().observe(this, Observer {
            // A non-positive count, for example -1, is shown as "0".
            if(it>0){
                mBinding.tvProductCount.text = "$it"
            }else{
                mBinding.tvProductCount.text = "0"
            }
        })
    }

    /**
     * Read from arguments in doTransaction. It prefixes every tracking path.
     */
    private var listUri:String?=""
    /**
     * Reports the three header buttons at positions 1, 2 and 3: close, clear and apply. It does
     * this only when hosted by a BaseUI, which supplies the referrer and URI.
     */
    private fun impressionUI(){
        if(mContext is BaseUI<*>){
            TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), "$listUri/filter", "filter",
                listOf(CommonImpressionItem(
                    "filter", "", "1", "filter_close", "button", null
                )))

            TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), "$listUri/filter", "filter",
                listOf(CommonImpressionItem(
                    "filter", "", "2", "filter_clear", "button", null
                )))

            TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), "$listUri/filter", "filter",
                listOf(CommonImpressionItem(
                    "filter", "", "3", "filter_apply", "button", null
                )))
        }
    }

    /**
     * Binds the price slider from six named entries in attrList: the selected and full bounds in
     * the current currency, and the bounds in dollars. It pushes dollar-based parameters to the
     * view model and keeps them updated as the slider moves.
     */
    private fun bindingPrice(binding: ItemFilterPricerangeAdapterBinding, position:Int, assignAttribute:FilterAttributeBean){
        // Skip the rebind triggered by the user's own slider change
        if(changeByPrice){
            // The flag is consumed here, so only the one rebind that follows a slider release is
            // skipped and later rebinds redraw normally.
            changeByPrice = false
            return
        }

        // Fewer than six entries means the bounds can't all be present, so the row keeps whatever
        // it showed before.
        if(assignAttribute.attrList==null
            ||assignAttribute.attrList!!.size<6){
            return
        }

        // The _1 values are the selected range in the current currency, _2 the full range in
        // dollars, and _3 the full range in the current currency. A value stays null if its param
        // does not parse as a float.
        var maxValue_1: Float? = 0f
        var minValue_1: Float? = 0f
        var maxValue_2: Float? = 0f
        var minValue_2: Float? = 0f
        var maxValue_3: Float? = 0f
        var minValue_3: Float? = 0f
        assignAttribute.attrList!!.forEach {
            when {
                it.attr_name == "pmax_select_currency" -> {
                    maxValue_1 = it.param?.toFloatOrNull()
                }
                it.attr_name == "pmin_select_currency" -> {
                    minValue_1 = it.param?.toFloatOrNull()
                }
                it.attr_name == "pmax_dollar" -> {
                    maxValue_2 = it.param?.toFloatOrNull()
                }
                it.attr_name == "pmin_dollar" -> {
                    minValue_2 = it.param?.toFloatOrNull()
                }
                it.attr_name == "pmax_current_currency" -> {
                    maxValue_3 = it.param?.toFloatOrNull()
                }
                it.attr_name == "pmin_current_currency" -> {
                    minValue_3 = it.param?.toFloatOrNull()
                }
            }
        }
        // Bails out if any bound is missing or unparsable, or if either full maximum is zero. The
        // dollar maximum is the divisor of the ratio below.
        if(maxValue_1==null
            ||minValue_1==null
            ||maxValue_2==null
            ||maxValue_2==0f
            ||maxValue_3==0f
            ||minValue_2==null
            ||maxValue_3==null
            ||minValue_3==null){
            return
        }
        // Exchange rate between the current currency and dollars
        val ratio = maxValue_3?.div(maxValue_2!!)?:1f
        // Converts the selected range into dollars. For example, with pmax_current_currency=700
        // and pmax_dollar=100 the ratio is 7, so a selection of 140–350 sends 20–50. Results are
        // rounded to whole numbers.
        mViewModel.addPriceParams(minValue_1?.div(ratio)?.roundToInt()?:0,maxValue_1?.div(ratio)?.roundToInt()?:0)
        // The slider's track spans the full current-currency range, and its thumbs sit at the
        // selected range. Labels show the selected values, not the dollar ones.
        binding.vPrice.setRange(minValue_3?.roundToInt()?:0, maxValue_3?.roundToInt()?:0, minValue_1?.roundToInt()?:0,maxValue_1?.roundToInt()?:0)
        binding.tvMin.text = CommonUtil.formatDollarRule((minValue_1?.roundToInt()?:0).toString())
        binding.tvMax.text = CommonUtil.formatDollarRule((maxValue_1?.roundToInt()?:0).toString())
        binding.tvContent.text = StringBuilder().append(binding.tvMin.text?:"").append("~").append(binding.tvMax.text?:"")
        // The listener captures this bind's ratio and attribute, so later slider moves convert
        // with the rate read here.
        binding.vPrice.setOnPriceValueChangeListener(object : PriceRangeView.OnPriceValueChangeListener{
            override fun onValueChange(min: Int, max: Int) {
                // Writes back by position, min into item 5 and max into item 4 of attrList. The
                // bean then holds the dragged values if the row is read again.
                assignAttribute.attrList?.get(5)?.param = min.toString()
                assignAttribute.attrList?.get(4)?.param = max.toString()
                binding.tvMin.text = CommonUtil.formatDollarRule(min.toString())
                binding.tvMax.text = CommonUtil.formatDollarRule(max.toString())
                binding.tvContent.text = StringBuilder().append(binding.tvMin.text?:"").append("~").append(binding.tvMax.text?:"")
                mViewModel.addPriceParams(min.div(ratio).roundToInt(),max.div(ratio).roundToInt())
            }
            // Only the release triggers a reload. changeByPrice makes the following rebind keep
            // the slider where the user left it instead of resetting it from the emitted data.
            override fun onTouchEventUp(){
                changeByPrice = true
                activity?.let {
                    showProgress(it)
                }
                mViewModel.onPriceChange()
            }
        })
        // Restores the expanded state recorded for this attribute, since the ViewHolder may have
        // been recycled.
        if(mExtendsMap[assignAttribute.attr_name] == true){
            binding.llPrice.visibility = View.VISIBLE
            binding.vPrice.visibility = View.VISIBLE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
        }else{
            binding.llPrice.visibility = View.GONE
            binding.vPrice.visibility = View.GONE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
        }
        // Flips and stores the state. A null attribute name is stored under the empty key, while
        // the read uses the null key, so for such rows the toggle never changes.
        binding.ivExtend.setOnClickListener {
            val isExtend = mExtendsMap[assignAttribute.attr_name]?:false
            mExtendsMap[assignAttribute.attr_name?:""] = !isExtend
            if(!isExtend){
                binding.llPrice.visibility = View.VISIBLE
                binding.vPrice.visibility = View.VISIBLE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
            }else{
                binding.llPrice.visibility = View.GONE
                binding.vPrice.visibility = View.GONE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
            }
        }
    }

    /**
     * Binds an attribute row. It shows a wrapping grid of option chips, a summary of the selected
     * options, an expand toggle and impression tracking. The inner adapter is created once per
     * ViewHolder and afterwards only receives new data.
     */
    private fun bindingType(binding: ItemFilterTypeAdapterBinding, position:Int, assignAttribute:FilterAttributeBean){
        if(assignAttribute.attrList!=null&&assignAttribute.attrList!!.isEmpty()){
            return
        }
        // A recycled ViewHolder already owns an inner adapter, so only its data is swapped.
        if(binding.recyclerView.adapter==null) {
            val layoutManager = FlexboxLayoutManager(this.activity)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.alignItems = AlignItems.STRETCH
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = QuickAdp<FilterAttributeBean.AttrListBean, ItemFilterItemLayoutAdapterBinding>(mContext, R.layout.item_filter_item_layout_adapter,
                assignAttribute.attrList, null, false, null) { childBinding, i, iBean ,iChild->
               val attrBean = binding.recyclerView.tag as FilterAttributeBean
               childBinding.tvName.text = iBean?.name
               childBinding.tvName.setBackgroundResource(if(CommonUtil.isRtl(context)){R.drawable.selector_item_filter_item_rtl_bg_adapter}else{R.drawable.selector_item_filter_item_bg_adapter})
               val isSelect = iBean?.selected?:false
               childBinding.tvName.isSelected = isSelect
               childBinding.ivSelect.visibility = if(isSelect){View.VISIBLE}else{View.GONE}
               // The chip's selected state is flipped at once for feedback. The view model is then
               // asked to reload with this option's param.
               childBinding.tvName.setOnClickListener {
                   val select = !childBinding.tvName.isSelected
                   childBinding.ivSelect.visibility = if(select){View.VISIBLE}else{View.GONE}
                   childBinding.tvName.isSelected = !childBinding.tvName.isSelected
                   // Only the sortby branch changes the bean selected flags here. In other
                   // attributes the beans keep their flags until the view model emits new data.
                   var selectItems = attrBean.attrList
                   if(TextUtils.equals(attrBean.attr_name,"sortby")){
                       if(mContext is BaseUI<*>){
                           TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), CommonClick("filter_sort_by", "", null, "$listUri/filter", "filter", iBean?.attr_name, "button", null, (i + 1).toString()))
                       }
                       // Sorting is single choice
                       selectItems!!.forEach {
                           it.selected = false
                       }
                       // All options were just cleared, so this leaves the tapped option as the
                       // only candidate for selection.
                       iBean?.selected = !(iBean?.selected?:false)
                       attrBean.attrList = selectItems
                       mViewModel.setSortParam(iBean?.param)
                       // Redraws every chip so that the previously selected sort option loses its
                       // highlight immediately.
                       binding.recyclerView.adapter?.notifyDataSetChanged()
                       loadItems(attrBean.attr_name, iBean?.param, null)
                   }else{
                       // Size, colour and other attributes differ only in the tracking event name.
                       // All three then reload through loadItems.
                       if(TextUtils.equals(attrBean.attr_name,"Available Size")){
                           if(mContext is BaseUI<*>){
                               TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), CommonClick("filter_size", "", null, "$listUri/filter", "filter", iBean?.attr_name, "button", null, (i + 1).toString()))
                           }
                       }else if(TextUtils.equals(attrBean.attr_name,"Filter Shown Color")){
                           if(mContext is BaseUI<*>){
                               TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), CommonClick("filter_color", "", null, "$listUri/filter", "filter", iBean?.attr_name, "button", null, (i + 1).toString()))
                           }
                       }else{
                           if(mContext is BaseUI<*>){
                               TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), CommonClick("filter_${attrBean.attr_name}", "", null, "$listUri/filter", "filter", iBean?.attr_name, "button", null, (i + 1).toString()))
                           }
                       }
                       loadItems(attrBean.attr_name, iBean?.param, null)
                   }
               }
           }
        }else{
            (binding.recyclerView.adapter as QuickAdp<FilterAttributeBean.AttrListBean, *>).updateData(assignAttribute.attrList?:ArrayList<FilterAttributeBean.AttrListBean>())
        }
        // Reports one impression per option, 1-based, on every bind, so scrolling a row back into
        // view reports it again.
        if(mContext is BaseUI<*>){
            when (assignAttribute.attr_name) {
                "sortby" -> {
                    TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), "$listUri/filter", "filter", getImpressionItemsBeanAttribute(assignAttribute, "filter_sort_by"))
                }
                "Available Size" -> {
                    TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), "$listUri/filter", "filter", getImpressionItemsBeanAttribute(assignAttribute, "filter_size"))
                }
                "Filter Shown Color" -> {
                    TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), "$listUri/filter", "filter", getImpressionItemsBeanAttribute(assignAttribute, "filter_color"))
                }
                else -> {
                    // Generic attributes also report the row header itself at its 1-based
                    // position, before the per-option impressions.
                    TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), "$listUri/filter", "filter",
                        listOf(CommonImpressionItem(
                            assignAttribute.attr_name, "", (position + 1).toString(), "filter_attribute", "button", null
                        )))
                    TrackerUtils.commonImpression(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), "$listUri/filter", "filter", getImpressionItemsBeanAttribute(assignAttribute, "filter_${assignAttribute.attr_name}"))
                }
            }
        }
        binding.ivExtend.visibility = View.VISIBLE
        binding.tvContent.visibility = View.VISIBLE
        binding.tvSelectCount.visibility = View.GONE
        // Read before the summary is built, so the initial chip visibility matches the state saved
        // in mExtendsMap.
        val isExtend = mExtendsMap[assignAttribute.attr_name]?:false
        val lists = ArrayList<String>()
        for(bean in assignAttribute.attrList?:ArrayList<FilterAttributeBean.AttrListBean>()){
            if((bean.selected?:false)){
                lists.add(bean.name?:"")
            }
        }
        // One selected option shows its name. Two or more show only the count, for example "3".
        // None blanks the text, and INVISIBLE keeps the row height stable.
        if(lists.size==1){
            binding.tvContent.text = lists[0]
            binding.tvContent.visibility = View.VISIBLE
            binding.tvSelectCount.visibility = View.GONE
        }else if(lists.size>1){
            binding.tvSelectCount.text = lists.size.toString()
            binding.tvContent.visibility = View.INVISIBLE
            binding.tvSelectCount.visibility = View.VISIBLE
        }else{
            binding.tvContent.text = ""
            binding.tvContent.visibility = View.INVISIBLE
            binding.tvSelectCount.visibility = View.GONE
        }
        if(isExtend){
            binding.recyclerView.visibility = View.VISIBLE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
        }else{
            binding.recyclerView.visibility = View.GONE
            binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
        }
        // Must be set on every bind, because the chip callbacks read the attribute from this tag
        // when tapped.
        binding.recyclerView.tag = assignAttribute
        // Toggles the chip grid and records the new state. The click is tracked with the attribute
        // name and its 1-based row position.
        binding.ivExtend.setOnClickListener {
            val isExtend = mExtendsMap[assignAttribute.attr_name]?:false
            mExtendsMap[assignAttribute.attr_name?:""] = !isExtend
            if(!isExtend){
                binding.recyclerView.visibility = View.VISIBLE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_extend)
            }else{
                binding.recyclerView.visibility = View.GONE
                binding.ivExtend.setImageResource(R.drawable.icon_filter_noextend)
            }
            if(mContext is BaseUI<*>){
                TrackerUtils.commonClick(AppCommon("list", (mContext as BaseUI<*>).screenReferrer, (mContext as BaseUI<*>).uri()), CommonClick("filter_attribute", "", null, "$listUri/filter", "filter", assignAttribute.attr_name, "button", null, (position + 1).toString()))
            }
        }
       // The sort row shows a localized title. Other rows use the server-supplied display name.
       if(TextUtils.equals("sortby",assignAttribute.attr_name)){
           binding.tvName.text = CommonUtil.getText(R.string.app_filter_sort_by)
       }else{
           binding.tvName.text = assignAttribute.name
       }
    }

    /**
     * Builds one impression per option with its 1-based position and the given event name. A null
     * attrList yields an empty list.
     */
    private fun getImpressionItemsBeanAttribute(attribute: FilterAttributeBean, constTrace:String): ArrayList<CommonImpressionItem> {
        val itemsBean = ArrayList<CommonImpressionItem>()
        if (attribute.attrList != null) {
            for (index in 0 until attribute.attrList!!.size) {
                val bean = CommonImpressionItem(
                    attribute.attrList!![index].attr_name,
                    null,
                    "${index + 1}",
                    constTrace, "button", null
                )
                itemsBean.add(bean)
            }
        }
        return itemsBean
    }

    /**
     * Shows progress and forwards the selection to the view model. The progress is hidden when the
     * filter-list observer receives the next emission.
     */
    internal fun loadItems(attrName: String?, param: String?, colorAttrName: String?) {
        activity?.let {
            showProgress(it)
        }
        mViewModel.onItemClick(attrName, param, colorAttrName)
    }

    /**
     * Creates the outer adapter. Its decorator sends each holder to bindingType or bindingPrice by
     * the binding class it inflated, and ignores any holder of another class.
     */
    private fun bindAdapter() {
        // Requires a holder whose binding matches and whose data is a FilterAttributeBean. Any
        // other combination is left unbound.
        val adapter = BaseMultiTypeAdp(mContext, mLayoutMap, null).apply {setMDecorator{
            holder, i, datas, outerData ->
            if(holder is BindingViewHolder<*>
                &&holder.binding is ItemFilterTypeAdapterBinding){
                if(outerData.mData is FilterAttributeBean){
                    val assignAttribute = outerData.mData as FilterAttributeBean
                    val binding = holder.binding
                    bindingType(binding,i,assignAttribute)
                }
            }else if(holder is BindingViewHolder<*>
                    &&holder.binding is ItemFilterPricerangeAdapterBinding){
                if(outerData.mData is FilterAttributeBean){
                    val assignAttribute = outerData.mData as FilterAttributeBean
                    val binding = holder.binding
                    bindingPrice(binding,i,assignAttribute)
                }
            }
            }
        }
        mBinding.recyclerView.adapter = adapter

    }

    /**
     * Optional listener told about the apply tap. Null means no one is notified.
     */
    private var mFilterFragCallBack: FilterFragCallBack?=null

    fun setFilterFragCallBack(filterFragCallBack: FilterFragCallBack) {
        mFilterFragCallBack = filterFragCallBack
    }

    /**
     * Set when the price slider is released and cleared by the next bindingPrice call.
     */
    var changeByPrice = false
    /**
     * Implemented by owners that need to react to the apply button before the view model applies
     * the filters.
     */
    interface FilterFragCallBack {

        fun onClickApply()
    }
}
