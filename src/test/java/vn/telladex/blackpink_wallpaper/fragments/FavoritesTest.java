/*
 * Checks the favorites screen against records made directly in the store. The list must show the
 * server's copy of a wallpaper, not a stale local one. Select-all followed by a confirmed delete
 * must empty it. Back must leave selection mode before it leaves the app.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.example.basemodule.utils.RealmUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter;
import vn.telladex.blackpink_wallpaper.models.MLiveFavorite;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FavoritesTest extends AppTest {

    @Test
    public void listMergedWithTheServerThenSelectAllAndDelete() {
        MainActivity main = startMain();
        // Keeps the current view count, then saves id 5 locally with a count of 0. The wait below
        // can then pass only once the screen shows id 5 with its earlier count again.
        long serverViews = MLiveWallpaper.findById(5).getViewCount();
        MLiveWallpaper stale = MLiveWallpaper.findById(5);
        stale.setViewCount(0);
        RealmUtils.save(stale);
        MLiveWallpaper.findById(2).addFavorite();
        MLiveWallpaper.findById(5).addFavorite();

        openMenuAndTap(main, R.id.favoriteItem);
        waitFor(() -> main.getCurrentFragment() instanceof FrgFavorites && main.getCurrentFragment().getView() != null);
        View screen = main.getCurrentFragment().getView();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        LiveGridAdapter grid = (LiveGridAdapter) ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter();
        waitFor(() -> "My favorites (2)".equals(toolbar.getTitle()) && grid.getItemCount() == 2
                && grid.getItems().stream().anyMatch(w -> w.getId() == 5 && w.getViewCount() == serverViews));

        tap(screen.findViewById(R.id.btn_edit));
        // Edit mode starts with nothing selected, and the title switches to the selected count.
        assertEquals("0 selected", toolbar.getTitle());
        tap(screen.findViewById(R.id.btn_check_all));
        assertEquals("2 selected", toolbar.getTitle());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom_tool).getVisibility());
        tap(screen.findViewById(R.id.btn_delete));
        // The deletion runs only after the confirm dialog's positive button is tapped.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "My favorites (0)".equals(toolbar.getTitle()));
        assertEquals(0, MLiveFavorite.Companion.count());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        // Removing favorites leaves the wallpaper record itself in place.
        assertTrue(MLiveWallpaper.findById(5) != null);
    }

    @Test
    public void backLeavesTheSelectionFirst() {
        MainActivity main = startMain();
        MLiveWallpaper.findById(2).addFavorite();
        openMenuAndTap(main, R.id.favoriteItem);
        waitFor(() -> main.getCurrentFragment() instanceof FrgFavorites && main.getCurrentFragment().getView() != null);
        FrgFavorites favorites = (FrgFavorites) main.getCurrentFragment();
        tap(favorites.getView().findViewById(R.id.btn_edit));
        // The first back press only ends selection; the second finishes the activity.
        main.onBackPressed();
        assertTrue(!favorites.getVm().isSelecting() && !main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
