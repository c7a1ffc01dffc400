/*
 * Carries a screen-referrer chain between activities: onCreate reads the incoming
 * analytics_screen_referrer and m_jump extras, uri() names this screen, and each startActivity or
 * startActivityForResult call stamps that name into the outgoing intent, so the next activity's
 * screenReferrer is this one's uri.
 */
package com.prirevik.fd.base.ui

import android.content.Intent
import android.os.Bundle
import com.prirevik.common.util.L
import com.prirevik.fd.base.BaseLanguageHandleActivity
import com.prirevik.fd.manager.ScreenManager
import java.util.Locale

abstract class BaseSimpleActivity : BaseLanguageHandleActivity() {
        companion object {
                protected val TAG: String = this::class.java.simpleName
        }

        protected var screenReferrer = ""
        protected var uri = ""

        protected var m_jump = ""
        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                handleInternalExtra()
        }
        private fun handleInternalExtra() {
                // A missing intent or extra leaves the field as an empty string, which uri()
                // treats as no m_jump.
                screenReferrer = intent?.getStringExtra("analytics_screen_referrer") ?: ""
                m_jump = intent?.getStringExtra("m_jump") ?: ""
        }

        open fun uri(): String {
                var curActPageCode = ScreenManager.get().pageCode(this)
                if (curActPageCode == null) {
                        // Fallback when ScreenManager has no page code; e.g. a class named
                        // LoginActivity yields loginactivity, and with m_jump abc the result is
                        // loginactivity?m_jump=abc.
                        curActPageCode = javaClass.simpleName.lowercase(Locale.getDefault())
                }
                return if (m_jump.isNotEmpty()) {
                        "$curActPageCode?m_jump=$m_jump"
                } else {
                        curActPageCode
                }
        }

        override fun onStop() {
                // An IllegalArgumentException thrown by the superclass stop is logged instead of
                // crashing the activity.
                try {
                        super.onStop()
                } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        L.e(TAG, e)
                }
        }

        override fun startActivity(intent: Intent?, options: Bundle?) {
                if(intent != null) {
                        // Overwrites any referrer the caller already put in the intent.
                        intent.putExtra("analytics_screen_referrer", uri())
                }
                super.startActivity(intent, options)
        }

        override fun startActivityForResult(intent: Intent?, requestCode: Int) {
                if(intent != null) {
                        intent.putExtra("analytics_screen_referrer", uri())
                }
                super.startActivityForResult(intent, requestCode)
        }

        override fun onDestroy() {
                super.onDestroy()
        }

}
