/*
 * Stand-in for com.downloader.Status (com.mindorks.android:prdownloader is not served).
 */
package com.downloader;

public enum Status {
    QUEUED, RUNNING, COMPLETED, FAILED, UNKNOWN
}
