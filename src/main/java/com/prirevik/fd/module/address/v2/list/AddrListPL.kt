/*
 * Drives a pull-to-refresh address list. pull fetches addresses through AddressListRepository,
 * convertDomain wraps each one as a type-1015 row, and convertRecyclerItemData binds those rows
 * and routes their buttons to MyClickEvent. The row actions (select, edit, delete, set default)
 * report back to the hosting AddressListActivity, which is reached through the QuickPullLoadFrag
 * context. The repository is created only when the lifecycle context resolves to a BaseUI;
 * otherwise every network call here does nothing.
 */
package com.prirevik.fd.module.address.v2.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.prirevik.fd.R
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.handleResponseCode
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AddressBean
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.AddressListBean
import com.prirevik.fd.databinding.ItemAddressListDetailBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.lifecycle2Context
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.ClickEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.URLBuilder
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import okhttp3.MediaType
import okhttp3.RequestBody

class AddrListPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) : QuickPLAction<T>(notify,context) {

    /**
     * Holds the position of the row most recently bound with is_default == 1. It is passed as
     * lastPos when the user sets a new default, so the activity can update the old default row.
     */
    private var mLastDefaultPos:Int? = null

    /**
     * args must hold at least two values, or construction throws. A first value of "1" marks the
     * list as opened from checkout.
     */
    val isFromCheckout : Boolean = args[0] == "1"
    /**
     * Holds the id of the address currently chosen at checkout, as text. It is compared with each
     * row's address_id to mark the selected row and to decide whether a tap needs to return a
     * result.
     */
    val mCurAddrId = args[1]

