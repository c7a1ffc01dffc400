/*
 * Binds product rows in a multi-type list. convertRecyclerItemData sends six view types to setBean
 * and type 1220 to setBean730, and passes every other type to the parent class. setBean reads tags
 * stored on the row root (card style, column count) and sets the binding's variables. It then
 * sizes the image and placeholder views for each layout binding and column count, builds or
 * refreshes a horizontal flag list, and finally starts the thumbnail load with the placeholder it
 * chose. setBean730 does the same for a layout with a horizontal colour picker. Rows are recycled,
 * so each nested adapter is created on a row's first bind and only refreshed on later binds.
 */
package com.prirevik.fd.module.products

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.bean.CommonPlaceholderModel
import com.prirevik.fd.bean.FlagKeyBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemCommonProductColorsBinding
import com.prirevik.fd.databinding.ItemCommonProductV730Binding
import com.prirevik.fd.databinding.ItemCommonProductsLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsLayoutBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutAdapterBinding
import com.prirevik.fd.databinding.ItemCommonProductsShoesLayoutBinding
import com.prirevik.fd.databinding.ItemFlashSaleV3ListGoodsBinding
import com.prirevik.fd.databinding.ItemGoodsCommonKeyFlagAdapterBinding
import com.prirevik.fd.databinding.ItemGoodsCommonKeyFlagBinding
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.visible
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SPUtils
import com.trello.rxlifecycle2.LifecycleProvider
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.backgroundResource

/**
 * Pull-to-load list action whose rows show Goods items. The vararg args are positional; only index
 * 9 is read here, to tell whether the list is shown inside the activity named "xyActivity".
 */
abstract class CommonProductsListDelegate<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg val args: String?) : QuickPLAction<T>(notify, context) {
    /**
     * One placeholder model instance is set as the placeholderModel variable on every row this
     * delegate binds, so all rows share it.
     */
    private val placeholderModel = CommonPlaceholderModel()
    /**
     * True only when at least ten args were passed and the tenth is exactly "xyActivity". A
     * shorter args array gives false without indexing out of range.
     */
    private val isXYActivity = args.size > 9 && "xyActivity" == args[9]
    /**
     * Colour swatch size of 18dp, converted to pixels on first use. Because it is lazy, mContext
     * is only read when the first colour cell is converted, not at construction.
     */
    private val colorSize by lazy { CommonUtil.dip2px(mContext.lifecycle2Context(), 18f) }

