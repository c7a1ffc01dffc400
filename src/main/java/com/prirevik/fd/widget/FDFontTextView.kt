/*
 * A TextView that sets its typeface from two layout attributes and then tunes line spacing by text
 * size. The one- and two-argument constructors chain into the three-argument one, so init always
 * runs once. Init reads the requested font path, passes it through fontCompat so it becomes one of
 * the paths in defaultFontList, and loads it through FontManager. If FontManager returns no
 * typeface, the inherited one stays in place. After inflation, setTextFont can swap the font only
 * while useDefaultFont is false.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.prirevik.fd.R
import com.prirevik.fd.manager.FontManager

class FDFontTextView : AppCompatTextView {

    private val defaultFontPath = "font/montserrat_regular.ttf"

    /**
     * Nullable; setTextFont treats null like true and ignores the call.
     */
    private var useDefaultFont: Boolean? = true

    private var useFontPath = "font/montserrat_regular.ttf"

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FDFontTextView)
            // A missing attribute falls back to the regular font, and fontCompat then maps any
            // path outside defaultFontList; for example, font/gothicb.ttf becomes
            // font/montserrat_bold.ttf.
            useFontPath = typedArray.getString(R.styleable.FDFontTextView_fontPath) ?: defaultFontPath
            useFontPath = fontCompat(useFontPath)
            useDefaultFont = typedArray.getBoolean(R.styleable.FDFontTextView_useDefaultFont, true)
            typedArray.recycle()
            if (useDefaultFont == true) {
                if (isSupportFont(useFontPath)) {
                    FontManager.get().getTypeface(useFontPath)?.let {
                        typeface = it
                    }
                } else {
                    FontManager.get().getTypeface(defaultFontPath)?.let {
                        typeface = it
                    }
                }
            } else {
                if (!TextUtils.isEmpty(useFontPath)) {
                    FontManager.get().getTypeface(useFontPath)?.let {
                        typeface = it
                    }
                } else {
                    FontManager.get().getTypeface(defaultFontPath)?.let {
                        typeface = it
                    }
                }
            }
        }

        // lineHeight and textSize are both in pixels. Half of a positive gap is subtracted from
        // the step chosen below, but a negative gap is kept whole. Example: textSize 30 and
        // lineHeight 40 give padding 5, so the extra spacing is 6 - 5 = 1.
        var padding = lineHeight - textSize
        if (padding > 0) {
            padding /= 2
        }

        if (textSize >= 42f) {
            setLineSpacing(9f - padding, 1f)
        } else if (textSize < 42f && textSize >= 24f) {
            setLineSpacing(6f - padding, 1f)
        } else {
            setLineSpacing(3f - padding, 1f)
        }
    }

    private fun isSupportFont(fontPath: String): Boolean {
        val it = defaultFontList ?: return false
        return it.contains(fontPath)
    }

    fun setTextFont(fontPath: String) {
        // Returns for true and for null, so only an explicit false lets the call change the
        // typeface.
        if (useDefaultFont != false) {
            return
        }
        FontManager.get().getTypeface(fontPath)?.let {
            typeface = it
        }
    }

    fun setUseDefaultFont(useDefaultFont: Boolean? = true) {
        this.useDefaultFont = useDefaultFont
    }

    /**
     * Paths already in defaultFontList pass unchanged; the listed names map to semi-bold or bold,
     * and every other path maps to the regular font.
     */
    private fun fontCompat(fontPath: String): String {
        if (isSupportFont(fontPath)) {
            return fontPath
        }
        return when (fontPath) {
            "font/arial.ttf",
            "font/din-regular.otf" -> {
                defaultFontPath
            }
            "font/arialbd.ttf" -> {
                "font/montserrat_semi_bold.ttf"
            }
            "font/gothicb.ttf" -> {
                "font/montserrat_bold.ttf"
            }
            "font/din-alternate-bold.ttf" -> {
                "font/montserrat_semi_bold.ttf"
            }
            "font/din-medium.ttf" -> {
                defaultFontPath
            }
            "font/din-bold.otf" -> {
                "font/montserrat_semi_bold.ttf"
            }
            "font/din-alternate.otf" -> {
                defaultFontPath
            }
            else -> {
                defaultFontPath
            }
        }
    }

    companion object {

        //只能使用以下三种字体
        val defaultFontList = ArrayList<String>().apply {
            add("font/montserrat_regular.ttf")
            add("font/montserrat_bold.ttf")
            add("font/montserrat_semi_bold.ttf")
        }
    }
}
