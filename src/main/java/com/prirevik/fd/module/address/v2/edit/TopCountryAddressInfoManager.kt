/*
 * Holds per-country address rules for an address edit form. It maps a country code or id to one of
 * twenty listed countries or to a fallback, caps input length on the bound zip, phone and address
 * text fields, and checks the fields of an AddAddrBean. changeCountryAddressRules must run after a
 * country is chosen and before the checks, because it stores the current country and the on/off
 * switch that the zip, phone and house-number checks read. The checks return Booleans or tip text.
 * The public error-tip fields are refreshed by the rule setters and by the address and province
 * checks, for the form to display.
 */
package com.prirevik.fd.module.address.v2.edit

import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import com.prirevik.fd.R
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.utils.CommonUtil
import com.google.android.material.textfield.TextInputLayout

/**
 * One object holds all mutable state: the current country, the switch, the bound layouts and the
 * tip texts. Callers of the shared instance therefore see whatever the last caller set or bound.
 */
class TopCountryAddressInfoManager {
    /**
     * Written only by changeCountryAddressRules. It starts at the fallback value, so checks made
     * before any country change use the non-listed rules.
     */
    private var mCurTopCountry = OTHER_COUNTRY

    // 是否开启前20个国家
    var isTop20CountryOpen = false

    /**
     * These stay null until bindRuleAddressInfoView runs. Every use goes through ?., so the checks
     * still work without views and only the length filters are skipped.
     */
    private var tilZipLayout: TextInputLayout? = null
    private var tilPhoneNumberLayout: TextInputLayout? = null
    private var tilAddressLine1Layout: TextInputLayout? = null
    private var tilAddressLine2Layout: TextInputLayout? = null

    /**
     * Resolved once, when the object is built. The public tip fields below start from these
     * values, and the setters restore them for the default cases.
     */
    private val defaultZipErrorTips = CommonUtil.getText(R.string.app_edit_address_zip_post_number_tip)
    private val defaultPhoneNoErrorTips = CommonUtil.getText(R.string.app_address_phone_no_limit_6_to_11)
    private val defaultAddressLine1Tips = CommonUtil.getText(R.string.app_address_tc_line1_tip)
    private val defaultAddressLine2Tips = CommonUtil.getText(R.string.app_address_tc_line2_tip)
    private val defaultProvinceErrorTips = CommonUtil.getText(R.string.app_edit_address_state_tip)
    private val defaultCityErrorTips = CommonUtil.getText(R.string.app_address_tc_city_tip)
    private val defaultHouseNoErrorTips = CommonUtil.getText(R.string.app_address_tc_house_no_tip)
    /**
     * Returned by handleHouseNoError when the house number is empty or only whitespace.
     */
    private val houseNoAllSpaceErrorTips = CommonUtil.getText(R.string.app_address_house_number)
    private val addressLine1AllSpaceOrNumberErrorTips =
        CommonUtil.getText(R.string.app_address_address_line1_tip)

    /**
     * Public tip texts read by the form. Each holds the text from the last rule applied or the
     * last check that set it, not necessarily from a failed check.
     */
    var zipErrorTips = defaultZipErrorTips
    var phoneNoErrorTips = defaultPhoneNoErrorTips
    var addressLine1ErrorTips = defaultAddressLine1Tips
    var addressLine2ErrorTips = defaultAddressLine2Tips
    var provinceErrorTips = defaultProvinceErrorTips
    var cityErrorTips = defaultCityErrorTips
    var houseNoErrorTips = defaultHouseNoErrorTips

    //需要绑定地址相关View
    fun bindRuleAddressInfoView(tilZipLayout: TextInputLayout, tilPhoneNumberLayout: TextInputLayout, tilAddressLine1Layout: TextInputLayout, tilAddressLine2Layout: TextInputLayout) {
        // Keeps references to the layouts so later rule changes can set length filters on their
        // edit texts.
        this.tilZipLayout = tilZipLayout
        this.tilPhoneNumberLayout = tilPhoneNumberLayout
        this.tilAddressLine1Layout = tilAddressLine1Layout
        this.tilAddressLine2Layout = tilAddressLine2Layout
    }

    /**
     * Ignores the switch, so it returns true for any of the twenty listed countries even while
     * their rules are off.
     */
    fun isTopCountry(countryText: String?, countryId: String?): Boolean {
        val topCountry = getTopCountry(countryText, countryId)
        return topCountry != OTHER_COUNTRY
    }

