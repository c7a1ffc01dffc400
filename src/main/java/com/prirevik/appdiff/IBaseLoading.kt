/*
 * Lets an app supply its own loading dialog and refresh header through
 * AppDiffManager.iBaseLoading.
 */
package com.prirevik.appdiff

import android.app.Dialog
import android.content.Context
import com.scwang.smartrefresh.layout.api.RefreshHeader

interface IBaseLoading {
    fun createFDRefreshHeader(context: Context): RefreshHeader
    fun createFdloadingDialog(context: Context): Dialog
}
