/*
 * Compresses text into zlib bytes using JZlib, and inflates zlib data back from a byte array or an
 * input stream with java.util.zip. compress returns null on an I/O error. decompress on an array
 * returns the original input if inflating fails. decompress on a stream returns whatever was
 * inflated before an error.
 */
package com.mivozo.performance.util;

import com.jcraft.jzlib.ZOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class ZLibUtil {

    /**
     * 压缩
     *
     * @param data 待压缩数据
     * @return byte[] 压缩后的数据
     */
    public static byte[] compress(String data) {
        byte[] output = null;
        // Encoded with the platform default charset.
        byte[] bytesTmp = data.getBytes();

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // -1: default compression level
            ZOutputStream zos = new ZOutputStream(bos, -1);
            DataOutputStream dos = new DataOutputStream(zos);
            dos.write(bytesTmp);
            dos.flush();
            // Closing finishes the zlib stream and writes its trailer; without it, bos would hold
            // incomplete data.
            zos.close();
            // Reached only on success; otherwise output stays null.
            output = bos.toByteArray();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return output;

    }


    /**
     * 解压缩
     *
     * @param inputArray 待解压数据
     * @return byte[] 解压缩后的数据，失败时返回原数据
     */
    public static byte[] decompress(byte[] inputArray) {
        Inflater inf = new Inflater();
        // Defaults to the input, so any failure below returns the input bytes unchanged.
        byte[] output = inputArray;

        inf.reset();
        inf.setInput(inputArray);

        // The input length is only an initial capacity hint; the buffer grows as needed.
        ByteArrayOutputStream _outbte = new ByteArrayOutputStream(inputArray.length);
        try {
            byte[] buf = new byte[1024];
            // Loops until the stream end is seen; truncated input that needs more data or a
            // dictionary is treated as an inflate error.
            while (!inf.finished()) {
                int count = inf.inflate(buf);
                // A zero count while more input or a dictionary is needed means the data can never
                // finish; without this check the loop would spin forever.
                if (count == 0 && (inf.needsInput() || inf.needsDictionary())) {
                    throw new DataFormatException("incomplete zlib data");
                }
                _outbte.write(buf, 0, count);
            }
            // Assigned only after finished() is true, so partial output is never returned.
            output = _outbte.toByteArray();

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                _outbte.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        // Frees the native inflater state; this line runs on both success and failure because the
        // exceptions are caught above.
        inf.end();
        return output;
    }

    /**
     * Reads until the inflater stream reports end or an error. On IOException it keeps the bytes
     * already inflated.
     */
    public static byte[] decompress(InputStream cin) {

        Inflater streamInf = new Inflater();
        InflaterInputStream inputStream = new InflaterInputStream(cin, streamInf);

        int len = 1024;

        ByteArrayOutputStream _outbte = new ByteArrayOutputStream(len);
        try {
            byte[] buf = new byte[len];
            int r = len;
            // Stops on -1 at the end of the stream, and also on a 0-byte read.
            while ((r = inputStream.read(buf, 0, r)) > 0) {
                _outbte.write(buf, 0, r);
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Releases the inflater. The stream passed in is not closed here.
            streamInf.end();
        }

        return _outbte.toByteArray();

    }
}
