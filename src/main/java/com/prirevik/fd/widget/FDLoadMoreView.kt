/*
 * A load-more footer for the adapter library's LoadMoreView. It names the layout and the loading,
 * end and failure views within it, and it animates a gray progress drawable only while loading.
 */
package com.prirevik.fd.widget

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.prirevik.fd.R
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

/**
 * 上拉加载更多
 */
class FDLoadMoreView : LoadMoreView() {

    /**
     * Each footer has one drawable, started on creation; convert restarts it while loading and
     * stops it for every other status.
     */
    private var animationDrawable: ProgressDrawable? = ProgressDrawable().apply {
        this.setColor(0xFF666666.toInt())
        this.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.pull_refresh_footview_layout
    }

    override fun getLoadingViewId(): Int {
        return R.id.foot_loading
    }

    override fun getLoadEndViewId(): Int {
        return R.id.nomore_footer
    }

    override fun getLoadFailViewId(): Int {
        return R.id.foot_loading_failure
    }

    override fun convert(holder: BaseViewHolder?) {
        if (loadMoreStatus == LoadMoreView.STATUS_LOADING) {
            holder?.getView<ImageView>(R.id.pull_loading_img)?.let {
                it.setImageDrawable(animationDrawable)
            }
            animationDrawable?.start()
        } else {
            animationDrawable?.stop()
        }
        super.convert(holder)
    }

}
