package com.prirevik.fd.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.prirevik.common.util.L;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.base.Constant;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.UUID;

public class FileUtils {

    /**
     * Appends by default, because the two-argument form passes true.
     */
    public static synchronized void writeToFile(String message, String fileName) {
        writeToFile(message, fileName, true);
    }

    /**
     * Synchronized on the class, so calls from several threads write whole lines one after
     * another. appendToExit set to true appends; false truncates the file first. Each message is
     * followed by a newline.
     */
    public static synchronized void writeToFile(String message, String fileName,
                                                Boolean appendToExit) {
        if (!makeFolderPathSafe(fileName)) {
            return;
        }

        L.v("writeToFile path:" + fileName);

        File file = new File(fileName.startsWith("file://")
                ? fileName.replace("file://", "") : fileName);
        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    file.createNewFile();
                }
            } catch (Exception e) {
                L.e("Exception", e);
                e.printStackTrace();
            }
        }

        if (file.exists()) {
            BufferedWriter bw = null;
            try {
                // The text is encoded with the platform default charset.
                bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file,
                        appendToExit), Charset.defaultCharset()));
                bw.write(message + "\n");
            } catch (Exception e) {
                L.e("Exception", e);
                e.printStackTrace();
            } finally {
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (Exception e) {
                        L.e("writeToFile", "", e);
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns true only when external storage is usable, the path is non-empty, and its parent
     * folder either exists or could be created.
     */
    private static Boolean makeFolderPathSafe(String path) {
        if (!SdcardManager.isSDCardUsable()) {
            return false;
        }
        if (!TextUtils.isEmpty(path)) {
            if (path.startsWith("file://")) {
                path = path.replace("file://", "");
            } else if (path.startsWith("content:")) {
                // A content: URI is mapped to its on-disk path through the MediaStore DATA column.
                // If that lookup returns an empty string, the folder becomes "./".
                path = getRealDiskPathByUri(Uri.parse(path));
            }

            String folderPath = getFolderPath(path);
            File file = new File(folderPath);

            if (!file.exists()) {
                Boolean ok = file.mkdirs();
                if (!ok) {
                    // A failed mkdirs is retried once after a delete. The result of the second
                    // attempt is returned, and a failure is logged.
                    file.delete();
                    ok = file.mkdirs();
                }

                if (!ok) {
                    L.e("mkdirs fail, folderPath = " + folderPath +
                            "; filePath = " + path);
                }

                return ok;
            }

            return true;
        }
        return false;
    }

    /**
     * A URI that is not content: is returned as its string, and a content: URI is queried for the
     * DATA column of its first row. The result is an empty string when uri is null, the query
     * gives no cursor or no row, or reading fails. A non-null cursor is closed in the finally
     * block.
     */
    private static String getRealDiskPathByUri(Uri uri) {
        String ret = "";
        if (uri != null) {
            if (!uri.toString().startsWith("content:")) {
                return uri.toString();
            } else {
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = Utils.getApp().getContentResolver().query(uri, proj, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            ret = cursor.getString(columnIndex);
                        }
                    } catch (Exception e) {
                        L.e(e.toString());
                    } finally {
                        cursor.close();
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Keeps everything up to and including the last slash, e.g. "/a/b/c.txt" gives "/a/b/"; a path
     * with no slash gives "./".
     */
    private static String getFolderPath(String entirePath) {
        if (!entirePath.endsWith("/")) {
            int index = entirePath.lastIndexOf("/");
            if (index < 0) {
                return "./";
            }
            return entirePath.substring(0, index) + "/";
        }
        return entirePath;
    }

    /**
     * Deletes the file at the path; a folder is deleted with everything in it. Returns whether
     * nothing is left there.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteFile(new File(path));
    }

    /**
     * Children are deleted depth-first before their folder, because File.delete fails on a
     * non-empty folder. The children's results are ignored, so the return value only says whether
     * this file or folder itself was removed. A file that does not exist counts as deleted.
     */
    private static boolean deleteFile(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        boolean deleted = file.delete();
        L.v("deleteFile " + file.getAbsolutePath() + " " + deleted);
        return deleted;
    }

    /**
     * Loads OpenSans.ttf from the app assets, creating a new Typeface on every call.
     */
    public static Typeface getMyFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "OpenSans.ttf");
    }

    /**
     * Writes content to a new file in the log folder named filename, then the current time in
     * milliseconds, then .txt; "crash" gives crash<millis>.txt, so separate calls normally get
     * separate files. The output stream is closed even if the write throws.
     */
    public static void writeTofile(String filename, String content) {
        File folder = new File(Constant.Path.LOG_PATH);//folder name
        try {
            if (!folder.exists()) {
                folder.mkdirs();
            }
            byte[] bytes = content.getBytes(Charset.defaultCharset());
            int len = bytes.length;
            File logFile = new File(folder.getAbsolutePath(), filename +
                    System.currentTimeMillis() + ".txt");
            FileOutputStream output = new FileOutputStream(logFile);
            try {
                output.write(bytes, 0, len);
            } finally {
                output.close();
            }
        } catch (IOException e) {
            L.e("writeTofile", "", e);
            e.printStackTrace();
        }
    }

    /**
     * Random UUID name means saves never collide; JPEG quality 80. The stream is closed even if
     * compress or flush throws.
     */
    public static void saveFile(Bitmap bm, String dir) throws IOException {
        String fileName = UUID.randomUUID().toString() + ".jpg";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File file = new File(dir, fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
    }
}
