/*
 * Drives an order-cancellation screen: it builds a list adapter that maps row types to layouts and
 * row view models, loads cancellation data through the repository and fills the list, then checks
 * the chosen reason and bank fields when the user submits. Row view models get this object as
 * their contract, and they hand back their text fields through callbacks, so the edit-text fields
 * here stay null until those rows are bound. setup must run before loadData, because every adapter
 * call is null-safe and would silently drop the data. Results reach the UI only through the
 * LiveData fields.
 */
package com.prirevik.fd.kotlin.module.order.cancel.vm

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.track.TrackClick
import com.prirevik.fd.bean.track.TrackData
import com.prirevik.fd.bean.track.TrackExtra
import com.prirevik.fd.bean.track.TrackType
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.order.cancel.adapter.OrderCancelAdapter
import com.prirevik.fd.kotlin.module.order.cancel.model.OrderCancelInfo
import com.prirevik.fd.kotlin.module.order.cancel.repository.OrderCancelRepository
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderCancelVM(application: Application) : BaseMvvmVm(application), OrderCancelContract {

    /**
     * Created lazily on first access and given viewModelScope for its requests.
     */
    private val mRepository: OrderCancelRepository by lazy { OrderCancelRepository(viewModelScope) }
    /**
     * orderSn and orderStatus must be set before loadData or submitClick; orderStatus 1 makes
     * submit post at once, and any other value shows the tips dialog first.
     */
    var orderSn = ""
    var orderStatus = 0
    var adapter: OrderCancelAdapter? = null
    /**
     * Carries one of the TYPE_DIALOG_* values; success, tips and error dialogs share this single
     * event.
     */
    var showDialog = SingleLiveEvent<Int>()
    /**
     * Set to true once a load succeeds and to false when it fails.
     */
    var success = MutableLiveData(false)
    /**
     * Adapter position the screen should scroll to when a field fails validation.
     */
    var smoothToPosition = MutableLiveData<Int>()
    var hideSoftInput = MutableLiveData(false)
    /**
     * Selected reason and sub-reason codes, exposed through the contract getters and read back by
     * submitClick and postOrderCancel.
     */
    private val selectCodeLD = MutableLiveData<Int?>()
    private val selectSubCodeLD = MutableLiveData<Int?>()
    /**
     * Kept as an empty string when the server sends no refund amount, and sent back unchanged with
     * the cancel request.
     */
    private var mRefundAmount = ""
    /**
     * These field references arrive through row callbacks and are null until those rows are bound,
     * which is why every use below is null-safe.
     */
    private var mOtherEditText: EditText? = null
    private var mAccountNameLayout: TextInputLayout? = null
    private var mIBanLayout: TextInputLayout? = null
    private var mBicLayout: TextInputLayout? = null
    /**
     * Set only in loadData, and only when order info is present; it decides whether the account
     * row is added and which scroll positions are used.
     */
    private var mIsWireTransfer = false

    companion object {

        /**
         * Row view types used as keys in the adapter's layout map.
         */
        const val TYPE_CANCEL_ORDER_INFO = 1
        const val TYPE_CANCEL_ORDER_REASON_TITLE = 2
        const val TYPE_CANCEL_ORDER_REASON_CONTENT = 3
        const val TYPE_CANCEL_ORDER_OTHER_REASON = 4
        const val TYPE_CANCEL_ORDER_ACCOUNT_INFO = 5
        /**
         * Dialog types for showDialog; their numbers overlap the row types, but the two sets are
         * never mixed.
         */
        const val TYPE_DIALOG_SUCCESS = 1
        const val TYPE_DIALOG_TIPS = 2
        const val TYPE_DIALOG_ERROR = 3

        const val PAGE_CODE = "orderCancel"

    }

    override fun setup(lifecycle: Lifecycle) {
        adapter = OrderCancelAdapter(
                null,
                sparseOf(
                    TYPE_CANCEL_ORDER_INFO to RecyclerViewVHMapModel(R.layout.item_order_cancel_order_info_layout) { OrderCancelInfoRVVM(this) },
                    TYPE_CANCEL_ORDER_REASON_TITLE to RecyclerViewVHMapModel(R.layout.item_order_cancel_reason_title_layout) { OrderCancelReasonTitleRVVM() },
                    TYPE_CANCEL_ORDER_REASON_CONTENT to RecyclerViewVHMapModel(R.layout.item_order_cancel_reason_content_layout) { OrderCancelReasonContentRVVM(this) },
                    TYPE_CANCEL_ORDER_OTHER_REASON to RecyclerViewVHMapModel(R.layout.item_order_cancel_other_reason_layout) { OrderCancelOtherReasonRVVM(this) { editText ->
                        mOtherEditText = editText
                        // Clears the red error state that submitClick puts on the other-reason
                        // field once the user types.
                        editText.addTextChangedListener(object : TextWatcher {
                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // Only non-empty text clears the error; deleting back to empty
                                // does not bring the red hint back.
                                if ((s?.length ?: 0) > 0) {
                                    editText.isSelected = false
                                    editText.setHintTextColor(CommonUtil.getColor(R.color.color_cccccc))
                                }
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {}

                            override fun afterTextChanged(s: Editable?) {}

                        })
                    } },
                    TYPE_CANCEL_ORDER_ACCOUNT_INFO to RecyclerViewVHMapModel(R.layout.item_order_cancel_account_info_layout) { OrderCancelAccountInfoRVVM { accountNameLayout, iBanLayout, bicLayout ->
                        mAccountNameLayout = accountNameLayout
                        mIBanLayout = iBanLayout
                        mBicLayout = bicLayout
                        // Each bank field drops its error as soon as it holds any text.
                        addEditListener(accountNameLayout)
                        addEditListener(iBanLayout)
                        addEditListener(bicLayout)
                    } }
                ),
                outerLifecycle = lifecycle
        )
    }

    override fun loadData() {
        mRepository.getOrderCancel(orderSn, this, {
            val list = ArrayList<BaseRecyclerViewModel>()
            val orderInfo = it.orderInfo
            // With order info present, the list is the info row, then a title row and the reasons
            // (only when reasons exist), and the wire-transfer flag is worked out from payment_id.
            // Without it, the reasons are added with no title and the flag keeps its earlier
            // value.
            if (orderInfo != null) {
                list.add(OrderCancelInfo(it.orderInfo))
                if (!it.cancelReason.isNullOrEmpty()) {
                    list.add(object : BaseRecyclerViewModel() {
                        override fun getItemViewType(): Int {
                            return TYPE_CANCEL_ORDER_REASON_TITLE
                        }

                    })
                    list.addAll(it.cancelReason!!)
                }
                mIsWireTransfer = CommonUtil.getPayType(orderInfo.payment_id) == PayType.WIRE_TRANSFER
            } else {
                if (!it.cancelReason.isNullOrEmpty()) {
                    list.addAll(it.cancelReason!!)
                }
            }
            // The account row is always appended last, and submitClick relies on that for its
            // scroll positions.
            if (mIsWireTransfer) {
                list.add(object : BaseRecyclerViewModel() {
                    override fun getItemViewType(): Int {
                        return TYPE_CANCEL_ORDER_ACCOUNT_INFO
                    }
                })
            }
            // The list is cleared before new rows are added, so a reload replaces the rows and
            // does not repeat them.
            adapter?.clear()
            adapter?.addData(list)
            mRefundAmount = it.refundAmount ?: ""
            success.value = true
        }, {
            success.value = false
        })
    }

    override val refundAmount: String get() {
        return mRefundAmount
    }

    override val selectCode: MutableLiveData<Int?> get() {
        return selectCodeLD
    }

    override val selectSubCode: MutableLiveData<Int?> get() {
        return selectSubCodeLD
    }

    /**
     * Focus is cleared on every field before the keyboard is hidden for each one, and the
     * hideSoftInput event lets the view react as well.
     */
    override fun hideSoftInput() {
        mOtherEditText?.clearFocus()
        mAccountNameLayout?.editText?.clearFocus()
        mIBanLayout?.editText?.clearFocus()
        mBicLayout?.editText?.clearFocus()
        hideSoftInput.value = true
        mOtherEditText?.let { KeyboardUtils.hideSoftInput(it) }
        mAccountNameLayout?.let { KeyboardUtils.hideSoftInput(it.editText) }
        mIBanLayout?.let { KeyboardUtils.hideSoftInput(it.editText) }
        mBicLayout?.let { KeyboardUtils.hideSoftInput(it.editText) }
    }

    /**
     * The tap is tracked before any checks. To go on, a reason code is needed, and either code 105
     * or a chosen sub-code; for example, code 102 with no sub-code only shows the unfilled-options
     * toast.
     */
    fun submitClick() {
        trackSubmit()
        if (selectCode.value != null) {
            if ((selectCode.value != null && selectCode.value!! == 105)
                || selectSubCode.value != null) {
                // code 105 is the "other" reason, which needs a written text
                if (selectCode.value != null && selectCode.value!! == 105 && TextUtils.isEmpty(mOtherEditText?.text)) {
                    // Marks the empty field red and scrolls to the row just above the account row,
                    // or to the last row when there is no account row. For example, 6 rows with
                    // wire transfer gives position 4. The account check then runs with focus=true,
                    // so it shows its errors without taking focus from this field.
                    mOtherEditText?.requestFocus()
                    mOtherEditText?.isSelected = true
                    mOtherEditText?.setHintTextColor(CommonUtil.getColor(R.color.color_f76b5c))
                    smoothToPosition.value = (adapter?.itemCount?: 0) - if (mIsWireTransfer) 2 else 1
                    KeyboardUtils.showSoftInput(mOtherEditText)
                    checkAccountInfo(true)
                    return
                }
                // checkAccountInfo returns true when a field is invalid. After scrolling to the
                // account row, the check runs again 100 ms later, so errors and focus are applied
                // again once the scroll has been posted.
                if (mIsWireTransfer && checkAccountInfo()) {
                    smoothToPosition.value = (adapter?.itemCount?: 0) - 1
                    viewModelScope.launch {
                        delay(100)
                        checkAccountInfo()
                    }
                    return
                }
                hideSoftInput()
                if (orderStatus != 1) {
                    showDialog.value = TYPE_DIALOG_TIPS
                } else {
                    postOrderCancel()
                }
            } else {
                CommonUtil.ToastS(R.string.app_you_have_unfilled_options_tips)
            }
        } else {
            CommonUtil.ToastS(R.string.app_you_have_unfilled_options_tips)
        }
    }

    fun postOrderCancel() {
        // A positive sub-code takes priority. A null or zero sub-code falls back to the main code,
        // and to 0 if both are missing. For example, sub-code 0 with code 103 sends 103.
        val cancelCode = if (selectSubCode.value != null && (selectSubCode.value ?: 0) > 0) {
            selectSubCode.value ?: 0
        } else {
            selectCode.value ?: 0
        }
        // Fields whose rows were never bound are sent as empty strings.
        val otherReason = mOtherEditText?.text?.toString() ?: ""
        val iban = mIBanLayout?.editText?.text?.toString() ?: ""
        val accountName = mAccountNameLayout?.editText?.text?.toString() ?: ""
        val bic = mBicLayout?.editText?.text?.toString() ?: ""
        mRepository.postOrderCancel(orderSn, cancelCode, mRefundAmount, otherReason, iban, accountName, bic, {
            trackSubmitSuccess()
            showDialog.value = TYPE_DIALOG_SUCCESS
        }, {
            showDialog.value = TYPE_DIALOG_ERROR
        })
    }

    /**
     * Returns true if any bank field is invalid. Only the first invalid field asks for focus and
     * the keyboard, and none does when focus is true. For example, with an empty name and an
     * 8-character BIC, the name field gets focus and the BIC only shows its error. The IBAN fails
     * when it is empty or longer than 28 characters, and the BIC fails unless it is exactly 11.
     */
    private fun checkAccountInfo(focus: Boolean = false): Boolean {
        var hasError = false
        if (TextUtils.isEmpty(mAccountNameLayout?.editText?.text)) {
            mAccountNameLayout?.let { showErrorTips(it, CommonUtil.getText(R.string.app_account_name_error_tips), !focus) }
            hasError = true
        }
        mIBanLayout?.let {
            if (TextUtils.isEmpty(it.editText?.text)) {
                showErrorTips(it, CommonUtil.getText(R.string.app_iban), !(hasError || focus))
                hasError = true
            } else if ((it.editText?.text?.length ?: 0) > 28) {
                showErrorTips(it, CommonUtil.getText(R.string.app_iban_error_tips), !(hasError || focus))
                hasError = true
            }
        }
        mBicLayout?.let {
            if (TextUtils.isEmpty(it.editText?.text)) {
                showErrorTips(it, CommonUtil.getText(R.string.app_bic), !(hasError || focus))
                hasError = true
            } else if ((it.editText?.text?.length ?: 0) != 11) {
                showErrorTips(it, CommonUtil.getText(R.string.app_bic_error_tips), !(hasError || focus))
                hasError = true
            }
        }
        return hasError
    }

    /**
     * Attached to each bank field when the account row binds its layouts.
     */
    fun addEditListener(textInputLayout: TextInputLayout) {
        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) > 0) {
                    hideErrorTips(textInputLayout)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * Sets the error text, and only when needFocus is true does it move focus and open the
     * keyboard on that field.
     */
    private fun showErrorTips(
            textInputLayout: TextInputLayout,
            errorTips: String,
            needFocus: Boolean = true
    ) {
        textInputLayout.error = errorTips
        if (needFocus) {
            textInputLayout.editText?.requestFocus()
            KeyboardUtils.showSoftInput(textInputLayout.editText)
        }
    }

    /**
     * Clears the text and also turns error display off on the layout.
     */
    private fun hideErrorTips(textInputLayout: TextInputLayout) {
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
    }

    /**
     * Sends "0" when orderStatus is 1 and "1" otherwise, and is recorded even when validation
     * later fails.
     */
    private fun trackSubmit() {
        TrackerUtils.trackClick(
            appCommon = AppCommon(PAGE_CODE, screenReference, uri),
            trackClick = TrackClick.Companion.Builder()
                .baseType(TrackType.NORMAL)
                .extra(
                    TrackExtra.Companion.Builder()
                        .elementName("SUBMIT")
                        .elementContent(if (orderStatus == 1) "0" else "1")
                        .build()
                ).build()
        )
    }

    /**
     * Called only from the success callback of postOrderCancel, with the same "0"/"1" status
     * value.
     */
    private fun trackSubmitSuccess() {
        TrackerUtils.trackData(
            appCommon = AppCommon(PAGE_CODE, screenReference, uri),
            trackClick = TrackData.Companion.Builder()
                .elementName("CancelSuccess")
                .extra(
                    JsonObject().apply {
                        addProperty("element_content", if (orderStatus == 1) "0" else "1")
                    }
                ).build()
        )
    }

    /**
     * Records whether the user confirmed with YES or declined with NO.
     */
    fun trackSubmitConfirm(yes: Boolean) {
        TrackerUtils.trackClick(
            appCommon = AppCommon(PAGE_CODE, screenReference, uri),
            trackClick = TrackClick.Companion.Builder()
                .baseType(TrackType.NORMAL)
                .extra(
                    TrackExtra.Companion.Builder()
                        .elementName(if (yes) "YES" else "NO")
                        .build()
                ).build()
        )
    }
}
