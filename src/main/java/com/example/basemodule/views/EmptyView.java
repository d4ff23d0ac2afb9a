/*
 * A text view shown over an empty list, whose text is chosen from an EmptyMode: the offline string
 * for OFFLINE and the no-data string for any other value.
 */
package com.example.basemodule.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.example.basemodule.EmptyMode;
import com.example.basemodule.R;

/**
 * Shown over an empty list: it tells "no data" from "offline".
 */
public class EmptyView extends AppCompatTextView {
    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void applyMode(EmptyView view, @EmptyMode int mode) {
        view.setText(mode == EmptyMode.OFFLINE ? R.string.offline : R.string.no_data);
    }
}