    /**
     * Dispatches by view type. Items whose wrapped mData is not a Goods are skipped without
     * binding. Type 1220 also needs an ItemCommonProductV730Binding, because setBean730 uses its
     * generated fields directly.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        when (viewType) {
            1015, 1100, 1110, 1115, 1155, 1160 -> {
                val mData = (data as MultiTypeRecyclerItemData).mData
                if (mData is Goods) {
                    setBean(binding, mData, viewType)
                }
            }
            1220 -> {
                val mData = (data as MultiTypeRecyclerItemData).mData
                if (mData is Goods && binding is ItemCommonProductV730Binding) {
                    setBean730(binding, mData, viewType)
                }
            }
            else -> super.convertRecyclerItemData(binding, pos, viewType, data)
        }
    }

    /**
     * Binds one Goods into any of the shared product layouts. Views are looked up by id or by
     * binding type and used null-safely, so layouts without a given view simply skip that step.
     * placeholderRes is filled in by the sizing branches and only used by the image load at the
     * end.
     */
    private fun setBean(binding: ViewDataBinding, basebeans: Goods, viewType: Int) {
        // Card style flag stored as a tag on the row root. A missing or non-Boolean tag counts as
        // the normal (larger) card.
        val isSmallCardStyle = (binding.root.getTag(R.id.common_product_background_color) as? Boolean) ?: false
        var placeholderRes = 0
        val layoutPlaceholderContainer = binding.root.findViewById<ConstraintLayout>(R.id.cl_placeholder_container)
        // The placeholder container stays visible until the goods reports its placeholder as
        // loaded, so recycled rows reset it on every bind.
        if (basebeans.isPlaceholderLoaded.not()) {
            layoutPlaceholderContainer?.setVisibilityOnce(View.VISIBLE)
        } else {
            layoutPlaceholderContainer?.setVisibilityOnce(View.GONE)
        }
        binding.setVariable(BR.placeholderModel, placeholderModel)
        // The goods is stored on the root under tag_impression_goods so impression tracking can
        // find which item the view shows.
        binding.root.setTag(R.id.tag_impression_goods, basebeans)
        basebeans?.run {
            // The favourite state is read from preferences under the key userId + "_" +
            // virtual_goods_id. For example, user 42 and goods 7 read "42_7".
            isFavObs.set(SPUtils.getBoolean(UserInfoManager.get().userId + "_" + virtual_goods_id))
        }
        // module is set after isFavObs and before refreshStatus, so the layout binds the goods
        // with its favourite flag already set.
        binding.setVariable(BR.module, basebeans)
        basebeans.refreshStatus()
        binding.root.findViewById<TextView>(R.id.marketPrice)?.apply {
            // OR-ing in the strike-through flag keeps the paint's other flags and is harmless when
            // a recycled view already has it.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        val ivGoodsImgRef = binding.root.findViewById<ImageView>(R.id.goodsImg)

        // Only view type 1155 touches the image background and scale type.
        if (viewType == 1155) {
            // Holds the current background colour only when the background is a plain
            // ColorDrawable. Any other background, such as the shoe drawable set below, gives
            // null.
            var pendingColor = if (ivGoodsImgRef?.getBackground() is ColorDrawable) {
                (ivGoodsImgRef?.getBackground() as ColorDrawable).getColor()
            } else {
                null
            }
            // Shoe goods get the shoe background drawable and FIT_CENTER, so the picture sits
            // inside the square backdrop.
            if (basebeans.isShoe) {
                ivGoodsImgRef?.backgroundResource = R.drawable.item_shoes_bg
                ivGoodsImgRef?.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                // Clears any previous image and stretches the new one with FIT_XY.
                ivGoodsImgRef?.setImageResource(0)
                ivGoodsImgRef?.scaleType = ImageView.ScaleType.FIT_XY
                // Background colour 0 equals Color.TRANSPARENT. The reset runs when the background
                // is not a ColorDrawable (for example the shoe drawable left on a recycled view)
                // or is a non-transparent colour. A background that is already transparent is left
                // untouched.
                if (pendingColor == null || pendingColor!! != Color.TRANSPARENT) {
                    ivGoodsImgRef?.backgroundColor = 0
                }
            }
        }
        val tvFlashsaleRef = binding.root.findViewById<TextView>(R.id.tv_flashsale)
        // kOff null counts as 0. Examples: kOff 50 and not new shows the tag; kOff 30 and new
        // shows it; kOff 0 and new shows it and then hides it again below; kOff 30 and not new
        // hides it.
        if ((basebeans.kOff.get() ?: 0) >= 45 || basebeans.isNew == true) {
            tvFlashsaleRef?.visibility = View.VISIBLE
            // Even a new item hides the tag when its discount is zero or less.
            if ((basebeans.kOff.get() ?: 0) <= 0) {
                tvFlashsaleRef?.visibility = View.GONE
            }
        } else {
            tvFlashsaleRef?.visibility = View.GONE
        }
        // The text is set whether or not the tag is visible. New items get the localized "new"
        // label, and others get the discount, e.g. kOff 30 gives "-30%".
        tvFlashsaleRef?.text = if (basebeans.isNew == true) {
            CommonUtil.getText(R.string.app_category_new)
        } else {
            "-${basebeans.kOff.get()}%"
        }

        // Column count stored as a tag on the row root. A missing tag gives null, which the sizing
        // code below treats like every count other than 3.
        val showSpanCount = binding.root.getTag(R.id.show_span_count) as? Int

        // With two columns the tag always shows the discount, replacing the "new" label set above.
        if (showSpanCount == 2) {
            tvFlashsaleRef?.text = "-${basebeans.kOff.get()}%"
        }

        // Layout expressions read this observable to tell whether the two-column style applies;
        // any other count, or no tag, sets false.
        basebeans.is2Or3SpanCount.set(showSpanCount == 2)

        // The favourite flag icon is hidden on every bind from here.
        binding.root.findViewById<ImageView>(R.id.iv_goods_fav_flag)?.setVisibilityOnce(View.GONE)

        // Only this binding type takes the first branch of each sizing block, where the cast below
        // relies on this check.
        var isListProduct = binding is ItemCommonProductsLayoutAdapterBinding

        // Only four layout bindings have the colour container and flag list. For all others both
        // are null, and the null-safe calls below do nothing.
        var colorContainer = when (binding) {
            is ItemCommonProductsLayoutAdapterBinding -> binding.colorContainer
            is ItemCommonProductsShoesLayoutAdapterBinding -> binding.colorContainer
            is ItemCommonProductsLayoutBinding -> binding.colorContainer
            is ItemCommonProductsShoesLayoutBinding -> binding.colorContainer
            else -> null
        }

        var goodsFlags = when (binding) {
            is ItemCommonProductsLayoutAdapterBinding -> binding.goodsFlags
            is ItemCommonProductsShoesLayoutAdapterBinding -> binding.goodsFlags
            is ItemCommonProductsLayoutBinding -> binding.goodsFlags
            is ItemCommonProductsShoesLayoutBinding -> binding.goodsFlags
            else -> null
        }

        binding.root.findViewById<ImageView>(R.id.iv_goods_colorful_flag)?.let {
            // The multi-colour marker shows when the goods has formatted colours, except in the
            // flash-sale list layout, where it is always hidden.
            it.visibility = if (basebeans.getFormatColors().isNullOrEmpty().not() && binding !is ItemFlashSaleV3ListGoodsBinding) View.VISIBLE else View.GONE
        }

        // Column count 3 uses the small sizes. Every other value, including null, uses the large
        // sizes in the else branch.
        when (showSpanCount) {
            3 -> {
                // Three-column branch: the second market price view is shown and the first hidden.
                // The image is sized 138dp for small cards or 144dp otherwise; the placeholder
                // background stays at 144dp and the logo at 9dp by 75dp. These branches pass
                // dip2px pixel values with isId = false, while the layout-binding branches pass
                // dimen resource ids.
                if (isListProduct) {
                    binding as ItemCommonProductsLayoutAdapterBinding
                    binding.tvMarketprice.visibility = View.GONE
                    CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice2, basebeans)
                    val currentPlaceholderWidth: Float = if (isSmallCardStyle) {
                        138f
                    } else {
                        144f
                    }
                    binding.goodsImg.resize(CommonUtil.dip2px(binding.root.context, currentPlaceholderWidth), binding.goodsImg.layoutParams.width, isId = false)
                    binding.ivPlaceholderBg.resize(CommonUtil.dip2px(binding.root.context, 144f), binding.ivPlaceholderBg.layoutParams.width, isId = false)
                    binding.ivPlaceholderLogo.resize(CommonUtil.dip2px(binding.root.context, 9.0f), CommonUtil.dip2px(binding.root.context, 75f), isId = false)
                    binding.groupList2Placeholder.visibility = View.GONE
                    binding.groupList3Placeholder.visibility = View.VISIBLE
                    // The rectangular translucent placeholder is for non-shoe layouts; the shoe
                    // layouts below use the square one.
                    placeholderRes = R.drawable.goods_defalut_translucent_placeholder_bg
                } else if (binding is ItemCommonProductsLayoutBinding) {
                    binding.tvMarketprice.visibility = View.GONE
                    CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice2, basebeans)
                    val sizeRes = if (isSmallCardStyle) {
                        R.dimen.px_404
                    } else {
                        R.dimen.px_436
                    }
                    binding.goodsImg.resize(sizeRes, binding.goodsImg.layoutParams.width)
                    binding.ivPlaceholderBg.resize(sizeRes, binding.ivPlaceholderBg.layoutParams.width)
                    binding.ivPlaceholderLogo.resize(R.dimen.px_26, R.dimen.px_216)
                    binding.groupList2Placeholder.visibility = View.GONE
                    binding.groupList3Placeholder.visibility = View.VISIBLE
                    placeholderRes = R.drawable.goods_defalut_translucent_placeholder_bg
                } else if (binding is ItemCommonProductsShoesLayoutAdapterBinding) {
                    binding.tvMarketprice.visibility = View.GONE
                    CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice2, basebeans)
                    val sizeRes = (108).toFloat()
                    binding.goodsImg.resize(CommonUtil.dip2px(binding.root.context, sizeRes), CommonUtil.dip2px(binding.root.context, sizeRes), isId = false)
                    binding.ivPlaceholderBg.resize(CommonUtil.dip2px(binding.root.context, 108f), binding.ivPlaceholderBg.layoutParams.width, isId = false)
                    binding.ivPlaceholderLogo.resize(CommonUtil.dip2px(binding.root.context, 9.0f), CommonUtil.dip2px(binding.root.context, 75f), isId = false)
                    binding.groupList2Placeholder.visibility = View.GONE
                    binding.groupList3Placeholder.visibility = View.VISIBLE
                    placeholderRes = R.drawable.goods_defalut_translucent_square_placeholder_bg
                } else if (binding is ItemCommonProductsShoesLayoutBinding) {
                    binding.tvMarketprice.visibility = View.GONE
                    CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice2, basebeans)
                    val sizeRes = if (isSmallCardStyle) {
                        R.dimen.px_295
                    } else {
                        R.dimen.px_318
                    }
                    binding.goodsImg.resize(sizeRes, sizeRes)
                    binding.ivPlaceholderBg.resize(sizeRes, binding.ivPlaceholderBg.layoutParams.width)
                    binding.ivPlaceholderLogo.resize(R.dimen.px_26, R.dimen.px_216)
                    binding.groupList2Placeholder.visibility = View.GONE
                    binding.groupList3Placeholder.visibility = View.VISIBLE
                    placeholderRes = R.drawable.goods_defalut_translucent_square_placeholder_bg
                }
                // Colour swatches and flags are hidden in three columns. The visibility is only
                // set when it differs.
                if (colorContainer?.visibility != View.GONE) {
                    colorContainer?.visibility = View.GONE
                }

