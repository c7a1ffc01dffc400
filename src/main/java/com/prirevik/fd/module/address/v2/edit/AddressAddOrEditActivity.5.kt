package com.prirevik.fd.module.address.v2.edit

import android.graphics.PorterDuff
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener{

    private var mFocusEditText: EditText? = null
    var mTrackerManager : AddressTrackerManager? = null

    private var scrollOffset = 0 // 偏移坐标

    /**
     * 存放获得过焦点的输入框下标
     */
    private val focusList = HashSet<Int>()

    private fun clearInputText(textInputLayout: TextInputLayout, ivClear : ImageView, view :View){
        textInputLayout.editText?.setText("")
        ivClear.visibility = View.GONE
    }

    private fun onInputFocusChanged1(index : Int, view: View, hasFocus: Boolean,
                                     textInputLayout: TextInputLayout,
                                     ivClear : ImageView){
        // Only one input keeps focus; the previous one is cleared first.
        if (mFocusEditText != view) {
            mFocusEditText?.clearFocus()
        }
        val showClear : Int
        if (hasFocus) {
            correctionFocusView(view)
            view.let {
                mTrackerManager?.addressInformationTrackerClick(
                    it.id)
            }

            mFocusEditText = view as? TextInputEditText

            val length = textInputLayout.editText?.text?.length ?: 0
            showClear = if (length > 0) View.VISIBLE else View.GONE

            if (index >= 0) {
                focusList.add(index)
            }

        }else{
            showClear = View.GONE

            // A negative index marks a field that is neither recorded nor validated.
            if (index >= 0) {
                checkAllTips()
            }
        }

        ivClear.visibility = showClear
        // Any helper text is treated as an error and tints the field's background red.
        if ((textInputLayout.helperText?.length?:0) > 0) {
            textInputLayout.editText?.background?.mutate()?.setColorFilter(
                resources.getColor(R.color.color_f6412b),
                PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * 视图修正，避免被键盘遮挡
     */
    private fun correctionFocusView(v: View) {
        // Delayed 150ms so the window has resized for the keyboard before the field's position is
        // read.
        v.postDelayed(Runnable {
            val location = IntArray(2)
            v.getLocationInWindow(location)

            // Computed once, on first focus, because the title bar height is only known after
            // layout.
            if (scrollOffset == 0) {
                scrollOffset = CommonUtil.dip2px(this, 17F) + mBinding!!.titlebar.root.height
            }
            // Scroll so the field sits two of its own heights below the title bar plus 17dp; e.g.
            // top at 900px, offset 200px scrolls by 700px.
            val offset = scrollOffset + v.height * 2

            // A field not yet placed in the window reports 0, so no scroll is made.
            if (location[1] > 0) {
                mBinding!!.nestedSv.smoothScrollBy(0, location[1] - offset)
            }


        }, 150)

    }
}
