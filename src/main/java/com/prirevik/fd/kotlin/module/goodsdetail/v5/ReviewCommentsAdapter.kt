/*
 * Binds product reviews into list rows and turns the last row into a "view more" entry. That entry
 * shows the capped review total, reports an impression and logs its click. Every row opens the
 * comment details through the model when tapped. Review rows show name, date, text, rating and the
 * first picture, and set their width from how many entries the list holds. The size checks read
 * the list from the Ref holder.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.ReviewBean
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.framework.utils.GlideUtils
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.SimpleRatingBar
import kotlin.jvm.internal.Ref

/**
 * res must not be null, since !! throws otherwise. Its layout ids go to the base adapter, with ui
 * passed as the context.
 */
class ReviewCommentsAdapter(
    private val mData: Ref.ObjectRef<java.util.ArrayList<ReviewBean>>,
    private val goods: Goods,
    private val model: GoodsDetailModelV5,
    ui: BaseUI<*>?,
    res: IntArray?
) :
    RecyclerAdapter<ReviewBean>(ui as Context?, mData.element, *res!!) {

    /**
     * Adapter over the reviews in [data] (other entries are left out), each shown with [layoutId].
     */
    constructor(data: List<*>, goods: Goods, model: GoodsDetailModelV5, ui: BaseUI<*>?, layoutId: Int) : this(
        Ref.ObjectRef<java.util.ArrayList<ReviewBean>>().apply { element = data.filterIsInstanceTo(java.util.ArrayList<ReviewBean>()) },
        goods, model, ui, intArrayOf(layoutId)
    )

    /**
     * Each branch sets the visibility of both the review part and the view-more part, so a
     * recycled row never shows the other kind's part.
     */
    override fun convert(helper: RecyclerAdapterHelper?, review: ReviewBean?) {
        if (helper == null) return
        // The last item, from the third position on, is the "view more" entry
        if (helper.adapterPosition == (if (mData.element == null) 3 else mData.element!!.size - 1) && helper.adapterPosition >= 2) {
            // Example: with five entries, position 4 becomes view more. With two entries, position
            // 1 stays a normal review because it is below 2. A null list makes position 3 the
            // target.
            helper.setVisible(R.id.ll_comment_content, false)
            helper.setVisible(R.id.rl_view_more, true)
            // A null or non-numeric count leaves the total text unset; a count of 1500 shows as
            // "999+".
            if (goods.comment_count?.toIntOrNull() != null) {
                val count: Int = goods.comment_count?.toIntOrNull()!!
                val result: String = if (count > 999) {
                    "999+"
                } else {
                    count.toString()
                }
                helper.setText(R.id.ftv_total, result)
            }
            // The impression is sent on every bind of this row, so binding it again reports it
            // again.
            val common = AppCommon("product",
                (model.mContext as GoodsDetailActivityV5).screenReferrer,
                (model.mContext as GoodsDetailActivityV5).uri())
            val commonImpressionItem = CommonImpressionItem(null, null, "1", "reviews_view_more", "button", null)
            val list = listOf(commonImpressionItem)
            TrackerUtils.commonImpression(common, "goods_reviews", "goods_reviews", list)
            // Logs the click first, then opens the comment details for these goods.
            helper.itemView.setOnClickListener {
                TrackerUtils.commonClick(
                    AppCommon("product",
                        (model.mContext as GoodsDetailActivityV5).screenReferrer,
                        (model.mContext as GoodsDetailActivityV5).uri()),
                    CommonClick("reviews_view_more",
                        "",
                        null,
                        "goods_reviews",
                        "goods_reviews",
                        "",
                        "button",
                        null,
                        "1"))
                model.toCommentsDetails(goods)
            }
        } else {
            helper.setVisible(R.id.ll_comment_content, true)
            helper.setVisible(R.id.rl_view_more, false)
            // A non-empty nickname wins over the email.
            var commentName: String? = review?.user_email
            if (!TextUtils.isEmpty(review?.nick)) {
                commentName = review?.nick
            }
            val layoutParams =
                helper.getView<View>(R.id.ll_comment_content)?.layoutParams
            // Counts every list entry, the view-more entry included. More than one entry gives
            // rows 293dp wide; a single entry gives 331dp. A null list throws here.
            val reviewCount: Int = mData.element!!.size
            if (reviewCount > 1) {
                layoutParams?.width = CommonUtil.dip2px(model.mContext as Context?, 293f)
            } else {
                layoutParams?.width = CommonUtil.dip2px(model.mContext as Context?, 331f)
            }
            helper.getView<View>(R.id.ll_comment_content)?.layoutParams = layoutParams
            helper.setText(R.id.ftv_comment_name, commentName)
            helper.setText(R.id.ftv_comment_time, review?.post_datetime)
            helper.setText(R.id.ftv_comment_content, review?.comment)
            val ratingBar: SimpleRatingBar? = helper.getView(R.id.ftv_comment_rate)
            ratingBar?.setRating(review?.rating ?: 0F)
            // Only the first picture is shown; a null or empty picture list hides the image view.
            if (review?.img_url?.size ?: 0 > 0) {
                if (review?.img_url != null && review.img_url!!.isNotEmpty()) {
                    helper.setVisible(R.id.iv_comment_pic, true)
                    GlideUtils.loadImage(model.mContext as Context?,
                        UrlUtil.refactorUrl(review.img_url?.get(0)),
                        helper.getView(R.id.iv_comment_pic))
                }
            } else {
                helper.setVisible(R.id.iv_comment_pic, false)
            }
            // Tapping a review row opens the same comment details as the view-more entry, but logs
            // no click.
            helper.itemView.setOnClickListener { model.toCommentsDetails(goods) }
        }
    }
}
