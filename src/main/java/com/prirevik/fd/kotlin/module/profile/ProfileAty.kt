/*
 * Runs the edit-profile screen, where a user changes avatar, name, gender, birthday and country,
 * then saves them to the server. On start it loads the user info asynchronously and fills a
 * data-bound Module holder. The layout calls the Module's click methods, which open pickers and
 * dialogs that write back into Module fields and the activity's own state (mBirthday,
 * nativeAvatarPath, mCameraFile, mCalendar). A new avatar goes through a permission request, then
 * camera or gallery, then a square UCrop crop. Its upload only happens on save and must finish
 * before updateProfile posts the form, so that the form carries the new avatar id. Country changes
 * are pushed to CountryManager only after a successful save.
 */
package com.prirevik.fd.kotlin.module.profile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.fd.timerpick.TimePickerView
import com.prirevik.common.util.IntentUtils
import com.prirevik.common.util.L
import com.prirevik.common.util.TimeUtils
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.UserDataBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.KMyprofileAtyLayoutBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext1
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.address.CountryAty
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.AppStyleManager
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KPhotoUtils
import com.prirevik.fd.utils.NODataUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TimerPickViewUtil
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yalantis.ucrop.UCrop
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Implements PermissionManager.PermissionListener, so the permission manager created in
 * requestPermission reports back through onSucceed and onFailed.
 */
class ProfileAty : BaseUI<KMyprofileAtyLayoutBinding>(), PermissionManager.PermissionListener {

    companion object {
        private const val LOG_TAG = "ProfileAtyTAG"
        /**
         * The request codes are kept distinct because onActivityResult and onSucceed route purely
         * on them. UCrop's own REQUEST_CROP is handled alongside these.
         */
        private const val PerssionRequestCode = 100
        private const val TakePhotoRequestCode = 200
        private const val PhonePhotoRequestCode = 300
        private const val REQUEST_CODE_COUNTRY = 0x1003
    }

    // 当前选择的性别
    var currentSexPositon = 0
    override fun getLayoutId(): Int = R.layout.k_myprofile_aty_layout
    lateinit var mModule: Module
    lateinit var mNetPresenter: KNetPresenter
    /**
     * Shared with the birthday picker. It is seeded from the loaded birthday, and the lazily built
     * picker reads it when first opened.
     */
    private val mCalendar = Calendar.getInstance()
    /**
     * Filled in doTransaction with the localized gender labels. updateProfile compares the
     * displayed gender text against them to choose the value it sends.
     */
    private var female: String = ""
    private var male: String = ""
    private var mPermissionManager: PermissionManager? = null
    private var currCountry: Country? = null
    /**
     * Holds the camera output file. Its parent directory also holds the crop output for both
     * camera and gallery picks, so onActivityResult ignores both results while this is null.
     */
    private var mCameraFile: File? = null
    /**
     * The raw birthday string sent to the server. It comes either unchanged from the user info
     * (including the 1900-01-01 placeholder) or from the picker as unpadded year-month-day, e.g.
     * 1990-3-7.
     */
    var mBirthday: String = ""
    /**
     * Path of the last cropped avatar. While it is non-empty, saveProfile uploads the file before
     * updating the profile.
     */
    private var nativeAvatarPath: String = ""

    /**
     * Country code captured when the screen opens. After a successful save it is compared with the
     * Module's code to decide whether a country-switch event is sent.
     */
    private var currentCountryCode: String = CountryManager.get().selectedCountryCodeValue

