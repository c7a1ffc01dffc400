package com.prirevik.fd.vc

import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.databinding.ItemAdd2CartSizeLayoutAdapterBinding
import com.prirevik.fd.databinding.SizeChartItemLayoutClearanceAdapterBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.AnimateDialogFragment

class CommonAdd2CartVCAdapter(val mProduct: Goods?,
                              private val mOpenType: Int,
                              private val isClickOnce: Boolean,
                              private val selectSkuByDefault: Boolean,
                              private val defaultSizeStyleId: Int?,
                              private val defaultColorStyleId: Int?): AnimateDialogFragment.IKeyboardCallback, View.OnTouchListener,
    View.OnClickListener {

    companion object{
        const val OPEN_FROM_COPD_P1 = 1
    }

    lateinit var mContext: AppCompatActivity

    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding

    private var mCurSizeStyleAttr: StyleAttr?=null

    private lateinit var mSizeSingleClickListener : BaseAdapter.ClickListener

    var mCurColorStyleId = 0
    private var mCurSizeStyleId = 0
    private var mCurSizeValue: String?=null
    private var mCurSizeAttrValue: String?=null

    private var skuHelper: SkuHelper?=null

    // Picks the default size, fills the size list adapter and updates the fit and elasticity labels.
    private fun initSizeContainer(styleList: List<StyleAttr>, isShoes:Boolean) {
        // With no sizes the price still has to be refreshed, so return only after
        // refreshSelectedPrice.
        if (styleList.isNullOrEmpty()) {
            refreshSelectedPrice()
            return
        }
        var newSelectedPos = -1
        // Auto-selecting the cheapest size applies only to clearance or dull-of-sale goods opened
        // from anywhere but OPEN_FROM_COPD_P1; otherwise a caller-given default size is used.
        if (selectSkuByDefault && (mProduct?.isClearanceSale() == true || mProduct?.isDullOfSale() == true)
            && mOpenType != OPEN_FROM_COPD_P1) {
            if (!isClickOnce){
                // The !! throws if skuHelper is null here; a null result from it also fails, so
                // skuHelper must be set before this path runs.
                mCurSizeStyleId = skuHelper?.getCheapestSizeByColor(mCurColorStyleId)!!
                // No break: if several entries share the cheapest style_id, the last match wins
                // and setupSizeDetail runs once per match.
                styleList.forEachWithIndex { index, styleAttr ->
                    if (mCurSizeStyleId == styleAttr.style_id) {
                        mCurSizeValue = styleAttr.value
                        mCurSizeAttrValue = styleAttr.attr_value
                        newSelectedPos = index
                        mCurSizeStyleAttr = styleList[index]
                        setupSizeDetail(styleList[index],styleList[index].size_data_update)
                    }
                }
            }
        } else {
            // Value and attr_value fall back to the first entry even when no default matches,
            // while mCurSizeStyleId and newSelectedPos stay unchanged, so nothing is shown as
            // selected.
            mCurSizeValue = styleList[0].value
            mCurSizeAttrValue = styleList[0].attr_value
            defaultSizeStyleId?.let{ defaultStyleId->
                for (index in styleList.indices) {
                    if (defaultStyleId == styleList[index].style_id) {
                        mCurSizeStyleId = styleList[index].style_id
                        mCurSizeValue = styleList[index].value
                        mCurSizeAttrValue = styleList[index].attr_value
                        newSelectedPos = index
                        mCurSizeStyleAttr = styleList[index]
                        setupSizeDetail(styleList[index],styleList[index].size_data_update)
                        break
                    }
                }
            }?: run {
                mBinding.sizeDetailTv.visibility = View.GONE
                mBinding.sizeDetailRv.visibility = View.GONE
                mBinding.scrollFlag.visibility = View.GONE
                mBinding.viewLine.visibility = View.VISIBLE
            }
        }

        formatColorAndSizeContent()
        if (!TextUtils.isEmpty(mProduct?.commentAvgSize)) {
            //("true to size","small","large")
            var sizeStr = CommonUtil.getString(R.string.app_detail_review_true_to_size)
            mProduct?.commentAvgSize?.let {
                // toFloat throws NumberFormatException on a non-numeric commentAvgSize. Exactly
                // 0.5 keeps "true to size"; for example 0.3 gives "small" and 0.7 gives "large".
                val commentAvg = it.toFloat()
                if (commentAvg < 0.5) {
                    sizeStr = CommonUtil.getString(R.string.app_detail_review_small)
                } else if (commentAvg > 0.5) {
                    sizeStr = CommonUtil.getString(R.string.app_detail_review_large)
                }
            }
            mBinding.ftvFits.setText("(${CommonUtil.getString(R.string.app_detail_fit)}$sizeStr)")
        } else {
            mBinding.ftvFits.setText("(${CommonUtil.getString(R.string.app_detail_fit)}${CommonUtil.getString(R.string.app_detail_review_true_to_size)})")
        }

        // The elasticity views are only ever made visible here, never hidden, so a later product
        // without elasticity keeps them showing.
        if (!mProduct?.elasticity.isNullOrEmpty()) {
            mBinding.ftvElasticity.setText(mProduct?.elasticity ?: "")
            mBinding.ftvElasticity.visibility = View.VISIBLE
            mBinding.ivElasticity.visibility = View.VISIBLE
        }
        // The adapter is built once; later calls only swap its data, so the layout chosen by the
        // clearance check at first build stays for the dialog's lifetime.
        val adapter = mBinding.rvGoodsSizeContainer.adapter
        if (adapter == null) {
            val isClearanceSaleOrDullOfSale = mProduct?.isClearanceSaleOrDullOfSale()?.get() == true
            val adp = if (isClearanceSaleOrDullOfSale) {
                // Group sizes are filtered out of the list, but newSelectedPos was worked out on
                // the unfiltered styleList, so the index can point to a different row when group
                // sizes come before the chosen one.
                QuickAdp(mContext, R.layout.size_chart_item_layout_clearance_adapter
                    , styleList.filter { !it.isGroupSize() }, mSizeSingleClickListener, true
                ) { itemBinding: SizeChartItemLayoutClearanceAdapterBinding, position: Int, styleAttr: StyleAttr?, selected: Boolean ->
                    if (styleAttr != null) {
                        itemBinding.ftvSizeLayout.background = CommonUtil.getDrawable(R.drawable.size_chart_item_clearance_bg_selector_new)
                        itemBinding.ftvSize.text = styleAttr.value
                        itemBinding.ftvSizeLayout.isSelected = selected
                        itemBinding.ftvSizePrice.text = CommonUtil.formatDollarRule(
                            skuHelper?.getSkuBeanBySizeAndColor(styleAttr.style_id.toString(), mCurColorStyleId.toString())?.shop_price
                        )
                        // A size with no sellable SKU for the current colour hides its price and
                        // is drawn grey; a missing skuHelper counts as not on sale.
                        val skuIsOnSaleNew = skuHelper?.getSkuIsOnSaleNew(styleAttr.style_id.toString(), mCurColorStyleId.toString()) ?: false
                        if (!skuIsOnSaleNew) {
                            itemBinding.ftvSizePrice.visibility = View.GONE
                        } else {
                            itemBinding.ftvSizePrice.visibility = View.VISIBLE
                        }
                        itemBinding.ftvSize.setTextColor(CommonUtil.getColor(if (skuIsOnSaleNew) R.color.color_222222 else R.color.color_cccccc))
                        if (selected) {
                            // Binding a selected row also refreshes the size detail, so the detail
                            // follows the selection whenever the row is rebound.
                            setupSizeDetail(styleAttr, styleAttr.size_data_update)
                        }
                    }
                }
            } else {
                QuickAdp(mContext, R.layout.item_add_2_cart_size_layout_adapter
                    , styleList.filter { !it.isGroupSize() }
                    , mSizeSingleClickListener, true) { itemBinding: ItemAdd2CartSizeLayoutAdapterBinding, i: Int, styleAttr: StyleAttr?, selected: Boolean ->
                    if (styleAttr != null) {
                        itemBinding.ftvSize.text = styleAttr.value
                        itemBinding.ftvSize.isSelected = selected
                        itemBinding.ftvSize.typeface = if (selected) {
                            Typeface.defaultFromStyle(Typeface.BOLD)
                        } else {
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                        val skuIsOnSaleNew = skuHelper?.getSkuIsOnSaleNew(styleAttr.style_id.toString(), mCurColorStyleId.toString()) ?: false
                        itemBinding.ftvSize.setTextColor(CommonUtil.getColor(if (skuIsOnSaleNew) R.color.color_222222 else R.color.color_cccccc))
                        if(selected){
                            setupSizeDetail(styleAttr, styleAttr.size_data_update)
                        }
                    }
                }
            }
            // -1 means no row is selected.
            adp.mSelectedPos = newSelectedPos
            mBinding.rvGoodsSizeContainer.apply {
                this.adapter = adp
                layoutManager = GridLayoutManager(mContext, 4)
                // Without animations, rebinding on a selection change does not flash the rows.
                itemAnimator = null
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                    }
                })
            }
        } else if (adapter is QuickAdp<*>) {
            // Unchecked cast; it assumes the only QuickAdp ever set here holds StyleAttr items.
            // updateData does not reset mSelectedPos.
            val adp = adapter as QuickAdp<StyleAttr>
            adp.updateData(styleList.filter { !it.isGroupSize() })
        }

        // Runs after the selection fields are set so that the SKU text and price reflect the
        // chosen size.
        formateSkuStr()
        refreshSelectedPrice()
    }
}
