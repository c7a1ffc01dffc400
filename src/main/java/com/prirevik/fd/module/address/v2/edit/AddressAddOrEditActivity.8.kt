package com.prirevik.fd.module.address.v2.edit

import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.prirevik.common.util.Utils
import com.prirevik.fd.BuildConfig
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.widget.FDFontTextView

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    private var order_sn: String? = null
    private var extraPoints: String? = null

    // Focuses the special ID input, shows its tip and scrolls it into view
    private fun showSpecialIdInputTips() {
        KeyboardUtils.showSoftInput(mBinding.etSpecialInput)
        showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_sa_id_tips))
        // The cursor is moved to the end so typing continues after the existing text.
        mBinding.etSpecialInput.setSelection(mBinding.etSpecialInput.text.toString().length)
        // A small 10dp nudge keeps the tip visible above the keyboard.
        mBinding.nestedSv.scrollBy(0, CommonUtil.dip2px(Utils.getApp(), 10f))
    }

    // Focuses the UAE ID input, shows its tip and scrolls it into view
    private fun showUaeIdInputTips() {
        KeyboardUtils.showSoftInput(mBinding.tilUaeIdLayout.editText)
        showErrorTips(mBinding.tilUaeIdLayout, CommonUtil.getText(R.string.app_address_uae_id_number_tips))
        mBinding.tilUaeIdLayout.editText?.setSelection(
            mBinding.tilUaeIdLayout.editText?.text?.toString()?.length ?: 0
        )
        mBinding.tilUaeIdLayout.top
        mBinding.nestedSv.scrollBy(0, CommonUtil.dip2px(Utils.getApp(), 10f))
    }

    /**
     * Picks exactly one notice: order edit tip, logged-in points tip, or guest coupon tip.
     */
    private fun updateNoticeLayout() {
        // An existing order number takes priority. In that case the order edit tip is shown and
        // neither the points notice nor the coupon notice is touched.
        if (!StringUtils.isEmpty(this.order_sn)) {
            val prefix: String = CommonUtil.getText(R.string.app_address_edit_order_tip)
            val price: String =
                String.format(prefix, CommonUtil.getText(R.string.app_address_edit_order_once_tip))
            val noticeTextView =
                mBinding.lcOrderAddressEdit.findViewById<FDFontTextView>(R.id.tv_order_address_edit_notice)
            noticeTextView.setText(
                CommonUtil.getCommonColorSpannableStr(
                    CommonUtil.getText(R.string.app_address_edit_order_once_tip),
                    price, CommonUtil.getColor(R.color.color_red)
                )
            )
            this.mBinding.lcOrderAddressEdit.visibility = View.VISIBLE
        } else {
            if (UserInfoManager.get().isLoginIn()) {
                // A missing or unparseable points value falls back to 0, which hides the notice.
                val points = extraPoints.parse2Int(0)
                if (points > 0) {
                    val valueSpan = points.toString()
                    val temp: String = this.getString(R.string.app_address_list_points_tip)
                    val s = String.format(temp, valueSpan)
                    val str: CharSequence = s
                    val spannable = SpannableString(str)
                    val colorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_fc6c1d))
                    // The span covers the first occurrence of the number in the formatted text.
                    // For example, "Get 50 points" with points 50 gives start 4 and end 6. If the
                    // template already contains the same digits earlier, those digits get coloured
                    // instead.
                    val start: Int = str.indexOf(valueSpan)
                    val end: Int = start + valueSpan.length
                    // indexOf returns -1 when the value is missing from the localized text. In
                    // that case the text is shown without colour rather than calling setSpan with
                    // an invalid range.
                    if (start >= 0 && end > 0 && end > start) {
                        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    this.mBinding.tvNotice.setText(spannable)
                    mBinding.ivPointsIcon.setImageResource(R.drawable.icon_address_f_letter)
                    this.mBinding.clNotice.visibility = View.VISIBLE
                } else {
                    this.mBinding.clNotice.visibility = View.GONE
                }
            } else {
                // The coupon text is built from the flavor and the country, then followed by the
                // localized "off" word. For example, "10% off" for US and "5% off" for other
                // countries outside the td flavor.
                var couponValue: String = if (BuildConfig.FLAVOR == "td") {
                    "20%"
                } else {
                    if ("US" == CountryManager.get().getSelectedCountryCodeValue()) {
                        "10%"
                    } else {
                        "5%"
                    }
                }
                couponValue += " ${CommonUtil.getText(R.string.app_off)}"

                val noticeHint: String =
                    String.format(
                        CommonUtil.getText(R.string.app_address_detail_coupon),
                        couponValue
                    )
                val str: CharSequence = noticeHint
                val spannable = SpannableString(str)
                val colorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_fc6c1d))
                // This matches the full "value off" string, so a translation that splits or
                // rewords it simply stays uncoloured.
                val start: Int = str.indexOf(couponValue)
                val end: Int = start + couponValue.length
                if (start >= 0 && end > 0 && end > start) {
                    spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                this.mBinding.tvNotice.setText(spannable)
                mBinding.ivPointsIcon.setImageResource(R.drawable.icon_address_discount)
                this.mBinding.clNotice.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Group types on the left slot. The codes match the mCurTaxCodeType values set in
     * changeSpecialLeftTaxCodeDefaultText: 1 BR, 3 SA, 6 TW, 11 AR, 14 QA.
     */
    private fun isSpecialLeftType(currentGroupType: String) =
        currentGroupType == "3" || currentGroupType == "1"
                || currentGroupType == "6" || currentGroupType == "11"
                || currentGroupType == "14"

    /**
     * Right-slot codes, matching changeSpecialRightTaxCodeDefaultText: 2 BR, 4 SA, 8 TW, 12 AR, 15
     * QA.
     */
    private fun isSpecialRightType(currentGroupType: String) =
        currentGroupType == "2" || currentGroupType == "4"
                || currentGroupType == "8" || currentGroupType == "12"
                || currentGroupType == "15"

    private fun isSpecialMiddleType(currentGroupType: String) =
        currentGroupType == "7"

    private fun isSpecialUAETaxType(currentGroupType: String) =
        currentGroupType == "9"

    /**
     * Codes overlap with the left and right checks, so one group type can match both a slot check
     * and a country check.
     */
    private fun isSpecialSATaxType(currentGroupType: String) =
        currentGroupType == "3" || currentGroupType == "4"

    private fun isSpecialBRTaxType(currentGroupType: String) =
        currentGroupType == "1" || currentGroupType == "2"

    private fun isSpecialTWTaxType(currentGroupType: String) =
        currentGroupType == "6" || currentGroupType == "7" || currentGroupType == "8"

    /**
     * Sets up the left-slot ID field for the given country. It clears the error, applies the
     * numeric default, and then applies the country's hint, length limit and tax code type.
     */
    private fun changeSpecialLeftTaxCodeDefaultText(
        countryCode: String,
        countryId: String,
        defaultSpecialText: String? = null
    ) {
        hideErrorSpecialIdTips()

        mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_NUMBER
        // The text is reset before the country branch runs, so a country that matches no branch
        // keeps the old hint and filters but gets the new text.
        mBinding.etSpecialInput.setText(defaultSpecialText ?: "")
        mBinding.ivSpecialInputClear.visibility = View.GONE

        when {
            CommonUtil.isSACountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_national_number)
                mCurTaxCodeType = 3
                this.mBinding.etSpecialInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            }
            CommonUtil.isBRCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_id_cpf)
                mCurTaxCodeType = 1
                this.mBinding.etSpecialInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(14))
                if (defaultSpecialText != null) { //当前有特殊化文本处理
                    this.mCurrentBrazilTaxCodeText = defaultSpecialText
                    // The field gets the formatted form for display, while
                    // mCurrentBrazilTaxCodeText keeps the text exactly as passed in.
                    mBinding.etSpecialInput.setText(getFormatBrazilCPFOrCNPJString(defaultSpecialText, mCurTaxCodeType))
                }
            }
            CommonUtil.isTWCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = this.getString(R.string.app_common_tfn)
                this.mBinding.etSpecialInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                mCurTaxCodeType = 6
            }
            CommonUtil.isARCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = "DNI"
                mCurTaxCodeType = 11
                this.mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(9))
            }
            CommonUtil.isQACountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = String.format("* %s", CommonUtil.getText(R.string.app_address_qatar_id_placeholder))
                mCurTaxCodeType = 14
                this.mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(11))
            }
        }
    }

    /**
     * Only TW has a middle slot, so for any other country only the reset is applied.
     */
    private fun changeSpecialMiddleTaxCodeDefaultText(
        countryCode: String,
        countryId: String,
        defaultSpecialText: String? = null
    ) {
        hideErrorSpecialIdTips()

        mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_NUMBER
        mBinding.etSpecialInput.setText(defaultSpecialText ?: "")
        mBinding.ivSpecialInputClear.visibility = View.GONE

        when {
            CommonUtil.isTWCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = this.getString(R.string.app_common_id)
                mCurTaxCodeType = 7
                this.mBinding.etSpecialInput.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(30))
            }

        }
    }

    /**
     * The right-slot counterpart follows the same reset-then-configure order, using the company or
     * alternate ID per country.
     */
    private fun changeSpecialRightTaxCodeDefaultText(
        countryCode: String,
        countryId: String,
        defaultSpecialText: String? = null
    ) {
        hideErrorSpecialIdTips()

        mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_NUMBER
        mBinding.etSpecialInput.setText(defaultSpecialText ?: "")
        mBinding.ivSpecialInputClear.visibility = View.GONE

        when {
            CommonUtil.isSACountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_company_registr)
                mCurTaxCodeType = 4
                this.mBinding.etSpecialInput.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            }
            CommonUtil.isBRCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_id_cnpj)
                mCurTaxCodeType = 2
                this.mBinding.etSpecialInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(18))
                if (defaultSpecialText != null) { // 当前有特殊化文本处理
                    this.mCurrentBrazilTaxCodeText = defaultSpecialText
                    mBinding.etSpecialInput.setText(getFormatBrazilCPFOrCNPJString(defaultSpecialText, mCurTaxCodeType))
                }
            }
            CommonUtil.isTWCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = this.getString(R.string.app_common_ppn)
                mCurTaxCodeType = 8
                this.mBinding.etSpecialInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
            }
            CommonUtil.isARCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = "CUIT"
                mCurTaxCodeType = 12
                this.mBinding.etSpecialInput.filters = (arrayOf(InputFilter.LengthFilter(11)))
            }
            CommonUtil.isQACountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint =
                    String.format("* %s", CommonUtil.getText(R.string.app_address_passport_number))
                mCurTaxCodeType = 15
                this.mBinding.etSpecialInput.filters =
                    arrayOf(InputFilter.LengthFilter(30))
                // This is set after the common TYPE_CLASS_NUMBER default so passport numbers can
                // hold letters. Reordering it would force numeric input.
                mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    private fun onBrazilSpecialTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only the Brazil CPF (1) and CNPJ (2) types are reformatted. Every other tax code type
        // passes through untouched.
        if (this.mCurTaxCodeType != 1 && this.mCurTaxCodeType != 2) {
            return
        }

        // A change starting at 0 that adds more than one character is taken as a whole-text
        // replacement, such as setText or a paste, and is left as it is rather than treated as
        // typing.
        if (start == 0 && count > 1) {
            return
        }

        val inputStr = s.toString()
        val realInputStr = getRealBrazilCPFOrCNPJStr(inputStr)

        val len = realInputStr.length
        // Stop when the input has no bare characters left, for example when it was cleared, so
        // there is nothing to reformat.
        if (len == 0) {
            return
        }

        // On a deletion, compare the bare characters before and after. If they are equal, only a
        // separator was removed, so the character before the cursor is deleted from the previous
        // text instead. Without this, backspace over a separator would do nothing.
        if (before > 0) {
            try {
                if (lastBrazilSpecialTextStr.isEmpty()) {
                    return
                }
                val beforeStr = getRealBrazilCPFOrCNPJStr(lastBrazilSpecialTextStr)
                if (realInputStr == beforeStr) { // 减少操作
                    val etStringBuilder = StringBuilder()
                    etStringBuilder.append(lastBrazilSpecialTextStr)
                    // start is at least 1 here when a separator sits before the cursor. Any
                    // out-of-range index throws and is swallowed by the catch, leaving the text
                    // unchanged.
                    etStringBuilder.deleteCharAt(start - 1)
                    mBinding.etSpecialInput.setText(etStringBuilder.toString())
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 标记当前的证件号校验文本的类型
     */
    private var mCurTaxCodeType = 0

    /**
     * 巴西当前的证件号文本
     */
    private var mCurrentBrazilTaxCodeText: String? = null

    /**
     * 巴西证件号上一次的原始文本
     */
    private var lastBrazilSpecialTextStr: String = ""

}
