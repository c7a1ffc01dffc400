/*
 * Handles a tap on a push notification. It clears all of the app's notifications and reads the
 * RemoteMessage from the intent extra. It then reports the click and the event type, passes the
 * message's href to the scheme navigator, and finishes at once.
 */
package com.prirevik.fd.kotlin.module.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.manager.SchemeManager
import com.prirevik.fd.presenter.contract.AnalystPresenter
import com.google.firebase.messaging.RemoteMessage

class PushActionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // If the extra is missing, pushData is null, so both tracking steps are skipped while
        // navigation still runs with a null href.
        val message: RemoteMessage? = intent.getParcelableExtra("push_jump_extra")
        val pushData = message?.data
        if (pushData != null && pushData.containsKey("message_id")) {
            AnalystPresenter.clickPush(pushData["message_id"])
        }
        // containsKey alone does not rule out a null value, so the let skips tracking in that
        // case.
        if (pushData != null && pushData.containsKey("event_type")) {
            pushData["event_type"]?.let { trackClickPushEvent(it) }
        }
        SchemeManager.excutePushNavigator(this@PushActionActivity, pushData?.get("href"))
        // No content view is ever set, so this activity shows no screen of its own before closing.
        finish()
    }

    private fun trackClickPushEvent(eventType: String) {
        // Fire-and-forget tracking; all results are ignored
        lifecycleScope.request(object : RequestCallback<Void> {
            override suspend fun onSuccess(result: ResponseSuccess<Void>) {
            }

            override suspend fun onError(error: ResponseError) {
            }

            override suspend fun onHandleCode(code: ResponseHandleCode) {
            }
        }, block = {
            KApi.instance.netPageService.trackAppPushEvent(
                type = "2",
                eventType = eventType
            )
        })
    }
}
