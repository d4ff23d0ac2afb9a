/*
 * Abstract data-binding type for a wallpaper grid cell. It exposes the GifImageView and
 * ProgressBar as public final fields for the holder to drive, and it holds the bound
 * MLiveWallpaper. The static inflate and bind use the default binding component and cast to this
 * type, so they rely on the item_grid_live layout id.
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
import android.widget.ProgressBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Base type for the item_grid_live layout: the photo, its progress bar and the bound wallpaper.
 */
public abstract class ItemGridLiveBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor by the concrete binding from the mapped layout.
     */
    @NonNull
    public final GifImageView ivPhoto;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Bindable model, written by the subclass in setData and read back by getData.
     */
    @Bindable
    protected vn.telladex.blackpink_wallpaper.models.MLiveWallpaper mData;

    protected ItemGridLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        GifImageView ivPhoto, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.progressBar = progressBar;
    }

    public abstract void setData(@Nullable vn.telladex.blackpink_wallpaper.models.MLiveWallpaper data);

    @Nullable
    public vn.telladex.blackpink_wallpaper.models.MLiveWallpaper getData() {
        return mData;
    }

    @NonNull
    public static ItemGridLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false.
        return (ItemGridLiveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, vn.telladex.blackpink_wallpaper.R.layout.item_grid_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridLiveBinding bind(@NonNull View view) {
        // Works only on a view inflated from item_grid_live; any other layout makes the cast fail.
        return (ItemGridLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, vn.telladex.blackpink_wallpaper.R.layout.item_grid_live);
    }
}
