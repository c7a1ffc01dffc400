/*
 * Hosts a CategoryFragmentV4 in fl_container under a dark-text status bar. It picks its exit slide
 * animation from the layout direction when it closes.
 */
package com.prirevik.fd.module.category

import android.os.Bundle
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityCategoryBinding
import com.prirevik.fd.module.category.v4.CategoryFragmentV4
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar

class CategoryPromotionAty : BaseUI<ActivityCategoryBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_category

    override fun doTransaction() {
        // Dark status-bar icons; 0.3f is the library's status-bar alpha argument.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init()
        val categoryFragment = CategoryFragmentV4()

        val bundle = Bundle()
        // The fragment receives "extra_bundle_0" set to false through its arguments, which must be
        // set before the fragment is added.
        bundle.putBoolean("extra_bundle_0", false)
        categoryFragment.arguments = bundle

        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.fl_container, categoryFragment)
        // Commits even if the activity state has already been saved, so the add may be lost on
        // restore instead of throwing.
        beginTransaction.commitAllowingStateLoss()

    }

    override fun finish() {
        // overridePendingTransition must follow finish() to replace the default exit animation.
        super.finish()
        // The slide directions are swapped for right-to-left layouts so the screen leaves toward
        // the mirrored side.
        if (CommonUtil.isRtl(this)) {
            overridePendingTransition(
                R.anim.push_left_in,
                R.anim.push_right_out
            )
        } else {
            overridePendingTransition(
                R.anim.push_right_in, R.anim.push_left_out
            )
        }
    }
}
