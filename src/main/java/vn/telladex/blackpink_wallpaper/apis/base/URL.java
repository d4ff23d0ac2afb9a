/*
 * Holds the API base address and the endpoint paths, which are relative to SERVER because none of
 * them carries a host.
 */
package vn.telladex.blackpink_wallpaper.apis.base;

public class URL {
    public static final String SERVER = "http://api.example/wallpaper_app/live_5/backend/apis/";

    public static final String GET_CATEGORIES = "APICategory.php";
    public static final String GET_IMAGES = "APIImage.php";
    /**
     * These query variants build on GET_IMAGES, so changing that path changes them too.
     */
    public static final String GET_IMAGES_BY_ID_ARR = GET_IMAGES+"?type=9";
    public static final String POST_VIEW_COUNT = GET_IMAGES+"?type=7";
    public static final String POST_RATING = "APIRating.php?type=1";
}
