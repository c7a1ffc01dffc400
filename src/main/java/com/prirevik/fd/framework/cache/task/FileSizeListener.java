/*
 * Callbacks for a sized task: start, progress against a total size, failure, success.
 */
package com.prirevik.fd.framework.cache.task;

public interface FileSizeListener {
    void onStart();

    void onProgressUpdate(double completedSize, double totalSize);

    void onFail(String message);

    void onSuccess();
}