    //根据国家信息配置相关规则
    public fun changeCountryAddressRules(isCurCountrySwitchOpen: Boolean, countryText: String?, countryId: String?) {
        // The country is stored even when the switch is off. handleHouseNoError reads it without
        // looking at the switch.
        val topCountry = getTopCountry(countryText, countryId)
        mCurTopCountry = topCountry
        this.isTop20CountryOpen = isCurCountrySwitchOpen
        // With the switch off, every country, listed or not, gets the fallback rules worked out
        // from its code and id.
        if (isCurCountrySwitchOpen) {
            when (topCountry) {
                UNITED_STATES -> change2UnitedStatesCountry()
                MEXICO -> change2MexicoCountry()
                CANADA -> change2CanadaCountry()
                FRANCE -> change2FranceCountry()
                AUSTRALIA -> change2AustraliaCountry()
                SWITZERLAND -> change2SwitzerlandCountry()
                DENMARK -> change2DenmarkCountry()
                NORWAY -> change2NorwayCountry()
                // Reached only when no listed country matched. The raw code and id are passed on
                // so change2OtherCountry can pick its special cases from them.
                OTHER_COUNTRY -> change2OtherCountry(countryText, countryId)
                ITALY -> change2ItalyCountry()
                SPAIN -> change2SpainCountry()
                RUSSIAN_FEDERATION -> change2RussianFederationCountry()
                SWEDEN -> change2SwedenCountry()
                GERMANY -> change2GermanyCountry()
                UNITED_KINGDOM -> change2UnitedKingdomCountry()
                POLAND -> change2PolandCountry()
                NETHERLANDS -> change2NetherlandsCountry()
                BELGIUM -> change2BelgiumCountry()
                FINLAND -> change2FinlandCountry()
                AUSTRIA -> change2AustriaCountry()
                CZECH_REPUBLIC -> change2CzechRepublicCountry()
            }
        } else {
            change2OtherCountry(countryText, countryId)
        }
    }

    /**
     * Checks only the length of the trimmed zip, and a null zip returns false. With the switch on,
     * each listed country has its own allowed lengths; for example, the United States accepts 5 or
     * 10 characters, so both 12345 and 12345-6789 pass. The fallback case and the switch-off path
     * use isNormalValidZipCode.
     */
    fun isValidZipCode(bean: AddAddrBean): Boolean {
        var isValid = false
        var zipcode = bean.zipcode?.trim() ?: return false
        if (isTop20CountryOpen) {
            when (mCurTopCountry) {
                UNITED_STATES -> isValid = (zipcode?.length == 5 || zipcode?.length == 10)
                MEXICO -> isValid = zipcode?.length == 5
                CANADA -> isValid = (zipcode?.length == 6 || zipcode?.length == 7)
                FRANCE -> isValid = zipcode?.length == 5
                AUSTRALIA -> isValid = zipcode?.length == 4
                SWITZERLAND -> isValid = zipcode?.length == 4
                DENMARK -> isValid = zipcode?.length == 4
                NORWAY -> isValid = zipcode?.length == 4
                OTHER_COUNTRY -> isValid = isNormalValidZipCode(bean)
                ITALY -> isValid = zipcode?.length == 5
                SPAIN -> isValid = zipcode?.length == 5
                RUSSIAN_FEDERATION -> isValid = zipcode?.length == 6
                SWEDEN -> isValid = (zipcode?.length == 5 || zipcode?.length == 6)
                GERMANY -> isValid = zipcode?.length == 5
                // The range is inclusive, so lengths 6, 7 and 8 pass, and a 5-character code
                // fails.
                UNITED_KINGDOM -> isValid = zipcode?.length in 6..8
                POLAND -> isValid = (zipcode?.length == 5 || zipcode?.length == 6)
                NETHERLANDS -> isValid = (zipcode?.length == 6 || zipcode?.length == 7)
                BELGIUM -> isValid = zipcode?.length == 4
                FINLAND -> isValid = zipcode?.length == 5
                AUSTRIA -> isValid = zipcode?.length == 4
                CZECH_REPUBLIC -> isValid = (zipcode?.length == 5 || zipcode?.length == 6)
            }
        } else {
            // Unlike the branch above, this path reads the untrimmed zip inside
            // isNormalValidZipCode.
            isValid = isNormalValidZipCode(bean)
        }
        return isValid
    }

