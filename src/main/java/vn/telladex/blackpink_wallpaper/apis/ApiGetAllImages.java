/*
 * Fetches every wallpaper for the app through ApiService, using the BOTH strategy. The Realm cache
 * query drops rows whose cId is -1 and orders the rest by id, highest first. sort returns the list
 * unchanged, so that query order is the one kept.
 */
package vn.telladex.blackpink_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.utils.Constant;

public class ApiGetAllImages extends BaseApiCalling<Integer, MLiveWallpaper> {
    @Override
    public Class<MLiveWallpaper> defineClass() {
        return MLiveWallpaper.class;
    }

    @Override
    public IRealmCondition<MLiveWallpaper> defineCondition(Integer integer) {
        return new IRealmCondition<MLiveWallpaper>() {
            @Override
            public RealmQuery<MLiveWallpaper> makeCondition(RealmQuery<MLiveWallpaper> where) {
                // findAll().sort(...).where() turns the sorted results back into a query, because
                // makeCondition has to return a RealmQuery.
                return where.notEqualTo("cId", -1).findAll().sort("id", Sort.DESCENDING).where();
            }
        };
    }

    @Override
    public <T extends BaseResponse<MLiveWallpaper>> Observable<T> defineAPI(Integer integer) {
        // The double cast through a raw Observable lets the typed service result stand in for the
        // caller's generic T.
        return (Observable<T>) (Observable) ApiService.apis().getAllImages(Constant.ImageApiType.GET_ALL, Constant.APP_ID);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.BOTH;
    }

    @Override
    public List<MLiveWallpaper> sort(List<MLiveWallpaper> datas) {
        return datas;
    }
}
