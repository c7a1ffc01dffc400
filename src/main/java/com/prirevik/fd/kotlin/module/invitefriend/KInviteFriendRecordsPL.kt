/*
 * Loads and shows a paged list of invited friends for one tab, filtered by whether each invite was
 * consumed. Both pull and load go through requestData. It sets the page, turns the tab label into
 * the API's consumed key and a numeric type, and converts the response into rows of a single view
 * type. convertRecyclerItemData then binds each InviteUserBean row. getEmptyLayout and mLayoutMap
 * supply the layouts for an empty list and for a row.
 */
package com.prirevik.fd.kotlin.module.invitefriend

import androidx.databinding.ViewDataBinding
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.InviteUserBean
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.databinding.ItemInviteFriendsRecordsUserBinding
import com.prirevik.fd.utils.PictureUtil
import com.trello.rxlifecycle2.LifecycleProvider
import org.jetbrains.anko.textColor
import java.util.Locale

class KInviteFriendRecordsPL<T> (context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?) :
    QuickPLAction<T>(notify, context) {
    /**
     * The lifecycle provider must be a BaseFragment, or this cast throws. The fragment supplies
     * the strings, resources and mContext used below.
     */
    private val context: BaseFragment<*> = context as BaseFragment<*>

    /**
     * Only the first vararg is read, as the tab label, and an empty args array makes this throw.
     * Lowercasing lets it match the lowercased resource strings in requestData.
     */
    private var mType: String? = args[0]?.lowercase(Locale.getDefault())

    private var mPage = 1

    private var mEvent: Any? = null
    override fun pull(event: T, b: (() -> Unit)?) {
        requestData(false, event, b)
    }

    override fun load(event: T, after: String) {
        L.d("KInviteFriendRecordsPL", " get invite friends records--------")
        requestData(true, event, null)
    }

    private fun requestData(refresh: Boolean, event: T, b: (() -> Unit)?) {
        // The non-null assertion makes a null event throw before any request is sent.
        mEvent = event!!
        // refresh is true for a load-more (see load), which asks for the next page; a pull starts
        // again at page 1.
        mPage = if (refresh) {
            // The stored page is raised before the request, so the first load after a pull asks
            // for page 2.
            ++mPage
        } else {
            1
        }
        // The label is compared with the same localized strings, lowercased with the same default
        // locale. For example, the consumed tab sends consumedKey "1". A label that matches none
        // sends an empty key.
        val status = when (mType) {
            context.getString(R.string.app_all).lowercase(Locale.getDefault()) -> "all"
            context.getString(R.string.invite_consumed).lowercase(Locale.getDefault()) -> "1"
            context.getString(R.string.invite_unconsumed).lowercase(Locale.getDefault()) -> "0"
            else -> ""
        }
        KApi.getInstance().netPageService.getInviteRecordsList(consumedKey = status, firstIn = "0", page = mPage.toString())
            .runWithContext(event, refresh) {
                // A second match on the same labels gives the type passed to convertFromDomain: 1
                // for all, 2 for consumed, 3 for unconsumed, and 0 otherwise.
                val type = when (mType) {
                    context.getString(R.string.app_all).lowercase(Locale.getDefault()) -> 1
                    context.getString(R.string.invite_consumed).lowercase(Locale.getDefault()) -> 2
                    context.getString(R.string.invite_unconsumed).lowercase(Locale.getDefault()) -> 3
                    else -> 0
                }
                // !refresh is true for a pull and false for a load-more, and the paging value from
                // the conversion is passed to getPaging.
                val t = it.convertFromDomain(!refresh, BasePullLoadPresenter.VIEW_TYPE_INVITE_RECORDS, it, type) { paging ->
                    getPaging(paging)
                }
                // The pull callback runs only after a successful conversion, and load always
                // passes null here.
                b?.invoke()
                t
            }
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        // Only invite-record rows with the matching binding are filled here; other view types get
        // only the super call's handling.
        if (viewType == BasePullLoadPresenter.VIEW_TYPE_INVITE_RECORDS && binding is ItemInviteFriendsRecordsUserBinding) {
            // A payload that is not an InviteUserBean leaves the row as the super call bound it.
            val f = ((data as MultiTypeRecyclerItemData).mData as? InviteUserBean) ?: return
            val ctx = context.mContext
            PictureUtil.loadCircleImage(
                ctx,
                f.img_url,
                R.drawable.default_headportrait,
                binding.userAvater
            )

            val userName = if (!f.user_name.isNullOrEmpty()) {
                // A 12-character name becomes its first 10 characters plus "...", and names of 9
                // characters or fewer are shown whole.
                if (f.user_name.length > 9) f.user_name.substring(0, 10) + "..." else f.user_name
            } else {
                "--"
            }
            binding.userName.text = userName
            binding.dateTime.text = f.created
            // A consumed value of "0" shows the unconsumed label. Any other value, null included,
            // shows the consumed label.
            binding.consumeStatus.text = if (f.consumed == "0") context.getString(R.string.invite_unconsumed) else context.getString(
                R.string.invite_consumed)
            // The same "0" check picks color_f88980 for unconsumed and color_999999 otherwise.
            binding.consumeStatus.textColor = if (f.consumed == "0") context.resources.getColor(R.color.color_f88980) else context.resources.getColor(R.color.color_999999)
        }
    }

    override fun getEmptyLayout(): Int {
        return R.layout.k_invite_records_empty_view_layout
    }

    /**
     * Maps the only view type this list produces to its row layout.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
        BasePullLoadPresenter.VIEW_TYPE_INVITE_RECORDS to R.layout.item_invite_friends_records_user
    )
}
