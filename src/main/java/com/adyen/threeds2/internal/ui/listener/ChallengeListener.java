package com.adyen.threeds2.internal.ui.listener;

/**
 * Receives what the shopper does on a challenge screen.
 */
public interface ChallengeListener {
    /** The toolbar's back/cancel was pressed. */
    void onBack();
}