    /**
     * Works on the untrimmed zip. The special cases do not fall through: a code for which
     * isBRCountry is true and that has 7 characters returns false rather than reaching the
     * two-or-more rule.
     */
    private fun isNormalValidZipCode(bean: AddAddrBean): Boolean {
        if (CommonUtil.isBRCountry(bean.country_text, bean.country))
        {
            if (bean.zipcode.length == 8)
               return true;
        }
        else if (CommonUtil.isGBCountry(bean.country_text, bean.country)){
            if (bean.zipcode.length in  6..8)
                return true;
        }else if (2 <= bean.zipcode.length){
            return true;
        }
        return false
    }

    /**
     * Checks the trimmed phone text, and null returns false. With the switch on, the result
     * depends on length and sometimes on the leading digits for the stored country. With the
     * switch off, the result comes entirely from the bean's own isValidPhoneNumber.
     */
    fun isValidPhoneNumber(bean: AddAddrBean): Boolean {
        var isValid = false
        val phoneNo = bean.tel?.trim() ?: return false
        if (isTop20CountryOpen) {
            when (mCurTopCountry) {
                UNITED_STATES -> isValid = phoneNo?.length == 10
                MEXICO -> isValid = phoneNo?.length == 10
                CANADA -> isValid = phoneNo?.length == 10
                FRANCE -> isValid = phoneNo?.length == 10 && phoneNo.startsWith("0")
                // Accepts 9 characters without a leading 0, or 10 characters with one. So
                // 412345678 and 0412345678 both pass, while 012345678 fails.
                AUSTRALIA -> isValid = (phoneNo?.length == 9 && !phoneNo.startsWith("0")) || (phoneNo?.length == 10 && phoneNo.startsWith("0"))
                SWITZERLAND -> isValid = (phoneNo?.length == 9 && !phoneNo.startsWith("0")) || (phoneNo?.length == 10 && phoneNo.startsWith("0"))
                DENMARK -> isValid = phoneNo?.length == 8
                NORWAY -> isValid = phoneNo?.length == 8
                // Reached only with the switch on and no listed country. A few codes still get
                // their own length and prefix rules, and the rest accept 6 to 11 characters.
                OTHER_COUNTRY -> {
                   if (CommonUtil.isSACountry(bean.country_text, bean.country)) {
                        isValid = phoneNo?.length == 9 && phoneNo.startsWith("5")
                   }
                    else if (CommonUtil.isBRCountry(bean.country_text, bean.country)) {
                        isValid = phoneNo?.length == 9
                    } else if (CommonUtil.isPLCountry(bean.country_text, bean.country)) {
                        isValid = phoneNo?.length == 11
                    } else if (CommonUtil.isRUCountry(bean.country_text, bean.country)) {
                        isValid = phoneNo?.length == 10 && phoneNo.startsWith("9")
                    } else {
                        // Both ends are inclusive, so 6 and 11 characters pass, and 5 or 12 fail.
                        isValid = phoneNo?.length in 6..11
                    }
                }
                ITALY -> isValid = phoneNo?.length in 6..11
                SPAIN -> isValid = phoneNo?.length == 9
                RUSSIAN_FEDERATION -> isValid = phoneNo?.length == 10 && phoneNo.startsWith("9")
                // Needs exactly 10 characters starting with 07, for example 0701234567.
                SWEDEN -> isValid = phoneNo?.length == 10 && phoneNo.startsWith("07")
                GERMANY -> isValid = phoneNo?.length in 6..11
                UNITED_KINGDOM -> isValid = phoneNo?.length in 6..11
                POLAND -> isValid = phoneNo?.length == 9
                NETHERLANDS -> isValid = (phoneNo?.length == 9 && !phoneNo.startsWith("0")) || (phoneNo?.length == 10 && phoneNo.startsWith("0"))
                BELGIUM -> isValid = (phoneNo?.length == 9 && !phoneNo.startsWith("0")) || (phoneNo?.length == 10 && phoneNo.startsWith("0"))
                FINLAND -> isValid = phoneNo?.length in 9..11
                AUSTRIA -> isValid = phoneNo?.length in 6..11
                CZECH_REPUBLIC -> isValid = phoneNo?.length == 9
            }
        } else {
            isValid = bean.isValidPhoneNumber()
        }
        return isValid
    }

