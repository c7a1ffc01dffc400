package com.prirevik.fd.bean

import com.prirevik.fd.base.presenter.BasePullLoadPresenter

data class CommentSuccessPageData(
    val commentPoints: String?,
    val commentCouponNum: String?,
    val canComment: Boolean,
    val canUpload: Boolean,
    val pointsSum: String?,
    val bannerModel: BannerModel?
) : BaseRecyclerViewModel() {

    /**
     * Returns the fixed head view type, so a list adapter can pick this row's layout; it must not
     * clash with other models' types.
     */
    override fun getItemViewType(): Int {
        return BasePullLoadPresenter.VIEW_TYPE_HEAD
    }


}
