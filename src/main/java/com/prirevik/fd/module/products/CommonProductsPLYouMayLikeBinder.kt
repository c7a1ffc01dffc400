/*
 * Binds one "you may like" category tile and handles its click. invoke puts the item on the
 * binding, reloads the round icon only when it changed, and sets a click listener. The click opens
 * a common products page for the item's param when one is present. It then sends a category click
 * tracking event whether or not navigation happened.
 */
package com.prirevik.fd.module.products

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.PlistRouteSnItem
import com.prirevik.fd.bean.PlistYouMayLikeBean
import com.prirevik.fd.databinding.ItemProductsYouMayLikeChildAdapterBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

internal class CommonProductsPLYouMayLikeBinder(
    private val appContext: Context,
    private val pl: CommonProductsPL<*>,
    private val basebeans: Any
) : (ItemProductsYouMayLikeChildAdapterBinding, Int, PlistRouteSnItem?, Boolean) -> Unit {

    override fun invoke(
        itemBinding: ItemProductsYouMayLikeChildAdapterBinding,
        position: Int,
        item: PlistRouteSnItem?,
        c: Boolean
    ) {

        // A null item leaves the binding untouched, with no icon load and no click listener.
        if (item == null) return
        itemBinding.module = item
        val icon = item.icon
        // The root view's tag caches the last loaded icon, so rebinding a row with the same icon
        // skips the image reload.
        if (icon != itemBinding.root.tag) {
            PictureUtil.loadCircleImageAndNoFlash(
                appContext, icon, itemBinding.navigationButtonIv
            )
            itemBinding.root.tag = icon
        }
        itemBinding.root.setOnClickListener {
            itemClick(item, appContext, pl, basebeans, it)
        }
    }

    private fun itemClick(item: PlistRouteSnItem, mContext: Context, pl: CommonProductsPL<*>, basebeans: Any, it: View?) {
        item.let { mSubItemData ->
            if (!TextUtils.isEmpty(mSubItemData.param)) {
                CommonUtil.href2OrigialPage(mSubItemData.param)
                // The activityType query parameter parsed from param is passed on to the opened
                // page.
                val params = UrlUtil.href2Params(mSubItemData.param ?: "")
                mContext.let {
                    KActivityUtils.toCommonProducts(
                        it, mSubItemData.name ?: "",
                        mSubItemData.param!!, mSubItemData.filter, mSubItemData.event ?: "", "category",
                        false, null, null, params["activityType"],null
                    )
                }
            }
        }

        // Same source override as the keyword click: activity values replace pl's when hosted in a
        // QuickPullLoadFrag inside CommonProductsActivity.
        var referrer = pl.referrer
        var uri = pl.uri
        if (pl.mContext is QuickPullLoadFrag) {
            val activity = (pl.mContext as Fragment).activity
            if (activity is CommonProductsActivity) {
                referrer = activity.screenReferrer
                uri = activity.uri()
            }
        }

        // basebeans is cast to PlistYouMayLikeBean here, so any other type throws. A missing icon
        // or event is sent as "".
        ProductTrackManager.trackTipsCategoryClickEvent(
            referrer, uri,
            pl.mElementUrl,
            item.icon ?: "",(basebeans as PlistYouMayLikeBean).event?:""
        )

    }

}
