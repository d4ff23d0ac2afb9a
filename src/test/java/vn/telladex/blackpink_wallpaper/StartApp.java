/*
 * Runs the app's cold start twice under Robolectric and prints what a user would see. It reports
 * how long the splash took on the app clock, how many files it downloaded, the toolbar title, tab
 * names and grid size, and saves a PNG of the main screen. Each launch builds SplashActivity from
 * a launcher intent, waits for the intent it starts, and builds MainActivity from that same
 * intent. Native graphics mode and the 360 by 640 dp xhdpi qualifier give the screenshot real
 * pixels in a phone-sized window.
 */
package vn.telladex.blackpink_wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.activities.SplashActivity;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: Robolectric does the host's part, starting the launcher activity as
 * Android does, twice (first launch, then a later one), and reports the main screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        System.out.println("API stand-in: " + server.url());
        MainActivity main = launch("First launch");
        report(main);
        screenshot(main, "target/main-screen.png");
        launch("Second launch");
    }

    private MainActivity launch(String name) {
        // Wall time, used to match download file timestamps; the next line reads the app clock,
        // which Robolectric advances through idle.
        long start = System.currentTimeMillis();
        long clock = android.os.SystemClock.uptimeMillis();
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // intents of the earlier launch (such as its permission request) are not this launch's
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println(name + ": the splash opened " + next.getComponent().getShortClassName()
                + " after " + (android.os.SystemClock.uptimeMillis() - clock) + " ms of the app's clock; GIFs downloaded meanwhile: " + downloadedSince(start));
        // Building main from the splash's own intent keeps any extras the splash passed along.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        RecyclerView grid = visibleGrid(main);
        waitFor(() -> grid != null && grid.getAdapter().getItemCount() > 0);
        // Three one-second settle passes let replies that arrive after the first grid fill land
        // before the grid is reported.
        for (int second = 0; second < 3; second++) {
            settle();
        }
        return main;
    }

    private static int downloadedSince(long start) {
        int count = 0;
        for (java.io.File file : VideoDownloader.INSTANCE.getVideoDownloadFolder().listFiles()) {
            // The 1000 ms margin counts files stamped up to a second before start: with start at
            // 10_000, a file at 9_000 counts and one at 8_999 does not.
            count += file.lastModified() >= start - 1000 ? 1 : 0;
        }
        return count;
    }

    private static RecyclerView visibleGrid(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Takes the pager child at the current index as the visible page; null when that page is
        // not yet created.
        View page = pager.getChildAt(pager.getCurrentItem());
        return page == null ? null : page.findViewById(R.id.recycler_view);
    }

    private static void report(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        TabLayout tabs = main.findViewById(R.id.slidingTabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : ", ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("Toolbar: " + toolbar.getTitle());
        System.out.println("Tabs: " + titles);
        System.out.println("Wallpapers in the visible grid: " + visibleGrid(main).getAdapter().getItemCount());
    }

    private static void screenshot(MainActivity main, String path) throws IOException {
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target must exist under the working
        // directory; PNG ignores the quality 100.
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + path);
    }
}
