/*
 * Shares one full-screen, title-less dialog with a transparent, centred window across callers.
 * getInstance builds it lazily under double-checked locking on the volatile field.
 * onDetachedFromWindow clears that field, so the next getInstance builds a fresh dialog with the
 * context then passed; until then every caller gets the same object, whatever context it passes.
 */
package com.prirevik.fd.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevik.fd.R;

/**
 * 单例全屏透明 Dialog
 */
public class SingleDialog extends Dialog {

    private volatile static SingleDialog instance;

    private SingleDialog(Context context) {
        this(context, 0);
    }

    private SingleDialog(Context context, int themeResId) {
        super(context, R.style.Dialog_Fullscreen);
        init();
    }

    protected SingleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        // Window features must be requested before any content is set, which holds here because
        // the constructors call init before returning.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            window.setAttributes(wlp);
            // A ColorDrawable made with no color is transparent, so only the dialog's content
            // shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }


    public static SingleDialog getInstance(Context context) {
        if (instance == null) {
            synchronized (SingleDialog.class) {
                if (instance == null)
                    instance = new SingleDialog(context);
            }
        }
        return instance;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(instance != null){
            instance = null;
        }
    }
}
