package com.adyen.threeds2.internal.ui.challenge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.keyvalue.model.ChallengeDataEntryMessage;
import com.adyen.threeds2.internal.keyvalue.model.ChallengeMessage;
import com.adyen.threeds2.internal.ui.listener.OutOfBandChallengeListener;

/**
 * Challenge where the user finishes verification elsewhere, with one button that opens an app
 * through a URL and one that continues.
 */
public final class OutOfBandChallengeView extends ChallengeView implements View.OnClickListener {

    private final Button appButton;

    private final Button continueButton;

    /**
     * Constructor for the Challenge View.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    public OutOfBandChallengeView(final Context context) {
        this(context, null);
    }

    /**
     * Constructor for the Challenge View.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public OutOfBandChallengeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor for the Challenge View.
     *
     * @param context  The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style will be applied (beyond what is included
     *                 in the theme). This may either be an attribute resource, whose value will be retrieved from the
     *                 current theme, or an explicit style resource.
     */
    public OutOfBandChallengeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        appButton = (Button) findViewById(R.id.button_app);
        continueButton = (Button) findViewById(R.id.button_continue);
    }

    @Override
    protected int getChallengeLayoutId() {
        return R.layout.a3ds2_view_challenge_out_of_band;
    }

    /**
     * Without a continue URL the app button is hidden and gets no click listener; the URI is
     * stored as the button tag for use in onClick.
     */
    protected void bindOutOfBand(final ChallengeDataEntryMessage message) {
        final String url = message.getOobContinue();
        if (url != null) {
            final Uri uri = Uri.parse(url);
            appButton.setTag(uri);
            appButton.setText(message.getChallengeHtmlEntry());
            appButton.setOnClickListener(this);
        } else {
            appButton.setVisibility(View.GONE);
        }
        continueButton.setText(message.getResendInformation());
        continueButton.setOnClickListener(this);
    }

    /**
     * Each button is disabled before its listener call so that a double tap cannot send the action
     * twice.
     */
    @Override
    public void onClick(final View view) {
        super.onClick(view);
        if (getChallengeListener() != null) {
            if (view.equals(continueButton)) {
                continueButton.setEnabled(false);
                ((OutOfBandChallengeListener) getChallengeListener()).onContinue();
            } else if (view.equals(appButton)) {
                appButton.setEnabled(false);
                final Uri uri = (Uri) appButton.getTag();
                ((OutOfBandChallengeListener) getChallengeListener()).onOpenApp(uri);
            }
        }
    }

    /**
     * Empty entry text leaves the current info text and indicator as they are.
     */
    public void bindInfoText(final ChallengeDataEntryMessage challengeDataEntryMessage) {
        final String challengeDataEntry = challengeDataEntryMessage.getChallengeDataEntry();
        if (!TextUtils.isEmpty(challengeDataEntry)) {
            setInfoTextOrHide(challengeDataEntry);
            setInfoTextIndicatorVisibility(false);
        }
    }

    @Override
    protected void bindChallengeMessage(final ChallengeMessage challengeMessage) {
        bindOutOfBand((ChallengeDataEntryMessage) challengeMessage);
    }
}
