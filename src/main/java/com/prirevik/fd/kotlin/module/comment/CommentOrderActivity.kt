package com.prirevik.fd.kotlin.module.comment

import android.view.View
import android.widget.TextView
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CommentParams
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityCommentOrderBinding
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil

/**
 * 单件商品评价 (KActivityUtils.toCommentOrder with a type other than 0). Extras: extra_bundle_0 type,
 * extra_bundle_1 the OrderGoods, extra_bundle_2 order sn, event, receiveflag. The layout binds
 * MyModuleAdapter as "adapter" for the size, comfort, quality and material labels.
 */
class CommentOrderActivity : BaseUI<ActivityCommentOrderBinding>() {

    private val mOrderGoods by lazy { intent.getParcelableExtra<OrderGoods>("extra_bundle_1") }
    private val mOrderSn by lazy { intent.getStringExtra("extra_bundle_2") ?: "" }
    private val mEvent by lazy { intent.getStringExtra("event") }
    private val mNetPresenter by lazy { KNetPresenter(this) }

    override fun getLayoutId() = R.layout.activity_comment_order

    override fun initView() {
        mBinding.titlebar.apply {
            setVariable(BR.click, TitleBarClick())
            title.text = CommonUtil.getText(R.string.app_comments_title)
        }
        mBinding.adapter = MyModuleAdapter()
        mBinding.commentEt.hint = CommonUtil.getText(R.string.app_comments_eidittip2)
        mBinding.submitBtn.setOnClickListener { submit() }
    }

    override fun doTransaction() {
    }

    private fun submit() {
        val goods = mOrderGoods ?: return
        val rating = mBinding.ratingbar.rating.toInt()
        if (rating <= 0) return
        // Comments are cut to 300 characters, as on the other comment screens.
        val text = mBinding.commentEt.text?.toString()?.take(300)
        mEvent?.let { AnalyticsAssistUtil.logEvent("comment_save_$it") }
        mNetPresenter.comment(mOrderSn, listOf(CommentParams(goods.virtual_goods_id, rating, text, null, null, null))) {
            notifyEvent(EventType.orderCommentRefresh, "", "")
            CommonUtil.ToastS(CommonUtil.getText(R.string.app_comments_successtip1))
            finish()
        }
    }

    override fun getBackItemView(): View? = mBinding.titlebar.menu

    inner class MyModuleAdapter {

        private fun select(views: List<TextView?>, index: Int) {
            views.forEachIndexed { i, v -> v?.isSelected = i == index }
        }

        fun chooseSizeLabel(index: Int) =
            select(listOf(mBinding.sizeSmallTv, mBinding.sizeTrueTv, mBinding.sizeLargeTv), index)

        fun chooseComfortLabel(index: Int) =
            select(listOf(findViewById(R.id.tv_comment_utf), findViewById(R.id.tv_comment_cft)), index)

        fun chooseQualityl(index: Int) =
            select(listOf(findViewById(R.id.tv_comment_por), findViewById(R.id.tv_comment_pft)), index)

        fun chooseMaterialLabel(index: Int) =
            select(listOf(mBinding.materialStiffTv, mBinding.materialComfortableTv, mBinding.materialSoftTv), index)
    }
}
