/*
 * A ProgressBar shown while a wallpaper loads, switched on and off by a static helper.
 */
package com.example.basemodule.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Loading indicator over a wallpaper while its video is prepared.
 */
public class ExWaveLoadingView extends ProgressBar {
    public ExWaveLoadingView(Context context) {
        super(context);
    }

    public ExWaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void showHideWaveLoading(ExWaveLoadingView view, boolean show) {
        // Hidden means GONE, so the bar takes no layout space.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
