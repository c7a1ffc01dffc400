/*
 * Cycles through a list of strings, showing the next one with in and out animations every 3
 * seconds while the view is attached to a window. A Timer thread posts message 1 to a Handler,
 * which calls updateTextSwitcher on the Handler's thread only when there are at least two strings.
 * Attaching starts the timer and detaching releases it along with any queued message. Each child
 * is an FDFontTextView built by makeView from the XML size, colour, style and font attributes.
 * currentIndex is shared by setTextList and the timer path.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.ViewSwitcher

import com.prirevik.fd.R

import java.util.Timer
import java.util.TimerTask

class TextSwitcherTextView : TextSwitcher, ViewSwitcher.ViewFactory {
    /**
     * Size in pixels; the default 10 passes through applyDimension unchanged because the unit is
     * already pixels.
     */
    private var mTextSize = 10F
    private var mTextColor = Color.BLACK
    private var mTextStyle = 0
    private var mTypefacePath: String? = null

    private var currentIndex = 0
    private var mTimer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Bound to the looper of the constructing thread, which is where the timer's messages are
     * handled. A single string is shown once and never re-animated.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1 && mTextList.size > 1) {
                updateTextSwitcher()
            }
        }
    }
    private val mTextList = ArrayList<String>()

    /**
     * setFactory makes the two children that the switcher alternates between.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextSwitcherTextView)
        mTextSize = array.getDimension(R.styleable.TextSwitcherTextView_inner_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mTextSize, resources.displayMetrics))
        mTextColor = array.getColor(R.styleable.TextSwitcherTextView_inner_text_color, Color.BLACK)
        mTextStyle = array.getInt(R.styleable.TextSwitcherTextView_inner_text_style, 0)
        mTypefacePath = array.getString(R.styleable.TextSwitcherTextView_inner_text_font_path)
        array.recycle()
        setFactory(this)
        setInAnimation(context, R.anim.switch_in_animation)
        setOutAnimation(context, R.anim.out_animation)
        setAnimateFirstView(false)
    }

    fun setTextList(list: ArrayList<String>) {
        // Replacing a non-empty list keeps currentIndex. With an old index of 4 and a new list of
        // 3, the next update resets it to 0 without showing anything.
        if (mTextList.isNotEmpty()) {
            mTextList.clear()
            mTextList.addAll(list)
        } else {
            mTextList.addAll(list)
            currentIndex = 0
        }
        updateTextSwitcher()
    }

    internal fun updateTextSwitcher() {
        val maxIndex = mTextList.size - 1
        // Writes the string at currentIndex into the hidden child, shows it and advances. With 3
        // strings, index 2 shows the third string and then wraps to 0.
        if (currentIndex in 0..maxIndex) {
            val nextView = nextView
            if (nextView is FDFontTextView) {
                mTypefacePath?.let {
                    nextView.setTextFont(it)
                }
                nextView.text = mTextList[currentIndex]
                currentIndex++
            }
            showNext()
            if (currentIndex >= mTextList.size) {
                currentIndex = 0
            }
        } else {
            if (mTextList.isEmpty()) {
                return
            }
            currentIndex = 0
        }
    }

    @Synchronized
    private fun startCountDownTimer() {
        // Releasing first keeps a single timer running. A delay of 0 means the first message is
        // sent at once.
        releaseCountDownTimer()
        timerTask = object : TimerTask() {
            override fun run() {
                val message = Message()
                message.what = 1
                mHandler.sendMessage(message)
            }
        }
        mTimer = Timer().apply {
            schedule(timerTask, 0, 3000)
        }
    }

    @Synchronized
    private fun releaseCountDownTimer() {
        // Drops pending messages so no update runs after detach.
        mHandler.removeCallbacksAndMessages(null)
        if (timerTask != null) {
            timerTask?.cancel()
            timerTask = null
        }
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountDownTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseCountDownTimer()
    }

    override fun makeView(): View {
        return FDFontTextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
            setTextColor(mTextColor)
            mTypefacePath?.let {
                setTextFont(it)
            }
            // Applies the XML style value to the typeface that setTextFont left on the view.
            setTypeface(typeface, mTextStyle)
            maxLines = 2
            gravity = Gravity.CENTER_VERTICAL
        }
    }

}
