/*
 * A text view with static setters for its text, its text colour and the tint of its compound
 * drawables.
 */
package com.example.basemodule.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text with an icon on its left (the layout's drawableLeft).
 */
public class LeftIconTextView extends AppCompatTextView {
    public LeftIconTextView(Context context) {
        super(context);
    }

    public LeftIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setText(LeftIconTextView view, String text) {
        view.setText(text);
    }

    public static void setTextColor(LeftIconTextView view, int color) {
        view.setTextColor(color);
    }

    public static void setIconColor(LeftIconTextView view, int color) {
        // Tints each compound drawable that is present, skipping empty slots.
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                // mutate gives this view its own drawable state, so the tint does not reach other
                // views sharing the resource; SRC_IN keeps the icon's shape and replaces its
                // colour.
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
