/*
 * Posts a view of the wallpaper with the given integer id, together with Constant.APP_ID, and
 * hands back the server's reply list unchanged. It asks only the server, sets no local Realm
 * condition and keeps the reply's order.
 */
package vn.telladex.blackpink_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Observable;

import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.utils.Constant;

/**
 * Adds one view to a wallpaper (input: its id); the reply holds it with its new view count.
 */
public class ApiPostImageViewCount extends BaseApiCalling<Integer, MLiveWallpaper> {
    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(Integer input) {
        return null;
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(Integer input) {
        // The Integer input is unboxed into the int field, so a null id throws a
        // NullPointerException here. The raw cast passes the Observable<RImage> through as T.
        return (Observable<T>) (Observable) ApiService.apis().postViewCount(Constant.APP_ID, input);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.ONLY_SERVER;
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> datas) {
        // No sorting is done; the reply keeps its order.
        return datas;
    }
}
