/*
 * Fetches a page of points records through a repository running in viewModelScope, and exposes the
 * available points and the page's list as read-only LiveData. A failure posts null to the list
 * only. Two helpers give a record's signed amount text and its color.
 */
package com.prirevik.fd.kotlin.module.points

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.bean.PointsRecordListItem
import com.prirevik.fd.bean.PointsRecordListResults
import com.prirevik.fd.kotlin.module.points.repository.PointsRecordRepository

class PointsRecordViewModel : ViewModel() {

    private val mPointsRecord: MutableLiveData<PointsRecordListResults> = MutableLiveData()
    private val mTotalPoints: MutableLiveData<Int> = MutableLiveData()

    /**
     * Built on the first loadPointsRecord call, so no repository exists until a page is requested.
     */
    private val mRepository by lazy { PointsRecordRepository(viewModelScope) }

    fun loadPointsRecord(page: Int) {
        // On error only the list stream gets null, and the total points keep their last posted
        // value.
        mRepository.pointsRecord(page, onError = {
            /**
             * 加载网络错误
             */
            mPointsRecord.postValue(null)
        }) {
            /**
             * 加载数据成功
             */
            mTotalPoints.postValue(it.pointsAvailable)
            mPointsRecord.postValue(it.pointsListResult)
        }
    }

    fun getPointsRecord(): LiveData<PointsRecordListResults> = mPointsRecord

    fun getPointsAvailable(): LiveData<Int> = mTotalPoints

    /**
     * 获取积分的text
     */
    fun getPointText(data: PointsRecordListItem): String {
        // Only positive amounts get a plus sign: 5 gives "+5", 0 gives "0", -3 gives "-3".
        return if (data.points_number > 0) "+${data.points_number}" else "${data.points_number}"
    }

    /**
     * 获取积分的color
     */
    fun getPointTextColor(data: PointsRecordListItem): Int {
        // Zero takes the same color as negative amounts.
        return if (data.points_number > 0) {
            ContextCompat.getColor(FDApplication.getInstance(), R.color.color_f88980)
        } else {
            ContextCompat.getColor(FDApplication.getInstance(), R.color.color_999999)
        }
    }
}
