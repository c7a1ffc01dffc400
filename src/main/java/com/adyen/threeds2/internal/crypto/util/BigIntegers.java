package com.adyen.threeds2.internal.crypto.util;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Unsigned big-endian conversions, as JSON Web Keys write their numbers.
 */
public final class BigIntegers {
    private BigIntegers() {
    }

    public static BigInteger toBigInteger(byte[] unsigned) {
        return new BigInteger(1, unsigned);
    }

    public static byte[] toBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // Drop the sign byte two's complement adds to a value whose top bit is set.
        if (bytes.length > 1 && bytes[0] == 0) {
            return Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return bytes;
    }
}
