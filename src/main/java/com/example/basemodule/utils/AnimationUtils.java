/*
 * Runs circular reveal and exit animations on a view, centred on a point that a setting records,
 * while the view's background is blended between two colours over the same time. A setting is
 * built once with with, used by registerCircularRevealAnimation when the screen appears and again
 * by startCircularExitAnimation when it leaves, which reports the end through a
 * Dismissible.OnDismissedListener.
 */
package com.example.basemodule.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Circular reveal of a screen from a point (the tapped item's centre) and its exit back to it.
 */
public class AnimationUtils {
    /**
     * Milliseconds, shared by the shape and colour animators so both end together.
     */
    private static final long DURATION = 400;

    /**
     * Immutable: every field is final and set only through with.
     */
    public static class RevealAnimationSetting {
        public final int centerX;
        public final int centerY;
        public final int width;
        public final int height;
        public final int startColor;
        public final int endColor;

        private RevealAnimationSetting(int centerX, int centerY, int width, int height, int startColor, int endColor) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.width = width;
            this.height = height;
            this.startColor = startColor;
            this.endColor = endColor;
        }

        public static RevealAnimationSetting with(int centerX, int centerY, int width, int height, int startColor, int endColor) {
            return new RevealAnimationSetting(centerX, centerY, width, height, startColor, endColor);
        }
    }

    public interface Dismissible {
        interface OnDismissedListener {
            void onDismissed();
        }
    }

    /**
     * The diagonal of width by height reaches every corner from any centre inside the view; for
     * 300 by 400 the radius is 500.
     */
    private static float radius(RevealAnimationSetting setting) {
        return (float) Math.hypot(setting.width, setting.height);
    }

    private static void animateBackground(final View view, int fromColor, int toColor) {
        // ArgbEvaluator blends each colour channel, so the background passes through mixed colours
        // instead of jumping; each frame sets the colour directly.
        ValueAnimator colors = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        colors.setDuration(DURATION);
        colors.addUpdateListener(animator -> view.setBackgroundColor((int) animator.getAnimatedValue()));
        colors.start();
    }

    /**
     * Reveals the view from the setting's centre once it is laid out.
     */
    public static void registerCircularRevealAnimation(Context context, final View view, final RevealAnimationSetting setting) {
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed first so the reveal runs once, on the first layout, and not on later
                // resizes; waiting for layout means the view is attached and sized when the
                // animator is created.
                v.removeOnLayoutChangeListener(this);
                Animator animator = ViewAnimationUtils.createCircularReveal(v, setting.centerX, setting.centerY, 0, radius(setting));
                animator.setDuration(DURATION);
                animator.start();
                animateBackground(v, setting.startColor, setting.endColor);
            }
        });
    }

    /**
     * Shrinks the view back to the setting's centre, hides it, then calls the listener.
     */
    public static void startCircularExitAnimation(Context context, final View view, RevealAnimationSetting setting,
                                                  int startColor, int endColor, final Dismissible.OnDismissedListener listener) {
        Animator animator = ViewAnimationUtils.createCircularReveal(view, setting.centerX, setting.centerY, radius(setting), 0);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden before the listener runs, since the reveal's clip ends when the animator
                // ends.
                view.setVisibility(View.INVISIBLE);
                listener.onDismissed();
            }
        });
        animator.start();
        animateBackground(view, startColor, endColor);
    }
}
