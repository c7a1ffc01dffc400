/*
 * Shows a list of recommended goods for one route sn. getInstance stores the sn in the arguments,
 * and doTransaction reads it back. doTransaction then binds the view model to the layout and
 * attaches it, which builds the adapter and starts the first load. Taps on goods come back through
 * the view model's goodsClick event and go to the host's contract. refreshPage reuses the same
 * view model with a new sn.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.v2.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.databinding.FragmentCartRecommendCategoryLayoutBinding
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryModel

class CartRecommendCategoryFragment : BaseFragment<FragmentCartRecommendCategoryLayoutBinding>() {


    interface CartRecommendCategoryContract{
        fun onRecommendModuleAdd2CartClick(goods: Goods)
    }

    private val mVm by lazy {
        // Scoped to this fragment, so the view model and its adapter outlive view recreation while
        // the fragment lives.
        ViewModelProviders.of(this)[CartRecommendCategoryVM::class.java]
    }

    private var mRoutSn = ""
    companion object{
        const val EXTRA_ROUTE_SN = "route_sn"
       fun getInstance(routeSn: String): CartRecommendCategoryFragment {
            val fragment = CartRecommendCategoryFragment()
            Bundle().apply {
                putString(EXTRA_ROUTE_SN, routeSn)
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }
    /**
     * The host must set this; while it is null, add-to-cart taps are dropped.
     */
    var contract: CartRecommendCategoryContract? = null
    override fun getLayoutResId(): Int = R.layout.fragment_cart_recommend_category_layout

    override fun doTransaction() {
        // Missing arguments fall back to an empty sn, which is still sent to the repository.
        mRoutSn = arguments?.getString(EXTRA_ROUTE_SN, "") ?: ""
        mBinding.setVariable(BR.vm, mVm)
        mBinding.lifecycleOwner = this
        // The repository is only created inside attach, so a refreshPage call before this point
        // just stores the sn and loads nothing.
        mVm.attach(mRoutSn, viewLifecycleOwner)
        addObserver()
    }


    private fun addObserver(){
        // Observed with the fragment, not the view, as owner; SingleLiveEvent hands each tap over
        // once.
        mVm.goodsClick.observe(this) { goods ->
            contract?.onRecommendModuleAdd2CartClick(goods)
        }
    }

    /**
     * Sets the route sn and loads again; the new rows replace those of the current adapter.
     */
    fun refreshPage(homeCategoryModel: HomeCategoryModel){
        mVm.mRoutSn = homeCategoryModel.routeSn ?: ""
        mVm.getCartCategoryList()
    }

    fun scrollToTop(){
        // Jumps straight to the first row without animating.
        mBinding.recyclerView.scrollToPosition(0)
    }
}
