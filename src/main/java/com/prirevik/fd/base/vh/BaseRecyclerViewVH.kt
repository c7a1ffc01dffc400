/*
 * A RecyclerView view holder that binds its item view with data binding, hands the binding,
 * context and screen details to a per-row view model, and serves as its own lifecycle owner.
 * Construction runs init, which wires the view model and then calls register to create the
 * LifecycleRegistry and, when an outer lifecycle is given, hook a VHLifecycleObserver onto it.
 * After that, bind passes each row's data to the view model, sets the view model as the binding
 * variable and flushes the bindings.
 */
package com.prirevik.fd.base.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.fd.BR
import com.prirevik.fd.base.PreLoadBindProvider
import com.prirevik.fd.base.lifecycle.VHLifecycleObserver
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel

abstract class BaseRecyclerViewVH<VB : ViewDataBinding, M : BaseRecyclerViewModel>(itemView: View,
                                                                                   vm: BaseRecyclerViewVM<in M>?,
                                                                                   screenReferrer: String = "",
                                                                                   uri: String = "",
                                                                                   variableId: Int = BR.vm,
                                                                                   outerLifecycle: Lifecycle? = null)
    : RecyclerView.ViewHolder(itemView), LifecycleOwner {

    /**
     * The binding is nullable, so every use below is a safe call: with no binding, the view model
     * is not wired and bind only forwards data.
     */
    private var mViewDataBinding: VB? = DataBindingUtil.bind(itemView)
    private var mVM: BaseRecyclerViewVM<in M>? = null
    private var mVariableId: Int = 0
    private lateinit var mLifecycle: LifecycleRegistry
    private var mOuterLifecycle: Lifecycle? = null

    /**
     * Inflates with attachToRoot false, because RecyclerView adds item views to the parent itself.
     */
    constructor(parent: ViewGroup, @LayoutRes layoutId: Int, vm: BaseRecyclerViewVM<in M>?,
                screenReferrer: String = "", uri: String = "", variableId: Int = BR.vm,
                outerLifecycle: Lifecycle? = null)
            : this(LayoutInflater.from(parent.context).inflate(layoutId, parent, false), vm,
            screenReferrer, uri, variableId, outerLifecycle)

    /**
     * Runs after the field initializers above, so mViewDataBinding is already bound here and
     * mLifecycle is set before any caller can reach getLifecycle.
     */
    init {
        init(vm, screenReferrer, uri, variableId, outerLifecycle)
    }

    private fun init(vm: BaseRecyclerViewVM<in M>?, screenReferrer: String = "",
                     uri: String = "", variableId: Int, outerLifecycle: Lifecycle?) {
        mVM = vm
        // The view model's lateinit fields are filled only inside this block, so without a binding
        // they stay unset.
        mViewDataBinding?.let { it ->
            mVM?.viewDataBinding = it
            mVM?.screenReferrer = screenReferrer
            mVM?.uri = uri
            mVM?.context = it.root.context
            mVM?.innerLifecycleOwner = this
        }

        // If the view model itself implements PreLoadBindProvider, the view it supplies goes to
        // preLoadBindView, which sets it only on a non-null preLoadSizeProvider.
        if (mVM is PreLoadBindProvider)
            mVM?.preLoadBindView((mVM as PreLoadBindProvider).getBindView())

        mVariableId = variableId
        mOuterLifecycle = outerLifecycle
        register()
    }

    private fun register() {
        // A registry is created for every holder. Only when an outer lifecycle exists is the
        // observer added and this holder made the binding's lifecycle owner.
        mLifecycle = LifecycleRegistry(this)
        mOuterLifecycle?.let {
            it.addObserver(VHLifecycleObserver(it, mLifecycle, mVM))
            mViewDataBinding?.setLifecycleOwner(this)
        }
    }

    /**
     * The cast to M is unchecked, so the caller must pass data of the holder's model type. The
     * view model is updated before setVariable so the binding reads the new state, and
     * executePendingBindings applies it now rather than on a later frame.
     */
    fun bind(data: BaseRecyclerViewModel, position: Int) {
        mVM?.bind(data as M, position)
        mViewDataBinding?.setVariable(mVariableId, mVM)
        mViewDataBinding?.executePendingBindings()
    }

    override fun getLifecycle(): Lifecycle = mLifecycle
}
