/*
 * Before the activity attaches its base context, hands that context to LanguageManager and
 * attaches the context it returns, for every activity that subclasses this one.
 */
package com.prirevik.fd.base;

import android.content.Context;

import com.prirevik.fd.manager.LanguageManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseLanguageHandleActivity extends RxAppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LanguageManager.get().attachBaseContextLanguage(base));
    }

}
