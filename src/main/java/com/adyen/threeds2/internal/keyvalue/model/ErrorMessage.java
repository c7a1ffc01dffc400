/*
 * Builds an outgoing message of kind ERROR from four transaction identifiers, an error code and a
 * free-text description. When serialised, it adds the code's number, description, detail and
 * source, plus the free text, to the JSON produced by AbstractMessage.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;
import com.adyen.threeds2.internal.protocol.message.model.types.MessageKind;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorMessage extends AbstractMessage {

    private final ErrorCode errorCode;
    private final String errorDescription;

    public ErrorMessage(
            String threeDsServerTransId,
            String sdkTransId,
            String acsTransId,
            String dsTransId,
            ErrorCode errorCode,
            String errorDescription
    ) {
        super(MessageKind.ERROR, threeDsServerTransId, sdkTransId, acsTransId, dsTransId);

        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    @Override
    public boolean requiresChallenge() {
        // Because this returns false, MessageExchangeTask sends error messages as plain JSON with
        // request headers and never encrypts them.
        return false;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Starting from super.toJson keeps the shared header fields, and the five error keys are
        // added on top of them.
        JSONObject jsonObject = super.toJson();

        jsonObject.put(decode(652), errorCode.getCode());
        jsonObject.put(decode(653), errorCode.getDescription());
        jsonObject.put(decode(654), errorCode.getDetail());
        jsonObject.put(decode(655), errorCode.getSource());
        jsonObject.put(decode(656), errorDescription);

        return jsonObject;
    }

}
