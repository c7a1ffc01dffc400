package com.prirevik.fd.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prirevik.fd.R
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.utils.ActivityUtil

/**
 * The app's title bar (root of include_native_title_bar): back/menu icon on the start side, a
 * title text or title image in the middle (or the search box), and on the end side a text button,
 * an image button or the cart icon with its count badge. The views come from the layout; one that
 * the layout lacks is created and added so every setter works.
 */
class UiSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private fun <T : View> child(id: Int, create: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        (findViewById<View>(id) as? T)?.let { return it }
        return create().also {
            it.id = id
            it.visibility = View.GONE
            addView(it, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    /** The back / menu icon on the start side. */
    val menuImageView: ImageView by lazy {
        child<ImageView>(R.id.menu) { RtlImageView(context) }.also { it.visibility = View.VISIBLE }
    }
    private val titleView: TextView by lazy { child<TextView>(R.id.title) { TextView(context) } }
    val titleImage: ImageView by lazy { child<ImageView>(R.id.title_img) { ImageView(context) } }
    val rightTextView: TextView by lazy { child<TextView>(R.id.righttext) { TextView(context) } }
    private val rightImageView: ImageView by lazy { child<ImageView>(R.id.right_img) { ImageView(context) } }
    private val cartImageView: ImageView by lazy { child<ImageView>(R.id.uiSearchBar_cart_img) { ImageView(context) } }
    private val cartCountView: TextView by lazy { child<TextView>(R.id.uiSearchBar_cart_goods_count) { TextView(context) } }
    private val searchContainer: View? get() = findViewById(R.id.icet_search_container)
    private val searchEditText: EditText? get() = findViewById<View>(R.id.icet_search) as? EditText

    /** The title text; setting it shows the title in place of the search box. */
    var title: CharSequence?
        get() = titleView.text
        set(value) = setTitle(value?.toString())

    fun setTitle(title: String?) {
        searchContainer?.visibility = View.GONE
        titleImage.visibility = View.GONE
        titleView.visibility = View.VISIBLE
        titleView.text = title ?: ""
    }

    /** Title without the search box (the search box is hidden, nothing else changes). */
    fun setTitleNoIcet(title: String?) {
        searchContainer?.visibility = View.GONE
        searchEditText?.visibility = View.GONE
        titleView.visibility = View.VISIBLE
        titleView.text = title ?: ""
    }

    fun setTitleTextSize(sizeSp: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    fun setTitleTextColor(color: Int) {
        titleView.setTextColor(color)
    }

    /** Shows the title image in place of the title text. */
    fun showTitleImage() {
        titleView.visibility = View.GONE
        titleImage.visibility = View.VISIBLE
    }

    /** Until a page sets its own listener, the back icon closes the page as TitleBarClick does (with its back events). */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<View>(R.id.menu)?.setOnClickListener { findActivity(context)?.let { TitleBarClick().finishClick(it) } }
    }

    fun setMenuClickListener(listener: View.OnClickListener?) {
        menuImageView.visibility = View.VISIBLE
        menuImageView.setOnClickListener(listener)
        (findViewById<View>(R.id.leftcontainer))?.setOnClickListener(listener)
    }

    fun setRightText(text: String?) {
        rightTextView.text = text ?: ""
        rightTextView.visibility = View.VISIBLE
    }

    fun setRightText(text: String?, listener: View.OnClickListener?) {
        setRightText(text)
        rightTextView.setOnClickListener(listener)
    }

    fun setRightTextVisibility(visible: Boolean) {
        rightTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** An end-side image button; [visible] false hides it. */
    fun setRightImageResourceId(resId: Int, visible: Boolean, listener: View.OnClickListener?) {
        rightImageView.setImageResource(resId)
        rightImageView.visibility = if (visible) View.VISIBLE else View.GONE
        rightImageView.setOnClickListener(listener)
    }

    /**
     * As above, with a background colour resource behind the image and [showCart] choosing whether
     * the cart icon stays shown beside it.
     */
    fun setRightImageResourceId(resId: Int, visible: Boolean, bgColorRes: Int, showCart: Boolean, listener: View.OnClickListener?) {
        setRightImageResourceId(resId, visible, listener)
        rightImageView.setBackgroundColor(ContextCompat.getColor(context, bgColorRes))
        if (!showCart) {
            cartImageView.visibility = View.GONE
            cartCountView.visibility = View.GONE
        }
    }

    fun getmCart_img(): ImageView = cartImageView

    /** Shows the cart icon; a tap opens the cart. */
    fun setCartAmount() {
        setCartAmount(null)
    }

    /** Shows the cart icon; a tap runs [listener] (the callers' tracking), then opens the cart. */
    fun setCartAmount(listener: View.OnClickListener?) {
        cartImageView.visibility = View.VISIBLE
        cartImageView.setOnClickListener { v ->
            listener?.onClick(v)
            val activity = findActivity(context)
            if (activity != null) {
                ActivityUtil.toCartActivity(activity, "")
            }
        }
    }

    /** Shows the number of goods in the bag on the cart badge; 0 or less hides the badge. */
    fun setCartAmount(amount: Int) {
        cartImageView.visibility = View.VISIBLE
        if (amount > 0) {
            cartCountView.visibility = View.VISIBLE
            cartCountView.text = if (amount > 99) "99+" else amount.toString()
        } else {
            cartCountView.visibility = View.GONE
        }
    }

    /** [listener] gets the search box's focus changes (after the box's own handling). */
    fun setFocusChangeListener(listener: (Boolean) -> Unit) {
        val et = searchEditText ?: return
        val previous = et.onFocusChangeListener
        et.setOnFocusChangeListener { v, hasFocus ->
            previous?.onFocusChange(v, hasFocus)
            listener(hasFocus)
        }
    }

    fun clearSearchFocus() {
        val et = searchEditText ?: return
        et.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(et.windowToken, 0)
    }

    private fun findActivity(ctx: Context?): Activity? {
        var c = ctx
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
