/*
 * Shows the account screen, which is either a signed-in user's name, email, points, avatar and
 * order counts by status, or a welcome state when there is no user data. User data reaches the
 * screen two ways: the LiveData from UserInfoManager, and network requests made through
 * KNetPresenter on pull-to-refresh or on certain bus events. Both paths end in initUserView, which
 * writes into the AccModule observable fields that the layout binds as "module". AccClickEvent is
 * bound as "click", and most of its handlers check login first and open the login screen
 * otherwise.
 */
package com.prirevik.fd.kotlin.module.account

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.KFragmentNativeAccountLayoutBinding
import com.prirevik.fd.extensions.OnResultListener
import com.prirevik.fd.kotlin.module.faqs.FAQActivity
import com.prirevik.fd.kotlin.module.invitefriend.KInviteFriendAty
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.usercenter.common.UserCenterEventUtil
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.utils.PictureUtil
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

class KNativeAccFrag : BaseFragment<KFragmentNativeAccountLayoutBinding>() {
   
    override fun getLayoutResId(): Int = R.layout.k_fragment_native_account_layout
    /**
     * Assigned in doTransaction, and requestUserInfo reads it, so a refresh or bus event handled
     * before doTransaction runs would throw UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: KNetPresenter
    /**
     * Latest user info from either the LiveData or a successful refresh; stays null until the
     * first data arrives and is handed as-is to the profile, invite and buyer show screens.
     */
    var mUserInfo: UserDataBean.UserInfoBean? = null
    var mClick = AccClickEvent()
    var mModuleAdapter = AccModule()


    override fun doTransaction() {
        // Lets ImmersionBar adjust the header so it sits below the status bar.
        ImmersionBar.setTitleBar(activity, mBinding.flHeader)
        // The host must be an RxAppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        mPresenter = KNetPresenter(context as RxAppCompatActivity)

       // Observed with the fragment as lifecycle owner; a null emission switches to the welcome
       // state through showWel.
       UserInfoManager.get().getUserInfoAsync().observe(this,Observer<UserDataBean>{
           if(it !=null){
               mUserInfo = it.userInfo
               // Inside apply, unpaid, preparing and shipped are fields of order_number; when
               // order_number is null nothing is updated, not even the welcome flag, although
               // mUserInfo has already been stored.
               it.order_number?.apply {
                   var userName = mUserInfo?.user_name
                   var email = mUserInfo?.email
                   var points = mUserInfo?.points
                   initUserView(userName,email,points,mUserInfo?.avatar_url,
                           unpaid,preparing,shipped)
               }

            }else {
               showWel()

           }
        })

        // Only pull-down refresh is enabled, and it refetches user data; both request callbacks
        // call finishRefresh, so the spinner stops on success and on error.
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {
            requestUserInfo()
        }
        // Hands the click handler and the observable model to the data-binding layout, whose
        // expressions read them.
        mBinding.click = mClick
        mBinding.module = mModuleAdapter

    }

    /**
     * Zeroes the points and the three order counts and shows the welcome state, but leaves name,
     * email and avatar at their previous values.
     */
    private fun showWel() {
        mModuleAdapter.isWelcomVisible.set(true)
        mModuleAdapter.mPoints.set(0)
        mModuleAdapter.mUnPaidAmount.set(0)
        mModuleAdapter.mPreparingAmount.set(0)
        mModuleAdapter.mShippedAmount.set(0)
    }


    /**
     * A null argument skips its field, so the old value stays on screen instead of being blanked;
     * the welcome state is hidden at the end whatever the arguments were.
     */
    private fun initUserView(
            name:String?
            ,email:String?, points:Int?, picUrl:String?,unPaid: Int?,preparing: Int?
            ,shipped: Int?) {

        if(name != null) mModuleAdapter.mUserName.set(name)
        if(email != null) mModuleAdapter.mEmail.set(email)
        if(points != null) mModuleAdapter.mPoints.set(points)
        L.v(" initUserView unPaid: ${unPaid}  pre: ${preparing}  ship: ${shipped}")

        if(unPaid != null) mModuleAdapter.mUnPaidAmount.set(unPaid)
        if(preparing != null)  mModuleAdapter.mPreparingAmount.set(preparing)
        if(shipped != null)   mModuleAdapter.mShippedAmount.set(shipped)

        // The avatar is loaded into headImg only when a URL is present, so a null URL keeps any
        // previously shown picture.
        if(picUrl != null )PictureUtil.displayAvatar(mContext, picUrl, mBinding.headImg)

        mModuleAdapter.isWelcomVisible.set(false)
    }

