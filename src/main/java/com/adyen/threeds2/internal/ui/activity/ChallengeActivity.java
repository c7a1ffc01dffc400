/*
 * The two factory methods build intents that differ only in an action extra. Both onCreate and
 * onNewIntent pass the intent to handle, which finishes the activity only for the hide action. A
 * static flag is set in onCreate and cleared in onDestroy.
 */
package com.adyen.threeds2.internal.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.adyen.threeds2.internal.ui.challenge.LoadingChallengeView;

/**
 * The screen the challenge runs in. A show intent brings it up with the processing view; a hide
 * intent closes it.
 */
public final class ChallengeActivity extends Activity {
    private static final String EXTRA_ACTION = ChallengeActivity.class.getName() + ".ACTION";
    private static final int ACTION_SHOW = 1;
    private static final int ACTION_HIDE = 2;

    /**
     * Volatile, so isActive called on another thread sees the latest write.
     */
    private static volatile boolean active;

    public static boolean isActive() {
        return active;
    }

    public static Intent createShowIntent(Context context) {
        return createIntent(context, ACTION_SHOW);
    }

    public static Intent createHideIntent(Context context) {
        return createIntent(context, ACTION_HIDE);
    }

    private static Intent createIntent(Context context, int action) {
        Intent intent = new Intent(context, ChallengeActivity.class);
        intent.putExtra(EXTRA_ACTION, action);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With SINGLE_TOP, a hide intent reaches a running top instance through onNewIntent
        // instead of creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        active = true;
        setContentView(new LoadingChallengeView(this));
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // A missing extra counts as show, so only an explicit hide closes the screen.
        if (intent != null && intent.getIntExtra(EXTRA_ACTION, ACTION_SHOW) == ACTION_HIDE) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        active = false;
        super.onDestroy();
    }
}
