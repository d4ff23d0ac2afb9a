/*
 * Stand-in for com.downloader.Error (com.mindorks.android:prdownloader is not served): why a
 * download failed.
 */
package com.downloader;

public class Error {
    private final boolean serverError;
    private final String message;

    Error(boolean serverError, String message) {
        this.serverError = serverError;
        this.message = message;
    }

    @Override
    public String toString() {
        return (serverError ? "server error: " : "connection error: ") + message;
    }
}