                if (goodsFlags?.visibility != View.GONE) {
                    goodsFlags?.visibility = View.GONE
                }
            }
            else -> {
                // Large-card branch: the first market price view is used and the second hidden.
                // Sizes mirror the three-column branch, e.g. 210dp or 228dp image and a 14dp by
                // 115dp logo, and the two-column placeholder group is shown instead of the
                // three-column one.
                if (isListProduct) {
                    binding as ItemCommonProductsLayoutAdapterBinding
                    binding.tvMarketprice2.visibility = View.GONE
                    CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice, basebeans)
                    val currentPlaceholderWidth: Float = if (isSmallCardStyle) {
                        210f
                    } else {
                        228f
                    }
                    binding.goodsImg.resize(CommonUtil.dip2px(binding.root.context, currentPlaceholderWidth), binding.goodsImg.layoutParams.width, isId = false)
                    binding.ivPlaceholderBg.resize(CommonUtil.dip2px(binding.root.context, 228f), binding.ivPlaceholderBg.layoutParams.width, isId = false)
                    binding.ivPlaceholderLogo.resize(CommonUtil.dip2px(binding.root.context, 14.0f), CommonUtil.dip2px(binding.root.context, 115f), isId = false)
                    binding.groupList2Placeholder.visibility = View.VISIBLE
                    binding.groupList3Placeholder.visibility = View.GONE
                    placeholderRes = R.drawable.goods_defalut_translucent_placeholder_bg
                } else if (binding is ItemCommonProductsLayoutBinding) {
                    binding.tvMarketprice2.visibility = View.GONE
                    CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice, basebeans)
                    val sizeRes = if (isSmallCardStyle) {
                        R.dimen.px_614
                    } else {
                        R.dimen.px_660
                    }
                    binding.goodsImg.resize(sizeRes, binding.goodsImg.layoutParams.width)
                    binding.ivPlaceholderBg.resize(sizeRes, binding.ivPlaceholderBg.layoutParams.width)
                    binding.ivPlaceholderLogo.resize(R.dimen.px_40, R.dimen.px_331)
                    binding.groupList2Placeholder.visibility = View.VISIBLE
                    binding.groupList3Placeholder.visibility = View.GONE
                    placeholderRes = R.drawable.goods_defalut_translucent_placeholder_bg
                } else if (binding is ItemCommonProductsShoesLayoutAdapterBinding) {
                    binding.tvMarketprice2.visibility = View.GONE
                    CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice, basebeans)
                    // The shoe adapter layout uses 167dp in both arguments, independent of card
                    // style.
                    val sizeRes = (167).toFloat()
                    binding.goodsImg.resize(CommonUtil.dip2px(binding.root.context, sizeRes), CommonUtil.dip2px(binding.root.context, sizeRes), isId = false)
                    binding.ivPlaceholderBg.resize(CommonUtil.dip2px(binding.root.context, 167f), binding.ivPlaceholderBg.layoutParams.width, isId = false)
                    binding.ivPlaceholderLogo.resize(CommonUtil.dip2px(binding.root.context, 14.0f), CommonUtil.dip2px(binding.root.context, 115f), isId = false)
                    binding.groupList2Placeholder.visibility = View.VISIBLE
                    binding.groupList3Placeholder.visibility = View.GONE
                    placeholderRes = R.drawable.goods_defalut_translucent_square_placeholder_bg
                } else if (binding is ItemCommonProductsShoesLayoutBinding) {
                    binding.tvMarketprice2.visibility = View.GONE
                    CommonUtil.setMarketPriceWithGoodsInfo(binding.tvMarketprice, basebeans)
                    val sizeRes = if (isSmallCardStyle) {
                        R.dimen.px_448
                    } else {
                        R.dimen.px_482
                    }
                    binding.goodsImg.resize(sizeRes, sizeRes)
                    binding.ivPlaceholderBg.resize(sizeRes, binding.ivPlaceholderBg.layoutParams.width)
                    binding.ivPlaceholderLogo.resize(R.dimen.px_40, R.dimen.px_331)
                    binding.groupList2Placeholder.visibility = View.VISIBLE
                    binding.groupList3Placeholder.visibility = View.GONE
                    placeholderRes = R.drawable.goods_defalut_translucent_square_placeholder_bg
                } else {
                    // Bindings without these views get no placeholder resource for the image load.
                    placeholderRes = 0
                }
                // The flag list is first made visible so a recycled row hidden in three-column
                // mode takes part again. Its final visibility is then set from the number of
                // flags.
                if (goodsFlags != null) {
                    if (goodsFlags.visibility != View.VISIBLE) {
                        goodsFlags.visibility = View.VISIBLE
                    }
                    if (goodsFlags.visibility == View.VISIBLE) {
                        // The horizontal layout manager is attached once per list and reused on
                        // later binds.
                        if (goodsFlags.layoutManager == null) {
                            goodsFlags.layoutManager = LinearLayoutManager(goodsFlags.context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                        }
                        val adapter = goodsFlags.adapter

                        // The flag entries are computed from the goods itself. With an empty list
                        // the row hides the flag strip but still creates or refreshes the adapter.
                        val datas = basebeans.getFlagData(basebeans)
                        goodsFlags.visibility = if (datas.size > 0) View.VISIBLE else View.GONE
                        // The adapter and its item decoration are created only on a row's first
                        // bind. Later binds hand the new flags to the existing adapter, so
                        // decorations do not pile up on recycled rows.
                        if (adapter == null) {
                            goodsFlags.adapter = QuickAdp<FlagKeyBean, ViewDataBinding>(
                                    goodsFlags.context,
                                    if (binding is ItemCommonProductsLayoutBinding || binding is ItemCommonProductsShoesLayoutBinding) {
                                        // The two plain layout bindings use the plain flag cell.
                                        // The adapter and shoe-adapter bindings use the adapter
                                        // flag cell, which the convert block handles in its second
                                        // case.
                                        R.layout.item_goods_common_key_flag
                                    } else {
                                        R.layout.item_goods_common_key_flag_adapter
                                    },
                                    datas,
                                    convert = { itemBinding, position, bean, selected ->
                                        if (bean != null) {
                                            // Same test as the isXYActivity field, computed again
                                            // inside the cell callback.
                                            val isXYActivity2 = args.size > 9 && "xyActivity" == args[9]
                                            // An impression is reported each time a flag cell is
                                            // converted for a goods marked isXY, but only outside
                                            // the "xyActivity" list and only when this delegate is
                                            // a CommonProductsPL.
                                            if (basebeans.isXY && !isXYActivity2 && this is CommonProductsPL) {
                                                ProductTrackManager.trackImpression("X for Y items")
                                            }
                                            itemBinding.root.setOnClickListener {
                                                // A tap routes through RouteManager only when the
                                                // flag has a non-empty href and the list is not the
                                                // "xyActivity" one. Otherwise the tap does nothing.
                                                if (!TextUtils.isEmpty(bean.href) && !isXYActivity2) {
                                                    if (basebeans.isXY && this is CommonProductsPL) {
                                                        ProductTrackManager.trackClick("X for Y items")
                                                    }
                                                    RouteManager.parseHref(goodsFlags.context, bean.href)
                                                }
                                            }
                                            when (itemBinding) {
                                                is ItemGoodsCommonKeyFlagBinding -> {
                                                    // The star icon is only shown for flags that ask for
                                                    // it; otherwise it is hidden, so a recycled cell
                                                    // does not keep an old icon.
                                                    if (bean.isShowIcon) {
                                                        itemBinding.ivStarIcon.visibility = View.VISIBLE
                                                        itemBinding.ivStarIcon.setImageResource(bean.picBg)
                                                    } else {
                                                        itemBinding.ivStarIcon.visibility = View.GONE
                                                    }
                                                    itemBinding.tvFlagName.text = bean.name
                                                    // Text and background colours are resolved from the
                                                    // flag's colour fields on each convert.
                                                    itemBinding.tvFlagName.setTextColor(CommonUtil.getColor(bean.color))
                                                    // The drawable is mutated before setColor, so each
                                                    // flag gets its own colour instead of recolouring the
                                                    // shape state that all flags share.
                                                    var drawable = goodsFlags.context.resources.getDrawable(R.drawable.item_comment_tag_rating_bg).mutate() as GradientDrawable
                                                    drawable.setColor(CommonUtil.getColor(bean.bgColor))
                                                    itemBinding.clItemContent.backgroundDrawable = drawable
                                                }
                                                is ItemGoodsCommonKeyFlagAdapterBinding -> {
                                                    // Same binding as the case above, for the
                                                    // adapter-style flag cell, including mutating the
                                                    // background before setting its colour.
                                                    if (bean.isShowIcon) {
                                                        itemBinding.ivStarIcon.visibility = View.VISIBLE
                                                        itemBinding.ivStarIcon.setImageResource(bean.picBg)
                                                    } else {
                                                        itemBinding.ivStarIcon.visibility = View.GONE
                                                    }
                                                    itemBinding.tvFlagName.text = bean.name
                                                    itemBinding.tvFlagName.setTextColor(CommonUtil.getColor(bean.color))
                                                    var drawable = goodsFlags.context.resources.getDrawable(R.drawable.item_comment_tag_rating_bg).mutate() as GradientDrawable
                                                    drawable.setColor(CommonUtil.getColor(bean.bgColor))
                                                    itemBinding.clItemContent.backgroundDrawable = drawable
                                                }
                                            }
                                        }
                                    }
                            )
                            // The decoration gets the row binding and the flag list, and is added
                            // once together with the adapter.
                            goodsFlags.addItemDecoration(GoodsFlagsItemDecoration(binding, goodsFlags, goodsFlags))
                        } else if (adapter is QuickAdp<*, *>) {
                            (adapter as QuickAdp<FlagKeyBean, *>).updateData(datas)
                        }
                    }
                }
            }
        }

        // The thumbnail load runs last, after the sizing branches have chosen placeholderRes (0
        // when none applied). SetBeanImageListener gets the whole row binding.
        PictureUtil.loadImageWithListener(ivGoodsImgRef.context, basebeans.getCurrentGoodsThumb(), placeholderRes, ivGoodsImgRef, SetBeanImageListener(binding))
    }

    /**
     * Binds a Goods into the 730 layout, which shows a horizontal colour picker with a "more
     * colours" arrow and an XY detail tip.
     */
    private fun setBean730(binding: ItemCommonProductV730Binding, basebeans: Goods, viewType: Int) {
        // The placeholder group stays visible until the goods reports it has loaded.
        binding.groupPlaceholderContainer.visible(basebeans.isPlaceholderLoaded.not())
        binding.setVariable(BR.placeholderModel, placeholderModel)
        binding.root.setTag(R.id.tag_impression_goods, basebeans)

        basebeans?.run {
            isFavObs.set(SPUtils.getBoolean(UserInfoManager.get().userId + "_" + virtual_goods_id))
        }
        // 颜色区域是否显示箭头
        binding.vMoreColorArea.visible((basebeans.goods_colors?.size ?: 0) > 5)
        // After the jump, the arrow stays visible unless the colour count equals
        // lastVisiblePosition + 5. For 8 colours, last visible index 3 gives 8 and hides the
        // arrow, while index 4 gives 9 and keeps it.
        binding.vMoreColorArea.setOnClickListener {
            // 点击鼠标点击更多颜色的裂变时，要求最后一个颜色可见
            val lastVisiblePosition = (binding.rvColorContainer.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
            (binding.rvColorContainer.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(lastVisiblePosition, 0)
            // The arrow was shown at bind only when there were more than five colours, e.g. 6
            // colours show it and 5 do not.
            binding.vMoreColorArea.visible(basebeans.goods_colors?.size != lastVisiblePosition + 5)
        }

        // The tip's tap follows the same rules as a flag tap: it needs a non-empty href and a list
        // other than "xyActivity", and it reports the click only for isXY goods in a
        // CommonProductsPL.
        binding.tvXyActivityDetailTips.setOnClickListener {
            val xyItemInfo = basebeans.XYItemInfo
            if (!TextUtils.isEmpty(xyItemInfo?.href) && !isXYActivity) {
                if (basebeans.isXY && this is CommonProductsPL) {
                    ProductTrackManager.trackClick("X for Y items")
                }
                RouteManager.parseHref(it.context, xyItemInfo?.href ?: "")
            }
        }

        val adapter = binding.rvColorContainer.adapter
        // A position of -1 is normalized to 0 before any adapter reads it, so the selection always
        // points at the first colour or a stored one.
        if (basebeans.currentStylePosition == -1) {
            basebeans.currentStylePosition = 0
        }
        // First bind of a row builds a single-select colour adapter starting on the first colour,
        // and attaches the scroll listener once.
        if (adapter == null) {
            binding.rvColorContainer.adapter = QuickAdp<StyleAttr, ItemCommonProductColorsBinding>(
                    mContext = binding.root.context,
                    mLayoutResId = R.layout.item_common_product_colors,
                    isSingleSelect = true,
                    datas = basebeans.goods_colors,
                    clickListener = ColorClickListener(basebeans, binding),
                    convert = { itemBinding: ItemCommonProductColorsBinding, pos: Int, attr: StyleAttr?, selected: Boolean ->
                        attr?.let {
                            // Cell drawing is left to the goods detail bridge, which gets the cell
                            // binding, the colour, its selected state and the 18dp swatch size.
                            AppDiffManager.getInstance().goodsDetailDiffBridge.convertGoodsColors(itemBinding, it, selected, colorSize)
                        }
                    }
            ).apply {
                mSelectedPos = 0
            }
            binding.rvColorContainer.addOnScrollListener(ColorScrollListener(binding))
        } else {
            // On rebind, the click listener is replaced so taps act on the goods now shown, the
            // selection is restored from currentStylePosition, and the new colours are loaded.
            // When goods_colors is null this block is skipped and the adapter keeps the list it
            // last held.
            basebeans.goods_colors?.let {
                (adapter as? QuickAdp<StyleAttr, *>)?.apply {
                    mClickListener = ColorClickListener(basebeans, binding)
                    mSelectedPos = basebeans.currentStylePosition
                    updateData(it)
                }
            }
        }

        // Shoe goods use the square placeholder and all others the rectangular one, matching the
        // choice made in setBean.
        val placeholderResId = when {
            basebeans.isShoe -> R.drawable.goods_defalut_translucent_square_placeholder_bg
            else -> R.drawable.goods_defalut_translucent_placeholder_bg
        }
        // Starts the thumbnail load with Bean730ImageListener, after the colour adapter has been
        // set up for this goods.
        PictureUtil.loadImageWithListener(binding.goodsImg.context, basebeans.getCurrentGoodsThumb(), placeholderResId, binding.goodsImg, Bean730ImageListener(binding))
    }

}
