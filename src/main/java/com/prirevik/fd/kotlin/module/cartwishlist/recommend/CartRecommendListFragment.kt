/*
 * Shows one category's recommended product list. The route serial number is read from the fragment
 * arguments and handed to CartRecommendListFragmentVM together with a click listener, and the view
 * model drives the layout through data binding. Observers open an add-to-cart dialog when a
 * product is clicked. They also switch refreshLayout between the list, an empty-state layout and a
 * network-error layout. The hosting activity can call refreshPage to reload the page with another
 * category.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.recommend

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.NetworkErrorResponseStatus
import com.prirevik.fd.bean.NoItemResponseStatus
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.databinding.FragmentCartRecommendLayoutBinding
import com.prirevik.fd.extensions.isNullOrFinishing
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.NODataUtil

class CartRecommendListFragment : BaseFragment<FragmentCartRecommendLayoutBinding>() {
    /**
     * Created on first use and scoped to this fragment.
     */
    private val mVm: CartRecommendListFragmentVM by lazy { ViewModelProviders.of(this)[CartRecommendListFragmentVM::class.java] }
    private val mClickEvent = object : BaseAdapter.ClickListener() {}
    private var mRoutSn = ""

    override fun getLayoutResId(): Int {
        return R.layout.fragment_cart_recommend_layout
    }

    companion object {
        private const val EXTRA_ROUTE_SN = "route_sn"
        /**
         * Stores routeSn in the arguments Bundle, so it is restored with the fragment;
         * doTransaction reads it back.
         */
        fun getInstance(routeSn: String): CartRecommendListFragment {
            val homeTabListFragment = CartRecommendListFragment()
            val args = Bundle()
            args.putString(EXTRA_ROUTE_SN, routeSn)
            homeTabListFragment.arguments = args
            return homeTabListFragment
        }
    }

    override fun doTransaction() {
        // A missing Bundle or key yields an empty string.
        mRoutSn = arguments?.getString(EXTRA_ROUTE_SN, "") ?: ""

        mBinding.setVariable(BR.vm, mVm)
        mBinding.lifecycleOwner = this
        // The view model gets the route and click listener before the observers below are
        // registered.
        mVm.attach(mRoutSn, mClickEvent)
        addObserver()
    }

    private fun addObserver() {

        mVm.goodsClick.observe(this, Observer {
            // The host activity must be both an AppCompatActivity and a BaseMvvmActivity;
            // otherwise these casts throw.
            DialogFactory.createAdd2CartDialogAdapter(
                activity as AppCompatActivity,
                it.virtual_goods_id,
                mVm.isUserEmptyAddress,
                mVm.getPoint,
                "",
                screenReferrer = (activity as BaseMvvmActivity<*, *>).screenReferrer,
                uri = (activity as BaseMvvmActivity<*, *>).uri() ?: "",
                dismissF = {
                }
            ).apply {
                // The dialog is shown only while the host activity is alive and the dialog is not
                // already added.
                if (!activity.isNullOrFinishing() && !isAdded) {
                    show(childFragmentManager, "add2cart")
                }
            }

        })

        // Success hides any status layout. The empty state uses the layout with a button, and a
        // network error uses the default error layout.
        mVm.responseStatus.observe(this) {
            when (it) {
                is SuccessResponseStatus -> {
                    handleResponseStatusLayout(
                        responseStatusTargetLayout,
                        false
                    )
                }
                is NoItemResponseStatus -> {
                    handleResponseStatusLayout(
                        responseStatusTargetLayout,
                        it.show,
                        R.layout.include_error_noitem_with_button_layout
                    )
                }
                is NetworkErrorResponseStatus -> {
                    handleResponseStatusLayout(
                        responseStatusTargetLayout,
                        it.show
                    )
                }
            }
        }
    }

    private val responseStatusTargetLayout: View
        get() {
            return mBinding.refreshLayout
        }

    private fun handleResponseStatusLayout(
        target: View,
        show: Boolean,
        layoutId: Int = R.layout.include_mvvm_network_error_layout
    ) {
        if (show) {
            // Taps on the status layout retry through the view model: empty-state taps call
            // onEmptyClick and network-error taps call onNetworkErrorClick.
            NODataUtil.show(target, layoutId, object : ClickEvent() {

                override fun onEmptyClick() {
                    mVm.onEmptyClick()
                }

                override fun onNetClick() {
                    mVm.onNetworkErrorClick()
                }

            })
        } else {
            NODataUtil.dismiss(target)
        }
    }

    /**
     * Replaces the view model's route with this category's routeSn (null becomes empty) and
     * reloads. The fragment's own mRoutSn is left unchanged.
     */
    fun refreshPage(homeCategoryModel: HomeCategoryModel) {
        mVm.mRoutSn = homeCategoryModel.routeSn ?: ""
        mVm.getCartCategoryList()
    }

}
