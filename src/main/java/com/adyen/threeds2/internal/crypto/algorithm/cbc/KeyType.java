/*
 * Implements encrypt-then-MAC: subclasses supply algorithm names and sizes, and the final methods
 * here encrypt with the cipher, then compute a truncated MAC over the associated data, IV and
 * ciphertext. Decryption checks that tag first and only then decrypts. KeyMaterial supplies
 * separate encryption and MAC keys, and each call builds its own Cipher and Mac, so calls share no
 * state.
 */
package com.adyen.threeds2.internal.crypto.algorithm.cbc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import app.decoder.StringDecoder;
import com.adyen.threeds2.internal.crypto.algorithm.CryptoAlgorithm;
import com.adyen.threeds2.internal.error.SdkError;
import com.adyen.threeds2.internal.util.EncodingUtil;

public abstract class KeyType extends CryptoAlgorithm {

    public abstract int getKeyLength();

    public abstract int getIvLength();

    public abstract int getTagLength();

    public abstract String getCipherAlgorithm();

    public abstract String getMacName();

    public abstract String getMacAlgorithm();

    KeyType() {
    }

    /**
     * Draws a fresh random IV of getIvLength() bytes, which is 16 for AesCbcAlgorithm, on every
     * call.
     */
    public final byte[] generateIv() {
        final byte[] iv = new byte[getIvLength()];
        final SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        return iv;
    }

    public final EncryptionResult encrypt(KeyMaterial keyMaterial, byte[] iv, byte[] plainText, byte[] aad) throws GeneralSecurityException {
        final byte[] cipherText = crypt(keyMaterial, Cipher.ENCRYPT_MODE, iv, plainText);
        final byte[] tag = computeTag(keyMaterial, iv, aad, cipherText);

        return new EncryptionResult(iv, cipherText, tag);
    }

    public final byte[] decrypt(KeyMaterial keyMaterial, byte[] iv, byte[] cipherText, byte[] aad, byte[] tag) throws GeneralSecurityException {
        // The tag is verified before any decryption, so altered ciphertext, IV or associated data
        // is rejected before the cipher processes it.
        if (!MessageDigest.isEqual(tag, computeTag(keyMaterial, iv, aad, cipherText))) {
            throw new GeneralSecurityException(StringDecoder.decode(479));
        }

        return crypt(keyMaterial, Cipher.DECRYPT_MODE, iv, cipherText);
    }

    private byte[] crypt(KeyMaterial keyMaterial, int cipherMode, byte[] iv, byte[] data) throws GeneralSecurityException {
        final SecretKey key = keyMaterial.getEncryptionKey();
        IvParameterSpec algorithmParameterSpec = new IvParameterSpec(iv);

        final Cipher cipher = Cipher.getInstance(getCipherAlgorithm());
        cipher.init(cipherMode, key, algorithmParameterSpec, new SecureRandom());

        return cipher.doFinal(data);
    }

    private byte[] computeTag(KeyMaterial keyMaterial, byte[] iv, byte[] aad, byte[] cipherText) throws GeneralSecurityException {
        final byte[] input = buildMacInput(aad, iv, cipherText);

        Mac mac = Mac.getInstance(getMacName());
        mac.init(keyMaterial.getMacKey());
        mac.update(input);

        // Keeps only the first getTagLength() bytes of the MAC output; for example, a 32-byte
        // result with a tag length of 16 yields its first 16 bytes.
        return Arrays.copyOf(mac.doFinal(), getTagLength());
    }

    private byte[] buildMacInput(byte[] data, byte[] iv, byte[] ciphertext) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            final EncodingUtil encoding = EncodingUtil.withCharset(Charset.forName(StringDecoder.decode(480)));
            // The associated data is first text-encoded with this charset. These encoded bytes,
            // not the raw input, are both MACed and counted for the trailing length.
            final byte[] encodedData = encoding.encode(data).getBytes(encoding.getCharset());
            out.write(encodedData);
            out.write(iv);
            out.write(ciphertext);
            // The length field comes last, so the MAC input is the encoded data, then the IV, then
            // the ciphertext, then 8 length bytes.
            out.write(encodeLength(encodedData.length));
        } catch (IOException e) {
            throw SdkError.CRYPTO_FAILURE.toException(e);
        }

        return out.toByteArray();
    }

    private byte[] encodeLength(int length) {
        // Big-endian 8-byte bit count; for example, 20 encoded bytes become 160, written as seven
        // zero bytes followed by 0xA0.
        return ByteBuffer.allocate(8)
                .putLong(length * 8) // length needs to be represented in bits
                .array();
    }
}