    /**
     * Spaces are stripped before the digit scan, so "12 34" counts as all digits and "   " counts
     * as empty. Either case sets the all-space-or-number tip and fails. Otherwise the trimmed
     * length is checked against a per-code range, and the field's max length and tip are set to
     * match that range. For example, "Main St 5" trims to 9 characters and passes every range.
     */
    fun isValidAddressLine1(bean: AddAddrBean): Boolean {
        // address1 全部是空格不给提交
        // address1 全部是数字不给提交
        val address1Trim = bean.address.replace(" ", "")
        // The scan starts true, so an empty stripped string counts as all digits. It is rejected
        // anyway by the emptiness test below.
        var isAllDigit = true
        for (index in address1Trim.indices)
        {
            if (!Character.isDigit(address1Trim[index]))
            {
                isAllDigit = false;
            }
        }
        // The length check uses the trimmed text, not the stripped one, so inner spaces count
        // toward the limit.
        if (bean.address.replace(" ", "").isNotEmpty() && !isAllDigit) {
            if (CommonUtil.isMXCountry(bean.country_text, bean.country))
            {
                // Replaces any filters already on the field with a single length limit equal to
                // the upper bound of the range checked below.
                tilAddressLine1Layout?.editText?.filters = arrayOf(LengthFilter(25))
                addressLine1ErrorTips = CommonUtil.getText(R.string.app_address_addresslin1_limit_5_25)
                return bean.address?.trim()?.length in 5..25
            }else if (CommonUtil.isGBCountry(bean.country_text, bean.country)){
                tilAddressLine1Layout?.editText?.filters = arrayOf(LengthFilter(40))
                addressLine1ErrorTips = CommonUtil.getText(R.string.app_address_addresslin1_limit_5_40)
                return bean.address?.trim()?.length in 5..40
            }else{
                tilAddressLine1Layout?.editText?.filters = arrayOf(LengthFilter(50))
                addressLine1ErrorTips = defaultAddressLine1Tips
                return bean.address?.trim()?.length in 5..50
            }
        } else {
            addressLine1ErrorTips = addressLine1AllSpaceOrNumberErrorTips
        }
        return false
    }

    fun isValidAddressLine2(bean: AddAddrBean): Boolean {
        if (CommonUtil.isMXCountry(bean.country_text, bean.country))
        {
            tilAddressLine2Layout?.editText?.filters = arrayOf(LengthFilter(20))
            addressLine2ErrorTips = CommonUtil.getText(R.string.app_address_addresslin2_limit_5_20)
            if (bean.sign_building?.trim()?.length in 5..20)
            {
                return true;
            }
            // Whitespace-only text trims to empty and is accepted here.
            if (bean.sign_building?.trim()?.isEmpty() == true)
            {
                return true
            }
        }else if (CommonUtil.isGBCountry(bean.country_text, bean.country)){
            tilAddressLine2Layout?.editText?.filters = arrayOf(LengthFilter(30))
            addressLine2ErrorTips = CommonUtil.getText(R.string.app_address_addresslin2_limit_5_30)
            if (bean.sign_building?.trim()?.length in 5..30)
            {
                return true;
            }
            if (bean.sign_building?.trim()?.isEmpty() == true)
            {
                return true
            }
        }else{
            tilAddressLine2Layout?.editText?.filters = arrayOf(LengthFilter(50))
            addressLine2ErrorTips = defaultAddressLine2Tips
            if ((bean.sign_building?.trim()?.length ?: 0) <= 50) {
                return true
            }
        }
        return false
    }

    /**
     * A null province fails before anything else. When isAddVisible is set, only non-blank text is
     * needed. Otherwise an optional province may be empty or up to 32 characters, and a required
     * one needs 3 to 32. Each branch sets provinceErrorTips before returning.
     */
    fun isValidProvince(bean: AddAddrBean, isAddVisible: Boolean, isOptional: Boolean): Boolean {
        val provinceTrim = bean.province_text?.trim() ?: return false
        if (isAddVisible) {
            provinceErrorTips = CommonUtil.getText(R.string.app_address_tc_province_tip)
            return !TextUtils.isEmpty(provinceTrim)
        } else {
            if (isOptional) {
                provinceErrorTips = CommonUtil.getText(R.string.app_address_tc_optional_province_tip)
                // Parsed as (length ?: 0) <= 32, because the elvis operator binds tighter than the
                // comparison.
                return provinceTrim?.length ?: 0 <= 32
            } else {
                provinceErrorTips = CommonUtil.getText(R.string.app_address_tc_province_tip)
                return provinceTrim?.length in 3..32

            }
        }
    }

