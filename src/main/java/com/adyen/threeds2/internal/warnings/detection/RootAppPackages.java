/*
 * Supplies the root application package names that the installed-app scan compares against,
 * decoding six entries through XorCodec on every getPackages call.
 */
package com.adyen.threeds2.internal.warnings.detection;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.util.XorCodec;

import java.util.Arrays;
import java.util.List;

/**
 * Root app package names.
 */
public final class RootAppPackages {

    private static final String FIRST = StringDecoder.decode(148);
    private static final String SECOND = StringDecoder.decode(149);
    private static final String THIRD = StringDecoder.decode(150);
    private static final String FOURTH = StringDecoder.decode(151);
    private static final String FIFTH = StringDecoder.decode(152);
    private static final String SIXTH = StringDecoder.decode(153);

    /**
     * Provides package names for known root applications.
     * @return Strings containing package and class name space
     */
    public static List<String> getPackages() {
        // Arrays.asList returns a fixed-size list, so add or remove throws
        // UnsupportedOperationException. Because a new list is built on each call, changes made
        // with set do not reach later callers.
        return Arrays.asList(
                decode(StringDecoder.decode(142)),
                decode(StringDecoder.decode(143)),
                decode(StringDecoder.decode(144)),
                decode(StringDecoder.decode(145)),
                decode(StringDecoder.decode(146)),
                decode(StringDecoder.decode(147))
        );
    }

    /**
     * Each entry passes through XorCodec.decode, which splits its input into a key field and a
     * data field.
     */
    private static String decode(final String source) {
        return XorCodec.decode(source);
    }

}
