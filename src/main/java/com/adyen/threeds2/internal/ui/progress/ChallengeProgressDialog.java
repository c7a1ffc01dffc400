package com.adyen.threeds2.internal.ui.progress;

import android.content.Context;

import com.adyen.threeds2.ProgressDialog;
import com.adyen.threeds2.internal.ui.activity.ChallengeActivity;

import java.lang.ref.WeakReference;

/**
 * Progress dialog that is shown and hidden through {@link ChallengeActivity}.
 *
 * @see ChallengeActivity
 */
public final class ChallengeProgressDialog implements ProgressDialog {

    /**
     * Held weakly so this dialog does not keep the caller's context alive; once that context is
     * collected, show and hide do nothing.
     */
    private final WeakReference<Context> contextRef;

    /**
     * Creates an instance of {@link ChallengeProgressDialog}.
     */
    public ChallengeProgressDialog(final Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Shows the progress dialog.
     */
    @Override
    public void show() {
        final Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        // Only starts the activity when it is not already active, so repeated show calls do not
        // stack activities.
        if (!ChallengeActivity.isActive()) {
            context.startActivity(ChallengeActivity.createShowIntent(context));
        }
    }

    /**
     * Hides the progress dialog.
     */
    @Override
    public void hide() {
        final Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        // Sends the hide intent only while the activity is active; hiding when nothing is shown is
        // a no-op.
        if (ChallengeActivity.isActive()) {
            context.startActivity(ChallengeActivity.createHideIntent(context));
        }
    }
}
