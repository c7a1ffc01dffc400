/*
 * Wraps android.util.Base64 with fixed flags and converts strings through a charset held by each
 * instance. The shared instance uses Constants.CHARSET, and withCharset makes others. encodeBytes
 * and encodeString return the same results as the two encode overloads.
 */
package com.adyen.threeds2.internal.util;

import android.util.Base64;

import com.adyen.threeds2.internal.Constants;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base64url without padding (as JOSE uses it), with strings in a fixed charset.
 */
public final class EncodingUtil {
    /**
     * URL_SAFE uses '-' and '_' in place of '+' and '/'. NO_PADDING drops trailing '=', so 1 byte
     * encodes to 2 characters and 3 bytes to 4. NO_WRAP leaves out line breaks.
     */
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
    private static final EncodingUtil INSTANCE = new EncodingUtil(Constants.CHARSET);

    private final Charset charset;

    private EncodingUtil(Charset charset) {
        this.charset = charset;
    }

    public static EncodingUtil getInstance() {
        return INSTANCE;
    }

    public static EncodingUtil withCharset(Charset charset) {
        return new EncodingUtil(charset);
    }

    public Charset getCharset() {
        return charset;
    }

    /** Encodes bytes to base64url text. */
    public String encode(byte[] data) {
        return Base64.encodeToString(data, FLAGS);
    }

    /** Encodes the text's bytes in this charset. */
    public String encode(String text) {
        return encode(text.getBytes(charset));
    }

    public String encodeBytes(byte[] data) {
        return encode(data);
    }

    public String encodeString(String text) {
        return encode(text.getBytes(charset));
    }

    public byte[] decode(String encoded) {
        return Base64.decode(encoded, FLAGS);
    }

    public String decodeString(String encoded) {
        return new String(decode(encoded), charset);
    }

    /**
     * Throws JSONException when the decoded text is not a JSON object.
     */
    public JSONObject decodeJson(String encoded) throws JSONException {
        return new JSONObject(decodeString(encoded));
    }
}
