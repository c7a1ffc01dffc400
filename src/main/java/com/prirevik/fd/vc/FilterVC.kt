/*
 * Drives a product filter panel: it turns a FilterBean into selectable attribute groups and price
 * ranges, shows how many products match, and hands the chosen filter string back through mNotify.
 * Taps on value cells and edits of the price fields update mParamsMap or the price inputs, then
 * call refreshCount, which debounces through the handler into doRefresh. doRefresh rebuilds the
 * filter and parameter strings in refreshParams and requests a product list only to display its
 * total. The totalCount view doubles as a busy flag: loading hides it, and apply and close do
 * nothing until finish shows it again.
 */
package com.prirevik.fd.vc

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.bean.FilterAttributeBean
import com.prirevik.fd.bean.FilterBean
import com.prirevik.fd.bean.FilterPriceBean
import com.prirevik.fd.bean.ProductsListData
import com.prirevik.fd.databinding.ItemKFilterAttributeRecyclerItemLayoutBinding
import com.prirevik.fd.databinding.ItemKFilterElementattrRecyclerItemLayoutBinding
import com.prirevik.fd.databinding.PwKFilterRightLayoutBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.scaleHide
import com.prirevik.fd.extensions.scaleShow
import com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonAty
import com.prirevik.fd.kotlin.module.categorycommon.KCategoryCommonModel
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.widget.FilterElementGridSpacingItemDecoration
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.math.BigDecimal

/**
 * The context must be a KCategoryCommonAty whose model is a KCategoryCommonModel, because
 * refreshParams casts it to read the sort order; the count request runs only if it is also an
 * RxAppCompatActivity.
 */
