/*
 * Stand-in for com.downloader.PRDownloader (com.mindorks.android:prdownloader is not served):
 * real HTTP downloads through OkHttp on background threads, higher priorities first, with the
 * callbacks on the main thread.
 */
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike the library, a request here can't be paused, resumed or cancelled, and a download always
 * fetches the file from its first byte rather than resuming a partial one.
 */
public class PRDownloader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final Map<Integer, Status> STATUSES = new ConcurrentHashMap<>();
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>());
    private static OkHttpClient client = new OkHttpClient();

    public static void initialize(Context context, PRDownloaderConfig config) {
        client = new OkHttpClient.Builder()
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, new File(dirPath, fileName));
    }

    public static Status getStatus(int downloadId) {
        Status status = STATUSES.get(downloadId);
        return status == null ? Status.UNKNOWN : status;
    }

    /**
     * Only the priority can be set on this builder; the library's builder also takes a tag,
     * headers, timeouts and a user agent.
     */
    public static class DownloadRequestBuilder {
        private final String url;
        private final File file;
        private Priority priority = Priority.MEDIUM;

        DownloadRequestBuilder(String url, File file) {
            this.url = url;
            this.file = file;
        }

        public DownloadRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, file, priority);
        }
    }

    public static class DownloadRequest implements Runnable, Comparable<DownloadRequest> {
        private final String url;
        private final File file;
        private final Priority priority;
        private int id;
        private OnProgressListener progressListener;
        private OnDownloadListener downloadListener;

        DownloadRequest(String url, File file, Priority priority) {
            this.url = url;
            this.file = file;
            this.priority = priority;
        }

        public DownloadRequest setOnProgressListener(OnProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        public int start(OnDownloadListener listener) {
            downloadListener = listener;
            // Ids here count up from one with each start, so the same request started twice gets
            // two ids; the library derives the id from the URL, folder and file name.
            id = IDS.incrementAndGet();
            STATUSES.put(id, Status.QUEUED);
            EXECUTOR.execute(this);
            return id;
        }

        @Override
        public int compareTo(DownloadRequest other) {
            int order = other.priority.ordinal() - priority.ordinal();
            return order != 0 ? order : id - other.id;
        }

        @Override
        public void run() {
            STATUSES.put(id, Status.RUNNING);
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    fail(new Error(true, "HTTP " + response.code()));
                    return;
                }
                long total = response.body().contentLength();
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final Progress progress = new Progress(done, total);
                        if (progressListener != null) {
                            MAIN.post(() -> progressListener.onProgress(progress));
                        }
                    }
                }
                STATUSES.put(id, Status.COMPLETED);
                MAIN.post(() -> downloadListener.onDownloadComplete());
            } catch (IOException | RuntimeException e) {
                file.delete();
                fail(new Error(false, String.valueOf(e.getMessage())));
            }
        }

        private void fail(final Error error) {
            STATUSES.put(id, Status.FAILED);
            MAIN.post(() -> downloadListener.onError(error));
        }
    }
}
