/*
 * Wraps the editor's input connection so that a one-character backspace from the soft keyboard
 * always arrives as a delete key event. deleteSurroundingText(1, 0) becomes a DEL down and up
 * pair, and every DEL key event is forwarded through the fallback BaseInputConnection.
 */
package com.prirevik.fd.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText
import com.prirevik.fd.utils.KeyboardUtils

class DelEditText : AppCompatEditText {

    //父类未返回输入连接时使用的备用连接，删除键事件也经由它发送
    private val inputConnection: BaseInputConnection = BaseInputConnection(this, false)

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        // When the superclass returns no connection, the fallback connection becomes the wrapped
        // target.
        return MyInputConnection(super.onCreateInputConnection(outAttrs) ?: inputConnection, true)
    }

    inner class MyInputConnection(target: InputConnection, mutable: Boolean) :
        InputConnectionWrapper(target, mutable) {

        override fun sendKeyEvent(event: KeyEvent?): Boolean {
            if (event != null && event.keyCode == KeyEvent.KEYCODE_DEL) {
                // The event goes through BaseInputConnection, which dispatches it to this view's
                // window. The call reports success whatever that dispatch returns.
                inputConnection.sendKeyEvent(event)
                return true
            }
            return super.sendKeyEvent(event)
        }

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            if (beforeLength == 1 && afterLength == 0) {
                // Both DEL events go through sendKeyEvent above, which returns true for them, so
                // the up event is always sent as well.
                return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }
            return super.deleteSurroundingText(beforeLength, afterLength)
        }
    }


    override fun onDetachedFromWindow() {
        // closeConnection exists only from API 24, while the soft keyboard is hidden before
        // detaching on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            inputConnection.closeConnection()
        }
        KeyboardUtils.hideSoftInput(this)
        super.onDetachedFromWindow()
    }
}
