/*
 * Adds a callback that receives the submitted text to ChallengeListener.
 */
package com.adyen.threeds2.internal.ui.listener;

public interface TextChallengeListener extends ChallengeListener {
    void onTextSubmitted(String text);
}
