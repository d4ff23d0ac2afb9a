/*
 * Sets up process-wide services at application start: the Realm default configuration, a Picasso
 * singleton backed by a disk-cached OkHttp client, PRDownloader with its save folder and the
 * Calligraphy default font. It then starts live-wallpaper preparation and keeps the returned
 * Disposable so onTerminate can dispose it. The static accessors application() and activity() cast
 * fields inherited from BaseApplication, and setActivity stores the activity that activity() later
 * returns.
 */
package vn.telladex.blackpink_wallpaper;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.example.basemodule.base.BaseApplication;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.others.LivePreparation;
import vn.telladex.blackpink_wallpaper.others.RealmMigrations;
import vn.telladex.blackpink_wallpaper.utils.Constant;

public class MainApplication extends BaseApplication {

    private Disposable liveDisposable;

    /**
     * Casts the static application field inherited from BaseApplication; a ClassCastException
     * follows if that field holds any other Application type.
     */
    public static MainApplication application() {
        return (MainApplication) application;
    }

    /**
     * Returns whatever was last stored in the shared activity field, cast to MainActivity.
     */
    public static MainActivity activity() {
        return (MainActivity) activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm.init must run before the default configuration is set or any Realm is opened.
        // Schema version 0 is paired with RealmMigrations, which receives schema changes when the
        // version is raised.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("myrealm.realm")
                .schemaVersion(0)
                .migration(new RealmMigrations())
                .build());

        initPicasso();
        initDownloader();
        initFonts();
        initAdsNetwork();
        initLiveWallpapers();
    }

    @Override
    public void onTerminate() {
        // The null check covers the case where prepareGifImage returned no Disposable.
        if (liveDisposable != null)
            liveDisposable.dispose();
        super.onTerminate();
    }

    private void initLiveWallpapers() {
        liveDisposable = LivePreparation.INSTANCE.prepareGifImage();
    }

    private void initAdsNetwork() {
    }

    private void initFonts() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.font_regular))
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs after super.attachBaseContext, so the base context exists, and
        // before onCreate, so classes in secondary dex files can load.
        MultiDex.install(this);
    }

    private void initDownloader() {
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);
        // mkdirs also creates any missing parent folders of the download path; the folder is only
        // created if it does not already exist.
        File saveDir = new File(Constant.DEFAULT_DOWNLOAD_FOLDER);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
    }

    private void initPicasso() {
        File cacheDir = new File(getCacheDir(), "picasso-cache");
        // 1024 * 1024 * 1024 is 1,073,741,824 bytes (1 GiB). The product is computed in int but
        // stays below Integer.MAX_VALUE, so it widens to long intact.
        long maxCacheSize = 1024 * 1024 * 1024;
        Cache cache = new Cache(cacheDir, maxCacheSize);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder().cache(cache);
        Picasso.Builder builder = new Picasso.Builder(getApplicationContext());
        builder.downloader(new OkHttp3Downloader(okHttpClientBuilder.build()));
        Picasso built = builder.build();
        // Picasso.setSingletonInstance throws IllegalStateException if a singleton already exists.
        // The catch logs the error so startup continues with the existing instance.
        try {
            Picasso.setSingletonInstance(built);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Writes the shared static field that activity() reads back with a cast.
	 */
	public void setActivity(MainActivity activity) {
		BaseApplication.activity = activity;
	}
}
