/*
 * This screen shows the user's prize records as a paged list with pull-to-refresh and load-more. A
 * refresh or load-more callback sets mPage and asks LuckyMyRewardsVM for that page. The view
 * model's pointsRecord LiveData then hands the result to one observer, which stops the refresh
 * animations and then either shows a network error page or turns each record into a type-1145 row.
 * mPage is shared by the callbacks and the observer, and the observer uses it to choose addAll for
 * the first page or add for later pages. The first load starts from autoRefresh at the end of
 * doTransaction.
 */
package com.prirevik.fd.kotlin.module.luckydraw

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.adapter.FDAdapterDataObserverForEmpty
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ImageTitleBarClick
import com.prirevik.fd.bean.PrizeRecordModel
import com.prirevik.fd.databinding.ActivityLuckyMyRewardsLayoutBinding
import com.prirevik.fd.databinding.ItemLuckyMyRewardsLayoutBinding
import com.prirevik.fd.extensions.setAutofixTextSize
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyMyRewardsVM
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class LuckyMyRewardsActivity : BaseUI<ActivityLuckyMyRewardsLayoutBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_lucky_my_rewards_layout
    override fun applyScreenAdapter(): Boolean = true
    private lateinit var mViewModel:LuckyMyRewardsVM
    /**
     * The key 1145 must be the same here, in the decorator's when branch and where records are
     * wrapped, or rows get no layout or no binding.
     */
    private val mLayoutMap = mapOf(1145 to R.layout.item_lucky_my_rewards_layout)
    /**
     * mPage is the page last requested, starting at 1. A load-more raises it before the request is
     * sent.
     */
    var mPage = 1
    override fun doTransaction() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.3f).titleBar(mBinding.titlebar?.uiSearchBar).init()
        mViewModel = ViewModelProviders.of(this).get(LuckyMyRewardsVM::class.java)
        mBinding.vm = mViewModel

        val click = ImageTitleBarClick()
        click.mFinishClick = { finish() }
        mBinding.titlebar?.apply {
            uiSearchBar?.setTitle(CommonUtil.getText(R.string.myrewards_title))
            uiSearchBar?.setMenuClickListener {
                click.finishClick(this@LuckyMyRewardsActivity)
            }
        }

        val adp = BaseMultiTypeAdp(this, mLayoutMap, null).apply {
            // The decorator binds every type-1145 row. The cast of mData.mData to PrizeRecordModel
            // holds because the observer wraps only pointsList entries under that type.
            mDecorator = { parent, pos, t, mData ->
                if(parent is BindingViewHolder<*>)
                {
                    when(t)
                    {
                        1145->
                        {
                            if(parent.binding is ItemLuckyMyRewardsLayoutBinding)
                            {
                                val item = parent.binding
                                item.vm = mViewModel
                                item.data = mData.mData as PrizeRecordModel
                                item.tvTitle.setAutofixTextSize(14f,9f)
                            }
                        }
                    }

                }
            }
        }
        mBinding.recyclerView.adapter = adp

        //添加空荡荡数据显示
        adp.registerAdapterDataObserver(
            FDAdapterDataObserverForEmpty(mBinding.recyclerView, mBinding.llContainer, R.layout.item_lucky_my_rewards_empty_layout, 0) {})

        // A null result shows the error page with a retry only when mPage is 1. For example, a
        // null on page 3 takes the else branch, builds an empty list, appends nothing and marks no
        // more data.
        mBinding.vm?.pointsRecord?.observe(this, Observer {
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.finishRefresh()
            if (it == null && mPage == 1) {
                NODataUtil.showNoNet(mBinding.llContainer, R.layout.activity_neterror_layout, object :
                    ClickEvent() {
                    override fun onNetClick() {
                        mPage = 1
                        mBinding.vm?.loadPointsRecord(mPage)
                    }
                })
            } else {
                //如果没有网络 需要删除一里自带的图片的
                NODataUtil.dismiss(mBinding.llContainer)

                //解析数据
                var list: ArrayList<MultiTypeRecyclerItemData> = arrayListOf()
                it?.pointsList?.forEach {
                            list.add(
                                MultiTypeRecyclerItemData(1145, it)
                            )
                        }
                // A refresh always resets mPage to 1 before loading, so its result goes through
                // addAll, while load-more results go through add.
                if (mPage == 1) {
                    adp.addAll(list)
                } else {
                    //加载更多
                    adp.add(list)
                }
                // Any page with zero records turns off load-more, and that includes an empty first
                // page.
                mBinding.refreshLayout.setNoMoreData(list.size == 0)
            }
        })

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Because of the pre-increment, going from mPage 1 requests page 2. The counter
                // stays advanced even if that request returns null.
                mViewModel.loadPointsRecord(++mPage)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel.loadPointsRecord(mPage)
            }
        })
        // autoRefresh fires onRefresh, which loads page 1 and fills the list on first display.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onLoginFinishEvent() {
        super.onLoginFinishEvent()
        // After a login the list is reloaded from page 1.
        mBinding.refreshLayout.autoRefresh()
    }
}
