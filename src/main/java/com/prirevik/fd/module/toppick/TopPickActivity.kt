/*
 * Shows the TOP PICKS categories as tabs over a list container. initView sets up the title bar and
 * stretches the container. doTransaction observes the category LiveData, shows loading and
 * requests the data. When categories arrive, buildTabs creates a scrollable TabLayout above the
 * container once, rebuilds its tabs and selects the tab matching route_sn. Each selection replaces
 * the container's fragment with that category's TopPickTabFragment. mCategories maps a tab
 * position to its route sn for the listener.
 */
package com.prirevik.fd.module.toppick

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.RouteSnCategoryBean
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityNewinBinding
import com.prirevik.fd.utils.CommonUtil

/**
 * 首页 TOP PICKS 更多. Extra: route_sn (the category to open first, optional). Loads the categories
 * through TopPickViewModel (shared with every TopPickTabFragment) and shows one tab per category;
 * the selected tab's TopPickTabFragment fills the container.
 */
class TopPickActivity : BaseUI<ActivityNewinBinding>() {

    private val mViewModel by lazy { ViewModelProviders.of(this).get(TopPickViewModel::class.java) }
    /**
     * May be null; a null route opens the list without a preferred category.
     */
    private val mRouteSn by lazy { intent.getStringExtra("route_sn") }
    private var mCategories: List<RouteSnCategoryBean> = emptyList()
    private var mTabLayout: TabLayout? = null

    override fun getLayoutId() = R.layout.activity_newin

    override fun uri(): String = mViewModel.mUriStr

    override fun initView() {
        // Set before the categories are requested, so the fragments created later find it filled.
        mViewModel.mScreenReferrer = screenReferrer
        mBinding.titlebar?.apply {
            cart.visibility = View.INVISIBLE
            cartCount.visibility = View.GONE
            setVariable(BR.click, TitleBarClick())
            title.text = CommonUtil.getText(R.string.app_top_picks)
        }
        // The container fills the remaining height so the list can take the whole space below the
        // tabs.
        findViewById<View>(R.id.fl_container)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun doTransaction() {
        mViewModel.topPickCategoryLD.observe(this, Observer { category ->
            dismissLoading()
            // A null answer or a null list is treated as empty.
            val list = category?.categoryList.orEmpty()
            if (list.isEmpty()) {
                // Without categories the list still opens, on the requested route.
                showCategory(mRouteSn)
                return@Observer
            }
            buildTabs(list)
        })
        showLoading()
        mViewModel.getTopPickCategoryData()
    }

    private fun buildTabs(list: List<RouteSnCategoryBean>) {
        mCategories = list
        // Created only on the first call and then reused, so repeated answers do not stack extra
        // tab bars.
        val tabLayout = mTabLayout ?: TabLayout(this).also {
            it.tabMode = TabLayout.MODE_SCROLLABLE
            // The tabs go above the list: the list's container fills the rest of the screen.
            val list = findViewById<View>(R.id.fl_container)
            (list.parent as LinearLayout).addView(it, (list.parent as LinearLayout).indexOfChild(list), LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(this, 44f)))
            mTabLayout = it
        }
        // Listeners are cleared before the tabs change, so removing or adding tabs cannot call
        // showCategory for the old list.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        list.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.title ?: "")) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // getOrNull gives a null route for a position outside mCategories instead of
                // throwing.
                showCategory(mCategories.getOrNull(tab.position)?.routeSn)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // indexOfFirst gives -1 when nothing matches, including a null mRouteSn, and coerceAtLeast
        // turns that into the first tab. Example: routes [a, b, c] with route_sn "b" give 1, while
        // "z" gives 0.
        val start = list.indexOfFirst { it.routeSn == mRouteSn }.coerceAtLeast(0)
        tabLayout.getTabAt(start)?.select()
        // Called directly because tab 0 was already selected by the first addTab, before the
        // listener was attached, so selecting it again gives only a reselect callback.
        showCategory(list[start].routeSn)
    }

    private fun showCategory(routeSn: String?) {
        // replace keeps a single category fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, TopPickTabFragment.getInstance(routeSn))
            .commitAllowingStateLoss()
    }

    override fun getBackItemView(): View? {
        return mBinding.titlebar?.goBack
    }
}
