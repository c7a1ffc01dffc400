/*
 * Adds a callback that receives the list of selected keys to ChallengeListener.
 */
package com.adyen.threeds2.internal.ui.listener;

import java.util.List;

public interface SelectChallengeListener extends ChallengeListener {
    void onSelect(List<String> selectedKeys);
}
