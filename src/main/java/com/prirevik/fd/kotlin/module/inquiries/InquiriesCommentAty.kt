/*
 * Lets the user write a comment on a ticket and send it, then hands the server's reply back to the
 * calling screen. doTransaction reads the ticket id from the launching intent and sets up the
 * title bar with a Save action. It also watches the text field, so Save is enabled only while the
 * field has text. Pressing Save runs saveClick, which posts the text. On success it puts the
 * ticket id and the returned message into the result intent and closes the screen.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableBoolean
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.KInquiriesCommentAtyLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.AppStyleManager
import com.trello.rxlifecycle2.android.ActivityEvent

class InquiriesCommentAty: BaseUI<KInquiriesCommentAtyLayoutBinding>() {
    override fun getLayoutId(): Int = R.layout.k_inquiries_comment_aty_layout
    /**
     * Null when the launching intent had no "ticket" extra; saveClick then does nothing, not even
     * show progress.
     */
    var mTickId: String? = null
    /**
     * Tracks the Save text's enabled state and is given to the title bar through setRActive, so
     * afterTextChanged updates both together.
     */
    var mSaveEnable = ObservableBoolean()
    override fun doTransaction() {
        mTickId = intent.getStringExtra("ticket")

        mBinding.titlebar?.setVariable(BR.click, TitleBarClick())

        AppStyleManager.get().loadAppStyle().observe(this) {
            it?.navigation?.let { nav ->
                mBinding.titlebar?.setTitlebar(nav)
            }
        }

        mBinding.titlebar?.let {
            it.rightContainer.visibility = View.GONE
            it.rightText.visibility = View.VISIBLE
            it.title.text = getString(R.string.app_comments_title)
            it.rightText.apply {
                text = getString(R.string.app_save)
                // Save starts disabled, and only afterTextChanged enables it, once the field holds
                // at least one character.
                isEnabled = false
                setOnClickListener {
                    saveClick()
                }
            }
            it.setRActive(mSaveEnable)
        }

        mBinding.edit.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any character counts, whitespace included, so a comment of only spaces still
                // enables Save.
                if (mBinding.edit.text.toString().isEmpty()) {
                    mBinding.titlebar?.rightText?.apply {
                        isEnabled = false
                        mSaveEnable.set(false)
                    }
                } else {
                    mBinding.titlebar?.rightText?.apply {
                        isEnabled = true
                        mSaveEnable.set(true)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })
    }

    private fun saveClick() {
        mTickId?.let { tick ->
            showProgress(mContext)
            // The request is bound to the DESTROY lifecycle event. The first lambda only hides the
            // progress and leaves the screen open, while the second builds the result.
            KApi.getInstance().netPageService.inquiriesCommentSave(ticket = tick, content = mBinding.edit.text.toString())
                .runWithContext(this, ActivityEvent.DESTROY, { _, _ ->
                    hideProgress(mContext)
                }) { message ->
                    hideProgress(mContext)
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putString("ticket", mTickId)
                    bundle.putParcelable("message", message.message)
                    intent.putExtras(bundle)
                    // The caller gets RESULT_OK with the ticket id under "ticket" and
                    // message.message as a parcelable under "message".
                    setResult(RESULT_OK, intent)
                    finish()
                }
        }
    }
}
