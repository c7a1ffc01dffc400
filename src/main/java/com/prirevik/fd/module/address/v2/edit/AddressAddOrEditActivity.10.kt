package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil

class AddressAddOrEditActivity :
    BaseUI<ActivityAddressAddOrEditBinding>(),
    View.OnClickListener {

    /**
     * Read only by the UAE and Saudi ID checks: the UAE ID is checked only when this is 2, and the
     * Saudi ID only when it is 1. At 0 neither check runs.
     */
    private var excessSpecialAmountType: Int = 0
    /**
     * Starts at -1, which matches none of the tax code types below, so until a type is set no
     * Brazil, Taiwan, Saudi, Argentina, Chile or Qatar ID check runs.
     */
    private var mCurTaxCodeType = -1 //当前国家的证件号码类型

    /**
     * Each country check below tests this id, so a null or empty value skips every
     * country-specific check.
     */
    private var mCurCountryId: String? = ""   //当前选中的国家

    /**
     * Runs the checks in on-screen order and stops at the first failure, so only one field shows
     * an error at a time. Returns true only when every check that applies to the current country
     * and state passes.
     */
    private fun checkAddrBean(bean: AddAddrBean): Boolean {
        if (!bean.isValidFirstName()) {
            showErrorTips(mBinding.tilFirstName, R.string.app_address_first_name_tip)
            return false
        }

        if (!bean.isValidLastName()) {
            showErrorTips(mBinding.tilLastName, R.string.app_address_last_name_tip)
            return false
        }

        if (!TopCountryAddressInfoManager.instance.isValidPhoneNumber(bean)) {
            showErrorTips(
                mBinding.tilPhoneNumber,
                TopCountryAddressInfoManager.instance.phoneNoErrorTips
            )
            return false
        }


        //校验 mobilephone 不管是否需要都做一次校验
        if (!bean.isValidMobileNumber()) {
            showErrorTips(
                mBinding.tilMobileNumber,
                CommonUtil.getText(R.string.app_address_verify_saudi_arabia_phone_number_tips)
            )
            return false
        }

        //***** 校验省份
        if (mDataModuleAdapter.isShowProvince().get()) {
            if (!TopCountryAddressInfoManager.instance
                    .isValidProvince(
                        bean,
                        mDataModuleAdapter.isProvinceAddVisible().get(),
                        mDataModuleAdapter.isOptionalProvince()
                    )
            ) {
                showErrorTips(
                    mBinding.tilProvinceLayout,
                    TopCountryAddressInfoManager.instance.provinceErrorTips
                )
                return false
            }
        }

        //***** 验证City
        if (!TopCountryAddressInfoManager.instance.isValidCity(bean)) {
            showErrorTips(
                mBinding.tilCityLayout,
                TopCountryAddressInfoManager.instance.cityErrorTips
            )
            return false
        }


        //***** 校验邮政编码
        if (!TopCountryAddressInfoManager.instance.isValidZipCode(bean)) {
            // The Netherlands shows zip code in its own layout, so the error has to go to that
            // layout or the user would not see it.
            if (CommonUtil.isNLCountry(null, mCurCountryId)) {
                showErrorTips(
                    mBinding.tilZipNlLayout,
                    TopCountryAddressInfoManager.instance.zipErrorTips
                )
            } else {
                showErrorTips(
                    mBinding.tilZipNormalLayout,
                    TopCountryAddressInfoManager.instance.zipErrorTips
                )
            }
            return false
        }

        //***** 校验 SuburbCode
        if (CommonUtil.isZACountry(null, mCurCountryId) && !bean.isValidSuburbCode()) {
            showErrorTips(
                mBinding.tilSuburbLayout,
                getString(R.string.app_address_suburb_tip)
            )
            return false
        }


        //校验addr1
        if (!TopCountryAddressInfoManager.instance.isValidAddressLine1(bean)) {
            showErrorTips(
                mBinding.tilAddressLine1Layout,
                TopCountryAddressInfoManager.instance.addressLine1ErrorTips
            )
            return false
        }

        //校验addr2
        if (!TopCountryAddressInfoManager.instance.isValidAddressLine2(bean)) {
            showErrorTips(
                mBinding.tilAddressLine2Layout,
                TopCountryAddressInfoManager.instance.addressLine2ErrorTips
            )
            return false
        }

        val msg = TopCountryAddressInfoManager.instance.handleHouseNoError(bean)
        if (!TextUtils.isEmpty(msg)) {
            // The house number error is set on both the normal and the NL layout, so it shows
            // whichever one is on screen.
            showErrorTips(mBinding.tilHouseNumberLayout, msg, false)
            showErrorTips(mBinding.tilNlHouseNumberLayout, msg, false)
            return false
        }

        //如果可以修改邮箱的话，就校验邮箱
        if (mDataModuleAdapter.getCanChangeEmail().get()) {
            if (!bean.isValidThirdPartEmail()) {
                showErrorTips(
                    mBinding.emailTextInputLayout,
                    bean.getThirdPartyBindEmailErrorTips()
                )
                return false
            }
        }

        //如果是巴西，校验CPF/CNPJ
        if (CommonUtil.isBRCountry(null, mCurCountryId)) {
            // For Brazil, type 1 is CPF and type 2 is CNPJ. Any other type skips the tax number
            // check.
            if (mCurTaxCodeType == 1) { // CPF
                if (!bean.isValidBRCPFNumber()) {
                    showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CPF_tip))
                    return false
                }
                val cpfError = TopCountryAddressInfoManager.instance.handleCPFError(
                    bean.getTax_code_value(), mCurTaxCodeType
                )
                if (!TextUtils.isEmpty(cpfError)) {
                    showErrorSpecialIdTips(cpfError)
                    return false
                }
            } else if (mCurTaxCodeType == 2) { // CNPJ
                if (!bean.isValidBRCNPJNumber()) {
                    showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CNPJ_tip))
                    return false
                }

                // CNPJ also goes through handleCPFError. The current type is passed so it can tell
                // the two numbers apart.
                val cnpjError = TopCountryAddressInfoManager.instance.handleCPFError(
                    bean.getTax_code_value(), mCurTaxCodeType
                )
                if (!TextUtils.isEmpty(cnpjError)) {
                    showErrorSpecialIdTips(cnpjError)
                    return false
                }
            }
        }

        //校验是否是台湾，并且证件号码是否是正确的
        if (CommonUtil.isTWCountry(null, mCurCountryId)) {
            // For Taiwan, types 6, 7 and 8 each have their own validator. The ID error reuses the
            // sa_id string.
            if (mCurTaxCodeType == 6) { // TFN
                if (!bean.isValidTWTFNNumber()) {
                    showErrorSpecialIdTips(getString(R.string.app_address_tfn_tips))
                    return false
                }
            } else if (mCurTaxCodeType == 7) { // ID
                if (!bean.isValidTWIDNumber()) {

                    showErrorSpecialIdTips(getString(R.string.app_address_sa_id_tips))
                    return false
                }
            } else if (mCurTaxCodeType == 8) { // PPN
                if (!bean.isValidTWPPNNumber()) {
                    showErrorSpecialIdTips(getString(R.string.app_address_ppn_tips))
                    return false
                }
            }
        }

        //校验是否是Colombia，并且证件号码是否是正确的
        if (CommonUtil.isCOCountry(null, mCurCountryId)) {
            if (!bean.isValidCOIDNumber()) {
                showErrorTips(
                    mBinding.tilColombiaIdLayout,
                    getString(R.string.app_address_CC_tip)
                )
                return false
            }
        }

        //校验是否是约旦，并且证件号码是否是正确的
        if (CommonUtil.isJOCountry(null, mCurCountryId)) {
            if (!bean.isValidJOIDNumber()) {
                // Jordan's national ID error is shown on the Colombia ID layout, so both countries
                // share that input.
                showErrorTips(
                    mBinding.tilColombiaIdLayout,
                    CommonUtil.getText(R.string.app_address_national_id_litmit_10)
                )
                return false
            }
        }

        //校验是否是阿联酋约束ID
        if (excessSpecialAmountType == 2) {
            if (CommonUtil.isUAECountry(null, mCurCountryId)) {
                if (!bean.isValidUAEIDNumber()) {
                    showErrorTips(
                        mBinding.tilUaeIdLayout,
                        CommonUtil.getText(R.string.app_address_uae_id_number_tips)
                    )
                    return false
                }
            }
        }

        //校验是否是沙特约束ID
        if (CommonUtil.isSACountry(null, mCurCountryId)) {
            if (excessSpecialAmountType == 1) {
                if (mCurTaxCodeType == 3) {
                    if (!bean.isValidSANumber()) {
                        // Focus moves to the special input before the tip is shown, so the user
                        // lands on the bad Saudi ID.
                        mBinding.etSpecialInput.requestFocus()
                        showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_sa_id_tips))
                        return false
                    }
                }
            }
        }

        //校验阿根廷证件号码是否合法
        if (CommonUtil.isARCountry(null, mCurCountryId)) {
            if (mCurTaxCodeType == 11) { // DNI
                if (!bean.isValidARDNINumber()) {
                    showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_DNI_tip))
                    return false
                }
            } else if (mCurTaxCodeType == 12) { // CUIT
                if (!bean.isValidARCUITNumber()) {
                    showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CUIT_tip))
                    return false
                }
            }
        }

        //校验 Chile 证件号码是否合法
        if (CommonUtil.isCLCountry(null, mCurCountryId)) {
            if (mCurTaxCodeType == 10) { // CI/RUT
                if (!bean.isValidChileCIOrRUTNumber()) {
                    showErrorTips(
                        mBinding.tilChileCiRutLayout,
                        CommonUtil.getText(R.string.app_address_CIorRUT_tip), false
                    )
                    return false
                }
                // Chile is checked twice: first by format on the bean, then by handleChError. Both
                // failures show the same CI/RUT tip.
                val curAbn = bean.getTax_code_value()
                if (TopCountryAddressInfoManager.instance.handleChError(curAbn).isNotEmpty()) {
                    showErrorTips(
                        mBinding.tilChileCiRutLayout,
                        CommonUtil.getText(R.string.app_address_CIorRUT_tip), false
                    )
                    return false
                }
            }
        }

        //校验Qatar证件号码是否合法
        if (CommonUtil.isQACountry(null, mCurCountryId)) {
            // Type 14 is the Qatar ID, which must start with 2 or 3 and have 11 digits. Type 15 is
            // the passport number.
            if (mCurTaxCodeType == 14) {
                //如果类型是ID,那么识别为QA的ID，id只能是2或者3开头，并且只能输入11为数字
                if (!bean.isValidQAID()) {
                    showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_qatar_id_limit_2or3_11))
                    return false
                }
            } else if (mCurTaxCodeType == 15) {
                //类型是护照号码时校验PN
                if (!bean.isValidQAPN()) {
                    showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_qatar_passport_number_error_tip))
                    return false
                }
            }
        }

        // Guests must give an email and password with the address. Logged-in users skip both
        // checks.
        var isLogin = UserInfoManager.get().isLoginIn()

        if (!bean.isValidEmail() && !isLogin) {
            //非法邮箱且未登录
            var msg = ""
            // An empty guest email gets the "required" message. A non-empty invalid one gets the
            // format message.
            if (TextUtils.isEmpty(mBinding.tilGuestEmail.getEditText()?.getText()?.toString())) {
                msg = CommonUtil.getText(R.string.app_login_email_required)
            } else {
                msg = CommonUtil.getText(R.string.app_login_email_format)
            }
            showErrorTips(mBinding.tilGuestEmail, msg)
            return false
        }
        if (!bean.isValidPwd() && !isLogin) {

            var msg = ""
            // Same split for the password: empty gets "required", otherwise the length error.
            if (TextUtils.isEmpty(mBinding.tilGuestPwd.getEditText()?.getText()?.toString())) {
                msg = CommonUtil.getText(R.string.app_login_password_required)
            } else {
                msg = CommonUtil.getText(R.string.app_login_password_length_error)
            }
            showErrorTips(mBinding.tilGuestPwd, msg)
            return false
        }

        return true
    }


}
