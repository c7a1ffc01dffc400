/*
 * Builds recycler row lists wrapped in PullLoadBO from buyer-show responses, and keeps a
 * BuyerShowBean's like text and like flag in step with its raw like_num and is_like fields.
 * updateLikeCount changes those raw fields, then calls refreshStatus, which derives both
 * observables from them.
 */
package com.prirevik.fd.bean

import android.text.TextUtils
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.kotlin.module.buyershow.detail.BuyerShowDetailActivity
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.manager.UserInfoManager

/**
 * Detail rows come out top section first, then related products, so the count passed is the row
 * count, from zero to two.
 */
fun BuyerShowDetailData.convertForMain(): PullLoadBO {
    val models: MutableList<MultiTypeRecyclerItemData> = ArrayList()
    buyerShowList?.let { buyerShowList ->
        models.add(MultiTypeRecyclerItemData(BuyerShowDetailActivity.TYPE_DETAIL_TOP, buyerShowList))
    }
    if (!productList.isNullOrEmpty()) {
        models.add(MultiTypeRecyclerItemData(BuyerShowDetailActivity.TYPE_DETAIL_RELATED, productList))
    }
    return PullLoadBO(models.size, models, null)
}


fun BuyerShowListData.convertForMain(firstType: Int, secondType: Int, isPull: Boolean): PullLoadBO {
    val models = ArrayList<MultiTypeRecyclerItemData>()
    // Banner and guidance rows are added only on a pull, only when they have an image, and never
    // when the list is null or empty.
    buyerShowList?.takeIf { it.isNotEmpty() }?.let { buyerShowList ->
        if (isPull) {
            if (returnBanner != null && !TextUtils.isEmpty(returnBanner.img)) {
                models.add(MultiTypeRecyclerItemData(firstType, returnBanner))
            }
            if (guidanceImg != null && !TextUtils.isEmpty(guidanceImg.img)) {
                models.add(MultiTypeRecyclerItemData(secondType, guidanceImg))
            }
        }
        // 1025 is the item type of a single buyer show entry
        models.addAll(buyerShowList.map { MultiTypeRecyclerItemData(1025, it) })
    }
    // The query count is the raw buyer show count, so header rows don't inflate it; paging is
    // dropped when no rows were built.
    val queryCount = buyerShowList?.size ?: 0;
    val bottomBar = if (models.isEmpty()) null else paging

    return PullLoadBO(queryCount, models, bottomBar)
}

fun BuyerShowBean.refreshStatus() {
    // A non-numeric like_num leaves the text unchanged; 1500 shows "999+", 42 shows "42", and
    // negatives change nothing.
    like_num?.toIntOrNull()?.let { like_numInt ->
        when {
            like_numInt > 999 -> likeNumObservable.set("999+")
            like_numInt > 0 -> likeNumObservable.set(like_numInt.toString())
            like_numInt == 0 -> likeNumObservable.set("")
        }
    }
    // Logged-out users read the like state from the local favourites manager; for logged-in users,
    // any is_like but "0" counts as liked.
    if (!UserInfoManager.get().isLoginIn) {
        likeStatusObs.set(OutlineFavoritesGoodsManager.instance.isLikedBuyerShow(this.gallery_id))
    } else {
        is_like?.let {
            if(it != "0") {
                likeStatusObs.set(true)
            } else {
                likeStatusObs.set(false)
            }
        }
    }
}

fun BuyerShowBean.updateLikeCount(isAdd: Boolean) {
    is_like = if (isAdd) "1" else "0"
    // A missing count counts as zero, so liking it gives "1".
    val currentLikeNum = if (like_num.isNullOrEmpty()) "0" else like_num
    currentLikeNum?.toIntOrNull()?.let { currentlnumInt ->
        like_num = if (isAdd) {
            (currentlnumInt + 1).toString()
        } else {
            (currentlnumInt - 1).toString()
        }
        refreshStatus()
    }
}