    /**
     * A null city gives a null length, which the nullable in-check treats as outside 3 to 28. This
     * check does not touch cityErrorTips.
     */
    fun isValidCity(bean: AddAddrBean): Boolean {
        return bean.city_text?.trim()?.length in 3..28
    }

    /**
     * Returns the tip to show, or empty text when the value is fine. Only the seven countries
     * listed check anything, and they are read from mCurTopCountry whatever the switch says. For
     * them, an empty or whitespace-only value gives the all-space tip, 1 to 35 untrimmed
     * characters pass, and longer text gives the default tip; for example, 36 characters fails.
     */
    fun handleHouseNoError(bean: AddAddrBean): String {
        if (mCurTopCountry == GERMANY || mCurTopCountry == POLAND
            || mCurTopCountry == NETHERLANDS || mCurTopCountry == AUSTRIA
            || mCurTopCountry == SWITZERLAND || mCurTopCountry == BELGIUM
            || mCurTopCountry == DENMARK
        ) {
            //1 ~ 35位数字，包含空格 "full spaces" tips
            if (bean.house_no.isNotEmpty()) {
                if (bean.house_no.trim().isEmpty()) {
                    return houseNoAllSpaceErrorTips
                }
                else if (bean.house_no.length in 1..35){
                    return ""
                } else {
                    return defaultHouseNoErrorTips
                }
            } else {
                if (bean.house_no.isEmpty()) {
                    return houseNoAllSpaceErrorTips
                }
            }
        } else {
            return ""
        }
        return ""
    }

    /**
     * Runs every check and drops the results. Among these, only the two address-line checks change
     * state, resetting the line filters and tips for the bean's country.
     */
    fun changeAllRule(bean: AddAddrBean) {
        isValidPhoneNumber(bean)
        isValidCity(bean)
        isValidAddressLine1(bean)
        isValidAddressLine2(bean)
        isValidZipCode(bean)
        handleHouseNoError(bean)
    }

    /**
     * Dots and dashes are removed first. Each remaining character is then compared with the first
     * character of the original text. If they do not all match and the text is non-blank, the
     * result is empty text. If all match, including an empty code where the loop never runs, type
     * 1 or 2 gets its tip and other types get empty text. For example, "111.111.111-11" leaves
     * eleven 1s, so type 1 gets the CPF tip.
     */
    fun handleCPFError(taxCode: String, taxCodeType: Int): String {
        //taxCode不能全部都是相同字符
        val pureTaxCode = taxCode.replace(".", "").replace("-", "")
        var isSame = true
        for (index in pureTaxCode.indices)
        {
            if (pureTaxCode[index] != taxCode[0])
            {
                isSame = false;
            }
        }
        if (!isSame){
            if(taxCode.isEmpty() || taxCode.trim().isNotEmpty())
                return ""
        }
        if (taxCodeType == 1) {
            return CommonUtil.getText(R.string.app_address_enter_cpf_tip)
        }
        if (taxCodeType == 2) {
            return CommonUtil.getText(R.string.app_address_enter_cnpj_tip)
        }
        return ""
    }

    /**
     * Empty text passes. Only non-empty, whitespace-only text gets the error.
     */
    fun handleChError(taxCode: String): String {
        if ((taxCode.isNotEmpty() && taxCode.trim().isEmpty())) {
            return CommonUtil.getText(R.string.app_address_chile_taxid_error)
        }
        return ""
    }

    //改成Spain
    private fun change2SpainCountry() {
        // Each country setter only forwards its numbers. In every listed setter, the zip and phone
        // limits are maximum field lengths equal to the upper ends of that country's ranges in
        // isValidZipCode and isValidPhoneNumber; here both are 5 and 9.
        updateAddressInfoView(
            zipLimit = 5,
            zipErrorResId = R.string.app_address_zip_code_limit_5,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 9,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9
        )
    }

