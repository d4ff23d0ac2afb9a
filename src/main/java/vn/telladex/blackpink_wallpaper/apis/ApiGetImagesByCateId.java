/*
 * Fetches the wallpapers of one category id through BaseApiCalling with the BOTH strategy, so
 * subscribers first get cached MLiveWallpaper rows whose cId equals the id, then the server's
 * list, saved to Realm and passed on unsorted.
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
 * Wallpapers of one category (input: its cId), from the Realm cache and the server.
 */
public class ApiGetImagesByCateId extends BaseApiCalling<Integer, MLiveWallpaper> {
    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(Integer input) {
        // The cached rows of that category, as MLiveWallpaper.findAllAsyncByCID selects them.
        return where -> where.equalTo("cId", input);
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(Integer input) {
        // The double cast reinterprets the service's Observable as the response type the caller
        // asks for; it holds as long as the service returns a BaseResponse of MLiveWallpaper.
        return (Observable<T>) (Observable) ApiService.apis().getImagesByCateId(Constant.ImageApiType.GET_IMAGES, Constant.APP_ID, input);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.BOTH;
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> datas) {
        // Keeps the server's order.
        return datas;
    }
}
