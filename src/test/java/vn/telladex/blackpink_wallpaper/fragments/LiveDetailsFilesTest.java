/*
 * Saves the selected wallpaper's GIF to the default folder and then to a folder chosen in a file
 * picker, and finally shares it. The first save must fetch the GIF; the tests check the success
 * snackbar and a single notification. The later saves check the file on disk, one download record
 * per save and a media store insert for the default folder. The share button must open a chooser
 * around a GIF send intent.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.app.AlertDialog;
import android.widget.Button;

import com.github.angads25.filepicker.model.FileListItem;
import com.github.angads25.filepicker.model.MarkedItemList;
import com.github.angads25.filepicker.view.FilePickerDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.models.MLiveDownload;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;
import vn.telladex.blackpink_wallpaper.utils.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Saving and sharing a wallpaper's GIF; alone in its class, as the app's folders are those of the
 * first application of the process.
 */
public class LiveDetailsFilesTest extends AppTest {

    /**
     * Opens the save dialog and clicks an option by position: 0 saves to the default folder and 1
     * opens a folder picker.
     */
    private static void saveAs(MainActivity main, FrgLiveDetails details, int option) {
        idle(1000);
        tap(details.getView().findViewById(R.id.btn_download));
        AlertDialog saveAs = (AlertDialog) ShadowDialog.getLatestDialog();
        saveAs.getListView().performItemClick(saveAs.getListView().getChildAt(option), option, option);
        idle(0);
    }

    @Test
    public void saveAsDefaultFolderOrChosenFolderThenShare() {
        // The required permissions are granted up front so that saving goes ahead without a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constant.PERMISSIONS);
        MainActivity main = startMain();
        FrgLiveDetails details = openFirstWallpaper(main);
        MLiveWallpaper image = details.getVm().getSelectedImage();
        String name = new File(image.getOriginalGifName()).getName();

        // the grid downloads every GIF; the first save comes before this one is there
        waitFor(() -> VideoDownloader.INSTANCE.isVideoDownloaded(image.getOriginalGifName()));
        VideoDownloader.INSTANCE.getLocalVideo(image.getOriginalGifName()).delete();
        saveAs(main, details, 0);
        waitFor(() -> main.getString(R.string.download_successful).equals(snackbarText(main)));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // The second save to the default folder adds the first download record and registers the
        // file with the media store under its absolute path.
        saveAs(main, details, 0);
        File saved = new File(Constant.DEFAULT_DOWNLOAD_FOLDER, name);
        waitFor(() -> saved.isFile() && MLiveDownload.Companion.findAll(new Integer[] {image.getId()}).size() == 1);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .anyMatch(insert -> insert.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        && saved.getAbsolutePath().equals(insert.getContentValues().getAsString(MediaStore.Images.Media.DATA))));

        File chosen = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Chosen");
        chosen.mkdirs();
        saveAs(main, details, 1);
        FilePickerDialog picker = (FilePickerDialog) ShadowDialog.getLatestDialog();
        FileListItem folder = new FileListItem();
        folder.setLocation(chosen.getAbsolutePath());
        folder.setDirectory(true);
        // Marks the folder as the picker's single selection before tapping its select button; the
        // save then writes there and adds a second record.
        MarkedItemList.addSingleFile(folder);
        tap(picker.findViewById(com.github.angads25.filepicker.R.id.select));
        waitFor(() -> new File(chosen, name).isFile() && MLiveDownload.Companion.findAll(new Integer[] {image.getId()}).size() == 2);

        idle(1000);
        forgetStartedActivities();
        // The share chooser wraps a send intent of type image/gif whose stream ends with the GIF's
        // file name.
        tap(details.getView().findViewById(R.id.btn_share));
        Intent chooser = nextStarted();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/gif", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(name));
    }
}
