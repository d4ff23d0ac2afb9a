/*
 * Abstract binding for the fragment_left_menu layout. It exposes no view fields, only a bindable
 * LeftMenuVM whose setter a subclass supplies. The static inflate overloads inflate
 * R.layout.fragment_left_menu through DataBindingUtil, using the default component when none is
 * passed. The bind overloads attach to an existing view.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vn.telladex.blackpink_wallpaper.R;

public abstract class FragmentLeftMenuBinding extends ViewDataBinding {
    @Bindable
    protected vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM mVm;

    protected FragmentLeftMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount tells the base class how many observables the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM vm);
    @Nullable
    public vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLeftMenuBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_left_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return (FragmentLeftMenuBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_left_menu, null, false, bindingComponent);
    }
    public static FragmentLeftMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLeftMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view as fragment_left_menu and casts it to this
        // type.
        return (FragmentLeftMenuBinding)bind(bindingComponent, view, R.layout.fragment_left_menu);
    }
}
