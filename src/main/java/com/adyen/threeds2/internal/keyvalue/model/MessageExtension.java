/*
 * Validates one message extension object. The id and name must be non-blank and at most 64
 * characters, critical must be a boolean, and data must be an object whose serialized form fits in
 * 8059 characters. fromJsonArray applies this to each element in order and stops at the first bad
 * one.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;

class MessageExtension extends JsonFieldReader {

	/**
	 * Empty, so no extension name ever counts as known.
	 */
	private static final Collection<String> knownExtensionIds = Collections.emptyList();

	private final String extensionId;
	private final String extensionName;
	private final boolean critical;
	private final JSONObject data;

	static List<MessageExtension> fromJsonArray(JSONArray array) throws JSONException, SdkException {
		List<MessageExtension> messageExtensions = new ArrayList<>();
		for(int i = 0; i < array.length(); i++) {
			JSONObject extensionObject = array.getJSONObject(i);
			messageExtensions.add(new MessageExtension(extensionObject));
		}
		return messageExtensions;
	}

	MessageExtension(JSONObject jsonObject) throws SdkException {
		super(jsonObject);
		try {
			extensionId = readString(jsonObject, decode(682));
			if (extensionId.length() > 64) {
				throw new SdkException(decode(683), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
			}
			extensionName = readString(jsonObject, decode(684));
			if (extensionName.length() > 64) {
				throw new SdkException(decode(685), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
			}
			// A critical extension is rejected unless it is a known one
			critical = jsonObject.getBoolean(decode(686));
			// Because knownExtensionIds is empty, every extension with critical set to true is
			// rejected here with MESSAGE_EXTENSION_MISSING.
			if (critical && !knownExtensionIds.contains(extensionName)) {
				throw new SdkException(decode(687), ErrorCode.MESSAGE_EXTENSION_MISSING);
			}
			data = jsonObject.getJSONObject(decode(688));
			// Measured on the compact JSON string: a data object that serializes to 8060
			// characters fails, and one of 8059 passes.
			if (data.toString().length() > 8059) {
				throw new SdkException(decode(689), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
			}
		} catch (JSONException e) {
			// Only JSONException is mapped here, for example a missing key or a non-boolean
			// critical value; the SdkExceptions above pass through with their own codes.
			throw new SdkException(decode(690), e, ErrorCode.DATA_ELEMENT_MISSING);
		}
	}
}
