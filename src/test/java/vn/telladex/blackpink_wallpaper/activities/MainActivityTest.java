/*
 * Robolectric tests of the main screen's left menu, its count badges, the store and mail
 * shortcuts, the version check and the exit prompts. Each test starts from AppTest.startMain with
 * the home grid loaded and drives the UI through openMenuAndTap and tap. It reads started intents
 * through nextStarted after forgetStartedActivities has dropped earlier ones. The exit tests call
 * finish() directly and check the prompt counters saved in SavedStore.
 */
package vn.telladex.blackpink_wallpaper.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.TextView;

import com.example.basemodule.utils.SavedStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.fragments.FrgAbout;
import vn.telladex.blackpink_wallpaper.fragments.FrgCategories;
import vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded;
import vn.telladex.blackpink_wallpaper.fragments.FrgFavorites;
import vn.telladex.blackpink_wallpaper.fragments.FrgHome;
import vn.telladex.blackpink_wallpaper.models.MLiveDownload;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.CheckingAppVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /**
     * Reads a badge's number, or "" when the badge view is hidden, so tests can compare both cases
     * as strings.
     */
    private static String badge(MainActivity main, int item) {
        TextView number = main.findViewById(item).findViewById(R.id.tv_number);
        return number.getVisibility() == TextView.VISIBLE ? number.getText().toString() : "";
    }

    @Test
    public void leftMenuSwitchesScreensAndClosesTheDrawer() {
        MainActivity main = startMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertTrue(main.getCurrentFragment() instanceof FrgHome);
        // Each row pairs a menu item with the fragment it must show; home comes last so the loop
        // ends where it began.
        Object[][] screens = {{R.id.categoryItem, FrgCategories.class}, {R.id.favoriteItem, FrgFavorites.class},
                {R.id.downloadItem, FrgDownloaded.class}, {R.id.aboutItem, FrgAbout.class}, {R.id.homeItem, FrgHome.class}};
        for (Object[] screen : screens) {
            openMenuAndTap(main, (int) screen[0]);
            waitFor(() -> ((Class<?>) screen[1]).isInstance(main.getCurrentFragment()) && !drawer.isDrawerOpen(Gravity.START));
            // Exactly one fragment sits in content_frame after each switch, so screens replace
            // each other instead of stacking.
            assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getId() == R.id.content_frame).count());
        }
    }

    @Test
    public void badgesShowTheLiveFavoriteAndDownloadCounts() {
        MainActivity main = startMain();
        assertEquals("", badge(main, R.id.favoriteItem));
        // Favoriting wallpaper 3 and saving downloads for ids 3 and 4 should make the badges read
        // 1 and 2 without any tap.
        MLiveWallpaper.findById(3).addFavorite();
        MLiveDownload.Companion.insert(3, "/sdcard/a.gif");
        MLiveDownload.Companion.insert(4, "/sdcard/b.gif");
        waitFor(() -> badge(main, R.id.favoriteItem).equals("1") && badge(main, R.id.downloadItem).equals("2"));
        MLiveWallpaper.findById(3).removeFavorite();
        // With no favorites left the badge is hidden, which badge() reports as empty.
        waitFor(() -> badge(main, R.id.favoriteItem).isEmpty());
    }

    @Test
    public void rateFeedbackAndMoreAppsOpenTheStoreAndTheMailApp() {
        MainActivity main = startMain();
        // Drops intents from startup so each nextStarted below returns the intent of the menu tap
        // just made.
        forgetStartedActivities();
        openMenuAndTap(main, R.id.rateUsItem);
        // The store-app URI with the package name is expected, so the web fallback in
        // Utils.openStore did not run.
        assertEquals("market://details?id=vn.telladex.blackpink_wallpaper", nextStarted().getDataString());
        openMenuAndTap(main, R.id.feedbackItem);
        Intent mail = nextStarted();
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Feedback on Live Wallpapers", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        openMenuAndTap(main, R.id.moreAppItem);
        assertEquals("market://search?q=pub:Example Studio", nextStarted().getDataString());
        assertTrue(main.getCurrentFragment() instanceof FrgHome);
    }

    @Test
    public void versionCheckAgainstTheServersList() {
        startMain();
        CheckingAppVersion.VersionStatus[] status = new CheckingAppVersion.VersionStatus[1];
        CheckingAppVersion.checkAppVersion(s -> status[0] = s);
        waitFor(() -> status[0] != null);
        assertEquals(CheckingAppVersion.VersionStatus.NEWEST, status[0]);
    }

    @Test
    public void ratingPromptOnTheFourthExitThenMoreAppsPrompt() {
        MainActivity main = startMain();
        // Exits one to three show no dialog; the fourth finish() brings the rating prompt.
        for (int exit = 1; exit <= 3; exit++) {
            main.finish();
            assertNull(ShadowDialog.getLatestDialog());
        }
        main.finish();
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.rate_it_now), rating.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        forgetStartedActivities();
        tap(rating.getButton(DialogInterface.BUTTON_POSITIVE));
        // Rate it now saves -1 and opens the store page.
        assertEquals(-1, SavedStore.getInt("PREFS_APP_RATING", 0));
        assertTrue(nextStarted().getDataString().startsWith("market://details"));

        // -1 stops the rating prompt; the more-apps counter stood at 3 and asks on its fifth count
        main.finish();
        // The latest dialog is still the dismissed rating prompt, so nothing new appeared on this
        // exit.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        main.finish();
        AlertDialog moreApps = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(moreApps.isShowing());
        tap(moreApps.getButton(DialogInterface.BUTTON_NEGATIVE));
        // Declining resets the more-apps counter to 0; the default -5 keeps a missing key from
        // passing.
        assertEquals(0, SavedStore.getInt("PREFS_MORE_APPS", -5));
        assertEquals(-1, SavedStore.getInt("PREFS_APP_RATING", 0));
    }

    @Test
    public void laterOnTheRatingPromptAsksAgainAfterThreeMoreExits() {
        MainActivity main = startMain();
        // 3 stands where three exits leave the counter, so the next finish() shows the prompt at
        // once.
        SavedStore.saveInt("PREFS_APP_RATING", 3);
        main.finish();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // Later resets the counter to 0, and the activity is not finishing: the finish() call was
        // not carried out.
        assertEquals(0, SavedStore.getInt("PREFS_APP_RATING", -5));
        assertFalse(main.isFinishing());
    }
}