class FilterVC(var mContext: Context,
               var mBinding: PwKFilterRightLayoutBinding,
               data: FilterBean,
               var mRouteSn: String,
               var mNotify: (String?) -> Unit,
               var mPopupWindow: PopupWindow){


    companion object {
        /**
         * refreshCount removes any pending copy of this message before posting a new one, so at
         * most one delayed refresh is queued.
         */
        const val MSG_REFRESH = 0x1000
    }
    /**
     * Selected params joined by "/", plus pmin and pmax when a price range is set; this, without
     * the sort order, is what apply passes to mNotify.
     */
    var mFilterStr: String? = null
    /**
     * mFilterStr prefixed with the screen's sort order when one exists; this is what the count
     * request sends.
     */
    var mParamsStr: String? = null

    /**
     * Key and value are both the attribute param, so the map works as a set of selected params; as
     * a HashMap, their join order is not fixed.
     */
    var mParamsMap: HashMap<String, String> = HashMap()
    /**
     * Groups in display order, each value with its selection flag; built once in init and shared
     * by the adapters and reset.
     */
    var mData: List<wrapper>? = null
    private var mPriceBean: FilterPriceBean? = null
    var mFilterBean: FilterBean? = null

    /**
     * Ranks the color group first, the size group second and all others after, keeping the
     * incoming order among equal ranks, then wraps every value as unselected; returns null when
     * filterAttribute is null.
     */
    private fun createData(data: FilterBean): List<wrapper>? {
        val array = data.filterAttribute?.sortedWith(Comparator { o, o1 ->
            compareValues(when (o.attr_name) {
                "Filter Shown Color" -> 0
                "Available Size" -> 1
                else -> 2
            } , when (o1.attr_name) {
                "Filter Shown Color" -> 0
                "Available Size" -> 1
                else -> 2
            })
        })?.map {
            wrapper(it.name, it.attr_name, it.param,
                    it.attrList?.map {
                        AttrWrapper(it, false)
                    })
        }
        return array

    }

    /**
     * One attribute group: name is the title shown, while attr_name decides ordering, grid span
     * and default expansion.
     */
    class wrapper(var name: String? = null,var attr_name: String? = null,
                 var param: String? = null, var attrList: List<AttrWrapper>? = null) {

    }

    /**
     * One value and its checked state, bound to a grid cell through childbinding.module and
     * flipped in onItemClick.
     */
    class AttrWrapper(var attrListBean: FilterAttributeBean.AttrListBean, var isSelected: Boolean)

    /**
     * Dollars per unit of the current currency, pmax_dollar divided by pmax_current_currency; null
     * when either is missing or unparsable, and then no price bounds enter the filter.
     */
    private var interval: Float? = null
    /**
     * Labels a preset as "low-high", with low = pmin × l and high = pmax × h, each rounded half
     * up; pmin 10, pmax 200, l 1.25, h 0.4 give 12.5 → 13 and 80, so "13-80".
     */
    fun TextView.initPrice(l: Float, h: Float) {
        val low = mPriceBean?.pmin_current_currency?.toFloatOrNull()
            ?.let {BigDecimal((it * l).toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP).toInt() }
        val high = mPriceBean?.pmax_current_currency?.toFloatOrNull()
            ?.let { BigDecimal((it * h).toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP).toInt() }
        setText("$low-$high")
    }

    private fun initPriceEdit(view: TextView, vc: FilterVC) {
        view.addTextChangedListener(object : TextWatcher {
            // Reads both fields, not only the one that changed, and schedules a count refresh only
            // when both hold integers with min not above max; an empty or reversed range leaves
            // the count as it is.
            override fun afterTextChanged(s: Editable?) {
                val start = vc.mBinding.filterMinPrice.text.toString().toIntOrNull()
                val end = vc.mBinding.filterMaxPrice.text.toString().toIntOrNull()
                if (start == null || end == null) {
                    return
                }
                L.v("initPriceEdit $start $end")
                if (start <= end) {
                    L.v("initPriceEdit start refreshCount")
                    vc.refreshCount()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Runs from init, before the handler property is initialized, so nothing here may call
     * refreshCount; adding the watchers does not fire them.
     */
    private fun initPrice() {

        mBinding.lowPriceArea.initPrice(1f, 0.3f)
        mBinding.midPriceArea.initPrice(1.25f, 0.4f)
        mBinding.highPriceArea.initPrice(2f, 0.8f)

        initPriceEdit(mBinding.filterMinPrice, this)
        initPriceEdit(mBinding.filterMaxPrice, this)
        var maxDollar = mPriceBean?.pmax_dollar?.toFloatOrNull()
        var maxCurrentCurrency = mPriceBean?.pmax_current_currency?.toFloatOrNull()
        interval = if (maxDollar != null && maxCurrentCurrency != null) {
            maxDollar / maxCurrentCurrency
        } else {
            null
        }

        L.v("initPrice  interval $interval")
    }

    /**
     * Fills the fields with a preset's bounds and requests the count at once rather than waiting
     * for the debounce; the setText calls also fire the watchers, which can queue a further
     * delayed refresh.
     */
    fun refreshPrice(l: Float, h: Float) {
        val low = mPriceBean?.pmin_current_currency?.toFloatOrNull()
            ?.let {BigDecimal((it * l).toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP).toInt() }
        val high = mPriceBean?.pmax_current_currency?.toFloatOrNull()
            ?.let { BigDecimal((it * h).toDouble()).setScale(0, BigDecimal.ROUND_HALF_UP).toInt() }
        mBinding.filterMinPrice.setText("$low")
        mBinding.filterMinPrice.setSelection(mBinding.filterMinPrice.text.length)
        mBinding.filterMaxPrice.setText("$high")
        mBinding.filterMaxPrice.setSelection(mBinding.filterMaxPrice.text.length)
        doRefresh()
    }

    /**
     * One group's checked values joined by "/" for the summary under its title; a value without a
     * name shows as "null".
     */
    fun convert2Params(attrWrappers: List<AttrWrapper>): String {
        return attrWrappers.filter { it.isSelected }.joinToString("/") { it.attrListBean.name ?: "null" }
    }


    /**
     * mPriceBean must be set before initPrice, which reads it for the preset labels and interval.
     */
    init {
        mBinding.setClick(ClickListener())
        mData = createData(data)
        mPriceBean = data.filterPrice
        mFilterBean = data
        initPrice()
    }

    //适配器
    fun initView() {
        // Two-level list: a vertical list of groups, each row holding its own grid of values with
        // a new inner adapter on every bind.
        val adp = QuickAdp(mContext, R.layout.item_k_filter_attribute_recycler_item_layout,
                mData) { binding: ItemKFilterAttributeRecyclerItemLayoutBinding, position: Int,
                         module: wrapper?, isOverScroll: Boolean ->
                module?.run {
                    binding.filterItemTitleTextview.setText(name)
                    binding.filterItemAttrnames.setText("")
                    // Each group's click handler keeps that group's summary view and list, so
                    // toggling a value updates only its own row.
                    val adp = QuickAdp(mContext, R.layout.item_k_filter_elementattr_recycler_item_layout,
                            attrList,
                            ChildRecyclerItemClick(binding.filterItemAttrnames, attrList)
                    ) { childbinding: ItemKFilterElementattrRecyclerItemLayoutBinding, i: Int,
                                                    childbean: AttrWrapper?, b: Boolean ->
                        childbean?.apply {
                            childbinding.module = this
                        }
                    }
                    // Colors get six columns and other groups three; the spacing decoration gets
                    // the same span so gaps line up with the columns.
                    val span = if (attr_name == "Filter Shown Color") {
                        6
                    } else {
                        3
                    }
                    binding.filterItemRecyclerview.layoutManager = GridLayoutManager(mContext, span)
                    (0 until binding.filterItemRecyclerview.itemDecorationCount).forEach {
                        // A recycled row still carries the decoration from its earlier bind;
                        // dropping it first keeps spacing from stacking.
                        binding.filterItemRecyclerview.removeItemDecorationAt(it)
                    }


                    binding.filterItemRecyclerview.addItemDecoration(FilterElementGridSpacingItemDecoration(mContext,
                            span,
                            mContext.resources.getDimensionPixelSize(R.dimen.px_42)
                    ))
                    binding.filterItemRecyclerview.adapter = adp
                    // Color and size groups open expanded with the collapse icon; other groups
                    // keep whatever visibility the row already has.
                    when (attr_name) {
                        "Filter Shown Color", "Available Size" -> {
                            binding.filterItemRecyclerview.visibility = View.VISIBLE
                            binding.unwindImg.setImageResource(R.drawable.wind)
                        }
                    }
                    binding.unwindImg.setOnClickListener {
                        if (binding.filterItemRecyclerview.visibility == View.VISIBLE) {
                            binding.filterItemRecyclerview.scaleHide(200)
                            binding.unwindImg.setImageResource(R.drawable.unwind)
                        } else {

                            binding.filterItemRecyclerview.scaleShow(200)
                            binding.unwindImg.setImageResource(R.drawable.wind)
                        }
                    }

                }
        }
        mBinding.filterRecyclerview.layoutManager = LinearLayoutManager(mContext)
        mBinding.filterRecyclerview.adapter = adp
    }

    inner class ClickListener : DialogFactory.FilterClick {
        override fun darkClick() {
           mPopupWindow?. dismiss()
        }

        /**
         * Clears every selection and both price fields, redraws the list, schedules a count
         * refresh and passes null to mNotify at once.
         */
        override fun reset() {
            L.v("initFilterView reset")
            mParamsMap.clear()
            mData?.forEach { it.attrList?.forEach { it.isSelected = false } }
            mBinding.filterMinPrice.setText("")
            mBinding.filterMaxPrice.setText("")
            mBinding.filterRecyclerview.adapter?.notifyDataSetChanged()
            refreshCount()
            mNotify(null)
        }

        override fun apply() {
            L.v("initFilterView apply")
            // Ignored while a count request runs, since loading hides totalCount.
            if (mBinding.totalCount.visibility == View.VISIBLE) {
                var start = mBinding.filterMinPrice.text.toString().toIntOrNull()
                var end = mBinding.filterMaxPrice.text.toString().toIntOrNull()
                // A reversed range is not applied: both fields are cleared, the count refreshed,
                // and the popup stays open.
                if (start != null && end != null && start > end) {
                    mBinding.filterMinPrice.setText("")
                    mBinding.filterMaxPrice.setText("")
                    refreshCount()
                } else {
                    // Rebuilt here so mFilterStr matches the current fields even if the last
                    // debounced refresh has not fired yet.
                    refreshParams()
                    mPopupWindow.dismiss()
                    mNotify(mFilterStr)
                }

            }
        }

        override fun close() {
            L.v("initFilterView close")
            // Like apply, closing waits until no count request is running.
            if (mBinding.totalCount.visibility == View.VISIBLE) {
                mPopupWindow.dismiss()
            }
        }

        /**
         * Each preset logs a click without an attribute name, then fills the fields with the same
         * factors its label used in initPrice.
         */
        override fun lowPriceSel() {
            L.v("initFilterView lowPriceSel")
            AnalyticsAssistUtil.logFilterItemClick(null, mFilterBean?.catName)
            refreshPrice(1f, 0.3f)
        }

        override fun midPriceSel() {
            L.v("initFilterView midPriceSel")
            AnalyticsAssistUtil.logFilterItemClick(null, mFilterBean?.catName)
            refreshPrice(1.25f, 0.4f)
        }

        override fun highPriceSel() {
            L.v("initFilterView highPriceSel")
            AnalyticsAssistUtil.logFilterItemClick(null, mFilterBean?.catName)
            refreshPrice(2f, 0.8f)
        }

    }

    /**
     * Each call drops any pending refresh and schedules a new one 500 ms later, so a burst of taps
     * or keystrokes sends one request after the last.
     */
    fun refreshCount() {
        handler.removeMessages(MSG_REFRESH)
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 500)
    }

    /**
     * Rebuilds both strings from current state without touching the network; used by doRefresh and
     * apply.
     */
    private fun refreshParams() {

        // With nothing selected this is empty, so appended price bounds then begin with "/".
        mFilterStr = mParamsMap.values.joinToString("/")
        var start = mBinding.filterMinPrice.text.toString().toIntOrNull()
        var end = mBinding.filterMaxPrice.text.toString().toIntOrNull()
        if (start != null && end != null) {
            // When min exceeds max, min becomes 0 here and in the field; that setText fires the
            // watcher, which may queue another refresh.
            if (start > end) {
                start = 0
                mBinding.filterMinPrice.setText("0")
            }
            if (interval != null) {
                // Typed amounts are in the current currency and are converted to dollars, then
                // truncated; with interval 0.25, min 40, max 120 and one selected param P, the
                // result is "P/pmin10/pmax30".
                mFilterStr = "$mFilterStr/pmin${(start * interval!!).toInt()}"
                mFilterStr = "$mFilterStr/pmax${(end * interval!!).toInt()}"
            }
        }
        // The sort order of the category screen this filter belongs to.
        val orderParams = ((mContext as KCategoryCommonAty).mModel as KCategoryCommonModel).mOrderParams
        // Sort order goes first, joined by "/"; without one the filter is sent alone.
        mParamsStr = if (orderParams != null) {
            "$orderParams/$mFilterStr"
        } else {
            mFilterStr
        }
    }

    /**
     * Fetches page 0 for mRouteSn with mParamsStr only to read the product total, with the request
     * bound to the activity's DESTROY event.
     */
    fun doRefresh() {
        refreshParams()
        // Otherwise the parameters are rebuilt but no request is sent and the count view is left
        // unchanged.
        if (mContext is RxAppCompatActivity) {
            loading()
            KApi.getInstance().netPageService
                .getProductsListBeanWithFilter(LanguageManager.get().selectedLanguageValueForWeb, mRouteSn, null, mParamsStr,
                    0, null)
                .runWithContext(mContext as RxAppCompatActivity,
                    ActivityEvent.DESTROY,
                    { _, _ -> finish() },
                    { t: ProductsListData ->
                        mBinding.totalCount.setText(t.productsList?.total.toString())
                        // Success and error both end in finish, which shows totalCount again, so
                        // apply and close work after either outcome.
                        finish()
                    }
                )
        }
    }

    /**
     * load
     */
    private fun loading() {
        // Hiding totalCount marks a request as in flight for apply and close.
        mBinding.progressBar.visibility = View.VISIBLE
        mBinding.progressBar.isIndeterminate = true
        mBinding.totalCount.visibility = View.INVISIBLE
    }

    /**
     * finish
     */
    private fun finish() {
        mBinding.progressBar.isIndeterminate = false
        mBinding.progressBar.visibility = View.INVISIBLE
        mBinding.totalCount.visibility = View.VISIBLE
    }

    /**
     * Handles clicks in one group's grid; mParams is that group's summary text and
     * mAttrWrapperList its values.
     */
    inner class ChildRecyclerItemClick(var mParams: TextView,
                                       var mAttrWrapperList: List<AttrWrapper>?
    ) : BaseAdapter.ClickListener() {

        /**
         * The cell view's selected state is flipped first and copied into the wrapper so reset and
         * rebinds see it; param must be non-null or the !! throws.
         */
        fun onItemClick(view: View, childbean: AttrWrapper) {

            AnalyticsAssistUtil.logFilterItemClick(childbean.attrListBean.attr_name, mFilterBean?.catName)
            view.isSelected = !view.isSelected
            childbean.isSelected = view.isSelected
            with(childbean.attrListBean) {
                if (view.isSelected) {   //选中
                    // mParamsMap is keyed by param, so every selected value of a group stays in the
                    // filter string, and deselecting one removes only that value.
                    mParamsMap.put(param!!, param!!)
                } else {
                    mParamsMap.remove(param!!)
                }
            }

            // Rebuilds the summary from every checked value in the group, or empty when the group
            // has no list.
            with("${mAttrWrapperList?.let { convert2Params(it) } ?: ""}") {
                L.v("ChildRecyclerItemClick params $this")
                mParams.setText(this )
            }
            refreshCount()


        }
    }

    /**
     * The no-argument Handler uses the looper of the thread constructing FilterVC, which must have
     * one; refreshes run on that thread.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_REFRESH -> {
                    doRefresh()
                }
            }
        }
    }
}
