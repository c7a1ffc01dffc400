/*
 * Per-app switchboard: one shared instance holds replaceable bridges for screen colors, analytics
 * and goods detail, plus an optional IBaseLoading for loading UI. Callers read or reassign these
 * properties. createLoadingDialog and getFDRefreshHeader compare app code strings to choose
 * between the IBaseLoading hooks and the built-in FD widgets.
 */
package com.prirevik.appdiff

import android.app.Dialog
import android.content.Context
import com.prirevik.appdiff.bridge.DefaultMainActivityBridgeImpl
import com.prirevik.appdiff.bridge.DefaultNewZoneActivityBridgeImpl
import com.prirevik.appdiff.bridge.FirebaseAnalyticsBridge
import com.prirevik.appdiff.bridge.MainActivityBridge
import com.prirevik.appdiff.bridge.NewZoneActivityBridge
import com.prirevik.appdiff.goodsdetail.BaseGoodsDetailDiffBridge
import com.prirevik.fd.utils.DialogUtil
import com.prirevik.fd.widget.FDRefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshHeader

class AppDiffManager private constructor(){
    private object SingletonHolder{
        val holder = AppDiffManager()
    }

    companion object{
        @JvmField
        val instance: AppDiffManager = SingletonHolder.holder

        @JvmStatic
        fun getInstance(): AppDiffManager = instance
    }

    // 各APP执行相关桥接接口类，默认为对应的 Default...BridgeImpl()
    var mainActivityBridge: MainActivityBridge = DefaultMainActivityBridgeImpl()
    var newZoneActivityBridge: NewZoneActivityBridge = DefaultNewZoneActivityBridgeImpl()

    // Firebase
    var firebaseAnalyticsBridge: FirebaseAnalyticsBridge? = null

    // Goods，默认不变
    var goodsDetailDiffBridge: BaseGoodsDetailDiffBridge = BaseGoodsDetailDiffBridge()

    // loading dialog
    var iBaseLoading: IBaseLoading? = null
    fun createLoadingDialog(context: Context): Dialog? {
        return when{
            // Each pair of literals differs, so this branch is skipped even when iBaseLoading is
            // set. The next test always holds, so the dialog comes from DialogUtil and null is not
            // returned.
            iBaseLoading != null && ("fd" == "td" || "ad" == "td" || "sd" == "td"
                    || "ec" == "td" || "bu" == "td" || "cb" == "td") -> {
                iBaseLoading!!.createFdloadingDialog(context)
            }
            "td" == "td" -> {
                DialogUtil.createFdloadingDialog(context)
            }
            else -> {
                null
            }
        }
    }
    fun getFDRefreshHeader(context: Context): RefreshHeader{
        return when{
            // Every comparison here is also false, so the result is always a new FDRefreshHeader.
            iBaseLoading != null && ("fd" == "td" || "ad" == "td" || "sd" == "td"
                    || "ec" == "td" || "bu" == "td" || "cb" == "td" || "cd" == "td") -> {
                iBaseLoading!!.createFDRefreshHeader(context)
            }
            else -> {
                FDRefreshHeader(context)
            }
        }
    }
}
