/*
 * Kotlin extension helpers for Android views. They size views from dimension ids, screen width or
 * "width_height" ratio strings, and apply color strings, typefaces and text auto-sizing. Other
 * helpers run show and hide animations that leave a hidden view GONE, play a curved fly-to-cart
 * animation, and bind text views to app-style and bag-count LiveData under the hosting lifecycle
 * owner. The sizing helpers share one pattern: they cast layoutParams to MarginLayoutParams, which
 * throws for any other params type, and they write the params back only when width or height
 * actually changes. The color helpers share another: they parse with Color.parseColor and catch
 * the exception, so a bad string leaves the view unchanged.
 */
package com.prirevik.fd.extensions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseActivity
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.SingleClickListener
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.FilterSortBeanWrapper
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.FontManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KDrawableHelper
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The lambda is wrapped in SingleClickListener, whose callback view is nullable here; `it!!`
 * throws if that listener ever passes null.
 */
fun View.singleClick(l: (view: View) -> Unit) {
    val click: SingleClickListener = SingleClickListener {
        l(it!!)
    }
    this.setOnClickListener(click)
}

/**
 * When isId is true, positive values are dimension resource ids turned into pixels, while values
 * of zero or less pass through, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) still work. When isId
 * is false, both values are used as raw pixels.
 */
fun ImageView.resize(heiId: Int, wId: Int, isId: Boolean = true) {
    val params =
        this.layoutParams as ViewGroup.MarginLayoutParams
    var hei = heiId
    var w = wId
    if (isId) {
        if (hei > 0) hei = CommonUtil.getDimension(hei).toInt()
        if (w > 0) w = CommonUtil.getDimension(w).toInt()
    }
    // Assigning layoutParams requests a new layout pass, so it happens only when a size differs.
    if (hei != params.height || w != params.width) {
        params.width = w
        params.height = hei
        this.layoutParams = params
    }
}

/**
 * The width always becomes the full screen width and the height is that width times percent; for
 * example, a 1080px screen with percent 0.5 gives 1080x540.
 */
fun View.resize(percent: Float) {
    val w = KUIUtils.screenW
    val h = (w * percent).toInt()
    val params =
        this.layoutParams as ViewGroup.MarginLayoutParams
    if (params.width != w || params.height != h) {
        params.width = w
        params.height = h
        this.layoutParams = params
    }
}

/**
 * size is "width_height", for example "750_1000"; the height keeps that ratio for the given width,
 * so w=540 gives 540*(1000/750)=720. A string without "_" or with non-numeric parts throws.
 */
fun ImageView.resize(w: Int, size: String) {
    val list = size.split("_")
    val width = list[0].toFloat()
    val height = list[1].toFloat()
    val params =
        this.layoutParams as ViewGroup.MarginLayoutParams
    val h = (w * (height / width)).toInt()
    if (params.width != w || params.height != h) {
        params.width = w
        params.height = h
        this.layoutParams = params
    }
}
/**
 * This keeps the given height and derives the width from the ratio; "750_1000" with height 600
 * gives 750*600/1000=450. Without "_" it does nothing. height2 is the ratio's height, while height
 * is the target.
 */
fun ImageView.resizeReferByHeight(height: Int, size: String){
    if (size.contains("_")) {
        val list = size.split("_")
        val width = list[0].toFloat()
        val height2 = list[1].toFloat()
        val params =
            this.layoutParams as ViewGroup.MarginLayoutParams
        val w = (width * height / height2).toInt()
        if (params.width != w || params.height != height) {
            params.width = w
            params.height = height
            this.layoutParams = params
        }
    }
}


/**
 * This is the same ratio sizing as ImageView.resize(w, size), applied to a LinearLayout.
 */
fun LinearLayout.resize(w: Int, size: String) {
    val list = size.split("_")
    val width = list[0].toFloat()
    val height = list[1].toFloat()
    val params =
        this.layoutParams as ViewGroup.MarginLayoutParams
    val h = (w * (height / width)).toInt()
    if (params.width != w || params.height != h) {
        params.width = w
        params.height = h
        this.layoutParams = params
    }
}

