/*
 * Reversibly scrambles text. encode converts it to bytes in the EncodingUtil charset, XORs them
 * with a random key of equal length, joins the encoded key and the encoded result with a
 * separator, and encodes that string again. decode undoes each layer in reverse order and XORs the
 * two fields back together.
 */
package com.adyen.threeds2.internal.util;

import app.decoder.StringDecoder;

import java.nio.charset.Charset;
import java.util.Random;

/**
 * XOR based codec.
 */
public final class XorCodec {

    private static final String FIELD_SEPARATOR = StringDecoder.decode(46);

    public static String encode(final String plainText) {
        final EncodingUtil encoder = EncodingUtil.getInstance();
        final byte[] value = plainText.getBytes(encoder.getCharset());

        final byte[] randomKey = randomBytes(value.length);
        final byte[] enc = xor(value, randomKey);
        final String e1 = encoder.encodeBytes(randomKey) + StringDecoder.decode(44) + encoder.encodeBytes(enc);
        return encoder.encodeString(e1);
    }

    public static String decode(final String cipher) {
        final EncodingUtil decoder = EncodingUtil.getInstance();
        final Charset charset = decoder.getCharset();

        final String[] fields = decoder.decodeString(cipher).split(StringDecoder.decode(45));
        final String randomKey = decoder.decodeString(fields[0]);
        final String data = decoder.decodeString(fields[1]);

        final byte[] decodedValue = xor(
                randomKey.getBytes(charset),
                data.getBytes(charset)
        );
        return new String(decodedValue, charset);
    }

    /**
     * The output length follows value, and the key index wraps with modulo, so five value bytes
     * with a two-byte key use key bytes 0, 1, 0, 1, 0; an empty value returns an empty array.
     */
    private static byte[] xor(final byte[] value, final byte[] randomKey) {
        final byte[] encBytes = new byte[value.length];

        for (int i = 0; i < value.length; ++i) {
            encBytes[i] = (byte) (value[i] ^ randomKey[i % randomKey.length]);
        }

        return encBytes;
    }

    private static byte[] randomBytes(int size) {
        final byte[] bytes = new byte[size];
        Random rndm = new Random(System.currentTimeMillis());
        rndm.nextBytes(bytes);

        // prevent any weird byte values appearing
        for (int i = 0; i < size; ++i) {
            // Folds each random byte with abs and then modulo 127, so -5 becomes 5 and 127 becomes
            // 0.
            bytes[i] = (byte) (Math.abs(bytes[i]) % 127);
        }

        return bytes;
    }

}
