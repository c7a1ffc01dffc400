package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.animation.ObjectAnimator
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.CartXYActivityTipsWrapper
import com.prirevik.fd.bean.CouponInfoModel
import com.prirevik.fd.databinding.FragmentCartBinding
import com.prirevik.fd.databinding.ItemCartProgressCouponLayoutBinding
import com.prirevik.fd.databinding.ItemCartTopActivityTipsBinding
import com.prirevik.fd.databinding.ItemCartTopTipsDetailBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import java.util.ArrayDeque

class CartFragment : BaseFragment<FragmentCartBinding>() {
    private var mCouponInfoModel: CouponInfoModel? = null
    private var mCouponProgressAnimator: ObjectAnimator? = null
    /**
     * Last progress shown, in percent from 0 to 100. It is the start value for the next progress
     * animation, so it is reset to 0 whenever the coupon row is not shown and the next show
     * animates from empty.
     */
    private var mPreCouponProgress = 0
    private val mCartXYActivityTipsList = ArrayList<CartXYActivityTipsWrapper>()
    private val mCartTopInfoList = ArrayList<MultiTypeRecyclerItemData>()
    // view type 7: XY activity tips, view type 8: coupon progress
    private val mTopLayoutMap = mutableMapOf(
        7 to R.layout.item_cart_top_tips_detail,
        8 to R.layout.item_cart_progress_coupon_layout,
    )
    /**
     * Play time handed to couponProgressAnimation, so a restarted animation can pick up at that
     * point.
     */
    private var mCurrentPlayTime: Long = 0
    /**
     * Target progress values, in percent, that arrive while mCouponProgressAnimator is still
     * running. They are queued first in, first out so that each new target is not dropped
     * mid-animation.
     */
    private var mProgressAnimatorPending = ArrayDeque<Int>()

