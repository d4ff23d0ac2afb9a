/*
 * Checks how three API classes publish results through getOutput. ApiGetAllImages emits the local
 * cache and then the server's list, which it caches. ApiGetImagesByIdList emits only the server's
 * result. A failing ApiGetImagesByCateId call emits just the cache and does not end the stream.
 * Each test subscribes before execute, records a short description of every emitted pair, and
 * polls with waitFor, since results arrive on other threads.
 */
package vn.telladex.blackpink_wallpaper.apis;

import android.util.Pair;

import com.example.basemodule.base.apis.ApiFrom;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vn.telladex.blackpink_wallpaper.AppTest;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ApiCallingTest extends AppTest {

    /**
     * Formats a pair as source, size and the first item's id, the id left out for an empty list. A
     * server list of 20 rows starting with id 1 gives "SERVER:20:1", and an empty cache gives
     * "LOCAL_CACHE:0".
     */
    private static String describe(Pair<ApiFrom, List<MLiveWallpaper>> pair) {
        return pair.first + ":" + pair.second.size() + (pair.second.isEmpty() ? "" : ":" + pair.second.get(0).getId());
    }

    @Test
    public void bothEmitsTheCacheThenTheServersListWhichItCaches() {
        ApiGetAllImages api = new ApiGetAllImages();
        // The subscriber adds from other threads while the test thread reads, so a copy-on-write
        // list is used.
        List<String> output = new CopyOnWriteArrayList<>();
        api.getOutput().subscribe(pair -> output.add(describe(pair)));
        api.execute(null);
        waitFor(() -> output.size() == 2);
        // On the first call the cache is empty, and its pair comes before the server's 20 rows.
        assertEquals("[LOCAL_CACHE:0, SERVER:20:1]", output.toString());
        api.execute(null);
        waitFor(() -> output.size() == 4);
        // the cache holds the server's rows now, highest id first
        assertEquals("[LOCAL_CACHE:20:20, SERVER:20:1]", output.subList(2, 4).toString());
        // the screens subscribe on an io thread, which can come after the results
        List<String> late = new CopyOnWriteArrayList<>();
        api.getOutput().subscribe(pair -> late.add(describe(pair)));
        assertEquals("[SERVER:20:1]", late.toString());
    }

    @Test
    public void onlyServerEmitsTheServersListAlone() {
        ApiGetImagesByIdList api = new ApiGetImagesByIdList();
        List<String> output = new CopyOnWriteArrayList<>();
        api.getOutput().subscribe(pair -> output.add(describe(pair)));
        // The ids are passed as one comma-separated string; two rows come back, the first being id
        // 4.
        api.execute("4,9");
        waitFor(() -> output.size() == 1);
        // Idling after the first result gives any second emission time to arrive, so the one-item
        // assertion shows there is no cache pair.
        idle(500);
        assertEquals("[SERVER:2:4]", output.toString());
    }

    @Test
    public void aFailedCallEmitsNothingAndLeavesTheOutputOpen() {
        ApiGetImagesByCateId api = new ApiGetImagesByCateId();
        List<String> output = new CopyOnWriteArrayList<>();
        // A one-element array lets the lambdas set the flag; both the error and the completion
        // callbacks set it, so any end of the stream is caught.
        boolean[] ended = new boolean[1];
        api.getOutput().subscribe(pair -> output.add(describe(pair)), e -> ended[0] = true, () -> ended[0] = true);
        // Points the server property elsewhere so that the server call fails; the finally block
        // restores it for the retry and later tests.
        System.setProperty("wallpaper.server", "http://127.0.0.1:9/");
        try {
            api.execute(3);
            waitFor(() -> output.size() == 1);
            idle(1000);
        } finally {
            System.setProperty("wallpaper.server", server.url());
        }
        assertEquals("[LOCAL_CACHE:0]", output.toString());
        // The retry yields a second cache pair and then the server's two rows for category 3, so
        // the server pair sits at index 2.
        api.execute(3);
        waitFor(() -> output.size() == 3);
        assertEquals("SERVER:2:3", output.get(2));
        assertTrue(!ended[0]);
    }
}
