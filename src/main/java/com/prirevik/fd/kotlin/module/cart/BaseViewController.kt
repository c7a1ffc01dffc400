/*
 * Inflates the given layout into a T binding once, at construction, with no parent attached, and
 * exposes its root as view for callers to add.
 */
package com.prirevik.fd.kotlin.module.cart

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prirevik.fd.base.ui.BaseUI

abstract class BaseViewController<T : ViewDataBinding>(val mContext: BaseUI<*>, resId : Int) {
    val mBinding : T = DataBindingUtil.inflate(mContext.layoutInflater, resId, null, false)
    val view: View get() = mBinding.root
}
