package vn.telladex.blackpink_wallpaper.others;

import com.example.basemodule.utils.GsonUtils;
import com.example.basemodule.utils.SavedStore;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

/**
 * Keeps the last server list of a tab, as JSON in SavedStore, for when the app is offline.
 */
public class OfflineManager {

    public static Completable saveImages(final String key, final List<MLiveWallpaper> images) {
        return Completable.fromAction(() -> SavedStore.saveString(key, GsonUtils.getInstance().toJson(images)));
    }

    /**
     * Emits the list saved under the key, or an empty list when none was saved.
     */
    public static Observable<List<MLiveWallpaper>> getImages(final String key) {
        return Observable.fromCallable(() -> {
            String json = SavedStore.getString(key, null);
            List<MLiveWallpaper> images = json == null ? null
                    : GsonUtils.getInstance().<List<MLiveWallpaper>>fromJson(json, new TypeToken<List<MLiveWallpaper>>() { }.getType());
            return images == null ? new ArrayList<MLiveWallpaper>() : images;
        });
    }
}
