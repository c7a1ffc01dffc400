/*
 * Shows a sectioned list for picking a country, or a province or city, with sticky section headers
 * and a letter slide bar that jumps between sections. The type argument picks the mode: values up
 * to FROM_ADDRESS_COUNTRY load countries through CountryManager, and larger ones build the list
 * from region groups passed to initRegion. Each parse step fills mLabels and mPositions in step,
 * so slide-bar label i maps to the first row of section i. A tap goes through the view model's
 * single live event: profile mode returns the country to the activity, and other modes mark it
 * selected and post it on EventBus.
 */
package com.prirevik.fd.kotlin.module.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseBindingAdapter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.InitCountries
import com.prirevik.fd.bean.RegionGroup
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.databinding.FragmentCommonAddressSelectBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.KGridDivider
import com.prirevik.fd.widget.SlideBar
import com.google.gson.Gson
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

class CommonAddressSelectFragment : BaseFragment<FragmentCommonAddressSelectBinding>() {
    companion object {

        /**
         * Default mode when no type argument is given; it is the only mode that finishes the
         * activity with a result on tap.
         */
        const val FROM_PROFILE_COUNTRY = -100
        const val FROM_ADDRESS_COUNTRY = 100

        /**
         * Any type above FROM_ADDRESS_COUNTRY switches to region mode. ADDRESS_PROVINCE_GONE (-1)
         * is not above it, so a fragment created with -1 loads the country list.
         */
        const val ADDRESS_PROVINCE = 200
        const val ADDRESS_PROVINCE_GONE = -1
        const val ADDRESS_CITY = 300
     
        /**
         * The extra bundle is merged after "type" is set, so an extra that carries its own "type"
         * key overrides position.
         */
        fun getInstance(position: Int = 0, extra: Bundle? = null) = CommonAddressSelectFragment().apply {
            val args = bundleOf(Pair("type", position))
            extra?.let {
                args.putAll(extra)
            }
            arguments = args
        }
    }

    override fun getLayoutResId() = R.layout.fragment_common_address_select

    private var dismissAlphaAnimation: AlphaAnimation? = null
    /**
     * Read once, at the first slide-bar touch, and never refreshed afterwards; the bubble offset
     * assumes the refresh layout does not move on screen later.
     */
    private val refreshLayoutLocationY: Int by lazy {
        val location = IntArray(2)
        mBinding!!.refreshLayout.getLocationOnScreen(location)
        location[1]
    }
    private val rlHeight: Int by lazy {
        CommonUtil.dip2px(context, 52f)
    }
    private val currCountryLabel: String by lazy {
        resources.getString(R.string.app_country_current)
    }
    private val popularCountryLabel: String by lazy {
        resources.getString(R.string.app_country_popular)
    }
    private val viewModel: CommonAddressSelectViewModel by lazy {
        ViewModelProviders.of(this).get(CommonAddressSelectViewModel::class.java)
    }
    /**
     * Every row uses the same item layout; the lambda ignores the country it is given.
     */
    private val mAdapter: CountryAdapter by lazy {
        CountryAdapter(viewModel) {
            R.layout.item_country_layout
        }
    }
    private val screenReferrer: String? by lazy {
        arguments?.getString("screenReferrer")
    }
    private val uri: String? by lazy {
        arguments?.getString("uri")
    }

    private var mProvinceGroup: List<RegionGroup>? = null    //  省份数据
    private var mCityGroup: List<RegionGroup>? = null        // 城市数据
    private var mProvinceRegion: RegionBean? = null          //  省
    private var mCityRegion: RegionBean? = null              // 市
    /**
     * Stays -1 only until doTransaction reads the arguments. The value picks the load path in
     * loadDatas, the click handling, and the header padding.
     */
    private var mType: Int = -1
    /**
     * Parallel lists: index i holds a slide-bar label and the adapter position where its section
     * starts. Both lists are cleared together in loadDatas.
     */
    private val mLabels = arrayListOf<String>()
    private val mPositions = arrayListOf<Int>()

