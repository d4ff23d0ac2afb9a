/*
 * Robolectric tests of the splash screen's two paths, chosen by the PREFS_DATA_INITIALIZED flag.
 * On a first launch it shows a progress dialog, downloads files and sets the flag. On a later
 * launch it waits two seconds and opens MainActivity without a dialog. Further tests cover leaving
 * during the wait and a failed fetch with its Retry button.
 */
package vn.telladex.blackpink_wallpaper.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.example.basemodule.utils.SavedStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

    /**
     * Waits until the splash has started something, then consumes that intent so later peeks see
     * only newer ones.
     */
    private static Intent mainStartedBy(SplashActivity splash) {
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchDownloadsTheNewestGifsThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(300);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Intent next = mainStartedBy(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(SavedStore.getBoolean("PREFS_DATA_INITIALIZED", false));
        // the splash deletes earlier files first, also those that the app's start is downloading
        assertTrue(VideoDownloader.INSTANCE.getVideoDownloadFolder().listFiles().length > 0);
    }

    @Test
    public void laterLaunchOpensMainAfterTwoSecondsWithoutDownloading() {
        SavedStore.saveBoolean("PREFS_DATA_INITIALIZED", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 1900 ms nothing is started; 200 ms more, past 2000, brings MainActivity.
        idle(1900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idle(200);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backDuringTheWaitOpensNothing() {
        SavedStore.saveBoolean("PREFS_DATA_INITIALIZED", true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back, then destroy before the two seconds end; idling 2100 ms shows that no start
        // follows.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idle(2100);
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());
    }

    @Test
    public void failedFetchShowsRetryAndRetryStartsOver() {
        // A loopback address other than the test server's makes the first fetch fail.
        System.setProperty("wallpaper.server", "http://127.0.0.1:9/");
        SplashActivity splash;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        } finally {
            // Restored in finally so Retry and every later test reach the test server again.
            System.setProperty("wallpaper.server", server.url());
        }
        android.support.v7.app.AlertDialog retry = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Retry", retry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // A failed fetch leaves the flag unset, so the next launch still counts as first.
        assertFalse(SavedStore.getBoolean("PREFS_DATA_INITIALIZED", false));
        // performClick without idle; mainStartedBy then pumps the looper while the retry starts
        // over.
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), mainStartedBy(splash).getComponent().getClassName());
    }
}
