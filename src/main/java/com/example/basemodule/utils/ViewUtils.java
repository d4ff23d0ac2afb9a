/*
 * Static view helpers: resource lookups through the application stored in BaseApplication, Picasso
 * image loading, inflation, keyboard control, a text-change stream, and short-lived disabling of
 * views. Delayed work is posted to one Handler bound to the main looper, so delayed actions run on
 * the UI thread whichever thread calls them.
 */
package com.example.basemodule.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.basemodule.base.BaseApplication;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;

public class ViewUtils {
    /**
     * One handler on the main looper; every delayed helper below posts to it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Resolved against the application context, so these lookups work without an activity but use
     * the application's configuration.
     */
    public static String getString(int resId) {
        return BaseApplication.application.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return BaseApplication.application.getString(resId, args);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.application, resId);
    }

    public static int getInteger(int resId) {
        return BaseApplication.application.getResources().getInteger(resId);
    }

    /**
     * Picks the plural form that matches quantity, then formats it with args.
     */
    public static String getQuantityString(int resId, int quantity, Object... args) {
        return BaseApplication.application.getResources().getQuantityString(resId, quantity, args);
    }

    public static void loadImageUrl(String url, ImageView imageView) {
        // Picasso loads the image off the main thread and sets it on the view once it arrives.
        Picasso.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImageUrl(String url, ImageView imageView, int placeholder) {
        Picasso.with(imageView.getContext()).load(url).placeholder(placeholder).into(imageView);
    }

    /**
     * Inflating against parent gives the root layout params from that parent even when
     * attachToParent is false.
     */
    public static View inflate(int layoutId, ViewGroup parent, boolean attachToParent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToParent);
    }

    public static View bindView(int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(layoutId, parent, attachToParent);
    }

    public static void postDelay(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyboard(View view) {
        inputMethodManager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        inputMethodManager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, since hiding needs a view of the
        // window for its token.
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyboardDelayed(final Activity activity) {
        postDelay(() -> hideKeyboard(activity), 300);
    }

    /**
     * Emits the field's text after each change.
     */
    public static Observable<String> observeTextChanged(final EditText editText) {
        // Each subscriber adds its own TextWatcher, and disposing removes it through
        // setCancellable. Every change emits the full text, not the changed part, and the stream
        // never completes on its own.
        return Observable.create(emitter -> {
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    emitter.onNext(s.toString());
                }
            };
            editText.addTextChangedListener(watcher);
            emitter.setCancellable(() -> editText.removeTextChangedListener(watcher));
        });
    }

    /**
     * Ignores taps on the view for the given time.
     */
    public static void disableViewTemporarily(final View view, long duration) {
        // Each call posts its own re-enable, so with two calls close together the view is enabled
        // again when the earlier one's time ends.
        view.setEnabled(false);
        postDelay(() -> view.setEnabled(true), duration);
    }

    /**
     * Like disableViewTemporarily, and the view is half transparent meanwhile.
     */
    public static void disableViewWithTransparentTemporarily(final View view, long duration) {
        view.setEnabled(false);
        // The posted action restores both the enabled state and full opacity.
        view.setAlpha(0.5f);
        postDelay(() -> {
            view.setEnabled(true);
            view.setAlpha(1f);
        }, duration);
    }
}
