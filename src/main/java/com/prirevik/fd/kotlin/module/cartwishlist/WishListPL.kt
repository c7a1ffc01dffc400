/*
 * Feeds the wishlist into a pull-to-refresh and load-more list. pull fetches the first page with
 * after "1", and load fetches from the given cursor. Both sync each favorite's virtual_goods_id
 * into UserInfoManager and turn the response into rows of view type 1015, which
 * convertRecyclerItemData passes to convertData for binding. The enclosing CartWishListFragment is
 * found once during construction and shared by the tab title, touch helper, row function, delete
 * and status-check calls; when it is null, all of these are skipped. The empty state logs a
 * tracking click and opens the home tab.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemWishlistGoodsBinding
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * args is read at indexes 0 to 2 in init, so fewer than three values throws on construction; null
 * entries become empty strings.
 */
class WishListPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args : String?) :
    QuickPLAction<T>(notify, context) {

    /**
     * 1015 is also passed to convertFromDomain and checked in convertRecyclerItemData, so all
     * three must stay in step.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(Pair(1015, R.layout.item_wishlist_goods))

    private var page_code :String = ""
    private var referrer :String = ""
    private var uri :String = ""

    private val cartFragment: CartWishListFragment?

    init {
        page_code = args[0] ?: ""
        referrer = args[1] ?: ""
        uri = args[2] ?: ""
        // The lookup reads mContext, which the superclass constructor has already set by the time
        // this init block runs.
        cartFragment = getCartWishListFragment()
    }


    override fun pull(event: T, b: (() -> Unit)?) {
        runWithContext(KApi.instance.getNetPageService().getUserFavoritesData(after = "1"), event, false) {
            // Only pull refreshes the tab count from favorites_count; load leaves the title as it
            // is.
            cartFragment?.updateTabTitle(null, it.favorites_count)
            it.favorites_list?.let {
                it.forEach {goods->
                    UserInfoManager.get().syncUserFavGoods(goods.virtual_goods_id.toString())
                }
            }
            it.convertFromDomain(
                1015
            )
        }
    }

    override fun load(event: T, after: String) {
        // Unlike pull, this passes true and the caller's cursor, so later pages come from the
        // given after value.
        runWithContext(KApi.instance.getNetPageService().getUserFavoritesData(after = after), event, true) {
            it.favorites_list?.let {
                it.forEach {goods->
                    UserInfoManager.get().syncUserFavGoods(goods.virtual_goods_id.toString())
                }
            }
            it.convertFromDomain(
                1015,
            )
        }
    }

    override fun convertCommonData(data: Any) {
        super.convertCommonData(data)
        // The touch helper is bound only when the host is a QuickPullLoadFrag, after the
        // superclass has handled the data.
        if (mContext is QuickPullLoadFrag) {
            cartFragment?.apply { bindTouchHelper() }
        }
    }

    override fun getEmptyLayout() = R.layout.layout_wishlist_empty

    override fun getEmptyClickEvent(): (() -> Unit)? = {
        //埋点
        TrackerUtils.commonClick(context = AppCommon(page_code,referrer,uri), commonClick = CommonClick(
            "wishlist_shopping",
            "",
            "",
            "wishlist_shopping",
            "shopping",
            "wishlist_shopping",
            "button",
            null,
            "2",
        ))
        if(mContext is QuickPullLoadFrag){
            // Only a QuickPullLoadFrag host can navigate; any other host just sends the tracking
            // click.
            ActivityUtil.toHomeActivity((mContext as QuickPullLoadFrag).activity,MainActivity.HOME_TAB_HOME)
        }
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {

        // Anything that is not a 1015 row holding a Goods inside a MultiTypeRecyclerItemData is
        // left unbound.
        if (data is MultiTypeRecyclerItemData) {
            val mData = data.mData
            if (viewType == 1015) {
                if (binding is ItemWishlistGoodsBinding && mData is Goods) {
                    // Status is refreshed before binding, so the fields read in convertData
                    // reflect it.
                    mData.refreshStatus()
                    convertData(binding, pos, mData)
                }
            }
        }
    }


    private fun convertData(binding: ItemWishlistGoodsBinding, pos: Int, data: Goods) {
        if (mContext is QuickPullLoadFrag) {
            val context = mContext as QuickPullLoadFrag
            val layoutParams = binding.goodsImg.layoutParams
            // Shoes get a square image (height set to width); for example, a width of 300 gives a
            // height of 300. All other goods use the fixed px_317 height.
            if (data.isShoe) {
                layoutParams.height = layoutParams.width
            } else {
                layoutParams.height = CommonUtil.getDimension(R.dimen.px_317).toInt()
            }
            binding.goodsImg.layoutParams = layoutParams
            PictureUtil.loadImageNoRoundCorner(context.context, data.goods_thumb, binding.goodsImg)
            binding.goodsName.text = data.name
            binding.tvSizeValue.text = data.sizeValue
            binding.shopPrice.text =
                CommonUtil.formatDollarRule(data.shop_price_exchange.toString())
            if( data.is_flash_sale && data.kOff.get() != null){
                binding.tvFlashsale.visibility =View.VISIBLE
            }else {
                // A missing discount counts as 0, so the badge hides; flash-sale items with a
                // discount show it whatever its value, others only at 45 or more.
                if ((data.kOff.get() ?: 0) >= 45) {
                    binding.tvFlashsale.visibility =View.VISIBLE

                } else{
                    binding.tvFlashsale.visibility =View.GONE
                }
            }

            binding.tvFlashsale.text = "-${data.kOff.get()}%"
            CommonUtil.setMarketPriceWithGoodsInfo(binding.marketPrice, data)
            binding.clFunctionContainer.setOnClickListener {
                cartFragment?.run {
                    // pos is captured at bind time; if the manager or its RecyclerView is null,
                    // the callback does nothing.
                    onItemFunction(context.mQucikPullLoadManager?.mRecyclerView?:return@run,pos,1)
                }
            }
            binding.clDeleteContainer.setOnClickListener {
                cartFragment?.run {
                    onItemDelete(context.mQucikPullLoadManager?.mRecyclerView?:return@run,pos,1)
                }
            }
            binding.goodsInfoContainer.setOnClickListener {
                checkItemStatus{
                    // also changes the bound Goods itself, so a colorId of 0 leaves defaultColorId
                    // null and any other value copies across before navigation.
                    KActivityUtils.toGoodsDetailAty(context.activity ?: return@checkItemStatus,data.virtual_goods_id,
                        data.goods_thumb,data.isShoe,binding.goodsImg,arrayListOf(data.also { it.defaultColorId = data.colorId.takeIf { id -> id != 0 } }))
                }
            }
            // The size row needs both ids; for example, sizeId 12 with colorId 0 hides it.
            if (data.sizeId != 0 && data.colorId != 0) {
                binding.clSizeContainer.visibility = View.VISIBLE
            } else {
                binding.clSizeContainer.visibility = View.GONE
            }
            // The free gift label takes precedence over the surprise gift label when both flags
            // are set.
            if( data.is_gift){
                binding.tvSpecialGoodsFlag.text = context.context?.resources?.getString(R.string.app_free_gift)
                binding.tvSpecialGoodsFlag.visibility = View.VISIBLE
            }else if(data.is_surprise_gift){
                binding.tvSpecialGoodsFlag.text = context.context?.resources?.getString(R.string.app_surprisegift_title)
                binding.tvSpecialGoodsFlag.visibility = View.VISIBLE
            }else {
                binding.tvSpecialGoodsFlag.visibility = View.GONE
            }

        }
    }

    private fun checkItemStatus(func: (() -> Unit)? = null){
        // Without a found fragment, func never runs, so the goods detail click does nothing.
        cartFragment?.checkItemStatus(func)
    }

    private fun getCartWishListFragment(): CartWishListFragment?{
        // The return statements inside let exit the whole function, giving the first
        // CartWishListFragment in the host's fragment manager. The result is null when the host is
        // not a QuickPullLoadFrag, has no manager, or holds no such fragment.
        return (mContext as? QuickPullLoadFrag)?.let{
            it.fragmentManager?.fragments?.forEach {fragment->
                when (fragment) {
                    is CartWishListFragment -> {
                        return fragment
                    }
                    else -> {}
                }
            }
            return null
        }
    }

    override fun canStick2TopImgVisible(): Boolean = false

}
