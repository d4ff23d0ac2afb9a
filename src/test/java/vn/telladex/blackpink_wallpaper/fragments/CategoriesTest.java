/*
 * Drives the categories screen through opening, search, a category's wallpapers and back
 * navigation. It also checks the empty-state text with and without a network, and how
 * ApiGetCategories.sort tags the newest categories. The helpers open the screen and then wait
 * until the adapter holds the full list of 12 before a test goes on. Searches set the field's text
 * and poll the adapter count, because filtering does not finish synchronously.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.adapters.CategoryGridAdapter;
import vn.telladex.blackpink_wallpaper.apis.ApiGetCategories;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CategoriesTest extends AppTest {

    /**
     * Reads the names from the adapter's items rather than from views, so rows that are off screen
     * are included.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (MLiveCategory c : ((CategoryGridAdapter) list.getAdapter()).getItems()) {
            names.add(c.getName());
        }
        return names;
    }

    private static MainActivity openCategories() {
        MainActivity main = startMain();
        openMenuAndTap(main, R.id.categoryItem);
        waitFor(() -> main.getCurrentFragment() instanceof FrgCategories && main.findViewById(R.id.rv_categories) != null
                && ((RecyclerView) main.findViewById(R.id.rv_categories)).getAdapter().getItemCount() == 12);
        return main;
    }

    /**
     * Setting the text is what starts filtering; the call returns only once the adapter shows the
     * expected count.
     */
    private static void search(MainActivity main, String text, int expected) {
        EditText field = main.findViewById(R.id.et_search);
        field.setText(text);
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_categories)).getAdapter().getItemCount() == expected);
    }

    @Test
    public void listSearchAndACategorysWallpapers() {
        MainActivity main = openCategories();
        RecyclerView list = main.findViewById(R.id.rv_categories);
        assertEquals("Sunset - NEW", names(list).get(0));
        assertEquals("Stage", names(list).get(11));
        tap(main.findViewById(R.id.btn_search));
        assertEquals(View.VISIBLE, main.findViewById(R.id.et_search).getVisibility());
        // The query is trimmed and matched without regard to case, so " nEOn " finds "Neon - NEW".
        search(main, " nEOn ", 1);
        assertEquals("Neon - NEW", names(list).get(0));
        // A query of only spaces brings back all 12 categories.
        search(main, "  ", 12);
        search(main, "neon", 1);
        idle(400);

        // The filtered list holds one row, so child 0 is Neon. Its detail screen lists two
        // wallpapers and takes the category name, tag included, as the toolbar title.
        tap(list.getChildAt(0));
        assertTrue(main.getCurrentFragment() instanceof FrgCategoryDetails);
        waitFor(() -> main.getCurrentFragment().getView() != null
                && ((RecyclerView) main.getCurrentFragment().getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        Toolbar toolbar = main.getCurrentFragment().getView().findViewById(R.id.toolbar);
        assertEquals("Neon - NEW", toolbar.getTitle());

        // The toolbar's back arrow returns to the categories screen with the search still open.
        tap(navigationButton(toolbar));
        waitFor(() -> main.getCurrentFragment() instanceof FrgCategories);
        // back leaves the search first
        main.onBackPressed();
        // Once the search is left, the field is hidden and the full list of 12 is shown again.
        idle(0);
        assertEquals(View.GONE, main.findViewById(R.id.et_search).getVisibility());
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void emptySearchTellsOfflineFromNoData() {
        // The same empty result gives different text: "No data" while a network is up. After the
        // active network is cleared, a new query runs the filter again and shows the offline
        // message.
        MainActivity main = openCategories();
        tap(main.findViewById(R.id.btn_search));
        search(main, "zzz", 0);
        TextView empty = main.getCurrentFragment().getView().findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE && empty.getText().toString().equals("No data"));
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        search(main, "zzzz", 0);
        waitFor(() -> empty.getText().toString().equals("You are offline"));
    }

    /**
     * Builds categories through Gson with cId values 1 to count and names "C1" up to "C<count>".
     */
    private static List<MLiveCategory> categories(int count) {
        List<MLiveCategory> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            MLiveCategory c = com.example.basemodule.utils.GsonUtils.getInstance()
                    .fromJson("{\"cId\":" + i + ",\"name\":\"C" + i + "\"}", MLiveCategory.class);
            list.add(c);
        }
        return list;
    }

    @Test
    public void newTagGoesOnTheTenNewestOnlyWhenThereAreMoreThanTen() {
        ApiGetCategories api = new ApiGetCategories();
        // Sorting twice shows the tag is not added a second time. With 11 categories the order is
        // highest cId first: C11 to C2 are tagged, and C1, at index 10, is not.
        List<MLiveCategory> eleven = api.sort(api.sort(categories(11)));
        assertEquals("C11 - NEW", eleven.get(0).getName());
        assertEquals("C2 - NEW", eleven.get(9).getName());
        assertEquals("C1", eleven.get(10).getName());
        // With exactly ten categories no name is tagged.
        for (MLiveCategory c : api.sort(categories(10))) {
            assertFalse(c.getName().contains("NEW"));
        }
    }
}
