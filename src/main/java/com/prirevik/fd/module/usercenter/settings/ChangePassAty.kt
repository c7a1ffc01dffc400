/*
 * Lets a signed-in user change their password. initView gives each of the three fields a clear
 * icon and sends button taps to ModuleAdapter.onChangeClick. That method checks the input on the
 * device and only calls submit once every check passes. submit hashes both passwords with
 * CommonUtil.md5 and shows the loading indicator for the length of the request. On success it
 * stores the new password and closes the screen; on failure it only hides the indicator and leaves
 * the fields as typed.
 */
package com.prirevik.fd.module.usercenter.settings

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.databinding.ActivityChangepasswordLayoutBinding
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.SPUtils
import io.reactivex.Observable

/**
 * 修改密码 (AccountSettingsActivity, login required). Sends the current and the new password as MD5,
 * like the login, to PUT v1/Authentications; on success the stored password follows the new one.
 */
class ChangePassAty : BaseUI<ActivityChangepasswordLayoutBinding>() {

    override fun getLayoutId() = R.layout.activity_changepassword_layout

    override fun initView() {
        // The adapter is bound as the layout's module variable here, and the click listener below
        // reads it back through module; the ?. call makes a tap do nothing if the binding holds no
        // module.
        mBinding.setVariable(BR.module, ModuleAdapter())
        mBinding.apply {
            bindClear(curPassEdit, curPassClearImg)
            bindClear(newPassEdit, newPassClearImg)
            bindClear(reenterPassEdit, reenterPassClearImg)
            changePassBtn.setOnClickListener { module?.onChangeClick() }
        }
    }

    override fun doTransaction() {
    }

    /**
     * The clear icon shows only while its field holds text, and empties the field when tapped.
     */
    private fun bindClear(edit: EditText, clear: ImageView) {
        // Starts hidden because the watcher below only runs once the text changes, so a field that
        // starts empty shows no icon until the user types.
        clear.visibility = View.GONE
        clear.setOnClickListener { edit.setText("") }
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    inner class ModuleAdapter {

        /**
         * Checks the three fields, then asks the server to change the password.
         */
        fun onChangeClick() {
            val cur = mBinding.curPassEdit.text.toString()
            val new = mBinding.newPassEdit.text.toString()
            val reenter = mBinding.reenterPassEdit.text.toString()
            // The checks run in order and stop at the first failure: empty fields, then the new
            // password's length (6 to 20 characters, both ends included), then the match. For
            // example, a 5-character new password typed the same twice is rejected for its length,
            // and the match is never checked.
            when {
                cur.isEmpty() || new.isEmpty() || reenter.isEmpty() ->
                    CommonUtil.ToastS(CommonUtil.getText(R.string.app_login_password_required))
                new.length !in 6..20 ->
                    CommonUtil.ToastS(CommonUtil.getText(R.string.app_login_password_length_error))
                new != reenter ->
                    CommonUtil.ToastS(CommonUtil.getText(R.string.app_login_incorrect_password))
                else -> submit(cur, new)
            }
        }

        private fun submit(cur: String, new: String) {
            @Suppress("UNCHECKED_CAST")
            val request = KApi.instance.netPageService.changePassword(
                old_password = CommonUtil.md5(cur), new_password = CommonUtil.md5(new)
            ) as? Observable<BaseResponse<ResultBean>> ?: return
            showLoading()
            request.runWithContext(mContext, { _, _ ->
                dismissLoading()
            }, {
                dismissLoading()
                // The stored value is the new password as typed, not the hash that was sent to the
                // server.
                SPUtils.putString("user_password", new)
                finish()
            })
        }
    }
}
