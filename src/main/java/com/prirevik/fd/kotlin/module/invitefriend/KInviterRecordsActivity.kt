/*
 * Shows the invitation-records screen: a title bar, a header with the inviter's name and friend
 * count, and a three-page tab view of record lists. doTransaction builds the pages and tabs, then
 * calls requestData once the network is available, and requestData fills only the header views
 * from the response. A login-finished event makes update refresh the list fragments, and a result
 * for request 51 closes the screen if the user is still not logged in. launchActivity is the way
 * to open the screen.
 */
package com.prirevik.fd.kotlin.module.invitefriend

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.VpFragStateAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityKInviterRecordsBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.widget.FDFontTextView
import com.google.android.material.tabs.TabLayout
import com.trello.rxlifecycle2.android.ActivityEvent

class KInviterRecordsActivity :BaseUI<ActivityKInviterRecordsBinding>(){

    private val layoutId = R.layout.activity_k_inviter_records
    /**
     * Holds the three list pages in tab order. It is assigned in doTransaction, so reading it
     * earlier (for example from update) throws because it is lateinit.
     */
    lateinit var mFragmentList: List<QuickPullLoadFrag>
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doTransaction() {
        // The titleBarClick label lets the inner run bind this click object to the title bar
        // instead of the title bar itself.
        TitleBarClick().run titleBarClick@{
            mFinishClick = {
                finish()
            }
            mBinding.titlebar?.run {
                cart.visibility = View.GONE
                setVariable(BR.click,this@titleBarClick)
                title?.text = getString(R.string.invite_records_title)
            }
        }

        //viewPager
        val titles = arrayOf(getString(R.string.app_all), getString(R.string.invite_unconsumed),getString(R.string.invite_consumed))

        // Every page is the same fragment type with the INVITE_RECORDS ordinal, differing only by
        // its title, so list index, title index and tab index line up.
        mFragmentList = titles.mapIndexed { index, _ ->
            QuickPullLoadFrag.newInstance(QuickPLType.INVITE_RECORDS.ordinal, titles[index]) as QuickPullLoadFrag
        }
        val mAdapter = VpFragStateAdp(supportFragmentManager,
                mFragmentList,
                titles.map { it })
        mBinding.viewpager.run {
            // A limit equal to the page count keeps all three pages alive once created, so swiping
            // between tabs does not rebuild them.
            this.offscreenPageLimit = titles.size
            this.adapter = mAdapter
            if (CommonUtil.isRtl(mContext)) {
                mBinding.tabLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
                this.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }
                // Only pages 1 and 2 log an analytics event; selecting page 0 logs nothing.
                override fun onPageSelected(index: Int) {
                    when(index){
                        1->{
                            AnalyticsAssistUtil.logEvent("invite_r_unconsume")
                        }
                        2->{
                            AnalyticsAssistUtil.logEvent("invite_r_consume")
                        }
                    }

                }
            }
            )
        }

        mBinding.tabLayout.run {
            tabMode  = TabLayout.MODE_SCROLLABLE
            isEnabled = false
            // Creates one tab per adapter page; the loop below then replaces each tab's default
            // view with a custom title view.
            setupWithViewPager(mBinding.viewpager)
            // Give each tab a custom title view and tag its container with the tab index
            for (index in 0..tabCount) {
                // The null-safe call skips any index that has no tab.
                getTabAt(index)?.run {
                    this.customView = LayoutInflater.from(this@KInviterRecordsActivity).inflate(R.layout.item_invite_records_title, null).apply {
                        findViewById<FDFontTextView>(R.id.title_textview).text = titles[index]
                    }
                    this.customView?.let {
                        (it.parent as View).tag = index
                    }
                }
            }
        }


        // When offline, the error view's retry callback reloads only if the connection is back;
        // otherwise the error view stays shown.
        if (!CommonUtil.isNetworkAvailable()) {
            this.showNetError {
                if(CommonUtil.isNetworkAvailable()){
                    this.hideNetError()
                    requestData(true,true,"all","1")
                }
            }
        } else {

            // The first load asks for all records, page 1, with firstIn sent as "1".
            requestData(true,true,"all","1")

        }
    }

    /**
     * firstIn is sent as "1" or "0". The response fills only the header views. The request is
     * bound to ActivityEvent.DESTROY, so its callbacks stop once the activity is destroyed. On
     * failure the progress indicator is hidden and the header is left unchanged.
     */
    fun requestData(refresh: Boolean, firstIn: Boolean, consumedKey: String,
                    page: String) {
        KApi.getInstance().netPageService.getInviteRecordsList(
                consumedKey = consumedKey,
                firstIn = if (firstIn) "1" else "0",
                page = page).runWithContext(this,
                ActivityEvent.DESTROY,{int,str->
                    this.hideProgress()
                }, {invite->
                    var userName = invite.inviteUserName
                    val totalFriends = invite.total

                    // Null or empty names show "--". A name longer than 9 characters keeps its
                    // first 10 characters plus "...", so a 12-character name becomes 10 characters
                    // followed by "...".
                    if (!TextUtils.isEmpty(userName)) {
                        if (userName.length > 9) {
                            userName = userName.substring(0, 10) + "..."
                        }
                    } else {
                        userName = "--"
                    }
                    findViewById<FDFontTextView>(R.id.my_inviter_name).text = userName
                    // Counts are capped for display: 1200 shows the label followed by "999+",
                    // while 42 shows the label followed by "42".
                    if (totalFriends > 999) {
                        findViewById<FDFontTextView>(R.id.my_friends_num).text = this.getString(R.string.invite_my_friends) + "999+"
                    } else {
                        findViewById<FDFontTextView>(R.id.my_friends_num).text = this.getString(R.string.invite_my_friends) + totalFriends.toString()
                    }
        })

    }

    override fun onMessageEventReceived(event: MessageEvent){
        if (event.eventType == EventType.fdloginFinish) {
            update()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a logged-in user, leaves the screen open.
        if(requestCode == 51 && !UserInfoManager.get().isLoginIn){
            finish()
            return
        }
    }

    private fun update(){
        // Only fragments already attached are refreshed; pages not yet added are skipped.
        if(mContext is KInviterRecordsActivity ){
            mFragmentList.forEach {
                if(it.isAdded){
                    L.d(TAG, "update: ---- it :$it")
                    it.refresh()
                }
            }
        }
    }

    companion object{
        /**
         * Opens the screen with a plain intent that carries no extras.
         */
        fun launchActivity(context:Context){
            val intent = Intent(context, KInviterRecordsActivity::class.java)
            context.startActivity(intent)
        }
    }


}
