/*
 * Abstract binding for the favorites screen that exposes the toolbar view and the FavoriteVM
 * variable; subclasses implement setVm, and getVm returns the stored mVm. The inflate overloads
 * inflate R.layout.fragment_favorites through DataBindingUtil, and bind wraps a view that has
 * already been inflated. Overloads without a component use DataBindingUtil's default component.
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

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.fragments.FrgFavorites;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final ExToolbar toolbar;

  @Bindable
  protected FrgFavorites.FavoriteVM mVm;

  protected FragmentFavoritesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ExToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FrgFavorites.FavoriteVM vm);

  @Nullable
  public FrgFavorites.FavoriteVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return DataBindingUtil.<FragmentFavoritesBinding>inflate(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The layout is inflated with no parent and not attached, so the caller must add the root view
    // itself.
    return DataBindingUtil.<FragmentFavoritesBinding>inflate(inflater, R.layout.fragment_favorites, null, false, component);
  }

  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavoritesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from fragment_favorites; the binding that is found for it
    // is cast to this type.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
