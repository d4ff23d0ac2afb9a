package com.example.basemodule.base.activities;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.example.basemodule.base.framents.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose screens are a stack of fragments in one container. The back key goes to the
 * fragment on top.
 */
public abstract class BaseStackViewActivity extends BaseActivity {
    public enum MenuType {
        HOME, CATEGORIES, FAVORITES, DOWNLOAD, ABOUT
    }

    private final List<Fragment> fragments = new ArrayList<>();
    private MenuType currentMenu;

    protected abstract int getFragmentContainerResId();

    /**
     * Adds the fragment on top and hides the one below it.
     */
    public void pushFragment(Fragment fragment, boolean allowStateLoss) {
        push(fragment, true, allowStateLoss);
    }

    /**
     * Adds the fragment on top; the one below stays visible behind it.
     */
    public void pushFragmentWithoutHidingCurrent(Fragment fragment, boolean allowStateLoss) {
        push(fragment, false, allowStateLoss);
    }

    private void push(Fragment fragment, boolean hideCurrent, boolean allowStateLoss) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment current = getCurrentFragment();
        if (hideCurrent && current != null) {
            transaction.hide(current);
        }
        transaction.add(getFragmentContainerResId(), fragment);
        fragments.add(fragment);
        commit(transaction, allowStateLoss);
    }

    /**
     * Removes the fragment on top and shows the one below it again.
     */
    public void popFragment() {
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(fragments.remove(fragments.size() - 1));
        Fragment current = getCurrentFragment();
        if (current != null) {
            transaction.show(current);
        }
        commit(transaction, true);
    }

    public void clearAll() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }
        fragments.clear();
        commit(transaction, true);
    }

    private void commit(FragmentTransaction transaction, boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    public Fragment getCurrentFragment() {
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    public void setCurrentMenu(MenuType currentMenu) {
        this.currentMenu = currentMenu;
    }

    public void setBackgroundDecorView(int color) {
        getWindow().getDecorView().setBackgroundColor(color);
    }

    /**
     * A result of an activity that the screen on top started goes to that screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment current = getCurrentFragment();
        if (current != null) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = getCurrentFragment();
        if (current instanceof BaseBindingFragment
                && (((BaseBindingFragment) current).forceHandleBackPress() || fragments.size() > 1)) {
            ((BaseBindingFragment) current).dismiss();
        } else if (fragments.size() > 1) {
            popFragment();
        } else {
            finish();
        }
    }
}