/**
 * The first argument of resize is the height, so shoes get px_480 square and other goods get
 * height px_657 by width px_480. goods.refreshStatus() runs after either branch.
 */
fun ImageView.resize(goods: Goods, isResizeByShoe: Boolean = true) {
    if (goods.isShoe && isResizeByShoe) {
        resize(R.dimen.px_480,R.dimen.px_480)
    } else {
        resize(R.dimen.px_657,R.dimen.px_480)
    }
    goods.refreshStatus()
}

/**
 * This adds a decoration that sets start and end margins on grid items instead of filling outRect.
 * headCount is the index of the first adapter item whose view type satisfies f, and items are
 * counted into columns from that index.
 */
fun RecyclerView.setItemOffsets(edgeId:Int, midId:Int, f:(Int)->Boolean) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        // Both dimensions are read once, when the decoration is created.
        var mid = resources.getDimensionPixelSize(midId)
        var edge = resources.getDimensionPixelSize(edgeId)
        var headCount = -1
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // This is the RecyclerView's own adapter. headCount is recomputed on every call, and
            // only for BaseMultiTypeAdp; otherwise it stays -1 and no margins are touched. It is
            // also -1 when no item matches.
            val adapter = adapter
            if( adapter is BaseMultiTypeAdp
            ){
                headCount = adapter.mDataList?.indexOfFirst {
                    f(it.mViewType)
                }?:-1
            }
            if (headCount >= 0) {
                if (parent.layoutManager is GridLayoutManager) {
                    val manager = parent.layoutManager as GridLayoutManager
                    val itemPos = parent.getChildAdapterPosition(view)
                    if (itemPos >= 0) {
                        // Only single-span items get margins, so full-width header rows spanning
                        // several columns keep theirs.
                        val isSpan =
                            manager.spanSizeLookup.getSpanSize(itemPos) == 1
                        if (isSpan) {
                            val params =
                                view.layoutParams as ViewGroup.MarginLayoutParams
                            // The column is counted from the first matching item. For example,
                            // with headCount 2 and spanCount 2, item 2 gives headIndex 0: edge at
                            // start and mid/2 at end. Item 3 gives the reverse, so two columns
                            // share a mid gap between them.
                            val headIndex = itemPos - headCount
                            if (headIndex%manager.spanCount ==0) {
                                params.marginStart = edge
                                params.marginEnd = mid / 2
                            } else {
                                params.marginStart = mid / 2
                                params.marginEnd = edge
                            }
                        }
                    }
                }
            }
        }
    })
}

/**
 * Compound drawables are cleared unless the bean param is "orderby4" or "orderby3". A null wrapper
 * leaves them as they are.
 */
fun TextView.setDrawable(wrapper: FilterSortBeanWrapper?){
    if(wrapper != null){
        val param = wrapper.bean?.param
        wrapper.isSelected
        if (param != "orderby4" && param != "orderby3") {
            setCompoundDrawables(null, null, null, null)
        }
    }
}

/**
 * null is ignored. One fixed marker value selects the multi-color drawable instead of being
 * parsed, and an unparsable string is logged while the background stays unchanged.
 */
fun View.setStrBackgroundColor(value:String?) {
    L.v("setBackgroundColor $value")
    if (value != null) {
        try {
            if (value == "#######") {
                setBackgroundResource(R.drawable.filter_color_multi_color)
            } else {
                val parseColor = Color.parseColor(value)
                L.v("setTextColor $value scess")
                setBackgroundColor(parseColor)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            L.v("setBackgroundColor error")
        }
    }
}

fun View.translationX(isShow:Boolean,duration:Long){
    if(isShow){
        translationXShow(duration)
    }else{
        translationXHide(duration)
    }
}

/**
 * The view slides in from one width to the right; if it has not been laid out yet, the width is 0
 * and it just appears.
 */
fun View.translationXShow(duration:Long){
    visibility = View.VISIBLE
    ObjectAnimator.ofFloat(this, "translationX", this.width.toFloat(), 0f).setDuration(duration)
        .start()
}

/**
 * The view slides out by its own width and then becomes GONE, so it no longer takes layout space.
 * Android calls onAnimationEnd after onAnimationCancel too, so a cancel sets GONE twice.
 */
fun View.translationXHide(duration:Long){
    ObjectAnimator.ofFloat(this, "translationX", 0f, this.width.toFloat()).run {
        this.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator) {}
        })
        setDuration(duration)
    }.start()
}

