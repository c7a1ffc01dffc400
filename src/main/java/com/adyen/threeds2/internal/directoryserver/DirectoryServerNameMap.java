/*
 * Maps directory server monikers to configuration strings, in a static table of six entries built
 * once when the class initializes. Keys and values are stored XOR-encoded and decoded on lookup.
 * lookupHost returns the decoded value for the first key that matches the moniker ignoring case.
 * If no key matches, it throws UNKNOWN_DIRECTORY_SERVER. DirectoryServerLoader.loadFromId parses
 * the returned string as JSON.
 */
package com.adyen.threeds2.internal.directoryserver;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.error.SdkError;
import com.adyen.threeds2.internal.util.XorCodec;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DirectoryServerNameMap {

    /**
     * Unmodifiable, so the table is fixed after class initialization.
     */
    private static final Map<String, String> namesByServer =
        Collections.unmodifiableMap(buildHostMap());

    public static String lookupHost(String moniker) {
        for (Map.Entry<String, String> entry : namesByServer.entrySet()) {
            if(decodeValue(entry.getKey()).equalsIgnoreCase(moniker)){
                return decodeValue(entry.getValue());
            }
        }
        // A null moniker also ends here, since equalsIgnoreCase(null) is false.
        throw SdkError.UNKNOWN_DIRECTORY_SERVER.toException();
    }

    private static Map<String, String> buildHostMap() {
        Map<String, String> encodedNames = new HashMap<String, String>();
        encodedNames.put(StringDecoder.decode(70), StringDecoder.decode(71));
        encodedNames.put(StringDecoder.decode(72), StringDecoder.decode(73));
        encodedNames.put(StringDecoder.decode(74), StringDecoder.decode(75));
        encodedNames.put(StringDecoder.decode(76), StringDecoder.decode(77));
        encodedNames.put(StringDecoder.decode(78), StringDecoder.decode(79));
        encodedNames.put(StringDecoder.decode(80), StringDecoder.decode(81));
        return encodedNames;
    }

    private static String decodeValue(String key){
        return XorCodec.decode(key);
    }
}