    //改成Italy
    private fun change2ItalyCountry() {
        updateAddressInfoView(
            zipLimit = 5,
            zipErrorResId = R.string.app_address_zip_code_limit_5,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 11,
            phoneNoErrorResId = R.string.app_edit_address_phone_number_tip
        )
    }

    //改成Sweden
    private fun change2SwedenCountry() {
        updateAddressInfoView(
            zipLimit = 6,
            zipErrorResId = R.string.app_address_zip_code_limit_5_blank,
            phoneNoTypeLimit = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_10_start_07

        )
    }

    //改成Netherlands
    private fun change2NetherlandsCountry() {
        updateAddressInfoView(
            zipLimit = 7,
            zipErrorResId = R.string.app_address_zip_code_limit_4_letters_2,
            phoneNoTypeLimit = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9_or_10
        )
    }

    //改成Poland
    private fun change2PolandCountry() {
        // Passes the phone tip already resolved to text, which updateAddressInfoView then uses as
        // it is.
        updateAddressInfoView(
            zipLimit = 6,
            zipErrorResId = R.string.app_address_zip_code_limit_5_link,
            phoneNoTypeLimit = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 9,
            phoneNoErrorResId = CommonUtil.getText(R.string.app_address_phone_number_limit_9)
        )
    }

    //改成France
    private fun change2FranceCountry() {
        updateAddressInfoView(
            zipLimit = 5,
            zipErrorResId = R.string.app_address_zip_code_limit_5,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_10_start_0
        )
    }

    //改成United Kingdom
    private fun change2UnitedKingdomCountry() {
        updateAddressInfoView(
            zipLimit = 8,
            zipErrorResId = R.string.app_address_zip_code_limit_6_to_8,
            phoneNoTypeLimit = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 11,
            phoneNoErrorResId = R.string.app_edit_address_phone_number_tip
        )
    }

    //改成Russian Federation
    private fun change2RussianFederationCountry() {
        // Also passes resolved text instead of a resource id, taking the String branch in
        // updateAddressInfoView.
        updateAddressInfoView(
            zipLimit = 6,
            zipErrorResId = R.string.app_address_zip_code_limit_6,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 10,
            phoneNoErrorResId = CommonUtil.getText(R.string.app_address_phone_number_limit_10_start_09)
        )
    }

    //改成United States
    private fun change2UnitedStatesCountry() {
        updateAddressInfoView(
            zipLimit = 10,
            zipErrorResId = R.string.app_address_zip_code_limit_5_or_9,
            phoneNoTypeLimit = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_10
        )
    }

    //改成Germany
    private fun change2GermanyCountry() {
        updateAddressInfoView(
            zipLimit = 5,
            zipErrorResId = R.string.app_address_zip_code_limit_5,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 11,
            phoneNoErrorResId = R.string.app_edit_address_phone_number_tip
        )
    }

    //改成Austria
    private fun change2AustriaCountry() {
        updateAddressInfoView(
            zipLimit = 4,
            zipErrorResId = R.string.app_address_zip_code_limit_4,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 11,
            phoneNoErrorResId = R.string.app_edit_address_phone_number_tip
        )
    }

    //改成Switzerland
    private fun change2SwitzerlandCountry() {
        updateAddressInfoView(
            zipLimit = 4,
            zipErrorResId = R.string.app_address_zip_code_limit_4,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9_or_10
        )
    }

    //改成Finland
    private fun change2FinlandCountry() {
        updateAddressInfoView(
            zipLimit = 5,
            zipErrorResId = R.string.app_address_zip_code_limit_5,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 11,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9_to_11
        )
    }

    //改成Czech Republic
    private fun change2CzechRepublicCountry() {
        updateAddressInfoView(
            zipLimit = 6,
            zipErrorResId = R.string.app_address_zip_code_limit_5_blank,
            phoneNoTypeLimit = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 9,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9
        )
    }

    //改成Belgium
    private fun change2BelgiumCountry() {
        updateAddressInfoView(
            zipLimit = 4,
            zipErrorResId = R.string.app_address_zip_code_limit_4,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9_or_10
        )
    }

    //改成Denmark
    private fun change2DenmarkCountry() {
        updateAddressInfoView(
            zipLimit = 4,
            zipErrorResId = R.string.app_address_zip_code_limit_4,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 8,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_8
        )
    }

