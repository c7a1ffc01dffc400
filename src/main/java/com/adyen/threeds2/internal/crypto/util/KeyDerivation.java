/*
 * Builds the OtherInfo block once, then hashes counter, shared secret and OtherInfo for counter 1,
 * 2 and onward until enough bytes are collected, and cuts the result to the key length. Algorithm
 * id, apu and apv each go in as a four-byte big-endian length followed by their bytes, and the key
 * length in bits closes the block as four big-endian bytes. A null algorithm id or party info
 * gives a zero-length field, not a missing one.
 */
package com.adyen.threeds2.internal.crypto.util;

import com.adyen.threeds2.internal.Constants;
import com.adyen.threeds2.internal.error.SdkError;
import com.adyen.threeds2.internal.util.EncodingUtil;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Concat KDF with SHA-256 (NIST SP 800-56A), as JWE ECDH-ES uses it (RFC 7518, 4.6.2).
 */
public final class KeyDerivation {
    private static final String SHA_256 = "SHA-256";

    private KeyDerivation() {
    }

    /**
     * @param partyUInfo base64url "apu", or null
     * @param partyVInfo base64url "apv", or null
     */
    public static byte[] deriveKey(byte[] sharedSecret, int keyLengthBits, String algorithmId,
                                   String partyUInfo, String partyVInfo) {
        ByteArrayOutputStream otherInfo = new ByteArrayOutputStream();
        writeField(otherInfo, algorithmId != null ? algorithmId.getBytes(Constants.CHARSET) : new byte[0]);
        writeField(otherInfo, decode(partyUInfo));
        writeField(otherInfo, decode(partyVInfo));
        // The length goes in bits, not bytes, so a 128-bit key writes 00 00 00 80.
        writeInt(otherInfo, keyLengthBits);

        try {
            MessageDigest digest = MessageDigest.getInstance(SHA_256);
            // Integer division, so 128 bits gives 16 bytes and 256 gives 32.
            int keyLength = keyLengthBits / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each round adds 32 bytes: a 16-byte key needs one round with counter 1, and a
            // 48-byte key needs two rounds, of which copyOf keeps 16 bytes from the second. A
            // length of 0 runs no round and returns an empty array.
            for (int counter = 1; out.size() < keyLength; counter++) {
                digest.reset();
                // ByteBuffer writes big-endian, so counter 1 hashes as 00 00 00 01.
                digest.update(ByteBuffer.allocate(4).putInt(counter).array());
                digest.update(sharedSecret);
                digest.update(otherInfo.toByteArray());
                byte[] round = digest.digest();
                out.write(round, 0, round.length);
            }
            return Arrays.copyOf(out.toByteArray(), keyLength);
        } catch (NoSuchAlgorithmException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }
    }

    private static byte[] decode(String base64Url) {
        return base64Url != null ? EncodingUtil.getInstance().decode(base64Url) : new byte[0];
    }

    private static void writeField(ByteArrayOutputStream out, byte[] value) {
        writeInt(out, value.length);
        out.write(value, 0, value.length);
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        byte[] bytes = ByteBuffer.allocate(4).putInt(value).array();
        out.write(bytes, 0, bytes.length);
    }
}
