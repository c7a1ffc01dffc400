/*
 * Binds each size option (StyleAttr) of the goods-detail size chart into a row and handles size
 * picks. Rendering switches on model.mPresenter.isClearanceSaleOrDullOfSale: in that mode the
 * click target is the ftv_size_layout container and a per-size price is shown, otherwise the
 * ftv_size text is the target. A pick clears isSelected on all of model.sizeChartDatas and marks
 * the tapped item. It then looks up the SKU for that size and the current color through
 * model.skuHelper, refreshes the activity's price and button and the 24-hour shipping tip on
 * binding, and resubmits the list through model.sizeChartAdatper so every row rebinds with the new
 * selection.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.ObservableField

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.SkuBean
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.AdapterHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils

import org.jetbrains.anko.textColor

/**
 * The binding passed in is the page-level size layout whose shipping views and size detail are
 * updated on a pick; ui is cast to Context for the base adapter.
 */
class SizeChartAdapter(
        private val model: GoodsDetailModelV5,
        private val binding: ItemSizeLayoutV5Binding,
        ui: BaseUI<*>?,
        list: List<StyleAttr>?,
        ids: IntArray?) : Adapter<StyleAttr>(ui as Context?, list, ids) {

    /**
     * Runs for each row on every rebind; a selected row is shown by disabling its layout, and
     * binding that row re-runs model.setupSizeDetail, so resubmitting the list after a pick is
     * what moves the visible selection.
     */
    override fun convert(helper: AdapterHelper?, item: StyleAttr?) {
        // Price text and name container are looked up only in clearance mode, so they stay null
        // otherwise and the safe calls below skip them.
        val ftvSizePrice = if (model.mPresenter.isClearanceSaleOrDullOfSale && helper != null) helper.getView(R.id.ftv_size_price) as TextView? else null
        val rlSizeName = if (model.mPresenter.isClearanceSaleOrDullOfSale && helper != null) helper.getView(R.id.ftv_size_layout) as RelativeLayout? else null
        val ftvSize = if (helper != null) helper.getView(R.id.ftv_size) as TextView? else null
        var imgDelete: ImageView? = if (helper != null) helper.getView(R.id.image_icon_down) as ImageView? else null
        val sizeLayout = if (helper != null) helper.getView(R.id.detail_size_layout) as RelativeLayout? else null
        ftvSize?.text = item?.value
        // Group sizes open the large-size dialog instead of selecting a SKU, so they show the down
        // icon and skip the price and stock checks.
        if (item?.isGroupSize == true) {
            imgDelete?.visibility = View.VISIBLE
            ftvSize?.textColor = CommonUtil.getColor(R.color.color_222222)
            if (model.mPresenter.isClearanceSaleOrDullOfSale) {
                rlSizeName?.isEnabled = true
                ftvSizePrice?.visibility = View.GONE
                rlSizeName?.setOnClickListener {
                    model.mClickEvent?.showLargeSizeAdd2CartDialog(item.virtualGoodsId)
                }

            } else {
                // Outside clearance mode the click goes on the text view, the same view normal
                // sizes use for their handler further down.
                ftvSize?.isEnabled = true
                sizeLayout?.isEnabled = true
                ftvSize?.setOnClickListener {
                    model.mClickEvent?.showLargeSizeAdd2CartDialog(item.virtualGoodsId)
                }
            }
        } else {
            imgDelete?.visibility = View.GONE
            if (ftvSize != null) {
                if (!model.mPresenter.isClearanceSaleOrDullOfSale) {
                    ftvSize.setTextColor(CommonUtil.getColor(R.color.color_222222))
                    // Enabled is the inverse of isSelected; a disabled layout marks the current
                    // pick, whose position is saved and whose size detail is redrawn while
                    // binding.
                    sizeLayout?.isEnabled = !(item?.isSelected!!)
                    if (sizeLayout?.isEnabled == false) {
                        model.mProduct?.mSelectedPosition = ObservableField(helper?.position ?: -1)
                        model.setupSizeDetail(item, item!!.size_data_update, binding)
                    }
                }

                // The current color id comes from mStyleMap keyed by the product's
                // virtual_goods_id, with -1 when there is no product; it is captured here and
                // reused by the click handlers.
                val colorStyleId = model.mStyleMap.get(model.mProduct?.virtual_goods_id ?: -1)
                // A null result is treated like off sale in the styling below.
                val isOnSale = model.skuHelper?.getSkuIsOnSaleNew(item?.style_id.toString(), colorStyleId.toString())

                if (model.mPresenter.isClearanceSaleOrDullOfSale) {
                    ftvSize.textColor = CommonUtil.getColor(R.color.color_222222)
                    // Price comes from the SKU matching this size and the current color; when
                    // there is no SKU, null is passed to formatDollarRule.
                    ftvSizePrice?.text = CommonUtil.formatDollarRule(model.skuHelper?.getSkuBeanBySizeAndColor(item?.style_id.toString(), colorStyleId.toString())?.shop_price)
                    rlSizeName?.isEnabled = !(item?.isSelected!!)
                    if (!rlSizeName?.isEnabled!!) {
                        model.mProduct?.mSelectedPosition = ObservableField(helper?.position ?: -1)
                        model.setupSizeDetail(item, item!!.size_data_update, binding)
                    }
                    // The price is shown only when the size is known to be on sale.
                    if (isOnSale == false || isOnSale == null) {
                        ftvSizePrice?.visibility = View.GONE
                    } else {
                        ftvSizePrice?.visibility = View.VISIBLE
                    }
                }

                // Grey text marks sizes that are off sale or unknown in either mode, overriding
                // the dark color set above.
                if (isOnSale == false || isOnSale == null) {
                    ftvSize.setTextColor(CommonUtil.getColor(R.color.color_cccccc))
                }
                if (model.mPresenter.isClearanceSaleOrDullOfSale) {
                    // Same view as rlSizeName, fetched again; in clearance mode the pick handler
                    // is bound on this container.
                    val smallSize = if (helper == null) null else helper.getView(R.id.ftv_size_layout) as RelativeLayout?
                    smallSize?.isClickable = true
                    smallSize?.setOnClickListener {
                        // Tracking sends the activity's referrer and uri plus the row position as
                        // a string, e.g. "3" for the fourth row.
                        val screenReferrer = (model.mContext as GoodsDetailActivityV5).screenReferrer
                        val uri = (model.mContext as GoodsDetailActivityV5).uri()
                        TrackerUtils.commonClick(AppCommon("product", screenReferrer, uri),
                                CommonClick("size", "", null, "goods_size", "goods_size", "", "button", null,
                                        helper?.position.toString()))

                        // Selection is single: every item is cleared before the tapped one is
                        // marked, so the rebind below shows exactly one disabled row.
                        clearItems(model.sizeChartDatas!!)
                        if (item != null) {
                            item.isSelected = true
                        }
                        val value: SkuBean?
                        if (model.mContext is GoodsDetailActivityV5) {

                            val colorId = model.mStyleMap.get(model.mProduct?.virtual_goods_id ?: -1).toString()
                            // The chosen size's style id is stored on the model for
                            // updateStockTips at the end, or 0 when the item is null.
                            model.mSelectSizeStyleId = item?.style_id ?: 0

                            // refreshPriceAndBtn gets this SKU and the on-sale flag captured at
                            // bind time, which defaults to true when it was unknown.
                            value = model.skuHelper?.getSkuBeanBySizeAndColor(item?.style_id.toString(), colorId)
                            (model.mContext as GoodsDetailActivityV5).refreshPriceAndBtn(value, model.mProduct, isOnSale ?: true)
                            // 24小时发货提示
                            if (value != null) {
                                // The 24-hour tip shows only when the global switch is off, the
                                // SKU asks for it and the size is on sale at click time; otherwise
                                // both the top and bottom shipping views are hidden and emptied.
                                val sizeIsOnSale = model.skuHelper?.getSkuIsOnSaleNew(item?.style_id.toString(), colorStyleId.toString())
                                if (!model.mPresenter.global24HourSwitch && value.showShipping == true && sizeIsOnSale == true) {
                                    binding.ftvShipping.visibility = View.VISIBLE
                                    binding.ftvShipping.text = LocalImpressionHelper.instance.allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
                                    model.judgeNewLine()
                                } else {
                                    binding.ftvShipping.visibility = View.GONE
                                    binding.ftvShipping.text = ""
                                    binding.ftvShippingBottom.visibility = View.GONE
                                    binding.ftvShippingBottom.text = ""
                                }
                            }
                        }
                        model.setupSizeDetail(item, item?.size_data_update, binding)
                        model.mProduct?.apply {
                            // The position is compared before it is overwritten, so the
                            // add-to-cart button is reset only when a different position is
                            // chosen; tapping the already-selected row keeps its state.
                            if (mSelectedPosition?.get() != helper?.position) {
                                model.changeAddCartBtnStatus(false)
                            }
                            mSelectedPosition = ObservableField(helper!!.position)
                        }

                        // With large sizes present, the resubmitted list keeps every non-group
                        // size and only the group entries whose colorStyleId equals
                        // model.getCurrentStyleId(); e.g. with current id 5, a group entry for 5
                        // stays and one for 7 is dropped.
                        if (model.isExistLargeSize) {
                            model.sizeChartAdatper!!.replaceAll(model.sizeChartDatas?.filter {
                                return@filter !(it.isGroupSize && (!it.isGroupSize || it.colorStyleId != model.getCurrentStyleId()))
                            })
                        } else {
                            model.sizeChartAdatper!!.replaceAll(model.sizeChartDatas)
                        }
                        // Stock tips are refreshed last, after mSelectSizeStyleId has been updated
                        // above.
                        model.updateStockTips(model.mSelectSizeStyleId, model.getCurrentStyleId())
                    }
                } else {
                    // Normal mode uses the same pick handling as above, attached to the size text
                    // instead of the container.
                    ftvSize.isClickable = true
                    ftvSize.setOnClickListener {
                        val screenReferrer = (model.mContext as GoodsDetailActivityV5).screenReferrer
                        val uri = (model.mContext as GoodsDetailActivityV5).uri()
                        TrackerUtils.commonClick(AppCommon("product", screenReferrer, uri),
                                CommonClick("size", "", null, "goods_size", "goods_size", "", "button", null,
                                        helper?.position.toString()))

                        clearItems(model.sizeChartDatas!!)
                        if (item != null) {
                            item.isSelected = true
                        }
                        val value: SkuBean?
                        if (model.mContext is GoodsDetailActivityV5) {

                            val colorId = model.mStyleMap.get(model.mProduct?.virtual_goods_id ?: -1).toString()
                            model.mSelectSizeStyleId = item?.style_id ?: 0

                            value = model.skuHelper?.getSkuBeanBySizeAndColor(item?.style_id.toString(), colorId)
                            (model.mContext as GoodsDetailActivityV5).refreshPriceAndBtn(value, model.mProduct, isOnSale ?: true)
                            // 24小时发货提示
                            if (value != null) {
                                val sizeIsOnSale = model.skuHelper?.getSkuIsOnSaleNew(item?.style_id.toString(), colorStyleId.toString())
                                if (!model.mPresenter.global24HourSwitch && value.showShipping == true && sizeIsOnSale == true) {
                                    binding.ftvShipping.visibility = View.VISIBLE
                                    binding.ftvShipping.text = LocalImpressionHelper.instance.allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
                                    model.judgeNewLine()
                                } else {
                                    binding.ftvShipping.visibility = View.GONE
                                    binding.ftvShipping.text = ""
                                    binding.ftvShippingBottom.visibility = View.GONE
                                    binding.ftvShippingBottom.text = ""
                                }
                            }
                        }
                        model.setupSizeDetail(item, item?.size_data_update, binding)
                        model.mProduct?.apply {
                            if (mSelectedPosition?.get() != helper?.position) {
                                model.changeAddCartBtnStatus(false)
                            }
                            mSelectedPosition = ObservableField(helper!!.position)
                        }

                        if (model.isExistLargeSize) {
                            model.sizeChartAdatper!!.replaceAll(model.sizeChartDatas?.filter {
                                return@filter !(it.isGroupSize && (!it.isGroupSize || it.colorStyleId != model.getCurrentStyleId()))
                            })
                        } else {
                            model.sizeChartAdatper!!.replaceAll(model.sizeChartDatas)
                        }
                        model.updateStockTips(model.mSelectSizeStyleId, model.getCurrentStyleId())
                    }
                }
            }
        }
    }

    /**
     * Resets isSelected on every item in place; a null list is ignored.
     */
    private fun clearItems(baseData: List<StyleAttr>?) {
        baseData ?: return
        baseData.forEach {
            it.isSelected = false
        }
    }
}