/**
 * Inside run, pivotX and pivotY resolve to the View, not the animator. A top pivot makes the view
 * grow downward from its top edge; run returns the animator so it can be started.
 */
fun View.scaleShow(duration:Long){
    visibility = View.VISIBLE
    ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f).setDuration(duration).run {
        pivotX = 0f
        pivotY = 0f
        this
    }.start()
}

/**
 * This is the reverse of scaleShow: it collapses toward the top edge, then sets GONE on end or
 * cancel.
 */
fun View.scaleHide(duration:Long){
    pivotX = 0f
    pivotY = 0f
    ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f).run {
        this.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator) {}
        })
        setDuration(duration)
    }.start()
}

/**
 * null or blank is skipped; an unparsable color is logged and the text color stays unchanged.
 */
fun TextView.setStrColor(value: String?) {

    if(value.isNullOrBlank())return
    try {
        setTextColor(Color.parseColor(value))
    } catch (e: Exception) {
        e.printStackTrace()
        L.e("setStrColor",e)
    }
}

/**
 * This follows the same rules as setStrColor, but for the hint color.
 */
fun TextView.setHintStrColor(value: String?) {
    L.d("setHintStrColor $value")
    if(value.isNullOrBlank())return
    try {
        setHintTextColor(Color.parseColor(value))
    } catch (e: Exception) {
        e.printStackTrace()
        L.e("setHintStrColor error",e)
    }
}

/**
 * This observes only when the view's context is itself a LifecycleOwner, and each call registers
 * another observer. status picks color_active or color, and a null style or navigation is ignored.
 */
fun TextView.setAppStyleNavigationColor(status:Boolean){
    val ctx = context
    if(ctx is LifecycleOwner){
        val data = AppStyleManager.get().loadAppStyle()
        data.observe(ctx){appStyle->
            appStyle?.navigation?.run {
                if(status){
                    this@setAppStyleNavigationColor.setStrColor(color_active)
                }else{
                    this@setAppStyleNavigationColor.setStrColor(color)
                }
            }
        }
    }

}

/**
 * The owner comes from getActivity(context) rather than from the raw context.
 */
fun TextView.setAppStyleNavigationColor(){
    val ctx = getActivity(context)
    if(ctx is LifecycleOwner){
        AppStyleManager.get().loadAppStyle().observe(ctx) { appStyle ->
            appStyle?.navigation?.let {
                this@setAppStyleNavigationColor.setStrColor(it.color)
            }
        }
    }

}

/**
 * This applies only color_active, and only when it is non-null.
 */
fun TextView.setAppStyleNavigationActiveColor(){
    val ctx = context
    if(ctx is LifecycleOwner){
        val data = AppStyleManager.get().loadAppStyle()
        data.observe(ctx){appStyle->
            appStyle?.navigation?.run{
                color_active?.let { this@setAppStyleNavigationActiveColor.setStrColor(it) }
            }
        }
    }

}
/**
 * Loading and setting the background are left to PictureUtil.loadBackgroundImmediate.
 */
fun TextView.setBackGroundWithUrl(picture:String){
    L.v("View setBackGroundWithUrl start")
    if(context == null)return
    PictureUtil.loadBackgroundImmediate(context,picture,this)

}

/**
 * An explicit drawable takes precedence over the current one. The tinted result replaces the
 * image, and a bad color string leaves it untouched.
 */
fun ImageView.setImageColorWithDrawable(color:String,drawable:Drawable?=null){
    val d = drawable?: this.drawable
    if(d != null){
        try {
            this.setImageDrawable(KDrawableHelper.tintDrawable(d,Color.parseColor(color)))
        }catch (e:Exception){ e.printStackTrace() }
    }
}

/**
 * The count is capped for display: null shows "0" and 150 shows "99". The badge is made visible on
 * every update, including a count of 0.
 */
