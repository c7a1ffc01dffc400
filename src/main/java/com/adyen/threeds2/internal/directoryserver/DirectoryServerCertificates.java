/*
 * Maps directory server monikers to lists of key strings. The map is built once, when the class
 * initializes, from StringDecoder entries. Its keys and values stay XOR-encoded and are decoded
 * only at lookup. getKeysFor decodes each key in turn, and for the first one that matches the
 * moniker ignoring case it returns that entry's decoded strings. If no key matches, it throws
 * UNKNOWN_DIRECTORY_SERVER.
 */
package com.adyen.threeds2.internal.directoryserver;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.error.SdkError;
import com.adyen.threeds2.internal.util.XorCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DirectoryServerCertificates {

    /**
     * Wrapped unmodifiable so callers cannot change the table; HashMap iteration order is
     * unspecified.
     */
    private static final Map<String, List<String>> keysByServer =
        Collections.unmodifiableMap(buildKeyMap());

    public static List<String> getKeysFor(String moniker) {
        // A new list is built on every call, so the caller can change it without touching the
        // shared table.
        List<String> keys = new ArrayList<>();
        // Keys and values are stored encoded and decoded on lookup
        for (Map.Entry<String, List<String>> entry : keysByServer.entrySet()) {
            if(decodeValue(entry.getKey()).equalsIgnoreCase(moniker)){
                for (String encoded : entry.getValue()) {
                    keys.add(decodeValue(encoded));
                }
                return keys;
            }
        }
        // Also reached for a null moniker, because equalsIgnoreCase returns false for null.
        throw SdkError.UNKNOWN_DIRECTORY_SERVER.toException();
    }


    /**
     * Seven servers, two of them with two keys each; every string here is still XOR-encoded until
     * decodeValue runs on lookup.
     */
    private static Map<String, List<String>> buildKeyMap() {
        Map<String, List<String>> encodedKeys = new HashMap<String, List<String>>();
        encodedKeys.put(StringDecoder.decode(88), Arrays.asList(StringDecoder.decode(89), StringDecoder.decode(90)));
        encodedKeys.put(StringDecoder.decode(91), Arrays.asList(StringDecoder.decode(92)));
        encodedKeys.put(StringDecoder.decode(93), Arrays.asList(StringDecoder.decode(94)));
        encodedKeys.put(StringDecoder.decode(95), Arrays.asList(StringDecoder.decode(96), StringDecoder.decode(97)));
        encodedKeys.put(StringDecoder.decode(98), Arrays.asList(StringDecoder.decode(99)));
        encodedKeys.put(StringDecoder.decode(100), Arrays.asList(StringDecoder.decode(101)));
        encodedKeys.put(StringDecoder.decode(102), Arrays.asList(StringDecoder.decode(103)));
        return encodedKeys;
    }

    private static String decodeValue(String key){
        return XorCodec.decode(key);
    }
}
