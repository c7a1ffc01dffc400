/*
 * Shows the product list of one category route, with the title taken from the intent. The base
 * pull-load screen asks this class for a presenter, which gets the route sn and event, and for a
 * model, which gets the same values plus the optional filter extra and supplies the click handler
 * the layout binds. Each resume logs the screen under the event name.
 */
package com.prirevik.fd.kotlin.module.categorycommon

import android.view.View
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.quickpullload.BaseDecorator
import com.prirevik.fd.base.quickpullload.BaseQucikPullLoadAty
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityCategorycommonLayoutBinding
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.KlogScreenUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 经典品类商品列表。Extras: title, route_sn, filter, event. The list is driven by
 * KCategoryCommonPresenter (CATEGORY_COMMON -> CategoryCommonPL); KCategoryCommonModel owns the sort
 * and filter bar and scrolls mQucikPullLoadManager back to the top after each choice.
 */
@Route(path = "/prirevik/category")
class KCategoryCommonAty : BaseQucikPullLoadAty<ActivityCategorycommonLayoutBinding>() {

    /**
     * A missing route_sn becomes an empty string, which is then passed to both the presenter and
     * the model.
     */
    private val mRouteSn by lazy { intent.getStringExtra("route_sn") ?: "" }
    private val mEvent by lazy { intent.getStringExtra("event") ?: "" }

    override fun getLayoutId() = R.layout.activity_categorycommon_layout

    /**
     * mContainer and mRootLayout are handed to the base screen here, before it builds the list.
     */
    override fun initView() {
        AnalyticsAssistUtil.logEvent("product_list_qty")
        mContainer = mBinding.rootContainer
        mRootLayout = mBinding.rootCategory
        mBinding.titlebar.apply {
            setVariable(BR.click, TitleBarClick())
            title.text = intent.getStringExtra("title")
        }
    }

    /**
     * The cast holds because this activity is the context and reports ActivityEvent lifecycle
     * events.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildPullLoadPresenter(): BasePullLoadPresenter<ActivityEvent> =
        KCategoryCommonPresenter(mContext as LifecycleProvider<ActivityEvent>, mRouteSn, mEvent)

    override fun buildModel(presenter: BasePullLoadPresenter<ActivityEvent>): BaseDecorator {
        val model = KCategoryCommonModel(mContext, mBinding, presenter as KCategoryCommonPresenter,
            mRouteSn, intent.getStringExtra("filter"), mEvent)
        // The model's click handler is bound to the layout here, so the sort and filter bar works
        // only after the model has been built.
        mBinding.click = model.CategoryCommonClick()
        return model
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, and not only on the first open.
        KlogScreenUtils.logScreen(this, mEvent)
    }

    override fun getBackItemView(): View? = mBinding.titlebar.menu
}
