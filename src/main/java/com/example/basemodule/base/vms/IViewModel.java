/*
 * Contract a view model meets so a fragment can inflate and bind its layout.
 */
package com.example.basemodule.base.vms;

import android.content.res.Configuration;
import android.support.annotation.LayoutRes;

public interface IViewModel {
    @LayoutRes
    int getLayoutResId();

    int getVariableId();

    void onConfigurationChanged(Configuration newConfig);
}
