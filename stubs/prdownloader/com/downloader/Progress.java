/*
 * Stand-in for com.downloader.Progress (com.mindorks.android:prdownloader is not served).
 */
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
