/*
 * Declares Retrofit endpoints for a background-ads service, each returning an RxJava Observable.
 * All four calls hit the same script and differ only by the fixed type query value, 1 to 4.
 */
package com.telladex.adsnetworkmodule.apis;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AdsApis {

    @GET("APIBackgroundAds.php?type=1")
    Observable<AdsDeviceResponse> getByDeviceId(@Query("deviceId") String deviceId);

    @GET("APIBackgroundAds.php?type=2")
    Observable<AdsPackageResponse> getAllPackages();

    /**
     * FormUrlEncoded is required so the two Field values travel as a form body of the POST.
     */
    @FormUrlEncoded
    @POST("APIBackgroundAds.php?type=3")
    Observable<AdsDeviceResponse> deleteOldAndInsertNew(@Field("deviceId") String deviceId, @Field("packageName") String packageName);

    @GET("APIBackgroundAds.php?type=4")
    Observable<AdsNetworkPriorityResponse> getAdsNetworkPriority(@Query("packageName") String packageName);
}
