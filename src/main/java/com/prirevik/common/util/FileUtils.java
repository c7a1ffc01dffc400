/*
 * File-system helpers on java.io.File: delete a file or a folder's contents, total a folder's size
 * and format it, copy a file, and read an asset. Deleting and sizing walk the tree depth-first by
 * recursion. The two package-private helpers at the end are shared with FileIOUtils. Failures come
 * back as false or "" after logging, not as exceptions.
 */
package com.prirevik.common.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Files and folders: delete, measure, copy, read an asset.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean deleteFile(String filePath) {
        if (filePath == null) return false;
        File file = new File(filePath);
        // A path that does not exist counts as deleted. A folder at the path is not deleted here
        // and gives false.
        return !file.exists() || (file.isFile() && file.delete());
    }

    /** Deletes everything inside the folder, keeping the folder itself. */
    public static boolean deleteAllInDir(String dirPath) {
        if (dirPath == null) return false;
        File dir = new File(dirPath);
        // A missing folder has nothing to delete and counts as success, while a plain file at the
        // path gives false.
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Stops at the first entry that cannot be deleted; the entries after it are left
                // in place.
                if (!deleteRecursively(file)) return false;
            }
        }
        return true;
    }

    /**
     * Empties a folder child by child before deleting it, since File.delete fails on a folder that
     * is not empty.
     */
    private static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (!deleteRecursively(child)) return false;
                }
            }
        }
        return file.delete();
    }

    /** The folder's total size as text, e.g. "1.50MB"; "" when it is not a folder. */
    public static String getDirSize(String dirPath) {
        if (dirPath == null) return "";
        File dir = new File(dirPath);
        if (!dir.isDirectory()) return "";
        return byte2FitMemorySize(getDirLength(dir));
    }

    private static long getDirLength(File dir) {
        long len = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Adds up file lengths recursively. A subfolder adds only its contents, and a
                // folder listFiles cannot read adds 0.
                len += file.isDirectory() ? getDirLength(file) : file.length();
            }
        }
        return len;
    }

    /**
     * Picks the largest unit the count reaches, with two decimals and US formatting. For example,
     * 1536 is at least 1024 and under 1048576, so it gives 1536/1024 = "1.50KB"; 1023 stays
     * "1023.00B".
     */
    private static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 1024) {
            return String.format(Locale.US, "%.2fB", (double) byteNum);
        } else if (byteNum < 1048576) {
            return String.format(Locale.US, "%.2fKB", (double) byteNum / 1024);
        } else if (byteNum < 1073741824) {
            return String.format(Locale.US, "%.2fMB", (double) byteNum / 1048576);
        }
        return String.format(Locale.US, "%.2fGB", (double) byteNum / 1073741824);
    }

    /** The text of an asset (UTF-8), or "" when it cannot be read. */
    public static String loadFromAssets(Context context, String fileName) {
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            return new String(readAll(is), "UTF-8");
        } catch (IOException e) {
            L.e("loadFromAssets", e);
            return "";
        } finally {
            CloseUtils.closeIO(is);
        }
    }

    public static boolean copyFile(File srcFile, File destFile) {
        if (srcFile == null || destFile == null || !srcFile.isFile()) return false;
        // Opening the output truncates the file, so copying a path onto itself would destroy the
        // source; it is refused.
        if (srcFile.equals(destFile)) return false;
        if (!createOrExistsDir(destFile.getParentFile())) return false;
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(srcFile);
            os = new FileOutputStream(destFile);
            // Copies in 8 KB chunks, writing only the len bytes that each read returned.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            L.e("copyFile", e);
            return false;
        } finally {
            CloseUtils.closeIO(is, os);
        }
    }

    static boolean createOrExistsDir(File dir) {
        // True when there is no parent to make, when a folder already exists, or when mkdirs
        // creates it. An existing plain file at that path gives false.
        return dir == null || (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /**
     * Reads the stream to its end into memory. The caller opens the stream and closes it.
     */
    static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = is.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        return bos.toByteArray();
    }
}
