/*
 * Declares the binding type for the fragment_live_details layout, exposing its ViewPagerFixed and
 * a bindable LiveDetailsVM. The static inflate and bind factories all call DataBindingUtil with
 * R.layout.fragment_live_details and cast the result to this type. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). A subclass supplies setVm.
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

import com.example.basemodule.views.ViewPagerFixed;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM;

public abstract class FragmentLiveDetailsBinding extends ViewDataBinding {

    /**
     * Holds the vm that getVm returns; only subclasses write it, through their setVm.
     */
    @Bindable
    protected LiveDetailsVM mVm;

    @NonNull
    public final ViewPagerFixed vpImageDetails;

    /**
     * _localFieldCount is passed straight to the base class and sets how many observed objects the
     * subclass can register.
     */
    protected FragmentLiveDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         ViewPagerFixed vpImageDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpImageDetails = vpImageDetails;
    }
    public abstract void setVm(@Nullable LiveDetailsVM vm);

    /**
     * Returns null until a vm has been set.
     */
    @Nullable
    public LiveDetailsVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLiveDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_live_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLiveDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_live_details, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_live_details; the layout id tells the base bind
     * which binding class to build, and the cast fails if it is not this type.
     */
    public static FragmentLiveDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLiveDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLiveDetailsBinding)bind(bindingComponent, view, R.layout.fragment_live_details);
    }
}