    /**
     * Uses one view type, 1015, for every address row; convertDomain uses the same key.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
        Pair(1015,
            R.layout.item_address_list_detail)
    )

    private val mClickEvent : MyClickEvent by lazy { MyClickEvent() }

    private var mAddressListRepository : AddressListRepository? = null

    init {
        lifecycle2Context(context)?.run {
            if (this is BaseUI<*>) {
                // Ties repository work to the BaseUI's lifecycleScope. When the context is not a
                // BaseUI, this stays null and pull, delAddr and setDefaultAddr all become no-ops.
                mAddressListRepository = AddressListRepository(this.lifecycleScope)
            }
        }
    }

    override fun pull(event: T, b: (() -> Unit)?) {
        // The event argument is not used here. On success, this hides the progress indicator, runs
        // the optional callback, lets the activity refresh from the raw bean, and only then hands
        // the converted rows to mNotify.
        mAddressListRepository?.getAddressListInfo({
            lifecycle2Context(mContext)?.hideProgress()
            b?.invoke()
            (mContext as? QuickPullLoadFrag)?.activity?.run {
                (this as? AddressListActivity)?.apply {
                    refreshData(it)
                    noticeUserScrollEnable()
                }
            }
            mNotify.sucess(convertDomain(it),it,false)
        },{
            lifecycle2Context(mContext)?.hideProgress()
            // The error is toasted and forwarded to mNotify only when handleResponseCode does not
            // claim the code. A null message is passed to mNotify as "".
            if (!handleResponseCode(it.code)) {
                CommonUtil.ToastS(it.message)
                mNotify.e(it.code,it.message ?: "",true)
            }
        })
    }

    override fun getEmptyLayout(): Int {
        return R.layout.shipaddr_empty_view_layout
    }

    override fun getEmptyTarget(): View? {
        (mContext as? QuickPullLoadFrag)?.let {
            // Anchors the empty view on the fragment's swipe-refresh layout. It falls back to the
            // default target when the context is not a QuickPullLoadFrag or has no view yet.
            return it.view?.findViewById(R.id.idSwipeRefreshLayout)
        }
        return super.getEmptyTarget()
    }

    override fun handleNetError() {
        // The retry click calls pull with a DESTROY event matching the host type. The callback
        // then dismisses the no-network view. A host that is neither an RxFragmentActivity nor an
        // RxFragment does not retry.
        NODataUtil.showNoNet(getEmptyTarget(),R.layout.activity_neterror_layout,object : ClickEvent() {
            override fun onNetClick() {
                if (mContext is RxFragmentActivity) {
                    pull(ActivityEvent.DESTROY as T, b = {
                        NODataUtil.dismiss(getEmptyTarget())
                    })
                } else if (mContext is RxFragment) {
                    pull(FragmentEvent.DESTROY as T, b = {
                        NODataUtil.dismiss(getEmptyTarget())
                    })
                }
            }
        })
    }

    override fun convertRecyclerItemData(
        binding: ViewDataBinding,
        pos: Int,
        viewType: Int,
        data : Any
    ) {
        if (viewType == 1015) {
            if (binding is ItemAddressListDetailBinding && data is MultiTypeRecyclerItemData) {
                (data.mData as? AddressBean)?.run {
                    binding.tvUserPhoneNumber.text = tel ?: ""
                    binding.tvUserName.text = consignee ?: ""
                    // Null parts become empty strings, so an address of "12 Main St" with no
                    // building shows as "12 Main St,".
                    binding.tvUserAddressDetailInfo.text = "${address?:""},${sign_building?:""}"
                    binding.tvUserAddressProvinceInfo.text = (city_text + "," + province_text)
                    binding.tvUserAddressCountryInfo.text = "${country_text?:""},${zip_code?:""}"
                    binding.ivCurrentSelectedAddress.visibility = if (isFromCheckout) View.VISIBLE else View.GONE
                    // Marks this row as selected when the checkout id, parsed with a fallback of
                    // -1, equals this row's address_id.
                    binding.ivCurrentSelectedAddress.isSelected = mCurAddrId.parse2Int(-1) == address_id
                    // Because this assignment runs during binding, mLastDefaultPos reflects the
                    // last default row that was actually bound, not a scan of the full list.
                    binding.tvDefaultFlag.visibility = if (is_default == 1) { mLastDefaultPos = pos ;View.VISIBLE } else View.INVISIBLE //记录上次默认地址的位置
                    binding.clSetDefaultContainer.setOnClickListener {
                        // Each listener captures this row's bean and position at bind time.
                        mClickEvent.onSetDefaultAddressClick(this,pos,mLastDefaultPos)
                    }
                    binding.clDeleteContainer.setOnClickListener {
                        mClickEvent.onDeleteClick(this,pos)
                    }
                    binding.clAddressInfo.setOnClickListener {
                        mClickEvent.addressInfoContainerClick(this)
                    }
                    binding.ivEditAddress.setOnClickListener {
                        mClickEvent.onEditAddressClick(this)
                    }
                }
            }
        } else {
            super.convertRecyclerItemData(binding, pos, viewType, data)
        }
    }

    /**
     * A null address_list gives an empty list with size 0. For example, three addresses give three
     * rows of type 1015.
     */
    private fun convertDomain(data: AddressListBean) : PullLoadBO {
        val list = ArrayList<MultiTypeRecyclerItemData>()
        data.address_list?.run {
            list += map {
                MultiTypeRecyclerItemData(1015,it)
            }
        }
        return PullLoadBO(list.size,list,null,false)
    }

    /**
     * Only on repository success does the activity remove row pos. No failure callback is passed
     * here.
     */
    fun delAddr(addressId: Int, pos: Int) {
        mAddressListRepository?.deleteAddress(addressId,{
            (mContext as? QuickPullLoadFrag)?.activity?.run {
                (this as? AddressListActivity)?.onDeleteAddressSuccess(pos)
            }
        })
    }


