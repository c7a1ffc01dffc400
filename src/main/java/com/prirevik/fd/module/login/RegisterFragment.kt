/*
 * Registration screen: it reads email, password and optional birthday fields, validates them
 * locally, and sends them to Login2VM.startFdRegister. doTransaction wires every listener, input
 * filter and LiveData observer, then starts the view model loads that those observers react to.
 * The view model reports login, progress and third-party results back through LiveData. Local
 * state is shared between the click handlers, the focus listeners and the birthday picker:
 * mBirthday, mCalendar and the registrationBirthday flag from the view model. Sign-up is blocked
 * while any validator returns true.
 */
package com.prirevik.fd.module.login

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.fd.timerpick.TimePickerView
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.vm.VMProviderFactory
import com.prirevik.fd.bean.MailTips
import com.prirevik.fd.databinding.FragmentRegisterBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.TimerPickViewUtil
import com.prirevik.fd.utils.ViewUtils
import com.prirevik.fd.widget.EMailAutoCompleteWindow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class RegisterFragment : BaseFragment<FragmentRegisterBinding>() {
    /**
     * Birthday in year-month-day form without zero padding (for example "1990-3-7"), built by
     * onTimeSelect. It stays empty until a date is accepted; onRegisterClick sends it as null when
     * empty, and saveBundleValue copies it into the activity bundle as-is.
     */
    var mBirthday: String = ""
    /**
     * Null until the first birthday click or picker apply. onTimeSelect reads it with !!, which
     * relies on onApplyBirthday assigning it first.
     */
    private var mCalendar: Calendar? = null
    /**
     * Mirrors registrationBirthdayIsNeed and stays false until the view model posts. While false,
     * an empty birthday is never an error.
     */
    private var registrationBirthday: Boolean = false

    override fun getLayoutResId() = R.layout.fragment_register

    override fun doTransaction() {
        ViewUtils.disableCopyAndPaste(mBinding.etAccount)
        ViewUtils.disableCopyAndPaste(mBinding.etPasswd)
        mBinding.event = OnViewClickEvent()
        mBinding.btnPasswdshow.isSelected = false
        // Selected means the password is shown in plain text. The field starts in the unselected,
        // masked state.
        mBinding.btnPasswdshow.setOnClickListener {
            //埋点
            AnalyticsAssistUtil.logEvent("click_login_signin_check")
            StatisticServices.instance.loginStatisticService.trackElementClick("see_password")
            it.isSelected = !it.isSelected
            mBinding.etPasswd.inputType =
                if (it.isSelected) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // After switching inputType, the cursor is moved back to the end of the text, for
            // example position 6 for "secret", so typing continues where it was.
            if (mBinding.etPasswd.isFocused) {
                mBinding.etPasswd.setSelection(mBinding.etPasswd.text.toString().length)
            }
        }
        mBinding.etPasswd.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        // On any focus change, gained or lost, the email underline is reset and the error row
        // hidden, so an error from showAccountError disappears as soon as focus moves. The clear
        // button shows only when the field is focused and non-empty.
        mBinding.etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                AnalyticsAssistUtil.logEvent("click_login_signup_email")
                StatisticServices.instance.loginStatisticService.trackElementClick("Email")
            }
            var isShow = false
            if (hasFocus && mBinding.etAccount.text.toString().isNotEmpty()) {
                isShow = true
            }
            mBinding.btnClearaccount.setVisibility(if (isShow) View.VISIBLE else View.GONE)
            mBinding.vEmailline.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
            mBinding.tvAccounterror.setVisibility(View.INVISIBLE)
        }

        // Losing focus validates the trimmed password through showPasswordError and hides the
        // clear button. Gaining focus resets the error styling and shows the clear button if text
        // is present. The first isShow value is recomputed in both branches.
        mBinding.etPasswd.setOnFocusChangeListener { v, hasFocus ->
            var isShow = false
            if (hasFocus && mBinding.etPasswd.text.toString().isNotEmpty()) {
                isShow = true
            }
            mBinding.btnClearpasswd.setVisibility(if (isShow) View.VISIBLE else View.GONE)
            if (!hasFocus) {
                mBinding.btnClearpasswd.setVisibility(View.GONE)
                showPasswordError(mBinding.etPasswd.text.toString().trim())
            } else {
                //埋点
                AnalyticsAssistUtil.logEvent("click_login_signup_password")
                StatisticServices.instance.loginStatisticService.trackElementClick("Password")
                mBinding.vPasswdline.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
                mBinding.tvPasswderror.setVisibility(View.GONE)
                isShow = false
                if (mBinding.etPasswd.text.toString().isNotEmpty()) {
                    isShow = true
                }
                mBinding.btnClearpasswd.setVisibility(if (isShow) View.VISIBLE else View.GONE)
            }
        }
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Uses INVISIBLE here, so the clear button keeps its space while typing; the focus
                // listener uses GONE instead.
                if (!TextUtils.isEmpty(mBinding.etAccount.text.toString()) && mBinding.etAccount.isFocused) {
                    mBinding.btnClearaccount.visibility = View.VISIBLE
                } else {
                    mBinding.btnClearaccount.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        mBinding.etPasswd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Same rule as the account field, applied in afterTextChanged: the clear button is
                // visible only while the field is focused and holds text.
                if (!TextUtils.isEmpty(mBinding.etPasswd.text.toString()) && mBinding.etPasswd.isFocused) {
                    mBinding.btnClearpasswd.visibility = View.VISIBLE
                } else {
                    mBinding.btnClearpasswd.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, start: Int, before: Int, count: Int
            ) {
            }
        })
        // Returning true consumes an editor action that comes with an Enter KeyEvent. Actions with
        // a null event return false and get default handling.
        mBinding.etAccount.setOnEditorActionListener { _, _, event ->
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        }
        mBinding.etPasswd.setOnEditorActionListener { _, _, event ->
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        }

        mBinding.btnCheckoutGroup.visibility =
            if (mIsFromCheckout) View.VISIBLE else View.GONE
        // One filter array is shared by both fields, and assigning it replaces any filters set on
        // the views before. Returning "" drops an insertion whose source is blank: typing a single
        // space is discarded. "a b" is not blank and is kept, because null means accept the input
        // unchanged.
        val inputFilter =
            arrayOfNulls<InputFilter>(1)
        inputFilter[0] =
            InputFilter { source, _, _, _, _, _ ->
                if (source.isBlank()) "" else null
            }
        mBinding.etPasswd.filters = inputFilter
        mBinding.etAccount.filters = inputFilter
        initUserpolicyText()

        // Passed to the view model before any login or registration starts, so it is in place when
        // results are handled.
        mViewModel.isShowNewUserToast = isShowNewUserToast

        // neetshow = true forces the error row open with the server message, even when the field
        // has text.
        mViewModel.accountAleardyExist.observe(this) {
            showAccountError(mBinding.etAccount.text.toString().trim(), true, it.msg)
        }
        // Ignored unless the host is Login2Activity. From checkout, login finishes at once.
        // Otherwise a coupon dialog is shown when the coupon list is non-empty or the banner URL
        // is non-empty, and loginSuccess runs from the dialog's callback. If context is null, the
        // observer returns without calling loginSuccess.
        mViewModel.loginSuccess.observe(this) {
            if (activity !is Login2Activity) {
                return@observe
            }
            val activity = activity as Login2Activity
            if (mIsFromCheckout) {
                activity.loginSuccess()
            } else {
                val couponList = mViewModel.couponList
                //有券数据直接使用
                if ((couponList?.size ?: 0) > 0 || mViewModel.couponBanner?.url?.isNotEmpty() == true) {
                    DialogFactory.createNewCouponDialog(context ?: return@observe,
                            this,
                            mViewModel.couponBanner,
                            mViewModel.couponList,
                            false
                    ) {
                        activity.loginSuccess()
                    }.apply {
                        show(activity.supportFragmentManager, "NewCouponDialog")
                    }
                } else {
                    activity.loginSuccess()
                }
            }
        }
        mViewModel.loginFinished.observe(this) {
            // Hides the progress shown by onRegisterClick or by the logining observer.
            activity?.let { act -> act.hideProgress() }
        }
        mViewModel.logining.observe(this) {
            activity?.let { act ->
                act.showProgress()
            }
        }

        // Views are only switched on. A false or null value leaves them as they are, so an earlier
        // true keeps the button visible.
        mViewModel.facebookShareEnable.observe(this) {
            if (it == true) {
                mBinding.btnFacebook.visibility = View.VISIBLE
                mBinding.vSignmoreLine.visibility = View.VISIBLE
                mBinding.tvSignmore.visibility = View.VISIBLE
            }
        }
        mViewModel.googlePlusShareEnable.observe(this) {
            if (it == true) {
                mBinding.btnGoogleplus.visibility = View.VISIBLE
                mBinding.vSignmoreLine.visibility = View.VISIBLE
                mBinding.tvSignmore.visibility = View.VISIBLE
            }
        }

        mViewModel.registrationBirthdayIsNeed.observe(this) {
            registrationBirthday = it
        }

        mViewModel.loginFacebookCancel.observe(this) {
            CommonUtil.ToastS(CommonUtil.getText(R.string.app_regist_facebook_sign_fail))
        }
        mViewModel.loginGoogleCancel.observe(this) {
            CommonUtil.ToastS(
                    CommonUtil.getText(R.string.app_regist_google_sign_fail)
            )
        }
        // Both loads are issued after the observers above are attached, so their results reach
        // registrationBirthdayIsNeed and the share switches.
        mViewModel.loadThirdPartySwitchInfo()
        mViewModel.loadCopyWriting()
        // The tips string is parsed as HTML before display.
        mViewModel.registerLocalTips.observe(this) { tips ->
            mBinding.tvSignUpGetCouponTips.text = Html.fromHtml(tips)
        }

        // Moving focus to the container triggers the field focus listeners; for example, the
        // password listener validates on losing focus. The keyboard is then hidden.
        mBinding.clContainer.setOnClickListener {
            mBinding.clContainer.requestFocus()
            KeyboardUtils.hideSoftInput(activity)
        }
        // Validates the birthday on every text change, including when onTimeSelect writes a date,
        // which clears a shown error.
        mBinding.tvBirthday.addTextChangedListener(BirthdayTextWatcher())
        mViewModel.getRegisterMailTips()
        // When suffixes arrive, an autocomplete window is attached to the email field. activity!!
        // throws if the fragment is detached at that moment.
        mViewModel.registerMailTipsLiveData.observe(this) { mailTips: MailTips ->
            mailTips.emailSuffix?.let {
                EMailAutoCompleteWindow(activity!!, mBinding.etAccount, null,
                        it)
            }
        }
    }

    /**
     * 注册协议点击改变文本颜色
     */
    open class URLSpanUnderline(url: String, val color: Int) : URLSpan(url) {

        val CREATOR: Parcelable.Creator<URLSpanUnderline> =
            object :
                Parcelable.Creator<URLSpanUnderline> {
                // The parcel is not read; the new span copies this instance's url and color.
                override fun createFromParcel(`in`: Parcel): URLSpanUnderline {
                    return URLSpanUnderline(url, color)
                }

                override fun newArray(size: Int): Array<URLSpanUnderline?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * super applies the standard link styling (underline and link color), then the color is
         * overridden, so the link keeps its underline but uses the given color.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
        }

        /**
         * Opens the URL in an in-app web page, then logs analytics by matching the path. A URL
         * matching neither path opens but logs nothing.
         */
        override fun onClick(widget: View) {
            url?.let { ActivityUtil.toNewWebActivity(widget.context, it, "", "") }
            if (getURL()?.contains("/terms-and-conditions.html") == true) {
                L.d("LogEvent", "register_agreement_T&C_click")
                AnalyticsAssistUtil.logEvent("register_agreement_T&C_click")
                StatisticServices.instance.loginStatisticService.trackElementClick("Terms and Conditions")
            } else if (getURL()?.contains("/privacy-policy.html") == true) {
                L.d("LogEvent", "register_agreement_Privacy_click")
                AnalyticsAssistUtil.logEvent("register_agreement_Privacy_click")
                StatisticServices.instance.loginStatisticService.trackElementClick("Privacy Policy")
            }
        }
    }

    /**
     * The template text must contain a [[[ ... ]]] placeholder. It is replaced by three labels,
     * each with a leading space. Example: "Agree [[[x]]] now" gives startIndex 6 and endIndex 10 +
     * 3 = 13. With labels " T", " &", " P", the terms span covers [7, 8) and the privacy span
     * covers [11, 12). The middle label gets no link, and each span starts after its leading
     * space. Without both markers, indexOf gives -1 and replaceRange throws before the try below.
     */
    private fun initUserpolicyText() {
        val termUrl = CommonUtil.getUrlForHttp("/terms-and-conditions.html")
        val privacyUrl = CommonUtil.getUrlForHttp("/privacy-policy.html")

        var termsandlabel =
            " " + CommonUtil.getText(R.string.terms_and_condition)
        var termslabel =
            " " + CommonUtil.getText(R.string.term_and_priavcy)
        var privacylabel =
            " " + CommonUtil.getText(R.string.privacy_policy)

        val content = CommonUtil.getText(R.string.app_register_privacy_tip)
        val startIndex = content.indexOf("[[[")
        val endIndex = content.indexOf("]]]") + 3
        val newStr = content.replaceRange(startIndex, endIndex, termsandlabel + termslabel + privacylabel).toString()

        val spannableStringBuilder = SpannableString(newStr)
        // A span range outside the text makes setSpan throw; the exception is logged, and the text
        // is still set below, without links.
        try {
            spannableStringBuilder.setSpan(
                    URLSpanUnderline(termUrl, ContextCompat.getColor(requireActivity(), R.color.color_999999)),
                    startIndex + 1, startIndex + termsandlabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(URLSpanUnderline(
                    privacyUrl,
                    ContextCompat.getColor(requireActivity(), R.color.color_999999)
            ), startIndex + termsandlabel.length + termslabel.length + 1,
                    startIndex + termsandlabel.length + termslabel.length + privacylabel.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            L.e(TAG, e)
        }
        mBinding.tvJoinus.setText(spannableStringBuilder)
        // Without LinkMovementMethod, the URL spans would be drawn but would not receive clicks.
        mBinding.tvJoinus.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Shows the error row for a blank account or when neetshow is set. A blank account gets the
     * required-field message; otherwise errMsg is shown, which may be null.
     */
    private fun showAccountError(account: String, neetshow: Boolean = false, errMsg: String? = null): Boolean {
        val showError = account.isEmpty() || neetshow
        val errorMessage: String? = if (account.isEmpty()) {
            CommonUtil.getText(R.string.app_login_email_required)
        } else {
            errMsg
        }
        if (showError) {
            mBinding.tvAccounterror.visibility = View.VISIBLE
            mBinding.vEmailline.setBackgroundColor(CommonUtil.getColor(R.color.color_theme))
            mBinding.tvAccounterror.text = errorMessage
        } else {
            mBinding.tvAccounterror.visibility = View.INVISIBLE
            mBinding.vEmailline.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
        }
        return showError
    }

    /**
     * Callers pass trimmed text. "" gives the required message, and any length under 5 gives the
     * length message. Example: "abcd" fails, "abcde" passes. Returns true when blocking.
     */
    private fun showPasswordError(passwd: String): Boolean {
        var showError = false
        var errorMessage: String? = null
        if (passwd.isEmpty()) {
            errorMessage = CommonUtil.getText(R.string.app_login_password_required)
            showError = true
        } else if (passwd.length < 5) {
            errorMessage = CommonUtil.getText(R.string.app_login_password_length_error)
            showError = true
        }
        if (showError) {
            mBinding.tvPasswderror.visibility = View.VISIBLE
            mBinding.vPasswdline.setBackgroundColor(CommonUtil.getColor(R.color.color_theme))
            mBinding.tvPasswderror.text = errorMessage
        } else {
            mBinding.tvPasswderror.visibility = View.GONE
            mBinding.vPasswdline.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
        }
        return showError
    }

    private fun showBirthdayError(birthday: String): Boolean {
        var showError = false
        var errorMessage: String? = null
        // An empty birthday is an error only while registrationBirthday is true. Any non-empty
        // text passes without format checks.
        if (birthday.isEmpty() && registrationBirthday) {
            errorMessage = CommonUtil.getText(R.string.app_login_birthday_tip)
            showError = true
        }
        if (showError) {
            mBinding.tvBirthdayerror.visibility = View.VISIBLE
            mBinding.vBirthday.setBackgroundColor(CommonUtil.getColor(R.color.color_f5412b))
            mBinding.tvBirthdayerror.text = errorMessage
        } else {
            mBinding.tvBirthdayerror.visibility = View.GONE
            mBinding.vBirthday.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
        }
        return showError
    }

    /**
     * Writes into the host activity's bundle. The account is stored only if it passes isEmail, the
     * flag is always true, and the birthday may be empty. The nullable cast tolerates a detached
     * fragment but throws if the host is another activity type.
     */
    private fun saveBundleValue() {
        val login = this.activity as Login2Activity?
        val bundle = login?.bundle
        if (bundle != null) {
            if (CommonUtil.isEmail(mBinding.etAccount.text.toString())) {
                bundle.putString("extra_bundle_0", mBinding.etAccount.text.toString())
            }
            bundle.putBoolean("extra_bundle_1", true)
            bundle.putString("extra_bundle_2", mBirthday)
        }
    }

    /**
     * Set as the binding's event variable in doTransaction, and its methods are invoked from the
     * layout.
     */
    inner class OnViewClickEvent {
        fun onRegisterClick() {
            StatisticServices.instance.loginStatisticService.trackElementClick("SIGN UP")
            KeyboardUtils.hideSoftInput(activity!!)
            // Clearing focus runs the focused field's focus listener before the explicit checks
            // below.
            activity?.currentFocus?.clearFocus()
            //埋点
            AnalyticsAssistUtil.logEvent("click_login_signup_signupbutton")
            val account = mBinding.etAccount.text.toString().trim()
            val passwd = mBinding.etPasswd.text.toString().trim()
            val birthday = mBinding.tvBirthday.text.toString().trim()
            // All three validators run before any result is checked, so every field's error row is
            // updated in one tap rather than stopping at the first failure.
            var check1 = showAccountError(account)
            val check2 = showPasswordError(passwd)
            val check3 = showBirthdayError(birthday)
            if (registrationBirthday) {
                if (check1 || check2 || check3) return
            } else {
                if (check1 || check2) return
            }

            // Progress is hidden again by the loginFinished observer.
            activity?.let { act ->
                act.showProgress()
            }
            // Only validation uses the trimmed values; the raw field text is sent here. The
            // birthday comes from mBirthday, not from the displayed dd/MM/yyyy text, and is null
            // when no date was accepted.
            mViewModel.startFdRegister(
                mBinding.etAccount.text.toString(), mBinding.etPasswd.text.toString(),
                if (TextUtils.isEmpty(mBirthday)) null else mBirthday, ""
            )
        }

        fun onClearAccountClick() {
            // Emptying the text triggers the watcher, which hides the clear button.
            mBinding.etAccount.setText("")
        }

        /**
         * Analytics are logged even when the click is dropped. The login starts only if the host
         * is Login2Activity and avoidDouleClick accepts the view; the return exits onFacebookClick
         * itself.
         */
        fun onFacebookClick(view: View) {
            AnalyticsAssistUtil.logEvent("click_login_signup_facebook")
            StatisticServices.instance.loginStatisticService.trackElementClick("facebook")
            activity?.let { act ->
                if (act !is Login2Activity || !act.avoidDouleClick(view)) {
                    return
                }
                mViewModel.startFacebookLogin(act)
            }
        }

        fun onClearPasswdClick() {
            mBinding.etPasswd.setText("")
        }

        /**
         * Same gating as onFacebookClick: analytics first, then a Login2Activity host and
         * avoidDouleClick are required.
         */
        fun onGoogleClick(view: View) {
            AnalyticsAssistUtil.logEvent("click_login_signup_google")
            StatisticServices.instance.loginStatisticService.trackElementClick("google")
            activity?.let { act ->
                if (act !is Login2Activity || !act.avoidDouleClick(view)) {
                    return
                }
                mViewModel.startGoogleLogin(act)
            }
        }

        fun onCheckoutClick() {
            AnalyticsAssistUtil.logEvent("click_login_signup_guest")
            StatisticServices.instance.loginStatisticService.trackElementClick("CHECKOUT AS GUEST")
            // The bundle must be written before finish so the activity holds the values when it
            // closes.
            saveBundleValue()
            activity?.finish()
        }

        fun onBirthdayClick() {
            StatisticServices.instance.loginStatisticService.trackElementClick("Birthday")
            KeyboardUtils.hideSoftInput(activity)
            mBinding.tvBirthday.requestFocus()
            // Seeded once per fragment. onApplyBirthday overwrites its year, month and day, so
            // only the time of day carries over.
            if (mCalendar == null) {
                mCalendar = Calendar.getInstance(Locale.getDefault())
                mCalendar?.set(Calendar.YEAR, 1970)
                mCalendar?.set(Calendar.MONTH, 1)
                mCalendar?.set(Calendar.DAY_OF_MONTH, 1)
            }
            // The picker is built lazily on the first tap and reused afterwards.
            timePickerView.show()
            // Clears any birthday error styling while the picker is open.
            mBinding.tvBirthdayerror.setVisibility(View.GONE)
            mBinding.vBirthday.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
        }

        fun onBirthdayTips() {
            StatisticServices.instance.loginStatisticService.trackElementClick("birthday_question")
            if (activity is Login2Activity) {
                (activity as Login2Activity).onBirthdayTipsClick()
            }
        }
    }

    private inner class BirthdayViewClick : TimerPickViewUtil.OnBirthdayViewClick {
        /**
         * The picker reports a 1-based month; the chosen day goes into mCalendar, which
         * onTimeSelect then checks against today and shows.
         */
        override fun onApplyBirthday(result: String?, year: Int, momth: Int, day: Int) {
            // Example: the picker reports 1990, 3, 7, which becomes set(1990, 2, 7), that is 7
            // March 1990.
            val calendar = mCalendar ?: Calendar.getInstance(Locale.getDefault())
            calendar.set(year, momth - 1, day)
            mCalendar = calendar
            onTimeSelect(calendar.time, mBinding.tvBirthday)
        }

        /**
         * Clearing in the picker leaves the displayed birthday and mBirthday unchanged.
         */
        override fun onClear() {
        }

        /**
         * yyyy-MM-dd strings are fixed-width and zero-padded, so comparing them as strings orders
         * them by date for four-digit years. A future date only shows a toast, leaving the field
         * and mBirthday as they were. Example: 1990-03-07 is displayed as "07/03/1990" and stored
         * as "1990-3-7".
         */
        @SuppressLint("SimpleDateFormat", "SetTextI18n")
        fun onTimeSelect(date: Date, v: View) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val tempDate = dateFormat.format(date)
            val currentDate = dateFormat.format(Date())
            L.d(TAG, "tempDate = $tempDate , currentDate=$currentDate")
            if (tempDate > currentDate) {
                CommonUtil.ToastL(CommonUtil.getText(R.string.app_birthday_error))
            } else {
                mBinding.tvBirthday.text = String.format(Locale.getDefault(),
                        "%02d/%02d/%d",
                    mCalendar!!.get(Calendar.DAY_OF_MONTH), (mCalendar!!.get(Calendar.MONTH) + 1), mCalendar!!.get(
                    Calendar.YEAR
                ))
                mBirthday = String.format(Locale.getDefault(), "%d-%d-%d", mCalendar!!.get(Calendar.YEAR),
                        (mCalendar!!.get(Calendar.MONTH) + 1), mCalendar!!.get(Calendar.DAY_OF_MONTH))
            }
        }
    }

    /**
     * Built once with an initial date of 1 January 1970 (month 0 is January). BirthdayViewClick
     * receives the applied date.
     */
    private val timePickerView: TimePickerView by lazy {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 1970)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        TimerPickViewUtil().showDMYPickView(
            activity,
            calendar,
            BirthdayViewClick()
        )
    }

    /**
     * Validates on every change, so an accepted date clears a required-birthday error.
     */
    private inner class BirthdayTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            showBirthdayError(s.toString())
        }

        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

        }
    }

    /**
     * Read once from the fragment arguments; missing arguments give false. NONE mode adds no
     * locking, which fits access from the main thread only. This is a different bundle from the
     * one saveBundleValue writes.
     */
    private val mIsFromCheckout: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean("extra_bundle_0", false)
            ?: false
    }
    /**
     * Read once from the fragment arguments and handed to the view model in doTransaction; missing
     * arguments give false.
     */
    private val isShowNewUserToast: Boolean by lazy {
        arguments?.getBoolean("extra_bundle_1", false) ?: false
    }

    /**
     * Created on first access and scoped to this fragment through ViewModelProviders.of(this,
     * ...), so it is kept across configuration changes of this fragment.
     */
    private val mViewModel: Login2VM by lazy {
        ViewModelProviders.of(this, VMProviderFactory.loadDefaultFactory(this))[Login2VM::class.java]
    }
}
