package com.prirevik.fd.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.bean.ProductDescription
import com.prirevik.fd.databinding.DialogActivitysBinding
import com.prirevik.fd.databinding.DialogGoodsDetailDescriptionBinding
import com.prirevik.fd.databinding.DialogStyleBBinding
import com.prirevik.fd.databinding.DialogStyleEBinding
import com.prirevik.fd.databinding.DialogStyleFBinding
import com.prirevik.fd.databinding.KModifyNameDialogLayoutBinding
import com.prirevik.fd.extensions.parseColorStr
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.widget.AnimateDialogFragment
import com.prirevik.fd.widget.FDDialogFragment
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.textColor

/**
 * The constructor is private, so instances can only be created inside this class.
 */
class DialogFactory private constructor() {

    /**
     *    创建modifyName dialog
     * */
    fun createModifyNameDlg(context: Context, name: String?, isCanceled: Boolean, f: ((String) -> Unit)?): Dialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialog = MyDialog(context)
        // This must run before setContentView, or the window feature cannot be requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(isCanceled)
        dialog.setCanceledOnTouchOutside(isCanceled)
        var mNameStr: String? = name
        var mNameLength = if(mNameStr != null) mNameStr.length else 0

        val binding: KModifyNameDialogLayoutBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.k_modify_name_dialog_layout, null, false)
        val contentView = binding.root
        val vEdit = binding.nameEdit
        vEdit.setText(mNameStr)
        vEdit.setSelection(mNameLength)
        // The text is read back from the field rather than from name, so the submit state matches
        // what the field actually holds. A null name leaves the field empty, giving length 0.
        mNameStr = vEdit.text.toString()
        mNameLength = mNameStr.length
        // Submit is selectable and clickable only for non-empty text. ModifyNameTextWatcher keeps
        // this in sync after each edit.
        binding.right.isSelected = mNameLength > 0
        binding.right.isClickable = mNameLength > 0
        vEdit.addTextChangedListener(ModifyNameTextWatcher(vEdit, binding))

        // 设置样式
        val leftStr = context.getString(R.string.app_cancel)
        val rightStr = context.getString(R.string.app_acc_needhelp_submit)
        // This must come after setText, because the module reads the field's current text as its
        // content.
        val modifyNameModule = ModifyNameModule(dialog, binding, f, leftStr, rightStr)
        binding.module = modifyNameModule

        dialog.setContentView(contentView)
        return dialog
    }

    /**
     *  创建样式步骤A中的A B C D
     * */
    fun createDialogStyleABCD(context : Context, title : String? = "", content : String? = "", left : String? = "", right : String? = "", isSingleButton : Boolean = false,
                              leftTypeface : Typeface? = null, rightTypeface : Typeface? = null, leftTextColor :Int? = null, rightTextColor :Int? = null, isStyleBC :Boolean? = null, f: ((Boolean) -> Unit)? = null): FDDialogFragment {
        val binding: DialogStyleBBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_style_b, null, false)
        val contentView = binding.root
        val dialogFragment = FDDialogFragment.newInstance(contentView)
        val module = DialogStyleABCDModule(f, dialogFragment, title, content, left, right)
        binding.module = module

        // Only true aligns the content to the start, while null or false centres it.
        if(isStyleBC == true){
            binding.contentTxt.gravity = Gravity.START
        } else {
            binding.contentTxt.gravity = Gravity.CENTER
        }

        // This lets long content scroll inside its TextView instead of growing the dialog.
        binding.contentTxt.movementMethod = ScrollingMovementMethod.getInstance()

        if(leftTypeface != null){
            binding.leftTxt.typeface = leftTypeface
        }
        if(rightTypeface != null){
            binding.rightTxt.typeface = rightTypeface
        }
        if(leftTextColor != null)binding.leftTxt.textColor = leftTextColor
        if(rightTextColor != null)binding.rightTxt.textColor = rightTextColor

        // The single-button check wins over the label checks. Only the right button remains, with
        // no dividers.
        if(isSingleButton){
            binding.leftTxt.visibility = View.GONE
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        } else if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(right)) {
            binding.leftTxt.visibility = View.VISIBLE
            binding.lineMid.visibility = View.VISIBLE
            // If either label is wider than half of px_780, the buttons are stacked vertically.
            // For example, px_780 = 780 gives a limit of 390, so a 400-wide label stacks.
            val leftStrWidth = binding.leftTxt.paint.measureText(left)
            val rightStrWidth = binding.rightTxt.paint.measureText(right)
            val maxWidth = context.resources.getDimension(R.dimen.px_780) / 2
            if (leftStrWidth > maxWidth || rightStrWidth > maxWidth) {
                binding.buttonContainer.orientation = LinearLayout.VERTICAL
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(R.dimen.px_133).toInt())
                binding.leftTxt.layoutParams = params
                binding.rightTxt.layoutParams = params
                val containerParams = binding.buttonContainer.layoutParams
                // Each stacked button is px_133 tall, so the container doubles that height, for
                // example 133 gives 266.
                containerParams.height = params.height * 2
                binding.buttonContainer.layoutParams = containerParams
                binding.lineMid.visibility = View.GONE
                binding.lineVertical.visibility = View.VISIBLE
            }
        } else {
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        }

        return dialogFragment
    }

    /**
     *  创建样式步骤 A中的样式E的Dialog
     * */
    fun createDialogStyleE(context : Context, title : String? = "", content : String? = "", left : String? = "", right : String? = "",
                           editStr : String?= "",
                           leftNormalColor : Int? = null, rightNormalColor : Int? = null,
                           leftNotNullColor : Int? = null, rightNotNullColor : Int? = null,
                           leftEnableFun : Boolean? = null, rightEnableFun : Boolean? = null,
                           textChangeListener : TextWatcher? = null,
                           f: ((EditText, TextView, Boolean, FDDialogFragment) -> Unit)? = null): FDDialogFragment {
        val binding : DialogStyleEBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_style_e, null, false)
        val contentView = binding.root
        val dialogFragment = FDDialogFragment.newInstance(contentView)
        val module = DialogStyleEModule(f, binding, dialogFragment, title, content, left, right)
        binding.module = module
        binding.contentTxt.movementMethod = ScrollingMovementMethod.getInstance()

        val editTxt = binding.editTxt
        with( editTxt){
            //光标移到最后
            setText(editStr)
            // The cursor is placed at the end, and a null editStr places it at 0.
            setSelection(editStr?.length?:0)
        }
        if(textChangeListener != null){
            editTxt.addTextChangedListener(textChangeListener)
        }

        if(leftNormalColor != null) binding.leftTxt.setTextColor(leftNormalColor)
        if(rightNormalColor != null) binding.rightTxt.setTextColor(rightNormalColor)

        // 编辑框文字变化监听
        val dialogStyleEEditTextWatcher = DialogStyleETextWatcher(binding, leftEnableFun, rightEnableFun, leftNotNullColor, rightNotNullColor, leftNormalColor, rightNormalColor)
        // Both watchers are added after setText, so the initial editStr does not run them. The
        // buttons keep their normal colour and enabled state until the first edit. The caller's
        // watcher was added first and is notified before this one.
        editTxt.addTextChangedListener(dialogStyleEEditTextWatcher)

        if (!TextUtils.isEmpty(left) && !TextUtils.isEmpty(right)) {
            binding.leftTxt.visibility = View.VISIBLE
            binding.lineMid.visibility = View.VISIBLE
            val leftStrWidth = binding.leftTxt.paint.measureText(left)
            val rightStrWidth = binding.rightTxt.paint.measureText(right)
            // Style E uses half of px_810 as the width limit for each label before stacking the
            // buttons.
            val maxWidth =context.resources.getDimension(R.dimen.px_810) /2
            if (leftStrWidth > maxWidth || rightStrWidth > maxWidth) {
                binding.buttonContainer.orientation = LinearLayout.VERTICAL
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        context.resources.getDimension(R.dimen.px_133).toInt())
                binding.leftTxt.layoutParams = params
                binding.rightTxt.layoutParams = params
                val containerParams = binding.buttonContainer.layoutParams
                containerParams.height = params.height * 2
                binding.buttonContainer.layoutParams = containerParams
                binding.lineMid.visibility = View.GONE
                binding.lineVertical.visibility = View.VISIBLE
            }
        } else {
            binding.lineMid.visibility = View.GONE
            binding.lineVertical.visibility = View.GONE
        }

        return dialogFragment
    }

    /**
     *  创建创建样式F的Dialog
     * */
    fun createDialogStyleF(context : Context, tipView : View?= null, content : String? = "", btnTxt : String?= "",
                           f : (()->Unit)? = null): FDDialogFragment {
        val binding : DialogStyleFBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_style_f, null, false)
        val contentView = binding.root
        val dialogFragment = FDDialogFragment.newInstance(contentView)
        // Style F can be dismissed with back or by an outside tap.
        dialogFragment.isCancelable = true

        if(!TextUtils.isEmpty(content)){
            binding.contentTxt.setText(content)
            binding.contentTxt.visibility = View.VISIBLE
        } else {
            binding.contentTxt.visibility = View.GONE
        }
        binding.buttonTxt.setText(btnTxt)

        if(tipView!= null){
            // tipView must not already have a parent, or addView throws.
            binding.tipImgContainer.addView(tipView)
        }

        binding.buttonTxt.setOnClickListener {
            // The callback runs before the dialog is dismissed.
            if (f != null) f()
            dialogFragment.dismiss()}

        return dialogFragment
    }


    /**
     *    创建活动弹 dialog
     * */
    fun createActivityDialog(context :Context, title :String? , dialog_bg_color :String?,
                             activity_tips :String?,
                             coupon_img_bmp :Drawable? , coupon_img_size :String? , button_bg_color :String? ,
                             dismissFunction: (()->Unit)? = null): FDDialogFragment {
        val binding : DialogActivitysBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_activitys, null, false)
        val contentView = binding.root
        val dialogFragment = FDDialogFragment.newInstance(contentView)
        // The default background is replaced only when a colour string is given. The new one is a
        // rectangle with px_32 rounded corners.
        if(dialog_bg_color != null){
            val backgroundDrawable = GradientDrawable()
            backgroundDrawable.shape = GradientDrawable.RECTANGLE
            backgroundDrawable.cornerRadius = context.resources.getDimension(R.dimen.px_32)
            backgroundDrawable.setColor(dialog_bg_color.parseColorStr(Color.GRAY))
            binding.activityContainer.background = backgroundDrawable
        }

        // A null or empty title hides the view, and a null title is shown as "".
        binding.activityTitleTv.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.activityTitleTv.text = if( title != null ) title else ""

        binding.activityTipsTv.visibility = if (activity_tips.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.activityTipsTv.text = if( activity_tips != null ) activity_tips else ""

        if(coupon_img_bmp != null){
            binding.activityCouponIv.setImageDrawable(coupon_img_bmp)
        }
        val solidWidth = context.resources.getDimension(R.dimen.px_907).toInt()

        if (coupon_img_size != null) {
            // The width is fixed at px_907, and coupon_img_size is passed to resize unchanged.
            binding.activityCouponIv.resize(solidWidth, coupon_img_size)
        }
        if(button_bg_color != null) binding.shopNowBtn.setBackgroundColor(button_bg_color.parseColorStr(Color.WHITE))

        // Tapping outside the container or pressing the button dismisses first and then runs
        // dismissFunction. The container's own click listener consumes taps inside it, so they do
        // not reach the root. dismissAllowingStateLoss also works after the host state is saved.
        binding.root.setOnClickListener { dialogFragment.dismissAllowingStateLoss(); dismissFunction?.invoke() }
        binding.activityContainer.setOnClickListener(this::onActivityContainerClick)
        binding.shopNowBtn.setOnClickListener { dialogFragment.dismissAllowingStateLoss(); dismissFunction?.invoke()}
        return dialogFragment
    }

    /**
     *    商品详情 描述 dialog
     * */
    fun createDetailDescriptionDlg(context :Context, desList :List<ProductDescription>, dismissFunction: ((Boolean)->Unit)?): AnimateDialogFragment {
        val binding : DialogGoodsDetailDescriptionBinding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_goods_detail_description, null, false)
        val bottomContainerHeight = context.resources.getDimension(R.dimen.px_903).toInt()
        val vto = binding.descriptionRv.viewTreeObserver
        // This listener is never removed, so it runs on every layout pass of the list for the life
        // of the view.
        vto?.addOnGlobalLayoutListener(DescriptionLayoutListener(binding, bottomContainerHeight))
        val contentView = binding.root
        val dialogFragment = AnimateDialogFragment.newInstance(contentView)
        dialogFragment.setWindowAnimations(R.style.pw_bottom_in_out_style)

        val descriptionAdp : QuickAdp<ProductDescription> = QuickAdp(context, R.layout.item_detail_description, desList, dataBindingItemBinder = DescriptionItemBinder)
        with(binding.descriptionRv){
            layoutManager = LinearLayoutManager(context)
            adapter = descriptionAdp
        }

        binding.closeImg.setOnClickListener { this.onCloseImgClick(dismissFunction, dialogFragment,it) }
        binding.outsideView.setOnClickListener { this.onOutsideViewClick(dismissFunction, dialogFragment,it)}
        binding.add2cartAddBtn.setOnClickListener { this.onAdd2cartClick(dismissFunction, dialogFragment,it) }
        return dialogFragment
    }

    /**
     *  对话框数据：标题、内容、左右按钮文字及点击回调
     * */
    abstract class DlgModule(val mTitle: String? = null, val mContent: String? = null, val mLeft: String? = null, val mRight: String? = null) {
        abstract fun leftClick()

        abstract fun rigClick()
    }

    class MyDialog(val mC: Context): Dialog(mC){
        override fun show() {
            // The context must be an Activity, because any other Context fails this cast. Showing
            // is skipped once the Activity is finishing, since a window cannot be added for a
            // finishing Activity and show() would throw.
            if(!(mC as Activity).isFinishing){
                super.show()
            }
        }
    }

    class ModifyNameModule(
            private val dialog: Dialog, private val binding: KModifyNameDialogLayoutBinding, private val f: ((String) -> Unit)?,
            val _leftStr: String? = null, val _rightStr: String? = null
    ): DlgModule(
            binding.root.context.getString(R.string.acc_change_name),
            binding.nameEdit.getText()?.toString(),
            _leftStr,
            _rightStr
    ){
        /**
         * Cancel closes the dialog without calling f.
         */
        override fun leftClick() =dialog.dismiss()

        override fun rigClick() {
            // With empty text or a null callback, this click does nothing and the dialog stays
            // open.
            if(binding.right.isSelected && (f != null)) {
                f(binding.nameEdit.getText()?.toString() ?: "")
                dialog.dismiss()
            }
        }
    }

    class DialogStyleABCDModule(private val c : ((Boolean)->Unit)?, private val dialogFragment: FDDialogFragment,
                                 title: String? = "", content: String? = "", leftStr: String? = "", rightStr: String? = ""): DlgModule(title, content, leftStr, rightStr) {
        /**
         * The callback runs before the dialog is dismissed, with false from the left button and
         * true from the right button.
         */
        override fun leftClick() {
            if(c != null) c.invoke(false)
            dialogFragment.dismissAllowingStateLoss()

        }
        override fun rigClick() {
            if(c != null) c.invoke(true)
            dialogFragment.dismissAllowingStateLoss()
        }
    }

    class DialogStyleEModule(private val f : ((EditText, TextView, Boolean, FDDialogFragment) -> Unit)?, private val bind : DialogStyleEBinding, private val dialogFragment: FDDialogFragment,
                              title: String? = "", content: String? = "", leftStr: String? = "", rightStr: String? = ""): DlgModule(title, content, leftStr, rightStr) {
        override fun leftClick() {
            if(f != null) f(bind.editTxt, bind.leftTxt, false, dialogFragment)
        }
        /**
         * Neither style E button dismisses the dialog. The callback receives the fragment and must
         * dismiss it itself, and a null callback leaves both buttons inert.
         */
        override fun rigClick() {
            if(f != null) f(bind.editTxt, bind.rightTxt, true, dialogFragment)
        }
    }


    /**
     *  文字框文字变化监听
     * */
    class ModifyNameTextWatcher internal constructor(private val mET: EditText, private val binding: KModifyNameDialogLayoutBinding) : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.right.isSelected = s != null && s.isNotEmpty()
            binding.right.isClickable =  s != null && s.isNotEmpty()
        }
    }

    /**
     *  多行文本编辑框文字变化监听
     * */
    class DialogStyleETextWatcher internal constructor( private val bind : DialogStyleEBinding,
                                                        private val leftEnableFun : Boolean?, private val rightEnableFun : Boolean?,
                                                        private val leftNotNullColor : Int?, private val rightNotNullColor : Int?,
                                                        private val leftNormalColor : Int?, private val rightNormalColor : Int?) : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        @Suppress("UNUSED_PARAMETER")
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        @Suppress("UNUSED_PARAMETER")
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // The text counts as blank when it is empty or holds only ' ' characters. trimEnd(' ')
            // strips nothing else, so "  " is blank but "\n" is not.
            val isSpace = if(s != null) {
                val editStr = s.toString()
                if(editStr.isEmpty() || editStr.trimEnd(' ').isEmpty()) true else false
            } else true
            // A null flag leaves that button untouched. A true flag enables it only for non-blank
            // text. A false flag keeps it disabled and in its normal colour. A null colour keeps
            // the button's current colour.
            if(leftEnableFun != null) {
                bind.leftTxt.isEnabled = (leftEnableFun && !isSpace)
                if(!isSpace && leftEnableFun){
                    bind.leftTxt.textColor =  if (leftNotNullColor != null) leftNotNullColor else bind.leftTxt.currentTextColor
                } else {
                    bind.leftTxt.textColor =  if (leftNormalColor != null) leftNormalColor else bind.leftTxt.currentTextColor
                }
            }
            if(rightEnableFun != null) {
                bind.rightTxt.isEnabled =  (rightEnableFun && !isSpace)
                if(!isSpace && rightEnableFun){
                    bind.rightTxt.textColor =  if (rightNotNullColor != null) rightNotNullColor else bind.rightTxt.currentTextColor
                } else {
                    bind.rightTxt.textColor =  if (rightNormalColor != null) rightNormalColor else bind.rightTxt.currentTextColor
                }
            }
        }
    }


    /**
     *  说明描述
     * */
    class DescriptionLayoutListener internal constructor(private val binding: DialogGoodsDetailDescriptionBinding, private val bottomContainerHeight: Int) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // 高度不变时不重新绘制
            val descriptionLayoutHeight = binding.descriptionLayout.measuredHeight
            // The scroll view gets whatever height the whole layout leaves after the fixed bottom
            // area. For example, a measured height of 1600 with px_903 = 903 gives 697.
            val adjustedRvHeight = descriptionLayoutHeight - bottomContainerHeight

            val scrollView = binding.descriptionScroll
            val existRvHeight = scrollView.measuredHeight
            // Assigning layoutParams requests another layout, which fires this listener again.
            // This equality check ends that loop once the scroll view already has the target
            // height.
            if (existRvHeight != adjustedRvHeight) {
                val lp =scrollView.getLayoutParams()
                lp.height = adjustedRvHeight
                // A zero or negative result, for example before the first real measure, is not
                // assigned through layoutParams.
                if(adjustedRvHeight > 0){
                    scrollView.layoutParams = lp
                }
            }
        }
    }


}
