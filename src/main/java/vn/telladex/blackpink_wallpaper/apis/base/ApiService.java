/*
 * Declares the Retrofit endpoints of the wallpaper server. Each endpoint returns an RxJava 2
 * Observable of an RCategory or RImage reply, parsed by Gson. apis() builds a new Retrofit proxy
 * on every call, and all of these proxies share one OkHttpClient. The base URL is read from a
 * system property each time, falling back to URL.SERVER. Several image methods map to the same
 * path and differ only by the type query value the caller passes.
 */
package vn.telladex.blackpink_wallpaper.apis.base;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import vn.telladex.blackpink_wallpaper.models.RCategory;
import vn.telladex.blackpink_wallpaper.models.RImage;

/**
 * The wallpaper server's API. The type value picks the operation of each script; appId is
 * Constant.APP_ID.
 */
public interface ApiService {
    /**
     * One client serves every proxy that apis() builds, so its connection pool and thread pool are
     * shared rather than created for each call.
     */
    OkHttpClient CLIENT = new OkHttpClient();

    /**
     * The setting "wallpaper.server" points the app at another server than URL.SERVER.
     */
    static ApiService apis() {
        // The property is read on each call, so changing it affects only proxies built afterwards.
        // Retrofit requires the base URL to end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("wallpaper.server", URL.SERVER))
                .client(CLIENT)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    @GET(URL.GET_CATEGORIES)
    Observable<RCategory> getCategories(@Query("type") int type, @Query("appId") int appId);

    /**
     * The six GET_IMAGES methods send the same query shape. Which list the server returns depends
     * only on the type value, not on which of these methods is called.
     */
    @GET(URL.GET_IMAGES)
    Observable<RImage> getAllImages(@Query("type") int type, @Query("appId") int appId);

    @GET(URL.GET_IMAGES)
    Observable<RImage> getNewestImages(@Query("type") int type, @Query("appId") int appId);

    @GET(URL.GET_IMAGES)
    Observable<RImage> getRandomImages(@Query("type") int type, @Query("appId") int appId);

    @GET(URL.GET_IMAGES)
    Observable<RImage> getTopRatingImages(@Query("type") int type, @Query("appId") int appId);

    @GET(URL.GET_IMAGES)
    Observable<RImage> getTopViewingImages(@Query("type") int type, @Query("appId") int appId);

    @GET(URL.GET_IMAGES)
    Observable<RImage> getImagesByCateId(@Query("type") int type, @Query("appId") int appId, @Query("cId") int cId);

    /**
     * ids is a comma-separated list such as "4,9", sent as one query value.
     */
    @GET(URL.GET_IMAGES_BY_ID_ARR)
    Observable<RImage> getImagesByIdList(@Query("appId") int appId, @Query("ids") String ids);

    /**
     * This is a form-encoded POST, so the fields go in the request body, not the URL.
     */
    @FormUrlEncoded
    @POST(URL.POST_VIEW_COUNT)
    Observable<RImage> postViewCount(@Field("appId") int appId, @Field("id") int id);

    @FormUrlEncoded
    @POST(URL.POST_RATING)
    Observable<RImage> postRating(@Field("deviceId") String deviceId, @Field("imageId") int imageId, @Field("rating") float rating);
}
