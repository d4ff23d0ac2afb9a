/*
 * Abstract binding for the fragment_home layout. It holds the app bar, tab strip, toolbar and view
 * pager, plus a bindable HomeVM whose setter a subclass supplies. The inflate overloads inflate
 * R.layout.fragment_home through DataBindingUtil and use the default component when none is given.
 * The bind overloads attach to a view that has already been inflated.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.telladex.blackpink_wallpaper.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TabLayout slidingTabs;
    @NonNull
    public final com.example.basemodule.views.ExToolbar toolbar;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Holds the value the subclass's setVm stores. getVm returns it unchanged, which is null until
     * setVm is called.
     */
    @Bindable
    protected vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM mVm;

    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , TabLayout slidingTabs
        , com.example.basemodule.views.ExToolbar toolbar
        , ViewPager viewpager
    ) {
        // _localFieldCount is the number of observables the subclass tracks by index.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.slidingTabs = slidingTabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
    public abstract void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM vm);
    @Nullable
    public vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the root view gets no layout params from a container.
        return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view as fragment_home and casts it to this type.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
