/*
 * Runs SplashInitDataDownloader against the test server: its listener records finished wallpapers
 * by gif name and counts failures, and an EventBus subscriber counts download starts for URLs
 * ending in ?splash, the suffix put on every URL built here. One case checks the limit on parallel
 * downloads and completion; the other posts failure events by hand, with the network switched off
 * between them.
 */
package vn.telladex.blackpink_wallpaper.others;

import android.content.Context;
import android.net.ConnectivityManager;

import com.example.basemodule.events.DownloadEvent;
import com.example.basemodule.events.DownloadStatus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.OnInitDataListener;
import vn.telladex.blackpink_wallpaper.others.download.SplashInitDataDownloader;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SplashInitDataDownloaderTest extends AppTest {
    private final List<String> done = new ArrayList<>();
    private int failed;
    private int started;

    private final SplashInitDataDownloader downloader = new SplashInitDataDownloader(new OnInitDataListener() {
        @Override
        public void onInitDataDone(MLiveWallpaper wallpaper) {
            done.add(wallpaper.getGifName());
        }

        @Override
        public void onInitDataFailed() {
            failed++;
        }
    });

    @Subscribe
    public void onDownloadEvent(DownloadEvent event) {
        // The ?splash suffix limits the count to downloads of wallpapers built by this class.
        started += event.getDownloadStatus() == DownloadStatus.DOWNLOAD_START && event.getVideoUrl().endsWith("?splash") ? 1 : 0;
    }

    private List<MLiveWallpaper> wallpapers(int count) {
        List<MLiveWallpaper> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            MLiveWallpaper w = new MLiveWallpaper();
            w.setGifName(server.url() + "media/w" + i + ".gif?splash");
            w.setOriginalGifName("splash" + i + ".gif");
            list.add(w);
        }
        return list;
    }

    @Test
    public void atMostFiveAtATimeUntilAllAreDone() {
        VideoDownloader.INSTANCE.deleteAllFiles();
        // Registered before startDownload, since the count of 5 is asserted straight after it
        // returns.
        EventBus.getDefault().register(this);
        downloader.onCreate();
        downloader.setWallpapers(wallpapers(8));
        downloader.startDownload();
        // Five of eight start at once; the last three start only as earlier ones finish, bringing
        // started to 8.
        assertEquals(5, started);
        waitFor(() -> done.size() == 8);
        assertEquals(8, started);
        assertEquals(0, failed);
    }

    @Test
    public void aFailureCountsAsDoneOnlineAndFailsTheInitOffline() {
        downloader.onCreate();
        List<MLiveWallpaper> list = wallpapers(2);
        downloader.setWallpapers(list);
        // Online, a failure counts as done: done gets an entry and failed stays 0, as the later
        // assert of 1 shows.
        EventBus.getDefault().post(new DownloadEvent(DownloadStatus.DOWNLOAD_FAILED, list.get(0).getGifName()));
        assertEquals(1, done.size());
        // With no active network the next failure calls onInitDataFailed and adds nothing to done.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        EventBus.getDefault().post(new DownloadEvent(DownloadStatus.DOWNLOAD_FAILED, list.get(1).getGifName()));
        assertEquals(1, failed);
        assertEquals(1, done.size());
        downloader.onDestroy();
    }
}
