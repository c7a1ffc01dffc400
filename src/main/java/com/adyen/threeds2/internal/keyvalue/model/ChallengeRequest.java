package com.adyen.threeds2.internal.keyvalue.model;

import com.adyen.threeds2.internal.protocol.message.model.types.MessageKind;
import com.adyen.threeds2.internal.util.HiddenValue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Challenge request (CReq) to the ACS: always sent encrypted on the session key. It carries what
 * the shopper entered, or that the shopper cancelled.
 */
public final class ChallengeRequest extends AbstractMessage {

    private final String challengeDataEntry;
    private final boolean cancelled;

    /**
     * The ids go to {@link AbstractMessage} in the order {@link ErrorMessage} passes them, which is
     * the order MessageExchangeTask checks the reply against.
     */
    public ChallengeRequest(String threeDsServerTransId, String sdkTransId, String acsTransId,
                            String dsTransId, String challengeDataEntry, boolean cancelled) {
        super(MessageKind.CHALLENGE_REQUEST, threeDsServerTransId, sdkTransId, acsTransId, dsTransId);
        this.challengeDataEntry = challengeDataEntry;
        this.cancelled = cancelled;
    }

    @Override
    public boolean requiresChallenge() {
        return true;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        if (challengeDataEntry != null) {
            json.put(HiddenValue.CHALLENGE_DATA_ENTRY_FIELD.value(), challengeDataEntry);
        }
        if (cancelled) {
            json.put(HiddenValue.CHALLENGE_CANCEL_FIELD.value(), true);
        }
        return json;
    }
}
