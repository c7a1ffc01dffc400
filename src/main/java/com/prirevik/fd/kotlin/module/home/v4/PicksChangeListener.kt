/*
 * Relays a picks change for a view to the fragment. The call is dropped when the module data is
 * null.
 */
package com.prirevik.fd.kotlin.module.home.v4

import android.view.View
import com.prirevik.fd.bean.HomeFragmentData

class PicksChangeListener(private val fragment: HomeSortFragmentV2) : (View, HomeFragmentData?) -> Unit {
    override fun invoke(view: View, configModuleData: HomeFragmentData?) {
        fragment.picksChange(view, configModuleData ?: return)
    }
}
