package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.bean.ShippingInfo
import com.prirevik.fd.databinding.ItemGoodsDetailDeliveryLayoutBinding
import com.prirevik.fd.databinding.ItemGoodsDetailInterestPointsModuleLayoutBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import org.jetbrains.anko.setHorizontalMargin

class GoodsDetailModelV5 : BaseDecorator() {

    private lateinit var mPresenter: GoodsDetailPresenterV5

    private lateinit var mContext: BaseUI<*>

    var mProduct: Goods? = null

    private var returnPolicyTipsFragment: AnimateDialogFragment? = null


    private var shippingTipsFragment: AnimateDialogFragment? = null

    private var skuHelper: SkuHelper? = null


    private fun convertShippingInformation0308(itemBinding: ItemGoodsDetailDeliveryLayoutBinding, bean: ShippingInfo) {
        //防止复用引起脏数据
        if (itemBinding.root.getTag(R.id.view_bind_data_tag) == mProduct) {
            return
        }

        // 服务项
        val name = bean.name
        // Captured here so the click listener, which runs later, still knows which kind of row it
        // was bound as.
        var isShippingTime = false
        if ("shippingTime" == name) {
            isShippingTime = true
            itemBinding.llShippingItems.visible(true)
            itemBinding.bottomLine.setBackgroundColor(CommonUtil.getColor(R.color.color_e5e5e5))
            itemBinding.bottomLine.layoutParams.height = CommonUtil.dip2px(mContext, .5f)
            val bottomMargin = itemBinding.bottomLine.layoutParams as? ViewGroup.MarginLayoutParams
            bottomMargin?.setHorizontalMargin(CommonUtil.dip2px(mContext, 15f))

            // The 24-hour copy line and the time rows are only added when the global switch is on;
            // with it off the list stays visible but gets no rows from this method.
            if (mPresenter.getGlobal24HourSwitch()) {
                val copyTv = FDFontTextView(mContext)
                copyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                copyTv.setTextColor(CommonUtil.getColor(R.color.color_00aa5b))
                val copyWritingBean = LocalImpressionHelper.getInstance().getAllCopyWritingBean()
                // A missing copy-writing bean or field leaves an empty line rather than skipping
                // the view, so the row spacing stays the same.
                copyTv.text = copyWritingBean?.copyWriting?.shipping_24 ?: ""
                var tvParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                tvParams.bottomMargin = CommonUtil.dip2px(mContext, 10f)

                itemBinding.llShippingItems.addView(copyTv, tvParams)
                val list = bean.time
                if (list != null) {
                    // The last entry of bean.time is never shown here, so a list of 3 adds 2 rows;
                    // a list of 0 or 1 entries adds none.
                    val times = list.size - 1
                    if (times > 0) {
                        for (i in 0 until times) {
                            val time = list[i]
                            val tv = FDFontTextView(mContext)
                            tv.text = time
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            tv.setTextColor(CommonUtil.getColor(R.color.color_999999))
                            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            val margin = CommonUtil.getDimension(R.dimen.px_29)
                            params.bottomMargin = margin.toInt()
                            itemBinding.llShippingItems.addView(tv, params)
                        }
                    }
                }
            }
        } else {
            itemBinding.llShippingItems.visible(false)
            itemBinding.bottomLine.setBackgroundColor(CommonUtil.getColor(R.color.color_f5f5f5))
            itemBinding.bottomLine.layoutParams.height = CommonUtil.dip2px(mContext, 10f)
            val bottomMargin = itemBinding.bottomLine.layoutParams as? ViewGroup.MarginLayoutParams
            bottomMargin?.setHorizontalMargin(CommonUtil.dip2px(mContext, .0f))
        }

        itemBinding.deliveryGroup.setVisibilityOnce(View.VISIBLE)
        // Tagging happens only after all rows are added, so the early return above can only skip a
        // binding that ran to this point.
        itemBinding.root.setTag(R.id.view_bind_data_tag, mProduct)
        itemBinding.tvDeliveryTitle.text = bean.to ?: ""

        PictureUtil.loadImageFitCenter(mContext, UrlUtil.refactorUrl(bean.icon ?: ""), 0, itemBinding.icon)
        itemBinding.root.setOnClickListener {
            if (!TextUtils.isEmpty(bean.event)) {
                StatisticServices.getInstance().getGoodsDetailStatisticService().trackClick(bean.event ?: "")
            }
            if (isShippingTime) {
                // The sku is looked up at click time, so it reflects the size and color selected
                // when tapped, not when bound.
                val skuBean = skuHelper?.getSkuBeanBySizeAndColor(mSelectSizeStyleId.toString(), currentStyleId.toString())
                // A missing totalActive counts as true; the dialog shows shipping when either the
                // global switch is on or the selected sku allows it.
                showShippingTipsDlg(bean.time ?: arrayListOf(), bean.to ?: "", bean.totalActive
                        ?: true, mPresenter.getGlobal24HourSwitch() || (skuBean?.showShipping
                        ?: false))
            } else {
                // Showing a fragment dialog on a finishing activity would fail, so the tap does
                // nothing then.
                if (!mContext.isFinishing) {
                    (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("tips")
                    val interestPointsDialogFragment = DialogFactory.createGoodsDetailInterestPointsDialog(
                            GoodsDetailInterestPointsData(
                                    mPresenter.mGoodsDetailPageInfo?.appDetailWorryFree,
                                    mPresenter.mGoodsDetailPageInfo?.appDetailWorryFreeTips, "",""))
                    interestPointsDialogFragment.show(mContext.supportFragmentManager, "interest points")
                }
            }
        }
    }

    /**
     * 显示shipping提示框
     */
    private fun showShippingTipsDlg(shippingTimes: List<String>, to: String, totalActive: Boolean, showShipping: Boolean) {
        val comPageParam = AppCommon("product", mContext.getScreenReferrer(), mContext.uri())
        val comClick = CommonClick("delivery", "", "", "goods_delivery", "goods_delivery", "", "button", "", "1")
        TrackerUtils.commonClick(comPageParam, comClick)
        // A new shipping dialog is built on every call, because the times and flags can differ
        // between taps; the return-policy dialog below is built once and reused.
        shippingTipsFragment = DialogFactory.createShippingDlg(mContext, shippingTimes, to, totalActive, showShipping)
        if (!mContext.isFinishing) {
            val tipsFragment = shippingTipsFragment
            // isAdded stops a second show of the same fragment while it is still on screen from a
            // quick double tap.
            if (tipsFragment != null && !tipsFragment.isAdded) {
                tipsFragment.show(mContext.supportFragmentManager, "shipping tips")
            }
        }
    }

    /**
     * 显示return policy提示框
     */
    private fun showReturnPolicyTipsDlg(titleTips: String) {
        val comPageParam = AppCommon("product", mContext.getScreenReferrer(), mContext.uri())
        val comClick = CommonClick("return", "", "", "goods_return", "goods_return", "", "button", "", "1")
        TrackerUtils.commonClick(comPageParam, comClick)
        // Created once, so later calls reuse the first titleTips even if a different one is
        // passed.
        if (null == returnPolicyTipsFragment) {
            returnPolicyTipsFragment = DialogFactory.createReturnPolicyTipsAdapterDlg(mContext,
                    titleTips)
        }
        if (!mContext.isFinishing) {
            val tipsFragment = returnPolicyTipsFragment
            if (tipsFragment != null && !tipsFragment.isAdded) {
                tipsFragment.show(mContext.supportFragmentManager, "return policy tips")
            }
        }
    }

    private fun convertInterestPoints(itemBinding: ItemGoodsDetailInterestPointsModuleLayoutBinding, data: GoodsDetailInterestPointsData) {
        // Impression is tracked on every bind of this item, with no guard against rebinding the
        // same data.
        itemBinding.interestPointsGroup.setVisibilityOnce(View.VISIBLE)
        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackImpression("tips")
        itemBinding.tvWorryFreeTitle.text = data.appDetailWorryFree ?: ""
        itemBinding.tvSecurePaymentTitle.text = data.appDetailSecurePayment ?: ""
        itemBinding.root.setOnClickListener {
            if (!mContext.isFinishing) {
                (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("tips")
                val interestPointsDialogFragment = DialogFactory.createGoodsDetailInterestPointsDialog(data)
                interestPointsDialogFragment.show(mContext.supportFragmentManager, "interest points")
            }
        }
    }

}
