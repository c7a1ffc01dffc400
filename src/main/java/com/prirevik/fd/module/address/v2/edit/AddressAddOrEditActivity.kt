/*
 * Collects, checks and submits a shipping address, starting from an existing address bean, from
 * the device location, from Places autocomplete or from an empty form. On start, doTransaction
 * reads the intent through handleStartIntentData, and refreshAddressInfo picks the country.
 * requestToRefreshProvince and requestToRefreshCity then load the region lists, whose answers land
 * in updateProvinceView and updateCityView and set mCurProvinceId and mCurCityId, where -1 means
 * no valid id. Every focused field's index goes into focusList, and checkAllTips re-validates
 * those fields when focus leaves one. A save runs doSave, initAddrBean, checkAddrBean and
 * requestToSaveAddress in that order. The server answer then goes to onSaveAddress and saveAddress
 * on success, or to handlerCode for verification codes.
 */
package com.prirevik.fd.module.address.v2.edit

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.fd.timerpick.TimePickerView
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.GoogleMapLogData
import com.prirevik.fd.bean.RegionInfo
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.UserTelList
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.module.address.v2.edit.vm.AddressAddOrEditViewModel
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TimerPickViewUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.AnimateDialogFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import java.util.Calendar
import com.prirevik.fd.bean.GoogleMapApiResponse
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.utils.DialogFactory
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.fragment.app.DialogFragment
import com.prirevik.common.util.Utils
import com.prirevik.fd.widget.EMailAutoCompleteWindow
import android.graphics.PorterDuff
import android.text.Spanned
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.prirevik.fd.extensions.setVisibilityOnce
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref
import com.prirevik.fd.manager.UserInfoManager
import java.util.HashSet
import com.prirevik.fd.extensions.parse2Int
import java.util.Locale
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.prirevik.fd.BuildConfig
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.widget.FDFontTextView
import android.os.Bundle
import androidx.annotation.StringRes
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.RegionBean
import com.google.gson.Gson
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.model.AddressResultBean
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.ReplaceAddress
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.URLBuilder
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import okhttp3.MediaType
import okhttp3.RequestBody
import android.content.Intent
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.utils.ActivityUtil
import java.util.ArrayList
import java.util.Collections
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prirevik.common.util.LogUtils
import com.prirevik.fd.bean.Address
import com.prirevik.fd.bean.ZipAddress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.widget.VMDialogFragment

/**
 * Screen for adding or editing an address.
 */
/**
 * 地址编辑
 */
