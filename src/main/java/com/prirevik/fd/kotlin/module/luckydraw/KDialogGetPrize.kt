/*
 * A full-screen dialog shows a prize picture and description above two buttons. Each button runs
 * its optional listener and then always closes the dialog. The click handlers read the listener
 * fields only when a button is clicked, so the setters work whether they are called before or
 * after the dialog is shown.
 */
package com.prirevik.fd.kotlin.module.luckydraw

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.prirevik.fd.R
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.widget.FDFontTextView
import org.jetbrains.anko.layoutInflater

class KDialogGetPrize : Dialog{
    private var mContext: Context? = null
    private var mLeftClickListener: View.OnClickListener? = null
    private var mRightClickListener: View.OnClickListener? = null

    fun setLeftClickListener(listener: View.OnClickListener) {
        this.mLeftClickListener = listener
    }

    fun setRightClickListener(listener: View.OnClickListener) {
        this.mRightClickListener = listener
    }

    /**
     * The layout is inflated with no parent, and the lookups below only find their views because
     * setContentView has already run.
     */
    constructor(context: Context) : super(context, R.style.Dialog_Fullscreen) {
        mContext = context
        context.layoutInflater?.inflate(R.layout.dialog_get_prize, null, false)?.let {
            setContentView(it)
        }
        // If no left listener has been set, a click only dismisses the dialog.
        findViewById<FDFontTextView>(R.id.left).setOnClickListener {
            if (mLeftClickListener != null) {
                mLeftClickListener!!.onClick(it)
            }
            dismiss()
        }
        findViewById<FDFontTextView>(R.id.right).setOnClickListener {
            if (mRightClickListener != null) {
                mRightClickListener!!.onClick(it)
            }
            dismiss()
        }
    }



    fun setTitle(title: String?) {
        findViewById<FDFontTextView>(R.id.prize_describe).text = title
    }

    fun setIcon(url: String?) {
        // The stored context must be an Activity for this cast, and no image is loaded once that
        // Activity is finishing.
        if (mContext != null && !(mContext as Activity).isFinishing) {
            PictureUtil.loadImageNoRoundCorner(mContext, url,
                findViewById<ImageView>(R.id.prize_img))
        }
    }
}
