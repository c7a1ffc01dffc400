/*
 * Shows pages as fragments that are hidden and shown again rather than destroyed, with each
 * fragment found again by a tag built from the container id and the page position.
 * instantiateItem, destroyItem and notifyDataSetChanged all add to one pending transaction kept in
 * mCurTransaction, which is created on first need. finishUpdate commits that transaction at once
 * and clears it, and notifyDataSetChanged does the same itself. After addAll, fragments whose
 * position no longer exists are removed and the rest go to notifyFragmentUpdate. setPrimaryItem
 * moves menu visibility and the user-visible hint to the current page.
 */
package com.prirevik.fd.base.adapter

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

abstract class NavigationAdapter<T>(private val fragmentManager: FragmentManager) : PagerAdapter() {
    protected val mDatas: ArrayList<T> = arrayListOf()
    /**
     * Pending transaction shared across pager callbacks; null when nothing is pending.
     */
    private var mCurTransaction: FragmentTransaction? = null
    private var mCurrentPrimaryItem: Fragment? = null

    /**
     * While null, notifyDataSetChanged skips every fragment, because no fragment id equals null.
     */
    protected var containerId: Int? = null

    abstract fun createFragment(data: T, position: Int): Fragment

    open fun addAll(datas: List<T>) {
        mDatas.clear()
        mDatas.addAll(datas)
        notifyDataSetChanged()
    }

    open fun getCurrentFragment(): Fragment? = mCurrentPrimaryItem

    /**
     * POSITION_NONE makes the pager drop and re-instantiate every page; because destroyItem only
     * hides, instantiateItem finds the tagged fragment and shows it again.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun notifyDataSetChanged() {
        val curTransaction = mCurTransaction ?: fragmentManager.beginTransaction().also {
            mCurTransaction = it
        }

        // remove fragments that no longer belong to a page, refresh the others
        fragmentManager.fragments.forEach { fragment ->
            // Only fragments placed in this adapter's container belong to its pages.
            if (fragment.id != containerId) return@forEach
            // Example: containerId 5 and a list shrunk from four items to three; tags ending in 0,
            // 1 and 2 are checked, so the fragment tagged "android:switcher:5:id:3" gets -1 and is
            // removed.
            val fragmentPosition = containerId?.let { id ->
                (0 until mDatas.size).find {
                    // A fragment in this adapter's container survives only if its tag matches a
                    // position below the new size.
                    fragmentManager.findFragmentByTag(makeFragmentName(id, it)) == fragment
                }
            } ?: -1

            if (fragmentPosition == -1) {
                curTransaction.remove(fragment)
            } else {
                if (fragment.isAdded) {
                    notifyFragmentUpdate(fragment, fragmentPosition)
                }
            }
        }

        // Committed before super notifies the pager, so removed fragments are gone before pages
        // are instantiated again.
        curTransaction.commitNowAllowingStateLoss()

        mCurTransaction = null
        super.notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = (obj as Fragment).view == view

    override fun getCount(): Int = mDatas.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val curTransaction = mCurTransaction ?: fragmentManager.beginTransaction().also {
            mCurTransaction = it
        }

        // The item id is the position, so a tag names a slot in the container, not a data item.
        val itemId = getItemId(position)
        val viewId = container.id
        containerId = viewId
        var fragment = fragmentManager.findFragmentByTag(makeFragmentName(viewId, itemId))
        // A found fragment was hidden by destroyItem, so showing it brings it back with its state.
        if (fragment != null) {
            curTransaction.show(fragment)
        } else {
            fragment = getItem(position)
            curTransaction.add(container.id, fragment, makeFragmentName(viewId, itemId))
        }
        // New or reshown pages start with menu and hint off; only setPrimaryItem turns them on.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false)
            fragment.userVisibleHint = false
        }

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val curTransaction = mCurTransaction ?: fragmentManager.beginTransaction().also {
            mCurTransaction = it
        }

        val fragment = obj as Fragment
        // Hides instead of removing, so the fragment stays in the FragmentManager under its tag.
        curTransaction.hide(fragment)
    }

    override fun finishUpdate(container: ViewGroup) {
        // A failing commit is printed and swallowed; finally clears the transaction so the next
        // callback starts a new one.
        try {
            mCurTransaction?.commitNowAllowingStateLoss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            mCurTransaction = null
        }
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    private fun getItem(position: Int) = createFragment(mDatas[position], position)

    private fun getItemId(position: Int) = position

    fun getDataByPosition(position: Int) = mDatas[position]

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        if (fragment != mCurrentPrimaryItem) {
            mCurrentPrimaryItem?.let {
                it.setMenuVisibility(false)
                it.userVisibleHint = false
            }

            fragment.setMenuVisibility(true)
            fragment.userVisibleHint = true
            mCurrentPrimaryItem = fragment
        }
    }

    open fun notifyFragmentUpdate(fragment: Fragment, position: Int) {}

    /**
     * Both instantiateItem and notifyDataSetChanged look fragments up by this name, so an override
     * changes both.
     */
    open fun makeFragmentName(viewId: Int, id: Int) = "android:switcher:$viewId:id:$id"
}
