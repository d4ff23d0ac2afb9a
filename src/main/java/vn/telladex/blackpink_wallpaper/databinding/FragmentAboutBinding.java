/*
 * Typed binding base for the fragment_about layout: it exposes the toolbar view and holds the
 * FrgAbout.AboutVM variable. The static factories inflate or bind that layout through
 * DataBindingUtil or the inherited bind helper and cast the result to this type, while a subclass
 * supplies setVm. Overloads without a DataBindingComponent pass the default component, and the
 * inflater-only overloads create an unattached view with no parent. The toolbar reference is fixed
 * when the constructor runs, so it is available as soon as the binding exists.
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
import vn.telladex.blackpink_wallpaper.fragments.FrgAbout;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped views; it is public so callers can
   * reach the toolbar directly.
   */
  @NonNull
  public final ExToolbar toolbar;
  @Bindable
  protected FrgAbout.AboutVM mVm;

  protected FragmentAboutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model in mVm, which getVm returns, and schedule a rebind.
   */
  public abstract void setVm(@Nullable FrgAbout.AboutVM vm);

  @Nullable
  public FrgAbout.AboutVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAboutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAboutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_about, null, false, bindingComponent);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind wraps an existing view instead of inflating a new one.
   */
  public static FragmentAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAboutBinding)bind(bindingComponent, view, R.layout.fragment_about);
  }
}