    //改成Norway
    private fun change2NorwayCountry() {
        updateAddressInfoView(
            zipLimit = 4,
            zipErrorResId = R.string.app_address_zip_code_limit_4,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 8,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_8
        )
    }

    //改成Australia
    private fun change2AustraliaCountry() {
        updateAddressInfoView(
            zipLimit = 4,
            zipErrorResId = R.string.app_address_zip_code_limit_4,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_9_or_10
        )
    }

    //改成Canada
    private fun change2CanadaCountry() {
        updateAddressInfoView(
            zipLimit = 7,
            zipErrorResId = R.string.app_address_zip_code_limit_6_or_7,
            phoneNoTypeLimit = InputType.TYPE_CLASS_TEXT,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_10
        )
    }

    //改成Mexico
    private fun change2MexicoCountry() {
        updateAddressInfoView(
            zipLimit = 5,
            zipErrorResId = R.string.app_address_zip_code_limit_5,
            phoneNoTypeLimit = InputType.TYPE_CLASS_NUMBER,
            phoneNoLimit = 10,
            phoneNoErrorResId = R.string.app_address_phone_no_limit_10
        )
    }

    //改成Other Country
    private fun change2OtherCountry(countryText: String?, countryId: String?) {
        // Codes matched by isBRCountry or isGBCountry cap the zip field at 8 characters, and all
        // others at 30. Together with isNormalValidZipCode, that gives 8, 6 to 8, or 2 to 30
        // characters respectively.
        val zipCodeLimit: Int = if (CommonUtil.isBRCountry(countryText, countryId)
                || CommonUtil.isGBCountry(countryText, countryId)
        ) 8 else 30
        val zipCodeTips: Int = if (CommonUtil.isBRCountry(countryText, countryId)) {
            R.string.app_address_zip_code_limit_8
        } else if (CommonUtil.isGBCountry(countryText, countryId)) {
            R.string.app_address_zip_code_limit_6_to_8
        } else {
            R.string.app_address_zip_code_limit_2_to_30
        }
        val phoneNoTypeLimit: Int = if (CommonUtil.isBRCountry(countryText, countryId))
            InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        // The phone cap is 9 for the PL and BR matches, 10 for RU, and 11 otherwise, which is the
        // upper end of the 6 to 11 check used for other countries.
        val phoneNoCountLimit: Int
        if (CommonUtil.isPLCountry(countryText, countryId) ||
            CommonUtil.isBRCountry(countryText, countryId)
        ) {
            phoneNoCountLimit = 9
        } else if (CommonUtil.isRUCountry(countryText, countryId)) {
            phoneNoCountLimit = 10
        } else {
            phoneNoCountLimit = 11
        }
        // The first matching branch wins, so branch order decides the tip when several checks
        // could match. The type is Any because the ZA branch yields resolved text rather than an
        // id.
        val preNoTipsResId: Any = if (CommonUtil.isSACountry(countryText, countryId)) {
            R.string.app_address_verify_saudi_arabia_phone_number_tips
        } else if (CommonUtil.isSECountry(countryText, countryId)) {
            R.string.app_address_verify_sweden_phone_number_tips
        } else if (CommonUtil.isDKCountry(countryText, countryId)) {
            R.string.app_address_verify_danes_phone_number_tips
        } else if (CommonUtil.isRUCountry(countryText, countryId)) {
            R.string.app_address_verify_russia_phone_number_tips
        } else if (CommonUtil.isBRCountry(countryText, countryId)) {
            R.string.app_address_phone_start_area_code_9
        } else if (CommonUtil.isPLCountry(countryText, countryId)) {
            R.string.app_address_phone_number_limit_9
        } else if (CommonUtil.isRUCountry(countryText, countryId)) {
            R.string.app_address_phone_number_limit_10_start_09
        } else if (CommonUtil.isZACountry(countryText, countryId)) {
            CommonUtil.getText(R.string.app_address_phone_least_8)
        } else {
            R.string.app_address_phone_no_limit_6_to_11
        }
        updateAddressInfoView(
            zipCodeLimit,
            zipCodeTips,
            phoneNoTypeLimit,
            phoneNoCountLimit,
            preNoTipsResId
        )
    }

