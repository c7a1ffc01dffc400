/*
 * Drives the email/password sign-in screen, with Facebook and Google login and an optional
 * guest-checkout exit. doTransaction wires up the views in one pass: the password visibility
 * toggle, a whitespace filter, focus listeners that validate a field when it loses focus, and text
 * watchers that show or hide the clear buttons. It then observes Login2VM's LiveData to show
 * progress, field errors and toasts, and to finish through Login2Activity. The sign button checks
 * both fields with showAccountError and showPasswordError before startFdLogin. mPasswdErrorCnt
 * counts server password errors so that later errors offer a clickable forgot-password link.
 */
package com.prirevik.fd.module.login

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.vm.VMProviderFactory
import com.prirevik.fd.databinding.FragmentSignBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.ViewUtils
import com.prirevik.fd.widget.EMailAutoCompleteWindow
import kotlin.LazyThreadSafetyMode
import org.jetbrains.anko.backgroundColor

class SignFragment : BaseFragment<FragmentSignBinding>() {
    /**
     * Reads the flag from the fragment arguments on first access and falls back to false when
     * there are no arguments. NONE mode skips synchronization, so the value should only be read
     * from the main thread.
     */
    private val mIsFromCheckout: Boolean by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean("extra_bundle_0") ?: false }
    /**
     * Only read once, where it is copied into the view model's isShowNewUserToast.
     */
    private val isShowNewUserToast: Boolean by lazy { arguments?.getBoolean("extra_bundle_1") ?: false }
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, VMProviderFactory.loadDefaultFactory(this)).get(Login2VM::class.java)
    }
    override fun getLayoutResId() = R.layout.fragment_sign
    /**
     * Counts password errors reported through passwdError while this fragment instance lives. It
     * is only ever incremented, so once it passes 2, every later error shows the forgot-password
     * link text.
     */
    private var mPasswdErrorCnt = 0
    override fun doTransaction() {
        mBinding.event = OnViewClickEvent()
        ViewUtils.disableCopyAndPaste(mBinding.etAccount)
        ViewUtils.disableCopyAndPaste(mBinding.etPasswd)
        // Starts unselected so the button matches the masked input type set further down.
        mBinding.btnPasswdshow.isSelected = false
        mBinding.btnPasswdshow.setOnClickListener {
            AnalyticsAssistUtil.logEvent("click_login_signin_check")
            StatisticServices.instance.loginStatisticService.trackElementClick("see_password")
            it.isSelected = !it.isSelected
            // Showing the password sets class text plus the visible-password variation;
            // hiding it restores class text plus password so the text is masked again.
            mBinding.etPasswd.inputType = if (it.isSelected) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Keeps the cursor at the end of the typed password after the input type changes.
            if (mBinding.etPasswd.isFocused) {
                mBinding.etPasswd.setSelection(mBinding.etPasswd.text.toString().length)
            }
        }
        // Returning "" drops the inserted text and null accepts it. A typed or pasted run of only
        // spaces is rejected, but pasting "a b" is kept because it is not blank as a whole.
        // Deletions pass an empty source, which maps to "" and so still deletes.
        val spacefilter = InputFilter { source, _, _, _, _, _ ->
            if (source.isBlank()) "" else null
        }
        // Assigning the array replaces any filters already set on the field, so only the
        // whitespace filter applies.
        mBinding.etAccount.filters = arrayOf(spacefilter)
        mBinding.etPasswd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // On focus the field returns to its neutral line colour and the error is hidden. On losing
        // focus it validates: an empty field gets the required message, text that fails
        // CommonUtil.isEmail gets the format message. The email error uses INVISIBLE rather than
        // GONE, so it keeps its space.
        mBinding.etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                AnalyticsAssistUtil.logEvent("click_login_signin_email")
                StatisticServices.instance.loginStatisticService.trackElementClick("Email")
                mBinding.btnClearemail.visibility = if (mBinding.etAccount.text.toString().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
                mBinding.tvEmailerror.visibility = View.INVISIBLE
            } else {
                mBinding.btnClearemail.visibility = View.GONE
                if (!CommonUtil.isEmail(mBinding.etAccount.text.toString())) {
                    mBinding.tvEmailerror.visibility = View.VISIBLE
                    if (mBinding.etAccount.text.toString().isEmpty()) {
                        mBinding.tvEmailerror.text = CommonUtil.getText(R.string.app_login_email_required)
                    } else {
                        mBinding.tvEmailerror.text = CommonUtil.getText(R.string.app_login_email_format)
                    }
                    mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
                } else {
                    mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
                    mBinding.tvEmailerror.visibility = View.INVISIBLE
                }
            }
        }
        mBinding.etPasswd.setOnFocusChangeListener { _, hasFocus ->
            mBinding.btnClearpasswd.visibility = if (hasFocus && mBinding.etPasswd.text.toString().isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Focus clears the password error and shows the forgot link. The password error uses
            // GONE, unlike the email error, and the forgot link always takes the opposite
            // visibility.
            if (hasFocus) {
                AnalyticsAssistUtil.logEvent("click_login_signin_password")
                StatisticServices.instance.loginStatisticService.trackElementClick("Password")
                mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
                mBinding.tvPasswderror.visibility = View.GONE
                mBinding.tvForgot.visibility = View.VISIBLE
                mBinding.btnClearpasswd.visibility = if (mBinding.etPasswd.text.toString().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                mBinding.btnClearpasswd.visibility = View.GONE
                // The minimum length is 5, the same as in showPasswordError, so the two checks
                // must change together. For example "" gives the required message and "abcd"
                // (length 4) gives the length message.
                if (mBinding.etPasswd.text.toString().length < 5) {
                    mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
                    mBinding.tvPasswderror.visibility = View.VISIBLE
                    mBinding.tvForgot.visibility = View.GONE
                    if (mBinding.etPasswd.text.toString().isEmpty()) {
                        mBinding.tvPasswderror.text = CommonUtil.getText(R.string.app_login_password_required)
                    } else {
                        mBinding.tvPasswderror.text = CommonUtil.getText(R.string.app_login_password_length_error)
                    }
                } else {
                    mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
                    mBinding.tvPasswderror.visibility = View.GONE
                    mBinding.tvForgot.visibility = View.VISIBLE
                }
            }
        }
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Visibility depends on focus as well as text, so programmatic setText on an
                // unfocused field leaves the button hidden.
                if (!TextUtils.isEmpty(mBinding.etAccount.text.toString()) && mBinding.etAccount.isFocused) {
                    mBinding.btnClearemail.visibility = View.VISIBLE
                } else {
                    mBinding.btnClearemail.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.etPasswd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same rule as the account field, but checked in afterTextChanged.
                if (!TextUtils.isEmpty(mBinding.etPasswd.text.toString()) && mBinding.etPasswd.isFocused) {
                    mBinding.btnClearpasswd.visibility = View.VISIBLE
                } else {
                    mBinding.btnClearpasswd.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Returns true, consuming the event, only for an Enter key event. IME actions that arrive
        // with a null event return false and keep the default handling.
        mBinding.etAccount.setOnEditorActionListener { _, _, event -> event != null && event.keyCode == KeyEvent.KEYCODE_ENTER }
        mBinding.etPasswd.setOnEditorActionListener { _, _, event -> event != null && event.keyCode == KeyEvent.KEYCODE_ENTER }

        // Prefills the saved email and puts the cursor after it. A null result puts the cursor at
        // 0.
        val account = KSPUtils.getData("user_email_keep", "")
        mBinding.etAccount.setText(account)
        mBinding.etAccount.setSelection(account?.length ?: 0)

        mBinding.btnCheckout.visibility = if (mIsFromCheckout) View.VISIBLE else View.GONE
        mViewModel.isShowNewUserToast = isShowNewUserToast

        // logining and loginFinished bracket each request, showing and hiding the host activity's
        // progress indicator.
        mViewModel.logining.observe(this@SignFragment) { _ -> activity?.showProgress() }
        mViewModel.loginFinished.observe(this@SignFragment) { _ -> activity?.hideProgress() }
        mViewModel.otherError.observe(this@SignFragment) { CommonUtil.ToastS(it?.msg) }
        mViewModel.emailError.observe(this@SignFragment) {
            // An empty message resets the email field to its neutral state. Otherwise the server
            // message replaces any local validation text.
            if (it?.msg.isNullOrEmpty()) {
                mBinding.tvEmailerror.visibility = View.INVISIBLE
                mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
            } else {
                mBinding.tvEmailerror.visibility = View.VISIBLE
                mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
                mBinding.tvEmailerror.text = it?.msg
            }

        }
        mViewModel.loginFacebookCancel.observe(this@SignFragment) {
            CommonUtil.ToastS(CommonUtil.getText(R.string.app_regist_facebook_sign_fail))
        }
        mViewModel.loginGoogleCancel.observe(this@SignFragment) {
            CommonUtil.ToastS(CommonUtil.getText(R.string.app_regist_google_sign_fail))
        }
        mViewModel.emailAlreadExist.observe(this@SignFragment) {
            // Puts the returned email into the account field. The text watcher then updates the
            // clear button.
            it?.data?.let { email ->
                mBinding.etAccount.setText(email.toString())
            }
        }
        mViewModel.passwdError.observe(this@SignFragment) {
            // An empty message clears the password error. Any other message counts as another
            // failed attempt.
            if (it?.msg.isNullOrEmpty()) {
                mBinding.tvPasswderror.visibility = View.GONE
                mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
                mBinding.tvForgot.visibility = View.VISIBLE
            } else {
                mBinding.tvPasswderror.visibility = View.VISIBLE
                mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
                mBinding.tvForgot.visibility = View.GONE
                ++mPasswdErrorCnt
                // From the third error onward, the message is built from two string resources
                // joined by a space. The span starts at preInfo.length + 1, so only the link text
                // after the space is clickable. For example, an 18-character preInfo with a
                // 16-character link spans indices 19 to 35.
                if (mPasswdErrorCnt > 2) {
                    val preInfo = CommonUtil.getText(R.string.app_login_incorrect_password)
                    val link = CommonUtil.getText(R.string.app_forgotpassword)
                    val spannable = SpannableString(preInfo + " " + link)
                    spannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Opens the forgot-password screen with whatever is in the account
                            // field, valid or not.
                            KActivityUtils.toForgotActivity(activity!!, mBinding.etAccount.text.toString())
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = CommonUtil.getColor(R.color.color_theme)
                            ds.isUnderlineText = true
                        }
                    }, preInfo.length + 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mBinding.tvPasswderror.text = spannable
                } else {
                    mBinding.tvPasswderror.text = it?.msg
                }
                // A ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
                // It is set on every error path, including the plain-message one.
                mBinding.tvPasswderror.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        mViewModel.facebookShareEnable.observe(this@SignFragment) {
            // Only shows the button. Nothing here hides it again when false arrives. The shared
            // divider and "sign more" label appear when either provider is enabled.
            if (it == true) {
                mBinding.btnFacebook.visibility = View.VISIBLE
                mBinding.vSignmoreLine.visibility = View.VISIBLE
                mBinding.tvSignmore.visibility = View.VISIBLE
            }
        }
        mViewModel.googlePlusShareEnable.observe(this@SignFragment) {
            if (it == true) {
                mBinding.btnGoogleplus.visibility = View.VISIBLE
                mBinding.vSignmoreLine.visibility = View.VISIBLE
                mBinding.tvSignmore.visibility = View.VISIBLE
            }
        }
        mViewModel.loginSuccess.observe(this@SignFragment) {
            // Acts only when the host is Login2Activity.
            if (activity is Login2Activity) {
                var isShowCouponDialog = false
                if (!mIsFromCheckout) {
                    // The coupon dialog appears only outside checkout, and only when the coupon
                    // list is non-empty or the banner has a non-empty url.
                    if ((mViewModel.couponList?.size ?: 0) > 0 || !mViewModel.couponBanner?.url.isNullOrEmpty()) {
                        isShowCouponDialog = true
                    }
                }
                if (isShowCouponDialog) {
                    // loginSuccess runs only from the dialog callback. If the context is null, the
                    // observer returns early and loginSuccess is not called.
                    val dialog = DialogFactory.createNewCouponDialog(context ?: return@observe, this, mViewModel.couponBanner, mViewModel.couponList, false) {
                        (activity as Login2Activity).loginSuccess()
                    }
                    dialog.show((activity as Login2Activity).supportFragmentManager, "NewCouponDialog")
                } else {
                    (activity as Login2Activity).loginSuccess()
                }
            }
        }
        // The request is issued before observing. LiveData delivers its latest value to the
        // observer once it is active, so a result set in between is not lost.
        mViewModel.getRegisterMailTips()
        mViewModel.registerMailTipsLiveData.observe(this@SignFragment) {
            if (it.emailSuffix != null) {
                // The suggestion popup is attached to the account field only when the response
                // carries a suffix list.
                EMailAutoCompleteWindow(activity!!, mBinding.etAccount, mMailTips = it.emailSuffix)
            }
        }
        mViewModel.loadThirdPartySwitchInfo()
    }

    /**
     * Returns true when an error is shown. With neetshow true, errMsg is shown unconditionally and
     * true is returned, ignoring the local check. Otherwise "" gives the required message, "abc"
     * gives the format message, and a valid email hides the error (INVISIBLE) and returns false.
     */
    private fun showAccountError(account: String, neetshow: Boolean = false, errMsg: String? = null): Boolean {
        var iserror = false
        var strErr = ""
        if (account.isEmpty()) {
            strErr = CommonUtil.getText(R.string.app_login_email_required)
            iserror = true
        } else {
            if (!CommonUtil.isEmail(account)) {
                strErr = CommonUtil.getText(R.string.app_login_email_format)
                iserror = true
            }
        }
        if (neetshow) {
            mBinding.tvEmailerror.visibility = View.VISIBLE
            mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
            mBinding.tvEmailerror.text = errMsg
        } else {
            if (iserror) {
                mBinding.tvEmailerror.visibility = View.VISIBLE
                mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
                mBinding.tvEmailerror.text = strErr
            } else {
                mBinding.tvEmailerror.visibility = View.INVISIBLE
                mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
            }
        }
        return if (neetshow) true else iserror

    }

    /**
     * Returns true for an empty password or one shorter than 5 characters, and shows the matching
     * message. On success it hides the error and shows the forgot link again.
     */
    private fun showPasswordError(passwd: String): Boolean {
        var iserror = false
        var strErr = ""
        if (passwd.isEmpty()) {
            strErr = CommonUtil.getText(R.string.app_login_password_required)
            iserror = true
        } else if (passwd.length < 5) {
            strErr = CommonUtil.getText(R.string.app_login_password_length_error)
            iserror = true
        }
        if (iserror) {
            mBinding.tvPasswderror.visibility = View.VISIBLE
            mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
            mBinding.tvPasswderror.text = strErr
            mBinding.tvForgot.visibility = View.GONE
        } else {
            mBinding.tvPasswderror.visibility = View.GONE
            mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
            mBinding.tvForgot.visibility = View.VISIBLE
        }
        return iserror

    }

    inner class OnViewClickEvent {
        fun onSignClick() {
            KeyboardUtils.hideSoftInput(activity!!)

            // Clearing focus fires the focus listeners, so the blur-time validation runs before
            // the explicit checks below.
            activity?.apply {
                val v: View? = currentFocus
                if (v != null) {
                    v.clearFocus()
                }
            }
            AnalyticsAssistUtil.logEvent("click_login_signin_signinbutton")
            StatisticServices.instance.loginStatisticService.trackElementClick("SIGN IN")
            val account = mBinding.etAccount.text.toString().trim()
            val passwd = mBinding.etPasswd.text.toString().trim()
            // The && short-circuits: the password is only checked, and its error only shown, when
            // the account passes. Both checks use trimmed copies of the text.
            if (!showAccountError(account) && !showPasswordError(passwd)) {
                mViewModel.startFdLogin(mBinding.etAccount.text.toString(), mBinding.etPasswd.text.toString())
            }
        }

        fun onClearAccountClick() {
            // Clearing the text fires the watcher, which then hides the clear button.
            mBinding.etAccount.setText("")
        }

        fun onFacebookClick(v: View) {
            KeyboardUtils.hideSoftInput(activity!!)
            AnalyticsAssistUtil.logEvent("click_login_signup_facebook")
            activity?.apply {
                // Facebook login starts only when the host is Login2Activity and
                // avoidDouleClick(v) returns true.
                if (this is Login2Activity && avoidDouleClick(v)) {
                    mViewModel.startFacebookLogin(this)
                }
            }
        }

        fun onClearPasswdClick() {
            mBinding.etPasswd.setText("")
        }

        fun onGoogleClick(v: View) {
            KeyboardUtils.hideSoftInput(activity!!)
            AnalyticsAssistUtil.logEvent("click_login_signup_google")
            activity?.apply {
                // Same gate as the Facebook button, for Google login.
                if (this is Login2Activity && avoidDouleClick(v)) {
                    mViewModel.startGoogleLogin(this)
                }
            }
        }

        fun onForgotClick() {
            KeyboardUtils.hideSoftInput(activity!!)
            AnalyticsAssistUtil.logEvent("click_login_signin_forgot")
            StatisticServices.instance.loginStatisticService.trackElementClick("Forgot your password?")
            KActivityUtils.toForgotActivity(activity!!, mBinding.etAccount.text.toString())
        }

        fun onCheckoutClick() {
            KeyboardUtils.hideSoftInput(activity!!)
            AnalyticsAssistUtil.logEvent("click_login_signin_guest")
            StatisticServices.instance.loginStatisticService.trackElementClick("CHECKOUT AS GUEST")
            (activity as Login2Activity?)?.bundle?.let {
                if (CommonUtil.isEmail(mBinding.etAccount.text.toString()))
                    it.putString("extra_bundle_0", mBinding.etAccount.text.toString())
                it.putBoolean("extra_bundle_1", true)
            }
            activity?.finish()
        }
    }
}
