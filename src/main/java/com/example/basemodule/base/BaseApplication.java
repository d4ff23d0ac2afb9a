/*
 * Keeps static references to the running Application and to the activity most recently created or
 * resumed, so static helpers elsewhere can reach resources, system services or the visible screen
 * without being handed a Context. Both fields are written from onCreate and from the lifecycle
 * callbacks it registers.
 */
package com.example.basemodule.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.example.basemodule.base.activities.BaseStackViewActivity;

/**
 * Holds the application and the activity on top, for the helpers that have no context of their
 * own.
 */
public class BaseApplication extends Application {
    public static Application application;
    public static Activity activity;

    /**
     * Returns null before any activity exists, and throws ClassCastException when the tracked
     * activity is not a BaseStackViewActivity.
     */
    public static BaseStackViewActivity stackViewActivity() {
        return (BaseStackViewActivity) activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
                activity = created;
            }

            @Override
            public void onActivityResumed(Activity resumed) {
                activity = resumed;
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
            }
        });
    }
}