    /**
     * The error arguments are of type Any. An Int is treated as a string resource and resolved, a
     * String is used as it is, and any other value clears the tip. Assigning filters replaces the
     * earlier array, so switching countries never stacks length limits.
     */
    private fun updateAddressInfoView(
        zipLimit: Int, zipErrorResId: Any, phoneNoTypeLimit: Int, phoneNoLimit: Int, phoneNoErrorResId: Any
    ) {
        tilZipLayout?.editText?.let {
            // filter
            it.filters = arrayOf(LengthFilter(zipLimit))
            // type
            it.inputType = phoneNoTypeLimit
        }
        zipErrorTips = when (zipErrorResId) {
            is Int -> CommonUtil.getText(zipErrorResId)
            is String -> zipErrorResId
            else -> ""
        }

        tilPhoneNumberLayout?.editText?.let {
            // filter
            it.filters = arrayOf(LengthFilter(phoneNoLimit))
        }
        phoneNoErrorTips = when (phoneNoErrorResId) {
            is Int -> CommonUtil.getText(phoneNoErrorResId)
            is String -> phoneNoErrorResId
            else -> ""
        }
    }

    /**
     * Matches on either the code text or the id, so one match is enough. Branches are tried in
     * order and the first hit wins. Null for both, or values not listed, give OTHER_COUNTRY.
     */
    private fun getTopCountry(countryText: String?, countryId: String?): String {
        if (countryText == "ES" || countryId == "4143") {
            return SPAIN
        } else if (countryText == "IT" || countryId == "4056") {
            return ITALY
        } else if (countryText == "SE" || countryId == "4202") {
            return SWEDEN
        } else if (countryText == "NL" || countryId == "4099") {
            return NETHERLANDS
        } else if (countryText == "PL" || countryId == "4119") {
            return POLAND
        } else if (countryText == "FR" || countryId == "4003") {
            return FRANCE
        } else if (countryText == "GB" || countryId == "3858") {
            return UNITED_KINGDOM
        } else if (countryText == "RU" || countryId == "4124") {
            return RUSSIAN_FEDERATION
        } else if (countryText == "US" || countryId == "3859") {
            return UNITED_STATES
        } else if (countryText == "DE" || countryId == "4017") {
            return GERMANY
        } else if (countryText == "AT" || countryId == "3937") {
            return AUSTRIA
        } else if (countryText == "CH" || countryId == "4203") {
            return SWITZERLAND
        } else if (countryText == "FI" || countryId == "4002") {
            return FINLAND
        } else if (countryText == "CZ" || countryId == "3986") {
            return CZECH_REPUBLIC
        } else if (countryText == "BE" || countryId == "3953") {
            return BELGIUM
        } else if (countryText == "DK" || countryId == "3987") {
            return DENMARK
        } else if (countryText == "NO" || countryId == "4108") {
            return NORWAY
        } else if (countryText == "AU" || countryId == "3835") {
            return AUSTRALIA
        } else if (countryText == "CA" || countryId == "3844") {
            return CANADA
        } else if (countryText == "MX" || countryId == "4087") {
            return MEXICO
        } else {
            return OTHER_COUNTRY
        }
    }

    companion object {
        /**
         * Created lazily, once, under a lock. All callers share its state, including the bound
         * views and the current country.
         */
        val instance: TopCountryAddressInfoManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TopCountryAddressInfoManager()
        }

        /**
         * These values are returned by getTopCountry and compared in the when branches and in
         * handleHouseNoError. They are compared only to each other, never shown.
         */
        const val UNITED_STATES = "United States"
        const val MEXICO = "Mexico"
        const val CANADA = "Canada"
        const val FRANCE = "France"
        const val AUSTRALIA = "Australia"
        const val SWITZERLAND = "Switzerland"
        const val DENMARK = "Denmark"
        const val NORWAY = "Norway"
        const val OTHER_COUNTRY = "other_country"
        const val ITALY = "Italy"
        const val SPAIN = "Spain"
        const val RUSSIAN_FEDERATION = "Russian Federation"
        const val SWEDEN = "Sweden"
        const val GERMANY = "Germany"
        const val UNITED_KINGDOM = "United Kingdom"
        const val POLAND = "Poland"
        const val NETHERLANDS = "Netherlands"
        const val BELGIUM = "Belgium"
        const val FINLAND = "Finland"
        const val AUSTRIA = "Austria"
        const val CZECH_REPUBLIC = "Czech Republic"

    }
}
