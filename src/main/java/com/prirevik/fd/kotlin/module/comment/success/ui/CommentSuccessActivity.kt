/*
 * Shows the screen that follows a submitted comment: a paged grid of recommended goods under a
 * title bar that fades in as the list scrolls, plus navigation driven by view-model events.
 * doTransaction sets up the status bar, scroll tracking, item spacing and load-more, then copies
 * intent extras into the view model before calling vm.loadData(). addObserve maps each LiveData
 * emission to a screen change, a dialog, or ending the load-more status. currentScrollDistanceY is
 * the state shared between the scroll listener and titleAlphaChange.
 */
package com.prirevik.fd.kotlin.module.comment.success.ui

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.databinding.ActivityCommentSuccessBinding
import com.prirevik.fd.kotlin.module.comment.success.vm.CommentSuccessViewModel
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs

class CommentSuccessActivity : BaseMvvmActivity<ActivityCommentSuccessBinding, CommentSuccessViewModel>() {
    /**
     * Running sum of every dy the scroll listener reports, used as the list's vertical offset when
     * fading the title bar.
     */
    private var currentScrollDistanceY = 0
    /**
     * 175dp in pixels. It is lazy so the conversion runs only on first use, after the Activity is
     * created.
     */
    private val titleChangeRangeHeight: Float by lazy { CommonUtil.dip2px(this, 175f).toFloat() }
    private val goodsEdgeValue:Int by lazy { CommonUtil.dip2px(this@CommentSuccessActivity, 15f) }
    private val goodsMiddleValue:Int by lazy { CommonUtil.dip2px(this@CommentSuccessActivity, 5f) }

    override fun getLayoutId(): Int = R.layout.activity_comment_success
    override fun getVM(): CommentSuccessViewModel = ViewModelProviders.of(this).get(CommentSuccessViewModel::class.java)

    override fun getResponseStatusTargetLayout(): View = vb.srlGoodsLayout

    override fun doTransaction() {
        ImmersionBar.with(this@CommentSuccessActivity).titleBar(vb.vTitleBarBg).statusBarDarkFont(true).init()
        // Offset 0 makes the title background fully transparent and the back icon white before any
        // scroll happens.
        titleAlphaChange(0)
        vb.ivGoBack.setOnClickListener { finish() }

        vb.rvTopPicksGoods.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    currentScrollDistanceY += dy
                    titleAlphaChange(currentScrollDistanceY)
                }
            })

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
                    val currentPosition = parent.getChildAdapterPosition(view)
                    val currentViewType = layoutManager.getItemViewType(view)
                    when (currentViewType) {
                        BasePullLoadPresenter.VIEW_TYPE_PRODUCT -> {
                            // Span index 0 gets 15dp on the left and 5dp on the right; any other
                            // index gets the mirror image. With two spans, the row gaps read 15 |
                            // 5+5 | 15.
                            if (layoutManager.spanSizeLookup.getSpanIndex(currentPosition, layoutManager.spanCount) == 0) {
                                //左边
                                outRect.left = goodsEdgeValue
                                outRect.right = goodsMiddleValue
                            } else {
                                outRect.left = goodsMiddleValue
                                outRect.right = goodsEdgeValue
                            }
                        }
                        else -> super.getItemOffsets(outRect, view, parent, state)
                    }
                }
            })
        }

        vb.srlGoodsLayout.setOnLoadMoreListener { vm.loadTopPickRecommendGoodsData() }

        // handleIntent runs before vm.loadData(), so the view model's fields are filled first.
        handleIntent()
        vm.loadData()
    }

    override fun addObserve() {
        super.addObserve()

        vm.continueShoppingLD.observe(this) { ActivityUtil.toHomeActivity(this,MainActivity.HOME_TAB_HOME) }//回到首页

        vm.orderListLD.observe(this) { KActivityUtils.toOrderStatusListAty(this,4)}

        vm.orderDetailLD.observe(this) { ActivityUtil.toOrderAty(this, vm.orderSn) }

        vm.userCouponLD.observe(this) { ActivityUtil.toCouponAty(this) }

        // A null goods id is ignored, so no dialog opens.
        vm.add2CartClickLD.observe(this) { goodsId -> goodsId ?: return@observe
            showAdd2CartDialog(goodsId)
        }

        // The load-more status is always finished; the no-more-data flag is set only when the view
        // model reports true.
        vm.topPickGoodsLoadMoreAndNoMoreLD.observe(this){ isNoMoreData ->
            vb.srlGoodsLayout.finishStatus()

            if (isNoMoreData) {
                vb.srlGoodsLayout.setNoMoreData(true)
            }
        }
    }

    private fun handleIntent() {
        intent?.apply {
            // Missing extras default to "0", but orderSn is left null when "order_sn" is absent.
            vm.commentRewardPoints = getStringExtra("extra_bundle_0") ?: "0"
            vm.commentRewardCouponNum = getStringExtra("extra_bundle_1") ?: "0"
            vm.orderSn = getStringExtra("order_sn")
        }
    }

    private fun showAdd2CartDialog(virtualGoodsId: Int) {
        // Skips showing the dialog while the Activity is closing.
        if (!isFinishing){
            val dialog = DialogFactory.createAdd2CartDialogAdapter(this@CommentSuccessActivity,virtualGoodsId, UserInfoManager.get().getUserAddressCount() == 0, "0", "commentSuccess",screenReferrer,uri()) { }
            dialog.show(supportFragmentManager, "add 2 cart")
        }
    }
    override fun uri(): String = "commentSuccess"

    private fun titleAlphaChange(scrollOffset: Int) {
        // abs() lets negative offsets fade the bar as well. Past the range, the bar is opaque and
        // the icon is black.
        if (abs(scrollOffset) < titleChangeRangeHeight) {
            // Alpha grows linearly from 0 to 255 across the range. With a 525px range, an offset
            // of 262 gives 255 - 263*255/525 ≈ 127.
            val alpha = 255f - (titleChangeRangeHeight - abs(scrollOffset)) * 255 / titleChangeRangeHeight
            // mutate() lets the alpha change apply to this drawable without altering other users
            // of the same resource.
            vb.vTitleBarBg.background?.mutate()?.alpha = alpha.toInt()
            // The back icon stays white until the offset reaches half the range, then switches to
            // black.
            if (scrollOffset < titleChangeRangeHeight / 2) {
                vb.ivGoBack.setImageResource(R.drawable.new_back_white)
            } else {
                vb.ivGoBack.setImageResource(R.drawable.new_back_black)
            }
        } else {
            vb.vTitleBarBg.background?.mutate()?.alpha = 255
            vb.ivGoBack.setImageResource(R.drawable.new_back_black)
        }
    }
}
