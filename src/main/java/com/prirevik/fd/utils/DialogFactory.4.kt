package com.prirevik.fd.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.fd.timerpick.adapter.ArrayWheelAdapter
import com.prirevik.fd.R
import com.prirevik.fd.bean.RegionGroup
import com.prirevik.fd.bean.model.RegionBean
import com.prirevik.fd.databinding.DialogAddressInfoChooseBinding
import com.prirevik.fd.databinding.DialogCartSizeChooseBinding
import com.prirevik.fd.databinding.DialogCommonGreenAdapterBinding
import com.prirevik.fd.databinding.DialogCommonGreenBinding
import com.prirevik.fd.databinding.DialogCommonJustNoticeBinding
import com.prirevik.fd.databinding.DialogSexChooseBinding
import com.prirevik.fd.kotlin.module.address.AddressSelectDlgVM
import com.prirevik.fd.module.address.v2.tracker.AddressTrackerManager
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.layoutInflater

/**
 * Each factory returns a dialog fragment that has not been shown yet, so the caller must show it.
 */
object DialogFactory {

    /**
     * 性别选择 / 颜色-尺寸选择（共用dlg）
     */
    fun createSexChooseDlg(
        context: Context,
        position: Int? = -1,
        sizeList: ArrayList<String>,
        sizeChartF: (() -> Unit)?,
        dismissF: ((position: Int) -> Unit)?
    ): AnimateDialogFragment {
        val layout =
            DataBindingUtil.inflate<DialogSexChooseBinding>(
                context.layoutInflater,
                R.layout.dialog_sex_choose,
                null,
                false
            )
        val dlg = AnimateDialogFragment.newInstance(layout.root)
        dlg.setWindowAnimations(R.style.pw_bottom_in_out_style)
        if (sizeList.isNotEmpty()) {
            layout.sizeChooseWl.adapter = ArrayWheelAdapter(sizeList)
            // Only a null position falls back to the first item. The default of -1 is passed to
            // the wheel unchanged.
            layout.sizeChooseWl.currentItem = position ?: 0
            layout.sizeChooseWl.setCyclic(false)
            val typeface = Typeface.createFromAsset(context.assets, "font/arialbd.ttf")
            layout.sizeChooseWl.setTypeface(typeface)
            layout.sizeChooseWl.setTextSize(25f)
            layout.sizeChooseWl.setCenterTextBold(false)
            //外侧item字体尺寸
            layout.sizeChooseWl.setOuterTextSize(20f)
            //外侧item字体是否加粗
            layout.sizeChooseWl.setOuterTextBold(false)
            layout.sizeChooseWl.setShowSeparatLine(false)
            //selection item text color
            layout.sizeChooseWl.setTextColorCenter(Color.BLACK)
        }

        layout.addToCartBtn.setOnClickListener {
            // The callback gets the wheel's current index. If sizeList was empty, no adapter was
            // set, and the index still comes back as chosen.
            dismissF?.invoke(layout.sizeChooseWl.currentItem)
            // dismissAllowingStateLoss avoids an IllegalStateException if the host has already
            // saved its state when the tap arrives.
            dlg.dismissAllowingStateLoss()
        }

        layout.outsideView.setOnClickListener {
            // -1 tells the caller that the user cancelled rather than picked an item, so callers
            // must check for it before indexing sizeList.
            dismissF?.invoke(-1)
            dlg.dismissAllowingStateLoss()
        }

        return dlg
    }

