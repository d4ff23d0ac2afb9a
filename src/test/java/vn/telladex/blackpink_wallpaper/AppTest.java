package vn.telladex.blackpink_wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.utils.SavedStore;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.fragments.FrgLiveDetails;
import wallpaperserver.WallpaperServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the API stand-in, started once on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static WallpaperServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = new WallpaperServer(0);
            System.setProperty("wallpaper.server", server.url());
            System.setProperty("wallpaper.app_versions", server.url() + "gcm/app_verions");
        }
    }

    /** Starts the main screen as a later launch does, and waits for the home grid. */
    protected static MainActivity startMain() {
        SavedStore.saveBoolean("PREFS_DATA_INITIALIZED", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor(() -> {
            RecyclerView grid = main.findViewById(R.id.recycler_view);
            return grid != null && grid.getAdapter().getItemCount() > 0;
        });
        return main;
    }

    /** The intent of the next activity that the app started, after those of the earlier steps. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void forgetStartedActivities() {
        while (nextStarted() != null) {
            // drained
        }
    }

    /** Opens the left menu with the current screen's toolbar button and taps the item. */
    protected static void openMenuAndTap(MainActivity main, int item) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        tap(navigationButton((Toolbar) main.getCurrentFragment().getView().findViewById(R.id.toolbar)));
        waitFor(() -> drawer.isDrawerOpen(Gravity.START));
        tap(main.findViewById(item));
    }

    /** The text of the snackbar on screen, or null. */
    protected static String snackbarText(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Opens the first wallpaper of the home grid. */
    protected static FrgLiveDetails openFirstWallpaper(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        tap(grid.getChildAt(0));
        FrgLiveDetails details = (FrgLiveDetails) main.getCurrentFragment();
        waitFor(() -> details.getView() != null && details.getChildFragmentManager().getFragments().size() > 0);
        return details;
    }

    /** The navigation button of a toolbar. */
    protected static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("No navigation button");
    }

    /**
     * Lets the main looper run for the given time of the app's clock, and draws a frame of the
     * activity on top, as a display does (animations such as the drawer's advance when drawn).
     */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Activity top = BaseApplication.activity;
        if (top != null && top.getWindow() != null) {
            top.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
    }

    /** Lets a second pass, for replies still on their way (such as the server's copies of a list). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Taps the view and lets what the tap posted run, up to the next frame. */
    protected static void tap(View view) {
        view.performClick();
        idle(20);
    }

    /** Lets the main looper and the clock run until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 40_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            idle(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
