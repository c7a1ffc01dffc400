/*
 * Binding adapters for Android data binding live in one object, and each is called when a bound
 * XML attribute's value changes and applies that value to a view. Image attributes pass URLs,
 * files or URIs to PictureUtil. Text attributes format prices, discounts, counts and
 * capitalization through CommonUtil, CurrencyManager and LanguageManager. Layout attributes edit a
 * view's layout params, or build a GradientDrawable background from many optional attributes. Many
 * adapters first call isActive on the view's context and do nothing when it fails, and many treat
 * a null value as "leave the view as it is", so a rebound view can keep what an earlier binding
 * set.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.MovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.Product
import com.prirevik.fd.bean.model.OrderGoodsInfo
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.setHintStrColor
import com.prirevik.fd.extensions.setImageColorWithDrawable
import com.prirevik.fd.extensions.setStrBackgroundColor
import com.prirevik.fd.extensions.setStrColor
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.textThruText
import com.prirevik.fd.extensions.transform2FirstUp
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.widget.FDSmartRefreshLayout

import org.jetbrains.anko.__View_OnAttachStateChangeListener

import java.io.File
import java.util.Locale
import java.util.regex.Pattern

object BindingAdpUtils {


    /**
     * Negates the isNullOrFinishing extension on the context. Every adapter that checks it skips
     * all work when it returns false, so a binding that arrives while its screen is finishing
     * leaves the view untouched.
     */
    fun isActive(context: Context?): Boolean {
        return !context.isNullOrFinishing()
    }

    @JvmStatic
    @BindingAdapter("android:imgStrColor")
    fun imageColorWithRes(view: ImageView, isShoe: String?) {
        L.v("imageColor isShoe: $isShoe")
        if (isActive(view.context) && isShoe != null) {
            view.setImageColorWithDrawable(isShoe)
        }

    }

    /**
     * A null or empty url changes nothing, so the view keeps whatever background it had.
     */
    @JvmStatic
    @BindingAdapter("imageBackground")
    fun imageBackground(view: View, url: String?) {
        if (isActive(view.context)) {
            if (url != null && url.isNotEmpty()) {
                PictureUtil.loadBackgroundImmediate(view.context, url, view)
            }
        }
    }

    /**
     * Works like imageBackground, except that a null or empty url replaces the background with
     * plain white instead of leaving the old one.
     */
    @JvmStatic
    @BindingAdapter("titleImageBackground")
    fun titleImageBackground(view: View, url: String?) {
        if (isActive(view.context)) {
            if (url != null && url.isNotEmpty()) {
                PictureUtil.loadBackgroundImmediate(view.context, url, view)
            } else {
                view.background = ColorDrawable(Color.WHITE)
            }
        }
    }
    @JvmStatic
    @BindingAdapter("imageBackgroundColor")
    fun imageBackgroundColor(view: View, url: String?) {
        if (isActive(view.context)) {
            view.setStrBackgroundColor(url)
        }
    }

    /**
     * The url passes through UrlUtil.refactorUrl before loading, and bestselling_default is the
     * placeholder. A null url skips the load and leaves the previous image in place.
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun imageLoader(view: ImageView, url: String?) {
        if (url != null && isActive(view.context)) {
            PictureUtil.loadImage(view.context, UrlUtil.refactorUrl(url), R.drawable.bestselling_default, view)
        }
    }
    /**
     * Neither attribute is required. When loadImagePlaceholder is absent or null,
     * bestselling_default is used. Unlike imageUrl, this url reaches PictureUtil as given, without
     * UrlUtil.refactorUrl.
     */
    @JvmStatic
    @BindingAdapter("loadImageDefault","loadImagePlaceholder", requireAll = false)
    fun loadImageDefault(view: ImageView, url: String?,placeholder:Int?) {
        if (url != null && isActive(view.context)) {
            PictureUtil.loadImageDefault(view.context, url, placeholder?:R.drawable.bestselling_default, view)
        }
    }

    /**
     * Loads the refactored url through PictureUtil.loadImageNoDefault, which takes no placeholder
     * argument.
     */
    @JvmStatic
    @BindingAdapter("loadImageNoDefault")
    fun loadImageNoDefault(view: ImageView, url: String?) {
        if (url != null && isActive(view.context)) {
            PictureUtil.loadImageNoDefault(view.context, UrlUtil.refactorUrl(url), view)
        }
    }
    @JvmStatic
    @BindingAdapter("resizeWidth", "resizeHeight")
    fun resize(view: ImageView, width: Int, height: Int) {
        view.resize(height,width,false)
    }

    /**
     * Same null and isActive guards as imageUrl, and the same refactored url and placeholder, but
     * through PictureUtil.loadImageWithOriginalSize.
     */
    @JvmStatic
    @BindingAdapter("loadImageWithOriginalSize")
    fun loadImageWithOriginalSize(view: ImageView, url: String?) {
        if (url != null && isActive(view.context)) {
            PictureUtil.loadImageWithOriginalSize(view.context, UrlUtil.refactorUrl(url), R.drawable.bestselling_default,view)
        }
    }
    /**
     * Has no isActive or null check, so whatever the binding passes reaches setImageURI directly.
     */
    @JvmStatic
    @BindingAdapter("loadImageUri")
    fun loadImageUri(view: ImageView, uri: Uri?) {
        view.setImageURI(uri)
    }
    @JvmStatic
    @BindingAdapter("loadImageResource")
    fun loadImageResource(view: ImageView, resource: Int) {
        view.setImageResource(resource)
    }
    /**
     * Used for user avatars: the refactored url is loaded as a circle, with default_headportrait
     * as the placeholder.
     */
    @JvmStatic
    @BindingAdapter("userImageUrl")
    fun imageUserHeaderLoader(view: ImageView, url: String?) {
        if (url != null && isActive(view.context)) {
             PictureUtil.loadCircleImage(view.context, UrlUtil.refactorUrl(url), R.drawable.default_headportrait, view)
        }
    }
    /**
     * A null file skips the load and keeps the current image.
     */
    @JvmStatic
    @BindingAdapter("imageFile")
    fun imageLoaderFile(view: ImageView, file: File?) {
        if (isActive(view.context)) {
            if (file != null) {
                PictureUtil.simpleLoadImageByFile(view.context, file, view)
            }
        }

    }
    /**
     * Makes the same call as imageUrlOrigin: a fit-center load of the url as given, with 0 as the
     * placeholder argument.
     */
    @JvmStatic
    @BindingAdapter("imageUrlNoCircle")
    fun imageLoaderNoCircle(view: ImageView, url: String?) {
        if (url != null && view.context != null && isActive(view.context)) {
            PictureUtil.loadImageFitCenter(view.context, url,0, view)
        }
    }
    @JvmStatic
    @BindingAdapter("bestSellingImageUrl")
    fun bestSellingImageUrl(view: ImageView, url: String?) {
        if (url != null && view.context != null && isActive(view.context)) {
            PictureUtil.loadImageCenterCropCornerPlaceholder(view.context, view,url,-1,0)
        }
    }
    @JvmStatic
    @BindingAdapter("imageUrlOrigin")
    fun imageLoaderOrigin(view: ImageView, url: String?) {
        if (url != null && view.context != null && isActive(view.context)) {
            PictureUtil.loadImageFitCenter(view.context, url, 0, view)
        }
    }

    /**
     * The colour string is handed to the setStrColor extension unchanged, even when null.
     */
    @JvmStatic
    @BindingAdapter("textBindColor")
    fun setTextColor(view: TextView, value: String?) {
        if (isActive(view.context)) {
            view.setStrColor(value)
        }
    }
    @JvmStatic
    @BindingAdapter("textBindHintColor")
    fun setTextHintColor(view: TextView, value: String?) {
        L.v("setTextColor $value")
        if (isActive(view.context)) {
            view.setHintStrColor(value)
        }
    }

    /**
     * Requires non-null layout params. The float goes through CommonUtil.getDimensionPixelSize, is
     * truncated to an Int, and is set as the width. The params are then reassigned to the view.
     */
    @JvmStatic
    @BindingAdapter("minWidth")
    fun setLayoutWidth(view: View, value: Float) {
        L.v(" setLayoutWidth---$value")
        if (isActive(view.context)) {
            val layoutParams = view.layoutParams
            layoutParams.width = CommonUtil.getDimensionPixelSize(value).toInt()
            view.layoutParams = layoutParams
        }
    }
    /**
     * Both attributes are optional: a null value leaves that dimension as it was, and a view
     * without layout params is ignored.
     */
    @JvmStatic
    @BindingAdapter("layoutWidth","layoutHeight", requireAll = false)
    fun setLayoutParams(view: View, value: Int?,value2: Int?) {
        var layoutParams = view.layoutParams
        if (layoutParams != null) {
            value?.apply {
                layoutParams.width = this
            }
            value2?.apply {
                layoutParams.height = this
            }

        }
    }

    /**
     * Both attributes are required. For a shoe image, the height is set to the current layout
     * width, so the view is square when the width is fixed. Otherwise normalHeight goes through
     * CommonUtil.dip2px.
     */
    @JvmStatic
    @BindingAdapter("isShoe","normalHeight")
    fun adapterShoeImageLayoutParams(view: ImageView, isShoe: Boolean, normalHeight:Float) {
        val layoutParams = view.layoutParams
        if (layoutParams != null) {
            if (isShoe) {
                layoutParams.height = layoutParams.width
            } else {
                layoutParams.height = CommonUtil.dip2px(view.context, normalHeight)
            }
        }
    }

    /**
     * For a shoe, item_shoes_bg_adapter becomes the background. Resource id 0 removes the
     * background, so a non-shoe rebinding clears the shoe background.
     */
    @JvmStatic
    @BindingAdapter("isShoe")
    fun adapterShoeViewBagroundResource(view: View, isShoe:Boolean) {
        if (isShoe) {
            view.setBackgroundResource(R.drawable.item_shoes_bg_adapter)
        } else {
            view.setBackgroundResource(0)
        }
    }

    /**
     * Writes the value with a minus sign and percent sign, for example 15 gives "-15%". A null
     * value leaves the text unchanged.
     */
    @JvmStatic
    @BindingAdapter("textOff")
    fun setOff(view: TextView, value: Int?) {
        if (isActive(view.context)) {
            value?.apply {
                view.text = "-$value%"
            }
        }
    }
    /**
     * Formats R.string.app_off_percent with Locale.US, so the digits stay ASCII in any device
     * locale. A value of 0 makes the view INVISIBLE rather than GONE, so it still takes up its
     * space. Any other value makes it VISIBLE again.
     */
    @JvmStatic
    @BindingAdapter("textOff1")
    fun setOff1(view: TextView, value: Int?) {
        L.v("setOff $value")
        if (isActive(view.context)) {
            value?.apply {
                val format = String.format(Locale.US,view.context.getString(R.string.app_off_percent), value)
                view.text = format
                view.visibility = if (value==0) View.INVISIBLE else View.VISIBLE
            }
        }
    }
    /**
     * Same as textOff1, but the format string is R.string.app_off_plurals.
     */
    @JvmStatic
    @BindingAdapter("textOff2")
    fun setOff2(view: TextView, value: Int?) {
        L.v("setOff $value")
        if (isActive(view.context)) {
            value?.apply {
                val format = String.format(Locale.US,view.context.getString(R.string.app_off_plurals), value)
                view.text = format
                view.visibility = if (value==0) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Removes every tab, carriage return and line feed. For example "a\tb\r\nc" becomes "abc". A
     * null input gives an empty string, so callers always get non-null text.
     */
    fun replaceSpecialStr(value :String?):String{
        var replaceAll = ""
        if(null != value){
           val p = Pattern.compile("\t|\r|\n")
           val m = p.matcher(value)
           replaceAll = m.replaceAll("")
        }
        return replaceAll;
    }


    /**
     * After cleaning the string, the text is capitalized unless the web language value is "ar" or
     * "iw", the right-to-left languages, whose text is kept as it is. The text size is then chosen
     * to fit the width limit.
     */
    @JvmStatic
    @BindingAdapter("UpFirstAndResizeTextStr")
    fun UpFirstAndResizeTextStr(view: TextView, value: String?) {
        val replaceSpecialStr = replaceSpecialStr(value)
        if (isActive(view.context)) {
            replaceSpecialStr?.let {
                val webValueForLanguage:String = LanguageManager.get().selectedLanguageValueForWeb
                val res = if(webValueForLanguage == "ar"|| webValueForLanguage == "iw"){
                    it
                }else{
                    it.transform2FirstUp()
                }
                val text = res.replace("\n", "")

                // The limit is a quarter of the screen width minus 10. On a 1080 px wide screen
                // that is 260. The text is measured at size 10, then at 8, and shrunk to 8 or 6
                // until it fits; if it fits at 10, the view's size is set to 10.
                val screenW = KUIUtils.screenW/4-10
                val width = KUIUtils.getCharacterWidth(text, 10.0f)
                if(width > screenW){
                    view.setTextSize(8.0f)
                    val width8 = KUIUtils.getCharacterWidth(text, 8.0f)
                    if(width8 > screenW){
                        view.setTextSize(6.0f)
                    }
                }else{
                    view.setTextSize(10.0f)
                }

                view.text = text
            }
        }
    }
    /**
     * Same cleaning and language rule as UpFirstAndResizeTextStr, but the text size is left as it
     * is.
     */
    @JvmStatic
    @BindingAdapter("UpFirstTextStr")
    fun UpFirstTextStr(view: TextView, value: String?) {
        val replaceSpecialStr = replaceSpecialStr(value)
        if (isActive(view.context)) {
            replaceSpecialStr?.let {
                val webValueForLanguage:String = LanguageManager.get().selectedLanguageValueForWeb
                val res:String = if(webValueForLanguage == "ar"|| webValueForLanguage == "iw"){
                    it
                }else{
                    it.transform2FirstUp()
                }
                view.text = res.replace("\n", "")
            }
        }
    }

    /**
     * The click is wrapped in SingleClickListener, and the bound listener is always called with
     * this view rather than the one the wrapper receives.
     */
    @JvmStatic
    @BindingAdapter("singleClick")
    fun singleClick(view: View,click:View.OnClickListener) {
        if (isActive(view.context)) {
            view.setOnClickListener(SingleClickListener{
                click.onClick(view)
            })
        }
    }

    /**
     * Acts only when goods has both countdown.now_time and countdown.end_time. Without a countdown
     * the text is left unchanged. The two times decide between the highlighted flash-sale price
     * and the plain formatted price.
     */
    @JvmStatic
    @BindingAdapter("setPriceWithFlashStatus")
    fun setPriceWithFlashStatus(view: TextView, goods: Goods?) {
        if(goods == null) return
        if (isActive(view.context)) {
            val now_time = goods?.countdown?.now_time
            val end_time = goods?.countdown?.end_time
            val market_price_exchange = goods.market_price_exchange
            val shop_price_exchange = goods.shop_price_exchange
            if (now_time != null && end_time != null) {
                val prefix =
                    CurrencyManager.get().selectedCurrencyDollar + " "
                val shop_price =
                    prefix + shop_price_exchange.toString()
                // A countdown still running, for example now_time 100 and end_time 200, shows the
                // flash-sale form. When now_time equals or passes end_time, the plain price is
                // shown.
                if (now_time < end_time) {
                    var length: Int = shop_price.length
                    if (shop_price.contains(" ")) {
                        val split: List<String> = shop_price.split(" ")
                        if (split[1].contains(".")) {
                            length =
                                split[1].lastIndexOf(".") + split[0].length + 1
                        }
                    }else{
                        if (shop_price.contains(".")) {
                            length = shop_price.lastIndexOf(".")
                        }
                    }
                    L.v("setPriceshop_price--->$shop_price")
                    L.v("setPriceshop_price--->length$length")
                    L.v("setPriceshop_price---prefix.length()>" + prefix.length)
                    val spannable = SpannableString(shop_price)
                    if (prefix.length < length) {
                        spannable
                            .setSpan(
                                AbsoluteSizeSpan(20, true),
                                prefix.length,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                    } else {
                        spannable
                            .setSpan(
                                AbsoluteSizeSpan(20, true),
                                length,
                                prefix.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                    }
                    // The displayed text comes from CommonUtil.spanPriceByPoint with size 20,
                    // applied to goods.shop_price_exchange.
                    view.text = CommonUtil.spanPriceByPoint(
                        view,
                        goods.shop_price_exchange,
                        20
                    )
                } else {
                    // Once the sale has ended, the shop price is shown through
                    // CommonUtil.formatDollarRule, the same formatting as setCommonShopPrice.
                    view.text =
                        CommonUtil.formatDollarRule(goods.shop_price_exchange.toString())
                }
            }
        }
    }

    /**
     * BindingAdapter
     * 设置市场价，兼容三种不同类型的Goods(Goods/KCartGoodsInfo/OrderGoodsInfo)
     *
     */
    @JvmStatic
    @BindingAdapter("setMarketPriceWithGoodsInfo")
    fun setMarketPriceWithGoodsInfo(view: TextView, goods: Any?) {
        if(goods == null) return
        if (isActive(view.context)) {
            var market_price: String? = null
            // Goods supplies market_price_exchange, while KCartGoodsInfo and OrderGoodsInfo supply
            // market_price. Any other type leaves market_price null, and the view is not changed.
            if (goods is Goods) {
                market_price = goods.market_price_exchange
            } else if (goods is KCartGoodsInfo) {
                market_price = goods.market_price
            } else if (goods is OrderGoodsInfo) {
                market_price = goods.market_price
            }
            // The visibility is decided by CommonUtil.getMarketPriceVisibility on the whole
            // object, not on the price string.
            if (market_price != null) {
                view.text =
                    CommonUtil.formatDollarRule(market_price.toString())
                view.visibility =
                    CommonUtil.getMarketPriceVisibility(goods)
                // The strike-through flag is only ever added here, never removed, so a recycled
                // TextView keeps the line through its text.
                view.paint.flags = view.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * A null price leaves the text as it was. Otherwise the price is formatted by
     * CommonUtil.formatDollarRule.
     */
    @JvmStatic
    @BindingAdapter("setCommonShopPrice")
    fun setCommonShopPrice(view: TextView, shop_price: String?) {
        shop_price?.let {
            if (isActive(view.context)) {
                view.text = CommonUtil.formatDollarRule(shop_price.toString())

            }
        }
    }

    /**
     * 设置市场价，BuyerShow专用
     *
     */
    @JvmStatic
    @BindingAdapter("setMarketPriceWithBuyerShowProduct")
    fun setMarketPriceWithBuyerShowProduct(view: TextView, product: Product?) {
        if(product == null) return
        if (isActive(view.context)) {
            // Reads product.market_price and, when it is non-null, formats it, sets the visibility
            // and adds strike-through in the same way as the goods version.
            var market_price = product?.market_price
            if (market_price != null) {
                view.text = CommonUtil.formatDollarRule(market_price.toString())
                view.visibility = CommonUtil.getMarketPriceVisibility(product)
                view.paint.flags = view.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }
    /**
     * Locale.US keeps the digits ASCII on devices whose locale would otherwise print native
     * digits.
     */
    @JvmStatic
    @BindingAdapter("setIntText")
    fun convertInt2Str(view: TextView, i: Int) {
        if (isActive(view.context)) {
            val format = String.format(Locale.US,"%d", i)
            view.text =format
        }
    }
    /**
     * Only an explicit false hides the view, using GONE. Both true and null make it VISIBLE.
     */
    @JvmStatic
    @BindingAdapter("show")
    fun show(view: View, show: Boolean?) {
        view.visibility = if (show != null && !show) View.GONE else View.VISIBLE
    }
    @JvmStatic
    @BindingAdapter("imageNoCircleByGoods")
    fun imageNoCircleByGoods(view: ImageView, goods: Goods?) {
        if (goods != null && view.context != null && isActive(view.context)) {
            // load once the view is attached so its measured size is known; a rebound view drops
            // the listener of its previous goods, kept in a tag, before adding this one
            (view.getTag(R.id.view_bind_helper_tag) as? View.OnAttachStateChangeListener)?.let(view::removeOnAttachStateChangeListener)
            view.setTag(R.id.view_bind_helper_tag, __View_OnAttachStateChangeListener().apply {
                onViewAttachedToWindow {
                    // A width or height of 0 skips the load. For a shoe the width is used for both
                    // sides, so the image is requested square, for example 300 by 300 for a 300 px
                    // wide view.
                    var width = view.width
                    var height = view.height
                    if(width != 0 && height != 0){
                        PictureUtil.loadImageCenterCropWithSize(view.context,  goods.goods_thumb,R.drawable.flash_sale_default,width,if(goods.isShoe) width else height,view)
                    }
                }
            }.also(view::addOnAttachStateChangeListener))
        }
    }
    /**
     * A null value counts as true, so strike-through is applied unless false is bound.
     */
    @JvmStatic
    @BindingAdapter("thruText")
    fun thruText(view: TextView,isThru:Boolean?) {
        view.textThruText(isThru?:true)
    }
    @JvmStatic
    @BindingAdapter("fontPath")
    fun fontPath(view: TextView, fontPath: String?) {
        fontPath?.apply {
            view.setTypeface(fontPath)
        }
    }
    @BindingAdapter("underline")
    @JvmStatic
    fun setUnderline(view: TextView, underline: Boolean) {
        if(underline){
            // The underline flag is added to the paint flags, and false clears it.
            view.paint.flags = view.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }else{
            // Clearing the flag with the inverted mask leaves every other paint flag untouched.
            view.paint.flags = view.paint.flags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }
    /**
     * A null or empty string returns early and keeps the previous text. Otherwise the whole string
     * is underlined with a single span.
     */
    @BindingAdapter("underlineText")
    @JvmStatic
    fun setUnderlineText(view: TextView, text: String?) {
        if(text.isNullOrEmpty()) return
        SpannableString(text).apply {
            setSpan(UnderlineSpan(),0,text.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.run {
            view.text=this
        }
    }
    @BindingAdapter("movementMethod")
    @JvmStatic
    fun setMovementMethod(view: TextView, movement: MovementMethod) {
        view.movementMethod = movement
    }


    /**
     * Sets the ViewPager page directly, with the ViewPager's default page change.
     */
    @JvmStatic
    @BindingAdapter("setCurrentItem")
    fun setCurrentItem(viewPager: ViewPager, position: Int) {
        viewPager.currentItem = position
    }

    /**
     * Shares its attribute name with the RecyclerView overload below, and the binding picks
     * between them by view type.
     */
    @JvmStatic
    @BindingAdapter("setAdapter")
    fun setAdapter(viewPager: ViewPager, adapter: PagerAdapter) {
        viewPager.adapter = adapter
    }


    /**
     * Both attributes are optional. A null or non-"percent" type formats couponValue as money, or
     * "0" when it is null, and then adds the localized off text.
     */
    @JvmStatic
    @BindingAdapter(value = ["couponValue", "couponType"], requireAll = false)
    fun setCouponValueTextByType(
        textView: TextView,
        couponValue: String?,
        couponType: String?
    ) {
        when(couponType){
            "percent"->{
                // The parsed fraction is scaled by 100 and truncated toward zero. If parse2Float
                // reads "0.15" as 0.15, the text becomes "15% " followed by the off text.
                val value = (couponValue.parse2Float() * 100).toInt()
                val offText = "${CommonUtil.getText(R.string.app_off)}"
                textView.text = "${value}% $offText"
            }
            else->{
                val offText = "${CommonUtil.getText(R.string.app_off)}"
                textView.text = "${CommonUtil.formatDollarRule(couponValue?:"0")} $offText"
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setAdapter")
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        recyclerView.adapter = adapter
    }
    /**
     * Every binding adds another decoration, and none are removed, so binding the same view twice
     * draws the decoration twice.
     */
    @JvmStatic
    @BindingAdapter("itemDecoration")
    fun addItemDecoration(recyclerView: RecyclerView, itemDecoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(itemDecoration)
    }
    @JvmStatic
    @BindingAdapter("hasFixedSize")
    fun setHasFixedSize(recyclerView: RecyclerView, hasFixedSize: Boolean) {
        recyclerView.setHasFixedSize(hasFixedSize)
    }

    /**
     * Like itemDecoration, scroll listeners pile up on each binding and are never removed here.
     */
    @JvmStatic
    @BindingAdapter("addOnScrollListener")
    fun addOnScrollListener(recyclerView: RecyclerView, onScrollListener: RecyclerView.OnScrollListener) {
        recyclerView.addOnScrollListener(onScrollListener)
    }

    @JvmStatic
    @BindingAdapter("smoothScrollToPosition")
    fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }
    /**
     * Requires the view's layout params to be MarginLayoutParams, otherwise the cast throws. The
     * same holds for the start, end and bottom margin adapters below.
     */
    @JvmStatic
    @BindingAdapter("android:layout_marginTop")
    fun setLayoutMarginTop(view: View, marginTop: Int) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = marginTop
    }
    @JvmStatic
    @BindingAdapter("android:layout_marginStart")
    fun setLayoutMarginStart(view: View, marginStart: Int) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = marginStart
    }
    @JvmStatic
    @BindingAdapter("android:layout_marginEnd")
    fun setLayoutMarginEnd(view: View, marginEnd: Int) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginEnd = marginEnd
    }  
    @JvmStatic
    @BindingAdapter("android:layout_marginBottom")
    fun setLayoutMarginBottom(view: View, marginBottom: Int) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = marginBottom
    }

    @JvmStatic
    @BindingAdapter("loadRtlImageViewWithoutCircle")
    fun loadRtlImageViewWithoutCircle(view: ImageView, url: String?) {
        if (url != null && view.context != null && isActive(view.context)) {
            PictureUtil.loadRtlImageNoCircle(view.context, url, view)
        }
    }
    @JvmStatic
    @BindingAdapter("isEnableRefresh")
    fun isEnableRefresh(refreshLayout: FDSmartRefreshLayout, isEnableRefresh: Boolean) {
        refreshLayout.setEnableRefresh(isEnableRefresh)
    }
    @JvmStatic
    @BindingAdapter("isEnableLoadMore")
    fun isEnableLoadMore(refreshLayout: FDSmartRefreshLayout, isEnableRLoadMore: Boolean) {
        refreshLayout.isRefreshing
        refreshLayout.setEnableLoadMore(isEnableRLoadMore)
    }
    /**
     * Each call replaces the load-more listener with one that runs the bound lambda.
     */
    @JvmStatic
    @BindingAdapter("onLoadMoreListener")
    fun setOnLoadMoreListener(refreshLayout: FDSmartRefreshLayout, loadMore: () -> Unit) {
        refreshLayout.setOnLoadMoreListener { loadMore() }
    }
    @JvmStatic
    @BindingAdapter("noMoreData")
    fun setNoMoreData(refreshLayout: FDSmartRefreshLayout, noMoreData: Boolean) {
        refreshLayout.setNoMoreData(noMoreData)
    }
    @JvmStatic
    @BindingAdapter("setOnSeekBarChangeListener")
    fun setOnSeekBarChangeListener(seekBar: SeekBar, listener: SeekBar.OnSeekBarChangeListener?) {
        seekBar.setOnSeekBarChangeListener(listener)
    }
    @JvmStatic
    @BindingAdapter("isSelected")
    fun isSelected(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }
    /**
     * Each binding adds another watcher, and earlier ones stay attached.
     */
    @JvmStatic
    @BindingAdapter("addTextChangedListener")
    fun addTextChangedListener(view: EditText, watcher: TextWatcher) {
            view.addTextChangedListener(watcher)
    }

    @JvmStatic
    @BindingAdapter("setOnFocusChangeListener")
    fun setOnFocusChangeListener(view: EditText, listener: View.OnFocusChangeListener) {
        view.onFocusChangeListener = listener
    }
    /**
     * Works only for children of a ConstraintLayout, with a ratio string such as "16:9". Any other
     * parent, or a null ratio, is ignored. layout_constraintDimensionRatio below does the same.
     */
    @JvmStatic
    @BindingAdapter("constraintDimensionRatio")
    fun constraintDimensionRatio(view: View, ratio: String?) {
        ratio?.let {
            if (view.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = it
            }
        }
    }

    /**
     * A null drawable leaves the current background in place.
     */
    @JvmStatic
    @BindingAdapter("setBackgroundDrawable")
    fun setBackgroundDrawable(view: View, drawable: Drawable?) {
        drawable?.apply {
            view.background = this
        }
    }


    /**
     * All attributes are optional, and each absent one leaves the GradientDrawable default. A new
     * drawable is built on every call and replaces the whole background, so attributes from an
     * earlier binding do not carry over.
     */
    @JvmStatic
    @BindingAdapter(
        "drawable_shape_shape",
        "drawable_shape_size_width",
        "drawable_shape_size_height",
        "drawable_shape_corners_radius",
        "drawable_shape_corners_topLeftRadius",
        "drawable_shape_corners_topRightRadius",
        "drawable_shape_corners_bottomLeftRadius",
        "drawable_shape_corners_bottomRightRadius",
        "drawable_shape_solid_color",
        "drawable_shape_stroke_width",
        "drawable_shape_stroke_color",
        "drawable_shape_stroke_dashWidth",
        "drawable_shape_stroke_dashGap",
        "drawable_shape_gradient_angle",
        "drawable_shape_gradient_centerColor",
        "drawable_shape_gradient_centerX",
        "drawable_shape_gradient_centerY",
        "drawable_shape_gradient_startColor",
        "drawable_shape_gradient_endColor",
        "drawable_shape_gradient_gradientRadius",
        "drawable_shape_gradient_type",
        "drawable_shape_gradient_userLevel",
        requireAll = false
    )
    fun makeGradientDrawable(
        view: View,
        shapeType: Int?,//GradientDrawable.RECTANGLE
        sizeWidth: Int?,//shape=RECTANGLE  dp
        sizeHeight: Int?,//shape=RECTANGLE dp
        cornersRadius: Float?,
        cornersTopLeftRadius: Float?,
        cornersTopRightRadius: Float?,
        cornersBottomLeftRadius: Float?,
        cornersBottomRightRadius: Float?,
        solidColor: Int?,
        strokeWidth: Int?,//dp
        strokeColor: Int?,
        strokeDashWidth: Float?,//dp
        strokeDashGap: Float?,
        gradientAngle: Int?,//0~360
        gradientCenterColor: Int?,
        gradientCenterX: Float?,
        gradientCenterY: Float?,
        gradientStartColor: Int?,
        gradientEndColor: Int?,
        gradientGradientRadius: Float?,
        gradientType: Int?,//GradientDrawable.LINEAR_GRADIENT
        gradientUseLevel: Boolean?
    ) {
        val sp = GradientDrawable()
        shapeType?.let {
            // GradientDrawable shapes are 0..3 here; any other value falls back to RECTANGLE
            // rather than reaching the drawable.
            sp.shape = if (it in 0..3) it else GradientDrawable.RECTANGLE
        }
        //shape=RECTANGLE
        val width = sizeWidth ?: -1
        val height = sizeHeight ?: -1
        // A size is set only when at least one side is above zero. A missing side is sent to
        // setSize as -1, for example width 20 with no height gives setSize(dip2px(20), -1).
        if (width > 0 || height > 0) {
            val widthFinal = sizeWidth?.let {
                CommonUtil.dip2px(view.context, it)
            } ?: -1
            val heightFinal = sizeHeight?.let {
                CommonUtil.dip2px(view.context, it)
            } ?: -1
            sp.setSize(widthFinal, heightFinal)
        }

        //shape=RECTANGLE
        cornersRadius?.let {
            val finalCornersRadius = CommonUtil.dip2px(view.context, it).toFloat()
            sp.cornerRadius = finalCornersRadius
        }
        // Per-corner radii are used only when at least one given corner differs from
        // cornersRadius. For example, cornersRadius 8 with topRight 4 builds the array, and any
        // corner left out becomes 0.
        if ((
                    (cornersTopLeftRadius != null && cornersTopLeftRadius != cornersRadius) || (cornersTopRightRadius != null && cornersTopRightRadius != cornersRadius) ||
                            (cornersBottomLeftRadius != null && cornersBottomLeftRadius != cornersRadius) ||
                            (cornersBottomRightRadius != null && cornersBottomRightRadius != cornersRadius)
                    )
        ) {
            // GradientDrawable reads the radii in pairs in this order: top-left, top-right,
            // bottom-right, bottom-left. Each pair is the x and y radius. Setting this array
            // overrides the single corner radius set above.
            sp.cornerRadii = floatArrayOf(
                cornersTopLeftRadius ?: 0f,
                cornersTopLeftRadius ?: 0f,
                cornersTopRightRadius ?: 0f,
                cornersTopRightRadius ?: 0f,
                cornersBottomRightRadius ?: 0f,
                cornersBottomRightRadius ?: 0f,
                cornersBottomLeftRadius ?: 0f,
                cornersBottomLeftRadius ?: 0f
            )
        }

        solidColor?.let {
            sp.setColor(solidColor ?: R.color.color_transparent)
        }
        // The stroke is always set. Without strokeWidth the width is -1, and without a dash width
        // the dash is 0, which draws a solid line.
        val finalStrokeWidth: Int = strokeWidth?.let {
            CommonUtil.dip2px(view.context, it)
        } ?: -1
        // Without a stroke color, the stroke is transparent.
        val finalStrokeColor = strokeColor ?: Color.TRANSPARENT
        val finalStrokeDashWidth = strokeDashWidth?.let {
            CommonUtil.dip2px(view.context, it).toFloat()
        } ?: 0f
        val finalStrokeDashGap = strokeDashGap ?: 0f
        sp.setStroke(finalStrokeWidth, finalStrokeColor, finalStrokeDashWidth, finalStrokeDashGap)
        //gradient
        gradientType?.let {
            // Types 0 to 2 are accepted, and any other value falls back to LINEAR_GRADIENT.
            sp.gradientType = if (it in 0..2) it else GradientDrawable.LINEAR_GRADIENT
        }
        //gradient angle only applies to the linear type
        if ((gradientType == null || gradientType == 0) && gradientAngle != null) {
            // Only exact multiples of 45 choose a direction. For example 405 mod 360 is 45, which
            // gives BL_TR. A value of 0, any other angle, or a negative angle such as -90, whose
            // remainder stays -90, falls to LEFT_RIGHT.
            when ((gradientAngle % 360)) {
                45 -> {
                    sp.orientation = GradientDrawable.Orientation.BL_TR
                }
                90 -> {
                    sp.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                }
                135 -> {
                    sp.orientation = GradientDrawable.Orientation.BR_TL
                }
                180 -> {
                    sp.orientation = GradientDrawable.Orientation.RIGHT_LEFT
                }
                225 -> {
                    sp.orientation = GradientDrawable.Orientation.TR_BL
                }
                270 -> {
                    sp.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                }
                315 -> {
                    sp.orientation = GradientDrawable.Orientation.TL_BR
                }
                else -> {
                    sp.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                }
            }
        }
        //gradient
        if (gradientStartColor != null && gradientEndColor != null) {
            // Colours are applied only when both start and end are given. A centre colour is then
            // added as the middle stop.
            if (gradientCenterColor != null) {
                sp.colors = intArrayOf(
                    gradientStartColor,
                    gradientCenterColor,
                    gradientEndColor
                )
            } else {
                sp.colors = intArrayOf(gradientStartColor, gradientEndColor)
            }
        }
        //gradient
        if (gradientCenterX != null && gradientCenterY != null) {
            // The centre is applied only when both coordinates are given.
            sp.setGradientCenter(gradientCenterX, gradientCenterY)
        }
        gradientGradientRadius?.let {
            sp.gradientRadius = it
        }
        gradientUseLevel?.let {
            sp.useLevel = it
        }
        // Assigned last, so the view only ever sees the fully configured drawable.
        view.background = sp
    }

    @JvmStatic
    @BindingAdapter("layout_constraintDimensionRatio")
    fun layout_constraintDimensionRatio(view: View, ratio: String?) {
        ratio?.let {
            if (view.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = it
            }
        }
    }

    /**
     * The drawable at index 0 of the relative compound drawables is the start drawable. If there
     * is none, nothing happens. Because both attributes are optional Floats, an absent one arrives
     * as 0, which gives that side a size of 0.
     */
    @JvmStatic
    @BindingAdapter(
        "drawableStartWidth",
        "drawableStartHeight",
        requireAll = false
    )
    fun setDrawableStartSize(view: TextView, width: Float, height: Float) {
        val compoundDrawables = view.compoundDrawablesRelative
        compoundDrawables[0]?.apply {
            setBounds(
                0,
                0,
                CommonUtil.dip2px(view.context, width),
                CommonUtil.dip2px(view.context, height)
            )
        }
    }

    /**
     * The content string is converted by CommonUtil.fromHtml and shown as the text.
     */
    @JvmStatic
    @BindingAdapter("html")
    fun setHtml(view: TextView, content: String) {
        view.text = CommonUtil.fromHtml(content)
    }

    /**
     * Has no isActive or null check, so the path goes to PictureUtil.displayAvatar exactly as
     * bound.
     */
    @JvmStatic
    @BindingAdapter("displayAvatar")
    fun displayAvatar(view: ImageView, path: String?) {
        PictureUtil.displayAvatar(view.context,path,view)
    }

}
