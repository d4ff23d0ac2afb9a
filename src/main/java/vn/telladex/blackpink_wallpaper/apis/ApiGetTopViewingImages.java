/*
 * Fetches the most-viewed wallpapers from the server only, with no Realm condition. When no
 * connection is available, it emits the list OfflineManager stored under PREFS_IMAGE_TOP_VIEWING.
 * Both routes publish through the inherited publishSubject, and offline data carries the
 * LOCAL_CACHE tag. sort leaves the list order exactly as received.
 */
package vn.telladex.blackpink_wallpaper.apis;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;
import com.example.basemodule.utils.SingleDisposableObserver;

import io.reactivex.Observable;

import java.util.List;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.utils.Constant;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class ApiGetTopViewingImages extends BaseApiCalling<Integer, MLiveWallpaper> {

    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(Integer integer) {
        // Returns null because this list has no Realm query; its fallback is OfflineManager.
        return null;
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(Integer integer) {
        return (Observable<T>) (Observable) ApiService.apis().getTopViewingImages(Constant.ImageApiType.GET_TOP_VIEWING, Constant.APP_ID);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.ONLY_SERVER;
    }

    @Override
    @SuppressLint("CheckResult")
    public void execute(Integer integer) {
        // Online or offline is decided once, when execute is called. The online branch defers to
        // the base execute under ONLY_SERVER.
        if (Utils.checkInternetConnection(MainApplication.application())) {
            super.execute(integer);
        } else {
            // The offline branch reads the stored most-viewed list, applies the shared schedulers
            // and emits one LOCAL_CACHE pair. No sort happens on this path.
            OfflineManager.getImages("PREFS_IMAGE_TOP_VIEWING")
                    .compose(Utils.applySchedulers())
                    .subscribeWith(new SingleDisposableObserver<List<MLiveWallpaper>>() {
                        @Override
                        protected void handleData(List<MLiveWallpaper> mLiveWallpapers) {
                            publishSubject.onNext(new Pair<>(ApiFrom.LOCAL_CACHE, mLiveWallpapers));
                        }
                    });
        }
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> datas) {
        return datas;
    }
}