    /**
     * Unpacks the bean for the overload above; if userInfo or order_number is null, the whole
     * update is skipped without any message.
     */
    private fun initUserView(info: UserDataBean){

        val userInfo = info.userInfo
        userInfo?.let {
            val order_number = info.order_number
            order_number?.let { it1 ->
                initUserView(userInfo.user_name, userInfo.email, userInfo.points, userInfo.avatar_url,
                        it1.unpaid, it1.preparing, it1.shipped)
            }
        }

    }


     /**
      * Fetches user info from the network, and is called on pull-to-refresh and on the
      * refresh-type bus events.
      */
     private fun requestUserInfo(){
         mPresenter.getUserInfo(object : OnResultListener<UserDataBean>{
             // On error only the spinner stops; the screen keeps whatever values it showed before.
             override fun e(code: Int, msg: String) {
                 mBinding.refreshLayout.finishRefresh();

             }

             // The view is updated before mUserInfo is stored, and mUserInfo is set even when
             // initUserView skipped the update because order_number was null.
             override fun sucess(data: UserDataBean) {
                 initUserView(data)
                 mUserInfo = data.userInfo
                 mBinding.refreshLayout.finishRefresh();
             }

         })
    }



    /**
     * Inner class so its handlers can reach the fragment's activity, context, mContext and
     * mUserInfo.
     */
    inner class AccClickEvent :BaseAdapter.ClickListener(){
        fun settingsClick() {
            UserCenterEventUtil.recordEvent_account_setting_click();
            ActivityUtil.toAccountSettingAty(activity, "account")
        }

        fun signInClick() {
            // Opens login without any login check, passing true where the gated handlers below
            // pass null.
            KActivityUtils.toFdLoginActivity(activity!!, null, "account", true, null, null, null, null, null, null);
            AnalyticsAssistUtil.logEvent("sign_channel_account");
        }

        /**
         * allClick, unPaidClick, orderPreparingClick and shippedClick pass tab index 0, 1, 2 and 3
         * to toOrderStatusListAty and log a matching order_h_ event when logged in; logged out,
         * each opens login with source "account" and logs sign_channel_account.
         */
        fun allClick() {
            if (UserInfoManager.get().isLoginIn()) {
                KActivityUtils.toOrderStatusListAty(context!!, 0)
                AnalyticsAssistUtil.logEvent("order_h_all")
            } else {
                KActivityUtils.toFdLoginActivity(activity!!, null, "account", null, null, null, null, null, null, null)
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }

        fun unPaidClick() {

            if (UserInfoManager.get().isLoginIn()) {
                KActivityUtils.toOrderStatusListAty(context!!, 1);
                AnalyticsAssistUtil.logEvent("order_h_unpaid");
            } else {
                KActivityUtils.toFdLoginActivity(activity!!, null, "account", null, null, null, null, null, null, null);
                AnalyticsAssistUtil.logEvent("sign_channel_account");
            }
        }

        fun orderPreparingClick() {
            if (UserInfoManager.get().isLoginIn()) {
                KActivityUtils.toOrderStatusListAty(context!!, 2);
                AnalyticsAssistUtil.logEvent("order_h_preparing");
            } else {
                KActivityUtils.toFdLoginActivity(activity!!, null, "account", null, null, null, null, null, null, null);
                AnalyticsAssistUtil.logEvent("sign_channel_account");
            }
        }

        fun shippedClick() {
            if (UserInfoManager.get().isLoginIn()) {
                KActivityUtils.toOrderStatusListAty(context!!, 3);
                AnalyticsAssistUtil.logEvent("order_h_shipped");
            } else {
                KActivityUtils.toFdLoginActivity(activity!!, null, "account", null, null, null, null, null, null, null);
                AnalyticsAssistUtil.logEvent("sign_channel_account");
            }
        }


        /**
         * Not gated by login; the !! throws if the fragment is detached from its activity.
         */
        fun checkinClick() {  KActivityUtils.toRewardsActivity(activity!!) }

        fun couponClick() {

            if (UserInfoManager.get().isLoginIn()) {
                KMyCouponActivity.launchActivity(context)
            } else {
                KActivityUtils.toFdLoginActivity(activity!!, null, "account", null, null, null, null, null, null, null);
                AnalyticsAssistUtil.logEvent("sign_channel_account");
            }
        }


        /**
         * Opens favorites without checking login.
         */
        fun favClick() { KActivityUtils.toFavoriteActivity(context!!, false);  }

        fun shipAddrClick() {
            if (UserInfoManager.get().isLoginIn()) {
                ActivityUtil.toAddressEditAty(activity);  
            } else {
                KActivityUtils.toFdLoginActivity(activity!!, null, "account", null, null, null, null, null, null, null)
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }

        /**
         * my_points is logged only on the logged-out path, together with sign_channel_account.
         */
        fun pointsClick() {
            if (UserInfoManager.get().isLoginIn()) {
                KActivityUtils.toRewardsActivity(mContext)
            } else {
                KActivityUtils.toFdLoginActivity(activity!!, null, "account", null, null, null, null, null, null, null)
                AnalyticsAssistUtil.logEvent("my_points")
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }

        /**
         * Passes mUserInfo, which can still be null if no user data has arrived yet.
         */
        fun profileClick() {
            if (UserInfoManager.get().isLoginIn()) {
                KActivityUtils.toProfileAty(mContext, mUserInfo);
                activity?.let { KlogScreenUtils.logMyProfilePage(it) }
            } else {
                KActivityUtils.toFdLoginActivity(activity!!, null, "account", null, null, null, null, null, null, null);
                AnalyticsAssistUtil.logEvent("sign_channel_account");
            }
        }

        fun inviteFriendClick() {
            // Logged before the login check, so it is recorded on both paths.
            AnalyticsAssistUtil.logEvent("invite_click")
            if (UserInfoManager.get().isLoginIn()) {
                KInviteFriendAty.launchAty(mContext, mUserInfo);
            } else {
                KActivityUtils.toFdLoginActivity(activity!!, null, "account", null, null, null, null, null, null, null)
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }

        fun supportClick() {  ActivityUtil.tosupportAty(activity);  }

        fun helpCenterClick() {
            KActivityUtils.toThirdSdkLiveChatActivity(mContext)
        }

        fun contactUsClick() {
            AnalyticsAssistUtil.appsFlyerTrackEvent(mContext, "settings_help_ContactUs_click", null);
            FirebaseAnalyticsAssist.getInstance().logScreen(activity, "ContactusPage");

            // The page URL is built from an API path by CommonUtil, and the title comes from
            // string resources.
            ActivityUtil.toNewWebActivity(
                    activity,
                    CommonUtil.getApiUrlForHttp("/v1/surface/staticpage?page=contact-us"),
                    resources.getString(R.string.settings_contact_us), null);
        }

        fun FAQClick() {    FAQActivity.launchActivity(mContext);   }
        fun buyerShowClick() {
            if (UserInfoManager.get().isLoginIn()) {
                KActivityUtils.toBuyerShowUpload(mContext, mUserInfo);
                AnalyticsAssistUtil.logEvent("style_gallery_upload_my");
            } else {
                // Uses activity?.let rather than !!, so on a detached fragment this does nothing;
                // it passes an empty source string instead of "account".
                activity?.let {
                    KActivityUtils.toFdLoginActivity(it, null, "", null, null, null, null, null, null, null);
                    AnalyticsAssistUtil.logEvent("sign_channel_account")
                }
            }
        }
        fun inquiriesClick() {
            if (UserInfoManager.get().isLoginIn()) {
               KActivityUtils.toInquiriesAty(mContext)
            } else {
                KActivityUtils.toFdLoginActivity(activity!!, null, "account", null, null, null, null, null, null, null)
                AnalyticsAssistUtil.logEvent("sign_channel_account")
            }
        }
        fun unNothindClick() {    }

    }

  /**
   * Observable state bound to the layout; strings start empty, counts start at 0, and
   * isWelcomVisible starts false until showWel or initUserView sets it.
   */
  class AccModule (
       var mUserName :ObservableField<String> = ObservableField("")
      ,var mEmail :ObservableField<String> = ObservableField("")
      ,var mPoints :ObservableField<Int> = ObservableField(0)
      ,var mUnPaidAmount :ObservableField<Int> = ObservableField(0)
      ,var mPreparingAmount :ObservableField<Int> = ObservableField(0)
      ,var mShippedAmount :ObservableField<Int> = ObservableField(0)
      , val isWelcomVisible: ObservableBoolean = ObservableBoolean()
  ){

  }

    /**
     * Logout resets to the welcome state; a refresh request, a user-info error or a finished login
     * all trigger a fresh fetch, and other event types are ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType){
            EventType.FdLoingOut -> { showWel() }
            EventType.nativeAccRefresh,
            EventType.getUserInfoError,
            EventType.fdloginFinish
            -> { requestUserInfo() }
        }
    }
}
