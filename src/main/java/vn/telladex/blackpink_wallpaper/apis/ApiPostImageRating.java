/*
 * Sends one device's rating of one wallpaper to the server as a form POST and hands back the
 * wallpapers in the reply. The ReqPostRating input supplies the device id, image id and rating, in
 * that order, to the three form fields. No local Realm condition is used, and the list is not
 * reordered.
 */
package vn.telladex.blackpink_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Observable;

import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.models.ReqPostRating;
import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

/**
 * Posts a device's rating of a wallpaper; the reply holds it with its new average rate.
 */
public class ApiPostImageRating extends BaseApiCalling<ReqPostRating, MLiveWallpaper> {
    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(ReqPostRating input) {
        // Null: no local condition applies to a rating post.
        return null;
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(ReqPostRating input) {
        // Unlike the other calls here, no app id is sent. The unchecked cast passes the
        // Observable<RImage> back as the caller's T.
        return (Observable<T>) (Observable) ApiService.apis().postRating(input.getDeviceId(), input.getImageId(), input.getRating());
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.ONLY_SERVER;
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> datas) {
        return datas;
    }
}
