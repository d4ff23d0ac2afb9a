/*
 * Compares the installed version code with a list of "package=versionCode" lines fetched from a
 * URL and reports the result to a listener as a VersionStatus. checkAppVersion wraps the blocking
 * check in an Observable, applies the app's schedulers and passes the result to the listener.
 * isNewestVersion reads the installed code from the PackageManager, downloads the list and scans
 * it line by line.
 */
package vn.telladex.blackpink_wallpaper.others;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.example.basemodule.utils.SingleDisposableObserver;

import io.reactivex.Observable;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.commons.io.IOUtils;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class CheckingAppVersion {

    private static final String TAG = "CheckingAppVersion";
    /**
     * The setting "wallpaper.app_versions" points the check at another list than this one.
     */
    public static final String URL_APP_VERSION = System.getProperty("wallpaper.app_versions", "http://app-updates.example/gcm/app_verions");
    public enum VersionStatus {
        /**
         * NONE means the check could not decide. NEWEST means a matching line listed a code at or
         * below the installed one. OLDER is returned in every other case, including when the
         * package is missing from the list.
         */
        NONE, OLDER, NEWEST
    }
    public interface OnAppVersionListener {
        void onAppVersionChecked(VersionStatus versionStatus);
    }


    /**
     * The Disposable from subscribeWith is discarded, so this check cannot be cancelled once it
     * has started.
     */
    @SuppressLint("CheckResult")
    public static void checkAppVersion(final OnAppVersionListener onAppVersionListener) {
        Observable.fromCallable(new Callable<VersionStatus>() {
            @Override
            public VersionStatus call() throws Exception {
                return isNewestVersion();
            }
        })
                .compose(Utils.applySchedulers())
                .subscribeWith(new SingleDisposableObserver<VersionStatus>() {

                    @Override
                    protected void handleData(VersionStatus data) {
                        // With a null listener the check still runs, but its result is dropped.
                        if (null != onAppVersionListener) {
                            onAppVersionListener.onAppVersionChecked(data);
                        }
                    }
                });
    }

    /**
     * Blocks while it reads the network; Android rejects such reads on the main thread, so it must
     * run inside the Observable.
     */
    private static VersionStatus isNewestVersion() {

        Context context = MainApplication.application();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int appVersionCode = packageInfo.versionCode;

            Log.i(TAG, "appVersionCode: " + appVersionCode);

            // Reads the whole response into one string before splitting it into lines.
            String totalAppVersions = IOUtils.toString(new URL(URL_APP_VERSION));

            Log.i(TAG, "totalAppVersions: " + totalAppVersions);

            if (!TextUtils.isEmpty(totalAppVersions)) {
                // Each line has the form "<package>=<versionCode>"
                List<String> stringList = IOUtils.readLines(IOUtils.toInputStream(totalAppVersions));

                if (null != stringList && !stringList.isEmpty()) {
                    for (String string : stringList) {
                        // "pkg=12" gives ["pkg", "12"]; a line with no "=" ends the whole scan
                        // with NONE, even when a later line would match.
                        String[] strings = string.split("=");
                        if (strings.length > 1) {
                            String appPackage = strings[0];
                            String appVersion = strings[1];
                            Log.i(TAG, String.format("version of each app: %s, %s", appPackage, appVersion));

                            // The package name is compared without regard to case.
                            if (context.getPackageName().equalsIgnoreCase(appPackage)) {
                                try {
                                    int appServerVersionCode = Integer.parseInt(appVersion);
                                    // For installed code 12, a listed 12 or 11 gives NEWEST, while
                                    // a listed 13 lets the scan go on to later lines.
                                    if (appVersionCode >= appServerVersionCode) {
                                        return VersionStatus.NEWEST;
                                    }
                                } catch (NumberFormatException ex) {
                                    ex.printStackTrace();
                                    return VersionStatus.NONE;
                                }
                            }
                        } else {
                            return VersionStatus.NONE;
                        }
                    }
                } else {
                    return VersionStatus.NONE;
                }
            } else {
                return VersionStatus.NONE;
            }

        } catch (PackageManager.NameNotFoundException | IOException e) {
            e.printStackTrace();
            return VersionStatus.NONE;
        }
        // Reached when the scan finishes without returning, meaning no matching line allowed the
        // installed code.
        return VersionStatus.OLDER;
    }
}
