package com.prirevik.fd.bean

data class CommentSuccessPageData(
    val commentPoints: String?,
    val commentCouponNum: String?,
    val canComment: Boolean,
    val canUpload: Boolean,
    val pointsSum: String?,
    val bannerModel: BannerModel?
) : BaseRecyclerViewModel() {

    /**
     * Returns the fixed view type 1060, so a list adapter can pick this row's layout; it must not
     * clash with other models' types.
     */
    override fun getItemViewType(): Int {
        return 1060
    }


}
