/*
 * Handles the customer-service star rating. It labels the chosen score, may clear the optional
 * service text, and records the score in activity.vm.customerRate. It shows the text box only for
 * 3 stars or less, and clears the bottom-rating check flag and its tip.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.databinding.ItemCommentCustomerBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.SimpleRatingBar
import kotlin.jvm.internal.Ref

//客服评分
class CustomerRatingListener(
    private val itemBinding: ViewDataBinding,
    private val recordRating: Ref.FloatRef,
    private val activity: CommentOrderListActivity,
) : SimpleRatingBar.OnRatingChangedListener {
    /**
     * itemBinding must be an ItemCommentCustomerBinding: the cast on the first line throws
     * otherwise, and the smart cast after it lets later lines reach tvGeneral and
     * etServiceOptional.
     */
    override fun onRatingChange(oldRating: Float, newRating: Float) {
        (itemBinding as ItemCommentCustomerBinding).tvGeneral.visibility = View.VISIBLE
        when (newRating) {
            1f -> {
                itemBinding.tvGeneral.text =
                    "(" + CommonUtil.getText(R.string.app_very_bad) + ")"
            }
            2f -> {
                itemBinding.tvGeneral.text =
                    "(" + CommonUtil.getText(R.string.app_bad) + ")"
            }
            3f -> {
                itemBinding.tvGeneral.text =
                    "(" + CommonUtil.getText(R.string.app_general) + ")"
            }
            4f -> {
                itemBinding.tvGeneral.text =
                    "(" + CommonUtil.getText(R.string.app_satisfaction) + ")"
            }
            5f -> {
                itemBinding.tvGeneral.text =
                    CommonUtil.getText(R.string.app_order_comment_excellent_flag)
            }
        }
        //记录的评分不低于3分且新评分不低于4分时，把填写的服务文本置空
        if (recordRating.element >= 3f && newRating >= 4f) {
            // recordRating is only read here; for example, recorded 3 with new 4 empties the text,
            // while recorded 2 with new 5 keeps it even though the box is then hidden.
            itemBinding.etServiceOptional.setText("")
        }

        activity.vm.customerRate = newRating
        itemBinding.etServiceOptional.visibility =
            if (newRating <= 3f) View.VISIBLE else View.GONE
        activity.vm.needCheckBottomRate = false
        itemBinding.tvNeedShowTips.visibility = View.GONE
    }

}
