/*
 * Hosts the home screen: a view model holding a pager adapter for the home tabs, and a toolbar
 * binding. The adapter is built on the fragment's child fragment manager when the view model is
 * created. The toolbar adapter flattens the toolbar and makes its navigation icon open the left
 * menu.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.annotation.SuppressLint;
import android.databinding.BindingAdapter;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.base.vms.BaseVM;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.adapters.HomePagerAdapter;

/**
 * A simple {@link Fragment} subclass.
 */
public class FrgHome extends BaseBindingFragment<FrgHome.HomeVM> {

    @Override
    protected HomeVM createViewModel() {
        // The child fragment manager is used because the pager's pages are nested inside this
        // fragment.
        return new HomeVM(getChildFragmentManager());
    }

    @Override
    protected void initViews(View view) {

    }

    public static class HomeVM extends BaseVM {
        private HomePagerAdapter pagerAdapter;

        public HomeVM(FragmentManager fm) {
            pagerAdapter = new HomePagerAdapter(fm);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onActivityCreated() {
            super.onActivityCreated();
        }

        /**
         * Read by data binding to feed the layout's pager.
         */
        public HomePagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }


        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_home;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }

        @BindingAdapter("vm")
        public static void setVM(Toolbar toolbar, HomeVM vm) {

            // View.setElevation exists only from API 21, so older devices keep the default look.
            if (Build.VERSION.SDK_INT >= 21) {
                toolbar.setElevation(0f);
            }

            toolbar.setNavigationOnClickListener(v -> {
                MainApplication.activity().openLeftMenu();

            });

        }

    }
}