    override fun doTransaction() {
        viewModel.mCurrCountry = arguments?.getParcelable("country_select")
        mType = arguments?.getInt("type", FROM_PROFILE_COUNTRY)?:FROM_PROFILE_COUNTRY
        // In province or city mode, the selected item comes from the region set by initRegion. If
        // initRegion has not run yet, this yields null and no row is marked.
        if (mType > FROM_ADDRESS_COUNTRY) {
            viewModel.addressAndCity = true
            viewModel.mCurrCountry = if (mType == ADDRESS_PROVINCE) {
                mProvinceRegion?.convertToCountry("")
            } else {
                mCityRegion?.convertToCountry("")
            }
        }


        val decoration = StickyRecyclerHeadersDecoration(mAdapter)
        mBinding!!.recyclerView.addItemDecoration(decoration)
        mBinding!!.recyclerView.addItemDecoration(KGridDivider(mContext, CommonUtil.dip2px(context, 0.5f), resources.getColor(R.color.color_e5e5e5)))
        mBinding!!.recyclerView.adapter = mAdapter

        mBinding!!.refreshLayout.setEnableLoadMore(false)
        mBinding!!.refreshLayout.setEnableRefresh(false)

        // The sticky-header decoration caches header views. Invalidating them on every full data
        // change keeps the titles in line with the rows after a reload or a notifyDataSetChanged.
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                decoration.invalidateHeaders()
            }
        })

        mBinding!!.slideBar.setOnTouchLetterChangeListenner(object : SlideBar.OnTouchLetterChangeListenner {
            override fun onTouchLetterChange(isTouch: Boolean, letter: String, position: Int, y: Int) {
                // Guards against a touch index beyond the parsed sections, for example before data
                // has arrived. The bubble is still shown either way.
                if (position in 0 until mPositions.size) {
                    val manager = mBinding!!.recyclerView.layoutManager as LinearLayoutManager
                    manager.scrollToPositionWithOffset(mPositions[position], 0)
                }
                mBinding!!.rlQipao.visibility = View.VISIBLE
                mBinding!!.tvLetter.text = letter
                // Places the bubble relative to the refresh layout and one bubble-height above the
                // finger. Example: touch y 900, layout top 200, 52dp = 156px at density 3, giving
                // y = 544.
                mBinding!!.rlQipao.y = (y - refreshLayoutLocationY - rlHeight).toFloat()

                // The listener is removed before cancelling because cancel reports the animation
                // as ended. Otherwise the old end callback would hide the bubble that was just
                // shown.
                dismissAlphaAnimation?.let {
                    if (it.hasStarted() && !it.hasEnded()) {
                        it.setAnimationListener(null)
                        it.cancel()
                    }
                }
                // Fade-out waits 500 ms, then runs for 500 ms, and hides the bubble at the end.
                // Each new touch restarts this timer.
                dismissAlphaAnimation = AlphaAnimation(1f, 0f)
                dismissAlphaAnimation?.let { alpha ->
                    alpha.duration = 500
                    alpha.startOffset = 500
                    mBinding!!.rlQipao.startAnimation(alpha)
                    alpha.setAnimationListener(object : Animation.AnimationListener {

                        override fun onAnimationRepeat(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            mBinding!!.rlQipao.visibility = View.GONE
                        }

                        override fun onAnimationStart(animation: Animation) {
                        }
                    })
                }
            }
        })

        mBinding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = mBinding!!.recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition: Int = manager.findFirstVisibleItemPosition()
                val last = mPositions.size - 1
                // Highlights a slide-bar label only when the first visible row is exactly a
                // section start. Between section starts, the last highlight stays.
                for (i in 0..last) {
                    if (firstVisibleItemPosition == mPositions[i]) {
                        mBinding!!.slideBar.setCurrPosition(i)
                    }
                }
            }
        })

        loadDatas()

        viewModel.itemClickLiveData.observe(this@CommonAddressSelectFragment) {
            if (mType == FROM_PROFILE_COUNTRY) {
                // Tracking fires only when both id and name differ from the current country. A
                // country that matches on either field is not reported.
                if (viewModel.mCurrCountry?.region_id != it.region_id && viewModel.mCurrCountry?.region_name != it.region_name) {
                    TrackerUtils.commonClick(AppCommon("selectCountry", screenReferrer, uri), CommonClick("country_select", "", "", "", "address_country", "address_country_select", "button", null, null))
                }

                setResult(it)

            } else {
                selectToNotify(it)
            }
        }
    }

    /**
     * Shared between the fragment and the row bindings: rows ask getIsSelectCountry for their
     * check state and report taps through onItemClick. SingleLiveEvent delivers each tap once.
     */
    class CommonAddressSelectViewModel : ViewModel() {

        val itemClickLiveData = SingleLiveEvent<Country>()
        var mCurrCountry: Country? = null
        var currCountryLabel: String? = null
        var addressAndCity: Boolean = false

        fun onItemClick(country: Country) {
            itemClickLiveData.value = country
        }

        /**
         * In country mode, only the row whose title equals the stored current-country label can
         * match, so the copy of the same country inside its letter section stays unmarked. In
         * region mode, any row with the same region_name matches.
         */
        fun getIsSelectCountry(country: Country): Boolean {
            if (addressAndCity.not() && mCurrCountry != null && mCurrCountry == country && TextUtils.equals(currCountryLabel, country.title)) {
                return true
            }

            if (addressAndCity) {
                if (mCurrCountry?.region_name == country.region_name) {
                    return true
                }
            }

            return false
        }
    }

    /**
     * Used outside profile mode: records the choice, redraws every row so the check mark moves,
     * and posts the country as JSON with the mode number.
     */
    fun selectToNotify(country: Country) {
        viewModel.mCurrCountry = country
        mAdapter.notifyDataSetChanged()
        EventBus.getDefault().post(MessageEvent(EventType.addressSelect, Gson().toJson(country), mType.toString()))
    }

    /**
     * Rebuilds from scratch. Labels, positions and rows are cleared first so that a reload does
     * not append duplicate sections.
     */
    fun loadDatas() {
        mLabels.clear()
        mPositions.clear()
        mAdapter.mDatas.clear()
        if (mType <= FROM_ADDRESS_COUNTRY) {
            mContext.showProgress()
            // The progress indicator is hidden on the first emission even if it is null; a null
            // result leaves the list empty.
            CountryManager.get().loadInitCountries().observe(this@CommonAddressSelectFragment) {
                mContext.hideProgress()
                it?.let {
                    onParseData(it)
                }
            }
        } else {
            onParseStateAndCityData(if (mType == ADDRESS_PROVINCE) mProvinceGroup else mCityGroup, if (mType == ADDRESS_PROVINCE) mProvinceRegion else mCityRegion)
        }
    }

    private fun onParseStateAndCityData(regionGroup: List<RegionGroup>?, selectRegion: RegionBean?) {
        val countryList = mutableListOf<Country>()

        regionGroup?.forEach {
            // The section position and label are added before the null-regions check. A group
            // without regions still gets a label, which then points at the next group's first row.
            // Example: groups A with 3 regions and B with 2 give positions [0,3] and labels [A,B].
            mPositions.add(countryList.size)
            mLabels.add(it.title)
            val countries = mutableListOf<Country>()
            val regions = it.regions ?: return@forEach
            for (region in regions) {
                val country = region.convertToCountry(it.title)
                countries.add(country)
            }
            countryList.addAll(countries)
        }
        mBinding!!.slideBar.setTypeface("font/gothicb.ttf")
        mBinding!!.slideBar.setTextColor(resources.getColor(R.color.black))
        mBinding!!.slideBar.setLabels(mLabels)
        mBinding!!.slideBar.visibility = View.VISIBLE
        mBinding!!.refreshLayout.finishRefresh()
        mAdapter.addAll(countryList, true)
    }

    /**
     * Builds up to three kinds of section in order: "#" for the current country, "*" for popular
     * ones, then one per group title. Example: a current country, 2 popular and groups A(3), B(1)
     * give positions [0,1,3,6] and labels [#,*,A,B].
     */
    private fun onParseData(data: InitCountries) {
        val countryList = mutableListOf<Country>()
        run {
            if (mType != FROM_ADDRESS_COUNTRY && viewModel.mCurrCountry != null) {
                mPositions.add(countryList.size)
                // The current country's title is overwritten with the current label and stored in
                // the view model. That title is what getIsSelectCountry and the header code use to
                // tell this row apart.
                viewModel.mCurrCountry!!.title = currCountryLabel
                viewModel.currCountryLabel = currCountryLabel
                mLabels.add("#")
                countryList.add(viewModel.mCurrCountry!!)
            }
        }

        run {
            val popularCountry = data.priorCountries
            val countries = mutableListOf<Country>()
            popularCountry?.countries?.forEach {
                val country = Country(it.region_id, it.region_code, it.region_name, it.img_url, popularCountryLabel,false)
                countries.add(country)
            }
            // The section is added whenever the list is non-null, even if it is empty; an empty
            // list leaves "*" pointing at the first letter section.
            if (popularCountry?.countries != null) {
                mPositions.add(countryList.size)
                mLabels.add("*")
                countryList.addAll(countries)
            }
        }

        run {
            val allCountries = data.allCountries
            allCountries?.forEach {
                mPositions.add(countryList.size)
                mLabels.add(it.title)
                val countries = mutableListOf<Country>()
                it.countries?.forEach { region ->
                    val country = Country(region.region_id, region.region_code, region.region_name, region.img_url, it.title,false)
                    countries.add(country)
                }
                countryList.addAll(countries)
            }
        }

        mBinding!!.slideBar.setTypeface("font/gothicb.ttf")
        mBinding!!.slideBar.setTextColor(resources.getColor(R.color.black))
        mBinding!!.slideBar.setLabels(mLabels)
        mBinding!!.slideBar.visibility = View.VISIBLE
        mBinding!!.refreshLayout.finishRefresh()
        mAdapter.addAll(countryList, true)
    }

    /**
     * Returns the tapped country under the same "country_select" key that doTransaction reads,
     * then closes the hosting activity.
     */
    private fun setResult(item: Country) {
        val intent = Intent().apply {
            putExtra("country_select", item)
        }
        mContext.setResult(Activity.RESULT_OK, intent)
        mContext.finish()
    }

    /**
     * Cancels only a fade still running, so its end callback does not touch the binding during
     * destruction.
     */
    override fun onDestroy() {
        dismissAlphaAnimation?.let {
            if (!it.hasEnded() && it.hasStarted()) {
                it.cancel()
                dismissAlphaAnimation = null
            }
        }
        super.onDestroy()
    }

    /**
     * Can be called before or after the fragment is attached. Before, the stored regions are
     * picked up in doTransaction; after, the current selection is recomputed here. Either way, the
     * list itself is rebuilt only by loadDatas.
     */
    fun initRegion(provinceGroup: List<RegionGroup>, cityGroup: List<RegionGroup>?, provinceRegion: RegionBean?, cityRegion: RegionBean?) {
        mProvinceGroup = provinceGroup
        mCityGroup = cityGroup
        mProvinceRegion = provinceRegion
        mCityRegion = cityRegion
        if (isAdded) {
            // The region is picked by ADDRESS_PROVINCE, as in doTransaction.
            viewModel.mCurrCountry = if (mType == ADDRESS_PROVINCE) {
                mProvinceRegion?.convertToCountry("")
            } else {
                mCityRegion?.convertToCountry("")
            }
        }
    }


    /**
     * Rows that share a title share one sticky header; the header shows that title.
     */
    inner class CountryAdapter(vm: ViewModel, viewId: (Country) -> Int) : BaseBindingAdapter<Country>(vm, viewId), StickyRecyclerHeadersAdapter<QuickAdapter.VH> {
        override fun onCreateHeaderViewHolder(parent: ViewGroup): QuickAdapter.VH {
            return QuickAdapter.VH.get(parent, R.layout.item_country_head_layout)
        }

        override fun onBindHeaderViewHolder(holder: QuickAdapter.VH?, position: Int) {
            val title = mDatas[position].title
            holder?.setText(R.id.tv_title, title)
            holder?.itemView?.run {
                val currentLabel = context.resources.getString(R.string.app_country_current)
                val popularLabel = context.resources.getString(R.string.app_country_popular)
                val bgColor = if (currentLabel == title || (popularLabel == title)) {
                    R.color.white
                } else {
                    R.color.color_f5f5f5
                }
                // Padding is set on every bind because header views are reused, so non-matching
                // headers must be reset to 0. Popular gets the extra top padding only in profile
                // mode.
                val resPadding = if (currentLabel == title) {
                    CommonUtil.dip2px(context, 15f)
                } else {
                    if ((popularLabel == title) && mType == FROM_PROFILE_COUNTRY) {
                        CommonUtil.dip2px(context, 15f)
                    } else {
                        0
                    }
                }
                setBackgroundColor(ContextCompat.getColor(context, bgColor))
                setPadding(paddingStart, resPadding, paddingEnd, paddingBottom)

            }
        }

        override fun getHeaderId(position: Int): Long {
            // A null title gives -1. Otherwise the title hash is made non-negative; for example,
            // hash -5 becomes id 5.
            return (mDatas[position] as Country)?.title?.hashCode()?.toLong()?.let { if (it <= 0L) -it else it }
                    ?: -1
        }
    }
}
