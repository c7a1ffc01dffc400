/*
 * Binds the size chips in the goods detail size dialog and handles taps on them. Each bind styles
 * a chip as selected (bold and disabled), free, or unsellable, using the shared model's sku helper
 * and style map. A tap clears every item's flag and marks the tapped one. It then stores the tap's
 * position in the shared IntRef and the model, and refreshes price and buttons when the context is
 * the detail activity. Last, it updates the size text and stock tip and calls sizeChartF. The
 * model, binding, list and boxes are shared with the caller, so changes made here show up there.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import com.prirevik.fd.R
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.DialogGoodsDetailSizeChooseBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.framework.base.adapter.AdapterHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailActivityV5
import com.prirevik.fd.kotlin.module.goodsdetail.v5.GoodsDetailModelV5

class SizeChooseAdapter(private val goodsDetailModelV5 : GoodsDetailModelV5,
                        private val binding : DialogGoodsDetailSizeChooseBinding,
                        private val selectedPosition : kotlin.jvm.internal.Ref.IntRef,
                        private val sizeList : ArrayList<StyleAttr>, private val context : Context,
                        private val sizeChartF : ((selectPosition : Int) -> Unit)?,
                        private val sizeChartAdatper : kotlin.jvm.internal.Ref.ObjectRef<Adapter<StyleAttr>?>,
                        private val isShore : Boolean?,
                        layoutIds : IntArray) : Adapter<StyleAttr>(context, sizeList, layoutIds){
  /**
   * 尺码选择
   */
  override fun convert(helper : AdapterHelper?, item : StyleAttr?){
    helper?.setText(R.id.ftv_size, item?.value)
    val view = helper?.getView(R.id.ftv_size) as TextView?

    if(view != null){
      // The background is reset on each bind because a reused view may still carry the disabled
      // drawable from an unsellable item.
      view.setBackgroundResource(R.drawable.size_chart_item_bg_selector)
      // Keeps the layout's text colours from the first bind so a reused chip gets them back.
      if(view.getTag(R.id.ftv_size) == null) view.setTag(R.id.ftv_size, view.textColors)
      // Restores the saved colours, which undoes the grey set for an unsellable item on an earlier
      // bind.
      view.setTextColor(view.getTag(R.id.ftv_size) as ColorStateList)
      // This requires a non-null item, because !! throws otherwise; a selected chip is disabled so
      // taps on it are not delivered.
      val selected = item?.isSelected!!
      view.isEnabled = !selected
      if(view.isEnabled){
        view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
      }else{
        view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // Each time a selected item is bound, its position becomes the current product's selection
        // and its size text is shown.
        goodsDetailModelV5.currentProduct?.mSelectedPosition = ObservableField(helper?.position ?: -1)
        showSelectedSizeChartDetail(item)
      }
    }
    // The style map is keyed by virtual goods id, with -1 used when there is no current product;
    // its value is passed on as text.
    val mStyleMap = goodsDetailModelV5.mStyleMap.get(goodsDetailModelV5.currentProduct?.virtual_goods_id ?: -1)
    // Only an explicit false from the sku helper greys the chip; a null helper leaves the styling
    // set above.
    if(goodsDetailModelV5.skuHelper?.getSkuIsOnSaleNew(item?.style_id.toString(), mStyleMap.toString()) == false){
      view?.setBackgroundResource(R.drawable.size_chart_item_bg_disable)
      view?.setTextColor(CommonUtil.getColor(R.color.color_cccccc))
      view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
      view?.isEnabled = false

      // An unsellable item cannot stay selected, so its flag is dropped and the size text is
      // hidden.
      if(item != null && item.isSelected){
        item?.isSelected = false
        goodsDetailModelV5.currentProduct?.mSelectedPosition = ObservableField(-1) //重置当前选择的尺码位置
        binding.ftvSizeDetails?.visibility = View.GONE
      }
    }

    val sizeView = helper?.getView<TextView>(R.id.ftv_size)
    // The listener is set on every bind, even for disabled chips, and replaces the one left by the
    // view's previous item.
    sizeView?.setOnClickListener {
      selectedPosition.element = helper?.position ?: -1
      // Every flag is cleared first so that only the tapped item stays selected.
      clearItems(sizeList)
      item?.isSelected = true
      // Price and buttons refresh only inside the goods detail activity; allSizeIsOnSale counts as
      // true when there is no helper.
      if(context is GoodsDetailActivityV5){
        val findStyle = goodsDetailModelV5.mStyleMap.get(goodsDetailModelV5.currentProduct?.virtual_goods_id ?: -1).toString()
        // Falls back to 0 for a null item, which is the same value updateStockTips treats as no
        // size.
        goodsDetailModelV5.mSelectSizeStyleId = item?.style_id ?: 0
        val getCurrentSku = goodsDetailModelV5.skuHelper?.getSkuBeanBySizeAndColor(item?.style_id.toString(), findStyle)
        context.refreshPriceAndBtn(getCurrentSku, goodsDetailModelV5.currentProduct, goodsDetailModelV5.skuHelper?.allSizeIsOnSale(findStyle) ?: true)
      }

      showSelectedSizeChartDetail(item)

      goodsDetailModelV5.currentProduct?.mSelectedPosition = ObservableField(helper?.position)

      updateStockTips(goodsDetailModelV5.mSelectSizeStyleId, goodsDetailModelV5.currentStyleId)
      sizeChartF?.invoke(selectedPosition.element)
    }

  }

  /**
   * Refreshes the size chart adapter with the shared list, records the colour, and looks up both
   * names (empty when absent). Only when the product has lowSkuAmount does it ask the sku helper
   * for a stock line. If the size and colour pair is off sale, the chosen size resets to 0 and the
   * helper gets an empty size id. For example, size 12 with colour 5 off sale is reported by
   * colour alone.
   */
  fun updateStockTips(sizeStyleId : Int, colorStyleId : Int){
    sizeChartAdatper.element?.replaceAll(sizeList)
    goodsDetailModelV5.currentProduct?.defaultColorId = colorStyleId

    var colorName = ""
    var sizeName = ""
    goodsDetailModelV5.mPresenter.mGoodsDetailPageInfo?.let {
      colorName = it.color_style?.attrList?.find {
        it.style_id == colorStyleId
      }?.value ?: ""

      sizeName = it.size_style?.attrList?.find {
        it.style_id == sizeStyleId
      }?.value ?: ""
    }
    goodsDetailModelV5.currentProduct?.lowSkuAmount?.let {
      if(goodsDetailModelV5.skuHelper?.getSkuBeanBySizeAndColor(sizeStyleId.toString(), colorStyleId.toString())?.is_on_sale == false){
        goodsDetailModelV5.mSelectSizeStyleId = 0 //当前选择的尺码不可售，初始化不定义尺码状态
      }
      goodsDetailModelV5.skuHelper?.initStockStrAndColor(if(goodsDetailModelV5.mSelectSizeStyleId == 0) "" else sizeStyleId.toString(),
              sizeName, colorStyleId.toString(), colorName, it.parse2Int(), true, { _, stockStr, _ ->
        if(stockStr == null) return@initStockStrAndColor
        binding.ftvStockTips?.visibility = View.VISIBLE
        binding.ftvStockTips?.text = stockStr
      })
    }
  }

  /**
   * Builds the size text from a country size prefix (through detail_fits) followed by the size
   * data. The text is shown styled when non-empty and hidden otherwise, and any exception leaves
   * the view unchanged.
   */
  private fun showSelectedSizeChartDetail(item: StyleAttr?) {
    binding.ftvSizeDetails?.let { vn ->
      val isShoeSize = isShore ?: false
      val context = context

      try {
        var sizeLength: String = item?.size_data ?: ""
        var countrySize: String = SizeChartUtils.getInstance().getSizeChartPrefixByCountryAndSize(item?.value, isShoeSize) ?: ""
        val stringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(countrySize)) {
          val fits = String.format(CommonUtil.getText(R.string.detail_fits), countrySize)
          stringBuilder.append(fits)
        }
        if (!TextUtils.isEmpty(sizeLength)) {
          stringBuilder.append(context.resources.getString(R.string.app_detail_size_tips)).append(" ").append(item?.size_data ?: "")
        }
        val spanSizeChartDetail: String = stringBuilder.toString()
        if (!TextUtils.isEmpty(spanSizeChartDetail)) {
          vn.visibility = View.VISIBLE
          spanSizeChartStr(spanSizeChartDetail, vn)
        } else {
          vn.visibility = View.GONE
        }
      } catch (e: Exception) {

      }
    }
  }

  /**
   * A null list is ignored; the items are changed in place, so these are the same objects the
   * adapter shows.
   */
  private fun clearItems(baseData : List<StyleAttr>?){
    if(baseData == null) return
    for(item in baseData){
      item.isSelected = false
    }
  }

  private fun spanSizeChartStr(spanStr : String, textView: TextView) {
    if (spanStr.contains(":")) { //如果尺码信息中包含“:”,则将”:“前的字符串加粗
      val bold: CharacterStyle = StyleSpan(Typeface.BOLD)
      val split = spanStr.split(":")
      val span: Spannable = SpannableString(spanStr)
      val colorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_222222))
      // Text that starts with ':' has an empty first part and is shown plain.
      if (split.size > 0 && split[0].isNotEmpty()) {
        // The span covers the text before the first ':' plus the colon itself; for example, "Fits:
        // EU 38" colours and bolds "Fits:".
        span.setSpan(colorSpan, 0, split[0].length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(bold, 0, split[0].length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = span
      } else {
        textView.text = spanStr
      }
    } else {
      // With no colon, the whole view turns bold and dark and every '/' is removed; that typeface
      // stays on the view afterwards.
      textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
      textView.setTextColor(CommonUtil.getColor(R.color.color_222222))
      textView.text = spanStr.replace("/", "")
    }
  }
}
