/*
 * Runs the account settings screen. onCreate inflates the data-binding layout, and doTransaction
 * then wires up the view model, the country list, the title bar and two LiveData observers. Taps
 * arrive through vm.viewClickLD, and onViewClick routes them to other screens, the clear-cache
 * dialog, app rating, or sign-in and sign-out. onResume rereads cache size, login state, language,
 * currency and country from their managers, and shows any pending rate-app reward, so changes made
 * on other screens appear on return. Results from the login, notification and country screens come
 * back through onActivityResult, matched against the companion request codes.
 */
package com.prirevik.fd.module.usercenter.settings

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.core.app.FrameMetricsAggregator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.AppUtils
import com.prirevik.common.util.FileUtils
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.ui.BaseSimpleActivity
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.type.LoginStatus
import com.prirevik.fd.databinding.ActivityAccountSettingsNewBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.address.CountryAty
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity
import com.prirevik.fd.kotlin.module.profile.ProfileAty
import com.prirevik.fd.livedata.ComputableLiveData
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.address.v2.list.AddressListActivity
import com.prirevik.fd.module.usercenter.common.UserCenterEventUtil
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist
import com.prirevik.fd.third.glide.GlideModule
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.FacebookUtils
import com.prirevik.fd.utils.GoogleUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.video.utils.MediaUtils
import com.google.firebase.perf.internal.AppStateMonitor
import org.greenrobot.eventbus.EventBus

/**
 * 设置页面
 */
class AccountSettingsActivity : BaseSimpleActivity() {

  /**
   * Set in onCreate; every use goes through a safe call, so any use before then does nothing.
   */
  private var mBinding: ActivityAccountSettingsNewBinding? = null
  /**
   * Created lazily on first use and scoped to this activity, so flags such as isGo2GoodsPlay and
   * currentCountry are shared between click handling, onResume and onActivityResult.
   */
  private val vm by lazy { ViewModelProviders.of(this).get(AccountSettingsViewModel::class.java) }

  /**
   * Null when the launching intent lacks the extra; it is passed on as the title for the language
   * and currency screens.
   */
  private val mTitle: String? by lazy { intent?.getStringExtra("web_title") }
  /**
   * Only compared with "account", to add one extra analytics event when the cache is cleared.
   */
  private val from: String? by lazy { intent?.getStringExtra("extra_bundle_0") }

