/*
 * Typed binding base for the fragment_base_live_tab layout: it holds a BaseLiveTabVM variable and
 * offers static factories that inflate or bind that layout and cast the result to this type.
 * Unlike the other bases, it exposes no view fields, so callers work only through the model and
 * the root view. A subclass supplies setVm, which is expected to store the model in mVm, the field
 * that getVm returns. Overloads without a DataBindingComponent pass the default component. The
 * inflater-only overloads create the view with no parent and do not attach it.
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
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public abstract class FragmentBaseLiveTabBinding extends ViewDataBinding {
  @Bindable
  protected BaseLiveTabVM mVm;

  protected FragmentBaseLiveTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Calling this is how a caller swaps the model; getVm only reflects what the implementation
   * stored.
   */
  public abstract void setVm(@Nullable BaseLiveTabVM vm);

  @Nullable
  public BaseLiveTabVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBaseLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library's result for R.layout.fragment_base_live_tab is a subtype of this
   * class.
   */
  @NonNull
  public static FragmentBaseLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentBaseLiveTabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_base_live_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBaseLiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentBaseLiveTabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_base_live_tab, null, false, bindingComponent);
  }

  public static FragmentBaseLiveTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind wraps a view that was already inflated rather than creating a new hierarchy.
   */
  public static FragmentBaseLiveTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentBaseLiveTabBinding)bind(bindingComponent, view, R.layout.fragment_base_live_tab);
  }
}
