/*
 * Checks the wallpaper detail screen: the view count posted on opening and on each page change,
 * and favourite toggling. It also covers rating through RatingDialog, full-screen toggling of the
 * top bar, back navigation, and starting the live wallpaper chooser once the full video is on
 * disk. Counts and rates changed on the detail screen are also written to the home grid's items,
 * so both are checked.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.basemodule.utils.AnimationUtils;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.SavedStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter;
import vn.telladex.blackpink_wallpaper.dialogs.RatingDialog;
import vn.telladex.blackpink_wallpaper.models.MLiveFavorite;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;
import vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LiveDetailsTest extends AppTest {

    /**
     * Returns the text of the TextView with the given id under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void viewCountFavouriteRatingFullScreenAndBack() {
        MainActivity main = startMain();
        // The first recycler_view in the activity is the home grid, whose item 0 is the wallpaper
        // opened below.
        LiveGridAdapter grid = (LiveGridAdapter) ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter();
        MLiveWallpaper image = grid.getItem(0);
        long views = image.getViewCount();
        FrgLiveDetails details = openFirstWallpaper(main);
        View root = details.getView();
        // Opening the screen adds one view; the new count is shown formatted and also lands in the
        // grid's item.
        waitFor(() -> text(root, R.id.tv_view_count).equals(CommonUtils.formatInThousand(views + 1)));
        waitFor(() -> grid.getItem(0).getViewCount() == views + 1);

        // Each tap toggles the favourite record; after a looper pass the button shows as
        // activated.
        tap(root.findViewById(R.id.btn_favorite));
        assertNotNull(MLiveFavorite.Companion.findById(image.getId()));
        idle(0);
        assertTrue(root.findViewById(R.id.btn_favorite).isActivated());
        tap(root.findViewById(R.id.btn_favorite));
        assertNull(MLiveFavorite.Companion.findById(image.getId()));

        String rate = text(root, R.id.tv_rate);
        idle(1000);
        tap(root.findViewById(R.id.btn_rate));
        // The rating dialog becomes the current fragment; after submit, the detail screen is
        // current again.
        RatingDialog dialog = (RatingDialog) main.getCurrentFragment();
        waitFor(() -> dialog.getView() != null);
        ((RatingBar) dialog.getView().findViewById(R.id.rating_bar)).setRating(5f);
        tap(dialog.getView().findViewById(R.id.btn_submit));
        assertTrue(main.getCurrentFragment() instanceof FrgLiveDetails);
        waitFor(() -> !text(root, R.id.tv_rate).equals(rate));
        // A 5-star rating must raise the shown rate, and the grid item's display rate takes the
        // same text.
        assertTrue(Float.parseFloat(text(root, R.id.tv_rate)) > Float.parseFloat(rate));
        assertEquals(text(root, R.id.tv_rate), grid.getItem(0).getDisplayRate());

        View page = details.getChildFragmentManager().getFragments().get(0).getView();
        View topBar = (View) root.findViewById(R.id.btn_back).getParent();
        // The top bar starts in place. A tap on the page enters full screen and slides it up by
        // its height, and a second tap brings it back; the idles let the animations finish.
        assertEquals(0f, topBar.getTranslationY(), 0);
        idle(1000);
        tap(page);
        idle(300);
        assertTrue(details.getVm().isFullScreen());
        assertEquals(-topBar.getHeight(), topBar.getTranslationY(), 0);
        tap(page);
        idle(300);
        assertFalse(details.getVm().isFullScreen());
        assertEquals(0f, topBar.getTranslationY(), 0);

        tap(root.findViewById(R.id.btn_back));
        waitFor(() -> main.getCurrentFragment() instanceof FrgHome);
    }

    @Test
    public void eachPageChangePostsAView() {
        MainActivity main = startMain();
        LiveGridAdapter grid = (LiveGridAdapter) ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter();
        MLiveWallpaper second = grid.getItem(1);
        long views = second.getViewCount();
        // Opens the detail screen directly with two wallpapers, starting at the first, so the
        // second is reached by paging.
        main.pushFragmentWithoutHidingCurrent(FrgLiveDetails.newInstance(Arrays.asList(grid.getItem(0), second), grid.getItem(0),
                AnimationUtils.RevealAnimationSetting.with(10, 10, 100, 100, 0, 0)), true);
        FrgLiveDetails details = (FrgLiveDetails) main.getCurrentFragment();
        waitFor(() -> details.getView() != null);
        ((ViewPager) details.getView().findViewById(R.id.vpImageDetails)).setCurrentItem(1);
        // Moving to page 2 makes the second wallpaper the selected one and adds one view to its
        // count.
        waitFor(() -> details.getVm().getSelectedImage().getId() == second.getId()
                && details.getVm().getSelectedImage().getViewCount() == views + 1);
    }

    @Test
    public void setAsWallpaperOnceTheFullVideoIsDownloaded() {
        MainActivity main = startMain();
        FrgLiveDetails details = openFirstWallpaper(main);
        MLiveWallpaper image = details.getVm().getSelectedImage();
        // The set-as-wallpaper step is tested only after the full video has been downloaded.
        waitFor(() -> VideoDownloader.INSTANCE.isVideoDownloaded(image.getOriginalFullName()));
        idle(1000);
        tap(details.getView().findViewById(R.id.btn_wallpaper));
        // The tap starts the live wallpaper change activity for a result and stores the local
        // video's path under PREFS_WALLPAPER_PATH.
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(699, chooser.requestCode);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.intent.getAction());
        assertEquals(VideoDownloader.INSTANCE.getLocalVideo(image.getOriginalFullName()).getAbsolutePath(),
                SavedStore.getString("PREFS_WALLPAPER_PATH", null));
        // Returning RESULT_OK from the chooser shows the success snackbar.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        idle(0);
        assertEquals(main.getString(R.string.set_wallpaper_success), snackbarText(main));
    }
}
