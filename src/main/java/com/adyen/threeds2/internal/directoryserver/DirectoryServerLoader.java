/*
 * Turns a directory server configuration into KeyInfo along one of two paths, chosen by the id
 * argument. A null or empty id reads an id and a key string from the ConfigParameters. Any other
 * id is looked up in DirectoryServerNameMap, which returns a built-in JSON configuration. Both
 * paths pass the parsed JSONObject and an id to parseDirectoryServer, which then builds KeyInfo. A
 * JSONException on either path is rethrown as UNKNOWN_DIRECTORY_SERVER with the cause attached.
 */
package com.adyen.threeds2.internal.directoryserver;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.crypto.key.KeyInfo;
import com.adyen.threeds2.internal.errors.ErrorType;
import com.adyen.threeds2.internal.error.SdkError;
import com.adyen.threeds2.internal.util.EncodingUtil;
import com.adyen.threeds2.internal.util.Preconditions;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import org.json.JSONException;
import org.json.JSONObject;

public final class DirectoryServerLoader {

    public static KeyInfo loadDirectoryServer(String directoryServerId, ConfigParameters params) {
        // For example, both null and "" take the parameters path, while any non-empty string is
        // treated as a built-in server id.
        if (directoryServerId == null || directoryServerId.isEmpty()) {
            return loadFromParameters(params);
        } else {
            return loadFromId(directoryServerId);
        }
    }

    private static KeyInfo loadFromParameters(ConfigParameters params) {
        // params must be non-null only on this path; the id path never reads it.
        Preconditions.checkNotNull(params, ErrorType.CONFIG_PARAMETERS);
        String id = AdyenConfigParameters.getParamValue(params, AdyenConfigParameters.DIRECTORY_SERVER_ID);
        String keyString = AdyenConfigParameters.getParamValue(params, AdyenConfigParameters.DIRECTORY_SERVER_PUBLIC_KEY);
        try {
            // The key string goes through EncodingUtil.decodeJson first, so it is expected in that
            // encoded form rather than as raw JSON text.
            return parseDirectoryServer(EncodingUtil.getInstance().decodeJson(keyString), id);
        } catch (JSONException e) {
            throw SdkError.UNKNOWN_DIRECTORY_SERVER.toException(e);
        }
    }

    private static KeyInfo loadFromId(String encodedDirectoryServerId) {
        Preconditions.checkNotEmpty(encodedDirectoryServerId, ErrorType.DIRECTORY_SERVER_ID);
        // Throws UNKNOWN_DIRECTORY_SERVER for an id missing from the table, before any JSON
        // parsing happens.
        String directoryServerConfig = DirectoryServerNameMap.lookupHost(encodedDirectoryServerId);
        try {
            return parseDirectoryServer(new JSONObject(directoryServerConfig), encodedDirectoryServerId);
        } catch (JSONException e) {
            throw SdkError.UNKNOWN_DIRECTORY_SERVER.toException(e);
        }
    }

    /**
     * Changes the passed JSONObject in place before KeyInfo reads it; an entry already present is
     * left as it is.
     */
    private static KeyInfo parseDirectoryServer(JSONObject directoryServer, String id) throws JSONException {
        // Adds the id when the configuration lacks the checked entry
        if (!directoryServer.has(StringDecoder.decode(68))) {
            directoryServer.put(StringDecoder.decode(69), id);
        }
        return KeyInfo.fromJson(directoryServer);
    }
}
