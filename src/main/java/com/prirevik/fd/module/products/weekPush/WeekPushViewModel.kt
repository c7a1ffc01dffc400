package com.prirevik.fd.module.products.weekPush

import android.app.Application
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.bean.TypeList
import com.prirevik.fd.bean.WeekPushGoodsBean

/**
 * Week push page: the week tabs with their goods categories, and the goods list of one category.
 * The activity fills the m* fields from its intent extras.
 */
class WeekPushViewModel(application: Application) : BaseMvvmVm(application) {
    var mRouteSn = ""
    var mTitle = ""
    var mFilter = ""
    var mMid = ""
    var mTopProduct = ""
    var mOriginPage = ""
    var mActivityType = ""

    val weekNum = MutableLiveData<String>()
    val categoryLiveData = MutableLiveData<TypeList>()
    val newArrivalsChangeLiveData = MutableLiveData<TypeList>()
    val goodsPlistLiveData = MutableLiveData<WeekPushGoodsBean>()

    private val mRepository by lazy { WeekPushRepository(viewModelScope) }

    /**
     * Half of a 8dp gap on every side of each item, so neighbours end up 8dp apart.
     */
    val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val half = (4 * view.resources.displayMetrics.density).toInt()
            outRect.set(half, half, half, half)
        }
    }

    override fun setup(lifecycle: Lifecycle) {
        loadData()
    }

    override fun loadData() {
        getCategory()
    }

    /**
     * Loads the tabs and banner of the given week (the current week for an empty one).
     */
    fun getCategory(week: String = weekNum.value ?: "") {
        mRepository.getCommonProductsCategory(this, mActivityType, week, {
            handlerResponseStatus(SuccessResponseStatus())
            categoryLiveData.value = it
        }) {
            handlerResponseStatus(NetworkErrorResponseStatus())
        }
    }

    /**
     * Loads the goods categories of the week tab that was clicked.
     */
    fun getNewArrivalsTabChange(week: String) {
        mRepository.getCommonProductsCategory(this, mActivityType, week, {
            newArrivalsChangeLiveData.value = it
        }) {
            handlerResponseStatus(NetworkErrorResponseStatus())
        }
    }

    /**
     * Loads one page of goods; an empty after asks for the first page.
     */
    fun getNewRecommendPlist(routeSn: String, after: String, pListType: String, week: String) {
        mRepository.getActivityPlist(this, routeSn, after, pListType, week, {
            goodsPlistLiveData.value = it
        }) {
            handlerResponseStatus(NetworkErrorResponseStatus())
        }
    }
}
