/*
 * Converts between text and gzip-compressed data held in a String. The compressed bytes are
 * carried one char per byte using ISO-8859-1, so uncompress can recover them exactly before
 * inflating.
 */
package com.mivozo.performance.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * gzip 压缩
 */
public class GZipUtils {

    /**
     * A null or empty input is returned unchanged. The text is encoded with the platform default
     * charset.
     */
    public static String compress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes());
        gzip.close();
        // ISO-8859-1 maps each byte 0 to 255 to exactly one char, so no compressed byte is lost in
        // the String.
        return out.toString("ISO-8859-1");
    }


    /**
     * Only reverses compress when both run with the same default charset, because the final decode
     * uses that default.
     */
    public static String uncompress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(str
                .getBytes("ISO-8859-1"));
        try (GZIPInputStream gunzip = new GZIPInputStream(in)) {
            byte[] buffer = new byte[256];
            int n;
            // read returns -1 only at the end of the stream, so a 0-byte read keeps the loop
            // going.
            while ((n = gunzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        }
        // toString()使用平台默认编码，也可以显式的指定如toString("GBK")
        return out.toString();
    }


}
