package com.adyen.threeds2.internal.crypto.util;

import java.security.Provider;
import java.security.Security;

/**
 * The security provider signatures are verified with: the platform's first one.
 */
public final class SignatureProviders {
    public static final Provider PROVIDER = Security.getProviders()[0];

    private SignatureProviders() {
    }
}
