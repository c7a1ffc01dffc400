/*
 * Reacts to a star change on one goods row of the comment list. It sets the rating label, clears
 * focus, and calls activity.vm.hideSoftKeyboardLD. It resets the detail choices when the rating
 * rises from 3 or below to 4 or above, then stores the new rate on the wrapper. Last, it resets
 * the same-as-picture selections and asks the adapter to rebind position pos.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.bean.CommentOrderGoodsWrapper
import com.prirevik.fd.databinding.ItemOrderCommentGoodsBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.SimpleRatingBar

class CommentItemRatingListener(
    private val itemBinding: ItemOrderCommentGoodsBinding,
    private val activity: CommentOrderListActivity,
    private val wrapper: CommentOrderGoodsWrapper,
    private val sameAsPicImage: ArrayList<ImageView>,
    private val sameAsPicRecyclerView: ArrayList<RecyclerView>,
    private val pos: Int
) : SimpleRatingBar.OnRatingChangedListener {
    override fun onRatingChange(oldRating: Float, newRating: Float) {
        itemBinding.tvExcellentText.visibility = View.VISIBLE
        // Whole ratings 1 to 4 show their label in parentheses, and 5 shows the excellent flag
        // alone; any other value keeps the previous text, though the label is still made visible.
        when (newRating) {
            1f -> {
                itemBinding.tvExcellentText.text = "(" + CommonUtil.getText(R.string.app_very_bad) + ")"
            }
            2f -> {
                itemBinding.tvExcellentText.text = "(" + CommonUtil.getText(R.string.app_bad) + ")"
            }
            3f -> {
                itemBinding.tvExcellentText.text = "(" + CommonUtil.getText(R.string.app_general) + ")"
            }
            4f -> {
                itemBinding.tvExcellentText.text = "(" + CommonUtil.getText(R.string.app_satisfaction) + ")"
            }
            5f -> {
                itemBinding.tvExcellentText.text = CommonUtil.getText(R.string.app_order_comment_excellent_flag)
            }
        }

        itemBinding.tvNeedRatingTips.visibility = View.GONE
        //关闭焦点 关闭键盘
        activity.currentFocus?.clearFocus()
        activity.vm.hideSoftKeyboardLD.call()

        itemBinding.clRatingDetail.visibility = View.VISIBLE
        //如果原来的评分的低于或等于3分 修改分数之后高于或等于4分 需要清除评分详情相关数据
        if (wrapper.rate <= 3f && newRating >= 4f) {
            // Unchecks every reason under entry 1 and, under entry 2, every second-level item and
            // each of its reasons; for example, a change from 3 to 5 clears them, while 4 to 5 or
            // 2 to 3 keeps them.
            wrapper.orderGoods?.rate_item_list?.get(1)?.reason_list?.forEach { item ->
                item.checked = false
            }
            // The material list is looked up within this row by id, so its checked state
            // redraws along with the cleared data.
            itemBinding.root.findViewById<RecyclerView>(R.id.ll_material)?.adapter?.notifyDataSetChanged()
            wrapper.orderGoods?.rate_item_list?.get(2)?.second_list?.forEach { item ->
                item.checked = false
                item.reason_list?.forEach {
                    it.checked = false
                }
            }
        }
        // Written only after the check above, because that check compares against the previous
        // rate held in wrapper.rate rather than oldRating.
        wrapper.rate = newRating

        // Only tvRatingDescribe differs: it is hidden at 4 or more and shown at 3 or less, and
        // every other view here is shown in both branches.
        when {
            newRating >= 4f -> {
                itemBinding.tvRatingDescribe.visibility = View.GONE
                itemBinding.tvMaterialStar.visibility = View.VISIBLE
                itemBinding.tvMaterialTitle.visibility = View.VISIBLE
                itemBinding.llMaterial.visibility = View.VISIBLE
                itemBinding.tvSameAsPicStar.visibility = View.VISIBLE
                itemBinding.tvSameAsPicTitle.visibility = View.VISIBLE
                itemBinding.llSameAsPic.visibility = View.VISIBLE
                itemBinding.vOvrallFit.visibility = View.VISIBLE
                itemBinding.vMaterial.visibility = View.VISIBLE
            }
            else -> {
                itemBinding.tvRatingDescribe.visibility = View.VISIBLE
                itemBinding.tvMaterialStar.visibility = View.VISIBLE
                itemBinding.tvMaterialTitle.visibility = View.VISIBLE
                itemBinding.llMaterial.visibility = View.VISIBLE
                itemBinding.tvSameAsPicStar.visibility = View.VISIBLE
                itemBinding.tvSameAsPicTitle.visibility = View.VISIBLE
                itemBinding.llSameAsPic.visibility = View.VISIBLE
                itemBinding.vOvrallFit.visibility = View.VISIBLE
                itemBinding.vMaterial.visibility = View.VISIBLE
            }
        }

        // Every rating change deselects all same-as-picture options and hides their lists after
        // refreshing them, so earlier choices must be picked again.
        sameAsPicImage.forEach {
            it.isSelected = false
        }

        sameAsPicRecyclerView.forEach {
            it.adapter?.notifyDataSetChanged()
            it.visibility = View.GONE
        }

        //评分变化了刷新一下
        try {
            // Asks the adapter, if one is set, to rebind position pos; any exception thrown by the
            // call is caught and ignored.
            activity.orderGoodsAdapter?.notifyItemChanged(pos)
        } catch (e: Exception) {
        }
    }
}
