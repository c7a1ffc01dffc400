/*
 * Pages a list of HomeConfig entries, one HomeSortFragmentV2 per entry, on top of the base
 * NavigationAdapter. The entry and its position reach the fragment through its argument bundle.
 * notifyDataSetChanged first reconciles the fragments held by the FragmentManager with the current
 * data. Fragments that match no position are removed in one transaction committed at once, and
 * matched ones are refreshed in place. Only after that does the base class update.
 */
package com.prirevik.fd.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.prirevik.fd.base.adapter.NavigationAdapter
import com.prirevik.fd.bean.HomeConfig
import com.prirevik.fd.kotlin.module.home.v4.HomeSortFragmentV2

class NavigationAdapterV1(
    private val fm: FragmentManager, configList: ArrayList<HomeConfig>?
) : NavigationAdapter<HomeConfig>(fm) {

    /**
     * Created lazily in notifyDataSetChanged and set back to null after its commit, so each notify
     * uses a fresh transaction.
     */
    private var mCurTransaction: FragmentTransaction? = null

    init {
        if (configList != null)
            addAll(configList)
    }

    override fun createFragment(data: HomeConfig, position: Int): Fragment {
        val v = HomeSortFragmentV2()
        // With an empty list no arguments are set. position is stored as an Int under
        // extra_bundle_1.
        if (mDatas.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putSerializable("extra_bundle_0", mDatas[position])
            bundle.putSerializable("extra_bundle_1", position)
            v.arguments = bundle
        }
        return v
    }

    override fun notifyDataSetChanged() {
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction()
        }
        for (fragment in fm.fragments) {
            var currentIndex = -1
            if (containerId != null) {
                // Finds the position whose tag maps to this fragment. With 3 entries, tags for 0,
                // 1 and 2 are checked; a match at 1 gives index 1. If containerId is null, or
                // nothing matches, the index stays -1. This also applies to fragments in the
                // manager that this adapter did not create.
                for (i in 0..mDatas.size - 1) {
                    val name: String = makeFragmentName(containerId!!, i)
                    val f: Fragment? = fm.findFragmentByTag(name)
                    if (f == fragment) {
                        currentIndex = i
                        break
                    }
                }
            }
            if (currentIndex == -1) {
                mCurTransaction?.remove(fragment)
            } else if (fragment.isAdded && fragment is HomeSortFragmentV2 && currentIndex < mDatas.size) {
                fragment.refreshData(mDatas[currentIndex])
            }
        }
        // Committing now, tolerating state loss, makes the removals take effect before
        // super.notifyDataSetChanged rebuilds the pages.
        mCurTransaction?.commitNowAllowingStateLoss()
        mCurTransaction = null
        super.notifyDataSetChanged()
    }

    override fun notifyFragmentUpdate(fragment: Fragment, position: Int) {
        // Guards against a position past the end of a list that has since shrunk.
        if (fragment is HomeSortFragmentV2 && position < mDatas.size)
            fragment.refreshData(mDatas[position])
    }
}
