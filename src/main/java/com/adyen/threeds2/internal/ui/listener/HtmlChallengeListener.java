package com.adyen.threeds2.internal.ui.listener;

public interface HtmlChallengeListener extends ChallengeListener {
    /** The HTML form was submitted; the query holds its fields. */
    void onQueryReceived(String query);
}
