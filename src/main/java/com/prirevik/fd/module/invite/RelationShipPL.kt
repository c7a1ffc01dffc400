/*
 * Feeds one tab of the invite-records list. Pull and load fetch a page of invite records for the
 * tab's status filter, and item binding fills each row with avatar, name, date and status. pull
 * sets the shared mPage back to 1 and load advances it, and both go through requestData. The
 * server response is turned into list items inside the runWithContext callback, which also runs
 * the pull completion callback. The tab is chosen by the first constructor argument, matched
 * against the localized tab labels.
 */
package com.prirevik.fd.module.invite

import androidx.databinding.ViewDataBinding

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

class RelationShipPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?) : QuickPLAction<T>(notify, context) {

    private var mPage = 1
    /**
     * Lowercased tab label, compared in requestData against the lowercased localized labels, so
     * the match ignores case; a label matching none gives an empty status filter and type 0.
     */
    private var mType = args[0]?.toLowerCase()
    private var mEvent: Any? = null
    /**
     * The init block casts the lifecycle provider to BaseFragment, so any other provider throws
     * ClassCastException at construction.
     */
    private val context: BaseFragment<*>
    /**
     * Maps the only view type this list uses to its row layout.
     */
    override var mLayoutMap = mapOf(
            BasePullLoadPresenter.VIEW_TYPE_INVITE_RECORDS to R.layout.item_invite_friends_records_user
    )

    init {
        this.context = context as BaseFragment<*>
    }

    override fun pull(event: T, b: (() -> Unit)?) {
        requestData(true, event, b)
    }

    /**
     * The after cursor is ignored; paging relies on mPage alone.
     */
    override fun load(event: T, after: String) {
        requestData(false, event, null)
    }

    private fun requestData(refresh: Boolean, event: T, b: (() -> Unit)?) {

        // The !! throws on a null event before any request is sent.
        mEvent = event!!
        // Each pull restarts at page 1 and each load asks for the next page, e.g. pull, load, load
        // requests pages 1, 2 and 3.
        if (refresh) mPage = 1 else mPage++
        // Server filter for the selected tab: all, succeeded ("1") or pending ("0")
        val invite_status: String =
                when (mType) {
                    context.getString(R.string.app_invite_all_friends).toLowerCase() -> "all"
                    context.getString(R.string.app_invite_succed_friends).toLowerCase() -> "1"
                    context.getString(R.string.app_invite_pending_friends).toLowerCase() -> "0"
                    else -> ""
                }

        // !refresh marks load-more requests, both for runWithContext here and for
        // convertFromDomain below.
        runWithContext(KApi.instance.netPageService.getInviteRecordsList(consumedKey = invite_status, firstIn = "0", page = mPage.toString()), event, !refresh) {
            // Same tab match as invite_status, but as a numeric code: all is 1, succeeded 2,
            // pending 3, unknown 0.
            val type =
                    when (mType) {
                        context.getString(R.string.app_invite_all_friends).toLowerCase() -> 1
                        context.getString(R.string.app_invite_succed_friends).toLowerCase() -> 2
                        context.getString(R.string.app_invite_pending_friends).toLowerCase() -> 3
                        else -> 0
                    }
            val recordsItem = it.convertFromDomain(!refresh, BasePullLoadPresenter.VIEW_TYPE_INVITE_RECORDS, it, type) { null }
            // Runs after conversion and only on pull, since load passes null.
            b?.invoke()
            recordsItem
        }
    }

    override fun getEmptyLayout(): Int {
        return R.layout.k_invite_records_empty_view_layout
    }

    override fun canStick2TopImgVisible(): Boolean {
        return false
    }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        when (viewType) {
            BasePullLoadPresenter.VIEW_TYPE_INVITE_RECORDS -> {
                if (binding is ItemInviteFriendsRecordsUserBinding) {
                    data as MultiTypeRecyclerItemData
                    if (data.mData is InviteUserBean) {
                        PictureUtil.loadCircleImage(context.mContext, (data.mData as InviteUserBean).img_url, R.drawable.default_headportrait, binding.userAvater)
                        val infountitle: String? = (data.mData as InviteUserBean).user_name
                        // A null or empty name shows "--"; a name of 10 or more characters is cut
                        // to its first 10 plus "...", e.g. a 12-character name shows 10 characters
                        // and the ellipsis.
                        var inforbodytext = if (infountitle.isNullOrEmpty()) {
                            "--"
                        } else if (infountitle.length > 9) {
                            infountitle.substring(0, 10) + "..."
                        } else {
                            infountitle
                        }
                        binding.userName.text = inforbodytext
                        binding.dateTime.text = (data.mData as InviteUserBean).created
                        // Only consumed equal to "0" shows the pending label; any other value,
                        // null included, shows the succeeded label.
                        binding.consumeStatus.text = if ((data.mData as InviteUserBean).consumed.equals("0")) context.getString(R.string.app_invite_pending_friends) else context.getString(R.string.app_invite_succed_friends)
                    }

                }
            }
        }
    }
}
