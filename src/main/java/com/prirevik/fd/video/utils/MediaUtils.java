/*
 * Caches one JPEG frame per video url in a videoImage folder under the app cache directory.
 * getOutputMediaFile maps a url to a fixed file name, so the same url always finds the same file.
 * getImageForVideo reuses that file when it exists; otherwise it extracts a frame with
 * MediaMetadataRetriever on a network IO thread and writes it there. Either way it reports back on
 * the main thread, with null when no frame could be saved.
 */
package com.prirevik.fd.video.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class MediaUtils {

    private final static String CACHE_PATH = "videoImage";

    /**
     * 获取视频缩略图存储路径
     */
    public static String getVideoImagePath() {
        // Recomputed on each call from the application's cache directory.
        return Utils.getApp().getCacheDir() + File.separator + CACHE_PATH;
    }

    /** 返回值： 文件路径 */
    public static File getOutputMediaFile(String url) {
        // 唯一的标识符,可以用MD5,GUID,或者业务逻辑生成
        String uuid = md5(url);
        // 图片名字
        int uniqueId = uuid.hashCode();
        // 路径
        File folder = new File(getVideoImagePath());
        // url must be non-null, since md5 calls getBytes on it. The name is IMG_ plus the
        // String.hashCode of the 32-character md5 hex, which may be negative, giving names like
        // IMG_-123.jpg. The folder is created here so callers can write straight to the returned
        // file.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // 图片的完整路径
        String imgPath = getVideoImagePath() + File.separator + "IMG_" + uniqueId + ".jpg";
        return new File(imgPath);
    }

    /**
     * 获取视频第一帧的图片
     */
    public static void getImageForVideo(String url, OnLoadVideoImageListener listener) {
        // All work, including the existence check, runs on the network IO dispatcher; the listener
        // is invoked through postToMainThread.
        DispatcherManager.get().executeOnNetIO(()->{
            final File outputMediaFile = getOutputMediaFile(url);
            // On a cache hit, the stored frame is delivered without using the retriever.
            if (outputMediaFile.exists()) {
                DispatcherManager.get().postToMainThread(() -> {
                    if (listener != null) {
                        listener.onLoadImage(outputMediaFile);
                    }
                });
                return;
            }
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            FileOutputStream out = null;
            boolean saved = false;
            try {
                // Remote urls use the header-map overload, here with an empty map; anything else
                // is treated as a local path.
                if (url.startsWith("http")) {
                    media.setDataSource(url, new HashMap<String, String>());
                } else {
                    media.setDataSource(url);
                }
                // Gets a frame near 1 microsecond, effectively the first frame. It returns null when
                // the source cannot be decoded.
                Bitmap bitmap = media.getFrameAtTime(1);
                if (bitmap != null) {
                    out = new FileOutputStream(outputMediaFile);
                    // saved turns true only after both compress and flush succeed; a null frame or
                    // a failed compress leaves it false.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                        out.flush();
                        saved = true;
                    }
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    // A failed close also counts as a failed write.
                    try { out.close(); } catch (IOException e) { saved = false; e.printStackTrace(); }
                }
                try { media.release(); } catch (IOException e) { e.printStackTrace(); }
            }
            // A failed write leaves no file behind, and the listener then receives null.
            if (!saved) {
                // Deleting removes a partial file, so a later call does not take it as a cache
                // hit.
                outputMediaFile.delete();
            }
            final File result = saved ? outputMediaFile : null;
            DispatcherManager.get().postToMainThread(() -> {
                if (listener != null) {
                    listener.onLoadImage(result);
                }
            });
        });
    }


    public static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        // Each byte becomes two lowercase hex digits, with a leading zero below 0x10: byte 0x0A
        // gives 0a. MD5's 16 bytes therefore always give 32 characters.
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Receives the cached frame file, or null when none could be saved.
     */
    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);
    }
}
