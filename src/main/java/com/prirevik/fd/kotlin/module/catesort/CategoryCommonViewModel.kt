/*
 * Row-level view model shared by the category dialog's items: it picks each row's text color from
 * its selection state and passes clicks on as one-shot events.
 */
package com.prirevik.fd.kotlin.module.catesort

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.livedata.SingleLiveEvent

class CategoryCommonViewModel : ViewModel() {

    var onItemClickLiveData = SingleLiveEvent<FilterSortBeanWrapper>()

    /**
     * Selected rows use color_f88980 and others color_666666, resolved against the application
     * context.
     */
    fun getTextColor(data: FilterSortBeanWrapper): Int {
        return if (data.isSelected) {
            ContextCompat.getColor(FDApplication.getInstance(), R.color.color_f88980)
        } else {
            ContextCompat.getColor(FDApplication.getInstance(), R.color.color_666666)
        }
    }

    fun onItemClick(data: FilterSortBeanWrapper) {
        // The fragment observes this to update the selection and close the dialog.
        onItemClickLiveData.value = data
    }
}
