package com.example.basemodule;

import android.support.annotation.IntDef;

/**
 * What an empty list view tells: no data, or no connection.
 */
@IntDef({EmptyMode.NO_DATA, EmptyMode.OFFLINE})
public @interface EmptyMode {
    int NO_DATA = 1;
    int OFFLINE = 2;
}
