/*
 * Produces the lowercase hex MD5 digest of a string, encoded with the platform default charset. It
 * returns an empty string for null or empty input, or if MD5 is unavailable.
 */
package com.mivozo.performance.util;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @description: 字符串工具类
 */
public class StringUtil {

    /**
     * 字符串MD5
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] results = md5.digest(str.getBytes(Charset.defaultCharset()));
            String smallStr = "";
            for (byte result : results) {
                // Masking with 0xFF makes the byte unsigned; for example, -1 becomes 255, which is
                // "ff".
                String hex = Integer.toHexString(result & 0xFF);
                // Pads single-digit values so each byte gives two chars; 0x0A becomes "0a". The
                // result is always 32 chars.
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                smallStr += hex;
            }
            return smallStr;
        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
        }
        return "";
    }


}
