/*
 * Reads incoming SMS broadcasts, joins the bodies of every PDU into one string and, when that text
 * starts with the bracketed tag (ignoring case), pulls out a four-digit code for the registered
 * listener. The listener has to be set through setReceiveSmsVerifyCodeListener before a message
 * arrives, or the code is found and then dropped.
 */
package com.prirevik.fd.third.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import java.util.regex.Pattern

class SmsBroadcastReceiver : BroadcastReceiver() {

    private var listener: OnReceiveSmsVerifyCodeListener? = null

    interface OnReceiveSmsVerifyCodeListener {
        fun onReceive(code: String)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.apply {
            val pdus = getSerializableExtra("pdus")
            // Only an array extra is read, and entries that are not ByteArray are skipped, so a
            // multipart message is joined in PDU order.
            if (pdus is Array<*>) {
                val builder = StringBuffer()
                for (pdu in pdus) {
                    if (pdu is ByteArray) {
                        val messages = SmsMessage.createFromPdu(pdu)
                        builder.append(messages.displayMessageBody)
                    }
                }
                val content = builder.toString()
                matchVerifyCode(content)
            }
        }
    }

    private fun matchVerifyCode(content: String) {
        try {
            if (content.startsWith("[Prirevik]", true)){
                // The first match needs a space before the digits and a period after them, so "...
                // code 1234." yields " 1234."; the second pattern then keeps only "1234".
                val pattern = Pattern.compile("( \\d{4}\\.)")
                val matcher = pattern.matcher(content)
                if (matcher.find()) {
                    val verifyCode = matcher.group(0)
                    val matcher1 = Pattern.compile("(\\d{4})").matcher(verifyCode)
                    if (matcher1.find()) {
                        listener?.onReceive(matcher1.group(0))
                    }
                }
            }
        }catch (t:Exception){
            t.printStackTrace()
        }
    }

    fun setReceiveSmsVerifyCodeListener(listener: OnReceiveSmsVerifyCodeListener) {
        this.listener = listener
    }
}
