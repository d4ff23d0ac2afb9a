/*
 * Builds the wallpaper service with Robolectric after saving a video path under
 * PREFS_WALLPAPER_PATH. It then checks that a new surface starts that video looping in the
 * engine's MediaPlayer and that hiding the wallpaper pauses it.
 */
package vn.telladex.blackpink_wallpaper.services;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceView;

import com.example.basemodule.utils.SavedStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import vn.telladex.blackpink_wallpaper.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LiveWallpaperServiceTest extends AppTest {

    @Test
    public void engineLoopsTheSavedVideo() {
        String path = RuntimeEnvironment.getApplication().getFilesDir() + "/video_downloaded/w1.mp4";
        SavedStore.saveString("PREFS_WALLPAPER_PATH", path);
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it; 1000 is the duration in milliseconds and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        LiveWallpaperService.VideoEngine engine = (LiveWallpaperService.VideoEngine) service.onCreateEngine();
        engine.onSurfaceCreated(new SurfaceView(RuntimeEnvironment.getApplication()).getHolder());
        MediaPlayer player = engine.getMediaPlayer();
        assertEquals(DataSource.toDataSource(path), shadowOf(player).getDataSource());
        assertTrue(player.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
    }
}
