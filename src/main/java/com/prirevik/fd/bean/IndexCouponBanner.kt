/*
 * Carries an optional banner url and size as a list row of view type 3.
 */
package com.prirevik.fd.bean

data class IndexCouponBanner(
        var url: String?,
        var size: BannerSize?
): BaseRecyclerViewModel() {
    override fun getItemViewType(): Int {
        return 3
    }
}
