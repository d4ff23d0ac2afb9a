/*
 * Gives typed access to the fragment_tab_rating layout. Each inflate overload goes through
 * DataBindingUtil, and each bind overload through ViewDataBinding's bind. Both find the binding
 * for this layout's id in the merged mapper, and the result is cast here to
 * FragmentTabRatingBinding. The model is kept in mVm, and only a subclass can store it because
 * setVm is abstract.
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

/**
 * Base type for the fragment_tab_rating layout. It exposes no view fields and only holds a
 * FrgTabRating.TabRatingVM through setVm and getVm.
 */
public abstract class FragmentTabRatingBinding extends ViewDataBinding {
    @Bindable
    protected vn.telladex.blackpink_wallpaper.fragments.FrgTabRating.TabRatingVM mVm;


    /**
     * Only a subclass can call this, since the class is abstract; the arguments pass unchanged to
     * ViewDataBinding.
     */
    protected FragmentTabRatingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass decides what setting the model does; null is a permitted argument.
     */
    public abstract void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgTabRating.TabRatingVM Vm);

    @Nullable
    public vn.telladex.blackpink_wallpaper.fragments.FrgTabRating.TabRatingVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentTabRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component; root gives layout params, and the view is
        // attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTabRatingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, vn.telladex.blackpink_wallpaper.R.layout.fragment_tab_rating, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTabRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, null and false are passed, so the inflated view is not attached and
        // gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTabRatingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, vn.telladex.blackpink_wallpaper.R.layout.fragment_tab_rating, null, false, bindingComponent);
    }
    public static FragmentTabRatingBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabRatingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view, which must come from fragment_tab_rating for this cast to
        // hold.
        return (FragmentTabRatingBinding) bind(bindingComponent, view, vn.telladex.blackpink_wallpaper.R.layout.fragment_tab_rating);
    }
}
