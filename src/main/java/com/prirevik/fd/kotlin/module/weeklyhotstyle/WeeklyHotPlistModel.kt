/*
 * Drives the header, sorting and click handling of a pull-to-load product list hosted by
 * WeeklyHotPlistAty; mContext is cast to that activity, so it must be one. convertCommonData reads
 * whichever of four response types arrives: it caches the sort options once, hands them to the
 * presenter, then sizes and binds the gift banner. The inner listener records the last goods
 * touched in mCurGoods, which onActivityResult and onMessageEventReceived later reuse to replay a
 * save or refresh its favourite count. Choosing a sort writes mOrderParams on the activity and
 * reloads through the presenter.
 */
package com.prirevik.fd.kotlin.module.weeklyhotstyle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ActivityPlist
import com.prirevik.fd.bean.DiscountData
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.SearchPlist
import com.prirevik.fd.bean.WeekhotData
import com.prirevik.fd.bean.convert2wrapper
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.updatefavCount
import com.prirevik.fd.databinding.ActivityPlistWeeklyHotLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setDrawable
import com.prirevik.fd.extensions.showAsDropDownAdaptation
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.weeklyhotstyle.WeeklyHotPlistAty.WeekHotPlistType
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KUIUtils

class WeeklyHotPlistModel(
    var mContext: BaseUI<*>,
    var mBinding: ActivityPlistWeeklyHotLayoutBinding,
    var mPresenter: WeeklyHotPlistPresenter,
    var mEventName: String? = null
) : BaseDecorator() {

    /**
     * Sort options from the first response that carries them; while null, onSortClick does
     * nothing.
     */
    var mSortFilter: List<FilterSortBeanWrapper>? = null
    /**
     * Last goods clicked or saved; the target of a replayed save and of a favourite refresh.
     */
    var mCurGoods: Goods? = null

    override var mClickListener: BaseAdapter.ClickListener = WeeklyHotPlistClickEvent()

    // The list type of this model's own screen.
    private val mType get() = (mContext as WeeklyHotPlistAty).mType

    override fun convertCommonData(data: Any) {
        // Once set, later pages never replace the options; a response without filter_sort leaves
        // it null, so the next one is tried.
        if(mSortFilter == null){
            // Each safe cast to a non-matching type yields null, so the chain returns the value
            // from whichever of the four types data actually is.
            mSortFilter = (data as? ActivityPlist)?.filter_sort?.convert2wrapper()
                ?: (data as? SearchPlist)?.filter_sort?.convert2wrapper()
                    ?: (data as? WeekhotData)?.filter_sort?.convert2wrapper()
                        ?: (data as? DiscountData)?.filter_sort?.convert2wrapper()
            mSortFilter?.let {
                mPresenter.setSortFilter(it)
            }
        }
        // The size becomes "width_height", e.g. width 750 and height 200 give "750_200", used to
        // resize the image to screen width.
        val surpriseGiftBannerSize = (data as? ActivityPlist)?.surprise_gift_banner_size
            ?: (data as? SearchPlist)?.surprise_gift_banner_size
                ?: (data as? WeekhotData)?.surprise_gift_banner_size
                    ?: (data as? DiscountData)?.surprise_gift_banner_size

        surpriseGiftBannerSize?.let {
            val imgSizeStr = "${it.width}_${it.height}"
            mBinding.goodsAdImg.resize(KUIUtils.screenW, imgSizeStr)
        }

        val bannerList = (data as? ActivityPlist)?.surprise_gift_banner
            ?: (data as? SearchPlist)?.surprise_gift_banner
            ?: (data as? WeekhotData)?.surprise_gift_banner
            ?: (data as? DiscountData)?.surprise_gift_banner

        // Only the first banner is bound; a null or empty list keeps the previous binding.
        bannerList?.firstOrNull()?.let { mBinding.bannerInfo = it }
    }

    /**
     * Each call builds a new listener, but all its state lives in the outer model, so it acts the
     * same as mClickListener.
     */
    override fun getUiClickListener(): BaseAdapter.ClickListener {
        return WeeklyHotPlistClickEvent()
    }

    override fun stick2Top() {
        mBinding.appbar.setExpanded(true)
    }

    override fun getIsSquare(): Boolean {
        return mPresenter.isSquare
    }

    override fun getIv2TopVisiblePos(): Int {
        return 10
    }

    override fun getEmptyTarget(): View {
        return mBinding.rootContainer
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result OK for request 11001 replays the save on mCurGoods through mClickListener,
        // logging and saving as a direct tap would.
        if(requestCode == 11001 && resultCode == Activity.RESULT_OK){
            mCurGoods?.let {
                mClickListener.saveClick(mContext, it)
            }
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        if(event.eventType == EventType.FavRefresh){
            val data = event.data
            val curGoods = mCurGoods
            if(curGoods != null && data != null){
                // The event data "1" passes true; any other non-null value passes false.
                curGoods.updatefavCount("1" == data)
            }
        }
    }

    inner class WeeklyHotPlistClickEvent : BaseAdapter.ClickListener() {

        /**
         * Base handling runs first, then the goods is remembered and one analytics event is chosen
         * by list type.
         */
        override fun goodsClick(context: Context, view: View?, good: Goods) {
            super.goodsClick(context, view, good)
            mCurGoods = good
            when (mType){
                WeekHotPlistType.WEEKLYHOT -> {
                    AnalyticsAssistUtil.logEvent("products_channel_weeklyhot")
                }
                WeekHotPlistType.DISCOUNT -> {
                    AnalyticsAssistUtil.logEvent("products_channel_discount")
                }
                WeekHotPlistType.ACTIVITYPLIST, WeekHotPlistType.SEARCH -> {
                    // The event name is lowercased, e.g. "Summer" logs
                    // "products_channel_ac_summer"; a null name logs nothing.
                    mEventName?.let {AnalyticsAssistUtil.logEvent("products_channel_ac_${it.toLowerCase()}")}
                }
                else -> {}
            }
        }

        override fun cartClick(view: View?, context: Context, goods: Goods) {
            super.cartClick(view, context, goods)
            when (mType){
                WeekHotPlistType.WEEKLYHOT -> {
                    // The grid column type logs the vertical event, any other type the horizontal
                    // one.
                    if(mPresenter.columnType == BasePullLoadPresenter.VIEW_TYPE_WEEKHOT_GRID){
                        AnalyticsAssistUtil.logEvent("weeklyhot_cart_vertical_click")
                    }else{
                        AnalyticsAssistUtil.logEvent("weeklyhot_cart_horizontal_click")
                    }
                }
                WeekHotPlistType.DISCOUNT -> {
                    if(mPresenter.columnType == BasePullLoadPresenter.VIEW_TYPE_WEEKHOT_GRID){
                        AnalyticsAssistUtil.logEvent("discount_cart_vertical_click")
                    }else{
                        AnalyticsAssistUtil.logEvent("discount_cart_horizontal_click")
                    }
                }
                else -> {}
            }
        }

        override fun saveClick(context: Context, goods: Goods) {
            mCurGoods = goods
            when (mType){
                WeekHotPlistType.WEEKLYHOT -> {
                    // Save events are logged only when KUIUtils.isScreenV is false.
                    if(!KUIUtils.isScreenV){
                        // The flag is read before super.saveClick runs, so a set flag logs a
                        // cancel and a clear one a success.
                        if(goods.kSaveFlag.get()){
                            AnalyticsAssistUtil.logEvent("weeklyhot_save_horizontal_cancel")
                        }else{
                            AnalyticsAssistUtil.logEvent("weeklyhot_save_horizontal_success")
                        }
                    }
                }
                WeekHotPlistType.DISCOUNT -> {
                    if(!KUIUtils.isScreenV){
                        if(goods.kSaveFlag.get()){
                            AnalyticsAssistUtil.logEvent("discount_save_horizontal_cancel")
                        }else{
                            AnalyticsAssistUtil.logEvent("discount_save_horizontal_success")
                        }
                    }
                }
                else -> {}
            }
            super.saveClick(context, goods)
        }

        fun onSortClick(v: View){
            L.v("WeeklyHotPlistModel onSortClick")
            mSortFilter?.let {
                // The popup gets this listener, so picking an item arrives in onSingleClick.
                val sortPW = DialogFactory.createSortPw(mContext, it, this, false)
                if (!mContext.isFinishing)
                    sortPW.showAsDropDownAdaptation(v)
                // The triangle shows its clicked image while the popup is open and is restored on
                // dismiss.
                mBinding.triangleImg.setImageResource(R.drawable.polygon_after_click)
                sortPW.setOnDismissListener {
                    mBinding.triangleImg.setImageResource(R.drawable.polygon_begfor_click)
                }
            }
        }

        /**
         * pos indexes mSortFilter, so it must come from the same list the popup was built from.
         */
        fun onSortItemClick(type: String, pos: Int){
            L.v("WeeklyHotPlistModel type $type")
            mContext.showProgress()
            (mContext as WeeklyHotPlistAty).mOrderParams =
                if(mType == WeekHotPlistType.DISCOUNT)
                    "appDiscount/$type"
                else
                    type
            (mContext as WeeklyHotPlistAty).mQucikPullLoadManager.mRecyclerView.scrollToPosition(0)
            // The progress hides and the label and its drawable update only in the callback after
            // the reload finishes.
            mPresenter.pull {
                mContext.hideProgress()
                // The non-null assertion holds because the popup is only shown once mSortFilter is
                // set.
                mBinding.sortText.setText(mSortFilter!![pos].bean?.name ?: "")
                (mBinding.sortText as TextView).setDrawable(mSortFilter!![pos])
            }
        }

        override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
            // A missing param becomes an empty string and still triggers a reload.
            onSortItemClick((data as FilterSortBeanWrapper).bean?.param ?: "", pos)
        }

        fun columnSwitch(){
            when (mType){
                WeekHotPlistType.WEEKLYHOT -> {
                    AnalyticsAssistUtil.logEvent("weeklyhot_view_switch_click")
                }
                WeekHotPlistType.DISCOUNT -> {
                    AnalyticsAssistUtil.logEvent("discount_view_switch_click")
                }
                else -> {}
            }
            // The switch event is logged first, then the presenter changes column layout for every
            // type.
            mPresenter.switchColumn()
        }

        fun onBannerClick(data: MiddleData?){
            when (mType){
                WeekHotPlistType.WEEKLYHOT -> {
                    AnalyticsAssistUtil.logEvent("weeklyhot_banner_click")
                }
                WeekHotPlistType.DISCOUNT -> {
                    AnalyticsAssistUtil.logEvent("discount_banner_click")
                }
                else -> {}
            }
            // A null banner only logs the click; otherwise its data is routed as a link.
            data?.let { RouteManager.parseIntentHref(mContext, it.data2CommonData()) }
        }
    }
}
