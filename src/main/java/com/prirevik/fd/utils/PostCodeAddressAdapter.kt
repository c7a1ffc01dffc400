package com.prirevik.fd.utils

import android.util.SparseArray
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.ZipAddress

/**
 * 弹框中的地址的展示
 */
class PostCodeAddressAdapter(sparseArray : SparseArray<RecyclerViewVHMapModel<ZipAddress>>) :
        BaseRecyclerViewAdapter<ZipAddress>(sparseArray)
