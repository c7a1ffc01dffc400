/*
 * Binds CommonExtraData rows purely through the base adapter, passing the view-holder map, screen
 * referrer, uri and optional lifecycle unchanged, and adds no behaviour of its own.
 */
package com.prirevik.fd.kotlin.module.home.adapter

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.RecyclerViewVHMapModel

class HomeCategoryRecyclerAdapter(
    inVHMap: SparseArray<RecyclerViewVHMapModel<CommonExtraData>>,
    screenReferrer: String,
    uri: String,
    outerLifecycle: Lifecycle? = null
) : BaseRecyclerViewAdapter<CommonExtraData>(
    inVHMap = inVHMap,
    screenReferrer = screenReferrer,
    uri = uri,
    outerLifecycle = outerLifecycle
)
