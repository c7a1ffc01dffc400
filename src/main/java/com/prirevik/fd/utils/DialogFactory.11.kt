package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prirevik.fd.R
import com.prirevik.fd.bean.BuyerShowModel
import com.prirevik.fd.bean.PudoShopTime
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.databinding.DialogBuyerShowLayoutBinding
import com.prirevik.fd.databinding.DialogCheckSucTipsBinding
import com.prirevik.fd.databinding.DialogLongButtonTipsAdapterBinding
import com.prirevik.fd.databinding.DialogPudoOpenTimeBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogMultipleGoodsHolder
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogRecyclerAdapter
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowDialogSingleGoodsHolder
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewDialogTrackImpl
import com.prirevik.fd.kotlin.module.home.adapter.HomeBuyerShowViewPagerAdapter
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import com.prirevik.fd.widget.FDFontTextView
import org.jetbrains.anko.layoutInflater
import java.util.Locale

object DialogFactory {
    fun createCheckInSucBlackGoldDialog(
        context: Context,
        doubleReward: Boolean,
        tomorrowWinTips: String,
        checkInDays: String,
        singlePoints: String,
        extraType: Int,
        extraValue: String?,
        dismissF: ((Int) -> Unit)?
    ): FDDialogFragment {
        val dialogBinding = DataBindingUtil.inflate<DialogCheckSucTipsBinding>(context.layoutInflater, R.layout.dialog_check_suc_tips, null, false)
        val dialogView = dialogBinding.root
        val dialogFragment = FDDialogFragment.newInstance(dialogView, true)
        // Callback codes: 0 for the main button, 1 for check coupon, 2 for close. The callback
        // runs before the dialog is dismissed.
        dialogBinding.btnGetIt.setOnClickListener {
            dismissF?.invoke(0)
            dialogFragment.dismissAllowingStateLoss()
        }
        dialogBinding.tvCheckCoupon.setOnClickListener {
            dismissF?.invoke(1)
            dialogFragment.dismissAllowingStateLoss()
        }
        dialogBinding.ivClose.setOnClickListener {
            dismissF?.invoke(2)
            dialogFragment.dismissAllowingStateLoss()
        }
        // Picks the singular string only when checkInDays parses to exactly 1. For example, "1"
        // uses the day text and "5" uses the days text.
        dialogBinding.tvCheckSucTitle.text = String.format(
            Locale.US,
            if (checkInDays.parse2Int() == 1) CommonUtil.getText(R.string.app_points_already_day) else CommonUtil.getText(R.string.app_points_already_days),
            checkInDays
        )
        // The tips are parsed as HTML, so markup in the string is rendered.
        dialogBinding.tvWinTips.text = Html.fromHtml(tomorrowWinTips)
        dialogBinding.tvSingleRewardPointsNum.text = "+$singlePoints"

        if (doubleReward) {
            dialogBinding.groupDoubleRewardTips.setVisibilityOnce(View.VISIBLE)
            dialogBinding.groupSingleRewardPoints.setVisibilityOnce(View.GONE)
            // In double mode the base points move to the left slot and extraValue fills the right
            // slot.
            dialogBinding.tvDoubleLeftRewardPointsNum.text = "+$singlePoints"
            dialogBinding.tvDoubleRightRewardText.text = extraValue
            //extraType，0积分，1优惠券
            if (extraType == 0) {
                dialogBinding.ivDoubleRightRewardPoints.setVisibilityOnce(View.VISIBLE)
                dialogBinding.ivDoubleRightRewardCoupon.setVisibilityOnce(View.GONE)
                dialogBinding.tvCheckCoupon.setVisibilityOnce(View.GONE)
            } else {
                // INVISIBLE rather than GONE keeps the points icon's space, so the coupon icon
                // beside it stays in place.
                dialogBinding.ivDoubleRightRewardPoints.setVisibilityOnce(View.INVISIBLE)
                dialogBinding.ivDoubleRightRewardCoupon.setVisibilityOnce(View.VISIBLE)
                dialogBinding.tvCheckCoupon.setVisibilityOnce(View.VISIBLE)
            }
        } else {
            dialogBinding.groupDoubleRewardTips.setVisibilityOnce(View.GONE)
            dialogBinding.ivDoubleRightRewardPoints.setVisibilityOnce(View.GONE)
            dialogBinding.ivDoubleRightRewardCoupon.setVisibilityOnce(View.GONE)
            dialogBinding.groupSingleRewardPoints.setVisibilityOnce(View.VISIBLE)
        }
        return dialogFragment
    }

