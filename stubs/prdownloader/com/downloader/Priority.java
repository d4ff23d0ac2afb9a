/*
 * Stand-in for com.downloader.Priority (com.mindorks.android:prdownloader is not served).
 */
package com.downloader;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
