/*
 * Static helpers for the screens: snackbars, null-safe emptiness checks, RxJava scheduling
 * shortcuts, compact number formatting, and intents that share or open a file through this app's
 * FileProvider. Helpers that take no Context use the statics in BaseApplication, so they need its
 * onCreate to have run.
 */
package com.example.basemodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.example.basemodule.base.BaseApplication;

import io.reactivex.Completable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FilenameUtils;

public class CommonUtils {

    /**
     * Shows the text on the given activity, or else on the activity on top.
     */
    public static void showSnackbar(Context context, String text) {
        // A non-Activity context, such as the application, falls back to the tracked top activity;
        // when none exists nothing is shown.
        Activity activity = context instanceof Activity ? (Activity) context : BaseApplication.activity;
        if (activity != null) {
            View view = activity.findViewById(android.R.id.content);
            Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
        }
    }

    public static void showSnackbar(Context context, int textRes) {
        showSnackbar(context, ViewUtils.getString(textRes));
    }

    public static boolean notEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean notEmpty(Object[] array) {
        return array != null && array.length > 0;
    }

    public static boolean empty(Collection<?> list) {
        return !notEmpty(list);
    }

    /**
     * True for indexes 0 to size minus 1; a null list or a negative index gives false.
     */
    public static boolean isPositionValid(List<?> list, int position) {
        return list != null && position >= 0 && position < list.size();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // Work subscribes on the io pool and results arrive on the main thread; apply it with
        // compose.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The action runs on the main thread after the delay; disposing the result before then cancels
     * it, and an error is only printed.
     */
    public static Disposable runOnMainDelayed(Action action, long delayMillis) {
        return Completable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .andThen(Completable.fromAction(action))
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

    public static void runOnBackground(Action action) {
        Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
    }

    /**
     * 999 stays "999", 1500 gives "1.5K", 2000000 gives "2M".
     */
    public static String formatInThousand(long number) {
        // Locale.US keeps the decimal separator a dot; "#.#" keeps at most one decimal and drops a
        // trailing zero.
        DecimalFormat format = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        if (number < 1000) {
            return String.valueOf(number);
        } else if (number < 1000_000) {
            // 1500 gives 1.5 and "1.5K"; 1250 gives 1.25, shown as "1.2" because DecimalFormat
            // rounds half to even.
            return format.format(number / 1000.0) + "K";
        }
        // Any value from a million up lands here, so 2500000 gives "2.5M"; negative numbers take
        // the first branch unchanged.
        return format.format(number / 1000_000.0) + "M";
    }

    private static Uri shareableUri(File file) {
        Context context = BaseApplication.application;
        // The authority is the package name plus ".provider"; it must match a declared
        // FileProvider, or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    public static void shareGif(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/gif");
        intent.putExtra(Intent.EXTRA_STREAM, shareableUri(new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * An intent that opens the file in an app of its type; null when the file is missing.
     */
    public static Intent openFileWithIntent(File file) {
        if (!FileUtils.INSTANCE.isFileValid(file)) {
            return null;
        }
        // The MIME type comes from the file name's extension; an unknown extension gives a null
        // type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilenameUtils.getExtension(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(shareableUri(file), type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
