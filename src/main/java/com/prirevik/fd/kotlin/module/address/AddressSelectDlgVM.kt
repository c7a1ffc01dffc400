/*
 * Drives an address picker dialog: a pager of CommonAddressSelectFragment pages for state and
 * city, with an optional country page in front, plus a search box that suggests matching regions.
 * attach must run after arguments holds its Bundle and after mContract is wanted, since it may
 * insert the country page and refresh the adapter. Tab clicks, suggestion picks and group changes
 * all write selectPosition and call the Contract so the view switches page. Text typed on each tab
 * is kept separately so that refocusing the box restores that tab's suggestions.
 */
package com.prirevik.fd.kotlin.module.address

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.PagerAdapter
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.RegionGroup
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.address.model.AddressSearchModel
import com.prirevik.fd.kotlin.module.address.vm.AddressSearchVM
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.CommonUtil

/**
 * provinceGroup and cityGroup are replaced later by changeProvinceGroup and changeCityGroup, while
 * provinceRegion and cityRegion stay as given and go into every initRegion call except
 * changeCityGroup's.
 */
class AddressSelectDlgVM(private val ft: FragmentManager,
                         private val trackerManager: AddressTrackerManager?,
                         private var provinceGroup: List<RegionGroup>,
                         private var cityGroup: List<RegionGroup>?,
                         private val provinceRegion: RegionBean?,
                         private val cityRegion: RegionBean?): ViewModel() {

    /**
     * Implemented by the view: onSelectChanged receives a page index into mFragments, and
     * onHideKeyboard is called after a suggestion pick, a tap outside the list, or nothing else.
     */
    interface Contract {
        fun onSelectChanged(position: Int)
        fun onHideKeyboard()
    }
    // State and city pages; a country page may be prepended, so the state page is at size % 2 and the city page is last
    val mFragments: ArrayList<CommonAddressSelectFragment>
    var mContract: Contract? = null
    val arguments = MutableLiveData<Bundle>()
    /**
     * Both pages start with the same groups and selections and differ only in the code passed to
     * getInstance.
     */
    init {
        val state = CommonAddressSelectFragment.getInstance(200)
        state.initRegion(provinceGroup, cityGroup, provinceRegion, cityRegion)
        val city = CommonAddressSelectFragment.getInstance(300)
        city.initRegion(provinceGroup, cityGroup, provinceRegion, cityRegion)
        mFragments = arrayListOf(state, city)
    }
    /**
     * state and city hold the tab subtitles, falling back to the generic labels when no region is
     * selected; cityTabClickable is false while there is no city group.
     */
    val state: MutableLiveData<String> = MutableLiveData()
    val city: MutableLiveData<String> = MutableLiveData()
    val selectPosition: MutableLiveData<Int> = MutableLiveData()
    val cityTabClickable: MutableLiveData<Boolean> = MutableLiveData()
    val currentCountry: MutableLiveData<String> = MutableLiveData()
    val isShowState = MutableLiveData<Boolean>()
    /**
     * An empty provinceGroup means there are no states to list, so a country page (code 100, built
     * from arguments) goes in front, shifting state to index 1 and city to 2, and the adapter is
     * told its count changed. Otherwise the subtitles are filled and, when the state tab is
     * hidden, the view jumps straight to the city page.
     */
    fun attach(contract: Contract, isShowProvince: Boolean) {
        mContract = contract
        isShowState.value = isShowProvince
        if (provinceGroup.isNullOrEmpty()) {
            mFragments.add(0, CommonAddressSelectFragment.getInstance(100, arguments.value))
            // Becomes an empty string when arguments or its "country_select" parcelable is
            // missing.
            currentCountry.value = arguments.value?.getParcelable<Country>("country_select")?.region_name ?: ""
            mAdapter.notifyDataSetChanged()
        } else {
            setupSubTitleState()
            if (isShowState.value == false) {
                mContract?.onSelectChanged(mFragments.size - 1)
            }
        }
        trackerManager?.commonTrackImpression(R.id.address_select_enter_state)
        trackerManager?.commonTrackImpression(R.id.address_select_enter_city)
    }

    private fun setupSubTitleState() {
        state.value = provinceRegion?.region_name
                ?: CommonUtil.getText(R.string.app_edit_address_state_region)
        city.value = cityRegion?.region_name ?: FDApplication.instance.getString(R.string.app_edit_address_city)
        cityTabClickable.value = !cityGroup.isNullOrEmpty()
    }

    /**
     * Reads mFragments live, so a page inserted in attach shows up once notifyDataSetChanged runs.
     */
    private val mAdapter = object : FragmentPagerAdapter(ft) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }

    fun createAdapter(): PagerAdapter {
        return mAdapter
    }

    /**
     * Switches to the last page and reloads it with the new city list. cityRegion defaults to
     * null, so the reloaded page gets no preselected city unless one is passed, unlike the
     * constructor value.
     */
    fun changeCityGroup(cityGroup: List<RegionGroup>?, cityRegion: RegionBean? = null) {
        this.cityGroup = cityGroup
        cityTabClickable.value = !cityGroup.isNullOrEmpty()
        selectPosition.value = mFragments.size - 1
        mContract?.onSelectChanged(mFragments.size - 1)
        mFragments[mFragments.size - 1].initRegion(provinceGroup, cityGroup, provinceRegion, cityRegion)
        mFragments[mFragments.size - 1].loadDatas()
    }

    /**
     * Reloads the state page at index size % 2; with three pages that is 1 (3 % 2 = 1), with two
     * it is 0. selectPosition is set to the state index in both branches, while the view is sent
     * to the city page when isShowProvince is false.
     */
    fun changeProvinceGroup(provinceGroup: List<RegionGroup>, isShowProvince: Boolean) {
        isShowState.value = isShowProvince
        this.provinceGroup = provinceGroup
        selectPosition.value = mFragments.size % 2
        if (isShowState.value == false) {
            mContract?.onSelectChanged(mFragments.size - 1)
        } else {
            mContract?.onSelectChanged(mFragments.size % 2)
        }
        mFragments[mFragments.size % 2].initRegion(provinceGroup, cityGroup, provinceRegion, cityRegion)
        mFragments[mFragments.size % 2].loadDatas()

        setupSubTitleState()
    }

    /**
     * Last text typed or picked on each tab, kept so onFocusChange can rebuild that tab's
     * suggestions.
     */
    var provinceSearchContent: CharSequence?= null
    var citySearchContent: CharSequence?= null
    /**
     * Picking a suggestion writes its name into searchContent and the current tab's saved text,
     * hides the keyboard, hands the region to the current page through selectToNotify, and hides
     * the list. Nothing happens if selectPosition was never set.
     */
    private val mSearchAdapter = object : BaseRecyclerViewAdapter<AddressSearchModel>(sparseOf(1 to RecyclerViewVHMapModel(R.layout.item_select_address_search_layout, {
        AddressSearchVM { country ->
            selectPosition.value?.let {
                searchContent.value = country.region_name
                if (it == mFragments.size % 2) {
                    provinceSearchContent = country.region_name
                } else if(it == mFragments.size - 1) {
                    citySearchContent = country.region_name
                }
                mContract?.onHideKeyboard()
                mFragments[it].selectToNotify(country)
                showSearchAssociate.value = false
            }
        }
    }))) {}
    fun createSearchAdapter(): BaseRecyclerViewAdapter<AddressSearchModel> {
        return mSearchAdapter
    }
    val searchContent = MutableLiveData<CharSequence>()
    /**
     * showSearchAssociate controls whether the suggestion list is visible; hasFocus mirrors the
     * search box focus.
     */
    val showSearchAssociate = MutableLiveData(false)
    val hasFocus = MutableLiveData(false)

    /**
     * Only tv_state and tv_city react; any other id is ignored.
     */
    fun tabClick(view: View) {
        when(view.id) {
            R.id.tv_state -> {
                selectPosition.value = mFragments.size % 2
                mContract?.onSelectChanged(mFragments.size % 2)
            }
            R.id.tv_city -> {
                selectPosition.value = mFragments.size - 1
                mContract?.onSelectChanged(mFragments.size - 1)
            }
        }
    }

    /**
     * A tap outside dismisses suggestions: the list is emptied and hidden, and the keyboard
     * closed.
     */
    fun containerClick() {
        mSearchAdapter.clear()
        showSearchAssociate.value = false
        mContract?.onHideKeyboard()
    }

    fun addTextChangedListener(): TextWatcher {
        return object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text changes that arrive while the box lacks focus are ignored, so they neither
                // update the saved text nor start a search.
                if (hasFocus.value == true) {
                    searchContent.value = s
                    if (selectPosition.value == mFragments.size % 2) {
                        provinceSearchContent = s
                    } else if(selectPosition.value == mFragments.size - 1){
                        citySearchContent = s
                    }
                    setupSearchAssociate(s)
                }
            }
        }
    }

    /**
     * Rebuilds suggestions from scratch: every region in the current tab's groups whose name
     * contains s, ignoring case, in group order. For example "new" on the state tab matches "New
     * York" and "New Jersey". Any position other than the state index searches cityGroup. Empty or
     * null s leaves the list empty and hidden.
     */
    private fun setupSearchAssociate(s: CharSequence?) {
        mSearchAdapter.clear()
        var groups: List<RegionGroup>?  = null
        if (!TextUtils.isEmpty(s)) {
            groups = if (selectPosition.value == mFragments.size % 2) {
                provinceGroup
            } else {
                cityGroup
            }
            s?.let {content ->
                mSearchAdapter.addData(ArrayList<AddressSearchModel>().apply {
                    groups?.forEach {
                        it.regions?.forEach {region ->
                            if (region.region_name.contains(content, true)) {
                                add(
                                    AddressSearchModel(Country(region.region_id, region.region_code, region.region_name), content)
                                )
                            }
                        }
                    }
                })
            }
        }
        // The list is shown only when at least one region matched.
        showSearchAssociate.value = mSearchAdapter.getData().size > 0
    }
    fun onFocusChange(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener {_, value ->
            hasFocus.value = value
            // Gaining focus logs a click for the current tab and restores its saved search; losing
            // focus hides the list without clearing it.
            if (value) {
                if (selectPosition.value == mFragments.size % 2) {
                    trackerManager?.commonTrackerClick(R.id.address_select_enter_state)
                    setupSearchAssociate(provinceSearchContent)
                } else {
                    trackerManager?.commonTrackerClick(R.id.address_select_enter_city)
                    setupSearchAssociate(citySearchContent)
                }
            } else {
                showSearchAssociate.value = false
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops this ViewModel's references to the pages.
        mFragments.clear()
    }
}
