/*
 * Parses a challenge response JSON object into a result code, a data element, an input type, a
 * message type and, when the data element carries a UI element, a UiElement built from the same
 * object. Any JSONException from a required read becomes an SdkException with
 * DATA_ELEMENT_MISSING. The superclass constructor runs first, and the readField override makes
 * this class's field reads go through readUuid.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.http.messaging.model.types.DataElement;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;
import com.adyen.threeds2.internal.http.messaging.model.types.InputType;
import com.adyen.threeds2.internal.http.messaging.model.types.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A challenge response message.
 */
public final class ChallengeResponse extends ResponseMessage {

    private final int resultCode;
    private final InputType valueType;
    private final DataElement dataElement;
    private final MessageType messageType;
    private final UiElement uiElement;

    ChallengeResponse(JSONObject jsonObject) throws SdkException {
        super(jsonObject);

        try {
            resultCode = readInt(jsonObject, decode(638));
            dataElement = DataElement.fromName(readString(jsonObject, decode(639)));
            // Which key is required flips on hasUiElement. Without a UI element, the input-type
            // key must be present and the message-type key is optional; with a UI element, it is
            // the other way round.
            valueType = (!dataElement.hasUiElement()) ?
                    InputType.fromName(readString(jsonObject, decode(641))) :
                    InputType.fromName(readOptionalString(jsonObject, decode(640)));
            messageType = (!dataElement.hasUiElement()) ?
                    MessageType.fromName(readOptionalString(jsonObject, decode(643))) :
                    MessageType.fromName(readString(jsonObject, decode(642)));
            // uiElement stays null whenever the data element has no UI element, so callers of
            // getUiElement must handle null.
            uiElement = (!dataElement.hasUiElement()) ? null : UiElement.fromJson(jsonObject);
        } catch (JSONException e) {
            throw new SdkException(decode(644), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getValue() {
        return valueType.getValue();
    }

    public UiElement getUiElement() {
        return uiElement;
    }

    public boolean requiresInput() {
        return dataElement.requiresInput();
    }

    @Override
    String readField(JSONObject jsonObject, String key) throws SdkException, JSONException {
        // This hook overrides the inherited readField so values read through it must parse as
        // UUIDs; ResultMessage overrides the same hook with the optional variant.
        return readUuid(jsonObject, key);
    }

}
