/*
 * Downloads a URL to a file in a given directory on a background thread and reports progress
 * through an optional listener. One lazily created instance holds a single OkHttpClient for all
 * downloads. Each download enqueues its call through Firebase Performance's OkHttp wrapper, which
 * records the request while OkHttp runs it. The response body is streamed to a file named after
 * the last URL path segment, with a percentage reported after each chunk, and then success or
 * failure is reported.
 */
package com.prirevik.fd.utils;

import android.os.Environment;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * Returns at once. Listener methods run on OkHttp's callback thread rather than the main
     * thread, and listener may be null.
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onDownloadFailed();
                }
                try {
                    new File(saveDir, getNameFromUrl(url)).delete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // A status outside 2xx is turned into an IOException, so it takes the same
                    // catch path and ends in onDownloadFailed.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    long total = response.body().contentLength();
                    File file = new File(saveDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The file name is everything after the last slash; a URL ending in
                    // /files/app.apk is saved as app.apk inside saveDir.
                    file = new File(saveDir, getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // This is the percentage of contentLength written so far. For example,
                        // 1024 of 4096 bytes gives (int)(0.25 * 100) = 25. It is reported after
                        // every chunk of up to 2048 bytes.
                        int progress = (int) (sum * 1.0f / total * 100);
                        if (listener != null) {
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    if (listener != null) {
                        listener.onDownloadSuccess();
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onDownloadFailed();
                    }
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException ignored) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    private String isExistDir(String saveDir) throws IOException {
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    /**
     * Returns the substring after the last '/'. A URL with no slash is returned whole, because
     * lastIndexOf gives -1 and the substring then starts at 0.
     */
    private String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * These callbacks report on a download; onDownloading receives a whole-number percentage.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