fun TextView.refreshCartCount(){
    if(getActivity(context) is LifecycleOwner){
        val data = BagManager.get().loadBagCount()
        data.observe(getActivity(context) as LifecycleOwner){
            val t = (if((it ?: 0) > 99) 99 else it ?: 0).toString()
            text = t
            if(visibility != View.VISIBLE){
                visibility = View.VISIBLE
            }
        }
    }

}

/**
 * Text that is not an integer shows "0"; "120" shows "99" and "7" shows "7".
 */
fun TextView.refreshCartCount(data: String){
    val t = (if((data.toIntOrNull() ?: 0) > 99) 99 else data.toIntOrNull() ?: 0).toString()
    text = t
    if(visibility != View.VISIBLE){
        visibility = View.VISIBLE
    }
}

/**
 * The view is shown with the loaded image, then flies along a curve while rotating and shrinking.
 * It ends GONE, and f runs from both the end and the cancel callbacks.
 */
fun ImageView.showAddShopCarAnim(url:String,cartType:CartType,f:()->Unit){
    this.visibility = View.VISIBLE
    PictureUtil.loadImageDefault(context, UrlUtil.refactorUrl(url),R.drawable.flash_sale_default, this)
    // The start point is fixed by screen size, y = screenH - 440dp; for example, a 2000px screen
    // at density 3 gives y = 680. x is 15dp, or screenW - 105dp in RTL.
    var endPosY: Int = KUIUtils.screenH - KUIUtils.dp2px(440f)
    val defaultEndX = KUIUtils.dp2px(15f)
    var endPosX = if (CommonUtil.isRtl(context)) KUIUtils.screenW - KUIUtils.dp2px(105f) else defaultEndX
    val startPoint = Point(endPosX, endPosY)
    val controlPoint: Point
    val endPoint: Point
    // RTL targets mirror LTR: HOME is at 30% of the width instead of 70%, and GOODSDETAIL is
    // measured from the right edge. For targets near the bottom, the control point sits 150px
    // above the start; for TOP, 150px below, so the arc bows away from the target side.
    if (CommonUtil.isRtl(context)) {
        when (cartType) {
            CartType.HOME -> {
                endPosY = KUIUtils.screenH - KUIUtils.dp2px(48f)
                endPosX = (KUIUtils.screenW * 0.3f - KUIUtils.dp2px(24f)).toInt()
                endPoint = Point(endPosX, endPosY)
                controlPoint =
                    Point((startPoint.x + endPoint.x) / 2, startPoint.y - 150)
            }
            CartType.GOODSDETAIL -> {
                endPosY = KUIUtils.screenH - KUIUtils.dp2px(48f)
                endPosX = (KUIUtils.screenW - context.resources.getDimension(R.dimen.px_360)).toInt()
                endPoint = Point(endPosX, endPosY)
                controlPoint =
                    Point(endPoint.x, startPoint.y - 150)
            }
            CartType.TOP -> {
                val defaultEndPosX = KUIUtils.dp2px(30f)
                endPoint = Point(defaultEndPosX, 0)
                controlPoint =
                    Point((startPoint.x + endPoint.x) / 2, startPoint.y + 150)
            }
        }
    } else {
        when (cartType) {
            // For example, with screenW 1080 at density 3 the target x is 756-72=684. With start x
            // 45, the control x is (45+684)/2=364.
            CartType.HOME -> {
                endPosY = KUIUtils.screenH - KUIUtils.dp2px(48f)
                endPosX = (KUIUtils.screenW * 0.7f - KUIUtils.dp2px(24f)).toInt()
                endPoint = Point(endPosX, endPosY)
                controlPoint =
                    Point((startPoint.x + endPoint.x) / 2, startPoint.y - 150)
            }
            CartType.GOODSDETAIL -> {
                endPosY = KUIUtils.screenH - KUIUtils.dp2px(48f)
                endPosX = (context.resources.getDimension(R.dimen.px_360) / 4).toInt()
                endPoint = Point(endPosX, endPosY)
                controlPoint =
                    Point(endPoint.x, startPoint.y - 150)
            }
            CartType.TOP -> {
                endPosX = (KUIUtils.screenW - KUIUtils.dp2px(80f))
                endPoint = Point(endPosX, 0)
                controlPoint =
                    Point((startPoint.x + endPoint.x) / 2, startPoint.y + 150)
            }
        }
    }
    // moves the view from the start point to the end point along a curve shaped by the control point
    val mPathAnimator =
        ValueAnimator.ofObject(
            MyTypeEvaluator(controlPoint),
            startPoint,
            endPoint
        )

    // Each frame places the view's absolute x and y at the evaluated point, not a translation.
    mPathAnimator.addUpdateListener { animation ->
        val point: Point = animation.animatedValue as Point
        x = point.x.toFloat()
        y = point.y.toFloat()
    }

    // 0 to 720 degrees is two full turns, while scaleX and scaleY shrink the view to nothing over
    // the same time.
    var mRotate = ObjectAnimator.ofFloat(this, "rotation", 0f, 720f)
    var mSX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f)
    var mSY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f)
    val animators = ArrayList<Animator>()
    animators.add(mRotate)
    animators.add(mPathAnimator)
    animators.add(mSX)
    animators.add(mSY)
    // Setting the set's duration and interpolator overrides those of its children. All four
    // animators therefore run together for 700ms and speed up toward the end.
    val mSet = AnimatorSet()
    mSet.playTogether(animators)
    mSet.duration = 700
    mSet.interpolator = FastOutLinearInInterpolator()
    mSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationEnd(animation: Animator?) {
            visibility = View.GONE
            L.v("showAddShopCarAnim onAnimationEnd")
            f()
        }

        override fun onAnimationCancel(animation: Animator?) {
            visibility = View.GONE
            L.v("showAddShopCarAnim onAnimationCancel")
            f()
        }

        override fun onAnimationStart(animation: Animator?) {

        }
    })
    mSet.start()
}

