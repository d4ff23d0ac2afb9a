package vn.telladex.blackpink_wallpaper.others.download;

import com.downloader.Error;

import java.util.List;

/**
 * What MyDownloader reports when one of its requests ends: success, or the error, with all the
 * requests made so far.
 */
public class DownloadResult {
    private final boolean success;
    private final Error error;
    private final List<DownloadSingleRequest> requests;

    public DownloadResult(boolean success, List<DownloadSingleRequest> requests) {
        this(success, null, requests);
    }

    public DownloadResult(boolean success, Error error, List<DownloadSingleRequest> requests) {
        this.success = success;
        this.error = error;
        this.requests = requests;
    }

    public boolean isSuccess() {
        return success;
    }

    public Error getError() {
        return error;
    }

    public List<DownloadSingleRequest> getRequests() {
        return requests;
    }
}
