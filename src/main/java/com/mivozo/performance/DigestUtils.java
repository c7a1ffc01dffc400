/*
 * Computes MD5 digests of strings or byte arrays and returns them as hex text, encoding strings as
 * UTF-8 first; the report signature hashes its signing string through md5Hex.
 */
package com.mivozo.performance;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

    public static String md5Hex(String data) {
        return Hex.encodeHexString(md5(data));
    }

    public static String md5Hex(final byte[] data) {
        return Hex.encodeHexString(md5(data));
    }

    public static byte[] md5(String data) {
        return md5(getBytesUtf8(data));
    }

    private static byte[] getBytes(String string, Charset charset) {
        // A null string gives null bytes here instead of throwing.
        return string == null ? null : string.getBytes(charset);
    }

    public static byte[] getBytesUtf8(String string) {
        return getBytes(string, Charset.forName("UTF-8"));
    }

    public static byte[] md5(final byte[] data) {
        return getMd5Digest().digest(data);
    }

    public static MessageDigest getMd5Digest() {
        return getDigest("MD5");
    }

    /**
     * A new MessageDigest is made on every call, so no digest state is shared between threads; an
     * unknown algorithm name becomes an unchecked IllegalArgumentException wrapping the checked
     * one.
     */
    public static MessageDigest getDigest(final String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (final NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
