/*
 * Holds the account settings screen state: the chosen country, whose code is read from
 * CountryManager once when the view model is created, and LiveData streams that the view observes.
 * The points and profile requests go through a repository tied to viewModelScope. Reward results
 * and clicked view ids are published with postValue, so they can be sent from any thread.
 */
package com.prirevik.fd.module.usercenter.settings

import android.app.Application
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.db.Country
import com.prirevik.fd.manager.CountryManager

class AccountSettingsViewModel(application: Application) : BaseMvvmVm(application) {

    /**用户选择的国家*/
    var currentCountry: Country? = null

    var currentCountryCode: String? = CountryManager.get().selectedCountryCodeValue

    var isGo2GoodsPlay = false

    val rateAppRewardsBaseResponseLD by lazy { MutableLiveData<BaseResponse<RateAppRewards>>() }

    val viewClickLD by lazy { MutableLiveData<Int>() }

    override fun setup(lifecycle: Lifecycle) {
    }

    override fun loadData() {

    }

    /**
     * The repository is created lazily, on the first call to rateAppGetPoints or updateProfile.
     */
    private val mTaskRepository by lazy {
        AccountSettingsTaskRepository(viewModelScope)
    }

    fun rateAppGetPoints() {
        mTaskRepository.rateAppGetPoints { rateAppRewardsBaseResponseLD.postValue(it) }
    }

    fun updateProfile(countryID: String) {
        mTaskRepository.updateUserInfo(countryID)
    }

    /**
     * Only the clicked view's id is published, and observers of viewClickLD branch on it.
     */
    fun onViewClick(view: View) {
        viewClickLD.postValue(view.id)
    }
}
