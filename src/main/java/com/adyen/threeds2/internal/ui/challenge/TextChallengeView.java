package com.adyen.threeds2.internal.ui.challenge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.adyen.threeds2.R;
import com.adyen.threeds2.internal.keyvalue.model.ChallengeMessage;
import com.adyen.threeds2.internal.keyvalue.model.TextUi;
import com.adyen.threeds2.internal.ui.listener.TextChallengeListener;

public final class TextChallengeView extends ChallengeView implements View.OnClickListener {

    private final EditText inputField;

    private final Button continueButton;

    /**
     * Constructor for the Challenge View.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    public TextChallengeView(final Context context) {
        this(context, null);
    }

    /**
     * Constructor for the Challenge View.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public TextChallengeView(final Context context, final AttributeSet attrs) {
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
    public TextChallengeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        inputField = (EditText) findViewById(R.id.editText_text);
        continueButton = (Button) findViewById(R.id.button_continue);
    }

    @Override
    protected int getChallengeLayoutId() {
        return R.layout.a3ds2_view_challenge_text;
    }

    /**
     * Links the info label to the input field, then sets up the submit button.
     */
    protected void bindTextChallenge(final TextUi textChallenge) {
        setInfoLabelFor(inputField.getId());

        continueButton.setText(textChallenge.getSubmitLabel());
        continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // Disabled before submitting so that the text is sent only once.
        super.onClick(view);
        if (getChallengeListener() != null) {
            if (view.equals(continueButton)) {
                continueButton.setEnabled(false);
                ((TextChallengeListener) getChallengeListener()).onTextSubmitted(inputField.getText().toString());
            }
        }
    }

    @Override
    protected void bindChallengeMessage(final ChallengeMessage challengeMessage) {
        bindTextChallenge((TextUi) challengeMessage);
    }
}
