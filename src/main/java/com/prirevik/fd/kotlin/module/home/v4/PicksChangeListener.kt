package com.prirevik.fd.kotlin.module.home.v4

import android.view.View
import com.prirevik.fd.bean.HomeFragmentData

/**
 * Forwards the view and its data to the fragment's picksChange.
 */
class PicksChangeListener(private val fragment: HomeSortFragmentV2) : (View, HomeFragmentData?) -> Unit {
    override fun invoke(p1: View, p2: HomeFragmentData?) {
        fragment.picksChange(p1, p2 ?: return)
    }
}
