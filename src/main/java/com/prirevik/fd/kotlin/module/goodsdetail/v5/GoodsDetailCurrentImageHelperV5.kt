package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsGallery
import com.prirevik.fd.databinding.GoodsDetailPictureViewBinding
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.video.fdvideoplayer.FDGoodDetailVideo
import com.prirevik.fd.video.utils.FDVideoPlayerUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * Shows the pictures of the goods on the current page of the picture header as a horizontal,
 * page-snapping list. Goods with a video get the video in slot 0, before the pictures.
 */
class GoodsDetailCurrentImageHelperV5(private val pagerHelper: GoodsDetailModelHelperV5.PagerHelper? = null) {

    interface CurrentImageBindingCallback {
        fun onLoadFinished(goods: Goods) {}

        fun onScrollStateChange(goods: Goods, newState: Int) {}

        fun onImagePositionChange(goods: Goods, position: Int) {}
    }

    /** The picture list of each goods bound so far, by virtual goods id. */
    private val pictureLists = HashMap<Int, RecyclerView>()
    /** The product's video player (GSYVideoPlayer) and the cover shown until its first frame is ready. */
    private var videoView: FDGoodDetailVideo? = null
    private var videoCover: ImageView? = null
    /** The slot the picture list shows or is moving to (0: the video slot of goods with a video). */
    private var currentPosition = 0
    private val pausedBy = HashSet<String>()

    /**
     * Fills [binding] with the pictures of [goods] at [width] x [height] and moves to
     * [showPosition]; the callback hears of scrolling and of each settled position.
     */
    fun bindingHelper(
            binding: GoodsDetailPictureViewBinding,
            goods: Goods?,
            galleries: ArrayList<GoodsGallery>,
            width: Int,
            height: Int,
            showPosition: Int,
            callback: CurrentImageBindingCallback
    ): GoodsDetailCurrentImageHelperV5 {
        if (goods == null) return this
        val root = binding.root as ViewGroup
        var list = (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { it is RecyclerView } as RecyclerView?
        if (list == null) {
            list = RecyclerView(root.context)
            list.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
            PagerSnapHelper().attachToRecyclerView(list)
            root.addView(list, ViewGroup.LayoutParams(width, height))
        } else {
            val params = list.layoutParams
            params.width = width
            params.height = height
            list.layoutParams = params
            list.clearOnScrollListeners()
        }
        val showVideo = GoodsDetailGoodsListImageHelperV5.showVideo(goods)
        if (!showVideo) {
            videoView?.onVideoPause()
            videoView = null
            videoCover = null
        }
        list.adapter = PictureAdapter(goods, galleries, showVideo, width, height)
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                callback.onScrollStateChange(goods, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        onPositionSettled(goods, position, callback)
                    }
                }
            }
        })
        pictureLists[goods.virtual_goods_id] = list
        val itemCount = list.adapter?.itemCount ?: 0
        val start = if (showPosition > 0) showPosition else pagerHelper?.getStartPosition(goods) ?: 0
        if (itemCount > 0) {
            currentPosition = start.coerceIn(0, itemCount - 1)
            list.scrollToPosition(currentPosition)
        }
        callback.onLoadFinished(goods)
        return this
    }

    private fun onPositionSettled(goods: Goods, position: Int, callback: CurrentImageBindingCallback) {
        callback.onImagePositionChange(goods, position)
        currentPosition = position
        // Leaving the video slot pauses the video.
        if (position != 0 || !GoodsDetailGoodsListImageHelperV5.showVideo(goods)) {
            videoView?.onVideoPause()
        }
        val helper = pagerHelper ?: return
        GoodsDetailGoodsListImageHelperV5.updateIndicator(helper.parentBinding, goods, 0, 0, position,
                pictureLists[goods.virtual_goods_id]?.adapter?.itemCount ?: 0)
        // Landing on a picture of another colour tells the colour listener which colour that is.
        val colors = goods.goods_colors ?: return
        colors.forEachIndexed { index, style ->
            val range = GoodsDetailGoodsListImageHelperV5.styleFirstPositon["${goods.virtual_goods_id}@${style.style_id}"]
            if (range != null && range.size == 2 && position >= range[0] && position <= range[1]) {
                if (goods.currentStylePosition != index) {
                    helper.styleSelectListener?.invoke(style, index, position)
                }
                return
            }
        }
    }

    /** Moves the picture list of [goods] to [position]; nothing happens for a goods not bound yet. */
    fun setCurrentPosition(goods: Goods?, position: Int) {
        val list = pictureLists[goods?.virtual_goods_id ?: return] ?: return
        val count = list.adapter?.itemCount ?: 0
        if (count == 0) return
        currentPosition = position.coerceIn(0, count - 1)
        list.scrollToPosition(currentPosition)
        if (position != 0) videoView?.onVideoPause()
    }

    /** Each caller [tag] pauses the video; it plays again once every caller has resumed it. */
    fun pauseVideo(tag: String) {
        pausedBy.add(tag)
        videoView?.onVideoPause()
    }

    fun resumeVideo(tag: String) {
        pausedBy.remove(tag)
        if (pausedBy.isEmpty()) {
            videoView?.let {
                // The list may not have laid the video slot out again yet when it was just moved
                // back to it, so the slot it moves to counts, not whether the player is on screen.
                if (currentPosition == 0 && it.visibility == View.VISIBLE) {
                    // A paused video goes on; one not started yet starts as the player's own autoplay does.
                    if (it.currentState == GSYBaseVideoPlayer.CURRENT_STATE_PAUSE) it.onVideoResume()
                    else FDVideoPlayerUtils.imp().startPlay(it)
                }
            }
        }
    }

    private inner class PictureAdapter(
            private val goods: Goods,
            private val galleries: List<GoodsGallery>,
            private val showVideo: Boolean,
            private val width: Int,
            private val height: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int = if (showVideo && position == 0) TYPE_VIDEO else TYPE_PICTURE

        override fun getItemCount(): Int = galleries.size + if (showVideo) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View = if (viewType == TYPE_VIDEO) {
                FrameLayout(parent.context).apply {
                    val video = FDGoodDetailVideo(parent.context)
                    addView(video, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    val cover = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                    addView(cover, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    videoView = video
                    videoCover = cover
                }
            } else {
                ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            }
            view.layoutParams = RecyclerView.LayoutParams(width, height)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            if (view is ImageView) {
                val gallery = galleries[position - if (showVideo) 1 else 0]
                PictureUtil.loadImageNoRoundCorner(view.context, UrlUtil.refactorUrl(gallery.img_full_url ?: ""), view)
            } else {
                val video = videoView ?: return
                FDVideoPlayerUtils.imp().bindGoodVideo(view.context, video, videoCover ?: video, goods.video, null)
            }
        }
    }

    companion object {
        private const val TYPE_VIDEO = 1
        private const val TYPE_PICTURE = 2
    }
}
