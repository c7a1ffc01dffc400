/*
 * Shared field readers for the message models. Each reads one JSON value and rejects
 * present-but-blank strings; for UUIDs and URIs it also checks that the text round-trips through
 * parsing. The required readers use getString, so a missing key surfaces as JSONException for the
 * caller to wrap, while the optional readers return null instead.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import android.net.Uri;
import android.os.Parcel;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;

class JsonFieldReader {

	/**
	 * Both constructors ignore their argument; they exist so that subclasses can chain super from
	 * both their JSON and Parcel constructors.
	 */
	JsonFieldReader(JSONObject ignored) {}
	protected JsonFieldReader(Parcel ignored) {}

	int readInt(JSONObject inputJson, String fieldName) throws SdkException, JSONException {
		try {
			// getInt raises JSONException for a missing or non-numeric value; the
			// NumberFormatException catch maps a parse failure to DATA_ELEMENT_MISSING.
			return inputJson.getInt(fieldName);
		} catch (NumberFormatException e) {
			throw new SdkException(decode(663) + fieldName, e, ErrorCode.DATA_ELEMENT_MISSING);
		}
	}


	String readOptionalString(JSONObject inputJson, String fieldName) throws SdkException {
		String payload = inputJson.optString(fieldName, null);
		// A blank but present optional value reports DATA_ELEMENT_INVALID_FORMAT, while the
		// required readers below use DATA_ELEMENT_MISSING for the same case.
		checkNotBlank(fieldName, payload, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
		return payload;
	}

	String readString(JSONObject inputJson, String fieldName) throws SdkException, JSONException {
		String payload = inputJson.getString(fieldName);
		checkNotBlank(fieldName, payload, ErrorCode.DATA_ELEMENT_MISSING);
		return payload;
	}

	String readOptionalUuid(JSONObject inputJson, String fieldName) throws SdkException {
		String uuid = inputJson.optString(fieldName, null);
		checkNotBlank(fieldName, uuid, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
		if (uuid == null) {
			return null;
		} else {
			return validateUuid(fieldName, uuid);
		}
	}

	String readUuid(JSONObject inputJson, String fieldName) throws SdkException, JSONException {
		String uuid = inputJson.getString(fieldName);
		checkNotBlank(fieldName, uuid, ErrorCode.DATA_ELEMENT_MISSING);
		return validateUuid(fieldName, uuid);
	}

	Uri readUri(JSONObject inputJson, String fieldName) throws SdkException {
		String uri = inputJson.optString(fieldName, null);
		checkNotBlank(fieldName, uri, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
		if (uri == null) {
			return null;
		}
		Uri parsed = Uri.parse(uri);
		// The parsed Uri must print back as the input text, ignoring case; otherwise the field is
		// rejected with DATA_ELEMENT_INVALID_FORMAT.
		if (!parsed.toString().equalsIgnoreCase(uri)) {
			throw new SdkException(decode(664) + fieldName, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
		}
		return parsed;
	}

	// Accepts only strings that round-trip through UUID unchanged (ignoring case)
	private String validateUuid(String fieldName, String uuid) throws SdkException {
		UUID uuidObj;
		try {
			uuidObj = UUID.fromString(uuid);
		} catch (IllegalArgumentException e) {
			throw new SdkException(decode(665) + fieldName, e, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
		}
		// Example: UUID.fromString accepts "1-2-3-4-5", but that prints as
		// 00000001-0002-0003-0004-000000000005, so it fails here. The caller's own string is
		// returned, not the normalized one, so upper-case input keeps its case.
		if (!uuidObj.toString().equalsIgnoreCase(uuid)) {
			throw new SdkException(decode(666) + fieldName, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
		}
		return uuid;
	}

	// Absent values pass; present but blank values are rejected
	private void checkNotBlank(String fieldName, String value, ErrorCode errorCode) throws SdkException {
		if (value != null && value.trim().length() == 0) {
			throw new SdkException(decode(667) + fieldName, errorCode);
		}
	}
}
