package com.prirevik.fd.kotlin.module.home.adapter

import com.prirevik.fd.kotlin.module.home.vm.HomeBuyerShowDialogGoodsRecyclerVM

/**
 * Row of the buyer-show dialog for a look with one goods (item_dialog_buyer_show_goods_single_layout).
 */
class HomeBuyerShowDialogSingleGoodsHolder(trackEvent: HomeBuyerShowViewDialogTrackImpl) :
    HomeBuyerShowDialogGoodsRecyclerVM(true, trackEvent)
