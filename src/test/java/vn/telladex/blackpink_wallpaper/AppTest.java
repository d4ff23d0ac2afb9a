package vn.telladex.blackpink_wallpaper;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    /** Lets the main looper and the clock run until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
