package com.prirevik.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Whole-file reads and writes of text.
 */
public final class FileIOUtils {
    private FileIOUtils() {
    }

    /** The file's text in the given charset, or null when it cannot be read. */
    public static String readFile2String(String filePath, String charsetName) {
        File file = new File(filePath);
        if (!file.isFile()) return null;
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            byte[] bytes = FileUtils.readAll(is);
            return charsetName == null ? new String(bytes) : new String(bytes, Charset.forName(charsetName));
        } catch (IOException e) {
            L.e("readFile2String", e);
            return null;
        } finally {
            CloseUtils.closeIO(is);
        }
    }

    /** Writes (replaces) the file's text; false when it cannot be written. */
    public static boolean writeFileFromString(String filePath, String content) {
        if (content == null) return false;
        File file = new File(filePath);
        if (!FileUtils.createOrExistsDir(file.getParentFile())) return false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file, false);
            os.write(content.getBytes());
            return true;
        } catch (IOException e) {
            L.e("writeFileFromString", e);
            return false;
        } finally {
            CloseUtils.closeIO(os);
        }
    }
}
