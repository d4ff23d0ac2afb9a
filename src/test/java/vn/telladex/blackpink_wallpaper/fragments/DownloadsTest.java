/*
 * Seeds download records, some with files on disk, and opens the downloads screen. It checks the
 * listed count and then deletes in two ways. First the records alone are removed, then the records
 * and their files together. The record inserts and the later deletions run asynchronously, so each
 * step polls the toolbar title or the record count.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.models.MLiveDownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DownloadsTest extends AppTest {

    /**
     * Taps delete and clicks the list option at the given position in the dialog that opens.
     * Option 0 removes only the records and option 1 also deletes the files, as the assertions
     * below show.
     */
    private static void delete(View screen, int option) {
        tap(screen.findViewById(R.id.btn_delete));
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        options.getListView().performItemClick(options.getListView().getChildAt(option), option, option);
        idle(0);
    }

    @Test
    public void existingDownloadsListedThenDeletedWithOrWithoutFiles() throws IOException {
        MainActivity main = startMain();
        File folder = org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        File three = new File(folder, "3.gif");
        File four = new File(folder, "4.gif");
        assertTrue(three.createNewFile() && four.createNewFile());
        MLiveDownload.Companion.insert(3, three.getAbsolutePath());
        MLiveDownload.Companion.insert(4, four.getAbsolutePath());
        // This record points to a file that does not exist, so the screen lists two of the three
        // records.
        MLiveDownload.Companion.insert(6, new File(folder, "gone.gif").getAbsolutePath());
        waitFor(() -> MLiveDownload.Companion.count() == 3);

        openMenuAndTap(main, R.id.downloadItem);
        waitFor(() -> main.getCurrentFragment() instanceof FrgDownloaded && main.getCurrentFragment().getView() != null);
        View screen = main.getCurrentFragment().getView();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        RecyclerView grid = screen.findViewById(R.id.rvDownloaded);
        waitFor(() -> "Downloads (2)".equals(toolbar.getTitle()) && grid.getChildCount() == 2);

        // the list is shown from the records, then merged with the server's copies
        settle();
        tap(screen.findViewById(R.id.btn_edit));
        // Records which id is shown first, since the test does not fix the order; it later decides
        // which file should be gone.
        int first = ((FrgDownloaded) main.getCurrentFragment()).getVm().getAdapter().getItem(0).getId();
        tap(grid.getChildAt(0));
        assertEquals("1 selected", toolbar.getTitle());
        // Deleting with option 0 drops the record, and both files stay on disk.
        delete(screen, 0);
        waitFor(() -> "Downloads (1)".equals(toolbar.getTitle()));
        assertTrue(three.exists() && four.exists());

        settle();
        tap(screen.findViewById(R.id.btn_edit));
        tap(screen.findViewById(R.id.btn_check_all));
        // Option 1 removes the remaining listed record and its file. The file of the first record
        // stays, because its record went without it.
        delete(screen, 1);
        File remaining = first == 3 ? four : three;
        waitFor(() -> "Downloads (0)".equals(toolbar.getTitle()) && !remaining.exists());
        assertTrue((first == 3 ? three : four).exists());
        // The record whose file never existed is still stored.
        assertEquals(1, MLiveDownload.Companion.count());
        assertFalse(((FrgDownloaded) main.getCurrentFragment()).getVm().isSelecting());
    }
}
