/*
 * Feeds a ViewPager from a list of already built fragments and an optional list of titles, while
 * FragmentStatePagerAdapter creates and saves pages by position; a null fragment list gives zero
 * pages.
 */
package com.prirevik.fd.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.prirevik.fd.base.ui.BaseFragment

class VpFragStateAdp(
    manager: FragmentManager,
    var mFragments: List<BaseFragment<*>>?,
    var mTitles: List<String>?
) : FragmentStatePagerAdapter(manager) {

    override fun getItem(position: Int): Fragment {
        return mFragments?.get(position) as Fragment
    }

    override fun getCount(): Int {
        return mFragments?.size ?: 0
    }

    override fun getPageTitle(pos: Int): CharSequence {
        // Positions past the end of the title list get an empty title: three fragments with two
        // titles leave page 2 blank.
        return if ((mTitles ?: emptyList<String>()).size > pos) {
            mTitles?.get(pos) ?: ""
        } else {
            ""
        }
    }
}
