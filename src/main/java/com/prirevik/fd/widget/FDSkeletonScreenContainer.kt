/*
 * A full-size white frame that fades its first child in step with a CommonPlaceholderModel's alpha
 * value. On attach it subscribes to the model's alphaChangeObs and copies each new alpha onto that
 * child. Detaching or calling hide releases the model's breathing and drops the model, so a later
 * attach adds no new subscription.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.Observable
import com.prirevik.fd.bean.CommonPlaceholderModel

class FDSkeletonScreenContainer : FrameLayout {

    private var placeholderModel: CommonPlaceholderModel? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        placeholderModel = CommonPlaceholderModel()
        setBackgroundColor(0xFFFFFFFF.toInt())
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showBreathing()
    }

    private fun showBreathing() {
        // Only the child present at attach time is tracked; with no child, nothing subscribes.
        if (childCount > 0) {
            val skeletonView = getChildAt(0)
            placeholderModel?.alphaChangeObs?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    placeholderModel?.alphaChangeObs?.get()?.let {
                        skeletonView.alpha = it
                    }
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        placeholderModel?.releaseBreathing()
        placeholderModel = null
    }

    fun hide() {
        // hide and onDetachedFromWindow clear the model the same way, and because the calls are
        // null-checked, a second release does nothing.
        visibility = View.GONE
        placeholderModel?.releaseBreathing()
        placeholderModel = null
    }

}
