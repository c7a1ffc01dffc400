/*
 * Holds the filter lists and click and selection events that CategorySortCommonFragment observes.
 * SingleLiveEvent carries one-shot button clicks and the column switch. MutableLiveData keeps the
 * current category and sort picks.
 */
package com.prirevik.fd.kotlin.module.catesort

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.livedata.SingleLiveEvent

class CategorySortCommonViewModel : ViewModel() {
    /**
     * Not observable; the fragment reads it only when the sort button is clicked.
     */
    var filter: List<FilterSortBeanWrapper>? = null
        set(data) {
            field = data
        }
    val onCategoryItemSelectLD = MutableLiveData<FilterSortBeanWrapper>()
    val onSortItemSelectLD = MutableLiveData<FilterSortBeanWrapper>()
    val onCategoryButtonClickLD = SingleLiveEvent<Void>()
    val onSortButtonClickLD = SingleLiveEvent<View>()
    val categoryDatas = MutableLiveData<List<FilterSortBeanWrapper>>()
    var switchColumn: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * A null or empty categoryDatas makes the click do nothing.
     */
    fun onCategoryClick() {
        if (categoryDatas.value?.isNotEmpty() == true) {
            onCategoryButtonClickLD.call()
        }
    }

    fun onSortClick(view: View?) {
        // The clicked view is passed on so the sort dropdown can anchor to it.
        onSortButtonClickLD.value = view
    }
}
