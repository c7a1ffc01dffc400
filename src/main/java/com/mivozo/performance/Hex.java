/*
 * Turns each byte into two lower-case hex digits, high nibble first, so n bytes become a string of
 * 2n characters.
 */
package com.mivozo.performance;

/**
 * Bytes as lower-case hexadecimal text.
 */
public class Hex {
    private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String encodeHexString(byte[] data) {
        char[] out = new char[data.length << 1];
        for (int i = 0, j = 0; i < data.length; i++) {
            // Masking with 0xF0 before the unsigned shift keeps the byte's sign out of the index.
            // For example, byte 0xAB gives index 10 ('a') and then 11 ('b').
            out[j++] = DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
            out[j++] = DIGITS_LOWER[0x0F & data[i]];
        }
        return new String(out);
    }
}
