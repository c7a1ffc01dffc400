/*
 * Base layout for a challenge screen. It inflates a shared container and then inflates the
 * subclass's own layout into the container's scroll content area. It also registers itself as the
 * toolbar's listener. It holds one listener, which callers set, and passes toolbar back presses to
 * that listener when one is present.
 */
package com.adyen.threeds2.internal.ui.challenge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.decoder.StringDecoder;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.keyvalue.model.UiElement;
import com.adyen.threeds2.internal.ui.listener.ChallengeListener;
import com.adyen.threeds2.internal.ui.widget.ToolbarView;
import com.adyen.threeds2.internal.util.ErrorLogger;

public abstract class ChallengeContainerView<C extends UiElement, L extends ChallengeListener>
        extends LinearLayout implements ToolbarView.ToolbarListener {

    private L challengeListener;

    ChallengeContainerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The container must be inflated first, because the next line looks up scrollView_content
        // inside it.
        inflate(context, R.layout.a3ds2_view_challenge_container, this);
        // This runs from the superclass constructor, so subclass implementations of
        // getChallengeContainerLayoutId must not rely on their own instance fields, which are not
        // yet assigned.
        inflate(context, getChallengeContainerLayoutId(), (ViewGroup) findViewById(R.id.scrollView_content));
        ((ToolbarView) findViewById(R.id.toolbarView)).setToolbarListener(this);
    }

    public L getChallengeListener() {
        if (challengeListener == null) {
            // When no listener is set, an error is logged but null is still returned, so callers
            // must null-check.
            ErrorLogger.logError(StringDecoder.decode(28),
                    ChallengeListener.class.getName() + StringDecoder.decode(29));
        }
        return challengeListener;
    }

    public void setChallengeListener(L challengeListener) {
        this.challengeListener = challengeListener;
    }

    protected abstract int getChallengeContainerLayoutId();

    @Override
    public void onToolbarBack() {
        if (challengeListener != null) {
            challengeListener.onBack();
        }
    }
}
