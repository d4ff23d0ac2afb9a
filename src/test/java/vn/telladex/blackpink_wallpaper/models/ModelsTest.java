/*
 * Exercises models and one view through their public calls: download records are deduplicated, a
 * favorite outlasts a second application onCreate, wallpaper names, rates and view counts format
 * for display, download file names follow from URLs, and the side-menu badge caps and hides its
 * number. The only shared state touched is the JVM default Locale, which one case swaps and
 * restores.
 */
package vn.telladex.blackpink_wallpaper.models;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;
import vn.telladex.blackpink_wallpaper.views.LeftMenuItemView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class ModelsTest extends AppTest {

    @Test
    public void aDownloadIsRecordedOncePerWallpaperAndPath() {
        MLiveDownload.Companion.insert(3, "/sdcard/A.gif");
        waitFor(() -> MLiveDownload.Companion.count() == 1);
        // The four inserts below may add only one record between them for the count to end at 2: a
        // path differing in case only, id 0, an empty path, and another id on the first path.
        MLiveDownload.Companion.insert(3, "/SDCARD/a.GIF");
        MLiveDownload.Companion.insert(0, "/sdcard/b.gif");
        MLiveDownload.Companion.insert(4, "");
        MLiveDownload.Companion.insert(4, "/sdcard/A.gif");
        waitFor(() -> MLiveDownload.Companion.count() == 2);
        // Waiting again after the count reaches 2 lets a late extra insert land, so the assert
        // below would catch a third record.
        idle(500);
        assertEquals(2, MLiveDownload.Companion.count());
    }

    @Test
    public void favoritesSurviveARestartOfTheApp() {
        new MLiveWallpaper().addFavorite();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(1, MLiveFavorite.Companion.count());
    }

    @Test
    public void originalNamesFallBackAndDisplayFormats() {
        MLiveWallpaper w = new MLiveWallpaper();
        w.setGifName("http://host/media/w1.gif");
        w.setOriginalGifName("");
        assertEquals("http://host/media/w1.gif", w.getOriginalGifName());
        w.setOriginalGifName("w1_hd.gif");
        assertEquals("w1_hd.gif", w.getOriginalGifName());
        Locale locale = Locale.getDefault();
        // German formatting uses a decimal comma, so expecting 3.5 shows the rate is printed with
        // a dot whatever the locale, and that 3.45 comes out with one decimal.
        Locale.setDefault(Locale.GERMANY);
        w.setRate(3.45f);
        try {
            assertEquals("3.5", w.getDisplayRate());
        } finally {
            // Restored in finally so a failed assert does not leave later tests on the German
            // locale.
            Locale.setDefault(locale);
        }
        w.setViewCount(1500);
        assertEquals("1.5K", w.getDisplayViewCount());
        assertNotEquals(Color.WHITE, w.getDisplayViewCountIconColor());
        w.setViewCount(0);
        assertEquals(Color.WHITE, w.getDisplayViewCountIconColor());
        assertEquals("0", w.getDisplayViewCount());
    }

    @Test
    public void localFileNamesOfDownloads() {
        // A Drive link is named after its id parameter, and a plain URL after its last path
        // segment.
        assertEquals("abc", VideoDownloader.INSTANCE.getLocalVideo("https://drive.google.com/uc?id=abc&export=download").getName());
        assertEquals("a.mp4", VideoDownloader.INSTANCE.getLocalVideo("http://host/clips/a.mp4").getName());
        assertEquals(VideoDownloader.INSTANCE.getVideoDownloadFolder(), VideoDownloader.INSTANCE.getLocalVideo("a.mp4").getParentFile());
    }

    @Test
    public void menuBadgeShowsAtMost99AndHidesAtZero() {
        LeftMenuItemView item = new LeftMenuItemView(RuntimeEnvironment.getApplication());
        TextView number = item.findViewById(R.id.tv_number);
        item.setNumber(150);
        assertEquals("99+", number.getText().toString());
        item.setNumber(7);
        assertEquals("7", number.getText().toString());
        assertEquals(View.VISIBLE, number.getVisibility());
        item.setNumber(0);
        assertEquals(View.GONE, number.getVisibility());
    }
}
