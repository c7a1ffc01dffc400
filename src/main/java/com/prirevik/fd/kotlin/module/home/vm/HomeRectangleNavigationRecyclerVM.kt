/*
 * Shows a home-feed item whose config is a NavigationInfo as a four-column grid of rectangle
 * tiles, each with a trimmed title on a colored background, and passes tile taps to the injected
 * NewZoneAndHomeClickEvent. The first bind on a view creates the adapter and grid and logs an
 * impression; later binds on the same view only swap the adapter's data. The container background
 * comes from handlerBg, which runs once right away and again after the next global layout. The
 * second run matters because the image load uses the RecyclerView's width and height, which can
 * still be zero before it is measured.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.databinding.ItemHomeSecondaryNavigationBinding
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil

class HomeRectangleNavigationRecyclerVM(private val clickEvent: NewZoneAndHomeClickEvent) :
        BaseRecyclerViewVM<HomeFragmentData>() {

    /**
     * Set by bind and read by handlerBg, so handlerBg only has a background to apply after bind
     * has stored a NavigationInfo.
     */
    private var mNavigationInfo: NavigationInfo? = null
    private var mData: HomeFragmentData? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        mData = data
        val config = data.config
        // Any other config type returns without touching the view, so it keeps whatever an earlier
        // bind left on it.
        if (config is NavigationInfo) {
            mNavigationInfo = config
            val navigation = mNavigationInfo?.navigation
            if (navigation != null) {
                val binding = viewDataBinding as ItemHomeSecondaryNavigationBinding
                // An empty list leaves the grid, its old data and its background as they were.
                if (navigation.isNotEmpty()) {
                    var secondaryNavAdapter = binding.secondaryNavRv.adapter
                    // Reset first because a recycled view may still show the last bind's color or
                    // image, and handlerBg only sets one when navigationBg has an img or a color.
                    binding.secondaryNavRv.background = null
                    binding.imageView.setVisibility(View.GONE)
                    handlerBg(binding.imageView, binding.secondaryNavRv)
                    // Re-apply the background once the list has its measured size
                    binding.secondaryNavRv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removed on the first callback, so each bind's listener runs once,
                            // even though every bind adds a new one.
                            binding.secondaryNavRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            handlerBg(binding.imageView, binding.secondaryNavRv)
                        }
                    })
                    // The impression is logged only when the adapter is created, so rebinding a
                    // view that already has one does not log it again.
                    if (secondaryNavAdapter == null) {
                        HomeTrackManager.trackNavigationListImpressionEvent(screenReferrer, uri, navigation)
                        val helperAdapter = object : RecyclerAdapter<CommonExtraData>(
                                context,
                                navigation,
                                intArrayOf(R.layout.item_home_rectangle)
                        ) {
                            override fun convert(helper: RecyclerAdapterHelper?, item: CommonExtraData?) {
                                helper?.apply {
                                    setText(R.id.tv_title, item?.title?.trim() ?: "")
                                    // color_323334 is handed to parseColorStr as the fallback
                                    // color for the item's background string.
                                    setBackgroundColor(R.id.tv_title, item?.background.parseColorStr(
                                            CommonUtil.getColor(R.color.color_323334)
                                    ))
                                    // adapterPosition is read when the tap happens, not when the
                                    // listener is set.
                                    itemView.setOnClickListener {
                                        clickEvent.onSecondaryNavigationClick(
                                                item,
                                                adapterPosition
                                        )
                                    }
                                    val textView = getView<TextView>(R.id.tv_title)
                                    if (textView != null) {
                                        val layoutParams = textView.layoutParams
                                        if (layoutParams is RecyclerView.LayoutParams) {
                                            // Positions 0, 4, 8 and so on start a row in the
                                            // four-column grid and get a 15dp margin, while the
                                            // rest get 10dp. For example, position 5 gives 5 % 4 =
                                            // 1, so 10dp. No margin is set unless tv_title's
                                            // params are RecyclerView.LayoutParams.
                                            layoutParams.setMarginStart(CommonUtil.dip2px(
                                                    textView.context,
                                                    if (adapterPosition % 4 == 0) 15f else 10f
                                            ))
                                        }
                                    }
                                }
                            }
                        }
                        binding.secondaryNavRv.apply {
                            setHasFixedSize(true)
                            // The span count of 4 must match the % 4 in convert, or the wider
                            // margin lands on the wrong tiles.
                            layoutManager = GridLayoutManager(context, 4).apply {
                                orientation = GridLayoutManager.VERTICAL
                            }
                            adapter = helperAdapter
                        }
                    } else {
                        (secondaryNavAdapter as? RecyclerAdapter<CommonExtraData>)
                                ?.replaceAll(navigation)
                    }
                }
            }
        }
    }

    /**
     * An image takes priority over a color. With neither set, nothing changes and the cleared
     * background stays.
     */
    fun handlerBg(imageView: ImageView, recyclerView: RecyclerView) {
        mNavigationInfo?.navigationBg?.let {
            if (!TextUtils.isEmpty(it.img)) {
                // Loads the image sized to the RecyclerView's current width and height, which is
                // why bind calls this again after layout.
                PictureUtil.loadImageCenterCropWithSize(
                        context,
                        it.img,
                        0,
                        recyclerView.width,
                        recyclerView.height,
                        imageView
                )
                imageView.setVisibility(View.VISIBLE)
            } else if (!TextUtils.isEmpty(it.color)) {
                // Color.parseColor throws IllegalArgumentException if the string is not a valid
                // color; the background then stays cleared.
                try {
                    recyclerView.background = ColorDrawable(Color.parseColor(it.color))
                } catch (e: IllegalArgumentException) {
                    recyclerView.background = null
                }
            }
        }
    }
}
