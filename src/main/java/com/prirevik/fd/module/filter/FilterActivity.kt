/*
 * Supplies the filter screen layout and adds a FilterFragment into fl_container, committing with
 * commitAllowingStateLoss so the add is not refused after state is saved.
 */
package com.prirevik.fd.module.filter

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityFilterBinding

class FilterActivity: BaseUI<ActivityFilterBinding>() {

  override fun getLayoutId(): Int {
    return R.layout.activity_filter
  }

  override fun doTransaction() {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(R.id.fl_container, FilterFragment())
    transaction.commitAllowingStateLoss()
  }

}