fun Context.noDataLayout(): View?{
    val root:View? = null
    when (this) {
        is BaseActivity -> {

        }
        is BaseUI<*> -> {

        }
        else -> {

        }
    }

    return root
}

/**
 * "</br>" is replaced with "<br/>", so "a</br>b" becomes "a<br/>b"; without a match the same
 * string is returned.
 */
fun String.convertHtml(): String {
    return if (this.contains("</br>")) this.replace("</br>", "<br/>") else this
}


/**
 * Only the footer and load-more behaviour of the layout is set here; the footer trigger rate is
 * 0.1.
 */
fun SmartRefreshLayout.init() {

    setEnableLoadMoreWhenContentNotFull(true)
    setEnableAutoLoadMore(true)
    setEnableFooterTranslationContent(true)
    setEnableFooterFollowWhenLoadFinished(false)
    setFooterTriggerRate(0.1f)
}

/**
 * Both sizes are dimension resource ids. Auto-size goes from small up to normal in px_2 steps. The
 * guard skips setup when normal is not larger than small or the step is 0, which would make
 * TextViewCompat throw.
 */
fun TextView.setAutofixTextSize(normalSize: Int, smallSize: Int) {
    val normalSize1 = CommonUtil.getDimension(normalSize).toInt()
    val smallSize1 = CommonUtil.getDimension(smallSize).toInt()
    val step = CommonUtil.getDimension(R.dimen.px_2).toInt()
    if (normalSize1 > smallSize1 && step > 0) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this, smallSize1, normalSize1, step, TypedValue.COMPLEX_UNIT_PX)
    }
}

/**
 * Here the sizes are dp values converted with dip2px, and the guard is the same as in the Int
 * version.
 */
fun TextView.setAutofixTextSize(normalSize: Float, smallSize: Float) {
    val normalSize1 = CommonUtil.dip2px(context, normalSize)
    val smallSize1 = CommonUtil.dip2px(context, smallSize)
    val step = CommonUtil.getDimension(R.dimen.px_2).toInt()
    if (normalSize1 > smallSize1 && step > 0) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this, smallSize1, normalSize1, step, TypedValue.COMPLEX_UNIT_PX)
    }
}

