/*
 * Shows the user's invite code one character per cell in a horizontal list, a capped friend count
 * and three tabs of invite records. doTransaction sets up the title bar and an adapter backed by
 * mDatas, builds one pull-load fragment per tab and wires the three buttons to tabSelect. It then
 * loads the count and the code, or waits behind a network-error view until a retry finds the
 * network up. Finally it selects tab 0. Incoming events and the result for request 51 can refresh
 * the attached tabs or close the screen.
 */
package com.prirevik.fd.module.invite

import android.content.Intent
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.InviteBean
import com.prirevik.fd.bean.InviteRecordBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityRelationshipBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent

class RelationShipActivity : BaseUI<ActivityRelationshipBinding>() {

    private lateinit var mFragmentList: MutableList<QuickPullLoadFrag>
    /**
     * Holds the invite code's characters; the adapter reads this same list, so getInviteCode
     * appends to it and then notifies the adapter.
     */
    private val mDatas = ArrayList<Char>()

    override fun getLayoutId(): Int {
        return R.layout.activity_relationship

    }

    /**
     * Order must match mFragmentList (0 all, 1 succeeded, 2 pending), because tabSelect uses one
     * index for both lists.
     */
    private val mButtons = ArrayList<Button>()
    override fun doTransaction() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).titleBar(mBinding.titlebar?.uiSearchBar).init()
        mBinding.titlebar?.apply {
            uiSearchBar.title = CommonUtil.getText(R.string.app_wallet_relationship)
            uiSearchBar.setMenuClickListener { finish() }
        }

        val mAdapter = object : QuickAdapter<Char>(mDatas) {
            override fun getLayoutId(viewType: Int) = R.layout.item_relationship_invitecode_layout

            override fun convert(holder: VH?, data: Char?, position: Int) {
                holder?.setText(R.id.tv_code, data.toString())
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.adapter?.notifyDataSetChanged()

        val titles = arrayOf(getString(R.string.app_invite_all_friends),
                getString(R.string.app_invite_succed_friends),
                getString(R.string.app_invite_pending_friends))

        // Each fragment gets the RELATION_SHIP type ordinal and its own title as arguments.
        this.mFragmentList =titles.mapIndexedTo(ArrayList(titles.size)) { index, s ->  QuickPullLoadFrag.newInstance(QuickPLType.RELATION_SHIP.ordinal, *arrayOf(titles[index])) as QuickPullLoadFrag }
        mButtons.add(mBinding.btnAll)
        mButtons.add(mBinding.btnSuccessed)
        mButtons.add(mBinding.btnPending)

        mBinding.btnAll.setOnClickListener { tabSelect(0) }
        mBinding.btnSuccessed.setOnClickListener { tabSelect(1) }
        mBinding.btnPending.setOnClickListener { tabSelect(2) }
        if (!CommonUtil.isNetworkAvailable()) {
            // The retry callback reloads only if the network is now available, and it also
            // refreshes any tabs already attached.
            showNetError {
                if (CommonUtil.isNetworkAvailable()) {
                    hideNetError()
                    requestData(true, "all", "1")
                    getInviteCode()
                    update()
                }
            }
        } else {
            requestData(true, "all", "1")
            getInviteCode()
        }
        // Runs after the listeners are set, so tab 0 is selected and its fragment added on first
        // show.
        mBinding.btnAll.performClick()
    }

    private fun tabSelect(position: Int) {
        // Clearing all buttons before setting one leaves exactly one button selected.
        mButtons.forEach { it.isSelected = false }
        mButtons[position].isSelected = true
        // Every attached fragment is hidden first, so only the chosen one stays visible. A
        // fragment not yet attached is added with the tag "fragment-N"; later selections just show
        // it.
        supportFragmentManager.beginTransaction().apply {
            mFragmentList.forEach {
                if (it.isAdded) {
                    hide(it)
                }
            }

            val f = mFragmentList[position]
            if (f.isAdded) {
                show(f)
            } else {
                add(R.id.fl_container, f, "fragment-$position")
            }
        }.commitAllowingStateLoss()
        // Selecting tab 0 logs no analytics event.
        when (position) {
            1 -> AnalyticsAssistUtil.logEvent("invite_r_unconsume")
            2 -> AnalyticsAssistUtil.logEvent("invite_r_consume")
        }
    }

    /**
     * Converts firstIn to "1" or "0" for the request. On error it only hides the progress view; on
     * success it writes the count text.
     */
    fun requestData(firstIn: Boolean, consumedKey: String, page: String) {
        KApi.instance.netPageService.getInviteRecordsList(consumedKey = consumedKey, firstIn = if (firstIn) "1" else "0", page = page)
                .runWithContext(this, ActivityEvent.DESTROY, { _: Int, _: String -> hideProgress() }) { resultBean: InviteRecordBean ->
                    val num = if (resultBean.total > 999) "999+" else resultBean.total.toString()
                    mBinding.tvNum.text = getString(R.string.invite_my_friends) + num
                }
    }

    private fun getInviteCode() {
        KApi.instance.netPageService.getInviteCode()
                .runWithContext(this, ActivityEvent.DESTROY, { _: Int, _: String -> }) { inviteBean: InviteBean ->
                    mDatas.addAll( inviteBean.inviteCode?.toCharArray()?.toList() ?: emptyList())
                    mBinding.recyclerView.adapter?.notifyDataSetChanged()
                }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.fdloginFinish -> update()
            EventType.remoteLoginDlgSureClick -> finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from request 51, the screen closes if the user is no longer logged in.
        if (requestCode == 51) {
            if (!UserInfoManager.get().isLoginIn) {
                finish()
            }
        }
    }

    // Refreshes the tabs that have already been attached.
    private fun update() {
        if (mContext !is RelationShipActivity) {
            return
        }
        // Only fragments already added to the manager are refreshed; tabs never opened are
        // skipped.
        mFragmentList.forEach { if (it.isAdded) it.refresh() }
    }
}
