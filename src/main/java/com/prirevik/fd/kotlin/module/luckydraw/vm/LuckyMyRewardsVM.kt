/*
 * Loads the user's lucky-draw prize records one page at a time through the repository and exposes
 * the latest page as read-only LiveData.
 */
package com.prirevik.fd.kotlin.module.luckydraw.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.bean.PrizeRecordListModel
import com.prirevik.fd.bean.PrizeRecordModel
import com.prirevik.fd.kotlin.module.luckydraw.repository.LuckyMyRewardsRepository

class LuckyMyRewardsVM : ViewModel() {
    private val mPointsRecord = MutableLiveData<PrizeRecordListModel>()

    /**
     * Created on first use and given viewModelScope, which is cancelled when this ViewModel is
     * cleared.
     */
    private val mRepository: LuckyMyRewardsRepository by lazy {
        LuckyMyRewardsRepository(viewModelScope)
    }

    fun getPointText(data: PrizeRecordModel): String {
        // For example, POINT with pointsNum 50 gives "+50", and any other type gives an empty
        // string.
        return when (data.type) {
            "POINT" -> "+${data.pointsNum}"
            "COUPON" -> "+${data.couponValue}"
            else -> ""
        }
    }

    val pointsRecord: LiveData<PrizeRecordListModel>
        get() = mPointsRecord

    fun loadPointsRecord(page: Int) {
        mRepository.getPrizeRecord(page, {
            // This callback posts null, so observers of pointsRecord must handle a null page.
            mPointsRecord.postValue(null)
        }, {
            mPointsRecord.postValue(it)
        })
    }

}
