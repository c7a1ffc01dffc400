/*
 * A full-screen dialog lists pick-up points for the checkout flow, lets the user search them by
 * zip code, shows a shop's opening hours and passes the chosen shop back to the activity-scoped
 * checkout view model. onViewCreated sets up the views, registers observers, shows progress and
 * requests the first list. Results arrive through pudoAddressListLD and are rendered by
 * updatePudoList. Each row's binding receives both view models, and the open-time and select
 * events coming back from mVm are handled in addObserver.
 */
package com.prirevik.fd.module.checkout.pudo

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.PudoShopInfo
import com.prirevik.fd.bean.PudoShopTime
import com.prirevik.fd.databinding.FragmentPudoPickupPointBinding
import com.prirevik.fd.databinding.ItemPudoPickupPointDetailBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.utils.NODataUtil
import com.gyf.immersionbar.ImmersionBar

class PudoPickupPointFragment :AppCompatDialogFragment() {

    /**
     * Scoped to this fragment, so the list data lives only as long as this dialog.
     */
    private val mVm: PudoPickupPointViewModel by lazy {
        ViewModelProviders.of(this).get(PudoPickupPointViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so a selection written here is seen by the checkout screen.
     * activity!! throws if this is first read while the fragment is detached; the first read
     * happens during onViewCreated.
     */
    private val mCheckoutVM: CheckoutViewModel by lazy {
        ViewModelProviders.of(activity!!).get(CheckoutViewModel::class.java)
    }

    private lateinit var mBinding: FragmentPudoPickupPointBinding
    /**
     * Set through setOnDismissListener and run from onDismiss.
     */
    private var mDismissFunction: (() -> Unit)? = null

    /**
     * Allows only one opening-hours dialog at a time; the dialog's close callback resets it.
     */
    private var openTimeShowing:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog and its window are created.
        setStyle(STYLE_NO_FRAME, R.style.Dialog_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pudo_pickup_point, container, false)
        val view = mBinding.root
        // Detaches the root from any parent before returning it to the fragment.
        val parent = view.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView((view))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addObserver()
        activity?.showProgress()
        // The first load sends the current address id, the order sn, the address zip code and the
        // recommended shop id, and any of these may be null.
        mVm.getPudoAddressListData(
            mCheckoutVM.currentAddressBeanLD.value?.address_id?.toString(),
            mCheckoutVM.mOrderSn,
            mCheckoutVM.currentAddressBeanLD.value?.zipcode,
            mCheckoutVM.pudoRecommendAddressShopId
        )
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            // Applied in onStart because the dialog's window exists by then.
            lp.windowAnimations = R.style.pw_bottom_in_out_style
            dialogWindow.attributes = lp
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before super.onDismiss.
        mDismissFunction?.invoke()
        super.onDismiss(dialog)
    }

    private fun initView() {
        ImmersionBar.with(this)
            .titleBar(mBinding.titleBar.uiSearchBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        mBinding.titleBar.run {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_checkout_select_pick_up))
            uiSearchBar.setMenuClickListener {
                this@PudoPickupPointFragment.dismissAllowingStateLoss()
            }
        }
        // Any scroll hides the keyboard and takes focus off the search field.
        mBinding.nestedSv.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            releaseKeyboard()
        }
        mBinding.ivClearEdit.setOnClickListener {
            mBinding.aetZipCodeSearch.setText("")
            mBinding.ivClearEdit.visibility = View.GONE
        }
        // The hint shows the current address's zip code, while the text starts empty so the user
        // types a fresh key.
        mBinding.aetZipCodeSearch.hint = mCheckoutVM.currentAddressBeanLD.value?.zipcode ?: ""
        mBinding.aetZipCodeSearch.setText("")
        mBinding.aetZipCodeSearch.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Emptying the field always hides the clear icon. Non-empty text shows the icon
                // only while the field has focus, so text set while unfocused leaves it hidden.
                val len = s?.toString()?.length ?:0
                if(len == 0){
                    mBinding.ivClearEdit.visibility = View.GONE
                }else{
                    if(mBinding.aetZipCodeSearch.isFocused){
                        mBinding.ivClearEdit.visibility = View.VISIBLE
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        mBinding.ivSearchButton.setOnClickListener {
            releaseKeyboard()
            val key = mBinding.aetZipCodeSearch.editableText.toString()
            // An empty key sends no request and shows no progress. A key of only spaces is not
            // empty, so it is searched.
            if(key.isNotEmpty()){
                activity?.showProgress()
                mVm.getSearchPudoAddressListData(mCheckoutVM.currentAddressBeanLD.value?.address_id?.toString(),mCheckoutVM.mOrderSn,key)
            }
        }
    }
    private fun releaseKeyboard() {
        KeyboardManager.hideSoftInput(context,mBinding.aetZipCodeSearch)
        mBinding.aetZipCodeSearch.clearFocus()
    }

    /**
     * A null or empty list shows the empty placeholder in flContainer. An empty list is also
     * pushed to an existing adapter so that old rows clear, while null leaves the rows as they
     * were. A non-empty list removes the placeholder, builds the adapter the first time and
     * updates it after that.
     */
    private fun updatePudoList(list: List<PudoShopInfo>?) {
        val adp: RecyclerView.Adapter<*>? = mBinding.rvPickupPointContent.adapter
        if(list == null || list.isEmpty()){
            NODataUtil.show(mBinding.flContainer,R.layout.empty_pudo_search_layout,null)
            if(list != null){
                (adp as? QuickAdp<PudoShopInfo, *>)?.updateData(list)
            }
        }else {
            NODataUtil.dismiss(mBinding.flContainer)
            if (adp == null) {
                // With no activity, no adapter is built. The next non-empty result tries again.
                activity?.run {
                    val qAdp = QuickAdp<PudoShopInfo, ItemPudoPickupPointDetailBinding>(
                        this,
                        R.layout.item_pudo_pickup_point_detail,
                        list
                    ) { binding, _, t, _ ->
                        t?.run {
                            binding.module = this
                            binding.vm = mVm
                            binding.checkoutVm = mCheckoutVM
                        }
                    }
                    mBinding.rvPickupPointContent.run {
                        adapter = qAdp
                        setHasFixedSize(true)
                        // Turning off nested scrolling lets the rows scroll together with the
                        // enclosing NestedScrollView.
                        isNestedScrollingEnabled = false
                    }
                }
            } else {
                (adp as? QuickAdp<PudoShopInfo, *>)?.updateData(list)
            }
        }
    }


    private fun addObserver(){
        mVm.pudoAddressListLD.observe(this, Observer {
            // Progress is hidden on every result, whether it comes from the first load or a
            // search.
            activity?.hideProgress()
            updatePudoList(it?.pudoShopInfoList)
        })

        mVm.openTimeClickEvent.observe(this, Observer {
            showOpenTimeDlg(it?.shop_hours)
        })
        mVm.selectClickEvent.observe(this, Observer {
            // Both the observable and the LiveData on the checkout view model receive the shop.
            // postValue delivers it later on the main thread, after the dismiss has been
            // requested.
            mCheckoutVM.pudoRecommendAddressShopInfoObs.set(it)
            mCheckoutVM.pudoRecommendDataLD.postValue(it)
            this@PudoPickupPointFragment.dismissAllowingStateLoss()
        })
    }

    private fun showOpenTimeDlg(dataList: List<PudoShopTime>?) {
        // Nothing happens while an hours dialog is open or when the shop has no hours.
        if(openTimeShowing){
            return
        }
        if(dataList == null || dataList.isEmpty()){
            return
        }
        activity?.let {
            // Skipped while the activity is finishing, since showing a dialog then is pointless.
            if(!it.isFinishing) {
                openTimeShowing = true
                val dlg = DialogFactory.createPudoOpenTimeDlg(it, dataList) {
                    openTimeShowing = false
                }
                // Shown on the activity's fragment manager, not this fragment's child manager.
                dlg.show(it.supportFragmentManager, "pudo open time")
            }
        }

    }

    fun setOnDismissListener(dismiss: (() -> Unit)) {
        mDismissFunction = dismiss
    }

    /**
     * Sets DialogFragment's mDismissed and mShownByMe fields by hand, then adds this fragment
     * itself. commitAllowingStateLoss lets the dialog be shown even after the host has saved its
     * state, where a plain commit would throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Mark the dialog as shown through DialogFragment's private fields so the
        // transaction can be committed allowing state loss
        accessField(this, "mDismissed", false)
        accessField(this, "mShownByMe", true)

        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * Uses reflection to write a field declared on DialogFragment. Any exception is logged and
     * swallowed, so show still commits its transaction even if the field cannot be set.
     */
    private fun accessField(obj: Any, name: String, value: Any) {
        try {
            val declaredField = DialogFragment::class.java.getDeclaredField(name)
            declaredField.isAccessible = true
            declaredField.set(obj, value)
        } catch (e: Exception) {
            L.e("FDDialogFragment", "accessField", e)
        }
    }
}
