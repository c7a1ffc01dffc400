/*
 * Lets an implementer react when a popup window is dismissed or shown.
 */
package com.prirevik.fd.widget

interface ITopFilterPopupDismiss {

    fun popupWindowDismiss()

    fun popuWindowShow()
}
