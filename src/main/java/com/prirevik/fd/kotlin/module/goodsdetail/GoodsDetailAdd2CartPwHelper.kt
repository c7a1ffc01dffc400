/*
 * Lets the user edit one cart line in a bottom pop-up. show() stores the starting quantity, colour
 * and size, fetches the goods detail by virtual goods id, and builds the pop-up only once that
 * request succeeds. The choices live in mAmount, mColorId and mSizeId: the attribute lists and the
 * plus and minus buttons change them, and confirm reads them. The binding and the PopupWindow are
 * made once and reused by later show calls until realease drops them.
 */
package com.prirevik.fd.kotlin.module.goodsdetail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.GoodsDetail
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.databinding.KGoodsDetailAdd2cartPwLayoutBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import java.util.Locale

/**
 * 购物车商品编辑弹窗 (NativeCartFragment): loads the goods detail of a cart line and lets the user
 * change its colour, size and quantity in the k_goods_detail_add2cart_pw_layout pop-up; confirm
 * hands the choice back through onConfirmListener.onUpdateCart.
 */
class GoodsDetailAdd2CartPwHelper(private val mContext: Context, private val mAnchor: View) {

    /**
     * onUpdateCart gets back the recId passed to show together with the chosen quantity and style
     * ids. onInitFinish is called after the detail request ends, whether it failed or succeeded.
     */
    interface onConfirmListener {
        fun onUpdateCart(recId: Int, goodsNumber: Int, colorId: Int, sizeId: Int)
        fun onInitFinish()
    }

    private var mPopupWindow: PopupWindow? = null
    private var mBinding: KGoodsDetailAdd2cartPwLayoutBinding? = null
    /**
     * Never below 1: show coerces the starting number and the minus button stops at 1.
     */
    private var mAmount = 1
    /**
     * Compared with StyleAttr.style_id to mark the selected colour or size cell.
     */
    private var mColorId = 0
    private var mSizeId = 0

    fun show(goodsNumber: Int, colorId: Int, sizeId: Int, virtualGoodsId: Int, recId: Int, listener: onConfirmListener) {
        // A cart number of 0 or -2 starts the counter at 1.
        mAmount = goodsNumber.coerceAtLeast(1)
        mColorId = colorId
        mSizeId = sizeId
        // On failure only onInitFinish runs and no pop-up appears; the error details are dropped.
        KApi.instance.netPageService.getGoodsDetailInfo(virtual_goods_id = virtualGoodsId)
            .runWithContext(mContext, { _, _ -> listener.onInitFinish() }) { detail ->
                listener.onInitFinish()
                showPopup(detail, recId, listener)
            }
    }

    private fun showPopup(detail: GoodsDetail, recId: Int, listener: onConfirmListener) {
        // The binding is reused on a later show, and the click listeners below replace the ones
        // set by the previous show.
        val binding = mBinding ?: KGoodsDetailAdd2cartPwLayoutBinding.inflate(LayoutInflater.from(mContext)).also { mBinding = it }
        binding.module = detail.product
        // Only the first gallery picture is shown; nothing is loaded when the gallery is null or
        // empty.
        detail.goods_gallery?.firstOrNull()?.img_full_url?.let {
            PictureUtil.loadImageDefault(mContext, UrlUtil.refactorUrl(it), R.drawable.flash_sale_default, binding.add2cartGoodsImg)
        }
        // The attribute name is matched case-insensitively with Locale.US, so "Color" and "SIZE"
        // both match, and any other attribute name is skipped.
        detail.style?.forEach { style ->
            when (style.attr_value.toLowerCase(Locale.US)) {
                "color" -> bindAttrs(binding.add2cartColorRecyclerview, style.attrList, { mColorId }) { mColorId = it }
                "size" -> bindAttrs(binding.add2cartSizeRecyclerview, style.attrList, { mSizeId }) { mSizeId = it }
            }
        }
        binding.add2cartAmountBtn.text = mAmount.toString()
        binding.add2cartReduceBtn.setOnClickListener {
            // Pressing minus at 1 keeps 1 but still rewrites the label.
            if (mAmount > 1) mAmount--
            binding.add2cartAmountBtn.text = mAmount.toString()
        }
        binding.add2cartAddBtn.setOnClickListener {
            // The plus button has no upper limit in this class.
            mAmount++
            binding.add2cartAmountBtn.text = mAmount.toString()
        }
        binding.add2cartConfirmBtn.setOnClickListener {
            // The ids are sent even when the user changed nothing, so the listener gets the values
            // passed to show.
            listener.onUpdateCart(recId, mAmount, mColorId, mSizeId)
            mPopupWindow?.dismiss()
        }
        binding.closeView.setOnClickListener { mPopupWindow?.dismiss() }
        // The fourth argument makes the window focusable, so it takes key events such as back.
        val pw = mPopupWindow ?: PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true).also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.animationStyle = R.style.pw_bottom_in_out_style
            mPopupWindow = it
        }
        // Shown at the bottom of the anchor's window with no offset, whatever the anchor's own
        // position.
        pw.showAtLocation(mAnchor, Gravity.BOTTOM, 0, 0)
    }

    /**
     * One text cell per attribute; the selected one (style id equal to the current choice) is
     * marked selected, and a tap moves the choice.
     */
    private fun bindAttrs(rv: RecyclerView, attrs: List<StyleAttr>, selected: () -> Int, choose: (Int) -> Unit) {
        // Each showPopup gives the list a fresh layout manager and adapter built from the new
        // attribute list.
        rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val tv = TextView(parent.context).apply {
                    val pad = CommonUtil.dip2px(parent.context, 8f)
                    setPadding(pad, pad, pad, pad)
                }
                return object : RecyclerView.ViewHolder(tv) {}
            }

            override fun getItemCount() = attrs.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val attr = attrs[position]
                (holder.itemView as TextView).apply {
                    text = attr.value
                    // selected() reads the helper's field on every bind. For example, after a tap
                    // on style_id 12 sets mColorId to 12, only the cell with id 12 is marked.
                    isSelected = attr.style_id == selected()
                    setOnClickListener {
                        choose(attr.style_id)
                        // A full refresh is needed because the previously selected cell must also
                        // be rebound to lose its mark.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * After this, the next show inflates a new binding and builds a new window.
     */
    fun realease() {
        mPopupWindow?.dismiss()
        mPopupWindow = null
        mBinding = null
    }
}
