package com.adyen.threeds2.internal.warnings.detection;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.util.XorCodec;

import java.util.Arrays;
import java.util.List;

/**
 * Provides package names for dynamic reverse-engineering frameworks.
 */
public final class HookingFrameworkPackages {

    private static final String FIRST = StringDecoder.decode(112);
    private static final String SECOND = StringDecoder.decode(113);
    private static final String THIRD = StringDecoder.decode(114);

    /**
     * Provides package names for dynamic reverse-engineering frameworks.
     * @return Strings containing package and class name space
     */
    public static List<String> getPackages() {
        // A new list is built and decoded on every call; Arrays.asList gives a fixed-size list, so
        // callers must copy before adding.
        return Arrays.asList(
                decode(StringDecoder.decode(109)),
                decode(StringDecoder.decode(110)),
                decode(StringDecoder.decode(111))
        );
    }

    /**
     * Each entry is decoded with XorCodec; a malformed entry fails inside that call.
     */
    private static String decode(final String source) {
        return XorCodec.decode(source);
    }

}
