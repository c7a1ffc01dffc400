/*
 * Shows a drop-down list of e-mail completions under an EditText as the user types. Domain
 * suffixes come from the mail.json asset, and the popup's RecyclerView adapter is bound to mDatas,
 * which notifyDataSetChange refills from the current text. init attaches a text watcher, a
 * wrapping focus listener and a global layout listener to the EditText, so constructing the class
 * is enough to enable it. Tapping a row writes the full address back, and mIsSelected stops that
 * write from reopening the list.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.FileUtils
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.databinding.ItemEmailAutoCompleteLayoutBinding
import com.prirevik.fd.extensions.getActivity
import com.prirevik.fd.extensions.isNotFinishing
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils

/**
 *   邮箱自动补全相关
 */
class EMailAutoCompleteWindow(
    val context: Context,
    val editText: EditText,
    val marginStart: Int? = 0,
    private val mMailTips: List<String> = arrayListOf<String>("gmail.com", "hotmail.com", "yahoo.com", "icloud.com", "outlook.com")
) {

    private var recyclerView: RecyclerView? = null
    private var mEditBottom = 0
    private var mSoftInputHeight = 0
    private var mMaxHeight = 0
    /**
     * Set by a row click so that the text change caused by setText is ignored once and the popup
     * does not reappear.
     */
    private var mIsSelected = false
    //当前输入框的内容
    private var mContent: String = ""
    //邮箱的后缀
    private var mSuffix: String = ""
    //邮箱的前半部分
    private var mEmail: String = ""
    //从assets中读取的邮箱后缀
    private val mOriginValues: ArrayList<String>
    private val mDatas: ArrayList<String>
    private val mPopupWindow = PopupWindow()

    private val maxDatasSize = 5

    init {
        mDatas = ArrayList()
        val mailJsonStr = FileUtils.loadFromAssets(Utils.getApp(), "mail.json")
        // Loaded once per instance and used only to match a typed suffix; mMailTips is shown
        // instead when no suffix is typed.
        mOriginValues = JSONUtils.json2List(mailJsonStr, Array<String>::class.java)
        init()
    }

    private fun getActivity(context: Context?): android.app.Activity? = context.getActivity()

    private fun init() {
        val customView = LayoutInflater.from(context).inflate(R.layout.pw_email_auto_complete_layout, null)
        mPopupWindow.contentView = customView
        mPopupWindow.width = CommonUtil.getScreenWidth(context)
        recyclerView = customView.findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = QuickAdp<String, ItemEmailAutoCompleteLayoutBinding>(
            context,
            R.layout.item_email_auto_complete_layout,
            mDatas,
            null,
            false,
            null
        ) { binding: ItemEmailAutoCompleteLayoutBinding,
            i: Int,
            value: String, isSelected: Boolean ->
            if ((marginStart ?: 0) > 0) {
                val lp = binding.llAutoLayoutParent.layoutParams as RecyclerView.LayoutParams
                lp.marginStart = marginStart ?: 0
                binding.llAutoLayoutParent.layoutParams = lp
            }
            // mEmail is read at bind time, so rows show the local part from the latest refresh.
            binding.tvTitle.text = "$mEmail@$value"
            binding.root.setOnClickListener {
                mIsSelected = true
                editText.setText("$mEmail@$value")
                editText.setSelection(editText.text.toString().length)
                mPopupWindow.dismiss()
            }
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mIsSelected) {
                    mIsSelected = false
                } else if (editText.isFocused) {
                    // The delayed task reads the text when it runs, not when it was posted, so
                    // fast typing refreshes with the latest value.
                    editText.postDelayed(
                        { notifyDataSetChange(editText.text.toString()) }, 100
                    )
                }
            }
        })
        // A focus listener set before this point is wrapped and still called first. A listener set
        // later replaces this wrapper, and then the popup no longer closes on focus loss.
        editText.onFocusChangeListener.let { l ->
            editText.setOnFocusChangeListener { v, hasFocus ->
                l?.onFocusChange(v, hasFocus)
                //失去焦点后延迟关闭弹窗
                if (!hasFocus) {
                    // Dismisses only when an activity is found for the popup's context and that
                    // activity is not finishing.
                    editText.postDelayed({
                        if (getActivity(mPopupWindow.contentView.context)?.isFinishing == false) {
                            mPopupWindow.dismiss()
                        }
                    }, 100)
                }
            }
        }

        // Runs on every layout pass. The keyboard height is the root view's height minus the
        // visible frame's bottom, and mMaxHeight is the screen height minus that height, minus the
        // EditText's bottom on screen, minus the px_20 dimension.
        editText.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            getActivity(context)?.let {
                //获取可见区域
                it.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect)
                //计算出软键盘的高度
                mSoftInputHeight = it.getWindow().getDecorView().getRootView().getHeight() - rect.bottom
                val location = IntArray(2)
                editText.getLocationOnScreen(location)
                mEditBottom = location[1] + editText.height
                mMaxHeight = CommonUtil.getScreenHeight(context) - mSoftInputHeight - mEditBottom - CommonUtil.getDimension(R.dimen.px_20).toInt()
                L.e("EMailAutoCompleteWindow",
                    "softHeight: $mSoftInputHeight   mEditBottom: $mEditBottom    mMaxHeight: $mMaxHeight")
            }

        }
    }


    fun notifyDataSetChange(content: String) {
        mContent = content
        // Empty text closes the popup and leaves the previous entries in mDatas.
        if (mContent.isEmpty()) {
            if (mPopupWindow.isShowing) {
                mPopupWindow.dismiss()
            }
            return
        }
        // Splits at the first '@': "tom@ho" gives mEmail "tom" and mSuffix "ho", while "tom" or
        // "tom@" leaves the suffix empty.
        val inde: Int = mContent.indexOf("@")
        if (inde < 0) {//没有@的话将后缀设为空字符,邮箱设为整个输入的字符串
            mSuffix = ""
            mEmail = mContent
        } else {//有@   分别获取后缀和邮箱
            mSuffix = mContent.substring(inde + 1)
            mEmail = mContent.substring(0, inde)
        }
        mDatas.clear()

        //如果没有后缀，就展示常用的邮箱后缀
        if (mSuffix.isNotEmpty()) {
            // Matching is a case-insensitive prefix test, so "HO" matches "hotmail.com". The loop
            // stops at five matches, but the default tips are added without that cap.
            for (value in mOriginValues) {
                if (value.startsWith(mSuffix, true)) {
                    mDatas.add(value)
                }
                if (mDatas.size == maxDatasSize) {
                    break
                }
            }
        } else {
            mDatas.addAll(mMailTips)
        }

        (recyclerView?.adapter as QuickAdp<String, ItemEmailAutoCompleteLayoutBinding>?)?.updateData(mDatas)
        recyclerView?.adapter?.notifyDataSetChanged()

        if (mDatas.isNotEmpty()) {
            // The popup uses a fixed px_380 height. It opens px_20 below the EditText only when it
            // is hidden and the host activity is not finishing, and an empty list closes it.
            mPopupWindow.height = CommonUtil.getDimension(R.dimen.px_380).toInt()
            if (!mPopupWindow.isShowing && getActivity(editText.context).isNotFinishing()) {
                mPopupWindow.showAsDropDown(editText, 0, CommonUtil.getDimension(R.dimen.px_20).toInt())
            }
        } else if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
    }
}
