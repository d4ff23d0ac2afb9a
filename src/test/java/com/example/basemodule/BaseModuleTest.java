/*
 * Robolectric tests of the base module's helpers as the app uses them: dialogs, handlers, file and
 * permission utilities, preferences, Realm and the downloader. Each test builds on AppTest. Its
 * startMain opens the main screen and waits for the home grid, waitFor and idle advance the main
 * looper and the app clock, and tap clicks and runs the posted work. The downloader test fetches
 * from the test server that AppTest starts once and reuses.
 */
package com.example.basemodule;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.example.basemodule.dialogs.LoadingDialog;
import com.example.basemodule.dialogs.MessageDialog;
import com.example.basemodule.utils.FileUtils;
import com.example.basemodule.utils.MyHandler;
import com.example.basemodule.utils.PermissionUtils;
import com.example.basemodule.utils.RealmUtils;
import com.example.basemodule.utils.SavedStore;
import com.telladex.adsnetworkmodule.utils.AdsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.fragments.FrgHome;
import vn.telladex.blackpink_wallpaper.models.MLiveFavorite;
import vn.telladex.blackpink_wallpaper.others.download.DownloadResult;
import vn.telladex.blackpink_wallpaper.others.download.DownloadSingleRequest;
import vn.telladex.blackpink_wallpaper.others.download.MyDownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BaseModuleTest extends AppTest {

    @Test
    public void dialogsAndTheLoadingOverlay() {
        MainActivity main = startMain();
        // The loading overlay is a fragment: while shown it is the current fragment, and
        // dismissing it brings back FrgHome.
        LoadingDialog.showLoading();
        idle(0);
        assertTrue(LoadingDialog.isLoadingShowing() && main.getCurrentFragment() instanceof LoadingDialog);
        LoadingDialog.dismissLoading();
        idle(0);
        assertTrue(main.getCurrentFragment() instanceof FrgHome);

        // A one-element array lets the lambda record the click, as captured locals must be
        // effectively final.
        boolean[] ok = new boolean[1];
        MessageDialog message = new MessageDialog().setMessage("Hello").setOkClickListener((d, w) -> ok[0] = true).show(main);
        assertTrue(message.isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(ok[0] && !message.isShowing());
    }

    /**
     * Tags a label that ran off the main looper, so the later contains checks prove the thread as
     * well as the run.
     */
    private static String onMain(String name) {
        return Looper.myLooper() == Looper.getMainLooper() ? name : name + " off the main thread";
    }

    @Test
    public void handlersOnMainAndInBackground() {
        MyHandler handler = new MyHandler();
        List<String> ran = new ArrayList<>();
        handler.postOnMain(() -> { ran.add("main"); return kotlin.Unit.INSTANCE; });
        handler.postOnBackground(() -> { ran.add("background"); return kotlin.Unit.INSTANCE; });
        // This 500 ms block is queued before clearAll and must never run; idle(1000) below moves
        // the clock past its time to prove it.
        handler.postDelayedOnMain(() -> { ran.add("cancelled"); return kotlin.Unit.INSTANCE; }, 500);
        waitFor(() -> ran.contains("main") && ran.contains("background"));
        handler.clearAll();
        // delayed blocks update views, so they run on the main thread
        handler.postDelayedOnMain(() -> { ran.add(onMain("later")); return kotlin.Unit.INSTANCE; }, 100);
        AdsUtils.INSTANCE.postDelay(() -> { ran.add(onMain("ads")); return kotlin.Unit.INSTANCE; }, 100);
        // Four entries means main, background and both 100 ms blocks have run; the later checks
        // need their plain labels, so both ran on the main looper.
        waitFor(() -> ran.size() == 4);
        idle(1000);
        assertTrue(ran.contains("later") && ran.contains("ads"));
        assertFalse(ran.contains("cancelled"));
    }

    @Test
    public void filesPermissionsPreferencesAndRealm() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File source = new File(dir, "a.GIF");
        Files.write(source.toPath(), new byte[] {1, 2, 3});
        File copy = new File(dir, "copy/b.gif");
        // copyFile emits true after creating the missing copy/ folder, and emits false rather than
        // an error when the source is absent.
        assertTrue(FileUtils.INSTANCE.copyFile(source, copy).blockingFirst());
        assertFalse(FileUtils.INSTANCE.copyFile(new File(dir, "missing"), copy).blockingFirst());
        // Extension checks ignore case (.GIF, .MP4) and reject names with no extension or an empty
        // path.
        assertTrue(FileUtils.INSTANCE.isImageFile(source.getPath()) && FileUtils.INSTANCE.isVideoFile("x.MP4"));
        assertFalse(FileUtils.INSTANCE.isImageFile("noext") || FileUtils.INSTANCE.isVideoFile(""));
        FileUtils.INSTANCE.deleteFiles(Arrays.asList(source.getPath(), copy.getPath()));
        assertFalse(source.exists() || copy.exists());

        MainActivity main = startMain();
        // READ is already granted, so requesting READ and WRITE with code 7 asks only for WRITE.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PermissionUtils.addPermissionList(main, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // An empty list counts as not granted.
        assertFalse(PermissionUtils.isPermissionListGranted(main, new String[0]));

        SavedStore.saveLong("k", 5L);
        assertEquals(5L, SavedStore.getLong("k", 0));
        SavedStore.clear("k");
        // idle(0) runs whatever is pending on the main looper before the key is read back as its
        // default 0.
        idle(0);
        assertEquals(0L, SavedStore.getLong("k", 0));

        RealmUtils.save(Arrays.asList(new MLiveFavorite(4), new MLiveFavorite(9)));
        assertEquals(9, RealmUtils.findFirst(MLiveFavorite.class, q -> q.equalTo("liveId", 9)).getLiveId());
        // A null filter deletes nothing and both rows stay; a filter on liveId removes just the
        // matching one.
        RealmUtils.delete(MLiveFavorite.class, null);
        assertEquals(2, RealmUtils.count(MLiveFavorite.class, null));
        RealmUtils.delete(MLiveFavorite.class, q -> q.equalTo("liveId", 4));
        assertNull(RealmUtils.findFirst(MLiveFavorite.class, q -> q.equalTo("liveId", 4)));
        // findAllAsync delivers through an Observable; blockingFirst waits for its first list,
        // here the one row left.
        assertEquals(1, RealmUtils.findAllAsync(MLiveFavorite.class, null).blockingFirst().size());
    }

    @Test
    public void myDownloaderReportsEachRequest() {
        MyDownloader downloader = new MyDownloader();
        List<DownloadResult> results = new ArrayList<>();
        // Subscribing before download means neither result is missed; one request is expected to
        // succeed and the missing file to fail, each reported once.
        downloader.subscribe().subscribe(results::add);
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        downloader.download(Arrays.asList(new DownloadSingleRequest(server.url() + "media/w1.png", new File(dir, "w1.png")),
                new DownloadSingleRequest(server.url() + "media/none.png", new File(dir, "none.png"))));
        waitFor(() -> results.size() == 2);
        assertEquals(1, results.stream().filter(DownloadResult::isSuccess).count());
        assertTrue(new File(dir, "w1.png").length() > 0);
    }
}