class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {
    /**
     * Created lazily on first use. doTransaction observes its postcode lookup result, and the
     * postcode search click in onClick starts the lookup.
     */
    private val addressAddOrEditViewModel: AddressAddOrEditViewModel by lazy {
        ViewModelProviders.of(this).get(AddressAddOrEditViewModel::class.java)
    }
    /**
     * Built once by initTimerPicker at the end of handleStartIntentData, so it starts at the
     * birthday read from the intent. onBirthdayClick only shows it, and does nothing while it is
     * still null.
     */
    private var timePickerView: TimePickerView? = null
    private var mCalendar: Calendar? = null
    /** 自动触发返回携带参数 */
    private var extraPoints: String? = null
    /** 自动触发返回携带参数 */
    private var extraMoney: String? = null
    /** 是否下单页跳转过来的地址 */
    private var isLauncherFromCheckoutPage = false
    /** 是否为下单页跳转过来的地址选择 */
    private var isJumpFromBuyNow: Boolean = false
    /**
     * True only when the intent carried an address_bean. It stops the automatic location lookup in
     * doTransaction and makes saveAddress return UPDATEADDRESS_RESULTCODE with the bean instead of
     * ADD_ADDRESS_RESULTCODE.
     */
    private var isEdit = false
    /**
     * When not empty, the form edits an order's address. The country can't be changed, a notice is
     * shown, saving asks for confirmation, and the value is sent as order_sn with the save
     * request.
     */
    private var order_sn: String? = null
    /**region*/
    /**
     * 渲染省份区域
     */
    /**
     * current province select region
     */
    private var mProvinceRegion: RegionListBean? = null
    /**
     * 渲染城市区域
     */
    /**
     * current city select region
     */
    private var mCityRegion: RegionListBean? = null
    /**
     * Position of the chosen province in mProvinceRegion.region_list, or -1 for none.
     * doProvinceSelect and doCitySel pass a null selection when it is -1.
     */
    private var mProvinceSelectedPos = 0
    /**
     * Position of the chosen city, in mCityRegion, or in mProvinceRegion when provinces are
     * hidden. -1 means none.
     */
    private var mCitySelectedPos = 0
    //是否已请求省份列表数据
    internal var isRequestProvince = false
    /**
     * 地址选择弹窗对象
     */
    internal var mAddressSelectDialog: AnimateDialogFragment? = null
    /**
     * 地址选择弹窗数据容器
     */
    internal var mAddressSelectDialogVM: AddressSelectDlgVM? = null
    /** 地址信息统计 */
    internal var mTrackerManager: AddressTrackerManager? = null
    /**
     * Read from the intent. When true, the set-as-default group is hidden.
     */
    private var isBillingAddress = false
    /**
     * 存放获得过焦点的输入框下标
     */
    private val focusList = HashSet<Int>()
    /**
     * current location info
     */
    internal var mLocationRegion: RegionInfo? = null
    /**
     * Ids from the intent's rec_ids. They are handed back to checkout by saveAddress when the
     * screen was opened from checkout.
     */
    private var mRecIds: ArrayList<Int>? = null
    /**
     * Lazily built inner adapter holding the observable form state. Its init registers impression
     * callbacks, and doTransaction binds it to the layout as module.
     */
    internal val mDataModuleAdapter by lazy {
        AddressDataModuleAdapter()
    }
    /**
     * 地址id
     */
    private var mAddressId = -1
    /**
     * Birthday as year-month-day with three dash-separated parts. It is read by initTimerPicker
     * and handleStartIntentData, rewritten by the picker callback, and sent as bean.birthday.
     */
    private var mBirthday = ""
    /** 是否自动触发返回 */
    private var isAutoIn = false
    /** 是否需要在初始化后，直接弹出对应的code _ 0:null  1:sa  2:uae */
    /**
     * Read only by the UAE and Saudi ID checks: the UAE ID is checked only when this is 2, and the
     * Saudi ID only when it is 1. At 0 neither check runs.
     */
    // 1 或 2 表示超出上限
    private var excessSpecialAmountType = -1
    /**
     * The phone prefix with a leading "+", set by updatePreCodeView. It is left unchanged when an
     * empty code arrives. verifyPhoneNumber puts it in front of the typed number.
     */
    private var mCurPreCode: String? = null
    /**
     * 当前国家
     */
    private var mCurCountry: Country? = null
    /**
     * 国家编译码
     */
    private var mCurCountryId: String? = null
    /**
     * 当前省份id
     */
    private var mCurProvinceId = 0
    /**
     * 当前市id
     */
    private var mCurCityId = 0
    /**
     * 当前国家id 与购物车区分
     */
    private var mCurCountryRegionId = 0
    /**
     * 标记当前的证件号校验文本的类型
     */
    /**
     * 当前税收发票的码
     */
    private var mCurTaxCodeType = 0
    /**
     * 当前选中的文本框
     */
    private var mFocusEditText: EditText? = null
    //已验证手机号
    /**
     * 用户已验证的手机号
     */
    private var mUserVerifiedTelList: UserTelList? = null
    /**
     * Computed on the first correctionFocusView call as 17dp plus the title bar height, then
     * reused.
     */
    private var scrollOffset = 0 // 偏移坐标
    /**
     * 是否需要请求焦点
     */
    /** 是否需要在初始化后聚焦 */
    private var needRequestRequiredFocus = false
    /**
     * Collects one location-to-address round trip for logging. It is created before each location
     * request, and recordResponseLog does nothing while it is null or has no request_time.
     */
    var mCurrentGoogleMapLogData: GoogleMapLogData? = null
    /**
     * Tied to the activity's lifecycleScope, so its requests belong to this screen's lifecycle.
     */
    private val mRepository: AddressAddOrEditRepository by lazy {
        AddressAddOrEditRepository(this.lifecycleScope)
    }
    private val placesClient: PlacesClient by lazy {
        Places.createClient(mContext)
    }
    /**
     * Characters the CPF/CNPJ formatter keeps. Separators are stripped before this check, so in
     * practice only digits pass. For example, "12a" keeps 1 and 2 and drops "a".
     */
    private val brazilPatternStr = "0123456789./-"
    /**
     * 巴西当前的证件号文本
     */
    private var mCurrentBrazilTaxCodeText = ""
    /**
     * 巴西证件号上一次的原始文本
     */
    private var lastBrazilSpecialTextStr = ""
    /**
     * 本地定位相关
     */
    private var locationClient: LocationClient? = null
    private var mBounds: LatLngBounds? = null
    /**
     * Each FOCUS_INDEX value is a key in focusList and selects one branch in checkAllTips and
     * hideAllErrorTips. bindingInputLayout uses -1 for fields that are never tracked.
     */
    companion object {
        /**更新地址码*/
        const val UPDATEADDRESS_RESULTCODE = 0x1001
        /**新增地址*/
        const val ADD_ADDRESS_RESULTCODE = 0x1002
        const val REQUEST_CODE_COUNTRY = 0x1003
        /**
         * Request code for the Places autocomplete overlay started from the search bar, handled in
         * onActivityResult.
         */
        private const val AUTOCOMPLETE_REQUEST_CODE = 1
        private const val FOCUS_INDEX_GUEST_EMAIL = 0
        private const val FOCUS_INDEX_GUEST_PWD = 1
        private const val FOCUS_INDEX_FIRST_NAME = 2
        private const val FOCUS_INDEX_LAST_NAME = 3
        private const val FOCUS_INDEX_PHONE_NUMBER = 4
        private const val FOCUS_INDEX_PROVINCE = 5
        private const val FOCUS_INDEX_CITY = 6
        private const val FOCUS_INDEX_ZIP_CODE = 7
        private const val FOCUS_INDEX_SUBURB = 8
        private const val FOCUS_INDEX_ADDRESS_LINE_1 = 9
        private const val FOCUS_INDEX_HOUSE_NUMBER = 10
        private const val FOCUS_INDEX_COLOMBIA_ID = 11
        private const val FOCUS_INDEX_SPECIAL_ID = 12
        private const val FOCUS_INDEX_UAE_ID = 13
        private const val FOCUS_INDEX_CHILE_CI_RUT = 14
        const val FOCUS_INDEX_EMAIL = 15
        const val FOCUS_MOBILE_NUMBER = 16
        private const val FOCUS_INDEX_ADDRESS_LINE_2 = 17
        const val PAGE_CODE = "addressedit"
        const val ADDRESS_EDIT_RESULT_CODE = 0x1110
        const val ADDRESS_MODIFYNUM_RESULT_CODE = 0x1111
        /**
         * Server result codes that handlerCode turns into verification UI: a replacement address,
         * city or line errors, or a candidate address dialog.
         */
        const val NOT_VERIFY_10026 = 10026
        const val NOT_VERIFY_10027 = 10027
        const val NOT_VERIFY_10029 = 10029
        const val NOT_VERIFY_10030 = 10030
        const val NOT_VERIFY_10031 = 10031
        const val NOT_VERIFY_10032 = 10032
        const val NOT_VERIFY_10033 = 10033
        /**
         * Match the values 1 and 2 that handleStartIntentData writes into excessSpecialAmountType,
         * although that code uses the literals.
         */
        const val TYPE_EXCESS_SA = 1
        const val TYPE_EXCESS_UAE = 2
        /**
         * Compared as strings with MessageEvent.from in onMessageEventReceived: 100 is a country
         * pick, 200 is a province pick, and anything else is a city pick.
         */
        const val FROM_PERSONAL = 100
        const val FROM_CAR = 200
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_address_add_or_edit
    }
    /**
     * Builds the day/month/year picker. It defaults to 1970, month index 0, day 1, and otherwise
     * parses mBirthday. For example, "1990-05-20" gives year 1990, month index 4 and day 20,
     * because the picker counts months from 0.
     */
    private fun initTimerPicker() {
        var year = 1970
        var month = 0
        var day = 1
        if (!TextUtils.isEmpty(mBirthday)) {
            val times: Array<String> =
                mBirthday.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // Trailing empty parts are dropped before counting. Any count other than three keeps
            // the 1970 default. Each part goes through toInt, so the parts must be plain integers.
            if (times.size == 3) {
                year = times[0].toInt()
                month = times[1].toInt()
                //月份 数据是从1-12 日期选择是0-11
                if (month >= 1) {
                    month -= 1
                }
                day = times[2].toInt()
            } else {
                year = 1970
                month = 0
                day = 1
            }
        }
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        // On apply, the text field gets the picker's display string, while mBirthday keeps the
        // numeric year-month-day form that initAddrBean sends.
        timePickerView = TimerPickViewUtil().showDMYPickView(
            this, calendar,
            object : TimerPickViewUtil.OnBirthdayViewClick {
                override fun onApplyBirthday(data: String, year: Int, month: Int, day: Int) {
                    mBinding.tilBirthday.editText?.setText(data)
                    mBirthday = "$year-$month-$day"
                }

                override fun onClear() {}
            })
    }
    override fun doTransaction() {
        // The tracker must exist before handleStartIntentData runs, because that method registers
        // guest-field impressions on it.
        mTrackerManager = AddressTrackerManager(
            PAGE_CODE,
            getScreenReferrer(),
            uri()
        ).apply {
            addressInformationTrackerImpression()
            commonTrackImpression(R.id.iv_default_select_flag)
            commonTrackImpression(R.id.btn_add_new_address)
            commonTrackImpression(R.id.uiSearchBar)
            commonTrackImpression(R.id.address_locate)
        }
        TrackerUtils.screen(
            AppCommon(PAGE_CODE, getScreenReferrer(), uri()),
            Screen(uri(), uri())
        )
        mBinding.titlebar?.apply {
            uiSearchBar.setTitle(resources.getString(R.string.app_edit_address_title))
            uiSearchBar.setMenuClickListener {
                mTrackerManager?.commonTrackerClick(R.id.uiSearchBar)
                onBackPressed()
            }
            title.setTypeface("font/gothicb.ttf")
        }

        mBinding.module = mDataModuleAdapter
        AnalyticsAssistUtil.logEvent("address_qty")
        // Must run before the location check below, because it sets isEdit and the address fields
        // from the intent.
        handleStartIntentData()

        // A null location logs failure status "2". A non-null one sets the search bounds and asks
        // for the address at that point.
        locationClient = LocationClient(this) {
            dismissLoading()
            if (it != null) {
                // Search bounds: one degree around the current position, clamped to valid coordinates
                val delta =
                    1.0
                // Each bound is shifted by one degree, truncated toward zero with toInt, and
                // clamped to ±90 latitude and ±180 longitude. For example, latitude 30.7 gives a
                // south edge of 29.0 and a north edge of 31.0, and -89.5 gives -90.0.
                mBounds = LatLngBounds(
                    LatLng(
                        if (it.latitude - delta < -90.0) -90.0 else (it.latitude - delta).toInt()
                            .toDouble(),
                        if (it.longitude - delta < -180.0) -180.0 else (it.longitude - delta).toInt()
                            .toDouble()
                    ), LatLng(
                        if (it.latitude + delta > 90.0) 90.0 else (it.latitude + delta).toInt()
                            .toDouble(),
                        if (it.longitude + delta > 180.0) 180.0 else (it.longitude + delta).toInt()
                            .toDouble()
                    )
                )
                // Reverse-geocodes the point. Completion hides loading, failure logs status "2",
                // and success passes country, province, city, street and postcode to loadAddress.
                GoogleMapManager.convertAddress(
                    it.latitude,
                    it.longitude,
                    { dismissLoading() },
                    { recordResponseLog("2", null) },
                    { response -> loadAddress(response.countryCode, response.province, response.city, response.addressLine, response.postalCode) }
                )
            } else {
                recordResponseLog("2", null)
            }
        }

        // Automatic location runs only for a new address, outside the new US layout, and when the
        // user has not refused location before.
        if (!mDataModuleAdapter.isUsAddressNew.get()
            && !SPUtils.getBoolean(LocationClient.REQUEST_LOCATION_REJECT)
            && !isEdit
        ) {
            // Waits 500 ms before asking for the location. A second post hides any progress 5000
            // ms later, whether or not an answer came.
            DispatcherManager.get().postToMainThread({
                if (mCurrentGoogleMapLogData == null) {
                    mCurrentGoogleMapLogData = GoogleMapLogData()
                }
                locationClient?.loadLocation(true)
                DispatcherManager.get().postToMainThread(
                    {
                        hideProgress() /* 超时关闭加载框*/
                    }, 5000
                )
            }, 500)
        }
        // The search bar takes no typing. A tap clears the current focus and keyboard, then opens
        // the Places overlay limited to the US and asking for id, name and address components. The
        // pick comes back in onActivityResult.
        mBinding.search.apply {
            setOwnEditable(false)
            setShowSearchIcon(true)
            setOnClickListener {
                StatisticServices.instance
                    .addressAddOrEditStatisticService
                    .trackClick(PAGE_CODE, getScreenReferrer(), uri(), "address_complete")
                mFocusEditText?.clearFocus()
                KeyboardUtils.hideSoftInput(this@AddressAddOrEditActivity)
                val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS)

                // Start the autocomplete intent.
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .setCountry("US")
                    .build(this@AddressAddOrEditActivity)
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
            }
        }
        // Each emission replaces the suburb adapter. Tapping an item hides the list, puts the
        // trimmed suburb in the field with the cursor at its end, and passes the item to
        // ZipCodeSelectedAction.
        addressAddOrEditViewModel.getAddressWithPostCodeLiveData.observe(this) { list ->
            // The lookup was started with a progress indicator; any answer, even null, ends it.
            hideProgress()
            mBinding.suburbRecyclerView.run {
                if (list.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    adapter = AddressSuburbAdapter().apply {
                        items = list
                        setOnItemClickListener { view, position ->
                            mTrackerManager?.commonTrackerClick(view.id)
                            get(position)?.let {
                                mBinding.suburbRecyclerView.visibility = View.GONE
                                mBinding.tilDefaultSuburb.editText?.setText(it.romaSuburb.trim())
                                mBinding.tilDefaultSuburb.editText?.setSelection(
                                    it.romaSuburb.trim().length
                                )
                                ZipCodeSelectedAction(this@AddressAddOrEditActivity)(it)
                            }
                        }
                    }
                }
            }
        }
        // An order edit greys out the country and hides its arrow. onClick also ignores country
        // taps in this case.
        if (!StringUtils.isEmpty(order_sn)) {
            mBinding.etCountry.apply {
                setTextColor(CommonUtil.getColor(R.color.color_666666))
                isClickable = false
            }
            mBinding.ivCountrySelect.visibility = View.GONE
        }
        // Clearing the postcode also empties province and city and sets their ids to -1.
        mBinding.clearPostCode.setOnClickListener {
            mBinding.tilZipCode.editText?.text?.clear()
            clearCityAndProvince(null)
        }
    }
    /**
     * Hides progress. Only a non-null list opens the popup, and picking an entry writes its
     * zip_code into the postcode box.
     */
    private fun onPostCodeListLoaded(list: List<ZipAddress>?) {
        hideProgress()
        if (list != null) {
            DialogFactory.createPostCodeSelectPopupWindow(this, mBinding.postCodeLayout, list) { postCode ->
                mBinding.postCodeEditLayout.setText(postCode.zip_code)
            }
        }
    }
    private fun onPostCodeClearClick(view: View) {
        mBinding.postCodeEditLayout.setText("")
    }
    /**
     * Empties the province and city fields and marks their ids invalid, so neither stays paired
     * with a postcode that was cleared. view is the control that asked for it, if any; it is not
     * read.
     */
    private fun clearCityAndProvince(view: View?) {
        mBinding.tilProvinceLayout.editText?.setText("")
        mBinding.tilCityLayout.editText?.setText("")
        disableProvinceId()
    }
    /**
     * Fetches the country's rule switch and applies it through TopCountryAddressInfoManager. It
     * rebuilds the rules from the form as it stands now. When bean is given, as in edit mode,
     * forceCheck then validates the marked fields right away; only bean's presence matters. Both
     * answers hide the progress shown by setCountryName.
     */
    private fun getTopCountrySwitchStatus(
        countryCode: String?,
        name: String?,
        regionId: String?,
        bean: AddAddrBean? = null
    ) {
        mRepository.getCurCountryTopCountrySwitchStatus(countryCode ?: "", {
            hideProgress()
        }, { switch ->
            hideProgress()
            TopCountryAddressInfoManager.instance.apply {
                changeCountryAddressRules(switch, name, regionId)
                val addrBean = AddAddrBean().apply {
                    initAddrBean(this)
                }
                changeAllRule(addrBean)
                bean?.let {
                    forceCheck()
                }
            }
        })
    }
    /**
     * Tracking hooks that the location flow calls when locating fails and when the permission
     * dialogs appear or are tapped.
     */
    fun impressionLocationError() {
        mTrackerManager?.commonTrackImpression(R.id.address_locate_failed)
    }
    fun impressionPermissionDlg() {
        mTrackerManager?.run {
            commonTrackImpression(R.id.address_locate_permission_allowed)
            commonTrackImpression(R.id.address_locate_permission_not_allowed)
        }
    }
    fun impressionDialog() {
        mTrackerManager?.commonTrackImpression(R.id.address_locate_permission_alert_setting)
    }
    fun goSettingAnalys() {
        mTrackerManager?.commonTrackerClick(R.id.address_locate_permission_alert_setting)
    }
    /**
     * Hands permission answers to LocationClient so it can continue or stop the location request
     * it started.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationClient?.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }
    /**
     * Resolves names returned by the geocoder or autocomplete into region ids. It then sets the
     * country, starts the province refresh and, on a full match, fills street and postcode. It
     * logs status "1" with the resolved names, or "2" on failure.
     */
    internal fun loadAddress(
        regionCode: String?,
        provinceName: String?,
        cityName: String?,
        addressText: String?,
        addressZip: String?,
        fromAutoSearch: Boolean = false,
    ) {
        showLoading()
        mRepository.getLocationInfo(regionCode, provinceName, cityName, { regionBean ->
            dismissLoading()
            mLocationRegion = regionBean
            if (mLocationRegion != null) {
                // A missing region id becomes 0 and a missing name becomes "". The code is the one
                // passed in.
                mCurCountry = Country(
                    region_id = this.mLocationRegion?.regionId
                        ?: 0,
                    region_code = regionCode,
                    region_name = this.mLocationRegion?.regionName
                        ?: ""
                )
                mDataModuleAdapter.setCountryName(this.mLocationRegion?.regionName,
                    "${this.mLocationRegion?.regionId}")
                requestToRefreshProvince(
                    this.mLocationRegion?.regionId ?: 0,
                    this.mLocationRegion?.provinceId ?: 0,
                    this.mLocationRegion?.provinceName ?: "",
                    this.mLocationRegion?.cityId ?: 0,
                    this.mLocationRegion?.cityName,
                    fromAutoSearch
                )
                mCurCountryRegionId = this.mLocationRegion?.regionId ?: 0
                // Only a full match fills in the address line and the postcode
                if (regionBean.allMatch == 1) {
                    mBinding.tilAddressLine1Layout.editText?.setText(addressText)
                    if (mDataModuleAdapter.isNLCountry.get()) {
                        mBinding.tilZipNlLayout.editText?.setText(addressZip)
                    } else if (mDataModuleAdapter.isGBCountry.get()) {
                        mBinding.tilZipGbLayout.editText?.setText(addressZip)
                    } else {
                        mBinding.tilZipNormalLayout.editText?.setText(addressZip)
                    }
                }

                val responseData = GoogleMapApiResponse(
                    regionCode ?: "",
                    regionBean.provinceName ?: "",
                    regionBean.cityName ?: "",
                    addressText ?: "",
                    addressZip ?: ""
                )
                recordResponseLog("1", responseData)
            }
            // Runs for every successful answer, matched or not. It drops earlier province and city
            // picks, so they don't pair with the new country.
            mCurProvinceId = -1
            mCityRegion = null
            mProvinceRegion = null
            mCurCityId = -1

        }, {
            dismissLoading()
            recordResponseLog("2", null)
        })
    }
    /**
     * Does nothing without a started log. Otherwise it stamps the response time and status and
     * hands the entry and the parsed response to LocationClient. In this file "1" is used for
     * success and "2" for failure.
     */
    internal fun recordResponseLog(status: String, responseData: GoogleMapApiResponse?) {
        mCurrentGoogleMapLogData?.apply {
            if (request_time.isNullOrEmpty()) {
                return
            }
            response_time = System.currentTimeMillis().toString()
            this.status = status
            locationClient?.logGoogleMapData(this, responseData)
        }
    }
    /**
     * Detaches the location listener before the activity is torn down, so late location answers
     * don't reach a destroyed screen.
     */
    override fun onDestroy() {
        locationClient.run {
            this?.clearLocationListener()
        }

        super.onDestroy()
    }
    /**
     * Sets hints and fonts and wires clear icons, focus handling and text watchers for every
     * input. Fields given an index of 0 or more get a "*" hint and are validated once they have
     * been focused.
     */
    override fun initView() {
        mBinding.tilAddressLine2Layout.hint = String.format(
            "%s(%s)",
            getString(R.string.app_edit_address_line_2),
            getString(R.string.app_edit_address_optional)
        )
        // Country is required, so its hint gets the "*" prefix here directly.
        mBinding.tilCountryLayout.hint = String.format("*%s", getString(R.string.app_edit_address_country))
        mBinding.tilBirthday.typeface = Typeface.createFromAsset(assets, "font/arial.ttf")

        // Area, landmark and shipping notes are bound with -1, so they never enter focusList and
        // never trigger checkAllTips.
        bindingInputLayout(FOCUS_INDEX_FIRST_NAME, mBinding.tilFirstName, mBinding.ivFirstNameClear)
        bindingInputLayout(FOCUS_INDEX_LAST_NAME, mBinding.tilLastName, mBinding.ivLastNameClear)
        //电话号码也关联上
        bindingInputLayout(FOCUS_INDEX_PHONE_NUMBER, mBinding.tilPhoneNumber, mBinding.ivPhoneNumberClear)
        //城市关联
        bindingInputLayout(FOCUS_INDEX_CITY, mBinding.tilCityLayout, mBinding.ivCityClear)
        //区域关联
        bindingInputLayout(-1, mBinding.tilAreaLayout, mBinding.ivAreaClear)
        //一行地址
        bindingInputLayout(FOCUS_INDEX_ADDRESS_LINE_1, mBinding.tilAddressLine1Layout, mBinding.ivAddressLine1Clear)
        //二行地址
        bindingInputLayout(FOCUS_INDEX_ADDRESS_LINE_2, mBinding.tilAddressLine2Layout, mBinding.ivAddressLine2Clear)
        //郊区
        bindingInputLayout(FOCUS_INDEX_SUBURB, mBinding.tilSuburbLayout, mBinding.ivSuburbClear)
        //邮编
        bindingInputLayout(FOCUS_INDEX_ZIP_CODE, mBinding.tilZipNlLayout, mBinding.ivZipClear)
        //普通邮编
        bindingInputLayout(FOCUS_INDEX_ZIP_CODE, mBinding.tilZipNormalLayout, mBinding.ivNormalZipClear)
        //普通House Number
        bindingInputLayout(FOCUS_INDEX_HOUSE_NUMBER, mBinding.tilHouseNumberLayout, mBinding.ivNormalHouseNumberClear)
        //Nl House Number
        bindingInputLayout(FOCUS_INDEX_HOUSE_NUMBER, mBinding.tilNlHouseNumberLayout, mBinding.ivHouseNumberClear)
        //就近地标
        bindingInputLayout(-1, mBinding.tilNearestLandmarkLayout, mBinding.ivNearestLandmarkClear)
        //Shipping Notes
        bindingInputLayout(-1, mBinding.tilShippingNotesLayout, mBinding.ivShippingNotesClear)
        //身份证号码
        bindingInputLayout(FOCUS_INDEX_COLOMBIA_ID, mBinding.tilColombiaIdLayout, mBinding.ivColombiaIdClear)
        //CI/RUT
        bindingInputLayout(FOCUS_INDEX_CHILE_CI_RUT, mBinding.tilChileCiRutLayout, mBinding.ivChileCiRutClear)
        //邮箱
        bindingInputLayout(FOCUS_INDEX_GUEST_EMAIL, mBinding.tilGuestEmail, mBinding.ivEmailClear)
        // This email box is validated only while canChangeEmail is set, as checkAllTips and
        // checkAddrBean show.
        bindingInputLayout(FOCUS_INDEX_EMAIL, mBinding.emailTextInputLayout, mBinding.emailClear)
        //手机号码
        bindingInputLayout(FOCUS_MOBILE_NUMBER, mBinding.tilMobileNumber, mBinding.ivMobileNumberClear)

        // 绑定地址规则校验的输入框
        TopCountryAddressInfoManager.instance.bindRuleAddressInfoView(mBinding.tilZipNormalLayout, mBinding.tilPhoneNumber, mBinding.tilAddressLine1Layout, mBinding.tilAddressLine2Layout)

        EMailAutoCompleteWindow(this, mBinding.tilGuestEmail.editText!!)
        mBinding.tilGuestEmail.editText?.let { emailEditText ->
            emailEditText.filters = arrayOf( InputFilter { sequence, _, _, _, _, _ ->
                sequence.toString().replace("\\s".toRegex(), "")
            })
        }

        mBinding.ivBirthdayHelper.setOnClickListener { initViewLambda12(this, it) }
        // The password help opens the same tips dialog style as the birthday help.
        mBinding.ivPwdHelper.setOnClickListener { initViewLambda13(this, it) }
        mBinding.ivSpecialInputClear.setOnClickListener {
            mBinding.etSpecialInput.setText("")
            // Hides the clear icon together with the text, so a cleared special input does not
            // keep showing it.
            mBinding.ivSpecialInputClear.visibility = View.GONE
        }
        // Acts only when the special title shows one of the two BR tax labels. The clear icon then
        // shows while focused with text and hides otherwise.
        mBinding.etSpecialInput.setOnFocusChangeListener { v, hasFocus ->
            val isBIN =
                getString(R.string.app_brazil_blnbrazilfiscalcode) == mBinding.tvSpecialTitle.text.toString() || getString(R.string.app_brazil_bln_tax_number) == mBinding.tvSpecialTitle.text.toString()
            if (isBIN) {
                if (hasFocus) {
                    val inputText = mBinding.etSpecialInput.text?.toString()
                    if (!inputText.isNullOrEmpty() && inputText.length >= 1)
                        mBinding.ivSpecialInputClear.visibility = View.VISIBLE
                    else {
                        mBinding.ivSpecialInputClear.visibility = View.GONE
                    }
                } else {
                    mBinding.ivSpecialInputClear.visibility = View.GONE
                }
            }
        }
        // Each change goes to the BR handlers, which check the tax type themselves. Any non-empty
        // text also hides the special error line and tip.
        mBinding.etSpecialInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (null != s) {
                    onBrazilSpecialTextChanged(s, start, before, count)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()?.length ?: 0 > 0) {
                    mBinding.vSpecialLineTips.visibility = View.GONE
                    mBinding.tvSpecialErrorTips.visibility = View.GONE
                    if (mBinding.etSpecialInput.isFocused)
                        mBinding.ivSpecialInputClear.visibility = View.VISIBLE
                }
                s?.let { afterBrazilSpecialTextChanged(it) }
            }
        })
        val typeFace = Typeface.createFromAsset(assets, "font/arial.ttf")
        mBinding.tilCountryLayout.typeface = typeFace
        mBinding.tilPhoneNumber.typeface = typeFace
        // Empties the phone number. The phone watcher below leaves the error as it is, because it
        // only clears it for non-empty text.
        mBinding.ivPhoneNumberClear.setOnClickListener { v -> mBinding.tilPhoneNumber.editText!!.setText("") }
        // Replaces the focus listener that bindingInputLayout installed for the phone field, since
        // a view keeps only one. The text watcher below is added next to the earlier one.
        mBinding.tilPhoneNumber.editText?.setOnFocusChangeListener { v, hasFocus ->
            initViewLambda17(this, v, hasFocus)
        }
        // Typing anything clears the phone error. The clear icon appears only while the field has
        // focus.
        mBinding.tilPhoneNumber.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()?.length ?: 0 > 0) {
                    mBinding.tilPhoneNumber.error = null
                    mBinding.tilPhoneNumber.isErrorEnabled = false
                    if (mBinding.tilPhoneNumber.editText?.isFocused == true)
                        mBinding.ivPhoneNumberClear.visibility = View.VISIBLE
                }

            }

        })

        mBinding.tilProvinceLayout.typeface = typeFace

        // Province is not bound through bindingInputLayout, so its clear icon, focus and error
        // clearing are wired here.
        mBinding.ivProvinceClear.setOnClickListener { v -> mBinding.tilProvinceLayout.editText!!.setText("") }
        mBinding.tilProvinceLayout.editText?.setOnFocusChangeListener { v, hasFocus ->
            initViewLambda19(this, v, hasFocus)
        }
        mBinding.tilProvinceLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()?.length ?: 0 > 0) {
                    mBinding.tilProvinceLayout.error = null
                    mBinding.tilProvinceLayout.isErrorEnabled = false
                    if (mBinding.tilProvinceLayout.editText?.isFocused == true)
                        mBinding.ivProvinceClear.visibility = View.VISIBLE
                }
            }

        })

        // On focus with both text and an error, the clear icon is hidden and a helper text is
        // shown. Losing focus removes both.
        mBinding.tilGuestPwd.editText?.setOnFocusChangeListener { v, hasFocus ->
            val inputTxt =
                if (null == mBinding.tilGuestPwd.editText?.text) "" else mBinding.tilGuestPwd.editText?.text?.toString()
            val errorTxt =
                if (null == mBinding.tilGuestPwd.error) "" else mBinding.tilGuestPwd.error?.toString()
            if (hasFocus) {
                if (!TextUtils.isEmpty(inputTxt) && !TextUtils.isEmpty(errorTxt)) {
                    mBinding.ivPwdClear.visibility = View.GONE
                    mBinding.tilGuestPwd.helperText = "请输入8-20位由数字、字母组成的密码"
                } else {
                    mBinding.ivPwdClear.visibility = View.VISIBLE
                }
            } else {
                mBinding.tilGuestPwd.helperText = ""
                mBinding.ivPwdClear.visibility = View.GONE
            }
        }
        mBinding.tilGuestPwd.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()?.length ?: 0 > 0) {
                    mBinding.tilGuestPwd.error = null
                    mBinding.tilGuestPwd.isErrorEnabled = false
                    // The icon is shown only while the field is focused; otherwise its current
                    // state is kept.
                    mBinding.ivPwdClear.visibility =
                        if (mBinding.tilGuestPwd.editText?.isFocused == true && mBinding.ivPwdClear.visibility != View.VISIBLE)
                            View.VISIBLE else mBinding.ivPwdClear.visibility
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the layout does not
                    // shift when the field is emptied.
                    mBinding.ivPwdClear.visibility = View.INVISIBLE
                }
            }

        })
        mBinding.ivPwdClear.setOnClickListener { v -> mBinding.tilGuestPwd.editText?.setText("") }

        mBinding.tilGuestPwd.typeface = Typeface.createFromAsset(assets, "font/arial.ttf")
        // The password is required, so its hint gets the "*" prefix.
        val str = mBinding.tilGuestPwd.hint?.toString()
        mBinding.tilGuestPwd.hint = String.format("*%s", str)

        var addressLine1FocusLostCount = 0
        // Replaces the listener from bindingInputLayout while keeping its behaviour through
        // onInputFocusChanged1. Each focus loss also rebinds the rule views, so rule checks pick
        // up the edited line.
        mBinding.tilAddressLine1Layout.editText?.setOnFocusChangeListener { v, hasFocus ->
            onInputFocusChanged1(FOCUS_INDEX_ADDRESS_LINE_1, v, hasFocus, mBinding.tilAddressLine1Layout, mBinding.ivAddressLine1Clear)
            if (!hasFocus) {//失去焦点时重新绑定地址规则校验
                addressLine1FocusLostCount++
                TopCountryAddressInfoManager.instance.bindRuleAddressInfoView(mBinding.tilZipNormalLayout, mBinding.tilPhoneNumber, mBinding.tilAddressLine1Layout, mBinding.tilAddressLine2Layout)
            }
        }

        mBinding.tilAddressLine2Layout.editText?.setOnFocusChangeListener { v, hasFocus ->
            initViewLambda24(this, v, hasFocus)
        }
        mBinding.tilAddressLine2Layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clears the error only for lengths 0 to 50. At 51 characters, for example, an
                // existing error stays.
                if (s?.toString()?.length ?: 0 >= 0 && s?.toString()?.length ?: 0 <= 50) {
                    mBinding.tilAddressLine2Layout.error = null
                    mBinding.tilAddressLine2Layout.isErrorEnabled = false
                    if (mBinding.tilAddressLine2Layout.editText?.isFocused == true)
                        mBinding.ivAddressLine2Clear.visibility = View.VISIBLE
                }
            }

        })

        // The location type itself is read from the checked button when the address is saved;
        // a change here is only tracked.
        mBinding.rgLocationTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            initViewLambda25(this, group, checkedId)
        }
        // Every radio button gets a 20dp square state drawable at its start edge.
        setRadioButtonBounds(mBinding.rbHome, CommonUtil.dip2px(Utils.getApp(), 20.0F))
        setRadioButtonBounds(mBinding.rbBusiness, CommonUtil.dip2px(Utils.getApp(), 20.0F))

        setRadioButtonBounds(mBinding.rbLeftBtn, CommonUtil.dip2px(Utils.getApp(), 20.0F))
        setRadioButtonBounds(mBinding.rbMiddleBtn, CommonUtil.dip2px(Utils.getApp(), 20.0F))
        setRadioButtonBounds(mBinding.rbRightBtn, CommonUtil.dip2px(Utils.getApp(), 20.0F))
        // Each special button switches the tax code default text: left, middle or right variant.
        mBinding.rgSpecialGroup.setOnCheckedChangeListener { group, checkedId ->
            initViewLambda26(this, group, checkedId)
        }
    }
    /**
     * Input filter that drops a chunk made of exactly one space or one newline. Typing " " inserts
     * nothing, while pasting "a b" is kept unchanged.
     */
    private fun initViewLambda11(source: CharSequence, _s: Int, _e: Int, dest: Spanned?, _ss: Int, _se: Int): CharSequence? {
        return if(" " == source || "\n" == source){
            ""
        }else {
            source
        }
    }
    /**
     * Opens the birthday help dialog and tracks the tap.
     */
    private fun initViewLambda12(activity: AddressAddOrEditActivity, _v: View) {
        activity.showBirthdayHelp()
        activity.mTrackerManager?.commonTrackerClick(R.id.iv_birthday_helper)
    }
    /**
     * Opens the password help dialog and tracks the tap.
     */
    private fun initViewLambda13(activity: AddressAddOrEditActivity, _v: View) {
        activity.showPwdHelp()
        activity.mTrackerManager?.commonTrackerClick(R.id.iv_pwd_helper)
    }
    /**
     * Empties the special tax input and hides its clear icon.
     */
    private fun initViewLambda14(activity: AddressAddOrEditActivity, _v: View) {
        activity.mBinding.etSpecialInput.setText("")
        activity.mBinding.ivSpecialInputClear.visibility = View.GONE
    }
    /**
     * Focus handler for the special input. On focus it tracks the tap, scrolls the field into
     * view, shows the clear icon when there is text and marks the field for checking. On blur it
     * hides the icon and re-runs checkAllTips.
     */
    private fun initViewLambda15(activity: AddressAddOrEditActivity, _v: View, hasFocus: Boolean) {
        if (activity.mFocusEditText !== _v) {
            activity.mFocusEditText?.clearFocus()
        }
        activity.mFocusEditText = _v as? EditText
        if (hasFocus) {//获取焦点
            activity.mTrackerManager?.addressInformationTrackerClick(_v.getId())
            activity.correctionFocusView(_v)
            val str = activity.mBinding.etSpecialInput.text
            if (str != null && str.length > 0) {
                activity.mBinding.ivSpecialInputClear.visibility = View.VISIBLE
            } else {
                activity.mBinding.ivSpecialInputClear.visibility = View.GONE
            }
            activity.focusList.add(FOCUS_INDEX_SPECIAL_ID)
        } else {
            activity.mBinding.ivSpecialInputClear.visibility = View.GONE
            activity.checkAllTips()
        }
    }
    /**
     * Empties the phone number and hides its clear icon.
     */
    private fun initViewLambda16(activity: AddressAddOrEditActivity, _v: View) {
        //清空号码
        val editText = activity.mBinding.tilPhoneNumber.editText
        editText?.setText("")
        activity.mBinding.ivPhoneNumberClear.visibility = View.GONE
    }
    /**
     * Phone focus handler. A non-empty helper text tints the underline red. Focus hides the
     * verified badge and tip until blur, when verifyPhoneNumber may show them again and
     * checkAllTips re-validates.
     */
    private fun initViewLambda17(activity: AddressAddOrEditActivity, _v: View, hasFocus: Boolean) {
        if (activity.mFocusEditText !== _v) {
            activity.mFocusEditText?.clearFocus()
        }
        if((activity.mBinding.tilPhoneNumber.helperText?.length?:0) > 0){
            val editText = activity.mBinding.tilPhoneNumber.editText
            editText?.background?.mutate()?.setColorFilter(activity.resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_IN)
        }
        if (hasFocus) {//获取焦点 显示删除按钮
            activity.mTrackerManager?.addressInformationTrackerClick(_v.getId())
            activity.correctionFocusView(_v)
            activity.mFocusEditText = _v as? TextInputEditText
            activity.mBinding.ivVerifiedFlag.visibility = View.GONE
            activity.mBinding.tvVerifiedTips.visibility = View.GONE
            //显示清除符号
            activity.mBinding.ivPhoneNumberClear.visibility = if ((activity.mBinding.tilPhoneNumber.editText?.text?.length?:0) > 0) View.VISIBLE else View.GONE
            activity.focusList.add(FOCUS_INDEX_PHONE_NUMBER)
        } else {
            //隐藏清除符号
            activity.mBinding.ivPhoneNumberClear.visibility = View.GONE
            activity.verifyPhoneNumber()
            activity.checkAllTips()
        }
    }
    /**
     * Empties the province text and hides its clear icon.
     */
    private fun initViewLambda18(activity: AddressAddOrEditActivity, _v: View) {
        //清空省份
        val editText = activity.mBinding.tilProvinceLayout.editText
        editText?.setText("")
        activity.mBinding.ivProvinceClear.visibility = View.GONE
    }
    /**
     * Province focus handler. It works like the phone handler but marks FOCUS_INDEX_PROVINCE and
     * does no verification on blur.
     */
    private fun initViewLambda19(activity: AddressAddOrEditActivity, _v: View, hasFocus: Boolean) {
        val hintStr = activity.mBinding.tilProvinceLayout.getHint()?.toString()
        if (activity.mFocusEditText !== _v) {
            activity.mFocusEditText?.clearFocus()
        }
        if((activity.mBinding.tilProvinceLayout.helperText?.length?:0) > 0){
            val editText = activity.mBinding.tilProvinceLayout.editText
            editText?.background?.mutate()?.setColorFilter(activity.resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_IN)
        }
        if (hasFocus) {//获取焦点 显示删除按钮
            activity.mTrackerManager?.addressInformationTrackerClick(_v.getId())
            activity.correctionFocusView(_v)
            activity.mFocusEditText = _v as? TextInputEditText
            //显示清除符号
            activity.mBinding.ivProvinceClear.visibility = if ((activity.mBinding.tilProvinceLayout.editText?.text?.length?:0) > 0) View.VISIBLE else View.GONE
            activity.focusList.add(FOCUS_INDEX_PROVINCE)
        } else {
            //隐藏清除符号
            activity.mBinding.ivProvinceClear.visibility = View.GONE
            activity.checkAllTips()
        }
    }
    /**
     * Password focus handler. The clear icon shows on focus with text and turns INVISIBLE on blur.
     * A helper text tints the underline red in either case.
     */
    private fun initViewLambda21(activity: AddressAddOrEditActivity, _v: View, hasFocus: Boolean) {
        if (activity.mFocusEditText !== _v) {
            activity.mFocusEditText?.clearFocus()
        }
        if (hasFocus) {//获取焦点 显示删除按钮
            activity.mTrackerManager?.addressInformationTrackerClick(_v.getId())
            activity.mFocusEditText = _v as? EditText
            activity.correctionFocusView(_v)
            activity.focusList.add(FOCUS_INDEX_GUEST_PWD)
            val str = activity.mBinding.tilGuestPwd.editText?.text
            if ((str?.length?:0) > 0) {
                activity.mBinding.ivPwdClear.visibility = View.VISIBLE
            }
        } else {
            activity.mBinding.ivPwdClear.visibility = View.INVISIBLE
            activity.checkAllTips()
        }
        if((activity.mBinding.tilGuestPwd.helperText?.length?:0) > 0){
            val editText = activity.mBinding.tilGuestPwd.editText
            editText?.background?.mutate()?.setColorFilter(activity.resources.getColor(R.color.color_f6412b), PorterDuff.Mode.SRC_ATOP)
        }
    }
    /**
     * Empties the guest password and hides its clear icon.
     */
    private fun initViewLambda22(activity: AddressAddOrEditActivity, _v: View) {
        //清空密码
        val editText = activity.mBinding.tilGuestPwd.editText
        editText?.setText("")
        activity.mBinding.ivPwdClear.visibility = View.GONE
    }
    private fun initViewLambda23(activity: AddressAddOrEditActivity, countAddress1: Ref.IntRef, _v: View, hasFocus: Boolean) {

        if (activity.mFocusEditText !== _v) {
            activity.mFocusEditText?.clearFocus()
        }

        if (hasFocus) {//获取焦点 显示删除按钮
            activity.mTrackerManager?.addressInformationTrackerClick(_v.getId())
            activity.mFocusEditText = _v as? EditText
            activity.correctionFocusView(_v)
            activity.focusList.add(FOCUS_INDEX_ADDRESS_LINE_1)
            val str = activity.mBinding.tilAddressLine1Layout.editText?.text
            if ((str?.length?:0) > 0) {
                activity.mBinding.ivAddressLine1Clear.visibility = View.VISIBLE
            }

            val str2 = activity.mBinding.tilAddressLine1Layout.editText?.text
            if ((str2?.length?:0) < 5 && countAddress1.element != 0) {
                activity.mBinding.tvAddressLine1Notice.setVisibilityOnce(View.GONE)
            } else {
                activity.mBinding.tvAddressLine1Notice.visibility = View.VISIBLE
                ++countAddress1.element
            }
        } else {
            activity.mBinding.ivAddressLine1Clear.visibility = View.INVISIBLE
            activity.mBinding.tvAddressLine1Notice.visibility = View.GONE
            activity.checkAllTips()
        }
    }
    private fun initViewLambda24(activity: AddressAddOrEditActivity, _v: View, hasFocus: Boolean) {
        if (activity.mFocusEditText !== _v) {
            activity.mFocusEditText?.clearFocus()
        }
        if (hasFocus) {//获取焦点 显示删除按钮
            activity.mTrackerManager?.addressInformationTrackerClick(_v.getId())
            activity.mFocusEditText = _v as? EditText
            activity.correctionFocusView(_v)
            activity.focusList.add(FOCUS_INDEX_ADDRESS_LINE_2)
            val str = activity.mBinding.tilAddressLine2Layout.editText?.text
            if ((str?.length?:0) > 0) {
                activity.mBinding.ivAddressLine2Clear.visibility = View.VISIBLE
            }
            activity.mBinding.tvAddressLine2Notice.visibility = View.VISIBLE
        } else {
            activity.mBinding.ivAddressLine2Clear.visibility = View.INVISIBLE
            activity.mBinding.tvAddressLine2Notice.visibility = View.GONE
            activity.checkAllTips()
        }
    }
    /**
     * Only tracks the change. The chosen type is read from the group when the bean is built.
     */
    private fun initViewLambda25(activity: AddressAddOrEditActivity, _group: RadioGroup?, checkedId: Int) {
        activity.mTrackerManager?.addressInformationTrackerClick(checkedId)
    }
    /**
     * The middle and right buttons pick their own tax layouts, and every other id falls back to
     * the left layout. All three use the country name and id shown at that moment.
     */
    private fun initViewLambda26(activity: AddressAddOrEditActivity, _group: RadioGroup?, checkedId: Int) {
        if (checkedId == activity.mBinding.rbMiddleBtn.id) {
            activity.changeSpecialMiddleTaxCodeDefaultText(activity.mDataModuleAdapter.mCountryName.get(), activity.mCurCountryId)
        } else if (checkedId == activity.mBinding.rbRightBtn.id) {
            activity.changeSpecialRightTaxCodeDefaultText(activity.mDataModuleAdapter.mCountryName.get(), activity.mCurCountryId)
        } else {
            activity.changeSpecialLeftTaxCodeDefaultText(activity.mDataModuleAdapter.mCountryName.get(), activity.mCurCountryId)
        }
    }
    /**
     * Takes a fresh drawable for each button, sizes it to a square of the given pixels and places
     * it at the start edge.
     */
    private fun setRadioButtonBounds(radioBtn: RadioButton, radioBtnOffSet: Int) {
        val img = CommonUtil.getDrawable(R.drawable.selector_address_radiobutton_status_bg)
        img.setBounds(0, 0, radioBtnOffSet, radioBtnOffSet)
        radioBtn.setCompoundDrawablesRelative(img, null, null, null)
    }
    /**
     * Wires one text input: a clear button, the font, the "*" hint for tracked required fields,
     * shared focus handling and the clear-icon watcher. A later setOnFocusChangeListener on the
     * same edit text replaces the focus part.
     */
    private fun bindingInputLayout(index: Int, textLayout: TextInputLayout, clearView: ImageView) {
        clearView.setOnClickListener { _v -> clearInputText(textLayout, clearView, _v) }
        textLayout.typeface = Typeface.createFromAsset(assets, "font/arial.ttf")
        var str = textLayout.hint?.toString()
        // A negative index, the mobile number and address line 2 are optional fields and keep
        // their hint unchanged. All others get a leading "*", for example a hint "City" becomes "*City".
        if (index < 0 || (index == FOCUS_MOBILE_NUMBER) || (index == FOCUS_INDEX_ADDRESS_LINE_2)) {//选填，没必要处理
        } else {
            str = String.format("*%s", str)
            textLayout.hint = str
        }
        val editText = textLayout.editText
        editText?.setOnFocusChangeListener { _v, hasFocus ->
            onInputFocusChanged1(index, _v, hasFocus, textLayout, clearView)
        }
        textLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // INVISIBLE keeps the icon's space. It shows only while the field is focused and not
            // empty.
            override fun afterTextChanged(s: Editable?) {
                // 有焦点且有内容时显示清除符号
                clearView.visibility = if (textLayout.editText?.hasFocus() == true && (s?.length ?: 0) > 0) View.VISIBLE else View.INVISIBLE
            }
        })
    }
    /**
     * Empties the field and hides its clear icon.
     */
    private fun clearInputText(textInputLayout: TextInputLayout, ivClear : ImageView, view :View){
        textInputLayout.editText?.setText("")
        ivClear.visibility = View.GONE
    }
    /**
     * Shared focus logic for bound inputs. It clears the previously focused field, and on focus
     * scrolls the field into view, tracks it, stores it as current, shows the clear icon when
     * there is text and records the index. On blur it hides the icon and re-validates tracked
     * fields.
     */
    private fun onInputFocusChanged1(index : Int, view: View, hasFocus: Boolean,
                                     textInputLayout: TextInputLayout,
                                     ivClear : ImageView){
        if (mFocusEditText != view) {
            mFocusEditText?.clearFocus()
        }
        val showClear : Int
        if (hasFocus) {
            correctionFocusView(view)
            view.let {
                mTrackerManager?.addressInformationTrackerClick(
                    it.id)
            }

            // A field that is not a TextInputEditText leaves mFocusEditText null.
            mFocusEditText = view as? TextInputEditText

            val length = textInputLayout.editText?.text?.length ?: 0
            showClear = if (length > 0) View.VISIBLE else View.GONE

            if (index >= 0) {
                focusList.add(index)
            }

        }else{
            showClear = View.GONE

            if (index >= 0) {
                checkAllTips()
            }
        }

        ivClear.visibility = showClear
        // A non-empty helper text means the field is flagged, so its underline is tinted red
        // whether focused or not.
        if ((textInputLayout.helperText?.length?:0) > 0) {
            textInputLayout.editText?.background?.mutate()?.setColorFilter(
                resources.getColor(R.color.color_f6412b),
                PorterDuff.Mode.SRC_ATOP);
        }
    }
    /**
     * 视图修正，避免被键盘遮挡
     */
    private fun correctionFocusView(v: View) {
        // Runs after 150 ms so the keyboard has resized the window. It then scrolls the field to
        // about two field heights below the title area. For example, with a 201 px offset, a 120
        // px field at y 900 scrolls by 900 - 441 = 459. Fields at y 0 or above the window are left
        // alone.
        v.postDelayed(Runnable {
            val location = IntArray(2)
            v.getLocationInWindow(location)

            if (scrollOffset == 0) {
                scrollOffset = CommonUtil.dip2px(this, 17F) + mBinding!!.titlebar.root.height
            }
            val offset = scrollOffset + v.height * 2

            if (location[1] > 0) {
                mBinding!!.nestedSv.smoothScrollBy(0, location[1] - offset)
            }


        }, 150)

    }
    private fun checkAllTips() {
        val bean = AddAddrBean()
        initAddrBean(bean)
        // 校验焦点数据
        val isLoginIn = UserInfoManager.get().isLoginIn
        // Each entry is the index of a form item that has been focused
        for (position in focusList) {
            when (position) {
                FOCUS_INDEX_GUEST_EMAIL -> {
                    if (!bean.isValidEmail && !isLoginIn) {
                        showErrorTips(mBinding!!.tilGuestEmail, if (TextUtils.isEmpty(
                                mBinding!!.tilGuestEmail.editText?.text?.toString())
                        ) CommonUtil.getText(R.string.app_login_email_required) else CommonUtil.getText(
                            R.string.app_login_email_format), false)
                    }
                }
                FOCUS_INDEX_GUEST_PWD -> {
                    if (!bean.isValidPwd() && !isLoginIn) {
                        showErrorTips(mBinding!!.tilGuestPwd, if (TextUtils.isEmpty(
                                mBinding!!.tilGuestPwd.editText?.text?.toString())
                        ) CommonUtil.getText(R.string.app_login_password_required) else CommonUtil.getText(
                            R.string.app_login_password_length_error), false)
                    }
                }
                FOCUS_INDEX_FIRST_NAME -> {
                    if (!bean.isValidFirstName) {
                        showErrorTips(mBinding!!.tilFirstName, R.string.app_address_first_name_tip, false)
                    }
                }
                FOCUS_INDEX_LAST_NAME -> {
                    if (!bean.isValidLastName) {
                        showErrorTips(mBinding!!.tilLastName, R.string.app_address_last_name_tip, false)
                    }
                }
                FOCUS_INDEX_PHONE_NUMBER -> {
                    if (!TopCountryAddressInfoManager.instance.isValidPhoneNumber(bean)) {
                        showErrorTips(mBinding!!.tilPhoneNumber, TopCountryAddressInfoManager.instance.phoneNoErrorTips, false)
                    } else {
                        hideErrorTips(mBinding!!.tilPhoneNumber)
                    }
                }
                // The province rule also depends on whether the province picker is active and
                // whether setProvinceName marked it optional.
                FOCUS_INDEX_PROVINCE -> if (!TopCountryAddressInfoManager.instance.isValidProvince(bean, mDataModuleAdapter.isProvinceAddVisible.get(),
                        mDataModuleAdapter.isOptionalProvince)) {
                    showErrorTips(mBinding!!.tilProvinceLayout, TopCountryAddressInfoManager.instance.provinceErrorTips, false)
                }
                FOCUS_INDEX_CITY -> if (!TopCountryAddressInfoManager.instance.isValidCity(bean)) {
                    showErrorTips(mBinding!!.tilCityLayout, TopCountryAddressInfoManager.instance.cityErrorTips, false)
                }
                // The error goes to the NL, GB or normal postcode box, picked with the current
                // country id.
                FOCUS_INDEX_ZIP_CODE -> if (!TopCountryAddressInfoManager.instance.isValidZipCode(bean)) {
                    showErrorTips(
                        if (CommonUtil.isNLCountry(null, mCurCountryId)) mBinding!!.tilZipNlLayout
                        else if (CommonUtil.isGBCountry(null, mCurCountryId)) mBinding!!.tilZipGbLayout
                        else mBinding!!.tilZipNormalLayout,
                        TopCountryAddressInfoManager.instance.zipErrorTips, false)
                }
                FOCUS_INDEX_SUBURB -> {
                    if (CommonUtil.isZACountry(null, mCurCountryId) && !bean.isValidSuburbCode) {
                        showErrorTips(mBinding!!.tilSuburbLayout, getString(R.string.app_address_suburb_tip), false)
                    }
                }
                FOCUS_INDEX_ADDRESS_LINE_1 -> {
                    if (!TopCountryAddressInfoManager.instance.isValidAddressLine1(bean)) {
                        showErrorTips(mBinding!!.tilAddressLine1Layout, TopCountryAddressInfoManager.instance.addressLine1ErrorTips, false)
                    }
                }
                // The message is set on both house number boxes, so whichever one the current
                // country shows carries it.
                FOCUS_INDEX_HOUSE_NUMBER -> {
                    val houseNumberError = TopCountryAddressInfoManager.instance.handleHouseNoError(bean)
                    if (houseNumberError.isNotEmpty()) {
                        showErrorTips(mBinding!!.tilHouseNumberLayout, houseNumberError, false)
                        showErrorTips(mBinding!!.tilNlHouseNumberLayout, houseNumberError, false)
                    }
                }
                FOCUS_INDEX_COLOMBIA_ID -> {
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
                // The rule depends on the country and the selected tax type. BR type 2 is CNPJ and
                // type 1 is CPF, and both get a second check through handleCPFError. TW types are
                // 6, 7 and 8. SA type 3 is checked only when excessSpecialAmountType is 1. AR
                // types are 11 and 12, and QA types are 14 and 15.
                FOCUS_INDEX_SPECIAL_ID -> {
                    if (CommonUtil.isBRCountry(null, mCurCountryId)) {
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
                // UAE ids are checked only when the form was opened for the limit case, with
                // excessSpecialAmountType 2.
                FOCUS_INDEX_UAE_ID -> {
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
                // When the base check passes but handleChError still returns text, the generic
                // CI/RUT tip is shown rather than that text.
                FOCUS_INDEX_CHILE_CI_RUT -> if (CommonUtil.isCLCountry(null, mCurCountryId)) {
                    if (!bean.isValidChileCIOrRUTNumber) {
                        showErrorTips(mBinding!!.tilChileCiRutLayout,
                            CommonUtil.getText(R.string.app_address_CIorRUT_tip),
                            false)
                    } else {
                        val chRutTips = TopCountryAddressInfoManager.instance.handleChError(bean.tax_code_value)
                        if (chRutTips.isNotEmpty()) {
                            showErrorTips(mBinding!!.tilChileCiRutLayout,
                                CommonUtil.getText(R.string.app_address_CIorRUT_tip),
                                false)
                        }
                    }
                }
                // Checked only while the email can be changed. The message comes from the bean's
                // own error text.
                FOCUS_INDEX_EMAIL -> {
                    if (mDataModuleAdapter.canChangeEmail.get()) {
                        if (!bean.isValidThirdPartEmail) {
                            showErrorTips(mBinding!!.emailTextInputLayout, bean.thirdPartyBindEmailErrorTips, false)
                        }
                    }
                }
                FOCUS_MOBILE_NUMBER -> {
                    if (!bean.isValidMobileNumber) {
                        showErrorTips(mBinding!!.tilMobileNumber,
                            CommonUtil.getText(R.string.app_address_verify_saudi_arabia_phone_number_tips),
                            false)
                    }
                }
                FOCUS_INDEX_ADDRESS_LINE_2 -> {
                    if (!TopCountryAddressInfoManager.instance.isValidAddressLine2(bean)) {
                        showErrorTips(mBinding!!.tilAddressLine2Layout, TopCountryAddressInfoManager.instance.addressLine2ErrorTips, false)
                    } else {
                        hideErrorTips(mBinding!!.tilAddressLine2Layout)
                    }
                }
            }
        }
    }
    /**
     * Dialogs are shown only while the activity is not finishing, because showing a fragment on a
     * finishing activity would fail.
     */
    private fun showBirthdayHelp() {
        val dialog = DialogFactory.createCommonTipsDlg(
            this,
            CommonUtil.getText(R.string.app_login_birthday_tips),
            CommonUtil.getText(R.string.app_ok)
        )
        if (!isFinishing) {
            dialog.show(supportFragmentManager, "birthday helper")
        }
    }
    private fun showPwdHelp() {
        val dialog = DialogFactory.createCommonTipsDlg(
            this,
            CommonUtil.getText(R.string.app_address_password_tip),
            CommonUtil.getText(R.string.app_ok)
        )
        if (!isFinishing) {
            dialog.show(supportFragmentManager, "password helper")
        }
    }
    /**
     * Tracks the tap and hides the keyboard after 150 ms so it does not cover the picker. The
     * picker opens only if initTimerPicker has built it.
     */
    private fun onBirthdayClick() {
        mTrackerManager?.addressInformationTrackerClick(R.id.et_birthday)
        mBinding.tilBirthday.postDelayed({
            KeyboardUtils.hideSoftInput(this)
        }, 150)
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance(Locale.getDefault())
            mCalendar?.set(Calendar.YEAR, 1970)
            mCalendar?.set(Calendar.MONTH, 1)
            mCalendar?.set(Calendar.DAY_OF_MONTH, 1)
        }
        timePickerView?.show()
    }
    /**
     * Reads every launch extra in a fixed order: guest section visibility, the edit bean, then UAE
     * id binding, flags, email, birthday, picker and notice. needRequestRequiredFocus must be
     * known before the UAE field is bound.
     */
    private fun handleStartIntentData() {
        val bundle = intent ?: return
        mRecIds = bundle.getIntegerArrayListExtra("rec_ids")
        isBillingAddress =
            bundle.getBooleanExtra("isBillingAddress", false)
        order_sn = bundle.getStringExtra("order_sn")
        // Billing addresses can't be made the default, so that option is hidden.
        mBinding.groupSetDefault.visibility = if (isBillingAddress) View.GONE else View.VISIBLE
        val addressInfo =
            bundle.getParcelableExtra<AddAddrBean>("address_bean")
        isLauncherFromCheckoutPage =
            bundle.getBooleanExtra("is_launche_from_checkout_flag", false) //是否下单页跳转过来的地址
        // Guest email, password and birthday appear only when coming from checkout while logged
        // out. Only then are their impressions tracked.
        if (!isLauncherFromCheckoutPage || UserInfoManager.get().isLoginIn()) {
            mBinding.groupGuestInfo.visibility = View.GONE
            mBinding.ivPwdHelper.visibility = View.GONE
            mBinding.vSeparateLine3.visibility = View.GONE
        } else {
            mBinding.groupGuestInfo.visibility = View.VISIBLE
            mBinding.ivPwdHelper.visibility = View.VISIBLE
            mBinding.vSeparateLine3.visibility = View.VISIBLE

            // 修改或添加地址信息参数注册
            mTrackerManager?.bindAddressInformationTrackerImpression(R.id.et_guest_email)
            mTrackerManager?.bindAddressInformationTrackerImpression(R.id.et_guest_pwd)
            mTrackerManager?.bindAddressInformationTrackerImpression(R.id.et_birthday)
            mTrackerManager?.commonTrackImpression(R.id.iv_pwd_helper)
            mTrackerManager?.commonTrackImpression(R.id.iv_birthday_helper)
        }
        // Edit mode: every field is filled from the bean and the address id is kept for the update
        // request.
        if (addressInfo != null) {
            mAddressId = addressInfo.address_id
            isEdit = true
            mBinding.tilFirstName.getEditText()?.setText(addressInfo.first_name ?: "")
            mBinding.tilLastName.getEditText()?.setText(addressInfo.last_name ?: "")
            mBinding.tilPhoneNumber.getEditText()?.setText(addressInfo.tel ?: "")
            mBinding.tilMobileNumber.getEditText()?.setText(addressInfo.mobile ?: "")

            //地址信息
            mBinding.tilProvinceLayout.getEditText()?.setText(addressInfo.province_text ?: "")
            mBinding.tilCityLayout.getEditText()?.setText(addressInfo.city_text ?: "")
            mBinding.tilAreaLayout.getEditText()?.setText(addressInfo.area ?: "")
            // The postcode goes into the NL, GB or normal box according to the bean's country id.
            if (CommonUtil.isNLCountry(null, addressInfo.country) ) {
                mBinding.tilZipNlLayout.getEditText()?.setText(addressInfo.zipcode ?: "")
            } else if (CommonUtil.isGBCountry(null, addressInfo.country)) {
                mBinding.tilZipGbLayout.getEditText()?.setText(addressInfo.zipcode ?: "")
            } else {
                mBinding.tilZipNormalLayout.getEditText()?.setText(addressInfo.zipcode ?: "")
            }
            mBinding.tilAddressLine1Layout.getEditText()?.setText(addressInfo.address ?: "")
            mBinding.tilAddressLine2Layout.getEditText()?.setText(addressInfo.sign_building ?: "")
            mBinding.tilNearestLandmarkLayout.getEditText()?.setText(addressInfo.nearest_landmark ?: "")
            mBinding.tilShippingNotesLayout.getEditText()?.setText(addressInfo.shipping_note ?: "")
            mBinding.tilNlHouseNumberLayout.getEditText()?.setText(addressInfo.house_no ?: "")
            mBinding.tilHouseNumberLayout.getEditText()?.setText(addressInfo.house_no ?: "")

            // Checking a radio fires initViewLambda26, and the change functions empty the input.
            // The saved tax value is therefore written last, after the matching layout is set.
            if (isSpecialCountry(null, addressInfo.country)) {
                if (isSpecialLeftType(addressInfo.tax_code_type)) {
                    mBinding.rgSpecialGroup.check(mBinding.rbLeftBtn.id)
                    changeSpecialLeftTaxCodeDefaultText(null, addressInfo.country)
                } else if (isSpecialRightType(addressInfo.tax_code_type)) {
                    mBinding.rgSpecialGroup.check(mBinding.rbRightBtn.id)
                    changeSpecialRightTaxCodeDefaultText(null, addressInfo.country)
                } else if (isSpecialMiddleType(addressInfo.tax_code_type)) {
                    mBinding.rgSpecialGroup.check(mBinding.rbMiddleBtn.id)
                    changeSpecialMiddleTaxCodeDefaultText(null, addressInfo.country)
                }
                mBinding.etSpecialInput.setText(addressInfo.tax_code_value ?: "")
            } else if (CommonUtil.isCOCountry(null, addressInfo.country)) {
                // Prefers tax_code_value and falls back to the older id_code field.
                if (!addressInfo.tax_code_value.isNullOrEmpty()) {
                    mBinding.tilColombiaIdLayout.getEditText()
                        ?.setText(addressInfo.tax_code_value ?: "")
                } else {
                    mBinding.tilColombiaIdLayout.getEditText()?.setText(addressInfo.id_code ?: "")
                }
            } else if (CommonUtil.isJOCountry(null, addressInfo.country)) {
                mBinding.tilColombiaIdLayout.getEditText()
                    ?.setText(addressInfo.tax_code_value ?: "")
                // Fixed tax types for the single-id countries: 13 for JO, 9 for UAE and 10 for CL.
                mCurTaxCodeType = 13
            } else if (CommonUtil.isUAECountry(null, addressInfo.country)) {
                mCurTaxCodeType = 9
                mBinding.tilUaeIdLayout.getEditText()?.setText(addressInfo.tax_code_value ?: "")
            } else if (CommonUtil.isCLCountry(null, addressInfo.country)) {
                mCurTaxCodeType = 10
                mBinding.tilChileCiRutLayout.getEditText()
                    ?.setText(addressInfo.tax_code_value ?: "")
            }

            mBinding.ivDefaultSelectFlag.isSelected = addressInfo.set_default == 1
            mBinding.tilSuburbLayout.getEditText()?.setText(addressInfo.suburb ?: "")
            // Resolves the bean's country from the country list and reloads provinces and cities
            // with the saved ids.
            refreshAddressInfo(addressInfo)

            // When asked, the required id field is focused after 500 ms with the keyboard shown.
            // The limit type is set to 1 for SA or 2 for UAE, and that turns on the matching id
            // checks.
            needRequestRequiredFocus = bundle.getBooleanExtra("extra_bundle_3", false)
            if (needRequestRequiredFocus) {
                if (CommonUtil.isSACountry(addressInfo.country_text, addressInfo.country)) {
                    mBinding.etSpecialInput.postDelayed({
                        mBinding.etSpecialInput.requestFocus()
                        KeyboardUtils.showSoftInput(this)
                    }, 500)
                    excessSpecialAmountType = 1
                } else if (CommonUtil.isUAECountry(addressInfo.country_text, addressInfo.country)) {
                    mBinding.tilUaeIdLayout.postDelayed({
                        mBinding.ivUaeIdClear.visibility = View.VISIBLE
                        mBinding.tilUaeIdLayout.setEndIconVisible(true)
                        mBinding.etUaeId.requestFocus()
                        KeyboardUtils.showSoftInput(this)
                    }, 500)
                    excessSpecialAmountType = 2
                }
            }

        } else {
            refreshAddressInfo()
        }
        // The first argument is FOCUS_INDEX_UAE_ID only when the caller asked for focus on the
        // required field; otherwise it is -1.
        bindingInputLayout(
            if (needRequestRequiredFocus) FOCUS_INDEX_UAE_ID else -1,
            mBinding.tilUaeIdLayout, mBinding.ivUaeIdClear
        )

        // Flags and values the caller passes for automatic entry from checkout. They drive
        // tracking, the points notice and the back dialog text.
        isAutoIn = bundle.getBooleanExtra("auto_in_add_address", false)
        isJumpFromBuyNow = bundle.getBooleanExtra("is_jump_from_buy_now", false)
        extraMoney = bundle.getStringExtra("auto_in_extra_monty")
        extraPoints = bundle.getStringExtra("extra_bundle_0")
        val email = bundle.getStringExtra("extra_bundle_1")
        if (!TextUtils.isEmpty(email)) {
            mBinding.tilGuestEmail.getEditText()?.setText(email)
        }
        // A three-part birthday is shown as day / month name / year. For example, "1990-05-20"
        // shows 20, the month name for 5, then 1990. A month that fails parse2Int falls back to 1.
        mBirthday = bundle.getStringExtra("extra_bundle_2") ?: ""
        if (!TextUtils.isEmpty(mBirthday) && mBirthday?.contains("-") == true) {
            val birthdaySplits = mBirthday?.split("-")
            if (birthdaySplits?.size == 3) {
                val birthday =
                    "${birthdaySplits[2]} / ${
                        TimerPickViewUtil().getMonthLanguage(
                            birthdaySplits[1].parse2Int(1)
                        )
                    } / ${birthdaySplits[0]}"
                mBinding.tilBirthday.getEditText()?.setText(birthday)
            }
        }

        // Built only now, so the picker opens at the birthday just read.
        if (timePickerView == null) {
            initTimerPicker()
        }
        // Shows the order edit notice, the points notice or the guest coupon notice, depending on
        // order_sn and login state.
        updateNoticeLayout()
    }
    // Focuses the special ID input, shows its tip and scrolls it into view
    private fun showSpecialIdInputTips() {
        KeyboardUtils.showSoftInput(mBinding.etSpecialInput)
        showErrorSpecialIdTips(CommonUtil.getText(R.string.app_address_sa_id_tips))
        mBinding.etSpecialInput.setSelection(mBinding.etSpecialInput.text.toString().length)
        mBinding.nestedSv.scrollBy(0, CommonUtil.dip2px(Utils.getApp(), 10f))
    }
    // Focuses the UAE ID input, shows its tip and scrolls it into view
    private fun showUaeIdInputTips() {
        KeyboardUtils.showSoftInput(mBinding.tilUaeIdLayout.editText)
        showErrorTips(mBinding.tilUaeIdLayout, CommonUtil.getText(R.string.app_address_uae_id_number_tips))
        mBinding.tilUaeIdLayout.editText?.setSelection(
            mBinding.tilUaeIdLayout.editText?.text?.toString()?.length ?: 0
        )
        mBinding.tilUaeIdLayout.top
        mBinding.nestedSv.scrollBy(0, CommonUtil.dip2px(Utils.getApp(), 10f))
    }
    /**
     * Three cases. An order edit shows the once-only notice with the tip in red. A logged-in user
     * sees the points notice only when points are above 0. A guest sees a coupon notice.
     */
    private fun updateNoticeLayout() {
        if (!StringUtils.isEmpty(this.order_sn)) {
            val prefix: String = CommonUtil.getText(R.string.app_address_edit_order_tip)
            val price: String =
                String.format(prefix, CommonUtil.getText(R.string.app_address_edit_order_once_tip))
            val noticeTextView =
                mBinding.lcOrderAddressEdit.findViewById<FDFontTextView>(R.id.tv_order_address_edit_notice)
            noticeTextView.setText(
                CommonUtil.getCommonColorSpannableStr(
                    CommonUtil.getText(R.string.app_address_edit_order_once_tip),
                    price, CommonUtil.getColor(R.color.color_red)
                )
            )
            this.mBinding.lcOrderAddressEdit.visibility = View.VISIBLE
        } else {
            if (UserInfoManager.get().isLoginIn()) {
                // extraPoints that is missing or not a number counts as 0, which hides the notice.
                val points = extraPoints.parse2Int(0)
                if (points > 0) {
                    val valueSpan = points.toString()
                    val temp: String = this.getString(R.string.app_address_list_points_tip)
                    val s = String.format(temp, valueSpan)
                    val str: CharSequence = s
                    val spannable = SpannableString(str)
                    val colorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_fc6c1d))
                    // Only the first place the value appears is coloured. No span is added when
                    // the value is not found.
                    val start: Int = str.indexOf(valueSpan)
                    val end: Int = start + valueSpan.length
                    if (start >= 0 && end > 0 && end > start) {
                        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    this.mBinding.tvNotice.setText(spannable)
                    mBinding.ivPointsIcon.setImageResource(R.drawable.icon_address_f_letter)
                    this.mBinding.clNotice.visibility = View.VISIBLE
                } else {
                    this.mBinding.clNotice.visibility = View.GONE
                }
            } else {
                // 20% for the td flavor, otherwise 10% when the selected country code is "US" and
                // 5% for any other, with the off text added. For example, a US guest gets "10% "
                // plus that text.
                var couponValue: String = if (BuildConfig.FLAVOR == "td") {
                    "20%"
                } else {
                    if ("US" == CountryManager.get().getSelectedCountryCodeValue()) {
                        "10%"
                    } else {
                        "5%"
                    }
                }
                couponValue += " ${CommonUtil.getText(R.string.app_off)}"

                val noticeHint: String =
                    String.format(
                        CommonUtil.getText(R.string.app_address_detail_coupon),
                        couponValue
                    )
                val str: CharSequence = noticeHint
                val spannable = SpannableString(str)
                val colorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_fc6c1d))
                val start: Int = str.indexOf(couponValue)
                val end: Int = start + couponValue.length
                if (start >= 0 && end > 0 && end > start) {
                    spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                this.mBinding.tvNotice.setText(spannable)
                mBinding.ivPointsIcon.setImageResource(R.drawable.icon_address_discount)
                this.mBinding.clNotice.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Type codes shown on the left radio: 3 (SA), 1 (BR), 6 (TW), 11 (AR) and 14 (QA).
     */
    private fun isSpecialLeftType(currentGroupType: String) =
        currentGroupType == "3" || currentGroupType == "1"
                || currentGroupType == "6" || currentGroupType == "11"
                || currentGroupType == "14"
    /**
     * Type codes shown on the right radio: 4 (SA), 2 (BR), 8 (TW), 12 (AR) and 15 (QA).
     */
    private fun isSpecialRightType(currentGroupType: String) =
        currentGroupType == "2" || currentGroupType == "4"
                || currentGroupType == "8" || currentGroupType == "12"
                || currentGroupType == "15"
    /**
     * Type 7 is the only code on the middle radio, used for TW.
     */
    private fun isSpecialMiddleType(currentGroupType: String) =
        currentGroupType == "7"
    /**
     * Helpers that tell whether a stored type code belongs to one country. initTaxValue uses them
     * to decide whether the saved type still fits the current country.
     */
    private fun isSpecialUAETaxType(currentGroupType: String) =
        currentGroupType == "9"
    private fun isSpecialSATaxType(currentGroupType: String) =
        currentGroupType == "3" || currentGroupType == "4"
    private fun isSpecialBRTaxType(currentGroupType: String) =
        currentGroupType == "1" || currentGroupType == "2"
    private fun isSpecialTWTaxType(currentGroupType: String) =
        currentGroupType == "6" || currentGroupType == "7" || currentGroupType == "8"
    /**
     * Resets the special input for the left option. It hides the tip, sets a numeric keyboard,
     * shows the default text or "" and hides the clear icon. Then it sets the country's hint, type
     * code and length limit. Countries outside the listed ones keep the previous type code.
     */
    private fun changeSpecialLeftTaxCodeDefaultText(
        countryCode: String?,
        countryId: String?,
        defaultSpecialText: String? = null
    ) {
        hideErrorSpecialIdTips()

        mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_NUMBER
        mBinding.etSpecialInput.setText(defaultSpecialText ?: "")
        mBinding.ivSpecialInputClear.visibility = View.GONE

        when {
            CommonUtil.isSACountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_national_number)
                mCurTaxCodeType = 3
                this.mBinding.etSpecialInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            }
            CommonUtil.isBRCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_id_cpf)
                mCurTaxCodeType = 1
                this.mBinding.etSpecialInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(14))
                if (defaultSpecialText != null) { //当前有特殊化文本处理
                    this.mCurrentBrazilTaxCodeText = defaultSpecialText
                    // BR stores the raw value and shows the formatted one. For example,
                    // "12345678901" is shown as "123.456.789-01", exactly 14 characters.
                    mBinding.etSpecialInput.setText(getFormatBrazilCPFOrCNPJString(defaultSpecialText, mCurTaxCodeType))
                }
            }
            CommonUtil.isTWCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = this.getString(R.string.app_common_tfn)
                this.mBinding.etSpecialInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                mCurTaxCodeType = 6
            }
            CommonUtil.isARCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = "DNI"
                mCurTaxCodeType = 11
                this.mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(9))
            }
            CommonUtil.isQACountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = String.format("* %s", CommonUtil.getText(R.string.app_address_qatar_id_placeholder))
                mCurTaxCodeType = 14
                this.mBinding.etSpecialInput.filters = arrayOf(InputFilter.LengthFilter(11))
            }
        }
    }
    /**
     * Only TW has a middle option. It sets type 7 and a 30 character limit.
     */
    private fun changeSpecialMiddleTaxCodeDefaultText(
        countryCode: String?,
        countryId: String?,
        defaultSpecialText: String? = null
    ) {
        hideErrorSpecialIdTips()

        mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_NUMBER
        mBinding.etSpecialInput.setText(defaultSpecialText ?: "")
        mBinding.ivSpecialInputClear.visibility = View.GONE

        when {
            CommonUtil.isTWCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = this.getString(R.string.app_common_id)
                mCurTaxCodeType = 7
                this.mBinding.etSpecialInput.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(30))
            }

        }
    }
    /**
     * Right option. It sets type 4 for SA, 2 for BR, 8 for TW, 12 for AR and 15 for QA, each with
     * its own length limit.
     */
    private fun changeSpecialRightTaxCodeDefaultText(
        countryCode: String?,
        countryId: String?,
        defaultSpecialText: String? = null
    ) {
        hideErrorSpecialIdTips()

        mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_NUMBER
        mBinding.etSpecialInput.setText(defaultSpecialText ?: "")
        mBinding.ivSpecialInputClear.visibility = View.GONE

        when {
            CommonUtil.isSACountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_company_registr)
                mCurTaxCodeType = 4
                this.mBinding.etSpecialInput.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            }
            CommonUtil.isBRCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = CommonUtil.getText(R.string.app_address_id_cnpj)
                mCurTaxCodeType = 2
                this.mBinding.etSpecialInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(18))
                if (defaultSpecialText != null) { // 当前有特殊化文本处理
                    this.mCurrentBrazilTaxCodeText = defaultSpecialText
                    // For example, "12345678000195" is shown as "12.345.678/0001-95", exactly 18
                    // characters.
                    mBinding.etSpecialInput.setText(getFormatBrazilCPFOrCNPJString(defaultSpecialText, mCurTaxCodeType))
                }
            }
            CommonUtil.isTWCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = this.getString(R.string.app_common_ppn)
                mCurTaxCodeType = 8
                this.mBinding.etSpecialInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
            }
            CommonUtil.isARCountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint = "CUIT"
                mCurTaxCodeType = 12
                this.mBinding.etSpecialInput.filters = (arrayOf(InputFilter.LengthFilter(11)))
            }
            CommonUtil.isQACountry(countryCode, countryId) -> {
                mBinding.etSpecialInput.hint =
                    String.format("* %s", CommonUtil.getText(R.string.app_address_passport_number))
                mCurTaxCodeType = 15
                this.mBinding.etSpecialInput.filters =
                    arrayOf(InputFilter.LengthFilter(30))
                // The QA passport option allows letters, so it replaces the numeric keyboard set
                // at the top.
                mBinding.etSpecialInput.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }
    /**
     * Lets backspace over a separator remove the digit before it. Whole-text replacements, where
     * start is 0 and count is above 1, are skipped. For example, with "123.456", deleting the "."
     * leaves the same digits, so the char at start-1 is removed from the last text, giving
     * "12.456", which is then reformatted.
     */
    private fun onBrazilSpecialTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (this.mCurTaxCodeType != 1 && this.mCurTaxCodeType != 2) {
            return
        }

        if (start == 0 && count > 1) {
            return
        }

        val inputStr = s.toString()
        val realInputStr = getRealBrazilCPFOrCNPJStr(inputStr)

        val len = realInputStr.length
        if (len == 0) {
            return
        }

        if (before > 0) {
            try {
                if (lastBrazilSpecialTextStr.isEmpty()) {
                    return
                }
                val beforeStr = getRealBrazilCPFOrCNPJStr(lastBrazilSpecialTextStr)
                // Equal digits mean only a separator was deleted. Without this step the formatter
                // would put the separator right back and the deletion would seem to do nothing.
                if (realInputStr == beforeStr) { // 减少操作
                    val etStringBuilder = StringBuilder()
                    etStringBuilder.append(lastBrazilSpecialTextStr)
                    etStringBuilder.deleteCharAt(start - 1)
                    mBinding.etSpecialInput.setText(etStringBuilder.toString())
                }
            } catch (e: Exception) {

            }
        }
    }
    /**
     * Reformats the BR text after each change and keeps the result as the value to save and as the
     * last text for backspace handling. For example, "1234" becomes "123.4".
     */
    private fun afterBrazilSpecialTextChanged(s: Editable) {
        if (mCurTaxCodeType != 1 && mCurTaxCodeType != 2) return

        val str = mBinding.etSpecialInput.text.toString()
        val resultStr = getFormatBrazilCPFOrCNPJString(str, mCurTaxCodeType)

        mCurrentBrazilTaxCodeText = resultStr
        lastBrazilSpecialTextStr = resultStr

        // Text is written back only when formatting changed it, which ends the loop this nested
        // setText starts. The cursor then moves to the end.
        if (str.isNotEmpty() && resultStr != str) {
            mBinding.etSpecialInput.setText(resultStr)
            val spannable: Editable = mBinding.etSpecialInput.text
            try {
                mBinding.etSpecialInput.setSelection(spannable.length)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Removes ".", "-" and "/" and keeps pattern characters. A separator is added only when more
     * characters follow, so the result never ends in one. For example, CPF "123" stays "123" and
     * "1234" becomes "123.4". Positions are counted before filtering, so a dropped character still
     * takes a slot.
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
    /**
     * Removes ".", "-" and "/" so only the raw characters remain. For example, "123.456.789-01"
     * becomes "12345678901".
     */
    private fun getRealBrazilCPFOrCNPJStr(formatStr: String): String {
        var str = formatStr
        if (str.contains(".")) str = str.replace(".", "")
        if (str.contains("-")) str = str.replace("-", "")
        if (str.contains("/")) str = str.replace("/", "")
        return str
    }
    /**
     * Save entry point. It does nothing while a province request is open, because province and
     * city ids would still change. It builds and checks the bean, asks for confirmation on order
     * edits, and sends it. forceSave goes to the server as is, and isVerify chooses which loading
     * overlay shows.
     */
    private fun doSave(forceSave: Int = 0, isVerify: Boolean = false) {
        if (isRequestProvince) {
            return
        }
        AnalyticsAssistUtil.logEvent("address_save_click")
        val bean = AddAddrBean()
        initAddrBean(bean)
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
            // A failed check expands the detail section, which may be folded in the new US layout,
            // so the flagged field can be seen.
            mDataModuleAdapter.isGoneAddressDetail.set(false)
            mDataModuleAdapter.wasExpanded.set(true)
        }
    }
    /**
     * Copies the form into the bean. The postcode comes from the box matching the NL and GB flags.
     * Tax fields depend on the country. Ids are copied only when valid, suburb only for ZA, mobile
     * only for SA, and the house number from the NL or normal box.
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
        bean.setThirdPartyBindEmail(mBinding.emailTextInputLayout.editText?.text?.toString() ?: "")
        // Cleared first so only the CO branch fills it.
        bean.id_code = ""
        if (isSpecialCountry(null, mCurCountryId)) {
            bean.tax_code_type = mCurTaxCodeType.toString()
            // BR sends the raw digits kept by the formatter, not the formatted text on screen.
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
        // Sent as 0 when there is no province list or it is empty, and 1 otherwise.
        if (provinceRegion == null || provinceRegion.isEmpty())
            bean.setIsEmptyProvinceRegionList(0)
        else
            bean.setIsEmptyProvinceRegionList(1)

        // A province id of -1 is not sent, and the server gets only province_text.
        if (isValidProvinceId()) {
            bean.province = mCurProvinceId.toString()
        }

        if (isValidCityId()) {
            bean.city = mCurCityId.toString()
        }

        if (CommonUtil.isZACountry(null, mCurCountryId)) {
            bean.suburb = mBinding.tilSuburbLayout.editText?.text?.toString()
        }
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
        // Landmark, shipping note and location type are sent only for COD countries. The type is
        // "BUSINESS" whenever the home radio is not checked, including when none is.
        if (mDataModuleAdapter.isCodCountry.get()) {
            bean.nearest_landmark =
                mBinding.tilNearestLandmarkLayout.editText?.text?.toString() ?: ""
            bean.shipping_note = mBinding.tilShippingNotesLayout.editText?.text?.toString() ?: ""
            bean.location_type =
                if (mBinding.rgLocationTypeGroup.checkedRadioButtonId == R.id.rb_home) "HOME" else "BUSINESS"
        }
    }
    /**
     * Checks fields in a fixed order and stops at the first failure, which gets its error, scroll
     * and focus. Country-specific ids follow the common fields, and guest email and password come
     * last.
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
        if (mDataModuleAdapter.isShowProvince.get()) {
            if (!TopCountryAddressInfoManager.instance
                    .isValidProvince(
                        bean,
                        mDataModuleAdapter.isProvinceAddVisible.get(),
                        mDataModuleAdapter.isOptionalProvince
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
            // The Netherlands and the UK show zip code in their own layouts, so the error has to go
            // to that layout or the user would not see it.
            if (CommonUtil.isNLCountry(null, mCurCountryId)) {
                showErrorTips(
                    mBinding.tilZipNlLayout,
                    TopCountryAddressInfoManager.instance.zipErrorTips
                )
            } else if (CommonUtil.isGBCountry(null, mCurCountryId)) {
                showErrorTips(
                    mBinding.tilZipGbLayout,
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

        // An empty message means the house number passed.
        val msg = TopCountryAddressInfoManager.instance.handleHouseNoError(bean)
        if (!TextUtils.isEmpty(msg)) {
            showErrorTips(mBinding.tilHouseNumberLayout, msg, false)
            showErrorTips(mBinding.tilNlHouseNumberLayout, msg, false)
            return false
        }

        //如果可以修改邮箱的话，就校验邮箱
        if (mDataModuleAdapter.canChangeEmail.get()) {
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

        // Guest email and password are required only when not logged in.
        var isLogin = UserInfoManager.get().isLoginIn()

        if (!bean.isValidEmail() && !isLogin) {
            //非法邮箱且未登录
            var msg = ""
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
    /**
     * show error display
     */
    private fun showErrorTips(
        textInputLayout: TextInputLayout ,
        @StringRes errorTipsResId: Int ,
        needFocus: Boolean = true
    ) {
        // Turns the resource into text so both overloads share one path.
        val errorTips = CommonUtil.getText(errorTipsResId)
        showErrorTips(textInputLayout , errorTips , needFocus)
    }
    /**
     * Shows an error on one field. With needFocus it scrolls to the field's top inside the scroll
     * view and focuses it. The keyboard is requested in either case, and the cursor moves to the
     * end of the text.
     */
    private fun showErrorTips(
        textInputLayout: TextInputLayout , errorTips: String , needFocus: Boolean = true
    ) {
        val scrollY = textInputLayout.top
        if(needFocus) {
            mBinding.nestedSv.scrollTo(0 , scrollY)
            textInputLayout.editText?.requestFocus()
        }
        KeyboardManager.showSoftInput(this , textInputLayout.editText)
        textInputLayout.error = errorTips
        textInputLayout.typeface = Typeface.createFromAsset(assets , "font/arialbd.ttf")
        textInputLayout.typeface = Typeface.createFromAsset(assets , "font/arial.ttf")
        textInputLayout.editText?.setSelection(textInputLayout.editText?.text?.length ?: 0)
    }
    /**
     * Clears the message and removes the error space under the field.
     */
    private fun hideErrorTips(textInputLayout: TextInputLayout) {
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
    }
    /**
     * Clears errors for every tracked field, then empties focusList, so checkAllTips checks
     * nothing until fields are focused again. The postcode index clears only the normal postcode
     * box.
     */
    private fun hideAllErrorTips() {
        if(focusList.isNotEmpty()) {
            val i = focusList.iterator()
            while(i.hasNext()) {
                when(i.next()) {
                    FOCUS_INDEX_GUEST_EMAIL -> hideErrorTips(mBinding.tilGuestEmail)
                    FOCUS_INDEX_GUEST_PWD -> hideErrorTips(mBinding.tilGuestPwd)
                    FOCUS_INDEX_FIRST_NAME -> hideErrorTips(mBinding.tilFirstName)
                    FOCUS_INDEX_LAST_NAME -> hideErrorTips(mBinding.tilLastName)
                    FOCUS_INDEX_PHONE_NUMBER -> hideErrorTips(mBinding.tilPhoneNumber)
                    FOCUS_INDEX_PROVINCE -> hideErrorTips(mBinding.tilProvinceLayout)
                    FOCUS_INDEX_CITY -> hideErrorTips(mBinding.tilCityLayout)
                    FOCUS_INDEX_ZIP_CODE -> hideErrorTips(mBinding.tilZipNormalLayout)
                    FOCUS_INDEX_SUBURB -> hideErrorTips(mBinding.tilSuburbLayout)
                    FOCUS_INDEX_ADDRESS_LINE_1 -> hideErrorTips(mBinding.tilAddressLine1Layout)
                    // The house number index covers both house number layouts, so both are
                    // cleared together.
                    FOCUS_INDEX_HOUSE_NUMBER -> {
                        hideErrorTips(mBinding.tilHouseNumberLayout)
                        hideErrorTips(mBinding.tilNlHouseNumberLayout)
                    }
                    FOCUS_INDEX_COLOMBIA_ID -> hideErrorTips(mBinding.tilColombiaIdLayout)
                    // The special id index only clears the special tip text; the tip line and
                    // text stay visible until hideErrorSpecialIdTips is called.
                    FOCUS_INDEX_SPECIAL_ID -> mBinding.tvSpecialErrorTips.text = ""
                    FOCUS_INDEX_UAE_ID -> hideErrorTips(mBinding.tilUaeIdLayout)
                    FOCUS_INDEX_CHILE_CI_RUT -> hideErrorTips(mBinding.tilChileCiRutLayout)
                    FOCUS_INDEX_EMAIL -> hideErrorTips(mBinding.emailTextInputLayout)
                    FOCUS_MOBILE_NUMBER -> hideErrorTips(mBinding.tilMobileNumber)
                    FOCUS_INDEX_ADDRESS_LINE_2 -> hideErrorTips(mBinding.tilAddressLine2Layout)
                }
            }
            focusList.clear()
        }
    }
    /**
     * The special input has no TextInputLayout, so its error uses its own line and text view.
     */
    private fun showErrorSpecialIdTips(tipsStr: String) {
        mBinding.vSpecialLineTips.visibility = View.VISIBLE
        mBinding.tvSpecialErrorTips.visibility = View.VISIBLE
        mBinding.tvSpecialErrorTips.text = tipsStr
    }
    /**
     * Hides both special error views and empties the text.
     */
    private fun hideErrorSpecialIdTips() {
        mBinding.vSpecialLineTips.visibility = View.GONE
        mBinding.tvSpecialErrorTips.visibility = View.GONE
        mBinding.tvSpecialErrorTips.text = ""
    }
    /**
     * Opens the country dialog with the current country. The title bar is dimmed and locked until
     * the dialog closes. The dialog's VM is kept so event handlers can update it.
     */
    private fun doCountrySelect() {
        val bundle = Bundle()
        mCurCountry?.let {
            bundle.putParcelable("country_select" , it)
        }
        changeTitleStyle(false)
        mAddressSelectDialog = DialogFactory.createAddressSelectedDlg(this , DialogFactory.COUNTRY_SELECT_TYPE , mTrackerManager , null , null , null , null , mDataModuleAdapter.isShowProvince.get() , createVM = { this.mAddressSelectDialogVM = it
                it.arguments.value = bundle} , dismissF = {
            changeTitleStyle(true)
        })
        if(!isFinishing) {
            mAddressSelectDialog?.show(supportFragmentManager , "country_select")
            mTrackerManager?.addressInformationTrackerClick(R.id.et_country)
        }
    }
    /**
     * Does nothing before provinces are loaded. Positions of -1 pass null selections to the
     * dialog.
     */
    private fun doProvinceSelect() {
        val regionGroup = mProvinceRegion?.regionGroup ?: return
        changeTitleStyle(false)
        val provinceData = if(mProvinceSelectedPos != -1) mProvinceRegion?.region_list?.get(mProvinceSelectedPos) else null
        val cityData = if(mCitySelectedPos != -1) mCityRegion?.region_list?.get(mCitySelectedPos) else null
        mAddressSelectDialog = DialogFactory.createAddressSelectedDlg(
            this , DialogFactory.PROVINCE_SELECT_TYPE , mTrackerManager , provinceData , cityData, regionGroup , mCityRegion?.regionGroup,
            mDataModuleAdapter.isShowProvince.get(), createVM = {
                this.mAddressSelectDialogVM = it},
            dismissF = {changeTitleStyle(true)})
        if(!isFinishing) {
            mAddressSelectDialog?.show(supportFragmentManager , "province_select")
            mTrackerManager?.addressInformationTrackerClick(R.id.et_province)
        }
    }
    /**
     * When provinces are hidden, cities are the country's direct children, so the city group comes
     * from mProvinceRegion.
     */
    private fun doCitySel() {
        val realCityGroup = if (mDataModuleAdapter.isShowProvince.get()) { mCityRegion?.regionGroup } else mProvinceRegion?.regionGroup
        changeTitleStyle(false)
        val provinceData =
            if(mProvinceSelectedPos != -1) mProvinceRegion?.region_list?.get(mProvinceSelectedPos) else null
        val cityData =
            if(mCitySelectedPos != -1) mCityRegion?.region_list?.get(mCitySelectedPos) else null
        mAddressSelectDialog = DialogFactory.createAddressSelectedDlg(
            this ,
            DialogFactory.CITY_SELECT_TYPE ,
            mTrackerManager ,
            provinceData ,
            cityData ,
            mProvinceRegion?.regionGroup,
            realCityGroup,
            mDataModuleAdapter.isShowProvince.get(),
            createVM = {this.mAddressSelectDialogVM = it} ,
            dismissF = {changeTitleStyle(true)}
        )
        if(!isFinishing) {
            mAddressSelectDialog?.show(supportFragmentManager ,
                                       "city_select")
            mTrackerManager?.addressInformationTrackerClick(R.id.et_city)
        }
    }
    /**
     * Handles picks from the address dialog. Event from 100 changes the country and reloads
     * provinces, 200 changes the province and reloads cities, and any other value sets the city
     * and closes the dialog.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        if (event.eventType == EventType.addressSelect) {
            // Without a province level, a 200 event is a city pick, so it is relabelled to reach
            // the city branch.
            if (!mDataModuleAdapter.isShowProvince.get() && event.from == FROM_CAR.toString()) {
                event.from = (-1).toString()
            }
            // Every pick, country, province or city, arrives as a Country JSON.
            val country: Country = Gson().fromJson(event.data, Country::class.java)
            if (event.from == FROM_PERSONAL.toString()) {
                mAddressSelectDialogVM?.currentCountry?.value = country.region_name
                mCurCountry = country
                updateCountryView(country)
                hideAllErrorTips()
                if (!mDataModuleAdapter.isShowProvince.get()) {
                    mDataModuleAdapter.isCityAddVisible.set(true)
                    mDataModuleAdapter.setCityName("",true)
                }

                // A new country resets province and city. It also clears errors and focusList, so
                // old country rules don't flag fields.
                requestToRefreshProvince(country.region_id, 0, null,  -1)
            } else if (event.from == FROM_CAR.toString()) {
                mAddressSelectDialogVM?.state?.value = country.region_name
                mAddressSelectDialogVM?.city?.value = FDApplication.instance.getString(R.string.app_edit_address_city)//清空城市
                mCurProvinceId = country.region_id
                // indexOf with a RegionBean that has only region_id set. The result is -1 when
                // absent, and 0 only when the list is null.
                val index =
                    mProvinceRegion?.region_list?.indexOf(RegionBean().apply {
                        region_id = mCurProvinceId
                    }) ?: 0
                mProvinceSelectedPos = index

                //重置子地区数据
                mDataModuleAdapter.setProvinceName(country.region_name,true)
                mDataModuleAdapter.isCityAddVisible.set(true)
                //重新获取城市数据
                requestToRefreshCity(country.region_id, 0, null)
            } else {
                //选择了城市
                mAddressSelectDialog?.dismissAllowingStateLoss()
                mAddressSelectDialogVM?.city?.value = country.region_name
                changeTitleStyle(true)
                mCurCityId = country.region_id

                // The city position comes from the province list when provinces are hidden,
                // matching where doCitySel took the group from.
                mCitySelectedPos = if (!mDataModuleAdapter.isShowProvince.get()) {
                    mProvinceRegion?.region_list?.indexOf(RegionBean().apply {
                        region_id = mCurCityId
                    }) ?: 0
                } else {
                    mCityRegion?.region_list?.indexOf(RegionBean().apply {
                        region_id = mCurCityId
                    }) ?: 0
                }
                mDataModuleAdapter.setCityName(country.region_name, true)
            }
        }
    }
    /**
     * Dims the title to 40% and disables its back button while an address dialog is open; true
     * restores both.
     */
    fun changeTitleStyle(isClickable: Boolean) {
        val titlebar = mBinding.titlebar
        val alpha = if (isClickable) 1F else 0.4F
        titlebar.uiSearchBar.menuImageView.isClickable = isClickable
        titlebar.uiSearchBar.menuImageView.alpha = alpha
        titlebar.uiSearchBar.findViewById<FDFontTextView>(R.id.title).alpha = alpha
    }
    /**
     * Labels the special radios for the current country. It keeps the saved type when it belongs
     * to that country, otherwise it falls back to the left option. For example, BR type 2 with
     * "12345678000195" picks the right option and shows "12.345.678/0001-95".
     */
    private fun initTaxValue(defaultSpecialText: String? = null) {
        mDataModuleAdapter.isQuestionMarkVisible.set(false)
        var isMatchCountry = false  //是否匹配到国家且税号类型有效
        val isExcessSpecialType = (excessSpecialAmountType == 1 || excessSpecialAmountType == 2)   //是否超上限
        when {
            CommonUtil.isSACountry(mDataModuleAdapter.mCountryName.get() as String, mCurCountryId) -> {
                mBinding.rbLeftBtn.text = "ID"
                mBinding.rbMiddleBtn.visibility = View.GONE
                mBinding.rbRightBtn.text = "CR"
                mDataModuleAdapter.isQuestionMarkVisible.set(true)
                isMatchCountry = isSpecialSATaxType(mCurTaxCodeType.toString())
            }
            CommonUtil.isBRCountry(mDataModuleAdapter.mCountryName.get() as String, mCurCountryId) -> {
                mBinding.rbLeftBtn.text = "CPF"
                mBinding.rbMiddleBtn.visibility = View.GONE
                mBinding.rbRightBtn.text = "CNPJ"
                isMatchCountry = isSpecialBRTaxType(mCurTaxCodeType.toString())

            }
            CommonUtil.isTWCountry(mDataModuleAdapter.mCountryName.get() as String, mCurCountryId) -> {
                mBinding.rbLeftBtn.text = getString(R.string.app_common_tfn)
                mBinding.rbMiddleBtn.visibility = View.VISIBLE
                mBinding.rbMiddleBtn.text = getString(R.string.app_common_id)
                mBinding.rbRightBtn.text = getString(R.string.app_common_ppn)
                isMatchCountry = isSpecialTWTaxType(mCurTaxCodeType.toString())
            }
            CommonUtil.isARCountry(mDataModuleAdapter.mCountryName.get() as String, mCurCountryId) -> {
                mBinding.rbLeftBtn.text = "DNI"
                mBinding.rbMiddleBtn.visibility = View.GONE
                mBinding.rbRightBtn.text = "CUIT"
                isMatchCountry = isSpecialARTaxType(mCurTaxCodeType)
            }
            CommonUtil.isQACountry(mDataModuleAdapter.mCountryName.get() as String, mCurCountryId) -> {
                mBinding.rbLeftBtn.text = "ID"
                mBinding.rbMiddleBtn.visibility = View.GONE
                mBinding.rbRightBtn.text = "Passport Number"
                isMatchCountry = isSpecialQATaxType(mCurTaxCodeType)
            }
        }

        if (isSpecialRightType(mCurTaxCodeType.toString()) && isMatchCountry) {        //选择右选项 有值
            // In the limit case a saved right-side type is replaced by the empty left option, so
            // the required id is entered.
            if (isExcessSpecialType) {
                changeSpecialLeftTaxCodeDefaultText(mDataModuleAdapter.mCountryName.get() as String, mCurCountryId, null)
            } else {
                changeSpecialRightTaxCodeDefaultText(mDataModuleAdapter.mCountryName.get() as String, mCurCountryId, defaultSpecialText)
            }
        } else if (isSpecialMiddleType(mCurTaxCodeType.toString()) && isMatchCountry) { //选择中选项 有值
            changeSpecialMiddleTaxCodeDefaultText(mDataModuleAdapter.mCountryName.get() as String, mCurCountryId, defaultSpecialText)
        } else {                                                                    //默认选左选项
            mBinding.rgSpecialGroup.check(mBinding.rbLeftBtn.id)
            changeSpecialLeftTaxCodeDefaultText(mDataModuleAdapter.mCountryName.get() as String, mCurCountryId, defaultSpecialText)
        }


        mDataModuleAdapter.isTipVisible.set(false)
        mDataModuleAdapter.isTipVisible.notifyChange()
    }
    /**
     * 表单数据重新渲染
     */
    private fun refreshAddressInfo(bean: AddAddrBean? = null) {
        CountryManager.get().countries.observe(this) {
            if (it != null) {
                if (bean == null) {
                    val countryCode = CountryManager.get().getSelectedCountryCodeValue()
                    val findIndex =
                        it.indexOf(Country(-1, countryCode, "", "", "", false))
                    if (findIndex != -1) {
                        val country = it[findIndex]
                        updateCountryView(country)
                        requestToRefreshProvince(country.region_id, 0, null, 0)
                    }
                }
                //有保存的值，展示地址表单
                else {
                    val countryId: Int = bean.country.parse2Int(-1)
                    val index = it.indexOf(Country(countryId, "", "", "", "", false))
                    if (index >= 0) {
                        val country = it[index]
                        updateCountryView(country, bean)

                        // The province counts as saved only when it is non-empty and parses to 0
                        // or more. Otherwise both levels are shown as plain text with ids invalid.
                        val hasProvince = !(bean.province.isNullOrEmpty() || bean.province.parse2Int(0)<0)
                        if (hasProvince) {
                            val provinceId = bean.province.parse2Int(0)
                            val cityId = bean.city.parse2Int(0)
                            // A city id of 0 or less is sent as 0, meaning none selected.
                            requestToRefreshProvince(countryId, provinceId, bean.province_text ,if (cityId > 0) cityId else 0, bean.city_text)
                        } else {
                            updateProvinceView(null, 0, bean.province_text, false)
                            updateCityView(null, 0, bean.city_text, false)
                        }
                    }
                }
            }

        }

        mRepository.getUserVerifiedTel {
            mUserVerifiedTelList = it
        }
    }
    /**
     * 更新省份数据
     */
    private fun requestToRefreshProvince(countryId: Int, provinceId: Int = 0, provinceText: String? = null, cityId: Int = 0, cityText: String? = null, fromAutoSearch: Boolean = false) {
        // The flag is set before the request; RefreshProvinceAction and RefreshProvinceFallbackAction
        // clear it when the request answers, so a save waits only while a request is open.
        isRequestProvince = true
        mRepository.getChildRegionListByRegionID(countryId,
            RefreshProvinceAction(provinceText ?: "", this, cityText ?: "", provinceId, fromAutoSearch, cityId),
            RefreshProvinceFallbackAction(provinceText ?: "", this, cityText ?: ""))
    }
    /**
     * 更新城市View
     */
    fun requestToRefreshCity(provinceId: Int, cityId: Int,cityText: String?) {
        mRepository.getChildRegionListByRegionID(provinceId, { regionListBean ->
            if (regionListBean.isEmpty()) {
                updateCityView(null, 0, cityText, false)
                mAddressSelectDialog?.dismissAllowingStateLoss()
                changeTitleStyle(true)
                return@getChildRegionListByRegionID
            }
            mAddressSelectDialogVM?.changeCityGroup(regionListBean.regionGroup)
            val localCityId: Int = cityId
            //城市必须存在
            val citySelectedPos = if (localCityId > 0) {
                val indexOfFirst = regionListBean.region_list.indexOf(RegionBean().apply { region_id = cityId })
                indexOfFirst
            } else {
                -1
            }
            val regionText = if (citySelectedPos == -1) ""  else regionListBean.getReginName(citySelectedPos)
            updateCityView(regionListBean, citySelectedPos, regionText, true)
        }, {
            updateCityView(null, 0, null, false)
        })
    }
    /**
     * Sends the bean as a form-encoded body to update when an address id exists, or to add
     * otherwise. The first callback shows any dialogs for codes -9 or -5, then calls onSaveAddress
     * with false, which does nothing. The second callback goes to onSaveAddress on code 0 and to
     * handlerCode otherwise.
     */
    private fun requestToSaveAddress(
        bean: AddAddrBean,
        forceSave: Int,
        isVerify: Boolean
    ) {
        if (!bean.password.isNullOrEmpty()) {
            // The bean's password is replaced by its hash, so the later user info update gets the
            // hashed value.
            bean.password = CommonUtil.md5(bean.password)
        }
        if (mAddressId > 0) {
            bean.address_id = mAddressId
        }
        // forceSave and order_sn are added after the bean's own fields.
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
                        params
                    ), {
                        mBinding.groupLoading.visibility = View.GONE
                        mBinding.verifyGroupLoading.visibility = View.GONE
                        onSaveAddress(bean, false)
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
                        params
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
                            // The contact link span is added only when the text is found after
                            // position 0.
                            if (start > 0) {
                                spanS.setSpan(
                                    EmailFormLinkSpan(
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
                        onSaveAddress(bean, false)
                    }, {
                        mBinding.groupLoading.visibility = View.GONE
                        mBinding.verifyGroupLoading.visibility = View.GONE
                        if (it.code == 0) {
                            // The new id goes into the bean that is returned. A guest is signed in
                            // with the returned tokens, and style ids are joined with commas; for
                            // example, ["a","b"] becomes "a,b".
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
                                                // The comma goes before every element except the
                                                // first.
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
                NOT_VERIFY_10026, NOT_VERIFY_10030, NOT_VERIFY_10031, NOT_VERIFY_10033 -> {
                    mDataModuleAdapter.verifyVisible.set(true)
                    val rAddress: ReplaceAddress? = it.replaceAddress
                    if (rAddress != null) {
                        mBinding.tilCityLayout.editText?.setText(rAddress.city_text)
                        if (mDataModuleAdapter.isNLCountry.get()) {
                            mBinding.tilZipNlLayout.editText?.setText(rAddress.zip_code)
                        } else if (mDataModuleAdapter.isGBCountry.get()) {
                            mBinding.tilZipGbLayout.editText?.setText(rAddress.zip_code)
                        } else {
                            mBinding.tilZipNormalLayout.editText?.setText(rAddress.zip_code)
                        }
                    }
                    showErrorTips(mBinding.tilAddressLine1Layout, it.address1, true)
                }//地址可以更换后确认
                NOT_VERIFY_10029 -> {
                    mDataModuleAdapter.verifyVisible.set(false)
                    showErrorTips(mBinding.tilCityLayout, it.city, true)
                }
                NOT_VERIFY_10027 -> {
                    mDataModuleAdapter.verifyVisible.set(false)
                    if (!TextUtils.isEmpty(it.city))
                        showErrorTips(mBinding.tilCityLayout, it.city, true)
                    if (!TextUtils.isEmpty(it.address1))
                        showErrorTips(mBinding.tilAddressLine1Layout, it.address1, TextUtils.isEmpty(it.city))
                    if (!TextUtils.isEmpty(it.zip))
                        showErrorTips(mBinding.tilZipNormalLayout, it.zip,
                            TextUtils.isEmpty(it.city) && TextUtils.isEmpty(it.address1))
                }
                NOT_VERIFY_10032 -> {
                    if (it.candidateAddress != null && !it.candidateAddress.isNullOrEmpty()) {
                        DialogFactory.createAddressVerifyDialog(
                            it,
                            this.lifecycle,
                            object : BaseDialogVM.DialogCallback {
                                // Index 2 and up maps to candidate index minus 2; for example, 2
                                // picks the first candidate. Any confirm then saves again with
                                // forceSave 1.
                                override fun onConfirm(index: Int) {
                                    if (index > 1) {
                                        verifyFillContent(it.candidateAddress!!.get(index - 2))
                                    }
                                    doSave(1)
                                }

                                override fun onDismiss(index: Int) {

                                }
                            },
                            verify = {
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
    /**
     * fill the form fields with the given address
     * @param bean AddAddrBean
     */
    private fun verifyFillContent(bean: AddAddrBean) {
        mBinding.tilFirstName.editText?.setText(bean.first_name)
        mBinding.tilLastName.editText?.setText(bean.last_name)
        mBinding.tilAddressLine1Layout.editText?.setText(bean.address)
        mBinding.tilCityLayout.editText?.setText(bean.city_text)
        mBinding.tilProvinceLayout.editText?.setText(bean.province_text)
        if (mDataModuleAdapter.isNLCountry.get()) {
            mBinding.tilZipNlLayout.editText?.setText(bean.zip_code)
        } else if (mDataModuleAdapter.isGBCountry.get()) {
            mBinding.tilZipGbLayout.editText?.setText(bean.zip_code)
        } else {
            mBinding.tilZipNormalLayout.editText?.setText(bean.zip_code)
        }
        mBinding.tilCountryLayout.editText?.setText(bean.country_text)
        mBinding.tilPhoneNumber.editText?.setText(bean.tel)

        currentFocus?.clearFocus()
    }
    /**
     * Acts only on success. A points popup with a non-empty title is shown first and the address
     * is handed on when it is dismissed; otherwise it is handed on right away.
     */
    private fun onSaveAddress(bean: AddAddrBean, isSucceed: Boolean, result: AddressResultBean? = null) {
        if (isSucceed) {
            AnalyticsAssistUtil.logEvent("address_save_success")

            if (result?.pointsTaskPopup?.title?.isEmpty() == false) {
                DialogFactory.createLuckyDrawPointOrCouponDialog(
                    LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
                    result.pointsTaskPopup.title,
                    result.pointsTaskPopup.content ?: "",
                    "${result.points} ${CommonUtil.getText((R.string.app_activity_lucky_draw_points)
                    )}",
                    CommonUtil.getText(R.string.app_common_get_it_strong),
                    "",
                    R.drawable.lucky_draw_points_dialog,
                    object : BaseDialogVM.DialogCallback {
                        override fun onDismiss(type: Int) {
                            saveAddress(bean)
                        }

                        override fun onConfirm(type: Int) {

                        }

                    }
                ).run {
                    if (!isFinishing) {
                        show(
                            supportFragmentManager,
                            "SaveAddressSuccessDialog"
                        )
                        TrackerUtils.commonImpression(
                            AppCommon(
                                pageSource = "addressedit", origin = mContext.screenReferrer,
                                endpoint = mContext.uri
                            ),
                            list_uri = "task_completed",

                            list_name = "task_completed",
                            item_list = Collections.singletonList(
                                CommonImpressionItem(
                                    type = "task_completed",
                                    content = "",
                                    linkCode = "", pageType = "task_completed",
                                    pageRegion = "button",
                                    name = result?.event
                                )
                            )
                        )
                    }
                }
            } else {
                saveAddress(bean)
            }

        }
    }
    private fun saveAddress(bean: AddAddrBean) {
        // From checkout, the saved address goes straight back to checkout with the recorded ids
        // instead of a result. Otherwise the caller tells edit from add by the result code:
        // UPDATEADDRESS_RESULTCODE carries the edited bean under "address_bean", while
        // ADD_ADDRESS_RESULTCODE carries no extras.
        if (isLauncherFromCheckoutPage) {
            ActivityUtil.toCheckoutAty(this, bean, mRecIds)
        } else {
            val rsIntent = Intent()
            if (isEdit) {
                val rsBundle = Bundle()
                rsBundle.putParcelable("address_bean", bean)
                rsIntent.putExtras(rsBundle)
                setResult(UPDATEADDRESS_RESULTCODE, rsIntent)
            } else {
                setResult(ADD_ADDRESS_RESULTCODE, rsIntent)
            }
        }

        // Every save path asks the order address to refresh before closing.
        notifyEvent(EventType.orderAddressRefresh, "", "")
        finish()
    }
    /**
     * The country must not be null, because its region_id is read with !!. The adapter gets the
     * bean's tax value and bean so edit mode keeps the saved tax id.
     */
    private fun updateCountryView(
        country: Country?,
        addressBook: AddAddrBean? = null
    ) {
        mCurCountry = country
        mDataModuleAdapter.setCountryName(
            country?.region_name, country?.region_id.toString(),
            addressBook?.tax_code_value, addressBook
        )
        mCurCountryRegionId = country?.region_id!!
    }
    private fun forceCheck() {
        // mark these fields so that checkAllTips validates them
        focusList.add(FOCUS_INDEX_PHONE_NUMBER)
        focusList.add(FOCUS_INDEX_HOUSE_NUMBER)
        focusList.add(FOCUS_INDEX_EMAIL)
        focusList.add(FOCUS_MOBILE_NUMBER)
        focusList.add(FOCUS_INDEX_ADDRESS_LINE_1)
        focusList.add(FOCUS_INDEX_ADDRESS_LINE_2)
        // Disables the old errors on phone and mobile so checkAllTips can show them again if they
        // still fail.
        mBinding.tilPhoneNumber.isErrorEnabled = false
        mBinding.tilMobileNumber.isErrorEnabled = false
        checkAllTips()
    }
    /**
     * Stores the province list and position and takes the id from that position. A failed or
     * free-text province sets both province and city ids to -1.
     */
    fun updateProvinceView(
        provinceRegion: RegionListBean?,
        provinceSelectedPos: Int,
        provinceName: String?,
        isSucceed: Boolean
    ) {
        mProvinceRegion = provinceRegion
        mProvinceSelectedPos = provinceSelectedPos
        if (provinceRegion != null) {
            mCurProvinceId = provinceRegion.getReginIdByPos(provinceSelectedPos)
        }
        mDataModuleAdapter.setProvinceName(provinceName, isSucceed)

        if (!isSucceed)
            disableProvinceId()
    }
    /**
     * Stores the city list and position. A city id from the located region wins over the list
     * position. A failed city sets only the city id to -1.
     */
    fun updateCityView(
        cityRegion: RegionListBean?,
        citySelectedPos: Int,
        cityName: String?,
        isSucceed: Boolean,
    ) {
        mCityRegion = cityRegion
        mCitySelectedPos = citySelectedPos
        if (mLocationRegion != null) {
            if (mLocationRegion!!.cityId != null) {
                mCurCityId = mLocationRegion!!.cityId!!
                mDataModuleAdapter.setCityName(cityName, isSucceed)
            } else {
                mCurCityId =
                    cityRegion?.getReginIdByPos(citySelectedPos) ?: 0
                mDataModuleAdapter.setCityName(
                    cityName, if (mDataModuleAdapter.isShowProvince
                            .get()
                    ) isSucceed else true
                )
            }
        } else {
            mCurCityId =
                cityRegion?.getReginIdByPos(citySelectedPos) ?: 0
            mDataModuleAdapter.setCityName(
                cityName, if (mDataModuleAdapter.isShowProvince
                        .get()
                ) isSucceed else true
            )
        }
        if (!isSucceed) {
            disableCityId()
        }
    }
    /**
     * Shows the dial prefix in front of the phone field, and of the mobile field for SA only, and
     * shifts their text past it. For example, code "12" becomes "+12" with padding of its measured
     * width plus 20dp. An empty code hides both prefixes and sets the start padding to 0.
     */
    fun updatePreCodeView(phoneCode: String?) {
        if (phoneCode.isNullOrEmpty()) {
            mBinding.tvPhoneArea1.setText("")
            mBinding.tvPhoneArea1.visibility = View.GONE
            mBinding.vPhoneSeparate1.visibility = View.GONE
            mBinding.tvPhoneArea2.setText("")
            mBinding.tvPhoneArea2.visibility = View.GONE
            mBinding.vPhoneSeparate2.visibility = View.GONE

            mBinding.tilPhoneNumber.editText?.apply {
                setPaddingRelative(
                    0,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            }
            mBinding.tilMobileNumber.editText?.apply {
                setPaddingRelative(
                    0,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            }
        } else {
            mCurPreCode = "+$phoneCode"
            mBinding.tvPhoneArea1.text = mCurPreCode
            mBinding.tvPhoneArea1.visibility = View.VISIBLE
            mBinding.vPhoneSeparate1.visibility = View.VISIBLE

            mBinding.tvPhoneArea2.text = mCurPreCode
            mBinding.tvPhoneArea2.visibility = if (mDataModuleAdapter.isSACountry
                    .get()
            )
                View.VISIBLE
            else
                View.GONE

            mBinding.vPhoneSeparate2.visibility = if (mDataModuleAdapter.isSACountry
                    .get()
            )
                View.VISIBLE
            else
                View.GONE

            mBinding.tilPhoneNumber.editText?.apply {
                // Checks the verified badge only when the phone field is not being edited.
                if (!this.isFocused) verifyPhoneNumber()
            }

            val paddingStart = (mBinding.tvPhoneArea1.paint.measureText(mCurPreCode)
                    + CommonUtil.dip2px(this, 20.0f)).toInt()
            mBinding.tilPhoneNumber.editText?.apply {
                setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            }
            mBinding.tilMobileNumber.editText?.apply {
                setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            }
        }
    }
    /**
     * Joins prefix and number, for example "+12" and "3456" into "+123456". The badge and tip are
     * shown when that number is in the user's verified list. This method only shows them; the
     * phone focus handler hides them.
     */
    private fun verifyPhoneNumber() {
        val fixedPreCode = mCurPreCode ?: ""
        val phoneNumber = mBinding.tilPhoneNumber.editText?.text?.toString() ?: ""
        val tel = fixedPreCode + phoneNumber
        if (tel.isNotEmpty()) {
            if (mUserVerifiedTelList?.userTelList?.contains(tel) == true && mBinding.ivVerifiedFlag.visibility != View.VISIBLE) {
                mBinding.ivVerifiedFlag.visibility = View.VISIBLE
                mBinding.tvVerifiedTips.visibility = View.VISIBLE
            }
        }
    }
    /**
     * A province change also drops the city id, because the city depends on the province.
     */
    private fun disableProvinceId() {
        mCurProvinceId = -1
        mCurCityId = -1
    }
    private fun isValidProvinceId(): Boolean {
        return mCurProvinceId != -1
    }
    private fun disableCityId() {
        mCurCityId = -1
    }
    private fun isValidCityId(): Boolean {
        return mCurCityId != -1
    }
    /**
     * The five countries that use the special radio group and shared special input.
     */
    private fun isSpecialCountry(countryName: String?, countryRegionId: String?): Boolean {
        return CommonUtil.isSACountry(countryName, countryRegionId)
                || CommonUtil.isBRCountry(countryName, countryRegionId)
                || CommonUtil.isTWCountry(countryName, countryRegionId)
                || CommonUtil.isARCountry(countryName, countryRegionId)
                || CommonUtil.isQACountry(countryName, countryRegionId)
    }
    /**
     * Back always asks for confirmation first. Exit closes the screen and cancel keeps it.
     */
    override fun onBackPressed() {
        showBackDlg()
    }
    private fun showBackDlg() {
        KeyboardUtils.hideSoftInput(this)
        DialogFactory.createCommonGreenDlg(
            this, showBackDlgContent(),
            null, getString(R.string.app_cancel), getString(R.string.app_common_exit)
        ) { positiveButton: Boolean ->
            if (positiveButton) {
                mTrackerManager?.commonTrackerClick(R.id.address_alert_exit)
                finish()
            } else {
                mTrackerManager?.commonTrackerClick(R.id.address_alert_cancel)
            }
        }.run {
            if (!isFinishing) {
                this.show(supportFragmentManager, "")
                mTrackerManager?.commonTrackImpression(R.id.address_alert_cancel)
                mTrackerManager?.commonTrackImpression(R.id.address_alert_exit)
            }
        }
    }
    /**
     * The checkout-specific back text is used for a logged-in user with points above 0, or for a
     * guest, arriving from checkout. Everyone else gets the plain exit text.
     */
    private fun showBackDlgContent(): String {
        return if (isLauncherFromCheckoutPage && UserInfoManager.get().isLoginIn()
            && extraPoints.parse2Int(0) > 0 ||
            isLauncherFromCheckoutPage && !UserInfoManager.get().isLoginIn()
        ) {
            CommonUtil.getText(R.string.app_address_back_tip)
        } else {
            CommonUtil.getText(R.string.app_edit_address_exit_editing)
        }
    }
    override fun uri(): String = "addressedit"
    override fun applyScreenAdapter(): Boolean = true
    /**
     * 地址数据Model
     */
    inner class AddressDataModuleAdapter{
        /**
         * 选中的国家是否需要特殊税号
         */
        val isSpecialCountry = ObservableBoolean()
        /**
         * 选中的国家是否是南非国家
         */
        /*南非*/
        val isSouthAfricaCountry = ObservableBoolean()
        /**
         * 选中的国家是否是德国等国家
         */
        /*德国*/
        val isGermanyCountry = ObservableBoolean()
        /**
         * 选中的国家是否是哥伦比亚
         */
        /*哥伦比亚*/
        val isColombiaCountry = ObservableBoolean()
        /**
         * 选中的国家是否是约旦
         */
        /*约旦*/
        val isJOCountry = ObservableBoolean()
        /**
         * 选中国家是否支持cod
         */
        /*COD刚果*/
        val isCodCountry = ObservableBoolean()
        /**
         * 是否是沙特阿拉伯
         */
        /*沙特阿拉伯*/
        val isSACountry = ObservableBoolean()
        /**
         * 是否是阿联酋
         */
        /*阿联酋*/
        val isUAECountry = ObservableBoolean()
        /**
         * 是否是智利
         */
        /*智利*/
        val isChileCountry = ObservableBoolean()
        /**
         * 是否是美国
         */
        /*美国*/
        val isUSCountry = ObservableBoolean()
        /**
         * 是否以及折叠了上面的布局
         */
        /*是否隐藏地址详情*/
        val isGoneAddressDetail = ObservableBoolean()
        /**
         * 上布局之前是否操作过折叠
         */
        /*地址详情是否已展开*/
        val wasExpanded = ObservableBoolean()
        /**
         * 是否是以色列
         */
        /*以色列*/
        val isIsraelCountry = ObservableBoolean()
        /**
         * 邮编搜索
         */
        /*显示邮编查询布局*/
        val isShowPostCodeSearch = ObservableBoolean()
        val isShowDetail = ObservableBoolean()
        /**
         * 省区是否显示添加按钮
         */
        val isProvinceAddVisible = ObservableBoolean()
        /**
         * 城市是否显示添加按钮
         */
        val isCityAddVisible = ObservableBoolean()
        /**
         * initTaxValue turns it off and calls notifyChange so bound views update even when the
         * value was already false.
         */
        val isTipVisible = ObservableBoolean()
        /**邮箱是否显示问号*/
        val isQuestionMarkVisible = ObservableBoolean()
        /**
         *  国家下拉名称
         */
        val mCountryName = ObservableField<String>()
        /**
         *  省区下拉名称
         */
        val mProvinceName = ObservableField<String>()
        /**
         *  城市或省内区域下拉名称
         */
        val mCityName = ObservableField<String>()
        /**
         *  是否可以修改Email
         */
        val canChangeEmail = ObservableBoolean()
        /**
         *  美国验证地址，是否显示
         */
        val verifyVisible = ObservableBoolean()
        //地址搜索框内容
        val searchContent = ObservableField<CharSequence>()
        /**
         *  美国地址详细信息是否显示
         */
        //新美国地址输入框
        val isUsAddressNew = ObservableBoolean()
        /**
         * 是否显示省区，以色列不显示
         */
        val isShowProvince = ObservableBoolean()
        //荷兰
        val isNLCountry = ObservableBoolean()
        //英国
        val isGBCountry = ObservableBoolean()
        /**
         * 省区是否为选填
         */
        /**省份是否是可选*/
        var isOptionalProvince = true
        /**
         * Callbacks are registered before any flag is set, so the first country set already
         * triggers impressions. The US layout choice is read once, here.
         */
        init {
            bindTrackerCommonImpression()
            isUsAddressNew.set(WasabiABTestManager.getInstance().isUsAddressNew())
        }
        private fun bindTrackerCommonImpression() {
            // Each callback fires when its flag changes and logs the matching section impression.
            isSACountry.addOnPropertyChangedCallback(SACountryImpressionCallback(this@AddressAddOrEditActivity))
            isGermanyCountry.addOnPropertyChangedCallback(GermanyCountryImpressionCallback(this@AddressAddOrEditActivity))
            isCodCountry.addOnPropertyChangedCallback(CodCountryImpressionCallback(this@AddressAddOrEditActivity))
            isUAECountry.addOnPropertyChangedCallback(UAECountryImpressionCallback(this@AddressAddOrEditActivity))
            canChangeEmail.addOnPropertyChangedCallback(ChangeEmailImpressionCallback(this@AddressAddOrEditActivity))
        }
        /**
         * 设置点击按钮
         */
        fun onClickView(view: View) {
            // Layout click entry point; every bound click is passed to the activity's onClick.
            onClick(view)
        }
        /**
         * 设置国家名称
         * @param name 国家名称
         * @param regionId 国家id
         * @param defaultSpecialText 默认税号字符串
         * @param bean 修改地址时传入bean对象
         */
        fun setCountryName(name : String?, regionId: String, defaultSpecialText: String? = null, bean: AddAddrBean? = null){
            // The name and mCurCountryId are set before anything else, because initTaxValue and
            // the country checks below read them.
            mCountryName.set(name)
            mCurCountryId = regionId
            isSpecialCountry.set(this@AddressAddOrEditActivity.isSpecialCountry(name, regionId))


            isSouthAfricaCountry.set(CommonUtil.isZACountry(name, regionId))

            // COD countries show landmark, notes and location type, and initAddrBean sends them.
            isCodCountry.set(CommonUtil.isSupportCODCountry(name,regionId))

            isGermanyCountry.set(CommonUtil.isDECountry(name, regionId)
                    || CommonUtil.isPLCountry(name, regionId) || CommonUtil.isCHCountry(name, regionId)
                    || CommonUtil.isATCountry(name, regionId) || CommonUtil.isDKCountry(name, regionId)
                    || CommonUtil.isBelgium(name, regionId)
            )

            isColombiaCountry.set(CommonUtil.isCOCountry(name, regionId))

            isJOCountry.set(CommonUtil.isJOCountry(name, regionId))

            isSACountry.set(CommonUtil.isSACountry(name, regionId))
            isUAECountry.set(CommonUtil.isUAECountry(name, regionId))
            isChileCountry.set(CommonUtil.isCLCountry(name, regionId))
            isUSCountry.set(CommonUtil.isUSCountry(name, regionId))
            isIsraelCountry.set(CommonUtil.isIsraelCountry(name, regionId))
            // Provinces are hidden when the Israel check matches, and shown for every other
            // country.
            isShowProvince.set(!isIsraelCountry.get())
            isNLCountry.set(CommonUtil.isNLCountry(name, regionId))
            isGBCountry.set(CommonUtil.isGBCountry(name, regionId))
            if (isGBCountry.get() ) {
                mBinding.etAddressLine1.hint = CommonUtil.getText(R.string.app_address_street_placeholder_en)
                mBinding.titleAddressLine2.text = CommonUtil.getText(R.string.app_edit_address_line_2) +
                        "(${CommonUtil.getText(R.string.app_edit_address_optional)})"
                mBinding.etAddressLine2.hint = CommonUtil.getText(R.string.app_address_street_line2_placeholder)
            }
            if (isNLCountry.get()) {
                mBinding.titleAddressLine1.text = CommonUtil.getText(R.string.app_address_street_name)
                mBinding.etAddressLine1.hint = CommonUtil.getText(R.string.app_address_street_placeholder_nl)
                mBinding.titleAddressLine2.text = CommonUtil.getText(R.string.app_edit_address_line_2) +
                        "(${CommonUtil.getText(R.string.app_edit_address_optional)})"


            }

            // Postcode search is offered only for GB and NL.
            if(isGBCountry.get() || isNLCountry.get()) {
                isShowPostCodeSearch.set(true)
            } else {
                isShowPostCodeSearch.set(false)
            }

            // For a new US address in the new layout, the details stay folded until the user
            // expands them once. mAddressId below 0 means a new address.
            if (isUSCountry.get() && isUsAddressNew.get() && this@AddressAddOrEditActivity.mAddressId < 0){
                isGoneAddressDetail.set(!wasExpanded.get())
            }else{
                isGoneAddressDetail.set(false)
            }

            // Special countries get the radio layout. The single-id countries only set their fixed
            // type here, and any shown special tip is hidden.
            if (isSpecialCountry.get()){
                // 特殊税号国家的处理
                initTaxValue(defaultSpecialText)
            }else{
                // 非特殊税号国家隐藏特殊税号提示
                if(isUAECountry.get()) {// 阿联酋
                    mCurTaxCodeType = 9
                }else if(isChileCountry.get()) {// 智利
                    mCurTaxCodeType = 10
                }else if(isJOCountry.get()) {
                    mCurTaxCodeType = 13
                }
                mBinding.apply {
                    if(vSpecialLineTips.visibility == View.VISIBLE){
                        vSpecialLineTips.visibility = View.GONE
                        tvSpecialErrorTips.visibility =View.GONE
                    }
                }
            }

            if (CommonUtil.isJOCountry(name,regionId)){
                mBinding.tilColombiaIdLayout.hint = String.format("*%s", CommonUtil.getText(R.string.app_address_verify_national_id))
            }else{
                //哥伦比亚需要的特殊验证
                mBinding.tilColombiaIdLayout.hint = String.format("*%s", "CC")
            }

            if(!CommonUtil.isUSCountry(name, regionId)) {
                mDataModuleAdapter.verifyVisible.set(false)
            }

            if (CommonUtil.isZACountry(name, regionId)) {
                mBinding.titleAddressLine1.text = "*" + CommonUtil.getText(R.string.app_address_street_name) + "(Except Farm and Box)"
            }
            // getTopCountrySwitchStatus hides this progress in both of its callbacks.
            showProgress()
            getTopCountrySwitchStatus(CountryManager.get().getCountryCodeValueByRegionId(regionId), name, regionId, bean)
        }
        /**
         * 设置省区名称
         * @param name 省区名称
         */
        fun setProvinceName(name: String?, flag: Boolean){
            // The province is required for the two region ids checked here and for SA. Otherwise
            // it is optional when there is no name or the picker is off. For example, a free-text
            // province elsewhere gets the "(optional)" title, while a required one gets a "*".
            val optionText: String = getString(R.string.app_edit_address_state_region)
            val cardOptional = mCurCountry?.region_id == 4124 || mCurCountry?.region_id == 4087
            val saOptional = isSACountry.get()
            val provinceOptional = cardOptional || saOptional
            if(name == null){
                mBinding.etProvince.setText("")
            }else{
                this.mProvinceName.set(name)
            }
            var optionalProvince = false
            var provinceWithOptionText: String = ""
            if (!provinceOptional && (name == null || !flag)) {
                optionalProvince = true
                provinceWithOptionText = String.format("%s(%s)", optionText, getString(R.string.app_edit_address_optional))
            } else {
                optionalProvince = false
                provinceWithOptionText = String.format("%s", optionText)
                if (!optionalProvince) {
                    provinceWithOptionText = "*$provinceWithOptionText";
                }
            }
            isOptionalProvince = optionalProvince
            mBinding.titleProvince.text = provinceWithOptionText
            // The flag turns the picker on or off: it controls the add button and whether taps on
            // the field open the dialog.
            isProvinceAddVisible.set(flag)
            if(flag){
                mBinding.etProvince.setOnClickListener(this@AddressAddOrEditActivity)
            }else {
                mBinding.etProvince.setOnClickListener(null)
            }
        }
        /**
         * 设置城市名称
         * @param name 城市名称
         */
        fun setCityName(name: String?, flag: Boolean){
            // A null name empties the field instead of changing the bound name. The flag turns the
            // city picker on or off the same way as for provinces.
            val optionText: String = getString(R.string.app_edit_address_city)
            if(name == null){
                mBinding.etCity.setText("")
            }else{
                this.mCityName.set(name)
            }
            isCityAddVisible.set(flag)

            if(flag){
                mBinding.etCity.setOnClickListener(this@AddressAddOrEditActivity)
            }else {
                mBinding.etCity.setOnClickListener(null)
            }
        }
    }
    /**
     * Handles the country screen result, which resets location data, country, errors and
     * provinces. It also handles the Places autocomplete result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == RESULT_OK && data != null && data.hasExtra("country_select")) {
            // Dropping the located region makes updateCityView use list positions instead of the
            // located city id.
            mLocationRegion = null
            val country = data.getParcelableExtra<Country>("country_select")
            mCurCountry = country
            if (country != null) {
                updateCountryView(country)
            }
            hideAllErrorTips()
            requestToRefreshProvince(country?.region_id ?: 0)
        } else if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            // Cancelled and failed autocomplete results fill nothing in; only an error result with
            // data has its status logged.
            if (resultCode != RESULT_OK) {
                if (resultCode == AutocompleteActivity.RESULT_ERROR && data != null) {
                    val status = Autocomplete.getStatusFromIntent(data)
                    LogUtils.i(status.statusMessage)
                }
            } else if (data != null) {
                // A picked place opens the detail section so the filled fields can be seen.
                mDataModuleAdapter.wasExpanded.set(true)
                mDataModuleAdapter.isGoneAddressDetail.set(false)
                val place = Autocomplete.getPlaceFromIntent(data)
                val address = Address()
                val components = place.addressComponents?.asList()
                if (components != null) {
                    for (component in components) {
                        if (component.types.contains("country")) {
                            address.countryCode = component.shortName
                        } else if (component.types.contains("administrative_area_level_1")) {
                            address.province = component.name
                            // The province from the place is set as pickable, and the city as
                            // plain text.
                            mDataModuleAdapter.setProvinceName(component.name, true)
                        } else if (component.types.contains("locality")) {
                            address.city = component.name
                            mDataModuleAdapter.setCityName(component.name, false)
                        } else if (component.types.contains("postal_code")) {
                            address.postalCode = component.name
                            if (mDataModuleAdapter.isNLCountry.get()) {
                                mBinding.tilZipNlLayout.editText?.setText(component.name)
                            } else if (mDataModuleAdapter.isGBCountry.get()) {
                                mBinding.tilZipGbLayout.editText?.setText(component.name)
                            } else {
                                mBinding.tilZipNormalLayout.editText?.setText(component.name)
                            }
                        } else if (component.types.contains("sublocality") || component.types.contains("route")
                                || component.types.contains("street_number")) {
                            // Sublocality, route and street number are joined with ", " in the
                            // order the place lists them, for example "Main St, 12".
                            if (TextUtils.isEmpty(address.addressLine)) {
                                address.addressLine = component.name
                            } else {
                                address.addressLine = address.addressLine + ", " + component.name
                            }
                        }
                    }
                }
                mBinding.tilAddressLine1Layout.editText?.setText(address.addressLine ?: "")
                // Resolves the place names into region ids; true marks the call as coming from
                // autocomplete.
                loadAddress(
                        address.countryCode ?: "",
                        address.province ?: "",
                        address.city ?: "",
                        address.addressLine ?: "",
                        address.postalCode ?: "",
                        true
                )
                LogUtils.i("Place: " + place.name + ", " + place.id)
            }
        }
    }
    /**
     * Routes every bound click by view id.
     */
    override fun onClick(v: View?) {
        val vId = v?.id
        if (vId == R.id.til_country_layout || vId == R.id.et_country) {
            // Country taps are ignored on order edits, matching the greyed-out field.
            if (!StringUtils.isEmpty(order_sn)) {
                return
            }
            doCountrySelect()
            if (currentFocus != null) {
                currentFocus?.clearFocus()
            }
        } else if (vId == R.id.til_province_layout || vId == R.id.et_province) {
            doProvinceSelect()
            if (currentFocus != null) {
                currentFocus?.clearFocus()
            }
        } else if (vId == R.id.iv_city_select || vId == R.id.et_city) {
            doCitySel()
        } else if (vId == R.id.post_code_search_layout) {
            // The progress indicator is shown only when there is a current region code and a
            // request is sent.
            mCurCountry?.region_code?.let { region_code ->
                showProgress(this)
                // Nothing happens without a current country region code. Otherwise progress shows
                // until the observer in doTransaction receives the lookup result.
                addressAddOrEditViewModel.getAddressWithPostCode(region_code, mBinding.postCodeEditLayout.text.toString())
            }
        } else if (vId == R.id.iv_default_select_flag || vId == R.id.tv_default_title) {
            mBinding.ivDefaultSelectFlag.isSelected = !mBinding.ivDefaultSelectFlag.isSelected
            mTrackerManager?.commonTrackerClick(R.id.iv_default_select_flag)
        } else if (vId == R.id.verify) {//verify
            // A tap is dropped when avoidDouleClick returns false. Verify and save also block each
            // other while the other's loading overlay is visible.
            if (!avoidDouleClick(mBinding.verify)) {
                return
            }
            if (mBinding.groupLoading.visibility == View.VISIBLE) {
                return
            }
            doSave(isVerify = true)
        } else if (vId == R.id.btn_add_new_address) {
            if (!avoidDouleClick(mBinding.btnAddNewAddress)) {
                return
            }
            if (mBinding.verifyGroupLoading.visibility == View.VISIBLE) {
                return
            }
            // While the verify button is shown, a plain save sends forceSave 1.
            doSave(if (mBinding.verify.visibility == View.VISIBLE) 1 else 0)
            mTrackerManager?.commonTrackerClick(R.id.btn_add_new_address)
        } else if (vId == R.id.til_birthday || vId == R.id.et_birthday) {
            onBirthdayClick()
        } else if (vId == R.id.ll_locate_parent) {
            if (mCurrentGoogleMapLogData == null) {
                mCurrentGoogleMapLogData = GoogleMapLogData()
            }
            // A manual locate passes false, where the automatic one in doTransaction passes true.
            locationClient?.loadLocation(false)
            mTrackerManager?.commonTrackerClick(R.id.address_locate)
        } else if (vId == R.id.email_question_mark) {
            val f: VMDialogFragment<*> = DialogFactory.createDescriptionDialog(
                    AddressThirdPartyBindEmailDescriptionDialogVM()
            )
            if (!isFinishing) {
                f.show(supportFragmentManager, "ThirdPartyBindEmailDescriptionDialog")
            }
            mTrackerManager?.commonTrackerClick(R.id.email_question_mark)
        } else if (vId == R.id.fill_in_manually) {
            mDataModuleAdapter.isGoneAddressDetail.set(false)
            mDataModuleAdapter.wasExpanded.set(true)
        }
    }
    fun onPermissionGranted() {
        mTrackerManager?.commonTrackerClick(R.id.address_locate_permission_allowed)
    }
    fun onPermissionDenied() {
        mTrackerManager?.commonTrackerClick(R.id.address_locate_permission_not_allowed)
    }
    /**
     * Unlike the String helpers above, these take the Int type code directly. AR uses 11 and 12,
     * and QA uses 14 and 15.
     */
    private fun isSpecialARTaxType(value: Int): Boolean {
        return value == 11 || value == 12
    }
    private fun isSpecialQATaxType(value: Int): Boolean {
        return value == 14 || value == 15
    }
    /**
    当前选择的国家
     */
}