    private fun setDefaultAddr(bean : AddAddrBean, pos: Int, lastPos: Int?) {
        // Forces the request to mark this address as default.
        bean.set_default = 1
        // A city or province of "0" is cleared to null before the bean is turned into params.
        if ("0" == bean.city) {
            bean.city = null
        }
        if ("0" == bean.province) {
            bean.province = null
        }
        val params = URLBuilder.getParams(bean)
        try {
            // The URL-encoded params are sent as the form body, so a value with "&", "=", "+" or
            // "%" reaches the server as typed.
            val body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                params)
            mAddressListRepository?.setDefaultAddress(body,{
                (mContext as? QuickPullLoadFrag)?.activity?.run {
                    (this as? AddressListActivity)?.onSetDefaultAddressSuccess(pos,lastPos)
                }
            })
        } catch (e : UnsupportedEncodingException) {
            // An encoding failure is only printed, and no request is sent.
            e.printStackTrace()
        }
    }

    /**
     * Loading more is a no-op, so the list comes only from pull.
     */
    override fun load(event: T, after: String) {

    }

    /* 事件处理 */
    inner class MyClickEvent {

        /**
         * Runs func only after the activity's checkItemStatus invokes its callback. Nothing runs
         * when the host is not an AddressListActivity.
         */
        private fun checkItemStatus(func : (() -> Unit)? = null) {
            (mContext as? QuickPullLoadFrag)?.activity?.run {
                (this as? AddressListActivity)?.checkItemStatus {
                    func?.invoke()
                }
            }
        }

        fun addressInfoContainerClick(data: AddressBean) {
            // Tapping an address acts only in checkout mode. A country_id that parses to -1 ends
            // the tap without any effect.
            checkItemStatus {
                if (isFromCheckout) {
                    when(val regionId = data.country_id.parse2Int(-1)) {
                        -1 -> return@checkItemStatus
                        else -> {
                            (mContext as? QuickPullLoadFrag)?.activity?.run {
                                (this as? AddressListActivity)?.apply {
                                    // If a different address is picked, the code waits for the
                                    // country to be saved for its region. It then returns the
                                    // address as "address_bean" with result code 4097. Picking the
                                    // same address just closes the screen.
                                    if (data.address_id != mCurAddrId.parse2Int()) {
                                        CountryManager.get().saveCountryByRegionId(regionId).observe(this) {
                                            val intent = Intent()
                                            val args = Bundle()
                                            args.putParcelable("address_bean",data.addAddrBean)
                                            intent.putExtras(args)
                                            setResult(4097,intent)
                                            finish()
                                        }
                                    } else {
                                        finish()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        fun onSetDefaultAddressClick(data: AddressBean, pos: Int, lastPos: Int?) {
            // When this address is already the default, no request is sent; only the activity's
            // status check runs.
            if (data.is_default == 1) {
                (mContext as? QuickPullLoadFrag)?.activity?.run {
                    (this as? AddressListActivity)?.checkItemStatus()
                }
                return
            }
            setDefaultAddr(data.addAddrBean,pos, lastPos)
        }

        fun onDeleteClick(data: AddressBean, pos: Int) {
            (mContext as? QuickPullLoadFrag)?.activity?.run {
                val activity = this as? AddressListActivity ?: return@run
                // Skips showing the dialog while the activity is finishing. Confirming the dialog
                // calls delAddr with the row's id and position.
                if (!activity.isFinishing) {
                    FDAlertStyleDialog.Builder().setContentMessage(CommonUtil.getText(R.string.app_edit_address_delete_tip)).setPositiveButton(CommonUtil.getText(R.string.app_sure) ,object : IAlertStyleDialogClickListener {
                        override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                            delAddr(data.address_id,pos)
                            return false
                        }
                    }).setNegativeButton(CommonUtil.getText(R.string.app_cancel),null).show(activity.supportFragmentManager,"")
                }
            }
        }

        fun onEditAddressClick(data: AddressBean) {
            checkItemStatus {
                (mContext as? QuickPullLoadFrag)?.let {
                    // Opens the add/edit screen with this address's bean and the checkout flag,
                    // after the item-status check passes.
                    ActivityUtil.toAddressAddAty(it.activity, data.addAddrBean, isFromCheckout, "", null, null, null, false, false)
                }
            }
        }

    }

}
