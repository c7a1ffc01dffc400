/*
 * Base for incoming response messages. parse reads the message type and dispatches to the matching
 * subclass, whose constructor first runs the shared field checks here. The required ids come
 * through readString or readUuid, while the ACS id goes through readField so that each subclass
 * picks its own rule.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;
import com.adyen.threeds2.internal.protocol.message.model.types.MessageKind;

public abstract class ResponseMessage extends JsonFieldReader {

	public static ResponseMessage parse(JSONObject inputJson) throws SdkException {
		String messageType;
		try {
			messageType = inputJson.getString(decode(804));
		} catch (JSONException e) {
			throw new SdkException(decode(805), e, ErrorCode.MESSAGE_RECEIVED_INVALID);
		}
		// Only the challenge-response and error kinds are handled; any other kind falls out of the
		// switch to the exception below.
		switch (MessageKind.fromValue(messageType)) {
			case CHALLENGE_RESPONSE:
				return new ChallengeResponse(inputJson);
			case ERROR:
				return new ResultMessage(inputJson);
		}
		throw new SdkException(decode(806) + messageType, ErrorCode.MESSAGE_RECEIVED_INVALID);
	}

	private final MessageKind messageVersion;
	private final String threeDsServerTransId;
	private final String sdkTransId;
	private final String acsTransId;
	private final String dsTransId;
	private final List<MessageExtension> extensions;

	ResponseMessage(JSONObject inputJson) throws SdkException {
		super(inputJson);
		try {
			messageVersion = MessageKind.fromValue(readString(inputJson, decode(807)));
			threeDsServerTransId = readString(inputJson, decode(808));
			sdkTransId = readUuid(inputJson, decode(809));
			// readField is abstract and runs during this constructor, before the subclass's field
			// initializers, so an implementation must not rely on the subclass's own fields.
			acsTransId = readField(inputJson, decode(810));
			dsTransId = readUuid(inputJson, decode(811));
			JSONArray extensionsArray = inputJson.optJSONArray(decode(812));
			// The extensions array is optional: when absent this is null, and when present each
			// element is validated. Eleven valid entries still fail the size check with
			// DATA_ELEMENT_INVALID_FORMAT.
			extensions = extensionsArray != null ? MessageExtension.fromJsonArray(extensionsArray) : null;
			if (extensions != null && extensions.size() > 10) {
				throw new SdkException(String.format(Locale.ENGLISH, decode(813), extensions.size()), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
			}
		} catch (JSONException e) {
			throw new SdkException(decode(814), e, ErrorCode.DATA_ELEMENT_MISSING);
		}
	}

	abstract String readField(JSONObject inputJson, String fieldName) throws SdkException, JSONException;

	public MessageKind getMessageVersion() {
		return messageVersion;
	}

	public String getThreeDsServerTransId() {
		return threeDsServerTransId;
	}

	public String getSdkTransId() {
		return sdkTransId;
	}

	public String getAcsTransId() {
		return acsTransId;
	}

	public String getDsTransId() {
		return dsTransId;
	}
}
