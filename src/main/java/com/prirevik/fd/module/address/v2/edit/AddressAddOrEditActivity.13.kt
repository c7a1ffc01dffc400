package com.prirevik.fd.module.address.v2.edit

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.ReplaceAddress
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.URLBuilder
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import okhttp3.MediaType
import okhttp3.RequestBody

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(),
    View.OnClickListener {

    private var mAddressId: Int = 0
    private var order_sn: String? = null

    private fun requestToSaveAddress(
        bean: AddAddrBean,
        forceSave: Int,
        isVerify: Boolean
    ) {
        if (!bean.password.isNullOrEmpty()) {
            bean.password = CommonUtil.md5(bean.password)
        }
        if (mAddressId > 0) {
            bean.address_id = mAddressId
        }
        var params: String = URLBuilder.getParams(bean) + "&forceSave=" + forceSave
        if (!StringUtils.isEmpty(order_sn)) {
            params = params + "&order_sn=" + order_sn
        }
        try {
            if (mAddressId > 0) {
                if (!isVerify) {
                    mBinding.groupLoading.visibility = View.VISIBLE
                } else {
                    mBinding.verifyGroupLoading.visibility = View.VISIBLE
                }
                mRepository.updateAddress(
                    RequestBody.create(
                        MediaType.parse("application/x-www-form-urlencoded"),
                        URLDecoder.decode(params, "UTF-8")
                    ), {
                        mBinding.groupLoading.visibility = View.GONE
                        mBinding.verifyGroupLoading.visibility = View.GONE
                        onSaveAddress(null, false)
                    }, {
                        mBinding.groupLoading.visibility = View.GONE
                        mBinding.verifyGroupLoading.visibility = View.GONE
                        if (it.code == 0) {
                            onSaveAddress(bean, true, it.data)
                        } else {
                            handlerCode(it.code, it.data)
                        }
                    }
                )
            } else {
                if (!isVerify) {
                    mBinding.groupLoading.visibility = View.VISIBLE
                } else {
                    mBinding.verifyGroupLoading.visibility = View.VISIBLE
                }
                mRepository.addAddress(
                    RequestBody.create(
                        MediaType.parse("application/x-www-form-urlencoded"),
                        URLDecoder.decode(params, "UTF-8")
                    ), {
                        if (it.code == -9) {
                            DialogFactory.createCommonTipsLongButtonStyleAdapterDlg(this,
                                CommonUtil.getText(R.string.app_address_fail_edit),
                                "",
                                CommonUtil.getText(R.string.app_address_edit_order_fail),
                                CommonUtil.getText(R.string.app_ok),
                                { }
                            ).show(supportFragmentManager, "no app")
                        } else if (it.code == -5) {
                            val text =
                                String.format(
                                    CommonUtil.getText(R.string.app_address_edit_order_fail_contact_us),
                                    CommonUtil.getText(R.string.app_checkout_contact_us)
                                )
                            val ss = SpannableString(text)
                            val contact =
                                CommonUtil.getText(R.string.app_checkout_contact_us)
                            val start = text.indexOf(contact)
                            val end = start + contact.length
                            val spanS = SpannableString(ss)
                            if (start > 0) {
                                spanS.setSpan(
                                    ContactUsSpan(
                                        this,
                                        CommonUtil.getColor(R.color.color_f76b5c)
                                    ),
                                    start,
                                    end,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            DialogFactory.createLongButtonStyleDlg(
                                this,
                                spanS,
                                CommonUtil.getText(R.string.app_ok),
                                "",
                                null,
                                true,
                                { }
                            ).show(supportFragmentManager, "orderCancelDialog")
                        }
                        mBinding.groupLoading.visibility = View.GONE
                        mBinding.verifyGroupLoading.visibility = View.GONE
                        onSaveAddress(null, false)
                    }, {
                        mBinding.groupLoading.visibility = View.GONE
                        mBinding.verifyGroupLoading.visibility = View.GONE
                        if (it.code == 0) {
                            bean.address_id = it.data.address_id
                            if (!UserInfoManager.get().isLoginIn()) {
                                val auth = Authentication().apply {
                                    arUid = it.data.arUid
                                    uid = it.data.uid
                                    isParener = it.data.partner
                                    accessToken = it.data.accessToken
                                }
                                UserInfoManager.get().updateUserInfo(
                                    bean.username,
                                    bean.password,
                                    auth
                                )
                                UserInfoManager.get().saveUserId(it.data.uid.toString())
                                val sb = StringBuffer()
                                if (!auth?.styleId.isNullOrEmpty()) {
                                    val size = auth.styleId?.size
                                    if (size ?: 0 > 0) {
                                        auth.styleId?.let { styles ->
                                            var index = 0
                                            while (index < styles.size) {
                                                val styleStr = styles.get(index)
                                                if (index++ > 0) {
                                                    sb.append(",")
                                                }
                                                sb.append(styleStr)
                                            }
                                        }
                                    }
                                }
                                FDApplication.getInstance().setUserStyleId(sb.toString())
                                KSPUtils.saveData("user_style", sb.toString())
                            }
                            notifyEvent(EventType.hasAddressOrNot, "true", "")
                            onSaveAddress(bean, true, it.data)
                        } else {
                            handlerCode(it.code, it.data)
                        }
                    }
                )
            }
        } catch (e: UnsupportedEncodingException) {
            mBinding.groupLoading.visibility = View.GONE
            mBinding.verifyGroupLoading.visibility = View.GONE
            e.printStackTrace()
        }
    }

    private fun handlerCode(code: Int, datas: AddressResultBean) {
        datas.let {
            when (code) {
                10026, 10030, 10031, 10033 -> {
                    mDataModuleAdapter.verifyVisible.set(true)
                    val rAddress: ReplaceAddress? = it.replaceAddress
                    if (rAddress != null) {
                        mBinding.tilCityLayout.editText?.setText(rAddress.city_text)
                        if (mDataModuleAdapter.isNLCountry().get()) {
                            mBinding.tilZipNlLayout.editText?.setText(rAddress.zip_code)
                        } else if (mDataModuleAdapter.isGBCountry().get()) {
                            mBinding.tilZipGbLayout.editText?.setText(rAddress.zip_code)
                        } else {
                            mBinding.tilZipNormalLayout.editText?.setText(rAddress.zip_code)
                        }
                    }
                    showErrorTips(mBinding.tilAddressLine1Layout, it.address1, true)
                }//地址可以更换后确认
                10029 -> {
                    mDataModuleAdapter.verifyVisible.set(false)
                    showErrorTips(mBinding.tilCityLayout, it.city, true)
                }
                10027 -> {
                    mDataModuleAdapter.verifyVisible.set(false)
                    if (!TextUtils.isEmpty(it.city))
                        showErrorTips(mBinding.tilCityLayout, it.city, true)
                    if (!TextUtils.isEmpty(it.address1))
                        showErrorTips(mBinding.tilAddressLine1Layout, it.address1, TextUtils.isEmpty(it.city))
                    if (!TextUtils.isEmpty(it.zip))
                        showErrorTips(mBinding.tilZipNormalLayout, it.zip,
                            TextUtils.isEmpty(it.city) && TextUtils.isEmpty(it.address1))
                }
                10032 -> {
                    if (it.candidateAddress != null && !it.candidateAddress.isNullOrEmpty()) {
                        DialogFactory.createAddressVerifyDialog(
                            it,
                            this.lifecycle,
                            object : BaseDialogVM.DialogCallback {
                                override fun onConfirm(index: Int) {
                                    if (index > 1) {
                                        verifyFillContent(it.candidateAddress!!.get(index - 2))
                                    }
                                    doSave(1)
                                }

                                override fun onDismiss(index: Int) {

                                }
                            },
                            OnVerifyClick = {
                                if (it > 1) {
                                    verifyFillContent(datas.candidateAddress!!.get(it - 2))
                                }
                            }
                        ).apply {
                            if (!isFinishing)
                                show(supportFragmentManager, "AddressVerifyDialog")
                        }
                    }
                }
            }
        }
    }
}