    /****
     * 开始申请权限
     */
    private fun requestPermission() {
        // From Android M on, camera and storage access are requested at runtime. Below that they
        // are granted at install, so the chooser opens directly through onSucceed with the same
        // code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 创建权限管理；
            if (mPermissionManager == null) {
                // Created once and reused for later avatar taps.
                mPermissionManager = PermissionManager(this, this, PerssionRequestCode, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
            mPermissionManager?.requestPermission()
        } else {
            onSucceed(PerssionRequestCode)
        }
    }

    override fun onFailed(code: Int) {
        CommonUtil.ToastS("permission not support")
    }

    override fun onSucceed(code: Int) {
        L.v("ProfileAty onSucceed start")
        // Only the avatar permission code opens the take-photo/choose-photo sheet.
        if (code == PerssionRequestCode) {
            DialogFactory.showTakePhotPw(this, object : DialogFactory.TakePhotoInterface {
                override fun takePhoto() {
                    takeP()
                }

                override fun choosePhoto() {
                    phonePhoto()
                }

                override fun cancle() {}
            })
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Hands the system result to the manager, which then calls onSucceed or onFailed. The
        // spread copies the incoming array into an Array<String>.
        mPermissionManager?.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    /*****
     * 拍照逻辑；
     */
    private fun takeP() {
        if (mCameraFile == null) {
            mCameraFile = KPhotoUtils.getAppRootPictureFile()
        }
        // The camera writes into mCameraFile, which the TakePhotoRequestCode branch of
        // onActivityResult later reads back as the crop source.
        KPhotoUtils.takePhoto(this, mCameraFile!!, TakePhotoRequestCode)
    }

    /***
     * 从手机里面选择
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun phonePhoto() {
        // The gallery path creates the file too, because its parent directory is where the cropped
        // image is written.
        if (mCameraFile == null) {
            mCameraFile = KPhotoUtils.getAppRootPictureFile()
        }
        val intent: Intent
        // From KitKat on, the document picker is used with CATEGORY_OPENABLE so the returned Uri
        // can be opened as a stream by the cropper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
        } else {
            intent = Intent(Intent.ACTION_GET_CONTENT)
        }
        intent.type = "image/*"
        // Starts only if some activity resolves the intent; otherwise a retry message is shown.
        if (IntentUtils.isIntentAvailable(intent)) {
            startActivityForResult(intent, PhonePhotoRequestCode)
        } else {
            CommonUtil.ToastS(resources.getString(R.string.home_refresh_retry))
        }
    }

    private fun uploads(file: File) {
        // Uploads with type 1. The callback stores the returned file id and type on the Module and
        // then calls updateProfile, so avatar and profile are saved in that order.
        mNetPresenter.uploadsFile(file, 1) { data, f ->
            mModule.mAvatarId = data.fileListId
            mModule.mAvatarType = data.fileListType
            updateProfile()
        }
    }

    private fun setModuleImageFile(file: File) {
        // If the cropped file no longer exists, neither the upload nor the profile update runs for
        // this save.
        if (file.exists()) {
            uploads(file)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The camera branch requires RESULT_OK. The gallery branch does not check resultCode; a
        // pick that returns no data Uri shows the failure toast instead.
        if (requestCode == TakePhotoRequestCode && resultCode == Activity.RESULT_OK) {
            val cameraFile = mCameraFile
            if (cameraFile != null) {
                // The crop output goes next to the camera file, under the name from
                // getTempAvatarPath.
                val file = File(cameraFile.parent, KPhotoUtils.getTempAvatarPath())
                val options = UCrop.Options()
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                options.setToolbarTitle(getString(R.string.app_cart_edit))//toobar标题
                // Both branches crop to a 1:1 square, at most screen width by screen width, saved
                // as JPEG. UCrop returns its result under UCrop.REQUEST_CROP.
                UCrop.of(KPhotoUtils.getUriForFile(this, cameraFile), Uri.fromFile(file)).withAspectRatio(1f, 1f).withMaxResultSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenWidth(this)).withOptions(options).start(this)
            }
        } else if (requestCode == PhonePhotoRequestCode) {
            val cameraFile = mCameraFile
            if (cameraFile != null) {
                val tempUri: Uri? = data?.data
                if (tempUri != null) {
                    val file = File(cameraFile.parent, KPhotoUtils.getTempAvatarPath())
                    val options = UCrop.Options()
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    options.setToolbarTitle(getString(R.string.app_cart_edit))//toobar标题
                    UCrop.of(tempUri, Uri.fromFile(file)).withAspectRatio(1f, 1f).withMaxResultSize(CommonUtil.getScreenWidth(this), CommonUtil.getScreenWidth(this)).withOptions(options).start(this)
                } else {
                    CommonUtil.ToastS(CommonUtil.getText(R.string.app_camera_photo_result_failed_tips))
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                val output = UCrop.getOutput(data)
                if (output != null) {
                    nativeAvatarPath = output.path ?: ""
                    // 设置图片URI
                    mBinding.headImg.setImageURI(null)
                    mBinding.headImg.setImageURI(output)
                }
            }
        } else if (requestCode == REQUEST_CODE_COUNTRY && resultCode == Activity.RESULT_OK
                && data != null && data.hasExtra("country_select")) {
            // Only the Module changes here. CountryManager is updated after the save succeeds. A
            // null extra sets the id to 0 and the code to an empty string.
            val parcelableExtra = data.getParcelableExtra<Country>("country_select")
            L.v("选择的国家是：" + parcelableExtra)
            AnalyticsAssistUtil.logEvent("products_comfirm_click")
            mModule.mCoutryName.set(parcelableExtra?.region_name)
            mModule.mCountryId = parcelableExtra?.region_id ?: 0
            mModule.mCountryCode = parcelableExtra?.region_code?:""
        }
    }

    /**
     * Inserts an empty row into MediaStore images, on external storage when it is mounted and
     * internal otherwise, and returns the new content Uri or null.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun createImageUriQ(): Uri? {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } else {
            contentResolver?.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues())
        }
    }

    /**
     * Setup order matters here: mNetPresenter and mModule must exist before any click or observer
     * callback uses them, and mModule is bound to the layout before the user info arrives.
     */
    override fun doTransaction() {
        ImmersionBar.with(this).titleBar(mBinding.titlebar.uiSearchBar).statusBarDarkFont(true, 0.3f).init()
        mNetPresenter = KNetPresenter(this)
        female = resources.getString(R.string.app_common_female)
        male = resources.getString(R.string.app_common_male)
        mBinding.titlebar.setVariable(BR.click, TitleBarClick())
        // Applies the navigation style to the title bar whenever the app style emits one.
        AppStyleManager.get().loadAppStyle().observe(this, Observer {
            it?.navigation?.let { it1 -> mBinding.titlebar?.setVariable(BR.titlebar, it1) }
        })
        mBinding.titlebar.uiSearchBar.setTitle(getString(R.string.app_acc_my_profile))
        mBinding.titlebar.uiSearchBar.setMenuClickListener(View.OnClickListener { finish() })
        mModule = Module()
        mBinding.module = mModule
        mContext.showProgress()
        // Progress is hidden on every emission. The form is only filled when userInfo is present.
        UserInfoManager.get().getUserInfoAsync().observe(this, Observer { t ->
            mContext.hideProgress()
            if (t?.userInfo != null) {
                val userBirthday = t.userInfo?.birthday
                if (!TextUtils.isEmpty(userBirthday)) {
                    // The 1900-01-01 placeholder is parsed as 1970-01-01 only to seed the
                    // calendar. mBirthday keeps 1900-01-01, so initWithUserInfo shows the prompt
                    // text instead of a date.
                    val mBirStr = if ("1900-01-01" == userBirthday) "1970-01-01" else userBirthday

                    // Tries the slash format first and then the dash format. If neither parses,
                    // mBirthday stays empty and the calendar keeps the current time.
                    var date = TimeUtils.string2Date(mBirStr, SimpleDateFormat("yyyy/MM/dd"))
                    if (date == null) {
                        date = TimeUtils.string2Date(mBirStr, SimpleDateFormat("yyyy-MM-dd"))
                    }
                    if (date != null) {
                        mBirthday = userBirthday?:""
                        mCalendar.time = date
                    }
                }
                // Must run after the birthday parsing above, because initWithUserInfo reads
                // mBirthday.
                initWithUserInfo(t.userInfo)
                NODataUtil.dismiss(mBinding.llContainer)
            }
        })
    }

    private fun initWithUserInfo(userinfo: UserDataBean.UserInfoBean?) {
        L.v("ProfileAty initWithUserInfo " + userinfo)
        if (userinfo != null) {
        mModule.mUserName.set(userinfo.user_name)
        // A server country id of 0 is later filled in from the country list observer below.
        mModule.mCountryId = userinfo.country_id
        if (userinfo.email != null) {
            mBinding.emailEdit.setText(userinfo.email)
        }
        mModule.mEmail = userinfo.email
        val avatarUrl = userinfo.avatar_url
        if (avatarUrl != null) {
            L.v("ProfileAty loadCircleImageAndNoFlash $avatarUrl")
            PictureUtil.displayAvatar(mContext, avatarUrl, mBinding.headImg)
        }
        val gender = userinfo.gender
        // The positions 0 female, 1 male and 2 secret match the list order built in selectSex. Any
        // other or missing gender falls to secret.
        if (gender == "female") {
            currentSexPositon = 0
            mModule.mGender.set(resources.getString(R.string.app_common_female))
        } else if (gender == "male") {
            currentSexPositon = 1
            mModule.mGender.set(resources.getString(R.string.app_common_male))
        } else {
            currentSexPositon = 2
            mModule.mGender.set(resources.getString(R.string.app_inquiries_secret))
        }
        // Birthday 数据格式化
        if ("1900-01-01" == mBirthday) {
            // A placeholder birthday is shown as the prompt text. Unless a date is picked,
            // updateProfile still sends 1900-01-01.
            val text = CommonUtil.getText(R.string.app_login_birthday)
            mModule.mBirthday.set(text)
        } else {
            val split = mBirthday.split("-", "/")
            // Values without three dash- or slash-separated parts leave the birthday label
            // unchanged. The month is turned into a localized name, e.g. 1990-3-7 shows as
            // 7 / (March) / 1990.
            if (split.size >= 3) {
                val date = split[0]
                val month = StringUtils.toInt(split[1])
                val day = split[2]
                mModule.mBirthday.set(day + " / " + TimerPickViewUtil().getMonthLanguage(month) + " / " + date)
            }
        }

        // Name and code come from CountryManager's selected country, not from the user's
        // country_id.
        mModule.mCoutryName.set(CountryManager.get().selectedCountryName)
        mModule.mCountryCode = CountryManager.get().selectedCountryCodeValue
        // Finds the country whose region_code matches the selected code and keeps it as
        // currCountry for the picker. Its region_id is only used when the server gave no country
        // id.
        CountryManager.get().getCountries().observe(this, Observer {
            if (it != null) {
                val code = CountryManager.get().selectedCountryCodeValue
                for (i in it.indices) {
                    if (TextUtils.equals(code, it[i].region_code)) {
                        currCountry = it[i]
                        if (mModule.mCountryId == 0) {
                            mModule.mCountryId = it[i].region_id
                        }
                        break
                    }
                }
            }
        })
        }
    }

    /**
     * Built once on first use from mCalendar, so the calendar's value at that moment sets the
     * initial date. Later opens reuse the same view.
     */
    private val timePickerView: TimePickerView by lazy {
        TimerPickViewUtil().showDMYPickView(this@ProfileAty, mCalendar, object : TimerPickViewUtil.OnBirthdayViewClick {
            override fun onApplyBirthday(data: String, year: Int, month: Int, day: Int) {
                L.v(TAG + "  onApply:" + data)
                mModule.mBirthday.set(data)
                // Stored unpadded, e.g. year 1990, month 3, day 7 gives 1990-3-7. This is the dash
                // form that initWithUserInfo splits.
                mBirthday = "${year}-${month}-${day}"
            }

            override fun onClear() {}
        })
    }

    private fun doBirthdaySel() {
        // Avoids showing the picker on an activity that is closing.
        if (isFinishing) {
            return
        }
        timePickerView.show()
    }

    private fun doCountrySel() {
        val bundle = Bundle()
        // Passes the current country so the picker can start from it. Before the country list
        // loads, no extra is sent.
        if (currCountry != null) {
            bundle.putParcelable("country_select", currCountry)
        }
        ActivityUtil.toNewAtyForResult(this, CountryAty::class.java, REQUEST_CODE_COUNTRY, bundle)
    }

    /**
     * Holds the form state bound to the layout. ObservableField values refresh the views when set,
     * while the plain fields are only read by updateProfile. It is an inner class so the click
     * handlers can reach the activity's state and helpers.
     */
    inner class Module(
            var  mUserName:ObservableField<String> = ObservableField(""),
            var mGender: ObservableField<String> = ObservableField(""),
            var   mBirthday: ObservableField<String> = ObservableField(""),
            var mEmail: String? = null,
            var  mCountryId: Int = 0, // 全局的国家ID
            var mCoutryName: ObservableField<String> = ObservableField(""),
            var  mAvatarId: String? = null,
            var  mAvatarType: String? = null,
            var  mCountryCode: String = CountryManager.get().selectedCountryCodeValue) {

        // 更改头像
        fun myPictureClick() {
            L.v("ProfileAty myPictureClick start")
            requestPermission()
        }

        // 选择性别
        fun selectSex() {
            // The list order must match currentSexPositon and the mapping in initWithUserInfo:
            // female, male, secret.
            val mDatas = ArrayList<String>()
            mDatas.add(this@ProfileAty.resources.getString(R.string.app_common_female))
            mDatas.add(this@ProfileAty.resources.getString(R.string.app_common_male))
            mDatas.add(this@ProfileAty.resources.getString(R.string.app_inquiries_secret))

            val animateDialog = DialogFactory.createSexChooseDlg(mContext, currentSexPositon, mDatas, {}) {
                // -1 means no choice was made, so the gender is left unchanged.
                if (it != -1) {
                    currentSexPositon = it
                    when (it) {
                        0 -> mModule.mGender.set(mDatas[0])
                        1 -> mModule.mGender.set(mDatas[1])
                        else -> mModule.mGender.set(mDatas[2])
                    }
                }
            }
            animateDialog.show(mContext.supportFragmentManager, "Sex Choose")
        }

        // 修改用户的名字
        fun nameClick() {
            if (mContext.isFinishing) {
                return
            }
            val builder: FDAlertStyleDialog.Builder = FDAlertStyleDialog.Builder().setTitle(CommonUtil.getText(R.string.app_inquiries_namechange)).showEdit(true, null, mModule.mUserName.get()).setPositiveButton(CommonUtil.getText(R.string.app_acc_needhelp_submit), object : IAlertStyleDialogClickListener {
                override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                    // Length is counted in UTF-16 chars from 2 to 15 inclusive, and null counts as
                    // 0. For example, "Al" is accepted and a 16-character name gets the error tip.
                    val length = if (editContent == null) 0 else editContent.length
                    if (length >= 2 && length <= 15) {
                        mModule.mUserName.set(editContent)
                        return false
                    } else {
                        // 有名字的错误提示
                        dialog.showErrorTips(CommonUtil.getText(R.string.app_inquiries_changetip))
                        return true
                    }
                }
            }).setNegativeButton(CommonUtil.getText(R.string.app_cancel), null)
            builder.show(mContext.supportFragmentManager, "change nikename")
        }

        // 保存当前修改的信息
        fun saveProfile() {
            AnalyticsAssistUtil.logEvent("profile_save_click")

            // 保存用户信息
            if (!TextUtils.isEmpty(nativeAvatarPath)) {
                // With a cropped avatar, the profile update runs inside the upload callback rather
                // than here.
                setModuleImageFile(File(nativeAvatarPath))
            } else {
                updateProfile()
            }

        }

        // 修改用户的邮箱
        fun emailClick() {

        }

        // 点击了生日的修改按钮
        fun birthdayClick() {
            doBirthdaySel()
        }

        // 点击了国家的修改按钮
        fun countryClick() {
            doCountrySel()
        }
    }

    /**
     * Builds the form with data[...] keys in insertion order and posts it. Fields that are null
     * are left out, apart from gender and country.
     */
    private fun updateProfile() {
        L.v("updateProfile $mModule")
        val module = mModule
        mContext.showProgress()
        val form = LinkedHashMap<String, String>()
        val userName = module.mUserName.get()
        if (userName != null) {
            form["data[user_name]"] = userName
        }
        val genderStr = module.mGender.get()
        if (genderStr != null) {
            // Gender is recovered from the displayed localized text. Anything else, including the
            // secret label or an empty string, is sent as "Secret".
            if (female == genderStr) {
                form["data[gender]"] = "female"
            } else if (male == genderStr) {
                form["data[gender]"] = "male"
            } else {
                form["data[gender]"] = "Secret"
            }
        }
        // The birthday is sent only when one was loaded or picked.
        if (!TextUtils.isEmpty(mBirthday)) {
            form["data[birthday]"] = mBirthday
        }
        // Always sent, as 0 if no country id was ever resolved.
        form["data[country_id]"] = module.mCountryId.toString()
        val avatarId = module.mAvatarId
        if (avatarId != null) {
            form["data[avatar_id]"] = avatarId
        }
        val avatarType = module.mAvatarType
        if (avatarType != null) {
            form["data[avatar_type]"] = avatarType
        }
        // The request is tied to the activity's DESTROY event. On error, progress is hidden and
        // the server message is toasted.
        KApi.instance.netPageService.updateUserInfo(map = form)
                .runWithContext1(this, ActivityEvent.DESTROY,
                        // 报错信息
                        error = { code, msg ->
                            mContext.hideProgress()
                            CommonUtil.ToastS(msg)
                        },
                        sucess = {
                            if (it.data?.pointsTaskPopup != null && !it.data?.pointsTaskPopup?.title.isNullOrEmpty()) {
                                // Upload Profile Audit Points
                                showUploadAvatarTaskSuccessDialog(it.data?.points?:0,
                                        it.data?.pointsTaskPopup!!, it.data?.event)
                            } else {
                                // The points popup is shown only when the response has a
                                // pointsTaskPopup with a non-empty title; otherwise the response
                                // code text is toasted.
                                CommonUtil.ToastS(it.data?.code)
                            }
                            notifyEvent(EventType.nativeAccRefresh, "", "")
                            mContext.hideProgress()
                            if (currentCountryCode != module.mCountryCode) {
                                // The switch event fires only when the code differs from the last
                                // saved one. The snapshot is then updated so a repeat save does
                                // not fire it again.
                                notifyEvent(EventType.switchCountry, "", "")
                                currentCountryCode = module.mCountryCode
                            }
                            CountryManager.get().setCountryCodeValue(module.mCountryCode, module.mCoutryName.get());
                        })
    }

    /*
     * 资料更新完成任务后的积分弹窗
     */
    private fun showUploadAvatarTaskSuccessDialog(points: Int, pointsTaskPopup: PointsTaskPopup,
                                                  event: String?) {
        // The dialog's dismiss and confirm callbacks do nothing. The points line reads as the
        // count plus the localized points label, e.g. "20 " followed by that label.
        val dialog = DialogFactory.createLuckyDrawPointOrCouponDialog(
                LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
                pointsTaskPopup.title,
                pointsTaskPopup.content ?: "",
                points.toString() + " " +
                        CommonUtil.getText(R.string.app_activity_lucky_draw_points),
                CommonUtil.getText(R.string.app_common_get_it_strong),
                "",
                R.drawable.lucky_draw_points_dialog,
                object : BaseDialogVM.DialogCallback {
                    override fun onDismiss(type: Int) {
                    }

                    override fun onConfirm(type: Int) {
                    }
                })
        // When the activity is finishing, neither the dialog nor the impression event is sent.
        if (isFinishing) {
            return
        }
        // The task-completed impression is logged after the dialog is shown, carrying the event
        // string from the save response.
        dialog.show(supportFragmentManager, "SaveAddressSuccessDialog")

        //埋点
        TrackerUtils.commonImpression(
                AppCommon("MyProfilePage", mContext.screenReferrer, mContext.uri()),
                "task_completed", "task_completed",
                Collections.singletonList(CommonImpressionItem(
                        "task_completed", "", "", "task_completed",
                        "button", event))
        )
    }
}
