/*
 * Keeps one loading fragment in a static field and shows it by pushing it over the current screen
 * of the current BaseStackViewActivity without hiding that screen. showLoading first dismisses any
 * visible instance, then creates and pushes a new one.
 */
package com.example.basemodule.dialogs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.basemodule.R;
import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.base.activities.BaseStackViewActivity;

public class LoadingDialog extends Fragment {
    private static final String TAG = "LoadingDialog";
    private static LoadingDialog loadingDialog;

    public static LoadingDialog showLoading() {
        if (isLoadingShowing()) {
            dismissLoading();
        }
        loadingDialog = new LoadingDialog();
        // When BaseApplication.activity is not a BaseStackViewActivity, the new fragment is still
        // stored and returned but never pushed.
        if (BaseApplication.activity instanceof BaseStackViewActivity) {
            ((BaseStackViewActivity) BaseApplication.activity).pushFragmentWithoutHidingCurrent(loadingDialog, true);
        }
        return loadingDialog;
    }

    public static void dismissLoading() {
        if (isLoadingShowing()) {
            if (BaseApplication.activity instanceof BaseStackViewActivity) {
                ((BaseStackViewActivity) BaseApplication.activity).popFragment();
            }
        }
    }

    public static boolean isLoadingShowing() {
        // Relies on Fragment.isVisible, so an instance that was created but not yet added, or
        // already removed, counts as not showing.
        return loadingDialog != null && loadingDialog.isVisible();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }
}
