/*
 * When a zip address is picked, this hands it to the region setter first and then closes the
 * popup.
 */
package com.prirevik.fd.utils

import android.widget.PopupWindow
import com.prirevik.fd.bean.ZipAddress

internal class PostCodeSelectCallback(private val setRegionValue : (zipAddress : ZipAddress) -> Unit,
                                     private val popupWindow : PopupWindow) :
        (ZipAddress) -> Unit {

  override fun invoke(zipAddress : ZipAddress) {
    setRegionValue(zipAddress)
    popupWindow.dismiss()
  }
}
