/*
 * Name/value size row; the mutable end flag defaults to false.
 */
package com.prirevik.fd.bean

/**
 * 尺码表子项
 */
data class SizeDetailModel(
    val name: String,
    val value: String,
    var end:Boolean = false
): BaseRecyclerViewModel(){
    /**
     * Always returns SIZE_DETAIL, which is 1.
     */
    override fun getItemViewType(): Int  =
        SIZE_DETAIL

    companion object {
        const val SIZE_DETAIL = 1
    }
}
