/*
 * Routes each launch from the splash screen to its destination, then closes the splash screen. A
 * launch whose extras carry an "event_type" entry goes straight to PushActionActivity. A first
 * open without a data URI waits for SchemeManager's deep-link callback before finishing. Any other
 * launch hands the intent's data URI to SchemeManager and finishes at once. Both welcome paths
 * update the stored launch count, and startup timing runs from splashStart in onCreate to
 * coldTrack in finish.
 */
package com.prirevik.fd.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.kotlin.module.push.PushActionActivity;
import com.prirevik.fd.manager.SchemeManager;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.SPUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.vv.perflib.StartupMonitor;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {
    public static final int SPLASH_TIME = 1;
    /**
     * Page code that finish reports to the startup monitor with the cold-start track.
     */
    private static final String PAGE_CODE = "app_start";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Sets the full-screen window flag so the status bar is hidden while the splash shows.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartupMonitor.INSTANCE.splashStart();
    }

    @Override
    protected void onInit() {
        // Set before any branch, so a launch redirected to the push screen still counts as having
        // shown the splash.
        FDApplication.mHasShowSplash = true;

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // The extras are wrapped as a RemoteMessage so their string entries can be read as
                // its data map.
                RemoteMessage message = new RemoteMessage(bundle);
                if (message.getData().containsKey("event_type")) {
                    Intent intent = new Intent(this, PushActionActivity.class);
                    intent.putExtra("push_jump_extra", message);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // Finishing and returning here keeps doWelcome from also routing this launch.
                    finish();
                    return;
                }
            }
        }

        doWelcome();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onInit();
    }

    @Override
    protected void onViewClick(View v) {
    }

    private void doWelcome() {

        if (CommonUtil.isFirstOpen() && getIntent().getData() == null) {


            // finish runs inside the callback, so the splash stays open until the deep-link lookup
            // reports back.
            SchemeManager.executeDeepLink(this, () -> {
                int appRunTimes = SPUtils.getInt("launch_app_count");
                // A stored -1 becomes 0 and any other value goes up by one, so -1 → 0, 0 → 1 and 3
                // → 4.
                if (appRunTimes == -1) {
                    appRunTimes = 0;
                } else {
                    appRunTimes++;
                }
                SPUtils.putInt("launch_app_count", appRunTimes);

                finish();
            });

        } else {
            SchemeManager.executeScheme(this, getIntent().getData());
            // finish only schedules teardown, so the launch count below is still updated.
            finish();
            int appRunTimes = SPUtils.getInt("launch_app_count");
            if (appRunTimes == -1) {
                appRunTimes = 0;
            } else {
                appRunTimes++;
            }
            SPUtils.putInt("launch_app_count", appRunTimes);
        }
    }

    @Override
    public void onBackPressed() {
        ActivityUtil.pressBackToExit(this);
    }

    @Override
    public void finish() {
        // Every exit path goes through here, so the cold-start track is recorded however the
        // splash closes.
        super.finish();
        StartupMonitor.INSTANCE.coldTrack(this, PAGE_CODE);
    }
}
