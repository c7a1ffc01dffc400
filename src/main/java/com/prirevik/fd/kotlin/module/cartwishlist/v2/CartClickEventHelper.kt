/*
 * Turns taps on cart rows into confirmation dialogs, tracking events and CartViewModel requests:
 * saving an item to the wishlist, deleting, selecting, changing size or quantity, opening the
 * detail page, bulk deleting and adding recommended goods. The fragment creates it with its
 * CartViewModel and must keep the current rows up to date through setCartGoodsInfoList, because
 * the selection queries and bulk delete read only that list. Each row action records its row in
 * mCurHandleGoods, and showSizeChooseDlg later reads that field to know which row a chosen size
 * belongs to. Progress is shown before the save, delete and quantity requests, but no method here
 * hides it.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsAction
import com.prirevik.fd.bean.GoodsStyles
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.CartGoodsStatusManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import java.util.ArrayList
import java.util.Collections

/**
 * Bound to one CartFragment, whose child fragment manager hosts every dialog opened here.
 */
class CartClickEventHelper(
    private val fragment: CartFragment,
    cartViewModel: CartViewModel
) {
    /**
     * mPageCode and uri stay fixed at "cart" and, together with screenReferrer, make up the
     * AppCommon sent with every tracking call in this class.
     */
    private var mPageCode = "cart"
    private var screenReferrer = ""
    /**
     * Set to true just before the size dialog is shown and back to false in that dialog's result
     * callback, so calls to showSizeChooseDlg while it is open do nothing.
     */
    private var isSizeQtyDlgShowing: Boolean = false
    private var mAdatper: BaseMultiTypeAdp? = null
    private var uri = "cart"
    private var mCartVm: CartViewModel = cartViewModel
    /**
     * Read once from the fragment at construction; onItemFunction reads fragment.mContext directly
     * instead of this field.
     */
    private var mContext: Activity = fragment.mContext
    /**
     * The last row acted on. Every row action sets it, and showSizeChooseDlg depends on it, so a
     * size change only works after a row action has stored a row.
     */
    private var mCurHandleGoods: KCartGoodsInfo? = null
    /**
     * Kept by reference as given, so later changes the caller makes to that list are seen by
     * checkCanSelect, isAllSelected, isAllUnSelected and delGoodsList.
     */
    private var mCartGoodsInfoList: ArrayList<KCartGoodsInfo>? = null

    /**
     * screenReferrer is taken from the hosting activity only when that activity is a BaseUI;
     * otherwise it stays the empty string it was given above.
     */
    init {
        (fragment.activity as? BaseUI<*>)?.run {
            screenReferrer = getScreenReferrer()
        }
    }

    fun setAdatper(adatper: BaseMultiTypeAdp?) {
        mAdatper = adatper
    }

    fun setCartGoodsInfoList(goodsInfoList: ArrayList<KCartGoodsInfo>?) {
        mCartGoodsInfoList = goodsInfoList
    }

    /**
     * Asks for confirmation before moving a row to the wishlist. Impressions for both buttons are
     * logged as soon as the dialog is shown, and clicks are logged separately for each button.
     */
    fun onItemFunction(cartGoodsInfo: KCartGoodsInfo, pos: Int) {
        if (!fragment.mContext.isFinishing) {
            FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_wishlist_remove_product))
                .setPositiveButton(CommonUtil.getText(R.string.app_sure),
                    object :
                        IAlertStyleDialogClickListener {
                        override fun onButtonClick(
                            dialog: FDAlertStyleDialog,
                            editContent: String?
                        ): Boolean {
                            TrackerUtils.commonClick(
                                AppCommon(mPageCode, screenReferrer, uri),
                                CommonClick(
                                    "add_wishlist_sure",
                                    "",
                                    "",
                                    "cart_goods",
                                    "cart_goods",
                                    "add_wishlist_sure",
                                    "button",
                                    null,
                                    null
                                )
                            )
                            TrackerUtils.goodsAction(
                                AppCommon(mPageCode, screenReferrer, uri),
                                GoodsAction(
                                    cartGoodsInfo.virtual_goods_id.toString(),
                                    "like",
                                    cartGoodsInfo.picture_group,
                                    cartGoodsInfo.picture_batch
                                )
                            )
                            // The row is stored and progress shown first, then the row is saved to
                            // the wishlist before it is removed from the cart, so confirming both
                            // saves it and deletes it.
                            mCurHandleGoods = cartGoodsInfo
                            fragment.mContext.showProgress()
                            mCartVm.move2Save(cartGoodsInfo)
                            mCartVm.deleteCart(cartGoodsInfo)
                            return false
                        }

                    }).setNegativeButton(CommonUtil.getText(R.string.app_cancel),
                    object :
                        IAlertStyleDialogClickListener {
                        override fun onButtonClick(
                            dialog: FDAlertStyleDialog,
                            editContent: String?
                        ): Boolean {
                            TrackerUtils.commonClick(
                                AppCommon(mPageCode, screenReferrer, uri),
                                CommonClick(
                                    "add_wishlist_cancel",
                                    "",
                                    "",
                                    "cart_goods",
                                    "cart_goods",
                                    "add_wishlist_cancel",
                                    "button",
                                    null,
                                    null
                                )
                            )
                            return false
                        }

                    })
                .show(fragment.childFragmentManager, "item save")
            // These impressions are logged right after show() is called, whether or not the user
            // later presses either button.
            val impressionImpressionAdd2Wishlist = CommonImpressionItem(
                commonId = "add_wishlist_cancel",
                position = "1",
                newCommonId = "add_wishlist_cancel",
                commonType = "button"
            )
            val impressionItemAdd2WishlistSure = CommonImpressionItem(
                commonId = "add_wishlist_sure",
                position = "1",
                newCommonId = "add_wishlist_sure",
                commonType = "button"
            )
            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri), "cart_goods", "cart_goods",
                arrayListOf(
                    impressionImpressionAdd2Wishlist,
                    impressionItemAdd2WishlistSure
                )
            )
        }
    }

    /**
     * Confirmation dialog for removing a single row; only the positive button changes data, and it
     * sends one deleteCart request for this row.
     */
    fun onItemDelete(cartGoodsInfo: KCartGoodsInfo, pos: Int) {
        if (!mContext.isFinishing) {
            FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_cart_remove_item_tip))
                .setPositiveButton(
                    CommonUtil.getText(R.string.app_cart_remove),
                    object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(
                            dialog: FDAlertStyleDialog,
                            editContent: String?
                        ): Boolean {
                            TrackerUtils.commonClick(
                                AppCommon(mPageCode, screenReferrer, uri),
                                CommonClick(
                                    "remove_sure",
                                    "",
                                    "",
                                    "cart_goods",
                                    "cart_goods",
                                    "remove_sure",
                                    "button",
                                    null,
                                    null
                                )
                            )
                            mCurHandleGoods = cartGoodsInfo
                            mContext.showProgress()
                            mCartVm.deleteCart(cartGoodsInfo)
                            return false
                        }

                    })
                .setNegativeButton(
                    CommonUtil.getText(R.string.app_cancel),
                    object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(
                            dialog: FDAlertStyleDialog,
                            editContent: String?
                        ): Boolean {
                            TrackerUtils.commonClick(
                                AppCommon(mPageCode, screenReferrer, uri),
                                CommonClick(
                                    "remove_cancel",
                                    "",
                                    "",
                                    "cart_goods",
                                    "cart_goods",
                                    "remove_cancel",
                                    "button",
                                    null,
                                    null
                                )
                            )
                            return false
                        }

                    })
                .show(fragment.childFragmentManager, "item delete")

            // The impression ids here carry a "cart_" prefix, unlike the ids logged by the click
            // handlers above; both sets are sent exactly as written.
            val impressionItemRemoveCancel = CommonImpressionItem(
                commonId = "cart_remove_cancel",
                position = "1",
                newCommonId = "cart_remove_cancel",
                commonType = "button"
            )
            val impressionItemRemoveSure = CommonImpressionItem(
                commonId = "cart_remove_sure",
                position = "1",
                newCommonId = "cart_remove_sure",
                commonType = "button"
            )
            val list: ArrayList<CommonImpressionItem> = arrayListOf<CommonImpressionItem>()
            list.add(impressionItemRemoveCancel)
            list.add(impressionItemRemoveSure)
            TrackerUtils.commonImpression(
                AppCommon(mPageCode, screenReferrer, uri),
                "cart_goods",
                "cart_goods",
                list
            )
        }
    }

    /**
     * A gift row that cannot be selected is ignored completely, and in that case refreshCallback
     * is not called either.
     */
    fun onItemSelected(cartGoodsInfo: KCartGoodsInfo, pos: Int, refreshCallback: () -> Unit) {
        if (cartGoodsInfo.isGift && !cartGoodsInfo.canSelect) {
            return
        }
        mCartVm.updateGoodsSelectStatus(cartGoodsInfo)
        refreshCallback()
    }

    /**
     * Logs the size-choose click, remembers the row, then opens the cart update dialog prefilled
     * with the row's colour, size and quantity.
     */
    fun onItemUpdateSize(cartGoodsInfo: KCartGoodsInfo) {

        TrackerUtils.commonClick(
            AppCommon(mPageCode, screenReferrer, uri),
            CommonClick(
                "cart_size_choose",
                "",
                "",
                "cart_goods",
                "cart_goods",
                "cart_size_choose",
                "button",
                null,
                null
            )
        )

        mCurHandleGoods = cartGoodsInfo
        // The dialog is only built when mContext is a BaseUI; for any other activity
        // dialogFragment is null.
        val dialogFragment = mContext.let {
            if (it is BaseUI<*>) DialogFactory.createCartUpdateDialog(
                it,
                cartGoodsInfo.virtual_goods_id,
                cartGoodsInfo.rec_id,
                cartGoodsInfo.color_id.parse2Int(),
                cartGoodsInfo.size_id.parse2Int(),
                cartGoodsInfo.goods_number.parse2Int(),
                cartGoodsInfo.isGift,
                mPageCode,
                screenReferrer,
                uri
            ) { ret_code ->
                if (ret_code == 3) {
                    //更新成功 刷新列表
                    mCartVm.updateGoodsInfoSucLD.postValue(true)
                }
            } else null
        }

        // When dialogFragment is null, the safe call gives null, which is not equal to false, so
        // nothing is shown; an already added dialog is not shown a second time.
        if (!mContext.isNullOrFinishing() && dialogFragment?.isAdded == false) {
            dialogFragment.show(fragment.childFragmentManager, "cart update")
        }
    }

    /**
     * Sends the quantity change at once, without a dialog. For example, goods_number "3" with
     * isAdd true sends 4, and with isAdd false sends 2.
     */
    fun onItemUpdateQty(isAdd: Boolean, cartGoodsInfo: KCartGoodsInfo) {
        mCurHandleGoods = cartGoodsInfo
        val qty = cartGoodsInfo.goods_number.parse2Int(1)
        var newQty = if (isAdd) {
            qty + 1
        } else {
            qty - 1
        }

        // Decreasing from 1 gives 0, which is raised back to 1, so an update request for quantity
        // 1 is still sent.
        if (newQty < 1) {
            newQty = 1
        }
        mContext.showProgress()
        mCartVm.updateGoodsInfo(cartGoodsInfo, newQty, null)
    }

    /**
     * Runs only when the styles contain at least one size, no size dialog is open, and a row has
     * been stored by an earlier row action.
     */
    fun showSizeChooseDlg(goodsStyles: GoodsStyles) {
        val curShowSizeChooseDlg = goodsStyles.sizeStyle?.attrList?.isNullOrEmpty() == false
        if (curShowSizeChooseDlg && !isSizeQtyDlgShowing && mCurHandleGoods != null) {
            val selectedCartGoodsInfo = mCurHandleGoods!!
            var sizeIndex = 0
            val sizeList = ArrayList<String>(goodsStyles.sizeStyle!!.attrList!!.size).apply {
                goodsStyles.sizeStyle!!.attrList!!.forEach { sattr ->
                    add(sattr.value)
                }
                // sizeIndex starts at 0 and takes the position of the row's current size_value in
                // sizeList when that differs from 0. For example, with sizes [S, M, L] and
                // size_value "L", the preselected index becomes 2.
                val anotherSizeChoosed =
                    sizeIndex != this.indexOf(selectedCartGoodsInfo.size_value)
                if (anotherSizeChoosed) {
                    sizeIndex = this.indexOf(selectedCartGoodsInfo.size_value)
                }
            }

            // The callback gets the chosen position. Because sizeList was built from attrList in
            // the same order, that position indexes attrList directly to find the attribute sent
            // to updateGoodsInfo.
            val dialogFragment = DialogFactory.createCartSizeQtyChooseDlg(
                mContext,
                sizeIndex,
                sizeList,
                0
            ) { ret_code ->
                isSizeQtyDlgShowing = false
                // -1 表示未选择尺码
                if (ret_code == -1) {
                    return@createCartSizeQtyChooseDlg
                }
                // The quantity argument is null, so only the size is changed;
                // selectedCartGoodsInfo was captured before the dialog opened, so later row
                // actions do not redirect this update to another row.
                mCartVm.updateGoodsInfo(
                    selectedCartGoodsInfo, null,
                    goodsStyles.sizeStyle!!.attrList!![ret_code]
                )
                TrackerUtils.commonClick(
                    AppCommon(mPageCode, screenReferrer, uri),
                    CommonClick(
                        "cart_size_confirm",
                        "",
                        "",
                        "cart_goods",
                        "cart_goods",
                        "cart_size_confirm",
                        "button",
                        null,
                        "1"
                    )
                )
            }

            // The impression is logged, the flag set and the dialog shown only for a BaseUI that
            // is not finishing; otherwise the built dialog is dropped and the flag stays false.
            if (mContext is BaseUI<*> && !(mContext as BaseUI<*>).isFinishing) {
                TrackerUtils.commonImpression(
                    AppCommon(mPageCode, screenReferrer, uri),
                    "cart_goods", "cart_goods",
                    Collections.singletonList(
                        CommonImpressionItem(
                            commonId = "cart_size_confirm",
                            position = "1",
                            newCommonId = "cart_size_confirm",
                            commonType = "button"
                        )
                    )
                )
                isSizeQtyDlgShowing = true
                dialogFragment.show(fragment.childFragmentManager, "size_qty_dialog")
            }
        }
    }

    /**
     * mCurHandleGoods is set before the gift check, so tapping a gift still makes it the current
     * row even though no page opens.
     */
    fun onItemClick(cartGoodsInfo: KCartGoodsInfo, view: View?) {
        mCurHandleGoods = cartGoodsInfo
        if (cartGoodsInfo.isGift) {
            return
        }
        // Builds a single-item Goods list from the cart row, which is passed to the detail page
        // together with the tapped view.
        val goodsItemList = ArrayList<Goods>()
        goodsItemList.add(Goods().let { goods ->
            goods.virtual_goods_id = cartGoodsInfo.virtual_goods_id
            goods.name = cartGoodsInfo.goods_name
            goods.goods_thumb = cartGoodsInfo.goods_thumb
            goods.shop_price = cartGoodsInfo.shop_price?.toDouble()
            goods.market_price_exchange = cartGoodsInfo.market_price
            goods.isShoe = cartGoodsInfo.isShoe
            // The detail page opens on the cart row's colour, read from this list entry.
            goods.defaultColorId = cartGoodsInfo.color_id?.toIntOrNull()
            goods
        })

        KActivityUtils.toGoodsDetailAty(
            mContext,
            cartGoodsInfo.virtual_goods_id,
            cartGoodsInfo.goods_thumb,
            cartGoodsInfo.isShoe,
            view,
            goodsItemList
        )

    }

    /**
     * Checkout goes through the fragment's rules: a lone gift is refused, an empty selection shows a
     * tip, otherwise login and address are checked before the checkout page opens.
     */
    fun checkout() {
        fragment.onCheckoutButtonClick()
    }

    /**
     * Updates the shared CartGoodsStatusManager first, then the view model, then runs func so the
     * caller can refresh.
     */
    fun doAllGoodsSelectedChanged(isChecked: Boolean, func: () -> Unit) {
        CartGoodsStatusManager.instance.selectedAllGoodsTrueOrFalse(isChecked)
        mCartVm.updateAllGoodsSelectStatus(isChecked)
        func()
    }

    /**
     * Does nothing when no rows are held. Otherwise it collects the rec_id of every row with
     * isSelectOnService == 1 and asks for confirmation before sending them all in one request.
     */
    fun delGoodsList() {
        if (mCartGoodsInfoList.isNullOrEmpty()) {
            return
        }
        var hasNoSelectedItem = false
        val deleteRecList = ArrayList<Int>(mCartGoodsInfoList!!.size).apply {
            mCartGoodsInfoList!!.forEach {
                // hasNoSelectedItem becomes true as soon as one selected row is found, so it is
                // true exactly when deleteRecList is not empty.
                if (it.isSelectOnService == 1) {
                    add(it.rec_id)
                    hasNoSelectedItem = true
                }
            }
        }

        if (hasNoSelectedItem) {
            if (!mContext.isFinishing) {
                FDAlertStyleDialog.Builder()
                    .setContentMessage(CommonUtil.getText(R.string.app_cart_remove_item_tip))
                    .setPositiveButton(CommonUtil.getText(R.string.app_cart_remove),
                        object : IAlertStyleDialogClickListener {
                            override fun onButtonClick(
                                dialog: FDAlertStyleDialog,
                                editContent: String?
                            ): Boolean {
                                mContext.showProgress()
                                mCartVm.deleteCartGoodsList(deleteRecList)
                                return false
                            }
                        })
                    .setNegativeButton(CommonUtil.getText(R.string.app_cancel), null)
                    .show(fragment.childFragmentManager, "delete selected")
            }
        } else {
            // No selected rows: a toast is shown instead of the dialog.
            CommonUtil.ToastS(R.string.app_cart_delete_tip)
        }
    }

    /**
     * True as soon as one row is neither a surprise gift nor a gift. return@forEach only skips to
     * the next row, while return true ends the whole function. Null or empty lists give false.
     */
    fun checkCanSelect(): Boolean {
        if (mCartGoodsInfoList.isNullOrEmpty()) {
            return false
        }

        mCartGoodsInfoList!!.forEach {
            // 是惊喜 或者是赠品类型 视为不可能选择
            if (it.is_surprise_gift || it.isGift) {
                return@forEach
            }
            return true
        }
        return false
    }

    /**
     * True only if there is at least one selectable row and every selectable row has
     * isSelectOnService == 1; rows that cannot be selected are ignored. For example,
     * [unselectable, selected, selected] gives true, [selected, unselected] gives false, and a
     * list of only unselectable rows gives false, because isSelectedAnother is never cleared.
     */
    fun isAllSelected(): Boolean {
        var isSelectedAnother = true
        if (mCartGoodsInfoList.isNullOrEmpty()) {
            return false
        }

        mCartGoodsInfoList!!.forEach {
            if (!it.canSelect) {
                return@forEach
            }
            if (it.isSelectOnService != 1) {
                return false
            }
            isSelectedAnother = false
        }
        return !isSelectedAnother
    }

    /**
     * True when no row has isSelectOnService == 1, with gifts included. A null or empty list gives
     * false, so an empty cart counts as neither all selected nor all unselected.
     */
    fun isAllUnSelected(): Boolean {
        if (mCartGoodsInfoList.isNullOrEmpty()) {
            return false
        }

        mCartGoodsInfoList!!.forEach {
            if (it.isSelectOnService != 1) {
                return@forEach
            }
            return false
        }
        return true
    }

    /**
     * Opens the add-to-cart dialog for a recommended item. On result code 3 it reloads the cart
     * through getCartInfoV3 and tracks the add; the dialog exists only when mContext is a BaseUI.
     */
    fun onRecommendModuleAdd2CartClick(goods: Goods) {
        val dialogFragment = mContext.let {
            if (it is BaseUI<*>) DialogFactory.createCartAdd2CartDialog(
                it as AppCompatActivity,
                goods.virtual_goods_id,
                mPageCode,
                screenReferrer,
                uri
            ) { ret_code ->
                if (ret_code == 3) {
                    //加车成功 刷新购物车
                    mCartVm.getCartInfoV3()
                    TrackerUtils.trackSingleGoodsAddEcommerce(goods, mPageCode, screenReferrer, uri)
                }
            } else null
        }

        // As in onItemUpdateSize, a null dialog or one that is already added is not shown.
        if (!mContext.isNullOrFinishing() && dialogFragment?.isAdded == false) {
            dialogFragment.show(fragment.childFragmentManager, "add2cart")
        }
    }

}
