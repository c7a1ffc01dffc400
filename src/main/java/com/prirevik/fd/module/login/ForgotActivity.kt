/*
 * Runs the forgot-password screen: the user types an email address and submits it, and the view
 * model sends the request while its LiveData streams drive this screen's error label, submit
 * button and progress indicator. doTransaction does all setup in one pass. It styles the title
 * bar, prefills the address from the launching intent, wires focus and text listeners on the
 * input, and subscribes to the view model. Clicks from the layout reach OnViewClickEvent through
 * the binding, and finish plays a custom exit animation.
 */
package com.prirevik.fd.module.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.prirevik.fd.BuildConfig
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.databinding.ActivityForgetBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KeyboardManager
import com.gyf.immersionbar.ImmersionBar

import org.jetbrains.anko.backgroundColor

class ForgotActivity : BaseUI<ActivityForgetBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_forget

    /**
     * Created lazily without synchronization; ViewModelProviders scopes the instance to this
     * activity, so it is kept across configuration changes.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(ForgotVM::class.java)
    }

    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(mBinding.titlebar?.uiSearchBar).statusBarDarkFont(true, 0.3f).init()
        StatisticServices.instance.forgotPasswordStatisticService.trackScreen("forgotPassword")
        mBinding.titlebar?.apply {
            uiSearchBar.showTitleImage()
            uiSearchBar.titleImage.visibility = View.VISIBLE
            uiSearchBar.titleImage.setImageResource(R.drawable.logo_home_top)
            // These sizes are overwritten below, because titleImageParams is this same layout
            // params object and every flavor branch sets both height and width.
            uiSearchBar.titleImage.layoutParams.height = CommonUtil.dip2px(this@ForgotActivity, 16f)
            uiSearchBar.titleImage.layoutParams.width = CommonUtil.dip2px(this@ForgotActivity, 126f)
            uiSearchBar.menuImageView.setImageResource(R.drawable.go_exit_black)
            val ImageViewPadding = CommonUtil.dip2px(this@ForgotActivity, 5f)
            uiSearchBar.menuImageView.setPadding(ImageViewPadding, ImageViewPadding, ImageViewPadding, ImageViewPadding)
            val titleImageParams = uiSearchBar.titleImage.layoutParams
            // Logo size per build flavor in dp: td is 31 by 31, ad is 30 by 73, and any other
            // flavor is 17 by 127.
            when (BuildConfig.FLAVOR) {
                "td" -> {
                    titleImageParams.height = CommonUtil.dip2px(this@ForgotActivity, 31f)
                    titleImageParams.width = CommonUtil.dip2px(this@ForgotActivity, 31f)
                }
                "ad" -> {
                    titleImageParams.height = CommonUtil.dip2px(this@ForgotActivity, 30f)
                    titleImageParams.width = CommonUtil.dip2px(this@ForgotActivity, 73f)
                }
                else -> {
                    titleImageParams.height = CommonUtil.dip2px(this@ForgotActivity, 17f)
                    titleImageParams.width = CommonUtil.dip2px(this@ForgotActivity, 127f)
                }
            }
            // Assigning the params back makes the view lay out again at the new size.
            uiSearchBar.titleImage.layoutParams = titleImageParams
            // The close button logs the click, leaves through onBackPressed and then tracks the
            // element click.
            uiSearchBar.setMenuClickListener {
                AnalyticsAssistUtil.logEvent("click_login_forgot_close")
                onBackPressed()
                StatisticServices.instance.forgotPasswordStatisticService.trackElementClick("close")
            }
            alignLine.visibility = View.GONE
        }

        mBinding.event = OnViewClickEvent()

        // The prefill runs before the text watcher is added, so it does not toggle the clear
        // button.
        this.intent?.let { inte ->
            inte.getStringExtra("email")?.let {
                mBinding.etAccount.setText(it)
            }
        }

        // Gaining focus hides the error and shows the clear button when there is text. Losing
        // focus checks the address: an empty field shows "required", and any other invalid text
        // shows the format message.
        mBinding.etAccount.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                AnalyticsAssistUtil.logEvent("click_login_forgot_email")
                StatisticServices.instance.forgotPasswordStatisticService.trackElementClick("Email")
                mBinding.tvAccounterror.visibility = View.GONE
                if (mBinding.etAccount.text.toString().length > 0) {
                    mBinding.btnClearaccount.visibility = View.VISIBLE
                }
            } else {
                if (!CommonUtil.isEmail(mBinding.etAccount.text.toString())) {
                    mBinding.tvAccounterror.visibility = View.VISIBLE
                    if (mBinding.etAccount.text.toString().length == 0) {
                        mBinding.tvAccounterror.text = CommonUtil.getText(R.string.app_login_email_required)
                    } else {
                        mBinding.tvAccounterror.text = CommonUtil.getText(R.string.app_login_email_format)
                    }
                }
            }
        }

        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Shows the clear button while the field holds text and hides it once the field is
            // empty, including after onClearAccountClick sets empty text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mBinding.etAccount.text.toString().length > 0) {
                    mBinding.btnClearaccount.visibility = View.VISIBLE
                } else {
                    mBinding.btnClearaccount.visibility = View.GONE
                }
            }

        })

        // Server failures reuse the address error label; a failure with an empty message leaves
        // the label as it was.
        mViewModel.sendFailLD.observe(this@ForgotActivity, Observer<BusinessStatus> {
            it?.let {
                if (!it.msg.isNullOrEmpty()) {
                    mBinding.tvAccounterror.visibility = View.VISIBLE
                    mBinding.tvAccounterror.text = it.msg
                }
            }
        })

        mViewModel.sendSuccessLD.observe(this, Observer {
            // Disables and greys the submit button and shows the sent text; nothing in this
            // activity enables it again.
            mBinding.btnSubmit.isEnabled = false

            mBinding.btnSubmit.text = CommonUtil.getText(R.string.app_forget_password_sent)
            mBinding.btnSubmit.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
        })

        // Input errors reported by the view model: an empty field shows the required message and
        // text failing isEmail shows the format message.
        mViewModel.accountErrorLD.observe(this, Observer {
            mBinding.tvAccounterror.visibility = View.VISIBLE
            if (mBinding.etAccount.text.toString().length == 0) {
                mBinding.tvAccounterror.text = CommonUtil.getText(R.string.app_login_email_required)
            } else {
                if (!CommonUtil.isEmail(mBinding.etAccount.text.toString())) {
                    mBinding.tvAccounterror.text = CommonUtil.getText(R.string.app_login_email_format)
                }
            }

        })

        // loadingLD shows the progress indicator and loadFinishedLD below hides it.
        mViewModel.loadingLD.observe(this, Observer {
            this@ForgotActivity.showProgress()
        })

        mViewModel.loadFinishedLD.observe(this, Observer {
            this@ForgotActivity.hideProgress()
        })
    }

    inner class OnViewClickEvent {
        fun onClearAccountClick() {
            mBinding.etAccount.setText("")
        }

        fun onSubmitClick() {
            // Clearing focus first runs the focus-loss check on the address field, which may show
            // an error; the label is hidden again a few lines down, so after submit only the view
            // model's result decides which error appears.
            val view = this@ForgotActivity.currentFocus
            view?.clearFocus()

            KeyboardManager.hideSoftInput(this@ForgotActivity, mBinding.etAccount)
            mBinding.btnClearaccount.visibility = View.GONE
            AnalyticsAssistUtil.logEvent("click_login_forgot_submit")
            StatisticServices.instance.forgotPasswordStatisticService.trackElementClick("Submit")
            mBinding.tvAccounterror.visibility = View.GONE
            // The address is trimmed, so leading or trailing spaces never reach the view model.
            mViewModel.sendEmailWhenForgotPassword(mBinding.etAccount.text.toString().trim())
        }
    }

    override fun finish() {
        super.finish()

        // Called after super.finish so the top_in and top_out animations replace the default exit
        // transition.
        this@ForgotActivity.overridePendingTransition(R.anim.top_in, R.anim.top_out)
    }


}
