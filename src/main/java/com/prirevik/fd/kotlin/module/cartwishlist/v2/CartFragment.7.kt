package com.prirevik.fd.kotlin.module.cartwishlist.v2

import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.FragmentCartBinding
import com.prirevik.fd.databinding.ItemCartGoodsV2Binding
import com.prirevik.fd.extensions.isADAppStation
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import org.jetbrains.anko.textColor

class CartFragment : BaseFragment<FragmentCartBinding>() {

    // Binds one cart goods row: status, prices, stock tips, gift states, selection and click listeners.
    private fun convertCartGoodsInfo(
        binding: ItemCartGoodsV2Binding,
        cartGoodsInfo: KCartGoodsInfo,
        position: Int
    ) {
        // Refresh the derived status flags first, because every status check below reads them.
        cartGoodsInfo.refreshStatus()

        if(cartGoodsInfo.isClearanceSale()||cartGoodsInfo.isDullOfSale()){
            binding.shopPrice.textColor = CommonUtil.getColor(R.color.color_red)
        }

        binding.module = cartGoodsInfo

        // Use an empty tip when the copywriting bean or its shipping text is missing.
        binding.shippingTips = LocalImpressionHelper.instance.allCopyWritingBean?.copyWriting?.shipping_24 ?: ""
        binding.ftvShippingLongTime.text = String.format(CommonUtil.getText(R.string.cart_factory_shipping_days),cartGoodsInfo.factoryShippingDays)

        binding.ftvExtraCouponTips.text = String.format(CommonUtil.getText(R.string.order_comment_success_get_append),
            CommonUtil.getText(R.string.cart_factory_shipping_coupon)+" >")
        binding.ftvExtraCouponTips.setOnClickListener {
            CouponCodeFragment().show(childFragmentManager, "CouponDialog")
        }

        val lp = binding.goodsImg.layoutParams
        // Shoe images get a background and a square frame; other images are fixed at 110dp high.
        if(cartGoodsInfo.isShoe()){
            if(binding.vBg.visibility!=View.VISIBLE){
                binding.vBg.visibility = View.VISIBLE
            }

            // Square frame: the height follows the width of the current layout params.
            lp.height = lp.width
        }else{
            if(binding.vBg.visibility!=View.GONE){
                binding.vBg.visibility = View.GONE
            }

            lp.height = CommonUtil.dip2px(context, 110f)
        }
        binding.goodsImg.layoutParams = lp


        PictureUtil.loadImageWithoutCircle(
            mContext, cartGoodsInfo.goods_thumb,
            R.drawable.flash_sale_default,
            binding.goodsImg
        )

        // The ad brand mark appears only for editorial goods on the ad app station.
        if(isADAppStation() && cartGoodsInfo.isEditorial()){
            binding.ivAdBrandMark.setVisibilityOnce(View.VISIBLE)
        }else {
            binding.ivAdBrandMark.setVisibilityOnce(View.GONE)
        }


        // A zero discount is shown as 100, so a kOff of 30 reads "-30%" and a kOff of 0 reads
        // "-100%".
        binding.tvFlashsale.text =
            StringBuilder().append('-').append(cartGoodsInfo.kOff.get().takeIf { it != 0 } ?: 100).append('%')
                .toString()
        binding.tvQtyValue.text = cartGoodsInfo.goods_number

        // Stock tips need both a low-stock limit and us24h; otherwise the tip stays hidden
        // whatever skuAmount says.
        if(!TextUtils.isEmpty(cartGoodsInfo.lowSkuAmount) && cartGoodsInfo.us24h){
            val lowSkuNum = cartGoodsInfo.lowSkuAmount?.parse2Int(0)

            if (TextUtils.isEmpty(cartGoodsInfo.skuAmount)) {
                binding.tvStockTips.visibility = View.GONE
            } else {
                cartGoodsInfo.skuAmount?.parse2Int(0)?.let { num ->
                    var tipsStr = ""
                    var tipsColor = R.color.color_theme

                    binding.tvStockTips.visibility = View.VISIBLE


                    // Stock tiers use lowSkuAmount as the limit, or 20 when it is null. With a
                    // limit of 20: a count of 0 shows the low-stock text, 5 shows "only 5 left",
                    // 50 shows "50 left" in dark text, and 150 hides the tip.
                    if (num <= 0) {
                        //售馨了， 直接显示不填货
                        tipsStr = CommonUtil.getString(R.string.app_detail_low_stock)
                        tipsColor = R.color.color_theme

                    } else if (num > 0 && num <=  (lowSkuNum?:20)) {
                        //显示有限数量的库存
                        tipsStr =
                            String.format(
                                CommonUtil.getString(R.string.app_detail_only_left),
                                num.toString()
                            )
                        tipsColor = R.color.color_theme
                    } else if (num > (lowSkuNum?:20) && num <= 100) {
                        //显示一般库存
                        tipsStr =
                            String.format(
                                CommonUtil.getString(R.string.app_detail_left),
                                num.toString()
                            )
                        tipsColor = R.color.color_111111
                    } else {//num > 100
                        // Above 100 the tip is hidden, but the text and colour below are still
                        // set, to an empty string and the theme colour.
                        binding.tvStockTips.visibility = View.GONE
                    }

                    binding.tvStockTips.textColor = CommonUtil.getColor(tipsColor)
                    binding.tvStockTips.text = tipsStr
                }
            }
        }else{
            binding.tvStockTips.visibility = View.GONE
        }


        // A size_id or color_id of "0" means that spec has not been chosen yet. The row then hides
        // the spec area and keeps only the quantity controls.
        var needReselect = "0" == cartGoodsInfo.size_id || "0" == cartGoodsInfo.color_id

        // The branches run in this order: gift, then surprise gift, then unchosen spec, then the
        // normal row. A gift with an unchosen spec is therefore still laid out as a gift.
        if (cartGoodsInfo.isGift()) {
            //赠品
            if(cartGoodsInfo.isFreeGiftOutOfStock() && cartGoodsInfo.us24h){
                binding.tvFreeGiftSoldOut.setVisibilityOnce(View.VISIBLE)
                binding.tvFreeGiftSoldOut.text = CommonUtil.getText(R.string.app_common_sold_out)

                binding.tvSpecialGoodsFlag.setVisibilityOnce(View.GONE)

            }else{
                binding.tvSpecialGoodsFlag.text = CommonUtil.getText(R.string.app_free_gift)
                binding.tvSpecialGoodsFlag.setVisibilityOnce(View.VISIBLE)

                binding.tvFreeGiftSoldOut.setVisibilityOnce(View.GONE)
            }

            //规格
            binding.ivBtnSave.setVisibilityOnce(View.INVISIBLE)
            binding.clSizeContainer.setVisibilityOnce(View.VISIBLE)


            //按钮隐藏
            binding.ivBtnDel.setVisibilityOnce(View.INVISIBLE)
            binding.tvQtyValue.setVisibilityOnce(View.INVISIBLE)
            binding.ivBtnAdd.setVisibilityOnce(View.INVISIBLE)


            //滿減描述
            val ruleDesc: String = cartGoodsInfo.ruleDesc as String? ?: ""
            // Hide the rule tip when ruleDesc is empty or null, so no blank line takes up space.
            binding.tvFreeGiftTips.setVisibilityOnce(if (ruleDesc.isEmpty()) View.GONE else View.VISIBLE)
            binding.tvFreeGiftTips.text = ruleDesc //刷新滿減信息


        } else if(cartGoodsInfo.is_surprise_gift()){
            //惊喜赠品

            binding.tvFreeGiftSoldOut.setVisibilityOnce(View.GONE)

            binding.tvSpecialGoodsFlag.text = CommonUtil.getText(R.string.app_surprisegift_title)
            binding.tvSpecialGoodsFlag.setVisibilityOnce(View.VISIBLE)

            //规格
            binding.clSizeContainer.setVisibilityOnce(View.VISIBLE)

            //按钮隐藏
            binding.ivBtnDel.setVisibilityOnce(View.INVISIBLE)
            binding.tvQtyValue.setVisibilityOnce(View.INVISIBLE)
            binding.ivBtnAdd.setVisibilityOnce(View.INVISIBLE)

            //滿減描述
            binding.tvFreeGiftTips.setVisibilityOnce(View.GONE)
        } else if (needReselect) {
            //还未选择尺寸或颜色
            binding.tvFreeGiftSoldOut.setVisibilityOnce(View.GONE)
            binding.tvSpecialGoodsFlag.setVisibilityOnce(View.GONE)

            binding.clSizeContainer.setVisibilityOnce(View.INVISIBLE)
            binding.ivBtnDel.setVisibilityOnce(View.VISIBLE)
            binding.tvQtyValue.setVisibilityOnce(View.VISIBLE)
            binding.ivBtnAdd.setVisibilityOnce(View.VISIBLE)

            binding.tvFreeGiftTips.setVisibilityOnce(View.GONE)

        } else {
            binding.tvFreeGiftSoldOut.setVisibilityOnce(View.GONE)
            binding.tvSpecialGoodsFlag.setVisibilityOnce(View.GONE)

            binding.clSizeContainer.setVisibilityOnce(View.VISIBLE)
            binding.ivBtnDel.setVisibilityOnce(View.VISIBLE)
            binding.tvQtyValue.setVisibilityOnce(View.VISIBLE)
            binding.ivBtnAdd.setVisibilityOnce(View.VISIBLE)

            binding.tvFreeGiftTips.setVisibilityOnce(View.GONE)
        }

        // This runs after the branches above and overrides them: rows without us24h never show the
        // quantity or the add button.
        if(!cartGoodsInfo.us24h){
            binding.tvQtyValue.visible(false)
            binding.ivBtnAdd.visible(false)
        }

        if(!cartGoodsInfo.canSelect){
            // An unselectable row keeps its current icon if the service still reports it as
            // selected. It is only disabled, so the tick stays visible but cannot be toggled.
            if(cartGoodsInfo.isSelectOnService() != 1){
                binding.ivGoodsSelectedFlag.setImageResource(R.drawable.icon_radiobutton_disable)
            }

            binding.ivGoodsSelectedFlag.isEnabled = false
        }else {
            binding.ivGoodsSelectedFlag.setImageResource(R.drawable.selector_checkout_radiobutton_status_bg_b)
            binding.ivGoodsSelectedFlag.isEnabled = true
        }

        // Selection always mirrors the service flag, never local taps; a tap only asks for an
        // update.
        binding.ivGoodsSelectedFlag.isSelected = cartGoodsInfo.isSelectOnService() == 1 //选中状态


        // This count is taken when the row is bound. The delete click below uses this value, so
        // the row must be rebound after each quantity change, as notifyItemChanged does.
        val intCartGoodsNum = cartGoodsInfo.goods_number.parse2Int()
        //刷新删除按钮的状态
        if(intCartGoodsNum > 1 && cartGoodsInfo.us24h){
            binding.ivBtnDel.setImageResource(R.drawable.icon_cart_del_minus)

            trackEventUseScreenReferrer {
                CartTrack.shopCartCartItemReduce(it)
            }

        }else{
            binding.ivBtnDel.setImageResource(R.drawable.icon_cart_delete)
        }

        // 预估价 提示
        if(!TextUtils.isEmpty(cartGoodsInfo.estimatedPrice) && cartGoodsInfo.us24h){
            binding.estimatedPriceLayout.setVisibilityOnce(View.VISIBLE)
        }else{
            binding.estimatedPriceLayout.setVisibilityOnce(View.GONE)
        }


        //XY 满减
        if(cartGoodsInfo.isXY() && cartGoodsInfo.us24h){
            binding.groupGoodsXyActivityFlag.setVisibilityOnce(View.VISIBLE)

            // Pick the singular string when exactly one item is discounted and the plural one
            // otherwise; a missing count counts as 0.
            binding.tvXyActivityDetailTips.text =
                String.format(
                    CommonUtil.getText(if((cartGoodsInfo.xyItemInfo?.discountGoodsNumber?:0) == 1) R.string.common_module_item else R.string.common_module_items),
                    CommonUtil.formatDollarRule(cartGoodsInfo.xyItemInfo?.discountAmountNotSymbol),
                    "${cartGoodsInfo.xyItemInfo?.discountGoodsNumber?:0}")
        }else{
            binding.groupGoodsXyActivityFlag.setVisibilityOnce(View.GONE)
        }


        binding.ivBtnDel.setOnClickListener{
            if(cartGoodsInfo.us24h){
                // While any row has a pending +1 change, the reduce action is refused for every
                // row.
                for (item in getDataSource()) {
                    if (item.changeQty == 1) {
                        CommonUtil.showToast("数量最小不能为1")
                        return@setOnClickListener
                    }
                }

                // At a count of one or fewer, pressing minus removes the row and deletes it on the
                // server instead of going to zero.
                if (intCartGoodsNum <= 1) {
                    // This removes by the position captured at bind time, so it relies on the row
                    // having been rebound after earlier removals.
                    items.removeAt(position)
                    mAdapter.submitList(items)

                    //调接口更新
                    cartViewModel.requestDelCart(cartGoodsInfo)
                    return@setOnClickListener
                }

                // Mark the change as -1 before sending, so the pending direction is known while
                // the request runs.
                cartGoodsInfo.changeQty = -1
                // If goods_number cannot be parsed it counts as 1, so the new value becomes 0.
                cartGoodsInfo.goods_number = "${cartGoodsInfo.goods_number.parse2Int(1) - 1}"

                mAdapter.notifyItemChanged(position)



                cartViewModel.modifyCart(cartGoodsInfo, ModifyRequest.MODIFY_GOODS_NUM)

                //商品更新 Track
                trackEventUseScreenReferrer {
                    CartTrack.shopCartCartItemReduce(
                        it,
                        cartGoodsInfo.isSelectOnService()==1,
                        position,
                        cartGoodsInfo.brand,
                        cartGoodsInfo.goods_name,
                        cartGoodsInfo.wh_id,
                        cartGoodsInfo.getGoods_number(),
                        cartGoodsInfo.order_info_id,
                        cartGoodsInfo.promote_price,
                        cartGoodsInfo.goods_id
                    )
                }
            }else{
                // Rows without us24h show a transaction toast with an empty message instead of
                // changing the quantity.
                showTransactionToastS48("")
            }
        }

        binding.ivBtnAdd.setOnClickListener {
            if(cartGoodsInfo.us24h){
                // Look up the current index instead of using the bound position, so a row that
                // moved still refreshes the right item.
                val index = items.indexOf(cartGoodsInfo)
                cartGoodsInfo.changeQty = 1
                // If goods_number cannot be parsed it counts as 1, so the new value becomes 2.
                cartGoodsInfo.goods_number = "${cartGoodsInfo.goods_number.parse2Int(1) + 1}"
                mAdapter.notifyItemChanged(index)

                cartViewModel.modifyCart(cartGoodsInfo, ModifyRequest.MODIFY_GOODS_NUM)

                //商品更新 Track
                trackEventUseScreenReferrer {
                    CartTrack.shopCartCartItemAdd(
                        it,
                        cartGoodsInfo.isSelectOnService()==1,
                        index,
                        cartGoodsInfo.brand,
                        cartGoodsInfo.goods_name,
                        cartGoodsInfo.wh_id,
                        cartGoodsInfo.getGoods_number(),
                        cartGoodsInfo.order_info_id,
                        cartGoodsInfo.promote_price,
                        cartGoodsInfo.goods_id
                    )
                }
            }else{
                showTransactionToastS48("")
            }
        }

        //保存到愿望清单
        binding.ivBtnSave.setOnClickListener {
            // Moving to the wishlist does not touch the local list; the view model handles the
            // change.
            cartViewModel.moveToWishlist(cartGoodsInfo)

            trackEventUseScreenReferrer {
                CartTrack.shopCartCartItemSaveLater(
                    it,
                    cartGoodsInfo.getSize_id(),
                    cartGoodsInfo.isSelectOnService()==1,
                    position,
                    cartGoodsInfo.brand,
                    cartGoodsInfo.goods_name,
                    cartGoodsInfo.wh_id,
                    cartGoodsInfo.getGoods_number(),
                    cartGoodsInfo.order_info_id,
                    cartGoodsInfo.promote_price,
                    cartGoodsInfo.goods_id
                )
            }
        }

        binding.flSelectFlagContainer.setOnClickListener {
            // Show the insufficient-stock toast only when the row is disabled and not already
            // selected. A disabled but selected row can still be unticked.
            if(!cartGoodsInfo.canSelect && cartGoodsInfo.isSelectOnService() != 1){
                //缺乏条件已置灰 且 没有被单品勾选状态
                showTransactionToast(
                    CommonUtil.getText(R.string.cart_layer_err_insufficient_stock),
                    CommonUtil.getText(R.string.cart_layer_got_it)
                ) {
                    trackEventUseScreenReferrer {
                        CartTrack.shopCartInsufficientStockToastGotIt(it)
                    }

                }
            }else{
                updateGoodsOrder(cartGoodsInfo)

                // The check or uncheck event is chosen from the state before the toggle, since
                // updateGoodsOrder has only been asked to change it.
                if(cartGoodsInfo.isSelectOnService() != 1){
                    trackEventUseScreenReferrer {
                        CartTrack.shopCartCartItemCheck(
                            it,
                            cartGoodsInfo.getSize_id(),
                            position,
                            cartGoodsInfo.brand,
                            cartGoodsInfo.goods_name,
                            cartGoodsInfo.wh_id,
                            cartGoodsInfo.getGoods_number(),
                            cartGoodsInfo.order_info_id,
                            cartGoodsInfo.promote_price,
                            cartGoodsInfo.goods_id
                        )
                    }
                }else{
                    trackEventUseScreenReferrer {
                        CartTrack.shopCartCartItemUncheck(
                            it,
                            cartGoodsInfo.getSize_id(),
                            position,
                            cartGoodsInfo.brand,
                            cartGoodsInfo.goods_name,
                            cartGoodsInfo.wh_id,
                            cartGoodsInfo.getGoods_number(),
                            cartGoodsInfo.order_info_id,
                            cartGoodsInfo.promote_price,
                            cartGoodsInfo.goods_id
                        )
                    }
                }
            }
        }

        binding.clSizeContainer.setOnClickListener {
            //再次判断 是否被售罄
            if (cartGoodsInfo.isFreeGiftOutOfStock()) {
                queryFreeGiftSoleOut(cartGoodsInfo)
            } else {
                modifySPU(cartGoodsInfo)
            }
        }

        binding.clGoodsInfoContainer.setOnClickListener {
            goToGoodsDetailFromBean(cartGoodsInfo.getGoods_id())
            val index = items.indexOf(cartGoodsInfo)
            trackEventUseScreenReferrer {
                CartTrack.shopCartClickToSku(it,
                    cartGoodsInfo.isSelectOnService()==1,
                    index,
                    cartGoodsInfo.brand,
                    cartGoodsInfo.goods_name,
                    binding.tvSpecialGoodsFlag.isVisible || binding.ivAdBrandMark.isVisible,
                    cartGoodsInfo.original_price.parse2Int(),
                    cartGoodsInfo.promote_price,
                    cartGoodsInfo.wh_id,
                    cartGoodsInfo.getGoods_number(),
                    cartGoodsInfo.order_info_id,
                    cartGoodsInfo.goods_id)
            }
        }

        binding.clFunctionContainer.setOnClickListener {
            // The swipe action toggles selection only for selectable rows and does nothing
            // otherwise.
            if (cartGoodsInfo.canSelect) {
                updateGoodsOrder(cartGoodsInfo)

                trackEventUseScreenReferrer {
                    CartTrack.shopCartCartItemSwipeCheck(
                        it,
                        cartGoodsInfo.getSize_id(),
                        position,
                        cartGoodsInfo.brand,
                        cartGoodsInfo.goods_name,
                        cartGoodsInfo.wh_id,
                        cartGoodsInfo.getGoods_number(),
                        cartGoodsInfo.order_info_id,
                        cartGoodsInfo.promote_price,
                        cartGoodsInfo.goods_id
                    )
                }
            }
        }

        //刪除
        binding.clDeleteContainer.setOnClickListener {
            // Remove the row locally first, so it disappears without waiting for the delete
            // request.
            items.removeAt(position)
            mAdapter.submitList(items)

            //调接口更新
            cartViewModel.requestDelCart(cartGoodsInfo)

            trackEventUseScreenReferrer {
                CartTrack.shopCartCartItemSwipeDelete(
                    it,
                    cartGoodsInfo.getSize_id(),
                    position,
                    cartGoodsInfo.brand,
                    cartGoodsInfo.goods_name,
                    cartGoodsInfo.wh_id,
                    cartGoodsInfo.getGoods_number(),
                    cartGoodsInfo.order_info_id,
                    cartGoodsInfo.promote_price,
                    cartGoodsInfo.goods_id
                )
            }
        }


        // An impression is sent on every bind, including rebinds caused by quantity changes.
        trackEventUseScreenReferrer {
            CartTrack.shopCartCartItemImpre(it)
        }
    }

}
