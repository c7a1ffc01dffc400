package com.prirevik.fd.module.address.v2.edit

import android.graphics.Typeface
import android.text.Editable
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.StringUtils

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    private var lastBrazilSpecialTextStr: String? = null
    private var mCurProvinceId: Int = 0
    private var mCurCityId: Int = 0
    private var mCurTaxCodeType: Int = 0
    private var mCurCountry: Country? = null
    private var mCurCountryId: String? = null
    private var mCurrentBrazilTaxCodeText: String? = null
    internal var isRequestProvince = false


    private var isAutoIn = false

    private var mProvinceRegion: RegionListBean? = null

    private var isJumpFromBuyNow = false
    private var order_sn: String? = null


    /**
     * Only runs for tax code types 1 and 2, so other types are never reformatted. The field is
     * only rewritten when formatting changed the text. That keeps setText, which fires this
     * watcher again, from recursing forever: on the second pass resultStr equals str and nothing
     * happens.
     */
    private fun afterBrazilSpecialTextChanged(s: Editable) {
        if (mCurTaxCodeType != 1 && mCurTaxCodeType != 2) return

        val str = mBinding.etSpecialInput.text.toString()
        val resultStr = getFormatBrazilCPFOrCNPJString(str, mCurTaxCodeType)

        mCurrentBrazilTaxCodeText = resultStr
        lastBrazilSpecialTextStr = resultStr

        if (str.isNotEmpty() && resultStr != str) {
            mBinding.etSpecialInput.setText(resultStr)
            val spannable: Editable = mBinding.etSpecialInput.text
            try {
                // setText puts the cursor back at the start, so it is moved to the end to let
                // typing continue. Any exception here is only printed.
                mBinding.etSpecialInput.setSelection(spannable.length)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds the punctuation for a Brazilian tax code from whatever was typed. It first strips
     * '.', '-' and '/', then keeps only characters found in brazilPatternStr. Positions count the
     * stripped input from 1, so skipped characters still use up a position. An empty input returns
     * "". Any taxCodeType other than 1 or 2 also returns "".
     */
    private fun getFormatBrazilCPFOrCNPJString(str: String, taxCodeType: Int): String {
        if (str.isEmpty()) return ""
        var str1 = str
        if (str1.contains(".")) str1 = str.replace(".", "")
        if (str1.contains("-")) str1 = str1.replace("-", "")
        if (str1.contains("/")) str1 = str1.replace("/", "")
        val sb = StringBuilder()
        if (taxCodeType == 1) {
            // CPF: 000.000.000-00
            var i = 1
            val length = str1.length
            while (i <= length) {
                val str2 = str1[i - 1].toString()
                if (brazilPatternStr.contains(str2)) {
                    if (i < 9) {
                        // The separator is added only when another character follows, so a
                        // trailing '.' is never left for the user to delete. For example, "123456"
                        // becomes "123.456", not "123.456.".
                        if (i % 3 == 0 && i != str1.length) {
                            sb.append(str2 + ".")
                        } else {
                            sb.append(str2)
                        }
                    } else if (i == 9 && i != str1.length) {
                        sb.append(str2 + "-")
                    } else {
                        sb.append(str2)
                    }
                }
                i++
            }
        } else if (taxCodeType == 2) {
            // CNPJ: 00.000.000/0000-00
            var i2 = 1
            val length2 = str1.length
            while (i2 <= length2) {
                val str3 = str1[i2 - 1].toString()
                if (brazilPatternStr.contains(str3)) {
                    // With type 2 the separators come after positions 2, 5, 8 and 12.
                    // "12345678000195" becomes "12.345.678/0001-95".
                    if ((i2 == 2 || i2 == 5) && i2 != str1.length) {
                        sb.append(str3 + ".")
                    } else if (i2 == 8 && i2 != str1.length) {
                        sb.append(str3 + "/")
                    } else if (i2 == 12 && i2 != str1.length) {
                        sb.append(str3 + "-")
                    } else {
                        sb.append(str3)
                    }
                }
                i2++
            }
        }
        return sb.toString()
    }

    private val brazilPatternStr: String
    /**
     * Undoes the formatting above by removing '.', '-' and '/', so the value sent holds no
     * separators. For example, "123.456.789-01" becomes "12345678901".
     */
    private fun getRealBrazilCPFOrCNPJStr(formatStr: String): String {
        var str = formatStr
        if (str.contains(".")) str = str.replace(".", "")
        if (str.contains("-")) str = str.replace("-", "")
        if (str.contains("/")) str = str.replace("/", "")
        return str
    }

    private var mBirthday: String? = null


    /**
     * Any press is ignored while isRequestProvince is true. No bean is built and no save event is
     * logged.
     */
    private fun doSave(forceSave: Int = 0, isVerify: Boolean = false) {
        if (isRequestProvince) {
            return
        }
        AnalyticsAssistUtil.logEvent("address_save_click")
        val bean = AddAddrBean()
        initAddrBean(bean)
        // An address opened from an order (order_sn not empty) needs a confirm dialog before
        // saving. The buy-now success event is logged only after the save request is issued, and
        // never if the dialog is cancelled.
        if (checkAddrBean(bean)) {
            // 如果是下单地址编辑出来的，提示下
            if (!StringUtils.isEmpty(order_sn)) {
                DialogFactory.createDialogStyleABCD(
                    this,
                    null,
                    CommonUtil.getText(R.string.app_address_edit_order_sure_title),
                    CommonUtil.getText(R.string.app_cancel),
                    CommonUtil.getText(R.string.app_common_upper_yes),
                    false,
                    Typeface.DEFAULT,
                    Typeface.DEFAULT_BOLD,
                    null,
                    CommonUtil.getColor(R.color.color_111111)
                ) { result ->
                    if (result) {
                        requestToSaveAddress(bean, forceSave, isVerify)
                        if (isAutoIn && isJumpFromBuyNow) {
                            AnalyticsAssistUtil.logEvent("d_buy_address_fill_success")
                        }
                    }
                }.show(supportFragmentManager, "")
            } else {
                requestToSaveAddress(bean, forceSave, isVerify)
                if (isAutoIn && isJumpFromBuyNow) {
                    AnalyticsAssistUtil.logEvent("d_buy_address_fill_success")
                }
            }
        } else {
            // When validation fails, the detail section is shown and marked expanded.
            mDataModuleAdapter.isGoneAddressDetail.set(false)
            mDataModuleAdapter.wasExpanded.set(true)
        }
    }

    /**
     * Copies the form into bean. Absent edit texts become "", except zipcode and suburb, which may
     * stay null.
     */
    private fun initAddrBean(bean: AddAddrBean) {
        bean.username = mBinding.tilGuestEmail.editText?.text?.toString() ?: ""
        bean.password = mBinding.tilGuestPwd.editText?.text?.toString() ?: ""
        bean.birthday = mBirthday
        bean.first_name = mBinding.tilFirstName.editText?.text?.toString() ?: ""
        bean.last_name = mBinding.tilLastName.editText?.text?.toString() ?: ""
        bean.tel = mBinding.tilPhoneNumber.editText?.text?.toString() ?: ""
        bean.province_text = mBinding.tilProvinceLayout.editText?.text?.toString() ?: ""
        bean.city_text = mBinding.tilCityLayout.editText?.text?.toString() ?: ""
        var zipStr: String? = null
        // NL and GB have their own zip fields. Only the one matching the current country is read.
        if (mDataModuleAdapter.isNLCountry.get()) {
            zipStr = mBinding.tilZipNlLayout.editText?.text?.toString()
        } else if (mDataModuleAdapter.isGBCountry.get()) {
            zipStr = mBinding.tilZipGbLayout.editText?.text?.toString()
        } else {
            zipStr = mBinding.tilZipNormalLayout.editText?.text?.toString()
        }
        bean.zipcode = zipStr
        bean.address = mBinding.tilAddressLine1Layout.editText?.text?.toString() ?: ""
        bean.sign_building = mBinding.tilAddressLine2Layout.editText?.text?.toString() ?: ""
        bean.thirdPartyBindEmail = mBinding.emailTextInputLayout.editText?.text?.toString() ?: ""
        // id_code is reset every time, so it is non-empty only for CO.
        bean.id_code = ""
        if (isSpecialCountry(null, mCurCountryId)) {
            bean.tax_code_type = mCurTaxCodeType.toString()
            // Brazil sends the last formatted value with the separators removed, not the raw field
            // text. JO, UAE and CL read their value from their own layouts. JO reuses the Colombia
            // id layout.
            bean.tax_code_value = if (CommonUtil.isBRCountry(null, mCurCountryId)) {
                getRealBrazilCPFOrCNPJStr(mCurrentBrazilTaxCodeText ?: "")
            } else {
                mBinding.etSpecialInput.text?.toString() ?: ""
            }
        } else if (CommonUtil.isCOCountry(null, mCurCountryId)) {
            bean.id_code = mBinding.tilColombiaIdLayout.editText?.text?.toString() ?: ""
        } else if (CommonUtil.isJOCountry(null, mCurCountryId)) {
            bean.tax_code_type = mCurTaxCodeType.toString()
            bean.tax_code_value = mBinding.tilColombiaIdLayout.editText?.text?.toString() ?: ""
        } else if (CommonUtil.isUAECountry(null, mCurCountryId)) {
            bean.tax_code_type = mCurTaxCodeType.toString()
            bean.tax_code_value = mBinding.tilUaeIdLayout.editText?.text?.toString() ?: ""
        } else if (CommonUtil.isCLCountry(null, mCurCountryId)) {
            bean.tax_code_type = mCurTaxCodeType.toString()
            bean.tax_code_value = mBinding.tilChileCiRutLayout.editText?.text?.toString() ?: ""
        }

        bean.set_default = if (mBinding.ivDefaultSelectFlag.isSelected) 1 else 0

        // 国家id
        mCurCountry?.let {
            bean.country = it.region_id.toString()
        }
        bean.country_text = mBinding.tilCountryLayout.editText?.text?.toString() ?: ""

        // 省份列表是否为空
        val provinceRegion = mProvinceRegion
        // A null or empty province list is sent as flag 0, and a non-empty one as 1.
        if (provinceRegion == null || provinceRegion.isEmpty())
            bean.setIsEmptyProvinceRegionList(0)
        else
            bean.setIsEmptyProvinceRegionList(1)

        // province and city are set only when their ids pass validation. Otherwise the bean keeps
        // its defaults.
        if (isValidProvinceId()) {
            bean.province = mCurProvinceId.toString()
        }

        if (isValidCityId()) {
            bean.city = mCurCityId.toString()
        }

        if (CommonUtil.isZACountry(null, mCurCountryId)) {
            bean.suburb = mBinding.tilSuburbLayout.editText?.text?.toString()
        }
        // mobile is sent only for SA, and is "" for every other country.
        bean.mobile = if (CommonUtil.isSACountry(null, mCurCountryId)) {
            mBinding.tilMobileNumber.editText?.text?.toString() ?: ""
        } else {
            ""
        }

        if (mDataModuleAdapter.isNLCountry.get()) {
            bean.house_no = mBinding.tilNlHouseNumberLayout.editText?.text?.toString() ?: ""
        } else {
            bean.house_no = mBinding.tilHouseNumberLayout.editText?.text?.toString() ?: ""
        }
        bean.area = mBinding.tilAreaLayout.editText?.text?.toString() ?: ""
        // The landmark, note and location fields are filled only for COD countries. Any checked id
        // other than rb_home, including none, counts as "BUSINESS".
        if (mDataModuleAdapter.isCodCountry.get()) {
            bean.nearest_landmark =
                mBinding.tilNearestLandmarkLayout.editText?.text?.toString() ?: ""
            bean.shipping_note = mBinding.tilShippingNotesLayout.editText?.text?.toString() ?: ""
            bean.location_type =
                if (mBinding.rgLocationTypeGroup.checkedRadioButtonId == R.id.rb_home) "HOME" else "BUSINESS"
        }
    }
}
