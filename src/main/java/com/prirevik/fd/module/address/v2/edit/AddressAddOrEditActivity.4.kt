package com.prirevik.fd.module.address.v2.edit

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(),
    View.OnClickListener {
    private val focusList = HashSet<Int>()
    private var mFocusEditText: EditText? = null

    var mTrackerManager: AddressTrackerManager? = null

    private fun initViewLambda11(source: CharSequence, _s: Int, _e: Int, dest: Spanned?, _ss: Int, _se: Int): CharSequence? {
        // Input filter: a chunk that is exactly one space or one newline is dropped by returning
        // an empty string. A longer pasted chunk that contains spaces passes through unchanged;
        // returning source keeps the input as typed.
        return if(" " == source || "\n" == source){
            ""
        }else {
            source
        }
    }

    private fun initViewLambda12(activity: AddressAddOrEditActivity, _v: View) {
        activity.showBirthdayHelp()
        activity.mTrackerManager?.commonTrackerClick(R.id.iv_birthday_helper)
    }

    private fun initViewLambda13(activity: AddressAddOrEditActivity, _v: View) {
        activity.showPwdHelp()
        activity.mTrackerManager?.commonTrackerClick(R.id.iv_pwd_helper)
    }

    private fun initViewLambda14(activity: AddressAddOrEditActivity, _v: View) {
        activity.mBinding.etSpecialInput.setText("")
        activity.mBinding.ivSpecialInputClear.visibility = View.GONE
    }

    private fun initViewLambda15(activity: AddressAddOrEditActivity, _v: View, hasFocus: Boolean) {
        // Focus moves between fields without the old one always losing focus first, so the
        // previously tracked field is cleared explicitly. The check skips clearing when the same
        // view reports a focus change again.
        if (activity.mFocusEditText !== _v) {
            activity.mFocusEditText?.clearFocus()
        }
        // Records the view even on focus loss; a view that is not an EditText stores null here.
        activity.mFocusEditText = _v as? EditText
        if (hasFocus) {//获取焦点
            activity.mTrackerManager?.addressInformationTrackerClick(_v.getId())
            activity.correctionFocusView(_v)
            // The clear icon follows the special-input text: visible on focus only when it is
            // non-empty.
            val str = activity.mBinding.etSpecialInput.text
            if (str != null && str.length > 0) {
                activity.mBinding.ivSpecialInputClear.visibility = View.VISIBLE
            } else {
                activity.mBinding.ivSpecialInputClear.visibility = View.GONE
            }
            // Focus indices recorded in focusList are plain Int tags per field; adding an existing
            // tag is a no-op since it is a HashSet, so it only tracks which fields were ever
            // focused.
            activity.focusList.add(12)
        } else {
            activity.mBinding.ivSpecialInputClear.visibility = View.GONE
            activity.checkAllTips()
        }
    }

    private fun initViewLambda16(activity: AddressAddOrEditActivity, _v: View) {
        //清空号码
        val editText = activity.mBinding.tilPhoneNumber.editText
        editText?.setText("")
        activity.mBinding.ivPhoneNumberClear.visibility = View.GONE
    }

    private fun initViewLambda17(activity: AddressAddOrEditActivity, _v: View, hasFocus: Boolean) {
        if (activity.mFocusEditText !== _v) {
            activity.mFocusEditText?.clearFocus()
        }
        // A non-empty helper text marks the field as in error, so its underline is tinted red.
        // mutate() keeps the tint on this drawable instead of any drawable state shared with other
        // fields.
        if((activity.mBinding.tilPhoneNumber.helperText?.length?:0) > 0){
            val editText = activity.mBinding.tilPhoneNumber.editText
            editText?.background?.mutate()?.setColorFilter(activity.resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_IN)
        }
        if (hasFocus) {//获取焦点 显示删除按钮
            activity.mTrackerManager?.addressInformationTrackerClick(_v.getId())
            activity.correctionFocusView(_v)
            // Unlike the other listeners, mFocusEditText is only updated when focus is gained
            // here, so on focus loss it keeps pointing at this field.
            activity.mFocusEditText = _v as? TextInputEditText
            activity.mBinding.ivVerifiedFlag.visibility = View.GONE
            activity.mBinding.tvVerifiedTips.visibility = View.GONE
            //显示清除符号
            activity.mBinding.ivPhoneNumberClear.visibility = if ((activity.mBinding.tilPhoneNumber.editText?.text?.length?:0) > 0) View.VISIBLE else View.GONE
            activity.focusList.add(4)
        } else {
            //隐藏清除符号
            activity.mBinding.ivPhoneNumberClear.visibility = View.GONE
            // Phone verification runs before checkAllTips so the overall tip check sees the result
            // of this field's verification.
            activity.verifyPhoneNumber()
            activity.checkAllTips()
        }
    }

    private fun initViewLambda18(activity: AddressAddOrEditActivity, _v: View) {
        //清空省份
        val editText = activity.mBinding.tilProvinceLayout.editText
        editText?.setText("")
        activity.mBinding.ivProvinceClear.visibility = View.GONE
    }

    private fun initViewLambda19(activity: AddressAddOrEditActivity, _v: View, hasFocus: Boolean) {
        val hintStr = activity.mBinding.tilProvinceLayout.getHint()?.toString()
        if (activity.mFocusEditText !== _v) {
            activity.mFocusEditText?.clearFocus()
        }
        if((activity.mBinding.tilProvinceLayout.helperText?.length?:0) > 0){
            val editText = activity.mBinding.tilProvinceLayout.editText
            editText?.background?.mutate()?.setColorFilter(activity.resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_IN)
        }
        if (hasFocus) {//获取焦点 显示删除按钮
            activity.mTrackerManager?.addressInformationTrackerClick(_v.getId())
            activity.correctionFocusView(_v)
            activity.mFocusEditText = _v as? TextInputEditText
            //显示清除符号
            activity.mBinding.ivProvinceClear.visibility = if ((activity.mBinding.tilProvinceLayout.editText?.text?.length?:0) > 0) View.VISIBLE else View.GONE
            activity.focusList.add(5)
        } else {
            //隐藏清除符号
            activity.mBinding.ivProvinceClear.visibility = View.GONE
            activity.checkAllTips()
        }
    }

    private fun initViewLambda21(activity: AddressAddOrEditActivity, _v: View, hasFocus: Boolean) {
        if (activity.mFocusEditText !== _v) {
            activity.mFocusEditText?.clearFocus()
        }
        if (hasFocus) {//获取焦点 显示删除按钮
            activity.mTrackerManager?.addressInformationTrackerClick(_v.getId())
            activity.mFocusEditText = _v as? EditText
            activity.correctionFocusView(_v)
            activity.focusList.add(1)
            val str = activity.mBinding.tilGuestPwd.editText?.text
            if ((str?.length?:0) > 0) {
                activity.mBinding.ivPwdClear.visibility = View.VISIBLE
            }
        } else {
            // INVISIBLE rather than GONE keeps the clear icon's space reserved, so the layout does
            // not shift when focus leaves the field.
            activity.mBinding.ivPwdClear.visibility = View.INVISIBLE
            activity.checkAllTips()
        }
        // Runs after the focus handling, tinting with SRC_ATOP, whereas the phone and province
        // fields tint with SRC_IN before it.
        if((activity.mBinding.tilGuestPwd.helperText?.length?:0) > 0){
            val editText = activity.mBinding.tilGuestPwd.editText
            editText?.background?.mutate()?.setColorFilter(activity.resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun initViewLambda22(activity: AddressAddOrEditActivity, _v: View) {
        //清空密码
        val editText = activity.mBinding.tilGuestPwd.editText
        editText?.setText("")
        activity.mBinding.ivPwdClear.visibility = View.GONE
    }

    private fun initViewLambda23(activity: AddressAddOrEditActivity, countAddress1: Ref.IntRef, _v: View, hasFocus: Boolean) {

        if (activity.mFocusEditText !== _v) {
            activity.mFocusEditText?.clearFocus()
        }

        if (hasFocus) {//获取焦点 显示删除按钮
            activity.mTrackerManager?.addressInformationTrackerClick(_v.getId())
            activity.mFocusEditText = _v as? EditText
            activity.correctionFocusView(_v)
            activity.focusList.add(9)
            val str = activity.mBinding.tilAddressLine1Layout.editText?.text
            if ((str?.length?:0) > 0) {
                activity.mBinding.ivAddressLine1Clear.visibility = View.VISIBLE
            }

            val str2 = activity.mBinding.tilAddressLine1Layout.editText?.text
            // Address-line-1 notice: shown on the first focus (counter 0) regardless of length,
            // and on later focuses only while the text has 5 or more characters. Each showing
            // increments the shared counter, so every focus listener created with this IntRef sees
            // the same count.
            if ((str2?.length?:0) < 5 && countAddress1.element != 0) {
                activity.mBinding.tvAddressLine1Notice.setVisibilityOnce(View.GONE)
            } else {
                activity.mBinding.tvAddressLine1Notice.visibility = View.VISIBLE
                ++countAddress1.element
            }
        } else {
            activity.mBinding.ivAddressLine1Clear.visibility = View.INVISIBLE
            activity.mBinding.tvAddressLine1Notice.visibility = View.GONE
            activity.checkAllTips()
        }
    }

    private fun initViewLambda24(activity: AddressAddOrEditActivity, _v: View, hasFocus: Boolean) {
        if (activity.mFocusEditText !== _v) {
            activity.mFocusEditText?.clearFocus()
        }
        if (hasFocus) {//获取焦点 显示删除按钮
            activity.mTrackerManager?.addressInformationTrackerClick(_v.getId())
            activity.mFocusEditText = _v as? EditText
            activity.correctionFocusView(_v)
            activity.focusList.add(17)
            val str = activity.mBinding.tilAddressLine2Layout.editText?.text
            if ((str?.length?:0) > 0) {
                activity.mBinding.ivAddressLine2Clear.visibility = View.VISIBLE
            }
            // Unlike address line 1, the line-2 notice is shown on every focus with no length or
            // count condition.
            activity.mBinding.tvAddressLine2Notice.visibility = View.VISIBLE
        } else {
            activity.mBinding.ivAddressLine2Clear.visibility = View.INVISIBLE
            activity.mBinding.tvAddressLine2Notice.visibility = View.GONE
            activity.checkAllTips()
        }
    }

    private fun initViewLambda25(activity: AddressAddOrEditActivity, _group: RadioGroup?, checkedId: Int) {
        activity.mTrackerManager?.addressInformationTrackerClick(checkedId)
    }

    private fun initViewLambda26(activity: AddressAddOrEditActivity, _group: RadioGroup?, checkedId: Int) {
        // Chooses the tax-code default text by the checked radio button; any id other than the
        // middle or right button falls back to the left variant.
        if (checkedId == activity.mBinding.rbMiddleBtn.id) {
            activity.changeSpecialMiddleTaxCodeDefaultText(activity.mDataModuleAdapter.mCountryName.get(), activity.mCurCountryId)
        } else if (checkedId == activity.mBinding.rbRightBtn.id) {
            activity.changeSpecialRightTaxCodeDefaultText(activity.mDataModuleAdapter.mCountryName.get(), activity.mCurCountryId)
        } else {
            activity.changeSpecialLeftTaxCodeDefaultText(activity.mDataModuleAdapter.mCountryName.get(), activity.mCurCountryId)
        }
    }

    private fun setRadioButtonBounds(radioBtn: RadioButton, radioBtnOffSet: Int) {
        val img = CommonUtil.getDrawable(R.drawable.selector_address_radiobutton_status_bg)
        // Drawables with no bounds are not drawn by setCompoundDrawablesRelative, so the selector
        // is sized to a square of radioBtnOffSet pixels.
        img.setBounds(0, 0, radioBtnOffSet, radioBtnOffSet)
        radioBtn.setCompoundDrawablesRelative(img, null, null, null)
    }

    private var mCurCountryId: String? = null

    private fun bindingInputLayout(index: Int, textLayout: TextInputLayout, clearView: ImageView) {
        clearView.setOnClickListener { _v -> bindingInputLayoutLambda27(textLayout, clearView, _v) }
        // The typeface is loaded from assets on every call, so each bound layout creates its own
        // Typeface instance.
        textLayout.typeface = Typeface.createFromAsset(assets, "font/arial.ttf")
        var str = textLayout.hint?.toString()
        // A negative index and indices 16 and 17 are optional fields and keep their hint
        // unchanged. All others get a leading "*", for example a hint "City" becomes "*City".
        if (index < 0 || (index == 16) || (index == 17)) {//选填，没必要处理
        } else {
            str = String.format("*%s", str)
            textLayout.hint = str
        }
        val editText = textLayout.editText
        editText?.setOnFocusChangeListener { _v, hasFocus ->
            bindingInputLayoutLambda29(this, textLayout, clearView, index, _v, hasFocus)
        }
        textLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 有焦点且有内容时显示清除符号
                clearView.visibility = if (textLayout.editText?.hasFocus() == true && (s?.length ?: 0) > 0) View.VISIBLE else View.INVISIBLE
            }
        })
    }
}
