/*
 * Presenter for the pull-to-load common category product list, built on the CATEGORY_COMMON
 * pull-load type. It sends network errors to its proxy. After the base class handles each loaded
 * page, it also logs a goods impression event for that page's items.
 */
package com.prirevik.fd.kotlin.module.categorycommon

import android.app.Activity
import android.util.SparseIntArray
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.bean.TrackCommonParam
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class KCategoryCommonPresenter(context: LifecycleProvider<ActivityEvent>, rou_sn: String, event: String?)
    : BasePullLoadPresenter<ActivityEvent>(context, QuickPLType.CATEGORY_COMMON, rou_sn, event ?: "") {

    override fun handleNetError() {
        // If mProxy is null, the error is silently dropped.
        mProxy?.handleNetError()
    }

    override fun pointOut(page: Int, data: MutableList<MultiTypeRecyclerItemData>, count: SparseIntArray) {
        super.pointOut(page, data, count)
        val activity = mContext.lifecycle2Context()
        // Impressions are only logged when the lifecycle provider resolves to an Activity;
        // otherwise tracking is skipped.
        if (activity is Activity) {
            TrackerUtils.trackImpression(activity, "goods_impression", TrackCommonParam(list_uri = CommonUtil.getApiUrlForHttp("v1/products"), list_type = "list-category"), page, data.size, data)
        }
    }
}
