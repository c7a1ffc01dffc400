package com.adyen.threeds2.internal.crypto.keymanagement;

import app.decoder.StringDecoder;

/**
 * Implemented key management algorithms
 */
public final class PartyType {

    /**
     * These are shared single instances, and forName returns them rather than creating new ones.
     */
    public static final AbstractDirectAlgorithm directAlgorithm = new DirectAlgorithm();
    public static final AbstractEcdhAlgorithm ecdhEsAlgorithm = new EcdhEsAlgorithm();
    public static final AbstractRsaAlgorithm rsaOaepAlgorithm = new RsaOaepAlgorithm();

    /**
     * Supported party type and key management types.
     * @param partyType allowed values are {@link DirectAlgorithm#getName()},
     *                  {@link EcdhEsAlgorithm#getName()}, {@link RsaOaepAlgorithm#getName()}
     * @return a {@link Party} object.
     */

    public static Party forName(String partyType) {
        // Names are compared exactly, in this order. A null or unknown name throws
        // IllegalArgumentException.
        if (directAlgorithm.getName().equals(partyType)) {
            return directAlgorithm;
        } else if (ecdhEsAlgorithm.getName().equals(partyType)) {
            return ecdhEsAlgorithm;
        } else if (rsaOaepAlgorithm.getName().equals(partyType)) {
            return rsaOaepAlgorithm;
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(465));
        }
    }


}
