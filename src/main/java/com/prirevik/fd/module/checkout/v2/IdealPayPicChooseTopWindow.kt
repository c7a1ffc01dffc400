/*
 * Shows a drop-down list of BicData names under topView, passes the tapped entry to picChoose, and
 * then closes the list. Tapping the outer area also closes it. init builds a new binding, popup
 * window and adapter over picLists, registering sortDismiss as the dismiss listener. The
 * constructor runs init once, and showWindow closes the current popup immediately and runs init
 * again before showing.
 */
package com.prirevik.fd.module.checkout.v2

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.BicData
import com.prirevik.fd.databinding.IdealPayPicItemBinding
import com.prirevik.fd.databinding.ItemIdealPicSelectLayoutBinding
import com.prirevik.fd.widget.ITopFilterPopupDismiss
import com.prirevik.fd.widget.TopFilterPopupWindow
import org.jetbrains.anko.layoutInflater

/**
 * picLists is a var that defaults to an empty list. Because the adapter is built from it in init,
 * a replacement list takes effect on the next showWindow.
 */
class IdealPayPicChooseTopWindow(val mContext: Context,
                                 var topView: View,
                                 var sortDismiss: ITopFilterPopupDismiss,
                                 private var picChoose:(data:BicData) -> Unit,
                                 var picLists: List<BicData> = mutableListOf()) {
    private var mPicChoosePopupWindow: TopFilterPopupWindow? = null
    private lateinit var picChooseBinding: IdealPayPicItemBinding

    init {
        init()
    }

    private fun init() {
        picChooseBinding = DataBindingUtil.inflate(mContext.layoutInflater, R.layout.ideal_pay_pic_item, null, false)
        mPicChoosePopupWindow = object : TopFilterPopupWindow(mContext) {
            override fun generateCustomView(): View {
                return picChooseBinding.root
            }
        }
        picChooseBinding.picChooseViewOut.setOnClickListener {
            mPicChoosePopupWindow?.dismiss()
        }
        mPicChoosePopupWindow?.mContentView = picChooseBinding.postCodeList
        mPicChoosePopupWindow?.mOutView = picChooseBinding.picChooseViewOut
        mPicChoosePopupWindow?.setITopFilterPopupDismiss(sortDismiss)
        val adp = QuickAdp(mContext, R.layout.item_ideal_pic_select_layout, picLists) { itemBinding: ItemIdealPicSelectLayoutBinding, position: Int, item: BicData?, selected: Boolean ->
            itemBinding.idealPayText.text = item?.name
            itemBinding.idealPayLayout.setOnClickListener {
                // An entry with a null item still closes the list, but calls nothing.
                if (item != null) {
                    picChoose(item)
                }
                mPicChoosePopupWindow?.dismiss()
            }
        }
        picChooseBinding.postCodeList.adapter = adp
    }

    fun showWindow() {
        // Closes the drop-down shown so far at once, without the animated dismiss, before it is replaced.
        mPicChoosePopupWindow?.disMissNow()
        // Rebuilding means the adapter picks up the current picLists contents.
        init()
        picChooseBinding.postCodeList.visibility = View.INVISIBLE
        mPicChoosePopupWindow?.showDropDown(topView)
    }

    /**
     * Only dismisses; the window and its adapter are rebuilt on the next showWindow anyway.
     */
    fun closeWindow() {
        mPicChoosePopupWindow?.dismiss()
    }
}
