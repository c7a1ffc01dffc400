/*
 * Binds the header of the comment-success list and provides helpers for the header's tip texts and
 * buttons, with clicks going to the page callback. On each bind it grows the title bar background
 * by the current status bar height. It keeps the applied height in the view's tag, so a repeat
 * bind with the same height changes nothing. It then shows or hides the banner. Every tip and
 * button helper decides from the parsed point count or coupon count, and onCouponButtonClick uses
 * the same coupon test as getCouponButtonText, so the label and the action stay matched.
 */
package com.prirevik.fd.kotlin.module.comment.success.vm

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.manger.ActivityStackManager
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommentSuccessPageData
import com.prirevik.fd.databinding.ItemCommentSuccessHeaderBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.banner.loader.ImageLoader
import com.gyf.immersionbar.ImmersionBar

class CommentSuccessHeaderConvertVM(private val callback: CommentSuccessViewModel.DataCallBack) :
    BaseRecyclerViewVM<CommentSuccessPageData>() {

    override fun bind(data: CommentSuccessPageData, position: Int) {
        viewDataBinding.setVariable(BR.click, callback)
        viewDataBinding.setVariable(BR.data, data)
        with(viewDataBinding) {
            // Only this binding type has the title bar background and the banner; any other
            // binding gets just the two variables.
            if (this is ItemCommentSuccessHeaderBinding) {
                // The tag keeps the status bar height already added to the title bar background
                val lastStatusBarHeight = vTitleBarBgTemp.tag as? Int ?: 0
                val currentAty = ActivityStackManager.getInstance().currentAty
                if (currentAty != null) {
                    val statusBarHeight = ImmersionBar.getStatusBarHeight(currentAty)
                    // Only the difference from the last applied height is added: with tag 0 and a
                    // status bar of 24, height and top padding each grow by 24, and a later bind
                    // at 24 skips this block. A zero status bar height is ignored.
                    if (lastStatusBarHeight != statusBarHeight && statusBarHeight != 0) {
                        vTitleBarBgTemp.tag = statusBarHeight
                        val layout = vTitleBarBgTemp.layoutParams
                            ?: ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        // MATCH_PARENT and WRAP_CONTENT are negative flag values, not pixels, so
                        // the code waits until the view is laid out and adds the difference to its
                        // measured height.
                        if (layout.height == ViewGroup.LayoutParams.MATCH_PARENT || layout.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            vTitleBarBgTemp.post {
                                layout.height =
                                    vTitleBarBgTemp.height + statusBarHeight - lastStatusBarHeight
                                vTitleBarBgTemp.setPadding(
                                    vTitleBarBgTemp.paddingLeft,
                                    vTitleBarBgTemp.paddingTop + statusBarHeight - lastStatusBarHeight,
                                    vTitleBarBgTemp.paddingRight,
                                    vTitleBarBgTemp.paddingBottom
                                )
                                vTitleBarBgTemp.layoutParams = layout
                            }
                        } else {
                            // A fixed pixel height can take the difference directly, without
                            // waiting for layout.
                            layout.height += statusBarHeight - lastStatusBarHeight
                            vTitleBarBgTemp.setPadding(
                                vTitleBarBgTemp.paddingLeft,
                                vTitleBarBgTemp.paddingTop + statusBarHeight - lastStatusBarHeight,
                                vTitleBarBgTemp.paddingRight,
                                vTitleBarBgTemp.paddingBottom
                            )
                            vTitleBarBgTemp.layoutParams = layout
                        }
                    }
                }


                if (data.bannerModel?.banner.isNullOrEmpty()) {
                    commentSuccessBanner.setVisibilityOnce(View.GONE)
                } else {
                    commentSuccessBanner.isAutoPlay(false)
                    commentSuccessBanner.setVisibilityOnce(View.VISIBLE)
                    // The null-or-empty check above makes this non-null here.
                    val bannerList = data.bannerModel?.banner!!
                    if (bannerList.isNotEmpty()) {
                        // Images are fitted whole inside the view, without rounded corners.
                        commentSuccessBanner.setImageLoader(object : ImageLoader() {
                            override fun displayImage(
                                context: Context?,
                                path: Any?,
                                imageView: ImageView?
                            ) {
                                if (imageView != null) {
                                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                                    PictureUtil.loadImageNoRoundCorner(
                                        commentSuccessBanner.context,
                                        path.toString(),
                                        imageView
                                    )
                                }
                            }
                        })
                        commentSuccessBanner.setOnBannerListener {
                            // Guards the clicked index against the list size; a banner entry
                            // without an href does nothing when tapped.
                            if (it < bannerList.size) {
                                bannerList[it].href?.let { href ->
                                    RouteManager.parseHref(
                                        context,
                                        href
                                    )
                                }
                            }
                        }
                        // Passes height over width, so a 375 by 750 size gives 0.5; without a
                        // size, no resize call is made.
                        data.bannerModel?.size?.let { size ->
                            commentSuccessBanner.resize(
                                size.height.toFloat() / size.width
                            )
                        }

                        // The URLs keep the list order, so a click index maps back to the same
                        // bannerList entry.
                        commentSuccessBanner.update(bannerList.map { it.url })
                    }
                }
            }
        }
    }

    /**
     * With a positive point count, builds the earned-points sentence and colors the points phrase
     * inside it; otherwise returns the plain earn-points prompt.
     */
    fun getPointsTips(data: CommentSuccessPageData): CharSequence {
        val points = data.commentPoints.parse2Int()
        return if (points > 0) {
            val pointsText =
                "$points ${CommonUtil.getText(R.string.app_checkout_summary_points)}"
            // The second argument shows the total as points and dollars at 100 points per dollar,
            // so a pointsSum of 250 gives 250=US$ 2.50.
            val pointsSentence: String = String.format(
                CommonUtil.getText(R.string.order_comment_success_get_points_total_points),
                pointsText,
                "${data.pointsSum.parse2Int()}=US\$ ${String.format(
                    "%.2f",
                    data.pointsSum.parse2Int() / 100f
                )}"
            )
            CommonUtil.getCommonColorSpannableStr(
                pointsText,
                pointsSentence,
                CommonUtil.getColor(R.color.color_ce2021)
            )
        } else {
            CommonUtil.getText(R.string.order_comment_success_earn_points)
        }
    }

    /**
     * Same shape as getPointsTips but for the coupon count, with the count text colored inside the
     * append sentence.
     */
    fun getCouponTips(data: CommentSuccessPageData): CharSequence {
        val coupons = data.commentCouponNum.parse2Int()
        return if (coupons > 0) {
            val couponsText: String = String.format(
                CommonUtil.getText(R.string.order_comment_success_append_coupons),
                coupons.toString()
            )
            val couponsSentence: String =
                String.format(CommonUtil.getText(R.string.order_comment_success_get_append), couponsText)
            CommonUtil.getCommonColorSpannableStr(
                couponsText,
                couponsSentence,
                CommonUtil.getColor(R.color.color_ce2021)
            )
        } else {
            // With no coupons, the count slot is filled with an empty string and nothing is
            // colored.
            String.format(CommonUtil.getText(R.string.order_comment_success_get_append), String.format(
                CommonUtil.getText(R.string.order_comment_success_append_coupons),
                ""
            ))
        }
    }

    /**
     * Shown only when no points were earned and data.canComment is true.
     */
    fun isPointsButtonVisible(data: CommentSuccessPageData): Boolean {
        val points = data.commentPoints.parse2Int()
        return points <= 0 && data.canComment
    }

    /**
     * A positive coupon count gives the view label; otherwise the comment label appears only if
     * data.canUpload is true, and an empty string is returned when it is not.
     */
    fun getCouponButtonText(data: CommentSuccessPageData): String {
        val coupons = data.commentCouponNum.parse2Int()
        return if (coupons > 0) {
            CommonUtil.getText(R.string.order_comment_success_view)
        } else {
            if (data.canUpload) CommonUtil.getText(R.string.app_acc_comment) else ""
        }
    }

    fun onCouponButtonClick(data: CommentSuccessPageData) {
        // Uses the same coupon test as getCouponButtonText, so the view label leads to
        // onViewButtonClick and any other label leads to onCommentButtonClick.
        if (data.commentCouponNum.parse2Int() > 0) {
            callback.onViewButtonClick()
        } else {
            callback.onCommentButtonClick()
        }
    }

}
