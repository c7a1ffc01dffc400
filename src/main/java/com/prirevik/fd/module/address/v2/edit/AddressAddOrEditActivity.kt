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
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import java.util.Calendar

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    private val addressAddOrEditViewModel: AddressAddOrEditViewModel by lazy {
        ViewModelProviders.of(this).get(AddressAddOrEditViewModel::class.java)
    }

    private var timePickerView: TimePickerView? = null

    private var mCalendar: Calendar? = null

    private var extraPoints: String? = null

    private var extraMoney: String? = null

    private var isLauncherFromCheckoutPage = false

    private var isJumpFromBuyNow: Boolean = false

    private var isEdit = false

    private var order_sn: String? = null

    /**region*/
    private var mProvinceRegion: RegionListBean? = null
    private var mCityRegion: RegionListBean? = null
    private var mProvinceSelectedPos = 0
    private var mCitySelectedPos = 0

    internal var isRequestProvince = false

    internal var mAddressSelectDialog: AnimateDialogFragment? = null

    internal var mAddressSelectDialogVM: AddressSelectDlgVM? = null

    internal var mTrackerManager: AddressTrackerManager? = null

    private var isBillingAddress = false

    private val focusList = HashSet<Int>()

    internal lateinit var mLocationRegion: RegionInfo

    private var mRecIds: ArrayList<Int>? = null

    internal val mDataModuleAdapter by lazy {
        AddressDataModuleAdapter()
    }
    /**
     * -1 means no existing address id has been set.
     */
    private var mAddressId = -1
    private var mBirthday = ""
    private var isAutoIn = false

    private var excessSpecialAmountType = -1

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
     * 当前税收发票的码
     */
    private var mCurTaxCodeType = 0


    /**
     * 当前选中的文本框
     */
    private var mFocusEditText: EditText? = null

    private var mUserVerifiedTelList: UserTelList? = null

    private var scrollOffset = 0

    /**
     * 是否需要请求焦点
     */
    private var needRequestRequiredFocus = false

    var mCurrentGoogleMapLogData: GoogleMapLogData? = null

    /**
     * The repository uses this activity's lifecycle scope, so its work is cancelled when the
     * activity is destroyed.
     */
    private val mRepository: AddressAddOrEditRepository by lazy {
        AddressAddOrEditRepository(this.lifecycleScope)
    }

    /**
     * Created on first use, so no Places client is built unless the autocomplete or place lookup
     * is used.
     */
    private val placesClient: PlacesClient by lazy {
        Places.createClient(mContext)
    }

    /**
     * These are the only characters accepted in the Brazil tax code field: digits, dot, slash and
     * hyphen.
     */
    private val brazilPatternStr = "0123456789./-"
    private var mCurrentBrazilTaxCodeText = ""
    private var lastBrazilSpecialTextStr = ""

    /**
     * 本地定位相关
     */
    private var locationClient: LocationClient? = null
    private var mBounds: LatLngBounds? = null

    companion object {
        /**更新地址码*/
        const val UPDATEADDRESS_RESULTCODE = 0x1001

        /**新增地址*/
        const val ADD_ADDRESS_RESULTCODE = 0x1002

        const val REQUEST_CODE_COUNTRY = 0x1003
        private const val AUTOCOMPLETE_REQUEST_CODE = 1
        /**
         * Each field has its own index, from 0 to 17. These indexes are the values kept in
         * focusList, so they must stay distinct.
         */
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
         * These are the result codes that mark an unverified address. Each is named after its own
         * value.
         */
        const val NOT_VERIFY_10026 = 10026

        const val NOT_VERIFY_10027 = 10027

        const val NOT_VERIFY_10029 = 10029

        const val NOT_VERIFY_10030 = 10030

        const val NOT_VERIFY_10031 = 10031

        const val NOT_VERIFY_10032 = 10032

        const val NOT_VERIFY_10033 = 10033

        /**
         * These are the values for excessSpecialAmountType, where -1 means none is set.
         */
        const val TYPE_EXCESS_SA = 1

        const val TYPE_EXCESS_UAE = 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address_add_or_edit
    }

    private fun initTimerPicker() {
        var year = 1970
        var month = 0
        var day = 1
        // An empty birthday leaves the default of 1970-01-01.
        if (!TextUtils.isEmpty(mBirthday)) {
            val times: Array<String> =
                mBirthday.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // Only a three-part "year-month-day" string is parsed. Any other shape falls back to
            // 1970-01-01.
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
        timePickerView = TimerPickViewUtil().showDMYPickView(
            this, calendar,
            object : TimerPickViewUtil.OnBirthdayViewClick {
                override fun onApplyBirthday(data: String, year: Int, month: Int, day: Int) {
                    mBinding.tilBirthday.editText?.setText(data)
                    // The picked date is kept in the same "year-month-day" form that is parsed
                    // above.
                    mBirthday = "$year-$month-$day"
                }

                override fun onClear() {}
            })
    }


    override fun doTransaction() {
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
        // The screen view is recorded with the same page code and referrer as the tracker above.
        TrackerUtils.screen(
            AppCommon(PAGE_CODE, getScreenReferrer(), uri()),
            Screen(uri(), uri())
        )
        mBinding.titlebar?.apply {
            uiSearchBar.setTitle(resources.getString(R.string.app_edit_address_title))
            // The menu button is tracked as a click and then behaves like the back button.
            uiSearchBar.setMenuClickListener {
                mTrackerManager?.commonTrackerClick(R.id.uiSearchBar)
                onBackPressed()
            }
            title.setTypeface("font/gothicb.ttf")
        }

        mBinding.module = mDataModuleAdapter
        AnalyticsAssistUtil.logEvent("address_qty")
        handleStartIntentData()

        // A null location is still logged, with status "2", so the log shows attempts that found
        // no position. Loading is dismissed on both paths.
        locationClient = LocationClient(this) {
            dismissLoading()
            if (it != null) {
                // Search bounds: one degree around the current position, clamped to valid coordinates
                val delta =
                    1.0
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
                // Failure is logged as "2" with no response and success as "1" with the response.
                // The first lambda only closes the loading indicator.
                GoogleMapManager.convertAddress(
                    it.latitude,
                    it.longitude,
                    { dismissLoading() },
                    { recordResponseLog("2", null) },
                    { response -> recordResponseLog("1", response) }
                )
            } else {
                recordResponseLog("2", null)
            }
        }

        // Auto-locate runs only for a new address in the non-US layout, and only if the user has
        // not refused location before.
        if (!mDataModuleAdapter.isUsAddressNew().get()
            && !SPUtils.getBoolean(LocationClient.REQUEST_LOCATION_REJECT)
            && !isEdit
        ) {
            // The 500 ms delay starts the location request after the screen has settled. The inner
            // 5000 ms post closes the progress indicator even if no location ever arrives.
            DispatcherManager.get().postToMainThread({
                // The log object is created once and reused when it already exists.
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
        mBinding.search.apply {
            setOwnEditable(false)
            setShowSearchIcon(true)
            setOnClickListener {
                StatisticServices.getInstance()
                    .addressAddOrEditStatisticService
                    .trackClick(PAGE_CODE, getScreenReferrer(), uri(), "address_complete")
                // Focus is cleared and the keyboard hidden before the overlay opens, so neither
                // stays above the autocomplete screen.
                mFocusEditText?.clearFocus()
                KeyboardUtils.hideSoftInput(this@AddressAddOrEditActivity)
                // Only the ID, name and address components are requested, which limits the place
                // data that comes back.
                val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS)

                // Start the autocomplete intent.
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .setCountry("US")
                    .build(this@AddressAddOrEditActivity)
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
            }
        }
        addressAddOrEditViewModel.getGetAddressWithPostCodeLiveData().observe(this) { list ->
            mBinding.suburbRecyclerView.run {
                // A null or empty suggestion list hides the suburb list instead of showing an
                // empty one.
                if (list.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    adapter = AddressSuburbAdapter().apply {
                        items = list
                        setOnItemClickListener { view, position ->
                            mTrackerManager?.commonTrackerClick(view.id)
                            get(position)?.let {
                                // Picking a suburb hides the list, fills the field with the
                                // trimmed name and puts the cursor at its end.
                                mBinding.suburbRecyclerView.visibility = View.GONE
                                mBinding.tilDefaultSuburb.editText?.setText(it.romaSuburb.trim())
                                mBinding.tilDefaultSuburb.editText?.setSelection(
                                    it.romaSuburb.trim().length
                                )
                            }
                        }
                    }
                }
            }
        }
        // When an order number is present, the country is shown greyed out and cannot be tapped,
        // and its selector arrow is hidden.
        if (!StringUtils.isEmpty(order_sn)) {
            mBinding.etCountry.apply {
                setTextColor(CommonUtil.getColor(R.color.color_666666))
                isClickable = false
            }
            mBinding.ivCountrySelect.visibility = View.GONE
        }
        // Clearing the postcode also clears city and province, so they cannot stay paired with a
        // postcode that was removed.
        mBinding.clearPostCode.setOnClickListener {
            mBinding.tilZipCode.editText?.text?.clear()
            clearCityAndProvince(null)
        }
    }
}
