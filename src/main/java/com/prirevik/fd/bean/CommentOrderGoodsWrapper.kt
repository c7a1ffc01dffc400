/*
 * Holds one goods item's comment state, from the raw UI inputs to the flattened values that
 * read2Submit fills in. Fields marked @Transient carry the JVM transient flag.
 */
package com.prirevik.fd.bean

import androidx.databinding.ObservableField

class CommentOrderGoodsWrapper {
    var recId: String? = null
    var rate: Float = 0.0f
    var comment: String? = null
    var needCheck = false

    @Transient
    var showErrorTipsCheck: Boolean = false
    @Transient
    var orderGoods: OrderGoodsComment? = null

    /**
     * read2Submit fills these by comma-joining values from the image list.
     */
    var fileListId = ""
    var fileListSize = ""
    var fileListType = ""

    var ovrallRate: String? = ""              //整体评价
    var materialRate: String? = ""          //物料包
    var sameRate: String? = ""              //同款商品

    @Transient
    var commentImageInfoList: ArrayList<CommentFileInfoWrapper> = arrayListOf()
    @Transient
    var pointsChangedPending = false

    @Transient
    val commentObs = ObservableField<String>()

}
