/*
 * Stand-in for com.downloader.OnProgressListener (com.mindorks.android:prdownloader is not served).
 */
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