  private val resid: Int = R.layout.activity_account_settings_new

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before doTransaction, which reads mBinding for the data binding and the views.
    mBinding = DataBindingUtil.setContentView(this, resid)
    doTransaction()
  }

  override fun onStart() {
    super.onStart()
  }


  override fun onStop() {
    // 通过反射在停止前补充 Firebase Performance 的帧指标数据
    try {
      // Looks up the class and private field by name, so a missing class, a missing field or a
      // failed cast ends in the catch below.
      val declaredField = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
        .getDeclaredField("mFrameMetricsAggregator")
      declaredField.isAccessible = true
      val appStateMonitor = AppStateMonitor.getInstance()
      val frameMetricsAggregator = declaredField.get(appStateMonitor) as FrameMetricsAggregator
      val sparseIntArray = frameMetricsAggregator.metrics
      // Acts only when the metrics array exists and has a non-null entry at index 0.
      if (sparseIntArray != null && sparseIntArray.size > 0) {
        if (sparseIntArray.get(0) != null) {
          val sparseIntArray1 = sparseIntArray.get(0)
          // Writes key 1 with that entry's current pair count; for example, an entry holding 3
          // pairs gets 1 → 3, and an existing key 1 is overwritten.
          sparseIntArray1.append(1, sparseIntArray1.size())
        }
      }
    } catch (e: Exception) {
      // Failures are only printed, so super.onStop still runs in every case.
      e.printStackTrace()
    }

    super.onStop()
  }

  override fun onResume() {
    super.onResume()
    // The reward dialog is checked before the labels are refreshed on every return to this screen.
    handleRateAppResult()
    resumeDataView()
  }

  /**
   * 执行事务
   */
  private fun doTransaction() {
    AnalyticsAssistUtil.logEvent("setting_list_qty")
    mBinding?.includeTitleBar?.root?.background

    // Bound to this activity's lifecycle. Each emission scans the whole list for the region_code
    // equal to the stored selection. If several match, the last one wins; if none match,
    // currentCountry keeps its previous value.
    CountryManager.get().countries.observe(this, Observer<List<Country>> { countries ->
      val code = CountryManager.get().selectedCountryCodeValue
      countries.forEach { country ->
        if (TextUtils.equals(code, country.region_code)) {
          vm.currentCountry = country
        }
      }
    })

    // The lifecycle owner lets LiveData used in the layout's bindings update the views, and BR.vm
    // exposes the view model to the layout.
    mBinding?.lifecycleOwner = this
    mBinding?.setVariable(BR.vm, vm)

    initView()
    addObserver()
  }

  private fun resumeDataView() {
    mBinding?.let {
      // Posted so the text is set once the view has been laid out; only the Glide image directory
      // is measured.
      it.cacheSizeText.post { it.cacheSizeText.text = FileUtils.getDirSize(GlideModule.getImagePath()) }
      // The button label follows the login state, showing sign out when logged in and sign in
      // otherwise.
      it.settingsTvSignIn.setText(if (UserInfoManager.get().isLoginIn) R.string.settings_sign_out else R.string.settings_sign_in)
      it.ftvLanguage.text = LanguageManager.get().selectedLanguage ?: ""
      it.ftvCurrency.text = CurrencyManager.get().selectedCurrencyValue ?: ""
      it.ftvCountry.text = CountryManager.get().selectedCountryName ?: ""
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled or failed results are ignored for every request code.
    if (resultCode != RESULT_OK) {
      return
    }
    // A successful login updates the label and then closes this screen.
    if (requestCode == REQUEST_CODE_LOGIN) {
      mBinding?.settingsTvSignIn?.setText(R.string.settings_sign_out)
      finish()
    } else if (requestCode == NOTIFICATION_NEED_LOGIN) { // 从登录页面返回
      NotificationSettingsActivity.launchActivity(this)
    } else if (requestCode == REQUEST_CODE_COUNTRY && data != null && data.hasExtra("country_select")) {
      val country = data.getParcelableExtra<Country?>("country_select")
      val cacheCountry = CountryManager.get()
      cacheCountry.setCountryCodeValue(country?.region_code, country?.region_name)

      // The switchCountry event is posted only when the code changes. For example, stored "US" and
      // picked "US" posts nothing, but the selection is still saved and the profile update still
      // runs.
      if (vm.currentCountryCode != country?.region_code) {
        EventBus.getDefault().post(MessageEvent(EventType.switchCountry, "", ""))
        vm.currentCountryCode = country?.region_code
      }
      updateProfile(country?.region_id.toString())
    }
  }

  // ///////////////////////////////////////////////////////////////////////////
  // 初始化布局
  // ///////////////////////////////////////////////////////////////////////////
  private fun initView() {
    mBinding?.apply {
      includeTitleBar.ivBack.setOnClickListener { finish() }
      includeTitleBar.tvTitle.setText(R.string.app_acc_settings)
      // Shows the version name from AppUtils after a fixed label.
      tvVersion.text = "Version\uff1a${AppUtils.getAppVersionName()}"
    }
  }

  // ///////////////////////////////////////////////////////////////////////////
  // 添加所有的观察者
  // ///////////////////////////////////////////////////////////////////////////
  private fun addObserver() {
    // Click bindings in the layout push view ids into viewClickLD, and each one is routed to
    // onViewClick.
    vm.viewClickLD.observe(this, Observer<Int> { onViewClick(it) })
    // Any non-null reward response sets the "rate_app" flag, whatever points it carries.
    vm.rateAppRewardsBaseResponseLD.observe(this, Observer { res ->
      if (res != null) SPUtils.putBoolean("rate_app", true)
    })
  }

  /**
   * 处理评价应用结果
   */
  private fun handleRateAppResult() {
    // Needs both the flag set by rateApp and a stored response. The flag is cleared first, so the
    // dialog appears at most once per trip to the store. If the response has not arrived yet, the
    // flag stays set and the check repeats on the next resume.
    if (vm.isGo2GoodsPlay && vm.rateAppRewardsBaseResponseLD.value != null) {
      vm.isGo2GoodsPlay = false
      val response: BaseResponse<RateAppRewards>? = vm.rateAppRewardsBaseResponseLD.value
      response?.data?.let { rateAppRewards ->
        rateAppRewards.getPoint?.let { point ->
          if (point.parse2Int() > 0 && !isFinishing) {
            // The point string is inserted into the localized success template.
            val content = String.format(CommonUtil.getText(R.string.app_rate_success_tip), point)
            val dlg = DialogFactory.createDialogStyleABCD(this,
              null,
              content,
              CommonUtil.getText(R.string.app_ok),
              CommonUtil.getText(R.string.app_signup_success_window_button1),
              false, null, null, null, CommonUtil.getColor(R.color.color_f88980)) { twiceOk ->
                if (twiceOk) KActivityUtils.toRewardsActivity(this)
              }
            dlg.show(this@AccountSettingsActivity.supportFragmentManager, "getPoint")
          }
        }
      }
    }
  }

  /**
   * 显示清除缓存对话框
   */
  private fun showClearCacheDlg() {
    // Skipped while finishing, since the dialog is shown through this activity's fragment manager.
    if (isFinishing) return
    // The first button cancels; only the second button, reported as twiceOk, starts the clearing.
    val dlg = DialogFactory.createDialogStyleABCD(this,
      null,
      CommonUtil.getText(R.string.app_acc_set_cache_tip),
      CommonUtil.getText(R.string.app_cancel),
      CommonUtil.getText(R.string.app_cart_clear),
      false, Typeface.DEFAULT, Typeface.DEFAULT, null, CommonUtil.getColor(R.color.color_666666)) { twiceOk ->
        if (twiceOk) doClearCache()
      }
    dlg.show(supportFragmentManager, "")
  }

  /**
   * 执行清除缓存
   */
  private fun doClearCache() {
    UserCenterEventUtil.recordEvent_account_setting_clear_ache_click()
    // Impression keys are removed right away, before the progress indicator shows and before any
    // files are deleted.
    LocalImpressionHelper.instance.deleteAllKeys()
    showProgress()
    // compute deletes the Glide image, HTTP cache and video image directories; the observer below
    // runs once the result is published.
    object : ComputableLiveData<Boolean>() {
      override fun compute(): Boolean {
        FileUtils.deleteAllInDir(GlideModule.getImagePath())
        FileUtils.deleteAllInDir(Constant.Path.HTTP_CACHE)
        FileUtils.deleteAllInDir(MediaUtils.getVideoImagePath())
        return true
      }
    }.liveData.observe(this, Observer { b ->
      val cacheSize = FileUtils.getDirSize(GlideModule.getImagePath())
      mBinding?.cacheSizeText?.text = cacheSize
      // Hides the indicator shown before the clearing started, so each showProgress is paired with
      // one hideProgress.
      hideProgress()
    })
  }

  // ///////////////////////////////////////////////////////////////////////////
  // 执行登录登出业务
  // ///////////////////////////////////////////////////////////////////////////
  private fun checkLoginStatus() {
    // When logged in: mark the state as logged out, reset the label, post the sign-out event with
    // this class's simple name, clear cookies, then finish. Otherwise open the login screen.
    if (UserInfoManager.get().isLoginIn) {
      UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT)
      mBinding?.settingsTvSignIn?.setText(R.string.settings_sign_in)
      EventBus.getDefault()
          .post(MessageEvent(EventType.onSignOutClick, "", AccountSettingsActivity::class.java.simpleName))
      signOut()
      finish()
    } else {
      signIn()
      FirebaseAnalyticsAssist.getInstance().logEvent("sign_channel_drawer_setting_signin")
    }
  }

  private fun signOut() {
    CookieSyncManager.createInstance(this)
    // The Facebook and Google sign-outs run only from the callback, after cookie removal has
    // finished.
    CookieManager.getInstance().removeAllCookies { onSignOutSuccess() }
  }

  private fun onSignOutSuccess() {
    FacebookUtils.facebookSignout()
    GoogleUtils.googleSignout()
  }

  /**
   * 登录
   */
  private fun signIn() {
    // Started with REQUEST_CODE_LOGIN, so a successful login comes back to the first branch of
    // onActivityResult.
    KActivityUtils.toFdLoginActivity(this,
      REQUEST_CODE_LOGIN,
      null,
      null,
      null,
      null,
      null,
      false,
      null,
      null)
  }

  /**
   * 更新用户信息
   */
  private fun updateProfile(countryId: String?) {
    // 验证是否登录
    if (!UserInfoManager.get().isLoginIn || countryId == null) {
      return
    }
    // Sent only for a logged-in user with a country id.
    vm.updateProfile(countryId)
  }

  private fun rateApp() {
    // The flag is set right after opening the store. The reward request runs only when logged in,
    // and its response is shown by handleRateAppResult on a later resume.
    CommonUtil.gotoGooglePlay(this)
    vm.isGo2GoodsPlay = true
    if (UserInfoManager.get().isLoginIn) {
      vm.rateAppGetPoints()
    }
  }

  // ///////////////////////////////////////////////////////////////////////////
  // 点击事件
  // ///////////////////////////////////////////////////////////////////////////

  private fun onViewClick(viewID: Int) {
    // Only the language and currency branches set a key, so every other tap sends no AppsFlyer
    // event.
    var appsFlyerKey: String? = null
    if (viewID == R.id.v_language_bg) {
      AnalyticsAssistUtil.logEvent("settiing_language")
      ActivityUtil.toLanguageCurrencyActivity(this, 1005, mTitle)
      appsFlyerKey = "settings_language_click"
    } else if (viewID == R.id.v_currency_bg) {
      AnalyticsAssistUtil.logEvent("settiing_currency")
      ActivityUtil.toCurrencyActivity(this, 1006, mTitle)
      appsFlyerKey = "settings_currency_click"
    } else if (viewID == R.id.v_change_password_bg) {
      AnalyticsAssistUtil.logEvent("settiing_change_password")
      KActivityUtils.toActivityByNameCheckLoginStatus(this, ChangePassAty::class.java.name, null)
    } else if (viewID == R.id.v_clear_cache_bg) {
      if ("account" == from)
        AnalyticsAssistUtil.logEvent("account_setting_clear_ache_click")
      AnalyticsAssistUtil.logEvent("settiing_clear_cache")
      showClearCacheDlg()
    } else if (viewID == R.id.v_rate_app_bg) {
      AnalyticsAssistUtil.logEvent("settiing_rate_app")
      rateApp()
    } else if (viewID == R.id.v_notification_bg) {
      AnalyticsAssistUtil.logEvent("settiing_notification")
      KActivityUtils.toActivityByNameCheckLoginStatus(this, NotificationSettingsActivity::class.java.name, null)
    } else if (viewID == R.id.v_country_bg) {
      val bundle = Bundle()
      // Passes the known current country so the picker can receive it; when it is unknown, the
      // bundle is sent empty.
      if (vm.currentCountry != null) bundle.putParcelable("country_select", vm.currentCountry)
      ActivityUtil.toNewAtyForResult(this, CountryAty::class.java, REQUEST_CODE_COUNTRY, bundle)
    } else if (viewID == R.id.v_shipping_address_bg) {
      AnalyticsAssistUtil.logEvent("my_ac_address")
      KActivityUtils.toActivityByNameCheckLoginStatus(this, AddressListActivity::class.java.name, null)
    } else if (viewID == R.id.v_profile_bg) {
      AnalyticsAssistUtil.logEvent("my_ac_profile")
      if (UserInfoManager.get().isLoginIn) KlogScreenUtils.logMyProfilePage(this)
      KActivityUtils.toActivityByNameCheckLoginStatus(this, ProfileAty::class.java.name, null)
    } else if (viewID == R.id.settings_tv_sign_in) {
      // Sign-in and sign-out both stop with a toast when there is no network, leaving the login
      // state as it was.
      if (!CommonUtil.isNetworkAvailable()) {
        CommonUtil.ToastS(R.string.home_no_internet)
        return
      }
      checkLoginStatus()
    }
    if (!TextUtils.isEmpty(appsFlyerKey)) {
      AnalyticsAssistUtil.appsFlyerTrackEvent(this, appsFlyerKey, null)
    }
  }

  /**
   * Request codes matched in onActivityResult; they must stay distinct from each other and from
   * the codes used in onViewClick.
   */
  companion object {
    private const val REQUEST_CODE_LOGIN = 10001
    private const val NOTIFICATION_NEED_LOGIN = 10002
    private const val REQUEST_CODE_COUNTRY = 4099
  }
}
