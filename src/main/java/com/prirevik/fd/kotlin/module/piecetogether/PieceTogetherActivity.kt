/*
 * Shows price-filter tabs for add-on items, each backed by its own fragment in a single container.
 * doTransaction sets up the title bar and then calls loadTabDatas, which fetches the filter list,
 * builds one custom tab per filter, sizes mFragments to match and selects the first tab. Tab
 * selection runs the private onTabSelected, which creates a position's fragment on first use,
 * hides every other created fragment and shows it. mFilterSortBeans, mFragments and the tabs share
 * one index, the tab position, and onActivityResult forwards results only to the fragment of the
 * selected tab.
 */
package com.prirevik.fd.kotlin.module.piecetogether

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.FilterSortBean
import com.prirevik.fd.databinding.ActivityPiecetogetherBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setAutofixTextSize
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.catesort.CategorySortCommonFragment
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.NODataUtil
import com.google.android.material.tabs.TabLayout
import com.trello.rxlifecycle2.android.ActivityEvent

class PieceTogetherActivity : BaseUI<ActivityPiecetogetherBinding>() {
    private val layoutId = R.layout.activity_piecetogether
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doTransaction() {
        mBinding.titlebar?.apply {
            title.visibility = View.VISIBLE
            title.text = getString(R.string.app_add_items)
            uiSearchBar.setMenuClickListener { finish() }
            icetSearch.visibility = View.GONE
            rightImg.visibility = View.VISIBLE
            rightImg.setImageResource(R.drawable.mysaved)
            // Width is set to the same px_66 height, so the right icon is square.
            rightImg.layoutParams.apply {
                height = CommonUtil.getDimension(R.dimen.px_66).toInt()
                width = height
            }
            rightImg.setPadding(0, 0, 0, 0)
            rightImg.setOnClickListener {
                KActivityUtils.toFavoriteActivity(mContext, true)
            }
        }

        loadTabDatas()

    }


    private var mFilterSortBeans: List<FilterSortBean>? = null
    private var mFragments: Array<Fragment?>? = null

    private fun loadTabDatas() {
        showProgress()
        // The empty priceFilter is sent as is. On error, a no-network view is put in llContent,
        // and its retry click runs this whole load again. On success, that view is dismissed and
        // the tabs are built.
        KApi.instance.netPageService.getAddOnList(priceFilter = "").runWithContext(
            this, ActivityEvent.DESTROY,
            error = { _, _ ->
                hideProgress()
                NODataUtil.showNoNet(
                    mBinding.llContent,
                    R.layout.activity_neterror_layout,
                    object : ClickEvent() {
                        override fun onNetClick() {
                            loadTabDatas()
                        }
                    })
            },
            sucess = {
                hideProgress()
                NODataUtil.dismiss(mBinding.llContent)

                mFilterSortBeans = it.priceFilter
                mFilterSortBeans?.forEach { bean ->
                    val tab = mBinding.tabLayout.newTab().apply {
                        setCustomView(R.layout.item_additems_tab_layout)
                        val customView = this.customView
                        if (customView != null) {
                            (customView.parent as? ViewGroup)?.setPadding(0, 0, 0, 0)
                            customView.findViewById<TextView>(R.id.tv_price)
                                .run {
                                    // A numeric name is parsed and converted by getCurrencyValue.
                                    // A null name gives "", and a non-numeric name such as "abc"
                                    // throws inside the try, which also gives "". The result is
                                    // then passed to formatDollarRule for the label.
                                    val min = try {
                                        bean.name?.toFloat()?.run { CommonUtil.getCurrencyValue(this) } ?: ""
                                    } catch (e: Exception) {
                                        ""
                                    }
                                    text = CommonUtil.formatDollarRule(min)
                                    // The label's text size is fitted between the two given
                                    // dimension bounds.
                                    setAutofixTextSize(R.dimen.px_36, R.dimen.px_22)
                                }
                        }
                    }
                    mBinding.tabLayout.addTab(tab)
                }
                mFilterSortBeans?.let { beans ->
                    mFragments = arrayOfNulls<Fragment?>(beans.size).apply {
                        forEachIndexed { index, _ ->
                            set(index, null)
                        }
                    }
                }

                if (mBinding.tabLayout.tabCount > 0) {
                    // The listener is attached only when at least one tab exists, because
                    // selecting tab 0 below needs a tab to be present.
                    mBinding.tabLayout.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            tab?.let {
                                it.customView?.apply {
                                    isSelected = false
                                    // tv_under is the marker for the current tab: it is hidden on
                                    // the tab being left and shown on the tab being entered.
                                    findViewById<TextView>(R.id.tv_under).visibility =
                                        View.GONE
                                }
                            }
                        }

                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            tab?.let {
                                it.customView?.apply {
                                    isSelected = true
                                    findViewById<TextView>(R.id.tv_under).visibility =
                                        View.VISIBLE
                                }
                            }
                            // This calls the private Int overload, not this listener method. A
                            // null tab falls back to position 0.
                            onTabSelected(tab?.position ?: 0)
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                            tab?.let {
                                it.customView?.apply {
                                    isSelected = true
                                    findViewById<TextView>(R.id.tv_under).visibility =
                                        View.VISIBLE
                                }
                            }
                            // Reselection does the same work as selection. For a fragment that
                            // already exists, this just hides the others and shows it again.
                            onTabSelected(tab?.position ?: 0)
                        }


                    })
                    // TabLayout already marks the first added tab as selected, before the listener
                    // is attached. Calling select() on it therefore fires onTabReselected, and
                    // that is what creates and shows the first fragment.
                    mBinding.tabLayout.getTabAt(0)?.select()
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mFragments?.apply {
            // selectedTabPosition is -1 when no tab is selected. The range check skips forwarding
            // in that case, and also when the fragment array is shorter than the tab count.
            val pos = mBinding.tabLayout.selectedTabPosition
            if (pos in 0 until size) {
                this[pos]?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun onTabSelected(position: Int) {
        mFragments?.apply {
            // The check keeps the position a valid index into mFragments.
            if (this.size > position && position >= 0) {
                supportFragmentManager.beginTransaction().run {
                    var fragment = this@apply[position]
                    if (fragment == null) {
                        // Seven strings are passed. Only the last one is set, to this filter's
                        // param, or "" when param is null.
                        fragment = CategorySortCommonFragment.newInstance(
                            QuickPLType.ADDON.ordinal,
                            *arrayOf("", "", "", "", "", "", mFilterSortBeans!![position].param ?: "")
                        )
                        this@apply[position] = fragment
                    }
                    // Every created fragment is hidden, including the target, so that exactly one
                    // is visible after show.
                    forEach {
                        if (it != null)
                            hide(it)
                    }
                    // The fragment is added to fl_container only the first time. After that,
                    // switching tabs only hides and shows it.
                    if (!fragment.isAdded)
                        this.add(R.id.fl_container, fragment)
                    this.show(fragment)
                    // This lets the transaction commit even after the activity state has been
                    // saved; the change may then be lost on restore.
                    commitAllowingStateLoss()
                }
            }
        }
    }

}
