package com.prirevik.fd.module.address.v2.edit

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.RegionListBean
import com.prirevik.fd.databinding.ActivityAddressAddOrEditBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.widget.AnimateDialogFragment
import com.google.android.material.textfield.TextInputLayout

class AddressAddOrEditActivity : BaseUI<ActivityAddressAddOrEditBinding>(), View.OnClickListener {

    /**
     * Holds the codes of fields currently showing an error; hideAllErrorTips maps each code to its
     * field and then empties the set.
     */
    private val focusList = HashSet<Int>()

    internal var mAddressSelectDialogVM: AddressSelectDlgVM? = null

    private var mCurCountry: Country? = null

    private var mProvinceSelectedPos: Int = -1
    private var mCitySelectedPos: Int = -1
    private var mProvinceRegion: RegionListBean? = null
    private var mCityRegion: RegionListBean? = null

    internal var mTrackerManager: AddressTrackerManager? = null
    internal var mAddressSelectDialog: AnimateDialogFragment? = null

    /**
     * show error display
     */
    private fun showErrorTips(
        textInputLayout: TextInputLayout ,
        @StringRes errorTipsResId: Int ,
        needFocus: Boolean = true
    ) {
        val errorTips = CommonUtil.getText(errorTipsResId)
        showErrorTips(textInputLayout , errorTips , needFocus)
    }

    private fun showErrorTips(
        textInputLayout: TextInputLayout , errorTips: String , needFocus: Boolean = true
    ) {
        // The layout's top is taken as the scroll offset, which assumes the layout sits directly
        // inside the scroll view's content.
        val scrollY = textInputLayout.top
        if(needFocus) {
            mBinding.nestedSv.scrollTo(0 , scrollY)
            textInputLayout.editText?.requestFocus()
        }
        KeyboardManager.showSoftInput(this , textInputLayout.editText)
        textInputLayout.error = errorTips
        // The bold face is set and then immediately replaced by the regular face, so the layout
        // ends up with the regular face.
        textInputLayout.typeface = Typeface.createFromAsset(assets , "font/arialbd.ttf")
        textInputLayout.typeface = Typeface.createFromAsset(assets , "font/arial.ttf")
        // Puts the cursor at the end of the existing text; an absent edit text or text falls back
        // to position 0.
        textInputLayout.editText?.setSelection(textInputLayout.editText?.text?.length ?: 0)
    }

    private fun hideErrorTips(textInputLayout: TextInputLayout) {
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
    }

    private fun hideAllErrorTips() {
        if(focusList.isNotEmpty()) {
            val i = focusList.iterator()
            while(i.hasNext()) {
                when(i.next()) {
                    0 -> hideErrorTips(mBinding.tilGuestEmail)
                    1 -> hideErrorTips(mBinding.tilGuestPwd)
                    2 -> hideErrorTips(mBinding.tilFirstName)
                    3 -> hideErrorTips(mBinding.tilLastName)
                    4 -> hideErrorTips(mBinding.tilPhoneNumber)
                    5 -> hideErrorTips(mBinding.tilProvinceLayout)
                    6 -> hideErrorTips(mBinding.tilCityLayout)
                    7 -> hideErrorTips(mBinding.tilZipNormalLayout)
                    8 -> hideErrorTips(mBinding.tilSuburbLayout)
                    9 -> hideErrorTips(mBinding.tilAddressLine1Layout)
                    // Code 10 covers both house number layouts, so both are cleared together.
                    10 -> {
                        hideErrorTips(mBinding.tilHouseNumberLayout)
                        hideErrorTips(mBinding.tilNlHouseNumberLayout)
                    }
                    11 -> hideErrorTips(mBinding.tilColombiaIdLayout)
                    // Code 12 only clears the special tip text; the tip line and text stay visible
                    // until hideErrorSpecialIdTips is called.
                    12 -> mBinding.tvSpecialErrorTips.text = ""
                    13 -> hideErrorTips(mBinding.tilUaeIdLayout)
                    14 -> hideErrorTips(mBinding.tilChileCiRutLayout)
                    15 -> hideErrorTips(mBinding.emailTextInputLayout)
                    16 -> hideErrorTips(mBinding.tilMobileNumber)
                    17 -> hideErrorTips(mBinding.tilAddressLine2Layout)
                }
            }
            // Cleared after the loop so each error is hidden once and a later call does nothing
            // until new codes are added.
            focusList.clear()
        }
    }

