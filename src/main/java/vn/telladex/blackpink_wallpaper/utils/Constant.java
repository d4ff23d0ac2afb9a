/*
 * Holds the app's fixed identifiers: integer codes for image, category and rating API requests,
 * publisher details, ad unit IDs, shared-preference keys, the runtime permissions the app asks
 * for, and the default download folder.
 */
package vn.telladex.blackpink_wallpaper.utils;

import android.Manifest;
import android.support.annotation.IntDef;

import com.example.basemodule.utils.FileUtils;
import com.example.basemodule.utils.ViewUtils;

import java.io.File;

import vn.telladex.blackpink_wallpaper.R;

public final class Constant {

    @IntDef({ImageApiType.GET_ALL, ImageApiType.GET_IMAGES, ImageApiType.GET_NEWEST, ImageApiType.GET_RANDOM
            , ImageApiType.GET_TOP_RATING, ImageApiType.INCREASE_VIEW_COUNT, ImageApiType.GET_TOP_VIEWING})
    public @interface ImageApiType {
        int GET_ALL = 6;
        int GET_IMAGES = 2;
        int GET_NEWEST = 3;
        int GET_RANDOM = 5;
        int GET_TOP_RATING = 4;
        int INCREASE_VIEW_COUNT = 7;
        int GET_TOP_VIEWING = 8;
    }

    /**
     * Values repeat across groups; for example, GET_CATEGORY and ImageApiType.GET_IMAGES are both
     * 2, because each annotation checks only its own set.
     */
    @IntDef({CategoryApiType.GET_CATEGORY})
    public @interface CategoryApiType {
        int GET_CATEGORY = 2;
    }

    @IntDef({RatingApiType.PERFORM_RATE, RatingApiType.GET_RATE_AVERAGE})
    public @interface RatingApiType {
        int PERFORM_RATE = 1;
        int GET_RATE_AVERAGE = 2;
    }

    public static final String PUBLISHER_NAME = "Example Studio";
    public static final int APP_ID = 5;
    public static final String EMAIL = "publisher@studio.example";

    public static final String AD_GOOGLE_INTERSTITIAL_NO_VIDEO = "YOUR_ADMOB_INTERSTITIAL_ID";
    /**
     * Groups the storage read and write permissions with the wallpaper permission in one array.
     */
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_WALLPAPER};
    public static final String PREFS_WALLPAPER_PATH = "PREFS_WALLPAPER_PATH";
    public static final String PREFS_DATA_INITIALIZED = "PREFS_DATA_INITIALIZED";
    /**
     * Computed once, when Constant is first loaded: a subfolder named after the app-name string
     * resource inside the gallery folder. ViewUtils must therefore be able to read resources by
     * that time.
     */
    public static final String DEFAULT_DOWNLOAD_FOLDER = new File(FileUtils.INSTANCE.getGalleryFolder(), ViewUtils.getString(R.string.app_name)).getAbsolutePath();

    public static final String AD_FACEBOOK_INTERSTITIAL = "YOUR_FACEBOOK_INTERSTITIAL_ID";
    public static final String PREFS_APP_RATING  = "PREFS_APP_RATING";
    public static final String PREFS_MORE_APPS  = "PREFS_MORE_APPS";
}
