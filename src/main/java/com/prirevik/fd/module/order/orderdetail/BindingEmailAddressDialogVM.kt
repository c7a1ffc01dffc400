/*
 * Runs a dialog that takes an email address, checks it locally, sends it to the server and closes
 * with a result code. setup adds a watcher that clears the input error once text is present and a
 * listener that logs a click whenever the field gains focus. It also logs one impression.
 * onUpdateEmailAddressClick validates the input and hands valid input to requestUpdateEmail. The
 * server reply either dismisses with UPDATE_SUC or shows an error under the same input, and
 * onCloseClick dismisses with NONE_DISMISS.
 */
package com.prirevik.fd.module.order.orderdetail

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.databinding.DialogBindEmailAddressBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * pageCode, screenReferrer and uri are used only to build the tracking events.
 */
class BindingEmailAddressDialogVM(private val pageCode: String, private val screenReferrer: String, private val uri: String) :
    BaseDialogVM<DialogBindEmailAddressBinding>() {

    /**
     * Values passed to dismiss: NONE_DISMISS when the user closes the dialog, and UPDATE_SUC only
     * after the server returns code 0.
     */
    companion object {
        const val NONE_DISMISS = 0
        const val UPDATE_SUC = 1
    }

    override fun setup() {
        viewDataBinding.tilEmailInput.editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The error is cleared only while the field holds text, so deleting everything
                // leaves a shown error in place.
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        viewDataBinding.tilEmailInput.error = null
                        viewDataBinding.tilEmailInput.isErrorEnabled = false
                    }
                }
            })
            // Fires on every focus gain, so each return to the field logs another input_email
            // click.
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    TrackerUtils.commonClick(
                        AppCommon(
                            pageCode,
                            screenReferrer,
                            uri
                        ),
                        CommonClick(
                            "input_email",
                            "",
                            elementType = "button",
                            dialogCode = "update_email_popup",
                            dialogName = "update_email_popup",
                        )
                    )
                }
            }
        }
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            list_uri = "update_email_popup",
            list_name = "update_email_popup",
            item = CommonImpressionItem(
                elementId = "input_email",
                elementType = "button",
            )
        )
    }

    fun onUpdateEmailAddressClick() {
        // This is null when there is no EditText, and null is treated like empty input.
        val emailInput = viewDataBinding.tilEmailInput.editText?.editableText?.toString()
        // Checks run in order: empty input gets the required message, then a bad format gets the
        // format message, and only input that passes both reaches the server.
        if (emailInput.isNullOrEmpty()) {
            showAccountError(CommonUtil.getText(R.string.app_login_email_required))
        } else {
            if (!CommonUtil.isEmail(emailInput)) {
                showAccountError(CommonUtil.getText(R.string.app_login_email_format))
            } else {
                requestUpdateEmail(emailInput)
            }
        }
    }

    fun onCloseClick() {
        dismiss(NONE_DISMISS)
    }

    private fun requestUpdateEmail(email: String) {
        // The email goes out as the shippingAddress argument. The request runs on io, and results
        // arrive on the main thread so the callbacks can touch the view.
        KApi.getInstance()
            .netPageService
            .updateUserEmail(shippingAddress = email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<BaseResponse<Void>>() {
                override fun onNext1(baseResponse: BaseResponse<Void>) {
                    // Any code other than 0 keeps the dialog open and shows msg. A null msg shows
                    // nothing at all.
                    if (baseResponse.code == 0) {
                        dismiss(UPDATE_SUC)
                    } else {
                        baseResponse.msg?.let { showAccountError(it) }
                    }
                }

                // Failures also appear under the input, so the user can edit the address and
                // retry.
                override fun onError1(code: Int, msg: String) {
                    showAccountError(msg)
                }
            })
    }

    /**
     * The watcher in setup removes this error once the field is non-empty again.
     */
    private fun showAccountError(errorText: String) {
        viewDataBinding.tilEmailInput.error = errorText
    }
}
