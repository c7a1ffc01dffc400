package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.BaseAdapter
import android.widget.TextView
import com.prirevik.fd.R
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonClickWithTag
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.SizeDetailModel
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.ItemSizeLayoutV5Binding
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.framework.base.adapter.Adapter
import com.prirevik.fd.kotlin.module.goodsdetail.v5.adapter.GoodsDetailSizeDetailAdapter
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.module.dev.DevActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.AnimateDialogFragment
import org.jetbrains.anko.textColor

/**
 * The tracking code casts mContext to GoodsDetailActivityV5, so this model works only inside that
 * activity.
 */
class GoodsDetailModelV5(
    val mContext: BaseUI<*>,
    private val mPresenter: GoodsDetailPresenterV5,
    val mClickEvent: GoodsClickEventV5?
) : BaseDecorator() {

    // 是否存在大码尺寸
    private var isExistLargeSize: Boolean = false

    private var mProduct: Goods? = null

    /**
     * Style id of the chosen size. 0 means none chosen, and it persists across rebinds of the size
     * chart.
     */
    var mSelectSizeStyleId: Int = 0

    // 尺码图 adapter
    internal var sizeChartAdatper: Adapter<StyleAttr>? = null
    private var sizeDetailAdapter: GoodsDetailSizeDetailAdapter? = null
    internal var sizeChartDatas: List<StyleAttr>? = null

    private var mUserCouponsDialog: AnimateDialogFragment? = null

    /**
     * 显示未使用的折扣券
     */
    fun showUnUsedCoupon() {
        TrackerUtils.commonClick(
            AppCommon(
                "product",
                (mContext as GoodsDetailActivityV5).screenReferrer,
                (mContext as GoodsDetailActivityV5).uri()
            ),
            CommonClick(
                "benefits",
                title = "",
                abtest = null,
                object_id = "goods_benefits",
                object_type = "goods_benefits",
                object_context = "",
                object_name = "button",
                cause = null,
                page_index = "1"
            )
        )
        // Coupons already loaded are reused. Otherwise the dialog opens only from the load
        // callback, after the data is there.
        if (mPresenter.mUserCouponWrapper.isNotEmpty()) {
            createCouponsDialog()
        } else {
            mPresenter.loadCoupons {
                createCouponsDialog()
            }
        }
    }

    fun showAfterHelp() {

        // A debug flag lets a stored host replace the default web host; an empty stored host falls
        // back to the default. The page name is built from the web language value and the country
        // code.
        val url = if (SPUtils.getBoolean(DevActivity.DEBUG_ENABLE_CONFIG)) {
            val host = SPUtils.getString(DevActivity.DEBUG_CONFIG_WEB_HOST)
            "http://" + (if (TextUtils.isEmpty(host)) Constant.Host.WEB_HOST else host) + "appAfterPay/" + LanguageManager.get().selectedLanguageValueForWeb + "_" + CountryManager.get().selectedCountryCodeValue + ".html"
        } else {
            "http://" + Constant.Host.WEB_HOST + "appAfterPay/" + LanguageManager.get().selectedLanguageValueForWeb + "_" + CountryManager.get().selectedCountryCodeValue + ".html"
        }
        // The cast assumes mContext is an Activity; any other BaseUI would throw here.
        ActivityUtil.toNewWebActivity(mContext as Activity, url, "Afterpay", "")

    }

    // 折扣券 start
    private fun createCouponsDialog() {
        mUserCouponsDialog =
            DialogFactory.createGoodsDetailPointsDlg(
                this.mContext,
                mPresenter.mUserCouponWrapper,
                isCheckout(),
                mProduct?.shop_price_exchange ?: "0"
            ) { v, mBinding ->
                // 确认
                val styleId = mProduct?.mSelectedPosition?.get() ?: -1

                if (styleId == -1) {
                    TrackerUtils.commonClick(
                        AppCommon(
                            "product",
                            (mContext as GoodsDetailActivityV5).screenReferrer,
                            (mContext as GoodsDetailActivityV5).uri()
                        ),
                        CommonClick(
                            "benefits_size_choose",
                            title = "",
                            cause = "",
                            object_id = "goods_size_choose",
                            object_type = "goods_size_choose",
                            object_context = "",
                            object_name = "button",
                            abtest = "",
                            page_index = "1"
                        )
                    )
                } else {
                    TrackerUtils.commonClick(
                        AppCommon(
                            "product",
                            (mContext as GoodsDetailActivityV5).screenReferrer,
                            (mContext as GoodsDetailActivityV5).uri()
                        ),
                        CommonClickWithTag(
                            "benefits_add_to_cart",
                            title = "",
                            cause = "",
                            object_id = "detail_add_to_cart",
                            object_type = "detail_add_to_cart",
                            object_context = "",
                            object_name = "button",
                            abtest = "",
                            page_index = "1",
                            data_tag = mProduct?.picture_group ?: "",
                            data_source = mProduct?.picture_batch ?: ""
                        )
                    )
                }
                // 加入购物车点击
                mClickEvent?.add2CartClick(v, styleId)
            }
        // The dialog opens only when the factory returned one.
        if (mUserCouponsDialog != null) {
            mUserCouponsDialog?.show(mContext.getSupportFragmentManager(), "use coupons")
        }
    }

    private fun convertSizeChart(
        mBinding: ItemSizeLayoutV5Binding,
        baseData: List<*>?,
        isShoe: Boolean
    ) {
        mBinding.flLayout.setmLineSpacing(CommonUtil.dip2px(mContext, 10f))
        TrackerUtils.commonImpression(
            AppCommon(
                "product",
                (this.mContext as GoodsDetailActivityV5).screenReferrer,
                (this.mContext as GoodsDetailActivityV5).uri()
            ),
            "detail_size_chart",
            "detail_size_chart",
            listOf(
                CommonImpressionItem(null, null, "1", "size_chart", "button", null)
            )
        )
        TrackerUtils.commonImpression(
            AppCommon(
                "product",
                (this.mContext as GoodsDetailActivityV5).screenReferrer,
                (this.mContext as GoodsDetailActivityV5).uri()
            ),
            "goods_size",
            "goods_size",
            listOf(
                CommonImpressionItem(null, null, "1", "size", "button", null)
            )
        )
        // Keeps the list only when every element is a StyleAttr; a null list or one holding any
        // other type becomes an empty mutable list, so later code never sees null here.
        sizeChartDatas = baseData?.takeIf { it.all { item: Any? -> item is StyleAttr } }
                as? List<StyleAttr> ?: mutableListOf()
        // Every detail view starts hidden. Only a single-size auto-select or a later
        // setupSizeDetail call makes one visible again.
        mBinding.sizeDetailRv.visibility = View.GONE
        mBinding.scrollFlag.visibility = View.GONE
        mBinding.sizeDetailTv.visibility = View.GONE
        mBinding.ftvMoreSize?.setOnClickListener {

            TrackerUtils.commonClick(
                AppCommon(
                    "product",
                    (this.mContext as GoodsDetailActivityV5).screenReferrer,
                    (this.mContext as GoodsDetailActivityV5).uri()
                ),
                CommonClick(
                    "size_chart",
                    title = "",
                    abtest = null,
                    object_id = "detail_size_chart",
                    object_type = "detail_size_chart",
                    object_context = "",
                    object_name = "button",
                    cause = null,
                    page_index = "1"
                )
            )
            mClickEvent?.sizeChartClick()
        }

        if (!TextUtils.isEmpty(mProduct?.commentAvgSize)) {
            var s = CommonUtil.getString(R.string.app_detail_review_true_to_size)
            // A value below 0.5 reads as small, above 0.5 as large, and exactly 0.5 keeps the
            // true-to-size text. A non-numeric string makes toFloat throw here.
            mProduct?.commentAvgSize?.toFloat()?.let {
                if (it < 0.5f) {
                    s = CommonUtil.getString(R.string.app_detail_review_small)
                } else if (it > 0.5f) {
                    s = CommonUtil.getString(R.string.app_detail_review_large)
                }
            }
            mBinding.ftvFits.text =
                "(" + CommonUtil.getString(R.string.app_detail_fit) + s + ")"
        } else {
            mBinding.ftvFits.text =
                "(" + CommonUtil.getString(R.string.app_detail_fit) +
                        CommonUtil.getString(R.string.app_detail_review_true_to_size) + ")"
        }

        // The adapter is built once, on the first bind. Later binds only refresh the selection
        // flags and swap the data, so selection state survives rebinding.
        if (sizeChartAdatper == null) {

            // A single size with size data is selected automatically. Its style id becomes the
            // selection, and its detail table shows with no user tap.
            if (sizeChartDatas != null && sizeChartDatas?.size == 1) {
                if (!TextUtils.isEmpty(sizeChartDatas?.get(0)?.size_data)) {
                    sizeChartDatas?.get(0)?.selected = true
                    mSelectSizeStyleId = sizeChartDatas?.get(0)?.style_id ?: 0
                    updateStockTips(mSelectSizeStyleId, getCurrentStyleId())

                    setupSizeDetail(
                        null,
                        sizeChartDatas?.get(0)?.size_data_update,
                        mBinding
                    )
                } else {
                    mBinding.sizeDetailRv.visibility = View.GONE
                    mBinding.scrollFlag.visibility = View.GONE
                    mBinding.sizeDetailTv.visibility = View.GONE
                }
            } else {
                mBinding.sizeDetailRv.visibility = View.GONE
                mBinding.scrollFlag.visibility = View.GONE
                mBinding.sizeDetailTv.visibility = View.GONE
            }
            // A group size shows only when its colorStyleId equals the current style id; sizes
            // that are not group sizes always show. With isExistLargeSize false the whole list is
            // used instead.
            var displayDatas = sizeChartDatas?.filter { !it.isGroupSize || it.isGroupSize && it.colorStyleId == getCurrentStyleId() }
            sizeChartAdatper = SizeChartAdapter(
                this,
                mBinding!!,
                mContext,
                if (!isExistLargeSize) sizeChartDatas else displayDatas,
                intArrayOf(if (mPresenter.isClearanceSaleOrDullOfSale()) R.layout.size_chart_item_layout_clearance_adapter else R.layout.size_chart_item_layout_adapter)
            )
            mBinding.flLayout.setAdapter(sizeChartAdatper as BaseAdapter)
        } else {
            sizeChartDatas?.forEach {
                // Marks exactly the entry whose style_id matches the stored selection. When the
                // selection is 0 or no longer in the list, nothing is marked.
                it.selected = it.style_id == mSelectSizeStyleId
            }
            sizeChartAdatper!!.replaceAll(sizeChartDatas)
        }
        // Runs on every bind, after the selection may have changed above, so the stock tips match
        // the selected size and the current style.
        updateStockTips(mSelectSizeStyleId, getCurrentStyleId())
    }

    internal fun setupSizeDetail(
        item: StyleAttr?,
        sizeDetail: List<SizeDetailModel>?,
        mBinding: ItemSizeLayoutV5Binding
    ) {
        if (sizeDetailAdapter == null) {
            sizeDetailAdapter =
                GoodsDetailSizeDetailAdapter(
                    sparseOf(
                        1 to RecyclerViewVHMapModel(
                            R.layout.item_goods_detail_size_chart_layout,
                            SizeDetailItemFactory()
                        )
                    )
                )
            mBinding.sizeDetailRv.adapter = sizeDetailAdapter
        }
        val datas = mutableListOf<SizeDetailModel>()
        if (sizeDetail != null) {
            datas.addAll(sizeDetail)
        }
        // Cleared on every call, so the rows never mix data from two sizes.
        sizeDetailAdapter?.clear()
        // With two or more rows the horizontal list shows, and the last row gets end = true. A
        // single row shows as plain "name value" text instead, and an empty list hides both.
        if (datas.size > 1) {
            datas[datas.size - 1].end = true
            mBinding.sizeDetailTv.visibility = View.GONE
            mBinding.sizeDetailRv.visibility = View.VISIBLE

            // Posted so scrollability is measured after layout. The hint shows only when the list
            // can scroll in either direction.
            mBinding.sizeDetailRv.post {
                mBinding.scrollFlag.visibility =
                    if (mBinding.sizeDetailRv.canScrollHorizontally(1) || mBinding.sizeDetailRv.canScrollHorizontally(
                            -1
                        )
                    ) View.VISIBLE else View.GONE
            }
            sizeDetailAdapter?.addData(datas)
            // Resets to the first column so a new size does not open at the previous scroll
            // offset.
            mBinding.sizeDetailRv.scrollToPosition(0)
        } else {
            mBinding.sizeDetailRv.visibility = View.GONE
            mBinding.scrollFlag.visibility = View.GONE
            if (datas.size == 1) {
                mBinding.sizeDetailTv.visibility = View.VISIBLE
                mBinding.sizeDetailTv.text = datas[0].name + " " + datas[0].value
            } else {
                mBinding.sizeDetailTv.visibility = View.GONE
            }
        }
    }

    // 尺码图文字：冒号前部分加粗着色
    private fun spanSizeChartStr(spanStr: String, textView: TextView) {
        // Text with a colon gets the part before the first colon, plus the colon, in bold and
        // colour. For "Bust:90cm" the span covers indices 0 to 5.
        if (spanStr.contains(":")) {
            val mBoldStyle = StyleSpan(Typeface.BOLD)
            val splits = spanStr.split(":")
            val mSpannableString = SpannableString(spanStr)
            val colorSpan =
                ForegroundColorSpan(CommonUtil.getColor(R.color.color_222222))
            // When the text starts with a colon, the first split is empty and no span is applied;
            // the raw text shows as is.
            if (splits.size > 0 && splits[0].isNotEmpty()) {
                mSpannableString.setSpan(
                    colorSpan,
                    0,
                    splits[0].length + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mSpannableString.setSpan(
                    mBoldStyle,
                    0,
                    splits[0].length + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.text = mSpannableString
            } else {
                textView.text = spanStr
            }
        } else {
            // Text without a colon is styled as a whole heading, and every "/" is removed. For
            // "S/M" this shows "SM".
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.textColor = CommonUtil.getColor(R.color.color_222222)
            textView.text = spanStr.replace("/", "")
        }
    }
}
