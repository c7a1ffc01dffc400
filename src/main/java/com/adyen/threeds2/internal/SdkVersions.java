/*
 * Holds the fixed list of message versions; its first entry is the default when a transaction
 * names none.
 */
package com.adyen.threeds2.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The 3-D Secure protocol versions this SDK speaks.
 */
public final class SdkVersions {
    /**
     * Order matters: index 0 is the default version, and the wrapper stops callers from changing
     * the shared list.
     */
    private static final List<String> SUPPORTED = Collections.unmodifiableList(Arrays.asList("2.1.0", "2.2.0"));

    private SdkVersions() {
    }

    public static List<String> supportedVersions() {
        return SUPPORTED;
    }
}
