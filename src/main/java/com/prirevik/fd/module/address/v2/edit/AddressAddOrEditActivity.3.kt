package com.prirevik.fd.module.address.v2.edit

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.DialogFragment
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.EMailAutoCompleteWindow

/**
 * 地址编辑
 */
class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    /**
     * Sets up every input on the address form once: hints, fonts, clear buttons, focus and text
     * listeners, and the radio groups. Everything here works through mBinding, so it must run
     * after the binding exists.
     */
    override fun initView() {
        mBinding.tilAddressLine2Layout.hint = String.format(
            "%s(%s)",
            getString(R.string.app_edit_address_line_2),
            getString(R.string.app_edit_address_optional)
        )
        mBinding.tilCountryLayout.hint = String.format("*%s", getString(R.string.app_edit_address_country))
        mBinding.tilBirthday.typeface = Typeface.createFromAsset(assets, "font/arial.ttf")

        bindingInputLayout(2, mBinding.tilFirstName, mBinding.ivFirstNameClear)
        bindingInputLayout(3, mBinding.tilLastName, mBinding.ivLastNameClear)
        //电话号码也关联上
        bindingInputLayout(4, mBinding.tilPhoneNumber, mBinding.ivPhoneNumberClear)
        //城市关联
        bindingInputLayout(6, mBinding.tilCityLayout, mBinding.ivCityClear)
        //区域关联
        bindingInputLayout(-1, mBinding.tilAreaLayout, mBinding.ivAreaClear)
        //一行地址
        bindingInputLayout(9, mBinding.tilAddressLine1Layout, mBinding.ivAddressLine1Clear)
        //二行地址
        bindingInputLayout(17, mBinding.tilAddressLine2Layout, mBinding.ivAddressLine2Clear)
        //郊区
        bindingInputLayout(8, mBinding.tilSuburbLayout, mBinding.ivSuburbClear)
        //邮编
        bindingInputLayout(7, mBinding.tilZipNlLayout, mBinding.ivZipClear)
        //普通邮编
        bindingInputLayout(7, mBinding.tilZipNormalLayout, mBinding.ivNormalZipClear)
        //普通House Number
        bindingInputLayout(10, mBinding.tilHouseNumberLayout, mBinding.ivNormalHouseNumberClear)
        //Nl House Number
        bindingInputLayout(10, mBinding.tilNlHouseNumberLayout, mBinding.ivHouseNumberClear)
        //就近地标
        bindingInputLayout(-1, mBinding.tilNearestLandmarkLayout, mBinding.ivNearestLandmarkClear)
        //Shipping Notes
        bindingInputLayout(-1, mBinding.tilShippingNotesLayout, mBinding.ivShippingNotesClear)
        //身份证号码
        bindingInputLayout(11, mBinding.tilColombiaIdLayout, mBinding.ivColombiaIdClear)
        //CI/RUT
        bindingInputLayout(14, mBinding.tilChileCiRutLayout, mBinding.ivChileCiRutClear)
        //邮箱
        bindingInputLayout(0, mBinding.tilGuestEmail, mBinding.ivEmailClear)
        // Two different email layouts are bound, using codes 0 and 15.
        bindingInputLayout(15, mBinding.emailTextInputLayout, mBinding.emailClear)
        //手机号码
        bindingInputLayout(16, mBinding.tilMobileNumber, mBinding.ivMobileNumberClear)

        // 绑定地址规则校验的输入框
        TopCountryAddressInfoManager.instance.bindRuleAddressInfoView(mBinding.tilZipNormalLayout, mBinding.tilPhoneNumber, mBinding.tilAddressLine1Layout, mBinding.tilAddressLine2Layout)

        // The !! throws if the guest-email layout has no EditText. The same field is also read
        // with ?. just below, so that crash would come first.
        EMailAutoCompleteWindow(this, mBinding.tilGuestEmail.editText!!)
        mBinding.tilGuestEmail.editText?.let { emailEditText ->
            emailEditText.filters = arrayOf( InputFilter { sequence, _, _, _, _, _ ->
                sequence.toString().replace("\\s".toRegex(), "")
            })
        }

        mBinding.ivBirthdayHelper.setOnClickListener { helperBirthdayDialog() }
        mBinding.ivPwdHelper.setOnClickListener {
            val dialog = AddressBottomSheetDialog.newInstance(viewModel)
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
            // showNow commits at once and fails if the fragment manager has already saved its
            // state. A fast second tap adds another sheet under the same tag.
            dialog.showNow(supportFragmentManager, "AddressBottomSheetDialog")
        }
        mBinding.ivSpecialInputClear.setOnClickListener {
            mBinding.etSpecialInput.setText("")
            // Resets clickedPosition together with the text, so a cleared special input does not
            // keep its earlier selection.
            clickedPosition = -1
        }
        // The clear icon is only managed here while the title matches one of the two Brazil
        // tax-number strings. For other titles, focus changes leave the icon's visibility
        // untouched.
        mBinding.etSpecialInput.setOnFocusChangeListener { v, hasFocus ->
            val isBIN =
                getString(R.string.app_brazil_blnbrazilfiscalcode) == mBinding.tvSpecialTitle.text.toString() || getString(R.string.app_brazil_bln_tax_number) == mBinding.tvSpecialTitle.text.toString()
            if (isBIN) {
                if (hasFocus) {
                    val inputText = mBinding.etSpecialInput.text?.toString()
                    // Once isNullOrEmpty is false the length is already at least 1, so the second
                    // test adds nothing.
                    if (!inputText.isNullOrEmpty() && inputText.length >= 1)
                        mBinding.ivSpecialInputClear.visibility = View.VISIBLE
                    else {
                        mBinding.ivSpecialInputClear.visibility = View.GONE
                    }
                } else {
                    mBinding.ivSpecialInputClear.visibility = View.GONE
                }
            }
        }
        // onTextChanged only forwards non-null text to the Brazil formatter.
        mBinding.etSpecialInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (null != s) {
                    onBrazilSpecialTextChanged(s, start, before, count)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Only non-empty text hides the special-field error views and shows the clear
                // icon. Clearing the field leaves the tips and the icon as they were.
                // afterBrazilSpecialTextChanged runs for every non-null edit, empty ones included.
                if (s?.toString()?.length ?: 0 > 0) {
                    mBinding.vSpecialLineTips.visibility = View.GONE
                    mBinding.tvSpecialErrorTips.visibility = View.GONE
                    if (mBinding.etSpecialInput.isFocused)
                        mBinding.ivSpecialInputClear.visibility = View.VISIBLE
                }
                s?.let { afterBrazilSpecialTextChanged(it) }
            }
        })
        // A new Typeface is created from the same asset several times in this method. This
        // instance is shared by country, phone, and province.
        val typeFace = Typeface.createFromAsset(assets, "font/arial.ttf")
        mBinding.tilCountryLayout.typeface = typeFace
        mBinding.tilPhoneNumber.typeface = typeFace
        mBinding.ivPhoneNumberClear.setOnClickListener { v -> mBinding.tilPhoneNumber.editText!!.setText("") }
        // Phone and province go through onEditTextFocus, which drives their own clear icons.
        mBinding.tilPhoneNumber.editText?.setOnFocusChangeListener { v, hasFocus ->
            onEditTextFocus(v, hasFocus, mBinding.ivPhoneNumberClear)
        }
        mBinding.tilPhoneNumber.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()?.length ?: 0 > 0) {
                    mBinding.tilPhoneNumber.error = null
                    mBinding.tilPhoneNumber.isErrorEnabled = false
                    if (mBinding.tilPhoneNumber.editText?.isFocused == true)
                        mBinding.ivPhoneNumberClear.visibility = View.VISIBLE
                }

            }

        })

        mBinding.tilProvinceLayout.typeface = typeFace

        mBinding.ivProvinceClear.setOnClickListener { v -> mBinding.tilProvinceLayout.editText!!.setText("") }
        mBinding.tilProvinceLayout.editText?.setOnFocusChangeListener { v, hasFocus ->
            onEditTextFocus(v, hasFocus, mBinding.ivProvinceClear)
        }
        mBinding.tilProvinceLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()?.length ?: 0 > 0) {
                    mBinding.tilProvinceLayout.error = null
                    mBinding.tilProvinceLayout.isErrorEnabled = false
                    if (mBinding.tilProvinceLayout.editText?.isFocused == true)
                        mBinding.ivProvinceClear.visibility = View.VISIBLE
                }
            }

        })

        // Both values are read when focus changes. The clear icon is hidden and the helper text
        // shown only when the field has focus, holds text, and already shows an error. Losing
        // focus always clears the helper text and hides the icon.
        mBinding.tilGuestPwd.editText?.setOnFocusChangeListener { v, hasFocus ->
            val inputTxt =
                if (null == mBinding.tilGuestPwd.editText?.text) "" else mBinding.tilGuestPwd.editText?.text?.toString()
            val errorTxt =
                if (null == mBinding.tilGuestPwd.error) "" else mBinding.tilGuestPwd.error?.toString()
            if (hasFocus) {
                if (!TextUtils.isEmpty(inputTxt) && !TextUtils.isEmpty(errorTxt)) {
                    mBinding.ivPwdClear.visibility = View.GONE
                    mBinding.tilGuestPwd.helperText = "请输入8-20位由数字、字母组成的密码"
                } else {
                    mBinding.ivPwdClear.visibility = View.VISIBLE
                }
            } else {
                mBinding.tilGuestPwd.helperText = ""
                mBinding.ivPwdClear.visibility = View.GONE
            }
        }
        mBinding.tilGuestPwd.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()?.length ?: 0 > 0) {
                    mBinding.tilGuestPwd.error = null
                    mBinding.tilGuestPwd.isErrorEnabled = false
                    // Only turns the icon visible when the field has focus. Otherwise it keeps
                    // whatever visibility it had. Empty text uses INVISIBLE, not GONE, so the icon
                    // keeps its layout space.
                    mBinding.ivPwdClear.visibility =
                        if (mBinding.tilGuestPwd.editText?.isFocused == true && mBinding.ivPwdClear.visibility != View.VISIBLE)
                            View.VISIBLE else mBinding.ivPwdClear.visibility
                } else {
                    mBinding.ivPwdClear.visibility = View.INVISIBLE
                }
            }

        })
        mBinding.ivPwdClear.setOnClickListener { v -> mBinding.tilGuestPwd.editText?.setText("") }

        mBinding.tilGuestPwd.typeface = Typeface.createFromAsset(assets, "font/arial.ttf")
        val str = mBinding.tilGuestPwd.hint?.toString()
        // Any hint from the layout gets a leading "*". If there is no hint, str is null and the
        // result is the literal text "*null".
        mBinding.tilGuestPwd.hint = String.format("*%s", str)

        // Counts every time address line 1 loses focus. Each loss binds the rule-check views
        // again, so rules picked up after the first binding reach these four fields.
        var addressLine1FocusLostCount = 0
        mBinding.tilAddressLine1Layout.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {//失去焦点时重新绑定地址规则校验
                addressLine1FocusLostCount++
                TopCountryAddressInfoManager.instance.bindRuleAddressInfoView(mBinding.tilZipNormalLayout, mBinding.tilPhoneNumber, mBinding.tilAddressLine1Layout, mBinding.tilAddressLine2Layout)
            }
        }

        mBinding.tilAddressLine2Layout.editText?.setOnFocusChangeListener { v, hasFocus ->
            onEditTextFocus(v, hasFocus, mBinding.ivAddressLine2Clear)
        }
        mBinding.tilAddressLine2Layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The length is never negative, so the first test is always true. Any text of 50
                // characters or fewer clears the error, and an empty field also clears it. Text
                // longer than 50 leaves any error already set in place.
                if (s?.toString()?.length ?: 0 >= 0 && s?.toString()?.length ?: 0 <= 50) {
                    mBinding.tilAddressLine2Layout.error = null
                    mBinding.tilAddressLine2Layout.isErrorEnabled = false
                    if (mBinding.tilAddressLine2Layout.editText?.isFocused == true)
                        mBinding.ivAddressLine2Clear.visibility = View.VISIBLE
                }
            }

        })

        // Reads checkedRadioButtonId and ignores checkedId. Any other id, including none being
        // checked, leaves locationType unchanged.
        mBinding.rgLocationTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            when (group.checkedRadioButtonId) {
                R.id.rbHome -> {
                    newAddress.locationType = ENUMLocationType.HOME
                }
                R.id.rbBusiness -> newAddress.locationType = ENUMLocationType.BUSINESS
            }

        }
        // All five radio buttons get the same 20dp size, converted to pixels through the
        // application context.
        setRadioButtonBounds(mBinding.rbHome, CommonUtil.dip2px(Utils.getApp(), 20.0F))
        setRadioButtonBounds(mBinding.rbBusiness, CommonUtil.dip2px(Utils.getApp(), 20.0F))

        setRadioButtonBounds(mBinding.rbLeftBtn, CommonUtil.dip2px(Utils.getApp(), 20.0F))
        setRadioButtonBounds(mBinding.rbMiddleBtn, CommonUtil.dip2px(Utils.getApp(), 20.0F))
        setRadioButtonBounds(mBinding.rbRightBtn, CommonUtil.dip2px(Utils.getApp(), 20.0F))
        // Each special button fires one clickableSpan action: date, CPF, or CNPJ. A cleared group
        // does nothing.
        mBinding.rgSpecialGroup.setOnCheckedChangeListener { group, checkedId ->
            when (group.checkedRadioButtonId) {
                R.id.rbLeftBtn -> {
                    clickableSpan.clickActionDate()
                }
                R.id.rbMiddleBtn -> {
                    clickableSpan.clickActionCPF()
                }
                R.id.rbRightBtn -> {
                    clickableSpan.clickActionCNPJ()
                }
            }
        }
    }

}
