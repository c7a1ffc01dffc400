package com.prirevik.fd.kotlin.module.home.adapter

import com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM

/**
 * Row of the buyer-show dialog for a look with several goods (item_dialog_buyer_show_goods_multiple_layout).
 */
class HomeBuyerShowDialogMultipleGoodsHolder(trackEvent: HomeBuyerShowViewDialogTrackImpl) :
    HomeBuyerShowDialogGoodsRecyclerVM(false, trackEvent)
