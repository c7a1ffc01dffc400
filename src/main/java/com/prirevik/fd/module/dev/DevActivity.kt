/*
 * Builds a developer screen that fills text fields with stored or default values for the app
 * version, API host, web host, Snowplow app id and Firebase token, and lists three Wasabi test
 * keys whose option buttons write straight into the shared model from WasabiABTestManager.
 * doTransaction runs initData first so the list already holds its rows when the adapter is
 * attached, then fills the fields and wires the listeners. onViewClick handles the preset host
 * buttons and the save button. Save writes the fields to SPUtils and KSPUtils and checks the
 * version, then after a delay notifies KApi, posts a language-switch event and finishes. The
 * title-bar menu instead caches the test model under "wasabi_value" and goes back.
 */
package com.prirevik.fd.module.dev

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.AppUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityDevelopCenterBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.framework.cache.DataCacheManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.SPUtils
import com.google.firebase.iid.FirebaseInstanceId
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class DevActivity : BaseUI<ActivityDevelopCenterBinding>() {

    private var etVersion: EditText? = null
    /**
     * Row order matters, because the click handler maps adapter positions 0, 1 and 2 to model
     * fields in the same order that initData adds the rows.
     */
    private var wasabiData: ArrayList<WasabiKey> = arrayListOf()
    /**
     * Read once in doTransaction; the copy button checks this value and does not fetch a new
     * token.
     */
    private var firebaseToken: String? = null


    override fun getLayoutId(): Int = R.layout.activity_develop_center

    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(mBinding.titleBar.root).statusBarDarkFont(true).init()
        initData()
        etVersion = findViewById(R.id.et_development_version)
        // A version saved by saveVersion under "current_version" wins; an empty value falls back
        // to the package version name.
        var versionName = KSPUtils.getData("current_version", "")
        if(TextUtils.isEmpty(versionName)){
            versionName = CommonUtil.getPackageVersionName()
        }
        mBinding.tilAppVersion.editText?.setText(versionName)

        firebaseToken = FirebaseInstanceId.getInstance().token
        mBinding.tilFirebaseFcmToken.editText?.setText(firebaseToken ?: "")

        // The option buttons change the model object in place, so this stores whatever choices
        // they made before leaving.
        mBinding.titleBar.uiSearchBar.setMenuClickListener {
            //保存AB测试配置
            DataCacheManager.getInstance().insertObject("wasabi_value", WasabiABTestManager.getInstance().getAbTestModel())
            onBackPressed()
        }
        mBinding.titleBar.uiSearchBar.setTitle("开发者中心")
        mBinding.btnAppVersionChangeDefault.setOnClickListener { onVersionDefaultClick() }
        mBinding.btnCopyFirebaseFcm.setOnClickListener{
            // A null or empty token only shows a toast and copies nothing.
            if(firebaseToken.isNullOrEmpty()){
                CommonUtil.ToastS("get fireabse fcm token failed,  please reopen ShopApp!")
            }else{
                val clipboard =
                   getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as? ClipboardManager
                val clip = ClipData.newPlainText("fcm token", firebaseToken)
                // If the clipboard service is not a ClipboardManager, nothing is copied and no
                // toast appears.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip)
                    CommonUtil.ToastS("success")
                }
            }
        }

        var debugHost = SPUtils.getString(DEBUG_CONFIG_API_URL)
        mBinding.tilApiAddress.editText?.setText(debugHost ?: "ftapi.store.example")
        //当前环境
        val currentHost = KSPUtils.getData("current_host", "")
        // Precedence is a non-empty saved debug URL, then a non-empty "current_host" from
        // KSPUtils, then Constant.Host.API_HOST; for example, an empty debug URL with current_host
        // "api-p.store.example" shows the latter.
        mBinding.tilApiAddress.editText?.setText(
            (debugHost.takeIf {
                !(it.isNullOrEmpty())
            } ?: currentHost.takeIf { !it.isNullOrEmpty() } ?: Constant.Host.API_HOST))

        var debugWebHost = SPUtils.getString(DEBUG_CONFIG_WEB_HOST)
        mBinding.tilWebAddress.editText?.setText(debugWebHost ?: "ft4.devopseks-t.store.example")
        //当前环境
        val currentWebHost = KSPUtils.getData("web_url", "")
        // Same precedence for the web field: the saved debug web host, then "web_url", then
        // Constant.Host.WEB_HOST.
        mBinding.tilWebAddress.editText?.setText(
            (debugWebHost.takeIf {
                !(it.isNullOrEmpty())
            } ?: currentWebHost.takeIf { !it.isNullOrEmpty() } ?: Constant.Host.WEB_HOST))

        mBinding.rvWasabiConfig.isNestedScrollingEnabled = false
        // With no item animator, notifyItemChanged rebinds the row without a change animation.
        mBinding.rvWasabiConfig.setItemAnimator(null)
        mBinding.rvWasabiConfig.adapter = object :RecyclerAdapter<WasabiKey>(this, wasabiData, R.layout.dev_list_item){
            override fun convert(helper: RecyclerAdapterHelper?, item: WasabiKey?) {
                if (helper == null) return
                // The title shows the key name and its currently selected value, which is redrawn
                // after each option click.
                helper.setText(R.id.tv_test_name, "${item?.name}: 当前---> ( ${item?.selectedValue} )" )
                val llOptions = helper.getView(R.id.ll_options) as LinearLayout
                // Recycled rows still hold the buttons from their last bind, so without this clear
                // the buttons would pile up on every rebind.
                llOptions.removeAllViews()
                item?.values?.forEachWithIndex { index, s ->
                    val btn = Button(this@DevActivity)
                    btn.text = s
                    btn.setBackgroundTintMode(PorterDuff.Mode.ADD)
                    btn.setBackgroundResource(R.drawable.shape_dev_button_bg)
                    // LayoutParams margins are in pixels, so this gap is 10 px whatever the screen
                    // density.
                    btn.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginEnd = 10 }
                    btn.setOnClickListener {
                        val value = item.values?.get(index)
                        // Tapping the option that is already selected changes nothing and skips
                        // the rebind.
                        if(item.selectedValue == value){
                            return@setOnClickListener
                        }
                        item.selectedValue = value ?: ""
                        // Position picks the model field: 0 sets needGetData, which is true only
                        // for the string "true"; 1 sets the coupon value; 2 sets the address
                        // value. A new row added in initData needs its own case here or its choice
                        // is never applied to the model.
                        when (helper.adapterPosition) {
                            0 -> {
                                WasabiABTestManager.getInstance().getAbTestModel().needGetData = value == "true"
                            }
                            1 -> {
                                WasabiABTestManager.getInstance().getAbTestModel().listGoodsCouponAbtValue = value
                            }
                            2 -> {
                                WasabiABTestManager.getInstance().getAbTestModel().usAddressABT = value
                            }
                        }
                        (mBinding.rvWasabiConfig.adapter as? RecyclerAdapter<*>)?.notifyItemChanged(helper.adapterPosition)
                    }
                    llOptions.addView(btn)
                }
            }
        }

        // A non-empty saved app id is shown; otherwise a placeholder id is shown.
        mBinding.tilSnowplowAppId.editText?.setText(
            SPUtils.getString(DEBUG_CONFIG_APPID).takeIf { !(it.isNullOrEmpty()) } ?: "your-snowplow-app-id")
        mBinding.btnSnowplowAppIdCopy.setOnClickListener{
            // Copies what is currently typed in the field, not the stored value.
            val snwoplowId = mBinding.tilSnowplowAppId.editText?.editableText?.toString()
            if(snwoplowId.isNullOrEmpty()){
                CommonUtil.ToastS("get snowplowId failed,  please reopen ShopApp!")
            }else{
                val clipboard =
                    getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as? ClipboardManager
                val clip = ClipData.newPlainText("snowplow id", snwoplowId)
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip)
                    CommonUtil.ToastS("success")
                }
            }
        }

        // The label and switch mirror one stored boolean; each toggle writes it at once, without
        // waiting for the save button.
        mBinding.tvWasabiSwitchText.text = SPUtils.getBoolean("wasabi_debug_for_me").toString()
        mBinding.switchRequestWasabi.isChecked = SPUtils.getBoolean("wasabi_debug_for_me")
        mBinding.switchRequestWasabi.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.putBoolean("wasabi_debug_for_me", isChecked)
            mBinding.tvWasabiSwitchText.text = isChecked.toString()
        }
    }

    //初始化Wasabi配置
    private fun initData() {
        // Each key gets a display name, its option strings, and the model's current value as a
        // string; a null model value becomes "", so no option button matches it.
        wasabiData.add(
            WasabiKey("Wasabi实验是否需要保存之后杀死App重新拉取",
                arrayListOf<String>().apply { add("true"); add("false") },
                WasabiABTestManager.getInstance().getAbTestModel().needGetData.toString()
            )
        )

        wasabiData.add(
            WasabiKey("列表页优惠券实验",
                arrayListOf<String>().apply { add("new"); add("old") },
                WasabiABTestManager.getInstance().getAbTestModel().listGoodsCouponAbtValue ?: ""
            )
        )
        wasabiData.add(
            WasabiKey("地址页实验",
                arrayListOf<String>().apply { add("new"); add("old") },
                WasabiABTestManager.getInstance().getAbTestModel().usAddressABT ?: ""
            )
        )
    }

    /**
     * 恢复默认版本号
     */
    private fun onVersionDefaultClick(){
        // Only resets the field; nothing is stored until a save path calls saveVersion.
        val versionName = CommonUtil.getPackageVersionName()
        mBinding.tilAppVersion.editText?.setText(versionName)
    }

    /**
     * 保存当前版本号
     */
    private fun saveVersion():Boolean{
        // The version must be non-empty and split on "." into 3 or 5 parts after trailing empty
        // parts are dropped. "1.2.3" gives 3 parts and is saved; "1.2.3." also gives 3 and is
        // saved with its trailing dot; "1..3" gives ["1","","3"] and passes; "1.2" gives 2 parts
        // and is rejected.
        val version = mBinding.tilAppVersion.editText?.editableText?.toString()?: ""
        if(TextUtils.isEmpty(version)){
            CommonUtil.ToastS("Version cann't be null")
            return false
        }else{
            val split = version.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
            if(split.size == 3 || split.size == 5){
                KSPUtils.saveData("current_version", version)
                return true
            }else{
                CommonUtil.ToastS("Version not correct")
                return false
            }
        }
    }

    private fun onSaveClick() {
        if(saveHost() && saveVersion()){
            CommonUtil.ToastS(FDApplication.getInstance().getResources().getString(R.string.common_saved_successfully))
            AppUtils.relaunchApp()
        }
    }

    /**
     * 保存当前host
     */
    private fun saveHost():Boolean {
        val host = mBinding.tilApiAddress.editText?.editableText?.toString() ?: ""
        if(TextUtils.isEmpty(host)){
            CommonUtil.ToastS("Host cann't be null")
            return false
        }
        //API
        if(host.contains("ft")){
            KSPUtils.saveData("current_api_host", "ftapi.store.example/")
        }else if(host.contains("www")){
            KSPUtils.saveData("current_api_host", "api.store.example/")
        }else if(host.contains("p.shopapp")){
            KSPUtils.saveData("current_api_host", "api-p.store.example/")
        }
        KSPUtils.saveData("current_host", host)
        return true
    }

    companion object{
        /**
         * These are the SPUtils keys for the debug values that doTransaction reads back and the
         * save button writes.
         */
        const val DEBUG_CONFIG_API_URL = "debug_config_api_url"

        const val DEBUG_CONFIG_WEB_HOST = "debug_config_web_host"
        const val DEBUG_CONFIG_APPID = "debug_config_appid"
        const val DEBUG_ENABLE_CONFIG = "debug_enable_config"
    }

    /**
     * The preset host buttons only fill the API field; nothing is stored until the save button is
     * pressed.
     */
    fun onViewClick(v: View) {
        when(v.id){
            R.id.btn_api_ft ->{
                mBinding.tilApiAddress.editText?.setText("ft7-api.devopseks-t.store.example")
            }
            R.id.btn_api_p ->{
                mBinding.tilApiAddress.editText?.setText("api-p.store.example")
            }
            R.id.btn_api_pro ->{
                mBinding.tilApiAddress.editText?.setText("api.store.example")
            }

            R.id.btn_save_and_exit ->{
                val apiUrl = mBinding.tilApiAddress.editText?.editableText?.toString()
                // The hosts and the enable flag are written before the checks below, so they stay
                // stored even when a check returns early.
                SPUtils.putString(DEBUG_CONFIG_API_URL, apiUrl)
                SPUtils.putString(DEBUG_CONFIG_WEB_HOST, mBinding.tilWebAddress.editText?.editableText?.toString())
                SPUtils.putBoolean(DEBUG_ENABLE_CONFIG, true)
                val snowplowId = mBinding.tilSnowplowAppId.editText?.editableText?.toString()
                // An empty app id stops here, so neither the app id nor the version is saved.
                if(TextUtils.isEmpty(snowplowId)){
                    CommonUtil.ToastS("请正确填写Snowplow App ID")
                    return
                }
                SPUtils.putString(DEBUG_CONFIG_APPID, mBinding.tilSnowplowAppId.editText?.editableText?.toString())

                // On failure saveVersion shows its own toast, and this second toast follows it.
                if (!saveVersion()) {
                    CommonUtil.ToastS("请正确填写App版本号")
                    return
                }
                CommonUtil.ToastS("保存成功，如果有需要，请自行杀死App，重新启动为完整配置流程")
                // The block runs 2000 ms later on the main thread; until then the screen stays
                // open, so each further save tap queues another block.
                DispatcherManager.get().postToMainThread(Runnable {
                    KApi.getInstance().notifyApiAddressChanged()
                    EventBus.getDefault().post(MessageEvent(EventType.switchLanguage, "", ""))
                    finish()
                }, 2000)
            }

            R.id.btn_net_record -> {
                startActivity(Intent(this, NetRecordAty::class.java))
            }
        }
    }

    /**
     * The fields are mutable because option clicks overwrite selectedValue; the button order
     * follows the order of values.
     */
    class WasabiKey(var name: String? = "", var values: ArrayList<String>? = null, var selectedValue: String = "")
}
