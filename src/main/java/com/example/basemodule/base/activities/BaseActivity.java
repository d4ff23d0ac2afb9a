/*
 * Wraps every subclass's context with Calligraphy so inflated views get the default font, and
 * tells whether the activity is still usable.
 */
package com.example.basemodule.base.activities;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Activity with the default font applied to its views.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * True only while the activity is neither finishing nor destroyed.
     */
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }
}
