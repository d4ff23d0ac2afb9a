/*
 * Loads the app's categories from the server and the Realm cache, ordered by cId with the highest
 * first in both paths. After sorting, when there are more than ten categories, the ten with the
 * highest cId get a " - NEW" suffix on their names.
 */
package vn.telladex.blackpink_wallpaper.apis;

import com.example.basemodule.base.apis.ApiStrategy;
import com.example.basemodule.base.apis.BaseApiCalling;
import com.example.basemodule.base.apis.BaseResponse;
import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Observable;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.utils.Constant;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class ApiGetCategories extends BaseApiCalling<Integer, MLiveCategory> {

    @Override
    public List<MLiveCategory> sort(List<MLiveCategory> datas) {
        // Descending by cId: cIds 3, 7, 5 come out as 7, 5, 3.
        Collections.sort(datas, new Comparator<MLiveCategory>() {
            @Override
            public int compare(MLiveCategory o1, MLiveCategory o2) {
                return o2.getcId() - o1.getcId();
            }
        });

        // With 12 categories the first 10 are tagged and the last 2 are not; with exactly 10, none
        // are tagged. A name that already contains NEW is left alone, so sorting the same objects
        // again does not stack suffixes. The renaming changes the list's own objects.
        if(Utils.notEmpty(datas) && datas.size() > 10) {
            for (int i = 0; i < 10; i++) {
                MLiveCategory category = datas.get(i);
                if(!category.getName().contains("NEW")) {
                    category.setName(String.format("%s - NEW", category.getName()));
                }
            }
        }
        return datas;
    }

    @Override
    public Class<MLiveCategory> defineClass() {
        return MLiveCategory.class;
    }

    @Override
    public IRealmCondition<MLiveCategory> defineCondition(Integer integer) {
        return new IRealmCondition<MLiveCategory>() {
            @Override
            public RealmQuery<MLiveCategory> makeCondition(RealmQuery<MLiveCategory> where) {
                // Applies the same cId-descending order as sort to the cached rows.
                return where.findAll().sort("cId", Sort.DESCENDING).where();
            }
        };
    }

    @Override
    public <T extends BaseResponse<MLiveCategory>> Observable<T> defineAPI(Integer integer) {
        return (Observable<T>) (Observable) ApiService.apis().getCategories(Constant.CategoryApiType.GET_CATEGORY, Constant.APP_ID);
    }

    @Override
    public ApiStrategy defineStrategy() {
        return ApiStrategy.BOTH;
    }
}
