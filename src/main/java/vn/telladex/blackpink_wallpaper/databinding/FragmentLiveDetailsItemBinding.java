/*
 * Base binding for the fragment_live_details_item layout. It exposes the layout's wave loading
 * view, GIF image view and video view as public fields, and it holds the bound LiveDetailsItemVM
 * in mVm, which getVm returns and a subclass sets through setVm. The static inflate and bind
 * methods create or attach a binding for that layout, and the overloads without a
 * DataBindingComponent use DataBindingUtil's default one.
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

public abstract class FragmentLiveDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final com.example.basemodule.views.ExWaveLoadingView exWaveLoadingView;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView imageView;
    @NonNull
    public final android.widget.VideoView videoView;
    @Bindable
    protected vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM mVm;


    /**
     * _localFieldCount is the number of observable objects the subclass watches, and the three
     * views come from its mapped bindings array.
     */
    protected FragmentLiveDetailsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.example.basemodule.views.ExWaveLoadingView exWaveLoadingView
        , pl.droidsonroids.gif.GifImageView imageView
        , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exWaveLoadingView = exWaveLoadingView;
        this.imageView = imageView;
        this.videoView = videoView;
    }
    /**
     * Implementations store the model in mVm so that getVm returns it.
     */
    public abstract void setVm(@Nullable vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM Vm);

    @Nullable
    public vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentLiveDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout id makes DataBindingUtil build this layout's binding
        // class.
        return (FragmentLiveDetailsItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, vn.telladex.blackpink_wallpaper.R.layout.fragment_live_details_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLiveDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentLiveDetailsItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, vn.telladex.blackpink_wallpaper.R.layout.fragment_live_details_item, null, false, bindingComponent);
    }
    public static FragmentLiveDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLiveDetailsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return (FragmentLiveDetailsItemBinding) bind(bindingComponent, view, vn.telladex.blackpink_wallpaper.R.layout.fragment_live_details_item);
    }
}