    /**
     * 购物车尺寸 or 数量 选择dialog
     * showType 1 数量，其他 尺寸
     */
    fun createCartSizeQtyChooseDlg(
        context: Context,
        defaultSelectedPos: Int,
        dataList: ArrayList<String>,
        showType: Int,
        dismissF: ((position: Int) -> Unit)?
    ): AnimateDialogFragment {
        val layout =
            DataBindingUtil.inflate<DialogCartSizeChooseBinding>(
                context.layoutInflater,
                R.layout.dialog_cart_size_choose,
                null,
                false
            )
        val dlg = AnimateDialogFragment.newInstance(layout.root)
        dlg.setWindowAnimations(R.style.pw_bottom_in_out_style)
        if (dataList.isNotEmpty()) {
            layout.sizeChooseWl.adapter = ArrayWheelAdapter(dataList)
            // The selected position is given to the wheel unchanged, with no range check against
            // dataList.
            layout.sizeChooseWl.currentItem = defaultSelectedPos
            layout.sizeChooseWl.setCyclic(false)
            val typeface = Typeface.createFromAsset(context.assets, "font/din-alternate-bold.ttf")
            layout.sizeChooseWl.setTypeface(typeface)
            layout.sizeChooseWl.setTextSize(28f)
            layout.sizeChooseWl.setCenterTextBold(true)
            //外侧item字体尺寸
            layout.sizeChooseWl.setOuterTextSize(20f)
            //外侧item字体是否加粗
            layout.sizeChooseWl.setOuterTextBold(false)
            layout.sizeChooseWl.setShowSeparatLine(false)
            //selection item text color
            layout.sizeChooseWl.setTextColorCenter(Color.BLACK)
        }
        // showType 1 titles the dialog as quantity. Any other value titles it as size.
        layout.sizeTitleTv.text =
            CommonUtil.getString(if (showType == 1) R.string.app_common_qty else R.string.app_size)

        layout.addToCartBtn.setOnClickListener {
            dismissF?.invoke(layout.sizeChooseWl.currentItem)
            dlg.dismissAllowingStateLoss()
        }

        layout.outsideView.setOnClickListener {
            dismissF?.invoke(-1)
            dlg.dismissAllowingStateLoss()
        }

        return dlg
    }

    /**
     * 地址edit
     */
    fun createAddressSelectedDlg(
        context: AppCompatActivity,
        type: Int,
        trackerManager: AddressTrackerManager?,
        provinceRegion: RegionBean? = null,
        cityRegion: RegionBean? = null,
        provinceList: List<RegionGroup>? = null,
        cityList: List<RegionGroup>? = null,
        isShowProvince: Boolean,
        createVM: (AddressSelectDlgVM) -> Unit,
        dismissF: (() -> Unit)?
    ): AnimateDialogFragment {
        val binding =
            DataBindingUtil.inflate<DialogAddressInfoChooseBinding>(
                context.layoutInflater,
                R.layout.dialog_address_info_choose,
                null,
                false
            )
        val dlg = AnimateDialogFragment.newInstance(binding.root)
        dlg.setWindowAnimations(R.style.pw_bottom_in_out_style)
        // There is no dim, and touches outside do not close this dialog. The menu button in the
        // title bar is its visible way out.
        dlg.setDimAmount(0f)
        dlg.setCanceledOnTouchOutside(false)
        // The holder starts out holding null. The callback gets this same holder, so a view model
        // stored in it later is visible there.
        val vmRef: Ref.ObjectRef<AddressSelectDlgVM?> = Ref.ObjectRef()
        dlg.addDialogCallback(
            AddressSelectedDlgCallback(
                dlg,
                dismissF,
                type,
                vmRef,
                trackerManager,
                cityList,
                provinceRegion,
                cityRegion,
                provinceList,
                binding,
                createVM,
                isShowProvince,
                context
            )
        )
        dlg.setKeyboardCallback(AddressSelectedKeyboardCallback(binding))

        binding.search.setOwnEditable(true)
        binding.search.setShowSearchIcon(true)

        binding.titlebar.apply {
            uiSearchBar.setTitleTextSize(16f)
            uiSearchBar.setTitleTextColor(CommonUtil.getColor(R.color.color_111111))
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_address_country_region))

