package com.adyen.threeds2.internal.ui.challenge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adyen.threeds2.internal.keyvalue.model.ChallengeMessage;
import com.adyen.threeds2.internal.ui.listener.ChallengeListener;

/**
 * A native challenge screen: an info text above the subclass's own layout, inside the common
 * container with its toolbar.
 */
public abstract class ChallengeView extends ChallengeContainerView<ChallengeMessage, ChallengeListener>
        implements View.OnClickListener {

    private TextView infoTextView;

    ChallengeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract int getChallengeLayoutId();

    protected abstract void bindChallengeMessage(ChallengeMessage challengeMessage);

    /** Shows the message on this screen. */
    public void bind(final ChallengeMessage challengeMessage) {
        bindChallengeMessage(challengeMessage);
    }

    @Override
    protected final int getChallengeContainerLayoutId() {
        return getChallengeLayoutId();
    }

    @Override
    public void onClick(final View view) {
        // Subclasses handle their own buttons; nothing is shared yet.
    }

    private TextView getInfoTextView() {
        if (infoTextView == null) {
            infoTextView = new TextView(getContext());
            infoTextView.setId(View.generateViewId());
            infoTextView.setVisibility(GONE);
            addView(infoTextView, 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return infoTextView;
    }

    /** The info text describes the view with that id (accessibility). */
    protected void setInfoLabelFor(final int viewId) {
        getInfoTextView().setLabelFor(viewId);
    }

    protected void setInfoTextOrHide(final String text) {
        final TextView view = getInfoTextView();
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /** Shows or hides the indicator drawn before the info text. */
    protected void setInfoTextIndicatorVisibility(final boolean visible) {
        getInfoTextView().setCompoundDrawablesRelativeWithIntrinsicBounds(
                visible ? android.R.drawable.ic_dialog_info : 0, 0, 0, 0);
    }
}
