/*
 * Holds one shared instance of each signature verifier and looks them up by name.
 */
package com.adyen.threeds2.internal.crypto.signature;

import com.adyen.threeds2.internal.error.SdkError;

public final class SignatureAlgorithms {

    public static final SignatureAlgorithm RSA_SIGNATURE = new RsaSignatureAlgorithm();

    public static final SignatureAlgorithm EC_SIGNATURE = new EcSignatureAlgorithm();

    /**
     * Matching uses exact, case-sensitive equals; a null or unknown name matches neither verifier
     * and becomes a crypto failure.
     */
    public static SignatureAlgorithm forName(String name) {
        if (RSA_SIGNATURE.getName().equals(name)) {
            return RSA_SIGNATURE;
        } else if (EC_SIGNATURE.getName().equals(name)) {
            return EC_SIGNATURE;
        }
        throw SdkError.CRYPTO_FAILURE.toException();
    }
}