    fun createBuyerShowDialog(
        context: Context,
        list: List<BuyerShowModel?>,
        title: String?,
        position: Int,
        trackEvent: HomeBuyerShowViewDialogTrackImpl,
        viewItemShowUtils: RecyclerViewItemShowUtils,
        bgClickable: Boolean = false,
        operation: (Int) -> Unit = {}
    ): AnimateDialogFragment {
        val dialogBinding = DataBindingUtil.inflate<DialogBuyerShowLayoutBinding>(context.layoutInflater, R.layout.dialog_buyer_show_layout, null, false)
        val dialog = AnimateDialogFragment.newInstance(dialogBinding.root, !bgClickable)
        dialog.setWindowAnimations(R.style.pw_bottom_in_out_style)
        dialogBinding.titleTv.text = title.orEmpty()

        val pagerAdapter = HomeBuyerShowViewPagerAdapter(false)
        dialogBinding.viewPager.adapter = pagerAdapter

        // Keys 1 and 2 are view types. The recycler adapter must return them for single- and
        // multiple-goods rows, or no holder matches.
        val adapterInfo = sparseOf(
            1 to RecyclerViewVHMapModel(R.layout.item_dialog_buyer_show_goods_single_layout, { HomeBuyerShowDialogSingleGoodsHolder(trackEvent) }),
            2 to RecyclerViewVHMapModel(R.layout.item_dialog_buyer_show_goods_multiple_layout, { HomeBuyerShowDialogMultipleGoodsHolder(trackEvent) })
        )

        val recyclerAdapter = HomeBuyerShowDialogRecyclerAdapter(adapterInfo)
        dialogBinding.recyclerView.adapter = recyclerAdapter
        dialogBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Item visibility is checked only once scrolling stops, not on every scrolled
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewItemShowUtils.checkItemShow(recyclerView)
                }
            }
        })
        // Registered before setData and setCurrentItem so the move to position fills the goods
        // list for that page.
        dialogBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Positions with no entry, or null entries, leave the goods list as it was.
                val model = list.getOrNull(position) ?: return
                recyclerAdapter.setData(context, model.goodsList)
                // A new page's goods start from the top, not at the previous page's scroll offset.
                dialogBinding.recyclerView.scrollToPosition(0)
            }
        })
        pagerAdapter.setData(list)
        // Keeps every page alive so swiping never rebuilds a page. With an empty list this is 0,
        // and ViewPager raises any limit below 1 to its default of 1.
        dialogBinding.viewPager.offscreenPageLimit = list.size
        dialogBinding.viewPager.setCurrentItem(position, true)
        dialogBinding.leftSwitch.setOnClickListener {
            dialogBinding.viewPager.setCurrentItem(if (dialogBinding.viewPager.currentItem - 1 < 0) pagerAdapter.count / 2 else dialogBinding.viewPager.currentItem - 1)
            trackEvent.switchTrackClick(0)
        }
        dialogBinding.rightSwitch.setOnClickListener {
            dialogBinding.viewPager.setCurrentItem(if (dialogBinding.viewPager.currentItem + 1 > pagerAdapter.count) pagerAdapter.count / 2 else dialogBinding.viewPager.currentItem + 1)
            trackEvent.switchTrackClick(1)
        }
        // Tapping outside the content dismisses only when bgClickable is true.
        if (bgClickable) {
            dialogBinding.rlContainer.setOnClickListener {
                dialog.dismissAllowingStateLoss()
            }
        }
        dialogBinding.rlCenterContent.setOnClickListener {
            // Consumes clicks on the content so they don't reach the container
        }
        dialogBinding.closeView.setOnClickListener {
            dialog.dismissAllowingStateLoss()
        }
        // Both switch arrows report an impression at creation. Index 0 is left and 1 is right, the
        // same indexes the click handlers use.
        trackEvent.switchTrackImpression(0)
        trackEvent.switchTrackImpression(1)
        return dialog
    }

    fun createLongButtonStyleDlg(
        context: Context,
        content: CharSequence?,
        mainBtnText: String?,
        secondaryBtnText: String?,
        showCloseBtn: Boolean? = false,
        contentLink: Boolean = false,
        dismissF: ((Int) -> Unit)?
    ): FDDialogFragment {
        val dialogBinding = DataBindingUtil.inflate<DialogLongButtonTipsAdapterBinding>(context.layoutInflater, R.layout.dialog_long_button_tips_adapter, null, false)
        val dialogView = dialogBinding.root
        val dialogFragment = FDDialogFragment.newInstance(dialogView, true)

        // A null or empty value hides that view. The same rule applies to both buttons below.
        if (content.isNullOrEmpty()) {
            dialogBinding.tvTipsContent.visibility = View.GONE
        } else {
            dialogBinding.tvTipsContent.visibility = View.VISIBLE
            dialogBinding.tvTipsContent.text = content
            // Link spans in content are clickable only with this movement method set.
            if (contentLink) {
                dialogBinding.tvTipsContent.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        if (mainBtnText.isNullOrEmpty()) {
            dialogBinding.btnMainFunction.visibility = View.GONE
        } else {
            dialogBinding.btnMainFunction.visibility = View.VISIBLE
            dialogBinding.btnMainFunction.text = mainBtnText
        }

        if (secondaryBtnText.isNullOrEmpty()) {
            dialogBinding.tvSecondaryFunctionButton.visibility = View.GONE
        } else {
            dialogBinding.tvSecondaryFunctionButton.visibility = View.VISIBLE
            dialogBinding.tvSecondaryFunctionButton.text = secondaryBtnText
            dialogBinding.tvSecondaryFunctionButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        }

        // A null showCloseBtn is treated as false.
        dialogBinding.ivClose.visibility = if (showCloseBtn == true) View.VISIBLE else View.GONE

        // Callback codes: 1 for main, 2 for secondary, -1 for close. Each callback runs before the
        // dismiss.
        dialogBinding.btnMainFunction.setOnClickListener {
            dismissF?.invoke(1)
            dialogFragment.dismissAllowingStateLoss()
        }
        dialogBinding.tvSecondaryFunctionButton.setOnClickListener {
            dismissF?.invoke(2)
            dialogFragment.dismissAllowingStateLoss()
        }
        dialogBinding.ivClose.setOnClickListener {
            dismissF?.invoke(-1)
            dialogFragment.dismissAllowingStateLoss()
        }
        return dialogFragment
    }

    fun createPudoOpenTimeDlg(
        context: Context,
        pudoShopTimeList: List<PudoShopTime>,
        dismissF: (() -> Unit)?
    ): AnimateDialogFragment {
        val dialogBinding = DataBindingUtil.inflate<DialogPudoOpenTimeBinding>(context.layoutInflater, R.layout.dialog_pudo_open_time, null, false)
        val dialogView = dialogBinding.root
        val dialogFragment = AnimateDialogFragment.newInstance(dialogView)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        // Clears any rows already in the table so it holds exactly one row per entry. An empty
        // list leaves the table empty.
        dialogBinding.tlPudoOpenTimeDetail.removeAllViews()
        pudoShopTimeList.forEach {
            // Inflated without a parent, so the row root's layout params are dropped and addView
            // supplies the table's defaults.
            val view: View = LayoutInflater.from(context).inflate(R.layout.item_pudo_open_time_table, null, false)
            val tvDate: FDFontTextView = view.findViewById(R.id.tv_date)
            val tvDateTimeAm: FDFontTextView = view.findViewById(R.id.tv_date_time_am)
            val tvDateTimePm: FDFontTextView = view.findViewById(R.id.tv_date_time_pm)
            // Null fields show as empty text rather than "null".
            tvDate.text = it.weekdayLang.orEmpty()
            tvDateTimeAm.text = it.am_shop_hour.orEmpty()
            tvDateTimePm.text = it.pm_shop_hour.orEmpty()
            dialogBinding.tlPudoOpenTimeDetail.addView(view)
        }

        dialogBinding.ivClose.setOnClickListener {
            dismissF?.invoke()
            dialogFragment.dismissAllowingStateLoss()
        }
        return dialogFragment
    }
}
