/*
 * Fetches from the server the wallpapers whose ids are listed in a comma-separated input string,
 * sent as the ids query along with Constant.APP_ID. Each override gives BaseApiCalling one part of
 * the call: the model class, the request, the ONLY_SERVER strategy, no local Realm condition and
 * no reordering of the reply.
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
 * The server's copies of the wallpapers of an id list such as "4,9".
 */
public class ApiGetImagesByIdList extends BaseApiCalling<String, MLiveWallpaper> {
    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(String input) {
        // Returns null, so no local Realm condition is given for this call.
        return null;
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(String input) {
        // The cast through the raw Observable is unchecked: callers get the RImage replies
        // whatever T they name.
        return (Observable<T>) (Observable) ApiService.apis().getImagesByIdList(Constant.APP_ID, input);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.ONLY_SERVER;
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> datas) {
        // Returns the list as given, so the wallpapers keep the server's order.
        return datas;
    }
}
