/*
 * Describes one content-encryption scheme for KeyType: a fixed name, MAC and cipher algorithm
 * identifiers, and the sizes KeyType uses to build IVs, truncate tags and size keys.
 */
package com.adyen.threeds2.internal.crypto.algorithm.cbc;

import app.decoder.StringDecoder;

class AesCbcAlgorithm extends KeyType {

    private static final String cipherName = StringDecoder.decode(475);
    private static final String macName = StringDecoder.decode(476);
    private static final String keyName = StringDecoder.decode(477);
    private static final String ivName = StringDecoder.decode(478);

    @Override
    public String getName() {
        return StringDecoder.decode(471);
    }

    @Override
    public String getMacAlgorithm() {
        return StringDecoder.decode(472);
    }

    @Override
    public String getCipherAlgorithm() {
        return StringDecoder.decode(473);
    }

    @Override
    public String getMacName() {
        return StringDecoder.decode(474);
    }

    /**
     * In bits: DirectAlgorithm divides it by 8 to get a byte count, so 256 yields a 32-byte key.
     */
    @Override
    public int getKeyLength() {
        return 256;
    }

    @Override
    public int getIvLength() {
        return 16;
    }

    /**
     * Byte count that the computed MAC output is truncated to before it is compared or returned.
     */
    @Override
    public int getTagLength() {
        return 16;
    }

}
