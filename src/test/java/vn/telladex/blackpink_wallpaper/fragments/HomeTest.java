/*
 * Exercises the home pager's five tabs: the list each one shows and its order, swipe-to-refresh on
 * Random, and the lists saved by OfflineManager when there is no network. It also covers a grid
 * cell's GIF, its labels and opening the detail screen. The grid helper switches tabs and then
 * finds the visible page by its title, because the child fragment manager holds several pages at
 * once.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.basemodule.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /**
     * Selects the tab and idles so the page is created. It then returns the recycler of the child
     * fragment whose mapped title equals that tab's page title.
     */
    private static RecyclerView grid(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        idle(100);
        FrgHome home = (FrgHome) main.getCurrentFragment();
        View page = home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()
                        .getPageTitle(tab).equals(titleOf(f))).findFirst().get().getView();
        return page.findViewById(R.id.recycler_view);
    }

    /**
     * Maps a fragment's class name to its tab title through "Class:Title" entries. An unlisted
     * class gets "", which matches no title.
     */
    private static String titleOf(android.support.v4.app.Fragment f) {
        String[] titles = {"FrgTabAll:All", "FrgTabNew:New", "FrgTabTopViewing:Top viewing", "FrgTabRating:Rating", "FrgTabRandom:Random"};
        for (String t : titles) {
            if (t.startsWith(f.getClass().getSimpleName() + ":")) {
                return t.substring(t.indexOf(':') + 1);
            }
        }
        return "";
    }

    private static List<Integer> ids(RecyclerView grid) {
        List<Integer> ids = new ArrayList<>();
        for (MLiveWallpaper w : ((LiveGridAdapter) grid.getAdapter()).getItems()) {
            ids.add(w.getId());
        }
        return ids;
    }

    @Test
    public void tabsShowTheirServerListsAndSwipeRefreshAsksAgain() {
        MainActivity main = startMain();
        // The All tab already holds 20 rows right after start.
        assertEquals(20, grid(main, 0).getAdapter().getItemCount());
        waitFor(() -> ids(grid(main, 1)).size() == 20);
        List<MLiveWallpaper> newest = ((LiveGridAdapter) grid(main, 1).getAdapter()).getItems();
        // The New tab is ordered by timestamp, newest first; equal timestamps may sit next to each
        // other.
        for (int i = 1; i < newest.size(); i++) {
            assertTrue(newest.get(i - 1).getTimestamp().compareTo(newest.get(i).getTimestamp()) >= 0);
        }
        waitFor(() -> ids(grid(main, 2)).size() == 20);
        // The first Top viewing row has the highest view count of the tab.
        long views = ((LiveGridAdapter) grid(main, 2).getAdapter()).getItem(0).getViewCount();
        for (MLiveWallpaper w : ((LiveGridAdapter) grid(main, 2).getAdapter()).getItems()) {
            assertTrue(views >= w.getViewCount());
        }
        waitFor(() -> ids(grid(main, 3)).size() == 20);
        RecyclerView random = grid(main, 4);
        waitFor(() -> ids(random).size() == 20);
        List<Integer> before = ids(random);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) random.getParent();
        // The refresh gesture is not performed; the spinner is set and the listener is called
        // directly, and the wait ends when the screen turns the spinner off.
        refresh.setRefreshing(true);
        listenerOf(refresh).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        assertNotEquals(before, ids(random));
    }

    /**
     * Reads SwipeRefreshLayout's private mListener field through reflection; if that fails, the
     * test fails with an AssertionError.
     */
    private static SwipeRefreshLayout.OnRefreshListener listenerOf(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
            field.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) field.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void offlineTabsShowTheListThatOfflineManagerSaved() {
        List<MLiveWallpaper> saved = new ArrayList<>();
        for (int id : new int[] {7, 8}) {
            MLiveWallpaper w = new MLiveWallpaper();
            w.setId(id);
            saved.add(w);
        }
        // Saves two wallpapers with ids 7 and 8 under the New tab's key. It blocks until they are
        // written, then clears the active network before the app starts.
        OfflineManager.saveImages("PREFS_IMAGE_NEW", saved).blockingAwait();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainActivity main = startMain();
        waitFor(() -> ids(grid(main, 1)).size() == 2);
        // The saved list is shown in the order it was saved.
        assertEquals(java.util.Arrays.asList(7, 8), ids(grid(main, 1)));
        // nothing was saved for Random: its empty view tells that the app is offline
        TextView empty = ((View) grid(main, 4).getParent().getParent()).findViewById(R.id.empty_view);
        waitFor(() -> "You are offline".equals(empty.getText().toString()));
    }

    @Test
    public void cellShowsTheThumbnailThenTheDownloadedGifAndLabels() {
        MainActivity main = startMain();
        RecyclerView all = grid(main, 0);
        View cell = all.getChildAt(0);
        MLiveWallpaper first = ((LiveGridAdapter) all.getAdapter()).getItem(0);
        waitFor(() -> ((android.widget.ImageView) all.getChildAt(0).findViewById(R.id.iv_photo)).getDrawable() instanceof GifDrawable);
        // once its GIF is gone, the cell downloads it again and shows the new one
        settle();
        // Keeps the drawable now shown; deleting the GIF file and rebinding the cell must then
        // produce a different GifDrawable instance.
        Object shown = ((android.widget.ImageView) all.getChildAt(0).findViewById(R.id.iv_photo)).getDrawable();
        VideoDownloader.INSTANCE.getLocalVideo(first.getOriginalGifName()).delete();
        all.getAdapter().notifyItemChanged(0);
        waitFor(() -> {
            Object now = ((android.widget.ImageView) all.getChildAt(0).findViewById(R.id.iv_photo)).getDrawable();
            return now instanceof GifDrawable && now != shown;
        });
        assertTrue(VideoDownloader.INSTANCE.isVideoDownloaded(first.getOriginalGifName()));
        // After the download the cell's progress bar is hidden.
        assertEquals(View.GONE, all.getChildAt(0).findViewById(R.id.progressBar).getVisibility());
        // The labels come from the item: the view count formatted in thousands and the display
        // rate.
        assertEquals(CommonUtils.formatInThousand(first.getViewCount()), ((TextView) cell.findViewById(R.id.tv_view_count)).getText().toString());
        assertEquals(first.getDisplayRate(), ((TextView) cell.findViewById(R.id.tv_rate)).getText().toString());
        // Tapping the cell opens the detail screen with a reveal animation setting taken from the
        // cell.
        tap(all.getChildAt(0));
        assertTrue(main.getCurrentFragment() instanceof FrgLiveDetails);
        assertTrue(((FrgLiveDetails) main.getCurrentFragment()).getRevealAnimationSetting() != null);
    }
}
