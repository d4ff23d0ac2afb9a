/*
 * Hosts the app's navigation: a start-side drawer plus the fragment stack from
 * BaseStackViewActivity, where each menu choice clears the stack and pushes one fresh fragment
 * into content_frame. onCreate registers the activity with MainApplication, opens HOME, requests
 * permissions, checks the app version and enqueues ad work. finish is intercepted so a rating
 * prompt or a more-apps prompt can appear instead of closing. Both prompts rely on counters kept
 * in SavedStore across launches, and the rating prompt is always tried first.
 */
package vn.telladex.blackpink_wallpaper.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.example.basemodule.base.activities.BaseStackViewActivity;
import com.example.basemodule.dialogs.YesNoQuestionDialog;
import com.example.basemodule.utils.PermissionUtils;
import com.example.basemodule.utils.SavedStore;
import com.example.basemodule.utils.ViewUtils;
import com.telladex.adsnetworkmodule.AdsWorker;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.fragments.FrgAbout;
import vn.telladex.blackpink_wallpaper.fragments.FrgCategories;
import vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded;
import vn.telladex.blackpink_wallpaper.fragments.FrgFavorites;
import vn.telladex.blackpink_wallpaper.fragments.FrgHome;
import vn.telladex.blackpink_wallpaper.others.CheckingAppVersion;
import vn.telladex.blackpink_wallpaper.utils.Constant;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class MainActivity extends BaseStackViewActivity {

    /**
     * Bound in onCreate; the drawer methods below assume onCreate has already run.
     */
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Installs a VM policy with no checks enabled, replacing whatever VM policy the process
        // had before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setBackgroundDecorView(ViewUtils.getColor(R.color.colorPrimaryDark));
        MainApplication.application().setActivity(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        // Opening HOME here means the stack is cleared and FrgHome pushed before anything else is
        // shown.
        switchLeftMenu(MenuType.HOME);
        PermissionUtils.addPermissionList(this, Constant.PERMISSIONS, 999);
        CheckingAppVersion.checkAppVersion(status -> {
        });
        AdsWorker.Companion.enqueueWork();
    }

    /**
     * Counts finish calls on which the rating prompt was not shown. The count reads 0 when nothing
     * is saved; for values 0 to 3 it stores i + 1 and returns false, so the fifth such call sees 4
     * and shows the dialog. Either answer resets the count to 0, so the prompt comes back after
     * another four calls.
     */
    private boolean showMoreAppDialog() {
        int i = SavedStore.getInt(Constant.PREFS_MORE_APPS, 0);
        if (i >= 4) {
            new YesNoQuestionDialog()
                    .setMessage(R.string.message_go_to_more_apps)
                    .setYesText(R.string.yes)
                    .setNoText(R.string.no)
                    .setYesClickListener((dialog, which) -> {
                        Utils.getMoreApps("Sample Apps Dev");
                        SavedStore.saveInt(Constant.PREFS_MORE_APPS, 0);
                    })
                    .setNoClickListener((dialog, which) -> {
                        SavedStore.saveInt(Constant.PREFS_MORE_APPS, 0);
                    })
                    .show(this);
            return true;
        } else {
            SavedStore.saveInt(Constant.PREFS_MORE_APPS, i + 1);
        }
        return false;
    }

    /**
     * Same counter pattern with a threshold of 3, plus a stop value: -1 records that the user
     * chose to rate. Since -1 is below 3 and is skipped by the increment, the prompt never shows
     * again. From 0, the fourth finish call shows it; "later" resets the count to 0.
     */
    private boolean showAppRatingDialog() {
        int i = SavedStore.getInt(Constant.PREFS_APP_RATING, 0);
        if (i >= 3) {
            new YesNoQuestionDialog()
                    .setMessage(getString(R.string.message_take_moment_to_rate_app))
                    .setYesText(ViewUtils.getString(R.string.rate_it_now))
                    .setNoText(ViewUtils.getString(R.string.later))
                    .setYesClickListener((dialog, which) -> {
                        Utils.getAppRating();
                        SavedStore.saveInt(Constant.PREFS_APP_RATING, -1);
                    })
                    .setNoClickListener((dialog, which) -> {
                        SavedStore.saveInt(Constant.PREFS_APP_RATING, 0);
                    })
                    .show(this);
            return true;
        } else if (i != -1) {
            SavedStore.saveInt(Constant.PREFS_APP_RATING, i + 1);
        }
        return false;
    }

    @Override
    public void finish() {
        // Returning without super.finish keeps the activity open while a dialog is up. The dialog
        // listeners do not call finish, so closing takes another finish call, which runs both
        // checks again. The more-apps count only advances on calls where the rating dialog was not
        // shown.
        if (showAppRatingDialog()) {
            return;
        }
        if (showMoreAppDialog()) {
            return;
        }
        super.finish();
    }

    /*Menu*/
    public void openLeftMenu() {
        if (!drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    public void closeLeftMenu() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * fromAction runs closeLeftMenu at subscription, on the main thread. delay postpones only the
     * completion signal by the given milliseconds, and observeOn brings that signal back to the
     * main thread. Nothing happens until the Completable is subscribed.
     */
    public Completable closeLeftMenuWithDelay(int delay) {
        return Completable.fromAction(() -> {
            closeLeftMenu();
        })
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void toggleLeftMenu() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    @SuppressLint("CheckResult")
    public void closeAndSwitchLeftMenu(MenuType menuType) {
        // The drawer starts closing at once, and the fragment swap runs 400 ms later on the main
        // thread.
        closeLeftMenuWithDelay(400)
                .subscribe(() -> {
                    switchLeftMenu(menuType);
                });
    }

    /**
     * clearAll runs first so the stack holds only the new fragment. The chosen menu is stored
     * before the push.
     */
    public void switchLeftMenu(MenuType menuType) {
        /**Clear*/
        clearAll();
        setCurrentMenu(menuType);
        /**Switch*/
        switch (menuType) {
            case HOME:
                /**Home*/
                pushFragment(new FrgHome(), true);
                break;
            case CATEGORIES:
                /**Categories*/
                pushFragment(new FrgCategories(), true);
                break;
            case FAVORITES:
                /**Favorites*/
                pushFragment(new FrgFavorites(), true);
                break;
            case DOWNLOAD:
                /**Downloaded*/
                pushFragment(new FrgDownloaded(), true);
                break;
            case ABOUT:
                /**About*/
                pushFragment(new FrgAbout(), true);
                break;
        }
    }

    @Override
    protected int getFragmentContainerResId() {
        return R.id.content_frame;
    }
}
