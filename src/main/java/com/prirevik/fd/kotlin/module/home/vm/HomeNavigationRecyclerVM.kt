/*
 * Binds the secondary navigation module into a five-column grid of icon entries and paints the row
 * background after layout. The adapter is created once per row view, and that first creation
 * reports one impression event for the whole list. Later binds swap the entries in place. A config
 * of another type, or one with no entries, leaves the row untouched.
 */
package com.prirevik.fd.kotlin.module.home.vm

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.databinding.ItemHomeSecondaryNavigationBinding
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.kotlin.module.home.HomeTrackManager
import com.prirevik.fd.kotlin.module.newzone.event.NewZoneAndHomeClickEvent
import com.prirevik.fd.utils.PictureUtil

/**
 * Binds a home row whose config is a NavigationInfo into a grid of icon entries (picture and
 * title, five to a row); a tap goes to the click event with the entry and its position. The row
 * background is the module's image, else its colour.
 */
class HomeNavigationRecyclerVM(private val clickEvent: NewZoneAndHomeClickEvent) :
        BaseRecyclerViewVM<HomeFragmentData>() {

    /**
     * Kept for handlerBg. It runs later from a posted task, so it reads whichever config was bound
     * last.
     */
    private var mNavigationInfo: NavigationInfo? = null

    override fun bind(data: HomeFragmentData, position: Int) {
        val config = data.config as? NavigationInfo ?: return
        mNavigationInfo = config
        val navigation = config.navigation
        if (navigation.isNullOrEmpty()) return
        val binding = viewDataBinding as ItemHomeSecondaryNavigationBinding
        // The row view is reused, so the previous module's colour and image are cleared before the
        // new background is chosen.
        binding.secondaryNavRv.background = null
        binding.imageView.visibility = View.GONE
        // Posted so the recycler view has been laid out and its width and height can size the
        // background image.
        binding.secondaryNavRv.post { (binding.imageView as? ImageView)?.let { handlerBg(it, binding) } }

        val navAdapter = binding.secondaryNavRv.adapter
        if (navAdapter == null) {
            // Impressions are reported only when the adapter is first created. Rebinds with new
            // entries report none.
            HomeTrackManager.trackNavigationListImpressionEvent(screenReferrer, uri, navigation)
            val helperAdapter = object : RecyclerAdapter<CommonExtraData>(
                    context,
                    navigation,
                    intArrayOf(R.layout.view_account_active_entrance_item)
            ) {
                override fun convert(helper: RecyclerAdapterHelper?, item: CommonExtraData?) {
                    helper ?: return
                    helper.setText(R.id.tv_active_entrance_item, item?.title?.trim() ?: "")
                    helper.setVisible(R.id.iv_activity_text, false)
                    helper.setVisible(R.id.iv_activity_image, false)
                    val icon = helper.getView<ImageView>(R.id.iv_active_entrance_item)
                    if (icon != null) {
                        PictureUtil.loadImage(context, item?.url, icon)
                    }
                    // adapterPosition is read at tap time, so it gives the entry's current place
                    // in the grid, not its place when it was bound.
                    helper.itemView.setOnClickListener {
                        item?.let { clickEvent.onSecondaryNavigationClick(it, helper.adapterPosition) }
                    }
                }
            }
            binding.secondaryNavRv.apply {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(context, SPAN_COUNT)
                adapter = helperAdapter
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            (navAdapter as? RecyclerAdapter<CommonExtraData>)?.replaceAll(navigation)
        }
    }

    private fun handlerBg(imageView: ImageView, binding: ItemHomeSecondaryNavigationBinding) {
        val bg = mNavigationInfo?.navigationBg ?: return
        val recyclerView = binding.secondaryNavRv
        // An image takes priority over a colour. The image is cropped to the grid's width and
        // height and shown in the separate image view.
        if (!TextUtils.isEmpty(bg.img)) {
            PictureUtil.loadImageCenterCropWithSize(context, bg.img, 0, recyclerView.width, recyclerView.height, imageView)
            imageView.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(bg.color)) {
            try {
                recyclerView.background = ColorDrawable(Color.parseColor(bg.color))
            } catch (e: IllegalArgumentException) {
                // a colour the server sent in another form leaves the row without background
            }
        }
    }

    companion object {
        private const val SPAN_COUNT = 5
    }
}
