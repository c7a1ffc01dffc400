/*
 * Binds one home-list item whose config is a shipping list model, turning its one or two entries
 * into titles and content strings held in LiveData for the view. bind chooses the single or double
 * layout from the list size and passes each entry's content to handleSpannableString. The flag on
 * each call picks whether the free-shipping or the worry-free fields are written.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.NewZoneShippingListModel
import com.prirevik.fd.bean.NewZoneShippingModel

class NewZoneShippingRecyclerVM : BaseRecyclerViewVM<HomeFragmentData>() {
    var isSingle: MutableLiveData<Boolean> = MutableLiveData()
    var freeShipping: MutableLiveData<NewZoneShippingModel> = MutableLiveData()
    var worryFree: MutableLiveData<NewZoneShippingModel> = MutableLiveData()
    var freeShippingTitle: MutableLiveData<String> = MutableLiveData()
    var freeShippingContent: MutableLiveData<String> = MutableLiveData()
    var worryFreeTitle: MutableLiveData<String> = MutableLiveData()
    var worryFreeContent: MutableLiveData<String> = MutableLiveData()
    override fun bind(data: HomeFragmentData, position: Int) {
        data.config?.let {
            if (it is NewZoneShippingListModel) {
                // A null or empty freeList, or a config of another type, leaves every LiveData
                // holding whatever an earlier bind set.
                if ((it.freeList?.size ?: 0) > 0) {
                    it.freeList?.let {
                        isSingle.value = (it.size == 1)
                        // A lone entry always fills the worry-free fields; freeShipping and its
                        // texts are not touched here.
                        if (isSingle.value == true) {
                            worryFree.value = it[0]
                            handleSpannableString(it[0].content ?: "", false)
                        } else {
                            // Only the first two entries are read; any further entries are
                            // ignored.
                            freeShipping.value = it[0]
                            worryFree.value = it[1]
                            handleSpannableString(it[0].content ?: "", true)
                            handleSpannableString(it[1].content ?: "", false)
                        }
                    }
                }
            }
        }
    }

    // Title is the text between <br> and </br>, content is the text after the line break.
    private fun handleSpannableString(content: String, isFreeShipping: Boolean) {
        val start = content.indexOf("<br>")
        val end = content.indexOf("</br>")
        val centerStart = content.indexOf("\n")
        var centerContent = ""
        if ((start >= 0) && (end >= 0)) {
            // The offset of 4 skips the "<br>" tag itself, so "<br>Free</br>\n Orders" yields the
            // title "Free".
            val title = content.subSequence(start + 4, end).toString()
            if (centerStart >= 0) {
                // The offset of 2 skips the newline and the character after it: in the example
                // above, the newline at index 13 gives a start of 15 and content "Orders". minOf
                // keeps a trailing newline from running past the end.
                centerContent = content.subSequence(minOf(centerStart + 2, content.length), content.length).toString()
            }
            if (isFreeShipping) {
                freeShippingTitle.value = title
                freeShippingContent.value = centerContent
            } else {
                worryFreeTitle.value = title
                worryFreeContent.value = centerContent
            }
        } else if (centerStart >= 0) {
            val centerTitle = content.subSequence(minOf(centerStart + 2, content.length), content.length).toString()
            if (isFreeShipping) {
                freeShippingTitle.value = ""
                freeShippingContent.value = centerTitle
            } else {
                worryFreeTitle.value = ""
                worryFreeContent.value = centerTitle
            }
        } else {
            if (isFreeShipping) {
                freeShippingContent.value = content
            } else {
                worryFreeContent.value = content
            }
        }
    }
}