            uiSearchBar.setMenuClickListener {
                // This dismisses before calling dismissF, unlike the other dialogs here, which run
                // the callback first.
                dlg.dismissAllowingStateLoss()
                dismissF?.invoke()
            }
            uiSearchBar.getMenuImageView().setImageResource(R.drawable.go_exit_black)
            // The title's typeface is loaded from the font resources here, not from the assets
            // folder used by the wheel dialogs.
            binding.titlebar.title.typeface = ResourcesCompat.getFont(context, R.font.arialbd)
        }
        return dlg
    }

    /**
     * This builds the same dialog as createCommonGreenDlg, but inflates the
     * dialog_common_green_adapter layout.
     */
    fun createCommonGreenDlgAdapter(
        context: Context, title: String? = "", content: String? = "",
        topBtnStr: String? = "",
        bottomBtnStr: String? = "",
        bgClickable: Boolean? = true,
        func: ((isRight: Boolean) -> Unit)? = null
    ): FDDialogFragment {
        val binding =
            DataBindingUtil.inflate<DialogCommonGreenAdapterBinding>(
                context.layoutInflater,
                R.layout.dialog_common_green_adapter,
                null,
                false
            )
        val dlg = FDDialogFragment.newInstance(binding.root)
        // A null or empty title hides the view instead of showing a blank line.
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = title ?: ""
            binding.tvTitle.visibility = View.VISIBLE
        }
        if (content.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = content
        }
        binding.btnTop.text = topBtnStr ?: ""
        binding.btnBottom.text = bottomBtnStr ?: ""
        // The bottom button is hidden when its text is null or empty. The top button always stays
        // visible, even with empty text.
        if (TextUtils.isEmpty(bottomBtnStr))
            binding.btnBottom.visibility = View.GONE
        // isRight is false for the top button and true for the bottom button.
        binding.btnTop.setOnClickListener {
            func?.invoke(false)
            dlg.dismissAllowingStateLoss()
        }
        binding.btnBottom.setOnClickListener {
            func?.invoke(true)
            dlg.dismissAllowingStateLoss()
        }
        // swallow clicks on the content so they don't reach the background
        binding.clDialogContainer.setOnClickListener {
        }
        // With bgClickable true, a background tap reports false, the same as the top button. With
        // null or false, background taps are ignored.
        binding.root.setOnClickListener {
            if (bgClickable == true) {
                func?.invoke(false)
                dlg.dismissAllowingStateLoss()
            }
        }
        return dlg
    }

    /**
     * 创建通用的dialog
     */
    fun createCommonGreenDlg(
        context: Context,
        title: String? = "",
        content: String? = "",
        topBtnStr: String? = "",
        bottomBtnStr: String? = "",
        bgClickable: Boolean? = true,
        func: ((isRight: Boolean) -> Unit)? = null
    ): FDDialogFragment {
        val binding =
            DataBindingUtil.inflate<DialogCommonGreenBinding>(
                context.layoutInflater,
                R.layout.dialog_common_green,
                null,
                false
            )
        val dlg = FDDialogFragment.newInstance(binding.root)
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title ?: ""
        }
        if (content.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = content
        }
        binding.btnTop.text = topBtnStr ?: ""
        binding.btnBottom.text = bottomBtnStr ?: ""
        // The bottom button is hidden when its text is null or empty. The top button always stays
        // visible, even with empty text.
        if (TextUtils.isEmpty(bottomBtnStr))
            binding.btnBottom.visibility = View.GONE
        binding.btnTop.setOnClickListener {
            func?.invoke(false)
            dlg.dismissAllowingStateLoss()
        }
        binding.btnBottom.setOnClickListener {
            func?.invoke(true)
            dlg.dismissAllowingStateLoss()
        }
        // swallow clicks on the content so they don't reach the background
        binding.clDialogContainer.setOnClickListener {
        }
        // With bgClickable true, a background tap reports false, the same as the top button. With
        // null or false, background taps are ignored.
        binding.root.setOnClickListener {
            if (bgClickable == true) {
                func?.invoke(false)
                dlg.dismissAllowingStateLoss()
            }
        }
        return dlg
    }

    /**
     * 通用 dialog
     */
    fun createCommonTipsDlg(
        context: Context,
        title: CharSequence? = "",
        btnStr: String? = "",
        contentIsLink: Boolean? = false,
        func: ((isRight: Boolean) -> Unit)? = null
    ): FDDialogFragment {
        val binding =
            DataBindingUtil.inflate<DialogCommonJustNoticeBinding>(
                context.layoutInflater,
                R.layout.dialog_common_just_notice,
                null,
                false
            )
        val dlg = FDDialogFragment.newInstance(binding.root)
        binding.tvTitle.text = title ?: ""
        // Without LinkMovementMethod, clickable spans in the title would render but not respond to
        // taps.
        if (contentIsLink == true) {
            binding.tvTitle.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvConfirmBtn.text = btnStr ?: ""
        binding.tvConfirmBtn.setOnClickListener {
            func?.invoke(true)
            dlg.dismissAllowingStateLoss()
        }
        // swallow clicks on the content so they don't reach the background
        binding.clDialogContainer.setOnClickListener {
        }
        // A background tap always dismisses and reports false. This dialog has no option to ignore
        // it.
        binding.root.setOnClickListener {
            func?.invoke(false)
            dlg.dismissAllowingStateLoss()
        }
        return dlg
    }
}
