/*
 * A Toolbar subclass with the constructors for code and layout inflation, adding no behaviour of
 * its own.
 */
package com.example.basemodule.views;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class ExToolbar extends Toolbar {
    public ExToolbar(Context context) {
        super(context);
    }

    public ExToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
