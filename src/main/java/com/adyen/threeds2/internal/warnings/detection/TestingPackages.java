package com.adyen.threeds2.internal.warnings.detection;

import app.decoder.StringDecoder;

import com.adyen.threeds2.internal.util.XorCodec;

import java.util.Arrays;
import java.util.List;

/**
 * Testing packages.
 */
public final class TestingPackages {

    private static final String FIRST = StringDecoder.decode(155);

    /**
     * Provides package names for testing frameworks.
     * @return Strings containing package and class name space
     */
    public static List<String> getPackages() {
        // Fixed-size single-entry list; EnvironmentChecker adds it to every isAnyPackageInstalled
        // query.
        return Arrays.asList(
                decode(StringDecoder.decode(154))
        );
    }

    private static String decode(final String source) {
        return XorCodec.decode(source);
    }

}