    /**
     * Builds the top tips list. XY activity tips come first as type 7 rows, then at most one
     * coupon row of type 8. The first call creates and attaches the adapter; later calls hand the
     * list to the adapter already there.
     */
    private fun convertCartTopActivityInfo(binding: ItemCartTopActivityTipsBinding) {
        val currentAdapter = binding.rvCartTopTips.adapter
        //XY Activity Tips
        mCartXYActivityTipsList.forEach {
            // The rows keep the order of mCartXYActivityTipsList; an empty list adds no tip rows.
            mCartTopInfoList.add(MultiTypeRecyclerItemData(7, it))
        }

        mCouponInfoModel?.let {
            // A coupon row is added only when another coupon is applied or the progress bar is to
            // be shown; otherwise the progress baseline is cleared.
            if (it.isOtherCoupon || it.showCouponProgress()) {
                mCartTopInfoList.add(MultiTypeRecyclerItemData(8, it))
            } else {
                //no coupon row to show
                mPreCouponProgress = 0
            }
        } ?: run {
            // No coupon model at all is handled like a hidden coupon row: the next progress starts
            // from 0.
            mPreCouponProgress = 0
        }


        //first time: create the adapter
        if (currentAdapter == null) {
            // The adapter is built once. Its decorator reads fields of this fragment each time a
            // row is bound, so later changes to those fields show up on rebind.
            val adp = BaseMultiTypeAdp(
                mContext,
                mTopLayoutMap,
                BaseAdapter.ClickListener()
            )
            // Binds each row by view type. Both branches check the binding class and the data
            // class before casting, so a mismatched row is left unbound.
            adp.setMDecorator { holder, pos, itemViewType, item ->
                if (holder is BindingViewHolder<*>) {
                    val mData = item.mData
                    when (itemViewType) {
                        7 -> {
                            if (holder.binding is ItemCartTopTipsDetailBinding && mData is CartXYActivityTipsWrapper) {
                                val binding = holder.binding as ItemCartTopTipsDetailBinding
                                val tipsType = mData.tipsType
                                // tipsType picks the colours, icon and arrow. 3 is "add more", 4
                                // is satisfied, 1 and 2 are login tips and 5 is coupon. Any other
                                // value keeps whatever styling the recycled view last had, and
                                // only the text is set.
                                when (tipsType) {
                                    3 -> {
                                        //add more
                                        CartTrackManager.trackXYActivityAddMoreImpression()
                                        binding.root.setBackgroundColor(
                                            CommonUtil.getColor(
                                                R.color.white
                                            )
                                        )
                                        binding.ivTipsIcon.setImageResource(R.drawable.icon_cart_xy_activity_stick_black)
                                        binding.tvTips.setTextColor(
                                            CommonUtil.getColor(
                                                R.color.color_666666
                                            )
                                        )
                                        // Only the "add more" tip shows the arrow, which matches
                                        // its click going to the XY activity page.
                                        binding.ivArrow.setVisibilityOnce(View.VISIBLE)
                                    }
                                    4 -> {
                                        //satisfied
                                        CartTrackManager.trackXYActivitySatisfyImpressionEvent()
                                        binding.root.setBackgroundColor(
                                            CommonUtil.getColor(
                                                R.color.white
                                            )
                                        )
                                        binding.ivTipsIcon.setImageResource(R.drawable.icon_cart_xy_activity_stick_green)
                                        binding.tvTips.setTextColor(
                                            CommonUtil.getColor(
                                                R.color.color_10af65
                                            )
                                        )
                                        binding.ivArrow.setVisibilityOnce(View.GONE)
                                    }
                                    1, 2 -> {
                                        //login tips
                                        if (mData.tipsType == 2) {
                                            trackEventUseScreenReferrer { CartTrackManager.trackLoginAndSeeTipsImpression(it) }
                                        } else {
                                            trackEventUseScreenReferrer { CartTrackManager.trackLoginTipsImpression(it) }
                                        }
                                        binding.root.setBackgroundColor(
                                            CommonUtil.getColor(
                                                R.color.color_FFEDD2
                                            )
                                        )
                                        binding.ivTipsIcon.setImageResource(R.drawable.icon_cart_login_tips)
                                        binding.tvTips.setTextColor(
                                            CommonUtil.getColor(
                                                R.color.color_FF9432
                                            )
                                        )
                                        binding.ivArrow.setVisibilityOnce(View.GONE)
                                    }
                                    5 -> {
                                        //coupon
                                        binding.root.setBackgroundColor(
                                            CommonUtil.getColor(
                                                R.color.white
                                            )
                                        )
                                        binding.ivTipsIcon.setImageResource(R.drawable.icon_cart_coupon_logo)
                                        binding.tvTips.setTextColor(
                                            CommonUtil.getColor(
                                                R.color.color_666666
                                            )
                                        )
                                        binding.ivArrow.setVisibilityOnce(View.GONE)
                                    }
                                }
                                // The text is set for every tips type, including unmatched ones.
                                binding.tvTips.text = mData.tipsContentSpan
                                binding.root.setOnClickListener {
                                    // Only types 1, 2 and 3 react to a click. For 4, 5 and other
                                    // values the listener is still set but does nothing.
                                    when (mData.tipsType) {
                                        1 -> {
                                            //login
                                            KActivityUtils.toFdLoginActivity(mContext)
                                            trackEventUseScreenReferrer { CartTrackManager.trackLoginTipsClick(it) }
                                        }
                                        3 -> {
                                            //jump to xy activity page
                                            CartTrackManager.trackXYActivityAddMoreClick()
                                            // With no href the click is tracked but does not
                                            // navigate.
                                            mData.href?.let {
                                                RouteManager.parseHref(
                                                    mContext,
                                                    it
                                                )
                                            }
                                        }
                                        2 -> {
                                            //login and see
                                            KActivityUtils.toFdLoginActivity(mContext)
                                            trackEventUseScreenReferrer { CartTrackManager.trackLoginAndSeeTipsClick(it) }
                                        }
                                    }
                                }
                            }
                        }
                        8 -> {
                            if (holder.binding is ItemCartProgressCouponLayoutBinding && mData is CouponInfoModel) {
                                val binding =
                                    holder.binding as ItemCartProgressCouponLayoutBinding
                                binding.ivTipsIcon.setImageResource(R.drawable.icon_cart_coupon_logo)
                                val couponInfo = mData
                                // When another coupon is applied, the row shows a congratulations
                                // message and hides the progress bar. It also resets the baseline,
                                // so switching back to progress animates from 0.
                                if (couponInfo.isOtherCoupon) {
                                    //other coupon applied
                                    val couponMsg = CommonUtil.formatDollarRule(
                                        couponInfo.savedPrice
                                    )
                                    // couponType 0 uses the value text as it comes. Other types
                                    // format it as a dollar amount followed by the upper-cased
                                    // "off" string.
                                    val allCoupon = if (couponInfo.couponType == 0) {
                                        couponInfo.savedOff
                                    } else {
                                        CommonUtil.formatDollarRule(
                                            couponInfo.savedOff
                                        ) + " " + CommonUtil.getText(
                                            R.string.app_off
                                        ).toUpperCase()
                                    }
                                    val tips = String.format(
                                        CommonUtil.getText(
                                            R.string.app_congratulations_you_enjoy_coupon
                                        ), allCoupon, couponMsg
                                    )
                                    // These two substrings are the ones highlighted bold and green
                                    // inside tips, so they must be the same strings passed to
                                    // String.format.
                                    val spannableMsgList = arrayListOf(
                                        allCoupon,
                                        couponMsg
                                    )
                                    val spannableColorStr =
                                        CommonUtil.getBoldCommonColorSpannableStrList(
                                            spannableMsgList,
                                            tips,
                                            CommonUtil.getColor(R.color.color_00aa5b)
                                        )
                                    binding.tvTips.text = spannableColorStr
                                    binding.progressCouponLayout.visible(false)
                                    mPreCouponProgress = 0
                                } else {
                                    if (couponInfo.showCouponProgress()) {
                                        // The non-null assertion relies on showCouponProgress()
                                        // being true only when groupCoupon is set; if it is null
                                        // here, this throws.
                                        val singleCoupon = couponInfo.groupCoupon!!
                                        val groupCouponText =
                                            if (singleCoupon.couponType == 0) {
                                                singleCoupon.offValue
                                            } else {
                                                CommonUtil.formatDollarRule(
                                                    singleCoupon.offValue
                                                ) + CommonUtil.getText(R.string.app_off)
                                                    .toUpperCase()
                                            } + "!"
                                        // A progress of 1 or more means the coupon has been
                                        // reached. The icon turns to the highlight version and the
                                        // whole message turns green.
                                        if (singleCoupon.progress >= 1) {
                                            binding.ivTipsIcon.setImageResource(
                                                R.drawable.icon_cart_coupon_logo_highlight
                                            )
                                            val gotCouponTips = String.format(
                                                CommonUtil.getText(R.string.app_congratulations_you_got_coupon),
                                                groupCouponText
                                            )
                                            val spannableColorStr =
                                                CommonUtil.getBoldCommonColorSpannableStrList(
                                                    arrayListOf(
                                                        groupCouponText
                                                    ),
                                                    gotCouponTips,
                                                    CommonUtil.getColor(R.color.color_00aa5b)
                                                )
                                            // Colours the full text green from index 0 to its
                                            // length, on top of the bold spans for the coupon
                                            // value.
                                            spannableColorStr.setSpan(
                                                ForegroundColorSpan(
                                                    CommonUtil.getColor(R.color.color_00aa5b)
                                                ),
                                                0,
                                                gotCouponTips.length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                            binding.tvTips.text = spannableColorStr
                                        } else {
                                            // The "shop now >>" link text is appended at the end
                                            // of the second format argument, so it can be
                                            // underlined by position.
                                            val moreLogoText = "${
                                                CommonUtil.getText(
                                                    R.string.app_acc_favo_shop_now
                                                )
                                            } >>"
                                            // couponType 0 counts the items still missing, for
                                            // example moreItem 2 gives "2". Other types show the
                                            // missing amount as a dollar figure.
                                            val itemMessage = if (singleCoupon.couponType == 0) {
                                                singleCoupon.moreItem.toString()
                                            } else {
                                                CommonUtil.formatDollarRule(singleCoupon.morePrice)
                                            }
                                            val moreItemMsg =
                                                if (singleCoupon.couponType == 0) {
                                                    String.format(
                                                        CommonUtil.getText(R.string.app_more_item_from_coupon),
                                                        itemMessage,
                                                        "$groupCouponText $moreLogoText"
                                                    )
                                                } else {
                                                    String.format(
                                                        CommonUtil.getText(R.string.app_price_from_coupon),
                                                        itemMessage,
                                                        "$groupCouponText $moreLogoText"
                                                    )
                                                }
                                            val spannableColorStr =
                                                CommonUtil.getBoldCommonColorSpannableStrList(
                                                    arrayListOf(
                                                        itemMessage,
                                                        groupCouponText
                                                    ),
                                                    moreItemMsg,
                                                    CommonUtil.getColor(R.color.color_00aa5b)
                                                )
                                            // Underlines the last moreLogoText.length characters.
                                            // For example, with a message of length 40 and link
                                            // text of length 12, characters 28 to 40 are
                                            // underlined. This is correct only while both format
                                            // templates end with the second argument; if the
                                            // template puts text after it, the underline shifts.
                                            spannableColorStr.setSpan(
                                                UnderlineSpan(),
                                                moreItemMsg.length - moreLogoText.length,
                                                moreItemMsg.length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                            binding.tvTips.text = spannableColorStr
                                            // Tapping the row in the not-yet-reached state opens
                                            // the cart recommend page.
                                            binding.topCouponLayout.setOnClickListener {
                                                //jump
                                                KActivityUtils.toCartRecommendActivity(mContext)
                                            }
                                        }
                                        binding.progressCouponLayout.visible(true)
                                        // Without a couponList the bar is made visible but is
                                        // neither animated nor filled with level values.
                                        singleCoupon.couponList?.let {
                                            //animate the progress, or queue it while an animation is running
                                            if (mCouponProgressAnimator?.isRunning == true) {
                                                // The progress fraction is turned into a percent
                                                // before queuing. For example, 0.45 becomes 45, and
                                                // toInt truncates, so 0.459 becomes 45.
                                                mProgressAnimatorPending.offer((singleCoupon.progress * 100).toInt())
                                            } else {
                                                // No animation starts when the target equals the
                                                // progress already shown, so rebinding the same data
                                                // does not replay it.
                                                if (mPreCouponProgress != ((singleCoupon.progress * 100).toInt())) {
                                                    // The coupon count is passed so the animation can
                                                    // map percent onto the two or three level positions.
                                                    couponProgressAnimation(
                                                        binding,
                                                        mPreCouponProgress,
                                                        (singleCoupon.progress * 100).toInt(),
                                                        mCurrentPlayTime,
                                                        it.size
                                                    )
                                                }
                                            }
                                            //no progress yet: lock all three levels
                                            if (mPreCouponProgress == 0) {
                                                //left active disable
                                                binding.leftDot.isSelected = false
                                                binding.leftTopCouponValue.isEnabled = false
                                                binding.leftBottomHighlightCouponValueGroup.visible(
                                                    false
                                                )
                                                binding.leftBottomCouponValue.visible(true)
                                                binding.leftTopCouponValueStatus.setImageResource(
                                                    R.drawable.cart_coupon_progress_lock
                                                )
                                                // The tag is set to true together with the lock
                                                // icon, marking the status view as locked for later
                                                // state checks.
                                                binding.leftTopCouponValueStatus.tag = true
                                                //middle active disable
                                                binding.middleDot.isSelected = false
                                                binding.middleTopCouponValue.isEnabled = false
                                                binding.middleBottomHighlightCouponValueGroup.visible(
                                                    false
                                                )
                                                binding.middleTopCouponValueStatus.setImageResource(
                                                    R.drawable.cart_coupon_progress_lock
                                                )
                                                binding.middleTopCouponValueStatus.tag = true
                                                //right active disable
                                                binding.rightDot.isSelected = false
                                                binding.rightTopCouponValue.isEnabled = false
                                                binding.rightBottomHighlightCouponValueGroup.visible(
                                                    false
                                                )
                                                binding.rightTopCouponValueStatus.tag = true
                                                binding.rightTopCouponValueStatus.setImageResource(
                                                    R.drawable.cart_coupon_progress_lock
                                                )
                                            }
                                            val couponType = singleCoupon.couponType
                                            val totalPrice = singleCoupon.savedPrice
                                            val couponList = it
                                            //the levels are laid out by the number of coupons:
                                            //three coupons fill left, middle and right, two leave the middle out
                                            if (couponList.size > 2) {
                                                binding.middleGroup.visible(true)
                                                // The "left" names here hold couponList[2], which is
                                                // written to the right views.
                                                val leftOffValueOri = couponList[2].offValue
                                                val leftConditionValueOri =
                                                    couponList[2].condition
                                                // Level amounts for couponType 0 are shown as given.
                                                // For other types they are a dollar figure with a
                                                // leading minus, such as "-" plus the formatted off
                                                // value.
                                                binding.rightTopCouponValue.text =
                                                    if (couponType == 0) {
                                                        leftOffValueOri
                                                    } else {
                                                        "-${
                                                            CommonUtil.formatDollarRule(
                                                                leftOffValueOri
                                                            )
                                                        }"
                                                    }
                                                binding.rightBottomCouponValue.text =
                                                    if (couponType == 0) {
                                                        leftConditionValueOri
                                                    } else {
                                                        CommonUtil.formatDollarRule(
                                                            leftConditionValueOri
                                                        )
                                                    }
                                                // Every level's highlight text shows the same saved
                                                // total.
                                                binding.rightBottomHighlightCouponValue.text =
                                                    CommonUtil.formatDollarRule(
                                                        totalPrice
                                                    )

                                                val centerOffValueOri = couponList[1].offValue
                                                val centerConditionValueOri =
                                                    couponList[1].condition
                                                binding.middleTopCouponValue.text =
                                                    if (couponType == 0) {
                                                        centerOffValueOri
                                                    } else {
                                                        "-${
                                                            CommonUtil.formatDollarRule(
                                                                centerOffValueOri
                                                            )
                                                        }"
                                                    }
                                                binding.middleBottomCouponValue.text =
                                                    if (couponType == 0) {
                                                        centerConditionValueOri
                                                    } else {
                                                        CommonUtil.formatDollarRule(
                                                            centerConditionValueOri
                                                        )
                                                    }
                                                binding.middleBottomHighlightCouponValue.text =
                                                    CommonUtil.formatDollarRule(
                                                        totalPrice
                                                    )
                                                // The "right" names here hold couponList[0], which
                                                // is written to the left views.
                                                val rightOffValueOri = couponList[0].offValue
                                                val rightConditionValueOri =
                                                    couponList[0].condition
                                                binding.leftTopCouponValue.text =
                                                    if (couponType == 0) {
                                                        rightOffValueOri
                                                    } else {
                                                        "-${
                                                            CommonUtil.formatDollarRule(
                                                                rightOffValueOri
                                                            )
                                                        }"
                                                    }
                                                binding.leftBottomCouponValue.text =
                                                    if (couponType == 0) {
                                                        rightConditionValueOri
                                                    } else {
                                                        CommonUtil.formatDollarRule(
                                                            rightConditionValueOri
                                                        )
                                                    }
                                                binding.leftBottomHighlightCouponValue.text =
                                                    CommonUtil.formatDollarRule(
                                                        totalPrice
                                                    )
                                            } else if (couponList.size == 2) {
                                                // With exactly two coupons the middle level is
                                                // hidden, [0] goes left and [1] goes right. With
                                                // fewer than two, the level texts keep their
                                                // previous values.
                                                binding.middleGroup.visible(false)
                                                binding.middleBottomCouponValue.visible(false)
                                                binding.middleBottomHighlightCouponValueGroup.visible(
                                                    false
                                                )

                                                val rightConditionValueOri =
                                                    couponList[1].condition
                                                val rightOffValueOri = couponList[1].offValue
                                                binding.rightTopCouponValue.text =
                                                    if (couponType == 0) {
                                                        rightOffValueOri
                                                    } else {
                                                        "-${
                                                            CommonUtil.formatDollarRule(
                                                                rightOffValueOri
                                                            )
                                                        }"
                                                    }
                                                binding.rightBottomCouponValue.text =
                                                    if (couponType == 0) {
                                                        rightConditionValueOri
                                                    } else {
                                                        CommonUtil.formatDollarRule(
                                                            rightConditionValueOri
                                                        )
                                                    }
                                                binding.rightBottomHighlightCouponValue.text =
                                                    CommonUtil.formatDollarRule(
                                                        totalPrice
                                                    )
                                                val leftOffValueOri = couponList[0].offValue
                                                val leftConditionValueOri =
                                                    couponList[0].condition
                                                binding.leftTopCouponValue.text =
                                                    if (couponType == 0) {
                                                        leftOffValueOri
                                                    } else {
                                                        "-${
                                                            CommonUtil.formatDollarRule(
                                                                leftOffValueOri
                                                            )
                                                        }"
                                                    }
                                                binding.leftBottomCouponValue.text =
                                                    if (couponType == 0) {
                                                        leftConditionValueOri
                                                    } else {
                                                        CommonUtil.formatDollarRule(
                                                            leftConditionValueOri
                                                        )
                                                    }
                                                binding.leftBottomHighlightCouponValue.text =
                                                    CommonUtil.formatDollarRule(
                                                        totalPrice
                                                    )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // On first creation the list is given to the new adapter before it is attached, and a
            // vertical LinearLayoutManager is set at the same time.
            adp.addAll(mCartTopInfoList)
            binding.rvCartTopTips.run {
                layoutManager = LinearLayoutManager(mContext)
                adapter = adp
            }
        } else {
            //局部更新后，数据有变化就一并更新了
            (currentAdapter as? BaseMultiTypeAdp)?.addAll(
                mCartTopInfoList
            )
        }
    }
}
