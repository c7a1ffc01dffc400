/*
 * Parses a result message response by reading five required string fields: three transaction
 * identifiers, an ACS reference number and a message version. If any of them is missing, the
 * result is an SdkException with DATA_ELEMENT_MISSING. Its readField override uses
 * readOptionalUuid, where ChallengeResponse uses readUuid.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultMessage extends ResponseMessage {

    private final String threeDsServerTransId2;
    private final String sdkTransId2;
    private final String acsTransId2;
    private final String acsRefNumber;
    private final String messageVersion2;

    ResultMessage(JSONObject jsonObject) throws SdkException {
        super(jsonObject);

        try {
            threeDsServerTransId2 = readString(jsonObject, decode(696));
            sdkTransId2 = readString(jsonObject, decode(697));
            acsTransId2 = readString(jsonObject, decode(698));
            acsRefNumber = readString(jsonObject, decode(699));
            messageVersion2 = readString(jsonObject, decode(700));
        } catch (JSONException e) {
            // A JSONException from any of the five reads ends construction with this single error.
            // No partially filled message is produced.
            throw new SdkException(decode(701), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    public String getThreeDsServerTransId2() {
        return threeDsServerTransId2;
    }

    public String getAcsTransId2() {
        return acsTransId2;
    }

    public String getAcsRefNumber() {
        return acsRefNumber;
    }

    @Override
    String readField(JSONObject jsonObject, String key) throws SdkException {
        // This overrides the readField hook with the optional UUID reader.
        return readOptionalUuid(jsonObject, key);
    }

}
