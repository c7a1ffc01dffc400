/*
 * A concrete holder that exposes only the inflating constructor of BaseRecyclerViewVH, so a row
 * can be built from a parent, a layout id and a view model without writing a subclass.
 */
package com.prirevik.fd.base.vh

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle

import com.prirevik.fd.BR
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel

/**
 * Defaults match the base: the view model goes into the BR.vm variable, and no outer lifecycle is
 * observed unless one is passed.
 */
class CommonRecyclerViewVH<VB : ViewDataBinding, M : BaseRecyclerViewModel>(parent: ViewGroup, @LayoutRes layoutId: Int,
                                                                            vm: BaseRecyclerViewVM<in M>?,
                                                                            screenReferrer: String = "",
                                                                            uri: String = "",
                                                                            variableId: Int = BR.vm,
                                                                            outerLifecycle: Lifecycle? = null)
    : BaseRecyclerViewVH<VB, M>(parent, layoutId, vm, screenReferrer, uri, variableId, outerLifecycle)