    private fun showErrorSpecialIdTips(tipsStr: String) {
        mBinding.vSpecialLineTips.visibility = View.VISIBLE
        mBinding.tvSpecialErrorTips.visibility = View.VISIBLE
        mBinding.tvSpecialErrorTips.text = tipsStr
    }

    private fun hideErrorSpecialIdTips() {
        mBinding.vSpecialLineTips.visibility = View.GONE
        mBinding.tvSpecialErrorTips.visibility = View.GONE
        mBinding.tvSpecialErrorTips.text = ""
    }

    private fun doCountrySelect() {
        val bundle = Bundle()
        mCurCountry?.let {
            bundle.putParcelable("country_select" , it)
        }
        // The title style is switched off while a dialog is open and switched back on by each
        // dialog's dismiss listener.
        changeTitleStyle(false)
        // The dialog's view model is kept when the callback runs, and the current country, if any,
        // is handed to it through its arguments.
        mAddressSelectDialog = DialogFactory.createAddressSelectedDlg(this , 0 , mTrackerManager , null , null , null , null , mDataModuleAdapter.isShowProvince().get() , callBack = { this.mAddressSelectDialogVM = it
                it.arguments.value = bundle} , dismissListener = {
            changeTitleStyle(true)
        })
        // Showing a dialog on a finishing activity is skipped, so the click is only tracked when
        // the dialog is actually shown.
        if(!isFinishing) {
            mAddressSelectDialog?.show(supportFragmentManager , "country_select")
            mTrackerManager?.addressInformationTrackerClick(R.id.et_country)
        }
    }

    private fun doProvinceSelect() {
        // Without a province region group there is nothing to pick from, so the dialog is not
        // opened.
        val regionGroup = mProvinceRegion?.regionGroup ?: return
        changeTitleStyle(false)
        // A position of -1 means nothing is selected; any other position is used directly as an
        // index into region_list.
        val provinceData = if(mProvinceSelectedPos != -1) mProvinceRegion?.region_list?.get(mProvinceSelectedPos) else null
        val cityData = if(mCitySelectedPos != -1) mCityRegion?.region_list?.get(mCitySelectedPos) else null
        mAddressSelectDialog = DialogFactory.createAddressSelectedDlg(
            this , 1 , mTrackerManager , provinceData , cityData, regionGroup , mCityRegion?.regionGroup,
            mDataModuleAdapter.isShowProvince().get(), callBack = {
                this.mAddressSelectDialogVM = it},
            dismissListener = {changeTitleStyle(true)})
        if(!isFinishing) {
            mAddressSelectDialog?.show(supportFragmentManager , "province_select")
            mTrackerManager?.addressInformationTrackerClick(R.id.et_province)
        }
    }

    private fun doCitySel() {
        // When the province step is hidden, the province region's group supplies the city choices.
        val realCityGroup = if (mDataModuleAdapter.isShowProvince().get()) { mCityRegion?.regionGroup } else mProvinceRegion?.regionGroup
        changeTitleStyle(false)
        val provinceData =
            if(mProvinceSelectedPos != -1) mProvinceRegion?.region_list?.get(mProvinceSelectedPos) else null
        val cityData =
            if(mCitySelectedPos != -1) mCityRegion?.region_list?.get(mCitySelectedPos) else null
        mAddressSelectDialog = DialogFactory.createAddressSelectedDlg(
            this ,
            2 ,
            mTrackerManager ,
            provinceData ,
            cityData ,
            mProvinceRegion?.regionGroup,
            realCityGroup,
            mDataModuleAdapter.isShowProvince().get(),
            callBack = {this.mAddressSelectDialogVM = it} ,
            dismissListener = {changeTitleStyle(true)}
        )
        if(!isFinishing) {
            mAddressSelectDialog?.show(supportFragmentManager ,
                                       "city_select")
            mTrackerManager?.addressInformationTrackerClick(R.id.et_city)
        }
    }

}
