package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import java.util.HashSet

/**
 * Address add/edit form that validates only the fields the user has already focused, so untouched
 * fields never show an error.
 */
class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding?>(), View.OnClickListener {
    /**
     * Indices of focused form items. Being a set, each index is checked once per pass, and the
     * iteration order is not fixed, so no check may depend on another having run first.
     */
    private val focusList = HashSet<Int>()
    private var mCurTaxCodeType = 0
    /**
     * Rebuilds the bean from the current form contents on every call, so checks always see the
     * latest input. Only some cases clear a tip when the input becomes valid; the rest only ever
     * show one.
     */
    private fun checkAllTips() {
        val bean = AddAddrBean()
        initAddrBean(bean)
        // 校验焦点数据
        val isLoginIn = UserInfoManager.get().isLoginIn
        // Each entry is the index of a form item that has been focused
        for (position in focusList) {
            when (position) {
                0 -> {
                    // The guest email and password fields are checked only for users who are not
                    // logged in.
                    if (!bean.isValidEmail && !isLoginIn) {
                        // An empty field gets the "required" text; a non-empty but invalid one
                        // gets the format text.
                        showErrorTips(mBinding!!.tilGuestEmail, if (TextUtils.isEmpty(
                                mBinding!!.tilGuestEmail.editText?.text?.toString())
                        ) CommonUtil.getText(R.string.app_login_email_required) else CommonUtil.getText(
                            R.string.app_login_email_format), false)
                    }
                }
                1 -> {
                    if (!bean.isValidPwd() && !isLoginIn) {
                        showErrorTips(mBinding!!.tilGuestPwd, if (TextUtils.isEmpty(
                                mBinding!!.tilGuestPwd.editText?.text?.toString())
                        ) CommonUtil.getText(R.string.app_login_password_required) else CommonUtil.getText(
                            R.string.app_login_password_length_error), false)
                    }
                }
                2 -> {
                    if (!bean.isValidFirstName) {
                        showErrorTips(mBinding!!.tilFirstName, R.string.app_address_first_name_tip, false)
                    }
                }
                3 -> {
                    if (!bean.isValidLastName) {
                        showErrorTips(mBinding!!.tilLastName, R.string.app_address_last_name_tip, false)
                    }
                }
                4 -> {
                    // Unlike most cases, this one clears the tip once the number is valid, so a
                    // corrected phone number loses its error.
                    if (!TopCountryAddressInfoManager.instance.isValidPhoneNumber(bean)) {
                        showErrorTips(mBinding!!.tilPhoneNumber, TopCountryAddressInfoManager.instance.phoneNoErrorTips, false)
                    } else {
                        hideErrorTips(mBinding!!.tilPhoneNumber)
                    }
                }
                // Whether a province is required depends on the adapter's visibility and optional
                // flags, read at call time.
                5 -> if (!TopCountryAddressInfoManager.instance.isValidProvince(bean, mDataModuleAdapter.isProvinceAddVisible().get(),
                        mDataModuleAdapter.isOptionalProvince())) {
                    showErrorTips(mBinding!!.tilProvinceLayout, TopCountryAddressInfoManager.instance.provinceErrorTips, false)
                }
                6 -> if (!TopCountryAddressInfoManager.instance.isValidCity(bean)) {
                    showErrorTips(mBinding!!.tilCityLayout, TopCountryAddressInfoManager.instance.cityErrorTips, false)
                }
                7 -> if (!TopCountryAddressInfoManager.instance.isValidZipCode(bean)) {
                    showErrorTips(mBinding!!.tilZipNormalLayout, TopCountryAddressInfoManager.instance.zipErrorTips, false)
                }
                8 -> {
                    // The suburb check applies only when the current country is ZA; elsewhere this
                    // index shows nothing.
                    if (CommonUtil.isZACountry(null, mCurCountryId) && !bean.isValidSuburbCode) {
                        showErrorTips(mBinding!!.tilSuburbLayout, getString(R.string.app_address_suburb_tip), false)
                    }
                }
                9 -> {
                    if (!TopCountryAddressInfoManager.instance.isValidAddressLine1(bean)) {
                        showErrorTips(mBinding!!.tilAddressLine1Layout, TopCountryAddressInfoManager.instance.addressLine1ErrorTips, false)
                    }
                }
                10 -> {
                    // An empty string means no error. The same text goes to both house number
                    // layouts, whichever one is on screen.
                    val houseNumberError = TopCountryAddressInfoManager.instance.handleHouseNoError(bean)
                    if (houseNumberError.isNotEmpty()) {
                        showErrorTips(mBinding!!.tilHouseNumberLayout, houseNumberError, false)
                        showErrorTips(mBinding!!.tilNlHouseNumberLayout, houseNumberError, false)
                    }
                }
                11 -> {
                    // CO and JO share the same input layout but use different rules and messages.
                    if (CommonUtil.isCOCountry(null, mCurCountryId) && !bean.isValidCOIDNumber) {
                        showErrorTips(mBinding!!.tilColombiaIdLayout,
                            CommonUtil.getText(R.string.app_address_CC_tip),
                            false)
                    } else if (CommonUtil.isJOCountry(null, mCurCountryId) && !bean.isValidJOIDNumber) {
                        showErrorTips(mBinding!!.tilColombiaIdLayout,
                            CommonUtil.getText(R.string.app_address_national_id_litmit_10),
                            false)
                    }
                }
                // The tax ID rule depends on both the country and mCurTaxCodeType. A type that
                // matches no branch for the country shows no error.
                12 -> {
                    if (CommonUtil.isBRCountry(null, mCurCountryId)) {
                        // The format check runs first. handleCPFError is consulted only when the
                        // format passes, and it gets the current type. An empty result means no
                        // further error.
                        if (mCurTaxCodeType == 2) {
                            if (!bean.isValidBRCNPJNumber) {
                                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CNPJ_tip))
                            } else {
                                val cnpjTips = TopCountryAddressInfoManager.instance.handleCPFError(bean.tax_code_value, mCurTaxCodeType)
                                if (cnpjTips.isNotEmpty()) {
                                    showErrorSpecialIdTips(cnpjTips)
                                }
                            }
                        } else if (mCurTaxCodeType == 1) {
                            if (!bean.isValidBRCPFNumber) {
                                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CPF_tip))
                            } else {
                                val cpfTips = TopCountryAddressInfoManager.instance.handleCPFError(bean.tax_code_value, mCurTaxCodeType)
                                if (cpfTips.isNotEmpty()) {
                                    showErrorSpecialIdTips(cpfTips)
                                }
                            }
                        }
                    } else if (CommonUtil.isTWCountry(null, mCurCountryId)) {
                        if (mCurTaxCodeType == 6) {
                            if (!bean.isValidTWTFNNumber) {
                                showErrorSpecialIdTips(getString(R.string.app_address_tfn_tips))
                            }
                        } else if (mCurTaxCodeType == 7) {
                            if (!bean.isValidTWIDNumber) {
                                showErrorSpecialIdTips(getString(R.string.app_address_sa_id_tips))
                            }
                        } else if (mCurTaxCodeType == 8) {
                            if (!bean.isValidTWPPNNumber) {
                                showErrorSpecialIdTips(getString(R.string.app_address_ppn_tips))
                            }
                        }
                    } else if (CommonUtil.isSACountry(null, mCurCountryId)) {
                        // For SA the ID is checked only when excessSpecialAmountType is 1 and the
                        // type is 3.
                        if (excessSpecialAmountType == 1 && mCurTaxCodeType == 3) {
                            if (!bean.isValidSANumber) {
                                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_sa_id_tips))
                            }
                        }
                    } else if (CommonUtil.isARCountry(null, mCurCountryId)) {
                        if (mCurTaxCodeType == 11) {
                            if (!bean.isValidARDNINumber) {
                                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_DNI_tip))
                            }
                        } else if (mCurTaxCodeType == 12) {
                            if (!bean.isValidARCUITNumber) {
                                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_CUIT_tip))
                            }
                        }
                    } else if (CommonUtil.isQACountry(null, mCurCountryId)) {
                        if (mCurTaxCodeType == 14) {
                            if (!bean.isValidQAID) {
                                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_qatar_id_limit_2or3_11))
                            }
                        } else if (mCurTaxCodeType == 15) {
                            if (!bean.isValidQAPN) {
                                showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_qatar_passport_number_error_tip))
                            }
                        }
                    }
                }
                13 -> {
                    // The UAE ID is checked only when excessSpecialAmountType is 2.
                    if (excessSpecialAmountType == 2) {
                        if (CommonUtil.isUAECountry(null, mCurCountryId)) {
                            if (!bean.isValidUAEIDNumber) {
                                showErrorTips(mBinding!!.tilUaeIdLayout,
                                    CommonUtil.getText(R.string.app_address_uae_id_number_tips),
                                    false)
                            }
                        }
                    }
                }
                14 -> if (CommonUtil.isCLCountry(null, mCurCountryId)) {
                    if (!bean.isValidChileCIOrRUTNumber) {
                        showErrorTips(mBinding!!.tilChileCiRutLayout,
                            CommonUtil.getText(R.string.app_address_CIorRUT_tip),
                            false)
                    } else {
                        // A non-empty result from handleChError shows the generic CI/RUT tip, not
                        // the returned text.
                        val chRutTips = TopCountryAddressInfoManager.instance.handleChError(bean.tax_code_value)
                        if (chRutTips.isNotEmpty()) {
                            showErrorTips(mBinding!!.tilChileCiRutLayout,
                                CommonUtil.getText(R.string.app_address_CIorRUT_tip),
                                false)
                        }
                    }
                }
                15 -> {
                    // The third-party email is validated only while the adapter allows the email
                    // to be changed.
                    if (mDataModuleAdapter.canChangeEmail.get()) {
                        if (!bean.isValidThirdPartEmail) {
                            showErrorTips(mBinding!!.emailTextInputLayout, bean.thirdPartyBindEmailErrorTips, false)
                        }
                    }
                }
                16 -> {
                    if (!bean.isValidMobileNumber) {
                        showErrorTips(mBinding!!.tilMobileNumber,
                            CommonUtil.getText(R.string.app_address_verify_saudi_arabia_phone_number_tips),
                            false)
                    }
                }
                17 -> {
                    // Like the phone case, the tip is hidden again once address line 2 becomes
                    // valid.
                    if (!TopCountryAddressInfoManager.instance.isValidAddressLine2(bean)) {
                        showErrorTips(mBinding!!.tilAddressLine2Layout, TopCountryAddressInfoManager.instance.addressLine2ErrorTips, false)
                    } else {
                        hideErrorTips(mBinding!!.tilAddressLine2Layout)
                    }
                }
            }
        }
    }

    private var mCurCountryId: String? = null
    private var excessSpecialAmountType = 0
}