/**
 * The size shrinks 2px at a time until the text fits maxWidth or drops to 1px or less. For
 * example, text measuring 300px at 40px with maxWidth 250 tries 38, 36 and so on. The size never
 * grows, so a second call starts from the already shrunk size.
 */
fun TextView.setAutofixTextSize(maxWidth: Int, fitStr: String?) {
    if (fitStr != null) {
        var textPixWidth = paint.measureText(fitStr)
        var fitTextSize = textSize
        while (textPixWidth > maxWidth) {
            fitTextSize -= 2
            // The size that triggers the break is still applied below; starting at 5px gives 3,
            // then 1, and 1 is set.
            if (fitTextSize <= 1) break
            paint.textSize = fitTextSize
            textPixWidth = paint.measureText(fitStr)
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextSize)
    }
}

/**
 * Only on API 24 exactly, the popup is placed under the anchor's screen position with
 * showAtLocation; that branch ignores both offsets. Elsewhere, null offsets default to 0.
 */
fun PopupWindow.showAsDropDownAdaptation(v: View, offsetX: Int? = null, offsetY: Int? = null) {
    val currentapiVersion = Build.VERSION.SDK_INT;
    when {
        currentapiVersion != Build.VERSION_CODES.N -> {
            this.showAsDropDown(v, offsetX ?: 0, offsetY ?: 0)
        }
        else -> {
            //7.0 style dropdown
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            this.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] + v.height)
        }
    }
}


/**
 * At least one child must be attached, since the first and last children are read unchecked. A
 * position outside the attached range uses smoothScrollToPosition. A visible one scrolls by its
 * child's left edge; for example, first position 10 and target 12 use child 2.
 */
fun RecyclerView.smoothMoveXToPosition(position: Int) {
    val firstChildPos = getChildLayoutPosition(getChildAt(0))
    val count = childCount;
    val lastChildPos = getChildLayoutPosition(getChildAt(count - 1))
    when {
        position < firstChildPos -> {
            smoothScrollToPosition(position);
        }
        position > lastChildPos -> {
            smoothScrollToPosition(position);
        }
        else -> {
            val temp = position - firstChildPos;
            if (temp >= 0 && temp <= this.childCount-1) {
                var offset = getChildAt(temp);
                smoothScrollBy(offset.left, 0);
            }
        }
    }
}

fun View.isVisible():Boolean = visibility == View.VISIBLE

/**
 * Visibility is written only when it changes.
 */
fun View.setVisibilityOnce(visible: Int){
    if(visibility != visible)visibility = visible
}

/**
 * Hiding uses GONE, not INVISIBLE.
 */
fun View.visible(show:Boolean){
    if(show){
        if (visibility != View.VISIBLE)visibility = View.VISIBLE
    }else{
        if (visibility != View.GONE)visibility = View.GONE
    }
}

/**
 * If FontManager returns null for the path, the current typeface is kept.
 */
fun TextView.setTypeface(path:String){
    val d = FontManager.get().getTypeface(path)
    if(d != null){
        typeface = d
    }
}

/**
 * All paint flags are replaced. true sets strike-through plus anti-alias, while false sets 0,
 * which also clears anti-alias and any other flag.
 */
fun TextView.textThruText(isThru:Boolean){
    this.paint.flags =if(isThru) Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG else 0
}

/**
 * null or empty hides the view and leaves the old text in place; otherwise the view is shown and
 * the text is set.
 */
fun TextView.setVisibilityText(str:String?){
    if(str.isNullOrEmpty()){
        this.setVisibilityOnce(View.GONE)
    }else{
        setVisibilityOnce(View.VISIBLE)
        this.text = str
    }
}

// Argument forms of the extensions above, for callers that pass the receiver as the first argument
// (the way Java calls them).
@JvmName("visibleOf")
fun visible(view: View, show: Boolean) = view.visible(show)

/**
 * Each extension already compiles to a static method with the same JVM signature as its wrapper,
 * so the JvmName is needed to avoid a declaration clash.
 */
@JvmName("setTypefaceOf")
fun setTypeface(textView: TextView, path: String) = textView.setTypeface(path)
